/*
 * Application subclass that holds the web view proxy, SDK manager and TalkingData manager as
 * static fields shared across the app, and starts the web core after the SDK base application's
 * onCreate.
 */
package com.rendania.h5game.qyzj.tordetix;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.tordetix.nsdk.NSdkApplication;

public class APPAplication extends NSdkApplication {


    public static WebViewProxy gWebViewProxy = new WebViewProxy();
    /**
     * Built from the proxy on the line above; static fields initialise in textual order, so
     * swapping these lines would pass null.
     */
    public static SdkMgr gSdkMgr = new SdkMgr(gWebViewProxy);
    public static TalkingDataMgr gTalkingDataMgr = new TalkingDataMgr();

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate()
    {
        Log.d( "app","APPAplication.onCreate ***********************");

        super.onCreate();

        // Uses the application context, so the web core is not tied to one activity.
        gWebViewProxy.initWebCore(this.getApplicationContext(), true);
    }

    @Override
    public void onTerminate()
    {
        super.onTerminate();
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
    }

}
