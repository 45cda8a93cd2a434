/*
 * Built on Android's web view, this stub records each url that loadUrl gets in loadedUrls.
 * setWebViewClient wraps an X5-style client in an Android client and copies any response it
 * returns into Android's WebResourceResponse.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.ArrayList;

/**
 * Stand-in for the X5 web core's web view (a renderer, not served), run on Android's own web
 * view: an X5 client answers that view's resource requests. It keeps each url it loaded.
 */
public class WebView extends android.webkit.WebView {

    public final ArrayList<String> loadedUrls = new ArrayList<String>();

    public WebView(Context context) {
        super(context);
    }

    @Override
    public void loadUrl(String url) {
        loadedUrls.add(url);
        super.loadUrl(url);
    }

    public void setWebViewClient(final WebViewClient client) {
        super.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
                WebResourceResponse response = client.shouldInterceptRequest(WebView.this, url);
                return response == null ? null
                        : new android.webkit.WebResourceResponse(response.getMimeType(), response.getEncoding(),
                                response.getData());
            }
        });
    }
}
