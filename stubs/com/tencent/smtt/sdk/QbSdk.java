/*
 * initX5Environment only stores the context; unlike X5, it loads no core.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Stand-in for the X5 web core's set-up (a renderer, not served). Android's own web view needs no
 * core, so it keeps what it was given.
 */
public class QbSdk {

    public static Context context;
    public static boolean downloadWithoutWifi;

    public static void setDownloadWithoutWifi(boolean allowed) {
        downloadWithoutWifi = allowed;
    }

    public static void initX5Environment(Context appContext) {
        context = appContext;
    }
}
