/*
 * submitLoginGameRole ignores its arguments here; a channel that reports roles overrides it.
 */
package com.tordetix.nsdk.core;

import android.app.Activity;

import com.tordetix.nsdk.bean.NSRoleInfo;

/**
 * Channel extras reached through NSdk.getExt; this one has no role reports.
 */
public class NSExtComponent {

    public void submitLoginGameRole(Activity activity, NSRoleInfo roleInfo) {
    }
}
