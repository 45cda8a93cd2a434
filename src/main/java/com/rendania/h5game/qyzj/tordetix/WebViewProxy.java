/*
 * initWebCore prepares the X5 core, then initWebView builds the page's view, puts it on screen and
 * loads the game URL; callWebFunction later runs page functions on it until onDestroy clears it.
 */
package com.rendania.h5game.qyzj.tordetix;

import android.app.Activity;
import android.content.Context;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Holds the game page's web view: creates it with the JavaScript bridge, serves the game's local
 * assets to it and calls the page's functions.
 */
public class WebViewProxy {

    private Activity activity = null;
    private WebView webView = null;

    /**
     * Prepares the X5 core for the application; flag lets it fetch the core without wifi.
     */
    public void initWebCore(Context context, boolean flag) {
        QbSdk.setDownloadWithoutWifi(flag);
        QbSdk.initX5Environment(context);
    }

    public void initWebView(final Activity activity, Object bridge) {
        this.activity = activity;
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page reaches the bridge object under the global name SdkMgr, for example
        // SdkMgr.login().
        webView.addJavascriptInterface(bridge, "SdkMgr");

        // LoadResMgr.init runs before the page starts loading, since the client below asks it for
        // every request.
        LoadResMgr.init(activity);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return LoadResMgr.getWebResourceResponseInAssets(activity, url);
            }
        });

        activity.setContentView(webView);
        webView.loadUrl(activity.getString(R.string.h5weiduan_app_url));
    }

    /**
     * Runs javascript:name('arg') in the page on the UI thread; nothing while there is no web view.
     */
    public void callWebFunction(String name, String arg) {
        // Copied to a local so the UI thread runnable keeps the view seen here even if onDestroy
        // clears the field meanwhile.
        final WebView view = webView;
        if (view == null) {
            return;
        }
        // Example: name onPayCallback with arg {"code":30} gives
        // javascript:onPayCallback('{"code":30}').
        final String script = "javascript:" + name + "('" + arg + "')";
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.loadUrl(script);
            }
        });
    }

    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
