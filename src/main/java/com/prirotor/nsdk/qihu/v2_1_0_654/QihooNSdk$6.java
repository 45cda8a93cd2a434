package com.prirotor.nsdk.qihu.v2_1_0_654;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONObject;

/**
 * Handles the exit dialog result.
 */
class QihooNSdk$6 implements IDispatcherCallback {
    final QihooNSdk sdk;
    final Activity activity;
    
    QihooNSdk$6(final QihooNSdk sdk, final Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }
    
    @Override
    public void onFinished(final String data) {
        // Unparsable data leaves the activity running.
        try {
            final JSONObject jsonRes = new JSONObject(data);
            // which=0 keeps the game running. Any other value, including a missing key (-1),
            // finishes the activity.
            final int which = jsonRes.optInt("which", -1);
            switch (which) {
                case 0: {
                    break;
                }
                default: {
                    this.activity.finish();
                    break;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
