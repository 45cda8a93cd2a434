/*
 * Login outcome an adapter reports; SdkMgr sends uid and token to the page in the JSON and msg as
 * its msg.
 */
package com.tordetix.nsdk.bean;

public class NSLoginResult {
    public String uid;
    public String token;
    public String msg;
    public boolean success;

    public NSLoginResult(String uid, String token, String msg, boolean success) {
        this.uid = uid;
        this.token = token;
        this.msg = msg;
        this.success = success;
    }
}
