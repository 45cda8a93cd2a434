/*
 * In attachBaseContext, reads the meta-data, creates the proxy class named there by reflection,
 * gives it the meta-data and then the base context; the later application callbacks reach it after
 * their super calls.
 */
package com.tordetix.nsdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.tordetix.nsdk.core.ApplicationProxy;

import java.util.Map;

/**
 * Creates the channel's ApplicationProxy named by meta-data C.APP_META_DATA_NAME and hands it the
 * application's life; without that meta-data there is no proxy.
 */
public class NSdkApplication extends Application {

    private ApplicationProxy proxy;

    @Override
    protected void attachBaseContext(Context base) {
        // super runs first so the application has its base context before the proxy is called with
        // this application.
        super.attachBaseContext(base);
        Map<String, String> params = NSdk.getMetaData(base);
        String proxyName = params.get(C.APP_META_DATA_NAME);
        if (proxyName != null) {
            try {
                proxy = (ApplicationProxy) Class.forName(proxyName).newInstance();
            } catch (Exception e) {
                // A named class that cannot be created stops startup with this exception instead
                // of running without the proxy.
                throw new RuntimeException("no application proxy " + proxyName, e);
            }
            proxy.setSdkConfig(params);
            proxy.onProxyAttachBaseContext(this, base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Null when the meta-data named no proxy.
        if (proxy != null) {
            proxy.onProxyCreate(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (proxy != null) {
            proxy.onProxyConfigurationChanged(this, newConfig);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (proxy != null) {
            proxy.onProxyTerminate(this);
        }
    }
}
