package com.prirotor.nsdk.tordetix.v3_0_3;

import android.app.Activity;

import com.tordetix.nsdk.SDKState;
import com.tordetix.sdk.YhCallbackListener;

class PrirotorNSdk$1
  implements YhCallbackListener<String>
{
  final PrirotorNSdk outer;
  final Activity activity;
  
  PrirotorNSdk$1(PrirotorNSdk paramPrirotorNSdk, Activity paramActivity)
  {
    this.outer = paramPrirotorNSdk;
    this.activity = paramActivity;
  }
  
  @Override
  public void callback(int paramInt, String paramString)
  {
    if (paramInt == 0)
    {
      // State is updated before onInitCallback so the callback receives Inited, not the previous
      // state.
      this.outer.state = SDKState.Inited;
      this.outer.nsdk.onInitCallback(10, "初始化成功", this.outer.state);
      // a login requested before init finished is carried out now
      if (this.outer.loginAfterInit) {
        this.outer.login(this.activity);
      }
    }
    else
    {
      this.outer.state = SDKState.Default;
      this.outer.nsdk.onInitCallback(11, paramString, this.outer.state);
    }
    // Runs on both success and failure, after the init callback and any pending login.
    this.outer.nsdk.getExt(this.activity);
  }
}
