package com.prirotor.nsdk.qihu.v2_1_0_654;

import android.app.Activity;

import com.tordetix.nsdk.core.NSExtComponent;
import com.tordetix.nsdk.bean.NSRoleInfo;

/**
 * Role reporting component returned by getNSExtComponent.
 */
class QihooNSdk$QihooSubmit extends NSExtComponent {
    final QihooNSdk sdk;
    
    QihooNSdk$QihooSubmit(final QihooNSdk sdk) {
        this.sdk = sdk;
    }
    
    @Override
    public void submitLoginGameRole(final Activity activity, final NSRoleInfo roleInfo) {
        // The shared role info is replaced before submitting, and exit() later reuses it.
        QihooNSdk.currentRoleInfo = roleInfo;
        // A dataType other than "1", "2" or "3" keeps the previous submitType, so the earlier
        // event type is sent again.
        if (roleInfo.dataType.equals("1")) {
            this.sdk.submitType = "enterServer";
        }
        else if (roleInfo.dataType.equals("2")) {
            this.sdk.submitType = "createRole";
        }
        else if (roleInfo.dataType.equals("3")) {
            this.sdk.submitType = "levelUp";
        }
        this.sdk.QihooSubmitInfo(activity);
    }
}
