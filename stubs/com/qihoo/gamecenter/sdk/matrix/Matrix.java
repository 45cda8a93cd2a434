/*
 * Unlike the 360 SDK, whose screens answer when the player finishes them, invokeActivity here
 * answers at once with canned JSON. destroy only records its context.
 */
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the 360 game SDK's entry (sign-in and billing service, not served). setActivity
 * reports 2091 once the application called initInApplication. Each screen is opened and answers
 * at once with the JSON a test or run put in answers for its function_code (257 login, 258
 * switch, 1025 pay, 2050 exit); unset, it answers as a player who closed it.
 */
public class Matrix {

    public static final HashMap<Integer, String> answers = new HashMap<Integer, String>();
    public static Application application;
    /** Copies of what statEventInfo was given, oldest first. */
    public static final ArrayList<HashMap<String, String>> events = new ArrayList<HashMap<String, String>>();
    public static Context destroyed;

    public static void initInApplication(Application app) {
        application = app;
    }

    public static void setActivity(Activity activity, CPCallBackMgr.MatrixCallBack callBack, boolean debug) {
        if (application != null) {
            callBack.execute(activity, 2091, "");
        }
    }

    public static void execute(Context context, Intent intent, IDispatcherCallback callback) {
        invokeActivity(context, intent, callback);
    }

    public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
        context.startActivity(intent);
        int functionCode = intent.getIntExtra("function_code", 0);
        String answer = answers.get(functionCode);
        if (answer == null) {
            answer = functionCode == 1025 ? "{\"error_code\":-1}"
                    : functionCode == 2050 ? "{\"which\":0}" : "{\"errno\":-1}";
        }
        callback.onFinished(answer);
    }

    public static void statEventInfo(Context context, HashMap<String, String> params) {
        events.add(new HashMap<String, String>(params));
    }

    public static void destroy(Context context) {
        destroyed = context;
    }
}
