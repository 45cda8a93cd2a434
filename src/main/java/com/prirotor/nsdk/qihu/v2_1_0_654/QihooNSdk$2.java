package com.prirotor.nsdk.qihu.v2_1_0_654;

import android.app.Activity;
import android.content.Context;

import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;
import com.tordetix.nsdk.SDKState;

class QihooNSdk$2 implements CPCallBackMgr.MatrixCallBack {
    final QihooNSdk sdk;
    final Activity activity;
    
    QihooNSdk$2(final QihooNSdk sdk, final Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }
    
    @Override
    public void execute(final Context context, final int statCode, final String message) {
        // Only 2091 marks the SDK Inited. Codes other than 2091 and 258 are ignored.
        if (statCode == 2091) {
            this.sdk.state = SDKState.Inited;
            this.sdk.nsdk.onInitCallback(10, "\u521d\u59cb\u5316\u6210\u529f", this.sdk.state);
            this.sdk.log.info("\u521d\u59cb\u5316\u6210\u529f");
        }
        else if (statCode == 258) {
            this.sdk.nsdk.onAccountSwitchCallBack(60, "\u5207\u6362\u8d26\u53f7\u6210\u529f");
            this.sdk.accountSwitch(this.activity);
            this.sdk.log.info("\u5207\u6362\u8d26\u53f7\u6210\u529f");
        }
    }
}
