/*
 * init and setAccount only store their values and report nothing, unlike TalkingData.
 */
package com.tendcloud.tenddata;

import android.content.Context;

/**
 * Stand-in for TalkingData game analytics (a reporting service, not served): it keeps what it was
 * given.
 */
public class TalkingDataGA {

    public static String appId;
    public static String channelId;
    public static String account;

    public static void init(Context context, String appId, String channelId) {
        TalkingDataGA.appId = appId;
        TalkingDataGA.channelId = channelId;
    }

    public static void setAccount(String account) {
        TalkingDataGA.account = account;
    }
}
