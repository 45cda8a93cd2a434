package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

/**
 * Stand-in for the 360 game SDK's screen host (not served); Matrix answers for it.
 */
public class ContainerActivity extends Activity {
}
