/*
 * Turns each base SDK call into a YhSDK call with a callback object that holds this adapter; the
 * callback maps YhSDK's result code to the base SDK's codes and reports through nsdk. The adapter
 * and its callbacks share state: init sets Initing, InitCallback moves it to Inited or Default,
 * login sets Login and LoginCallback moves it to Logined or back to Inited. A login asked for
 * during Initing only sets loginAfterInit and is carried out from InitCallback.
 */
package com.prirotor.nsdk.tordetix.v3_0_3;

import android.app.Activity;

import com.tordetix.nsdk.SDKState;
import com.tordetix.nsdk.bean.NSLoginResult;
import com.tordetix.nsdk.bean.NSPayInfo;
import com.tordetix.nsdk.core.BaseNSdk;
import com.tordetix.sdk.YhCallbackListener;
import com.tordetix.sdk.YhSDK;

import java.util.Map;

/**
 * Adapter mapping the base SDK calls onto the YH SDK v3.0.3; its results come back through
 * InitCallback, SwitchCallback, LoginCallback, PayCallback and ExitCallback.
 */
public class PrirotorNSdk extends BaseNSdk {
	/** Set by a login asked for while init is still running; InitCallback carries it out. */
	boolean loginAfterInit = false;

	@Override
	public void init(Activity activity, Map<String, String> params) {
		// Set before YhSDK.init, so a login that arrives while init is still running sees Initing
		// and is deferred.
		state = SDKState.Initing;
		YhSDK.init(activity, params.get("yh_app_id"), new InitCallback(this, activity));
	}

	@Override
	public void login(Activity activity) {
		// Returns without calling YhSDK; InitCallback calls login again once init succeeds.
		if (state == SDKState.Initing) {
			loginAfterInit = true;
			return;
		}
		// Login marks a request in flight; LoginCallback replaces it with Logined on code 0, or
		// Inited on 201 or 206.
		state = SDKState.Login;
		YhSDK.login(activity, new LoginCallback(this));
	}

	@Override
	public void logout(Activity activity) {
	}

	@Override
	public void accountSwitch(Activity activity) {
		// SwitchCallback reports only the switch result, not a login, and leaves state as it is.
		YhSDK.switchAccount(activity, new SwitchCallback(this));
	}

	@Override
	public void exit(Activity activity) {
		YhSDK.exit(activity, new ExitCallback(this));
	}

	@Override
	protected void startPay(Activity activity, NSPayInfo payInfo, String orderId, String optional) {
		// orderId and optional come from BaseNSdk.pay as payInfo.orderId and payInfo.privateField;
		// price is passed as the int it holds.
		YhSDK.pay(activity, orderId, payInfo.price, payInfo.productId, payInfo.productName, optional,
				new PayCallback(this));
	}

	/**
	 * Holds the activity so a deferred login and getExt can run with it when init answers.
	 */
	static class InitCallback
		implements YhCallbackListener<String>
	{
		final PrirotorNSdk sdk;
		final Activity activity;

		InitCallback(PrirotorNSdk sdk, Activity activity)
		{
			this.sdk = sdk;
			this.activity = activity;
		}

		@Override
		public void callback(int code, String data)
		{
			if (code == 0)
			{
				// State is updated before onInitCallback so the callback receives Inited, not the previous
				// state.
				this.sdk.state = SDKState.Inited;
				this.sdk.nsdk.onInitCallback(10, "初始化成功", this.sdk.state);
				// a login requested before init finished is carried out now
				if (this.sdk.loginAfterInit) {
					this.sdk.login(this.activity);
				}
			}
			else
			{
				// Any nonzero code is a failure: state returns to Default and data goes up as the
				// message with code 11.
				this.sdk.state = SDKState.Default;
				this.sdk.nsdk.onInitCallback(11, data, this.sdk.state);
			}
			// Runs on both success and failure, after the init callback and any pending login.
			this.sdk.nsdk.getExt(this.activity);
		}
	}

	static class SwitchCallback
		implements YhCallbackListener<String>
	{
		final PrirotorNSdk sdk;

		SwitchCallback(PrirotorNSdk sdk)
		{
			this.sdk = sdk;
		}

		@Override
		public void callback(int code, String data)
		{
			// Only 204 and 205 are forwarded, as 60 and 61. Other codes produce no callback.
			if (204 == code)
			{
				this.sdk.nsdk.onAccountSwitchCallBack(60, "切换账号成功");
				this.sdk.log.debug("nsdk.onAccountSwitchCallBack");
			}
			else if (205 == code)
			{
				this.sdk.nsdk.onAccountSwitchCallBack(61, "切换账号失败");
			}
		}
	}

	static class LoginCallback
		implements YhCallbackListener<String>
	{
		final PrirotorNSdk sdk;

		LoginCallback(PrirotorNSdk sdk)
		{
			this.sdk = sdk;
		}

		@Override
		public void callback(int code, String data)
		{
			// Code 0 marks the SDK Logined and passes data as the result's token.
			if (code == 0)
			{
				this.sdk.state = SDKState.Logined;
				// uid is always the empty string here; example: code 0 with data "abc" yields
				// result code 20 and token "abc".
				this.sdk.nsdk.onLoginCallback(20, new NSLoginResult("", data, "登录成功", true), this.sdk.state);
			}
			else if (206 == code)
			{
				// 206 is reported as 22 and 201 as 21, both unsuccessful with data as the message;
				// state drops back to Inited so login can be called again. Other codes change
				// nothing and send no callback.
				this.sdk.state = SDKState.Inited;
				this.sdk.nsdk.onLoginCallback(22, new NSLoginResult("", "", data, false), this.sdk.state);
			}
			else if (201 == code)
			{
				this.sdk.state = SDKState.Inited;
				this.sdk.nsdk.onLoginCallback(21, new NSLoginResult("", "", data, false), this.sdk.state);
			}
		}
	}

	static class PayCallback
		implements YhCallbackListener<String>
	{
		final PrirotorNSdk sdk;

		PayCallback(PrirotorNSdk sdk)
		{
			this.sdk = sdk;
		}

		@Override
		public void callback(int code, String data)
		{
			// Each branch returns, so exactly one pay callback is sent per result.
			if (500 == code)
			{
				this.sdk.nsdk.onPayCallback(30, "支付成功");
				return;
			}
			if (501 == code)
			{
				this.sdk.nsdk.onPayCallback(31, "支付失败");
				return;
			}
			if (502 == code)
			{
				this.sdk.nsdk.onPayCallback(32, "支付取消");
				return;
			}
			if (503 == code)
			{
				this.sdk.nsdk.onPayCallback(35, "渠道没有回调");
				return;
			}
			// Any code outside 500–503 is reported as failure 31, the same as 501.
			this.sdk.nsdk.onPayCallback(31, "支付失败");
		}
	}

	static class ExitCallback
		implements YhCallbackListener<String>
	{
		final PrirotorNSdk sdk;

		ExitCallback(PrirotorNSdk sdk)
		{
			this.sdk = sdk;
		}

		@Override
		public void callback(int code, String data)
		{
			// Only 601 and 602 are forwarded, as 50 and 51, always with a null message. Other codes are
			// ignored.
			if (601 == code)
			{
				this.sdk.nsdk.onExitCallBack(50, null);
				return;
			}
			if (602 == code)
			{
				this.sdk.nsdk.onExitCallBack(51, null);
				return;
			}
		}
	}
}
