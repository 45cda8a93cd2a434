/*
 * Subclasses implement the channel calls and startPay; NSdk sets nsdk after creating one and
 * before calling init, and results go back through nsdk.
 */
package com.tordetix.nsdk.core;

import android.app.Activity;

import com.tordetix.nsdk.NSLog;
import com.tordetix.nsdk.NSdk;
import com.tordetix.nsdk.SDKState;
import com.tordetix.nsdk.bean.NSPayInfo;

import java.util.Map;

/**
 * A channel adapter. Its fields are public: NSdk, in another package, sets nsdk.
 */
public abstract class BaseNSdk {

    /**
     * Every adapter starts in Default; subclasses move it as their calls and callbacks run.
     */
    public SDKState state = SDKState.Default;
    public NSdk nsdk;
    public NSLog log = new NSLog();
    /** The role report component; a channel without role reports keeps this one, which does nothing. */
    protected NSExtComponent extComponent = new NSExtComponent();

    public abstract void init(Activity activity, Map<String, String> params);

    public abstract void login(Activity activity);

    public abstract void logout(Activity activity);

    public abstract void accountSwitch(Activity activity);

    public abstract void exit(Activity activity);

    protected abstract void startPay(Activity activity, NSPayInfo payInfo, String orderId, String optional);

    /**
     * Returns whatever extComponent holds when NSdk.getExt calls it.
     */
    public NSExtComponent getNSExtComponent() {
        return extComponent;
    }

    /**
     * Unpacks the order for startPay; example: orderId "o1" and privateField "ext" give
     * startPay(activity, payInfo, "o1", "ext").
     */
    public void pay(Activity activity, NSPayInfo payInfo) {
        startPay(activity, payInfo, payInfo.orderId, payInfo.privateField);
    }
}
