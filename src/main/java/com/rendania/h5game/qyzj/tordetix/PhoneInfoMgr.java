/*
 * Keeps the current activity so that IMEI can query the telephony service; init must run first.
 */
package com.rendania.h5game.qyzj.tordetix;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneInfoMgr {
    static public Activity activity = null;

    static public String IMEI() {
        // Throws NullPointerException if init has not yet set the activity.
        TelephonyManager TelephonyMgr = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
        return TelephonyMgr.getDeviceId();
    }

    static public void init(Activity act) {
        activity = act;
    }
}
