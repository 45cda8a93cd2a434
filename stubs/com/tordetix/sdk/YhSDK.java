/*
 * Every answer, set or unset, is posted through a Handler on the main looper. Init's answer is
 * delayed by INIT_MILLIS and the rest have no delay. A listener therefore never runs inside the
 * call, and a test must run the looper to see the answer.
 */
package com.tordetix.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Stand-in for the YH SDK v3.0.3 (sign-in and billing service, not served). Every answer comes
 * later on the main thread, init's after INIT_MILLIS. Init refuses an empty app id; the screens answer what a test or run
 * put in answers for "login", "switch", "pay" or "exit", and unset they answer as a player who
 * closed them: cancelled, unpaid, stay.
 */
public class YhSDK {

    public static final int INIT_FAILED = 1;
    public static final long INIT_MILLIS = 500;

    /** Call name to {code, data}. */
    public static final HashMap<String, Object[]> answers = new HashMap<String, Object[]>();

    public static void init(Activity activity, String appId, YhCallbackListener<String> listener) {
        if (TextUtils.isEmpty(appId)) {
            answer(listener, INIT_FAILED, "app id is empty", INIT_MILLIS);
        } else {
            answer(listener, 0, appId, INIT_MILLIS);
        }
    }

    public static void login(Activity activity, YhCallbackListener<String> listener) {
        answer("login", listener, 206, "cancelled");
    }

    public static void switchAccount(Activity activity, YhCallbackListener<String> listener) {
        answer("switch", listener, 205, "cancelled");
    }

    public static void pay(Activity activity, String orderId, int price, String productId, String productName,
            String ext, YhCallbackListener<String> listener) {
        answer("pay", listener, 502, orderId);
    }

    public static void exit(Activity activity, YhCallbackListener<String> listener) {
        answer("exit", listener, 602, "");
    }

    private static void answer(String call, YhCallbackListener<String> listener, int unsetCode, String unsetData) {
        Object[] set = answers.get(call);
        if (set == null) {
            answer(listener, unsetCode, unsetData, 0);
        } else {
            answer(listener, (Integer) set[0], (String) set[1], 0);
        }
    }

    private static void answer(final YhCallbackListener<String> listener, final int code, final String data,
            long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.callback(code, data);
            }
        }, delayMillis);
    }
}
