/*
 * info always logs; debug checks C.isDebug() on every call, so the flag's current value decides.
 */
package com.tordetix.nsdk;

import android.util.Log;

/**
 * The adapters' logger: everything under C.TAG, debug lines only while C.isDebug().
 */
public class NSLog {

    public void info(String msg) {
        Log.i(C.TAG, msg);
    }

    public void debug(String msg) {
        if (C.isDebug()) {
            Log.d(C.TAG, msg);
        }
    }
}
