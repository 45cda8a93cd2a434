package com.prirotor.nsdk.tordetix.v3_0_3;

import android.app.Activity;

import com.tordetix.nsdk.SDKState;
import com.tordetix.nsdk.bean.NSPayInfo;
import com.tordetix.nsdk.core.BaseNSdk;
import com.tordetix.sdk.YhSDK;

import java.util.Map;

/**
 * Adapter mapping the base SDK calls onto the YH SDK v3.0.3; its results come back through
 * PrirotorNSdk$1 (init), $2 (switch), $3 (login), $4 (pay) and $6 (exit).
 */
public class PrirotorNSdk extends BaseNSdk {
	/** Set by a login asked for while init is still running; PrirotorNSdk$1 carries it out. */
	boolean loginAfterInit = false;

	@Override
	public void init(Activity activity, Map<String, String> params) {
		state = SDKState.Initing;
		YhSDK.init(activity, params.get("yh_app_id"), new PrirotorNSdk$1(this, activity));
	}

	@Override
	public void login(Activity activity) {
		if (state == SDKState.Initing) {
			loginAfterInit = true;
			return;
		}
		state = SDKState.Login;
		YhSDK.login(activity, new PrirotorNSdk$3(this));
	}

	@Override
	public void logout(Activity activity) {
	}

	@Override
	public void accountSwitch(Activity activity) {
		YhSDK.switchAccount(activity, new PrirotorNSdk$2(this));
	}

	@Override
	public void exit(Activity activity) {
		YhSDK.exit(activity, new PrirotorNSdk$6(this));
	}

	@Override
	protected void startPay(Activity activity, NSPayInfo payInfo, String orderId, String optional) {
		YhSDK.pay(activity, orderId, payInfo.price, payInfo.productId, payInfo.productName, optional,
				new PrirotorNSdk$4(this));
	}
}
