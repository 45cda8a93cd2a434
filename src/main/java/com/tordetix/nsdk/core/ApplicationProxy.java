/*
 * NSdkApplication calls setSdkConfig and then onProxyAttachBaseContext from attachBaseContext, and
 * the other three methods after the matching Application callback's super call.
 */
package com.tordetix.nsdk.core;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Map;

/**
 * A channel's hook into the application, created by NSdkApplication.
 */
public interface ApplicationProxy {

    void onProxyCreate(Application application);

    void onProxyTerminate(Application application);

    void onProxyAttachBaseContext(Application app, Context base);

    void onProxyConfigurationChanged(Application app, Configuration newConfig);

    void setSdkConfig(Map<String, String> params);
}
