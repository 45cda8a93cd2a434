/*
 * Only the one result method, with the answer as JSON text.
 */
package com.qihoo.gamecenter.sdk.common;

/**
 * Stand-in for the 360 game SDK (not served): a screen's result, as JSON text.
 */
public interface IDispatcherCallback {

    void onFinished(String data);
}
