/*
 * Generic in the type of the answer's data.
 */
package com.tordetix.sdk;

/**
 * Stand-in for the YH SDK's result listener (the SDK is not served): one code and its data.
 */
public interface YhCallbackListener<T> {

    void callback(int code, T data);
}
