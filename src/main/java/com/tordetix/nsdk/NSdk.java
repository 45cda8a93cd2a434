/*
 * A single NSdk holds the channel adapter, the game's listener and the adapter's extra component.
 * init reads the application meta-data, creates the adapter class it names by reflection, links
 * the adapter back to this hub and starts it; the game's calls then pass down to that adapter, and
 * the adapter's results pass up through the result methods to the listener. init must come first,
 * since every other method uses sdk or listener without a null check.
 */
package com.tordetix.nsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.tordetix.nsdk.bean.NSLoginResult;
import com.tordetix.nsdk.bean.NSPayInfo;
import com.tordetix.nsdk.bean.NSRoleInfo;
import com.tordetix.nsdk.core.ActivityLifecycle;
import com.tordetix.nsdk.core.BaseNSdk;
import com.tordetix.nsdk.core.NSExtComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * The one hub between the game and the channel adapter that meta-data C.SDK_META_DATA_NAME names:
 * calls go down to the adapter, its results come back up to the game's listener.
 */
public class NSdk {

    /**
     * Created once when the class loads; getInstance always returns this object.
     */
    private static final NSdk instance = new NSdk();

    private BaseNSdk sdk;
    private NSdkListener listener;
    /**
     * Null after init until getExt asks the adapter for its component.
     */
    private NSExtComponent extComponent;
    /** The adapter when it wants the activity's life, else null. */
    private ActivityLifecycle lifecycle;

    public static NSdk getInstance() {
        return instance;
    }

    /**
     * The application's meta-data as text; an app without meta-data gives an empty map.
     */
    public static Map<String, String> getMetaData(Context context) {
        Map<String, String> params = new HashMap<String, String>();
        try {
            // Meta-data is read from this package's ApplicationInfo; NameNotFoundException leaves
            // the map empty.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // aapt stores "true" or "360" as boolean or int
                    params.put(key, String.valueOf(metaData.get(key)));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return params;
    }

    public void init(Activity activity, NSdkListener listener) {
        this.listener = listener;
        // Cleared so a second init never keeps the previous adapter's component.
        this.extComponent = null;
        Map<String, String> params = getMetaData(activity);
        String sdkName = params.get(C.SDK_META_DATA_NAME);
        try {
            // The class needs a public no-argument constructor. Any failure, including a missing
            // key, which hands Class.forName a null name, ends in a RuntimeException naming the
            // value.
            sdk = (BaseNSdk) Class.forName(sdkName).newInstance();
        } catch (Exception e) {
            throw new RuntimeException("no channel adapter " + sdkName, e);
        }
        // Set before sdk.init, so a result the adapter reports during init already reaches this
        // hub.
        sdk.nsdk = this;
        // Decided once here; an adapter not implementing ActivityLifecycle gets no activity
        // events.
        lifecycle = sdk instanceof ActivityLifecycle ? (ActivityLifecycle) sdk : null;
        sdk.init(activity, params);
    }

    public void login(Activity activity) {
        sdk.login(activity);
    }

    public void accountSwitch(Activity activity) {
        sdk.accountSwitch(activity);
    }

    public void pay(Activity activity, NSPayInfo payInfo) {
        sdk.pay(activity, payInfo);
    }

    public void submitRoleInfo(Activity activity, NSRoleInfo roleInfo) {
        // Fetched on first use when the adapter has not yet called getExt, for example a role
        // report before init has answered.
        if (extComponent == null) {
            getExt(activity);
        }
        extComponent.submitLoginGameRole(activity, roleInfo);
    }

    public void exit(Activity activity) {
        sdk.exit(activity);
    }

    public void getExt(Activity activity) {
        // The activity is not used; the component comes from BaseNSdk.getNSExtComponent.
        extComponent = sdk.getNSExtComponent();
    }

    public void onInitCallback(int code, String msg, SDKState state) {
        // Each result method passes its arguments to the listener from init unchanged.
        listener.onInitCallback(code, msg, state);
    }

    public void onLoginCallback(int code, NSLoginResult result, SDKState state) {
        listener.onLoginCallback(code, result, state);
    }

    public void onAccountSwitchCallBack(int code, String msg) {
        listener.onAccountSwitchCallBack(code, msg);
    }

    public void onPayCallback(int code, String msg) {
        listener.onPayCallback(code, msg);
    }

    public void onExitCallBack(int code, String msg) {
        listener.onExitCallBack(code, msg);
    }

    public void onStop(Activity activity) {
        // Each lifecycle method does nothing when lifecycle is null.
        if (lifecycle != null) {
            lifecycle.onStop(activity);
        }
    }

    public void onDestroy(Activity activity) {
        if (lifecycle != null) {
            lifecycle.onDestroy(activity);
        }
    }

    public void onResume(Activity activity) {
        if (lifecycle != null) {
            lifecycle.onResume(activity);
        }
    }

    public void onPause(Activity activity) {
        if (lifecycle != null) {
            lifecycle.onPause(activity);
        }
    }

    public void onRestart(Activity activity) {
        if (lifecycle != null) {
            lifecycle.onRestart(activity);
        }
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        if (lifecycle != null) {
            lifecycle.onConfigurationChanged(activity, newConfig);
        }
    }

    public void onNewIntent(Activity activity, Intent newIntent) {
        if (lifecycle != null) {
            lifecycle.onNewIntent(activity, newIntent);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (lifecycle != null) {
            lifecycle.onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
