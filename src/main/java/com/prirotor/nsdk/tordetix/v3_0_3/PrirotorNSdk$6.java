package com.prirotor.nsdk.tordetix.v3_0_3;

import com.tordetix.sdk.YhCallbackListener;

class PrirotorNSdk$6
  implements YhCallbackListener<String>
{
  final PrirotorNSdk sdk;
  
  PrirotorNSdk$6(PrirotorNSdk paramPrirotorNSdk)
  {
    this.sdk = paramPrirotorNSdk;
  }
  
  @Override
  public void callback(int paramInt, String paramString)
  {
    // Only 601 and 602 are forwarded, as 50 and 51, always with a null message. Other codes are
    // ignored.
    if (601 == paramInt)
    {
      this.sdk.nsdk.onExitCallBack(50, null);
      return;
    }
    if (602 == paramInt)
    {
      this.sdk.nsdk.onExitCallBack(51, null);
      return;
    }
  }
}
