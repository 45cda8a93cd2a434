/*
 * Hooks the Matrix game center library into application startup: onProxyCreate initialises it for
 * the application, and the attach, configuration, terminate and config callbacks do nothing.
 */
package com.prirotor.nsdk.qihu.v2_1_0_654;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.tordetix.nsdk.core.ApplicationProxy;

import java.util.Map;

public class QihooApplication implements ApplicationProxy {

	@Override
	public void onProxyCreate(Application application) {
		Matrix.initInApplication(application);
	}

	@Override
	public void onProxyTerminate(Application application) {

	}

	@Override
	public void onProxyAttachBaseContext(Application app, Context base) {

	}

	@Override
	public void onProxyConfigurationChanged(Application app,
			Configuration newConfig) {

	}

	/**
	 * Parameters passed here are ignored; QihooNSdk reads its callback URL and orientation from
	 * the map given to init instead.
	 */
	@Override
	public void setSdkConfig(Map<String, String> params) {
	}
}
