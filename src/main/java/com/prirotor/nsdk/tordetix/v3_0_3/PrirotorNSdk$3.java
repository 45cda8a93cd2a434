package com.prirotor.nsdk.tordetix.v3_0_3;

import com.tordetix.nsdk.SDKState;
import com.tordetix.nsdk.bean.NSLoginResult;
import com.tordetix.sdk.YhCallbackListener;

class PrirotorNSdk$3
  implements YhCallbackListener<String>
{
  final PrirotorNSdk sdk;
  
  PrirotorNSdk$3(PrirotorNSdk paramPrirotorNSdk)
  {
    this.sdk = paramPrirotorNSdk;
  }
  
  @Override
  public void callback(int paramInt, String paramString)
  {
    // Code 0 marks the SDK Logined and passes paramString as the second field of the result.
    if (paramInt == 0)
    {
      this.sdk.state = SDKState.Logined;
      this.sdk.nsdk.onLoginCallback(20, new NSLoginResult("", paramString, "登录成功", true), this.sdk.state);
    }
    else if (206 == paramInt)
    {
      this.sdk.state = SDKState.Inited;
      this.sdk.nsdk.onLoginCallback(22, new NSLoginResult("", "", paramString, false), this.sdk.state);
    }
    else if (201 == paramInt)
    {
      this.sdk.state = SDKState.Inited;
      this.sdk.nsdk.onLoginCallback(21, new NSLoginResult("", "", paramString, false), this.sdk.state);
    }
  }
}
