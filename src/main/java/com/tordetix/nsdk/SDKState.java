/*
 * Adapter states; Initing and Login mark an init or login awaiting its result.
 */
package com.tordetix.nsdk;

public enum SDKState {
    Default, Initing, Inited, Login, Logined
}
