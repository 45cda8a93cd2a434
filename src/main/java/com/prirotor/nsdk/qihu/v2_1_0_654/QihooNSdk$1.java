package com.prirotor.nsdk.qihu.v2_1_0_654;

import android.app.Activity;

/**
 * Runs qihooInit on the UI thread, posted from init().
 */
class QihooNSdk$1 implements Runnable {
    final QihooNSdk sdk;
    final Activity activity;
    
    QihooNSdk$1(final QihooNSdk sdk, final Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }
    
    @Override
    public void run() {
        this.sdk.qihooInit(this.activity);
    }
}
