/*
 * An adapter implementing this is detected once in NSdk.init, and NSdk then forwards the game
 * activity's events to it; an adapter without it gets none. Each method receives the activity the
 * event came from.
 */
package com.tordetix.nsdk.core;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * Implemented by an adapter that wants the game activity's life.
 */
public interface ActivityLifecycle {

    void onBackPressed(Activity activity);

    void onStart(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    void onDestroy(Activity activity);

    void onNewIntent(Activity activity, Intent newIntent);

    void onRestart(Activity activity);

    void onResume(Activity activity);
}
