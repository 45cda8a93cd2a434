/*
 * Implemented by the game; NSdk passes each adapter result here unchanged, so the codes and
 * messages are the ones the adapter chose.
 */
package com.tordetix.nsdk;

import com.tordetix.nsdk.bean.NSLoginResult;

/**
 * The game's side of NSdk: each adapter result reaches it through the hub.
 */
public interface NSdkListener {

    void onInitCallback(int code, String msg, SDKState state);

    void onLoginCallback(int code, NSLoginResult result, SDKState state);

    void onAccountSwitchCallBack(int code, String msg);

    void onPayCallback(int code, String msg);

    void onExitCallBack(int code, String msg);
}
