/*
 * Reads TD_APP_ID and TD_CHANNEL_ID from the application meta-data through NSdk.getMetaData; an
 * absent key passes null to TalkingDataGA.init, and the account is set only after init.
 */
package com.rendania.h5game.qyzj.tordetix;

import android.app.Activity;

import com.tendcloud.tenddata.TalkingDataGA;
import com.tordetix.nsdk.NSdk;

import java.util.Map;

/**
 * Starts TalkingData analytics with the manifest's app id and channel, the device IMEI as account.
 */
public class TalkingDataMgr {

    public void init(Activity activity) {
        Map<String, String> params = NSdk.getMetaData(activity);
        TalkingDataGA.init(activity.getApplicationContext(), params.get("TD_APP_ID"), params.get("TD_CHANNEL_ID"));
        TalkingDataGA.setAccount(PhoneInfoMgr.IMEI());
    }
}
