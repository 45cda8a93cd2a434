package com.prirotor.nsdk.qihu.v2_1_0_654;

import android.app.Activity;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.tordetix.nsdk.bean.NSLoginResult;

/**
 * Handles the account switch result. It passes the current state through without changing it.
 */
class QihooNSdk$4 implements IDispatcherCallback {
    final QihooNSdk sdk;
    final Activity activity;
    
    QihooNSdk$4(final QihooNSdk sdk, final Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }
    
    @Override
    public void onFinished(final String data) {
        // A cancelled switch sends no callback, and accessToken keeps its previous value.
        if (!this.sdk.isCancelLogin(this.activity, data)) {
            // accessToken is overwritten here. A failed parse sets it to null and reports code 21.
            this.sdk.accessToken = this.sdk.parseAccessTokenFromLoginResult(data);
            if (!TextUtils.isEmpty(this.sdk.accessToken)) {
                final NSLoginResult result = new NSLoginResult("", this.sdk.accessToken, "\u767b\u5f55\u6210\u529f", true);
                this.sdk.nsdk.onLoginCallback(20, result, this.sdk.state);
            }
            else {
                final NSLoginResult result = new NSLoginResult("", "", "\u767b\u5f55\u5931\u8d25", false);
                this.sdk.nsdk.onLoginCallback(21, result, this.sdk.state);
            }
        }
    }
}
