/*
 * Holds only the status callback type.
 */
package com.qihoo.gamecenter.sdk.protocols;

import android.content.Context;

/**
 * Stand-in for the 360 game SDK (sign-in and billing service, not served): the SDK's status
 * callback holder.
 */
public class CPCallBackMgr {

    public interface MatrixCallBack {
        void execute(Context context, int statCode, String message);
    }
}
