/*
 * Single game activity that goes full screen and forwards lifecycle, intent, result and
 * configuration callbacks to the shared SDK manager. It also tells the web layer of stop, resume,
 * pause and restart by function name. onCreate registers the activity with PhoneInfoMgr before
 * starting the SDK and TalkingData managers. onDestroy replaces the static managers so that a
 * later activity gets fresh instances.
 */
package com.rendania.h5game.qyzj.tordetix;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

public class MainActivity extends Activity {

    protected String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();

        // Runs before the SDK and TalkingData managers start, so any IMEI lookup made during their
        // init finds an activity.
        PhoneInfoMgr.init(this);

        APPAplication.gSdkMgr.initSdk(this);
        APPAplication.gTalkingDataMgr.init(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        APPAplication.gSdkMgr.onStop(this);
        // Each web call passes the lifecycle step's name and an empty argument string.
        APPAplication.gWebViewProxy.callWebFunction("onStop", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web proxy is torn down before the SDK manager, and both old instances are then
        // replaced below.
        APPAplication.gWebViewProxy.onDestroy();
        APPAplication.gSdkMgr.onDestroy(this);

        // Fresh managers for the next MainActivity, since the static initializers in
        // APPAplication do not run again.
        APPAplication.gWebViewProxy = new WebViewProxy();
        APPAplication.gSdkMgr = new SdkMgr(APPAplication.gWebViewProxy);
    }

    @Override
    protected void onResume() {
        super.onResume();
        APPAplication.gSdkMgr.onResume(this);
        APPAplication.gWebViewProxy.callWebFunction("onResume", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        APPAplication.gSdkMgr.onPause(this);
        APPAplication.gWebViewProxy.callWebFunction("onPause", "");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        APPAplication.gSdkMgr.onRestart(this);
        APPAplication.gWebViewProxy.callWebFunction("onRestart", "");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        APPAplication.gSdkMgr.onConfigurationChanged(newConfig, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        APPAplication.gSdkMgr.onNewIntent(intent, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        APPAplication.gSdkMgr.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handed to the SDK manager's exit, and returning true skips the activity's
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            APPAplication.gSdkMgr.exit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 隐藏状态栏，全屏显示
     */
    protected void setFullScreen() {
        // The same flag is passed as value and mask, so only FLAG_FULLSCREEN changes.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
