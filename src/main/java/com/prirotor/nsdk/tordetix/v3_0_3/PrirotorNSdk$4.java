package com.prirotor.nsdk.tordetix.v3_0_3;

import com.tordetix.sdk.YhCallbackListener;

class PrirotorNSdk$4
  implements YhCallbackListener<String>
{
  final PrirotorNSdk sdk;
  
  PrirotorNSdk$4(PrirotorNSdk paramPrirotorNSdk)
  {
    this.sdk = paramPrirotorNSdk;
  }
  
  @Override
  public void callback(int paramInt, String paramString)
  {
    // Each branch returns, so exactly one pay callback is sent per result.
    if (500 == paramInt)
    {
      this.sdk.nsdk.onPayCallback(30, "支付成功");
      return;
    }
    if (501 == paramInt)
    {
      this.sdk.nsdk.onPayCallback(31, "支付失败");
      return;
    }
    if (502 == paramInt)
    {
      this.sdk.nsdk.onPayCallback(32, "支付取消");
      return;
    }
    if (503 == paramInt)
    {
      this.sdk.nsdk.onPayCallback(35, "渠道没有回调");
      return;
    }
    // Any code outside 500–503 is reported as failure 31, the same as 501.
    this.sdk.nsdk.onPayCallback(31, "支付失败");
  }
}
