/*
 * Connects the page to NSdk both ways: the page's JavaScript calls login, switchAccount, pay and
 * submitRoleInfo, which become NSdk calls with the saved activity, and NSdk's results arrive here
 * and go back through callWeb to the page function of the same name. initSdk must run first, since
 * it stores the activity every other call uses and creates the web view that callWeb needs. The
 * lifecycle methods only pass the activity's events on to NSdk.
 */
package com.rendania.h5game.qyzj.tordetix;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.webkit.JavascriptInterface;

import com.rendania.h5game.qyzj.tordetix.util.StringUtil;
import com.tordetix.nsdk.NSdk;
import com.tordetix.nsdk.NSdkListener;
import com.tordetix.nsdk.SDKState;
import com.tordetix.nsdk.bean.NSLoginResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The page's JavaScript bridge to NSdk, and NSdk's listener: each result reaches the page as one
 * call of the callback's name with a JSON text.
 */
public class SdkMgr implements NSdkListener {

    private WebViewProxy webViewProxy;
    /**
     * Null until initSdk; every bridge and lifecycle call passes it on to NSdk.
     */
    private Activity activity = null;

    public SdkMgr(WebViewProxy webViewProxy) {
        this.webViewProxy = webViewProxy;
    }

    public void initSdk(Activity activity) {
        this.activity = activity;
        // The web view is built before NSdk.init, because init results are sent to it and
        // callWebFunction drops calls while no web view exists.
        webViewProxy.initWebView(activity, this);
        NSdk.getInstance().init(activity, this);
    }

    @JavascriptInterface
    public void login() {
        NSdk.getInstance().login(activity);
    }

    @JavascriptInterface
    public void switchAccount() {
        NSdk.getInstance().accountSwitch(activity);
    }

    /**
     * msg is key=value&key=value with the keys of NSPayInfo.
     */
    @JavascriptInterface
    public void pay(String msg) {
        // A missing or non-numeric price or ratio makes Integer.parseInt throw
        // NumberFormatException, so nothing reaches NSdk; missing text keys become null fields.
        // Example: price=30&ratio=10 gives price 30 and ratio 10.
        HashMap<String, String> map = StringUtil.splitMsgToObject(msg, null);
        PayModel payModel = new PayModel();
        payModel.price = Integer.parseInt(map.get("price"));
        payModel.ratio = Integer.parseInt(map.get("ratio"));
        payModel.uid = map.get("uid");
        payModel.productId = map.get("productId");
        payModel.productName = map.get("productName");
        payModel.gameName = map.get("gameName");
        payModel.roleName = map.get("roleName");
        payModel.privateField = map.get("privateField");
        payModel.orderId = map.get("orderId");
        NSdk.getInstance().pay(activity, payModel);
    }

    /**
     * msg is key=value&key=value with the keys of NSRoleInfo.
     */
    @JavascriptInterface
    public void submitRoleInfo(String msg) {
        HashMap<String, String> map = StringUtil.splitMsgToObject(msg, null);
        CreateRoleModel roleModel = new CreateRoleModel();
        roleModel.dataType = map.get("dataType");
        roleModel.zoneId = map.get("zoneId");
        roleModel.zoneName = map.get("zoneName");
        roleModel.roleId = map.get("roleId");
        roleModel.roleName = map.get("roleName");
        roleModel.roleLevel = map.get("roleLevel");
        NSdk.getInstance().submitRoleInfo(activity, roleModel);
    }

    public void exit() {
        NSdk.getInstance().exit(activity);
    }

    @Override
    public void onInitCallback(int code, String msg, SDKState state) {
        callWeb("onInitCallback", code, msg, null);
    }

    @Override
    public void onLoginCallback(int code, NSLoginResult result, SDKState state) {
        // The page's msg is the result's msg, and uid and token are added to the JSON.
        callWeb("onLoginCallback", code, result.msg, result);
    }

    @Override
    public void onAccountSwitchCallBack(int code, String msg) {
        callWeb("onAccountSwitchCallBack", code, msg, null);
    }

    @Override
    public void onPayCallback(int code, String msg) {
        callWeb("onPayCallback", code, msg, null);
    }

    @Override
    public void onExitCallBack(int code, String msg) {
        callWeb("onExitCallBack", code, msg, null);
        // Only 50 finishes the activity, and only after the page has been told; other exit codes
        // only reach the page.
        if (code == 50) {
            activity.finish();
        }
    }

    /**
     * Builds {"code":..,"msg":..} plus uid and token for a login result. org.json drops a key
     * whose value is null, so onExitCallBack's null msg gives just {"code":50}. Example:
     * onPayCallback(30, "ok") sends {"code":30,"msg":"ok"} to the page's onPayCallback.
     */
    private void callWeb(String name, int code, String msg, NSLoginResult result) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            if (result != null) {
                json.put("uid", result.uid);
                json.put("token", result.token);
            }
        } catch (JSONException e) {
        }
        webViewProxy.callWebFunction(name, json.toString());
    }

    /**
     * The lifecycle methods pass the activity's events to NSdk, which forwards them only when the
     * adapter implements ActivityLifecycle.
     */
    public void onStop(Activity activity) {
        NSdk.getInstance().onStop(activity);
    }

    public void onDestroy(Activity activity) {
        NSdk.getInstance().onDestroy(activity);
    }

    public void onResume(Activity activity) {
        NSdk.getInstance().onResume(activity);
    }

    public void onPause(Activity activity) {
        NSdk.getInstance().onPause(activity);
    }

    public void onRestart(Activity activity) {
        NSdk.getInstance().onRestart(activity);
    }

    public void onConfigurationChanged(Configuration newConfig, Activity activity) {
        NSdk.getInstance().onConfigurationChanged(activity, newConfig);
    }

    public void onNewIntent(Intent intent, Activity activity) {
        NSdk.getInstance().onNewIntent(activity, intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        NSdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }
}
