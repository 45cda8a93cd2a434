package com.prirotor.nsdk.tordetix.v3_0_3;

import com.tordetix.sdk.YhCallbackListener;

class PrirotorNSdk$2
  implements YhCallbackListener<String>
{
  final PrirotorNSdk sdk;
  
  PrirotorNSdk$2(PrirotorNSdk paramPrirotorNSdk)
  {
    this.sdk = paramPrirotorNSdk;
  }
  
  @Override
  public void callback(int paramInt, String paramString)
  {
    // Only 204 and 205 are forwarded, as 60 and 61. Other codes produce no callback.
    if (204 == paramInt)
    {
      this.sdk.nsdk.onAccountSwitchCallBack(60, "切换账号成功");
      this.sdk.log.debug("nsdk.onAccountSwitchCallBack");
    }
    else if (205 == paramInt)
    {
      this.sdk.nsdk.onAccountSwitchCallBack(61, "切换账号失败");
    }
  }
}
