/*
 * Adapts the Matrix game center library to the BaseNSdk contract for init, login, account switch,
 * pay, exit and role-data reporting. Each action builds a ContainerActivity Intent carrying a
 * function code and the orientation flag, hands it to Matrix, and a nested callback parses the
 * JSON reply, updates state and reports a numeric result code to nsdk. init must run first,
 * because it sets the landscape flag and the pay callback URL that later intents read. The access
 * token stored by login or account switch feeds pay, and static token-validity flags set by
 * PayCallback gate later payments. Role events arrive through QihooSubmit, which sets submitType
 * and the shared role info before QihooSubmitInfo sends them.
 */
package com.prirotor.nsdk.qihu.v2_1_0_654;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;
import com.tordetix.nsdk.SDKState;
import com.tordetix.nsdk.core.ActivityLifecycle;
import com.tordetix.nsdk.core.BaseNSdk;
import com.tordetix.nsdk.core.NSExtComponent;
import com.tordetix.nsdk.bean.NSLoginResult;
import com.tordetix.nsdk.bean.NSPayInfo;
import com.tordetix.nsdk.bean.NSRoleInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QihooNSdk extends BaseNSdk implements ActivityLifecycle {
	/**
	 * Static, so every instance shares them: PayCallback clears one on a token-expiry reply,
	 * startPay refuses to pay while either is false, and a -2 pay reply resets both.
	 */
	protected static boolean isAccessTokenValid = true;
	protected static boolean isQTValid = true;
	/**
	 * Replaced by QihooSubmit on each role submission and read by QihooSubmitInfo; it starts as an
	 * empty role so exit can report before any role was submitted.
	 */
	static NSRoleInfo currentRoleInfo = new NSRoleInfo();
	private boolean landscape; // 是否横屏
	/**
	 * Written by LoginCallback and SwitchCallback; getPayIntent puts it into the pay bundle, so a
	 * pay before login sends null.
	 */
	String accessToken = null; // 登录返回的accessToken
	private String callbackUrl = null; // 游戏支付时设置的回调地址
	String submitType = ""; // 提交的类型，1:enterServer,2.createRole,3.levelUp,"":默认
	/**
	 * One map is reused for every submission; each call overwrites the same keys rather than
	 * building a new map.
	 */
	private HashMap<String, String> submitParams = new HashMap<String, String>();

	@Override
	public void init(Activity activity, Map<String, String> params) {
		state = SDKState.Initing;
		callbackUrl = params.get("callbackurl");
		// Boolean.parseBoolean yields false for a missing value or anything other than "true" in
		// any case, so portrait is the default.
		landscape = Boolean.parseBoolean(params.get("landscape"));
		// Matrix.setActivity is posted to the UI thread; state stays Initing until InitCallback
		// receives its success code.
		activity.runOnUiThread(new InitTask(this, activity));
	}

	final void qihooInit(Activity activity) {
		Matrix.setActivity(activity, new InitCallback(this, activity), false);
	}

	@Override
	public void login(Activity activity) {
		state = SDKState.Login;
		// The reply goes to LoginCallback, which moves state to Logined or back to Inited.
		Matrix.execute(activity, getLoginIntent(activity, landscape),
				new LoginCallback(this));
	}

	@Override
	public void logout(Activity activity) {
	}

	@Override
	public void accountSwitch(Activity activity) {
		Intent in = getSwitchAccountIntent(activity, landscape);

		// Code 60 is reported before the account UI opens; the outcome of the new login comes
		// later through SwitchCallback.
		nsdk.onAccountSwitchCallBack(60, "切换账号成功");

		Matrix.invokeActivity(activity, in, new SwitchCallback(this, activity));
	}

	@Override
	public void exit(Activity activity) {
		// submitType is non-empty only after QihooSubmit has sent a role event, so an exitServer
		// event is sent only if a role was reported earlier in this session.
		if (currentRoleInfo != null && !submitType.equals("")) {
			submitType = "exitServer";
			QihooSubmitInfo(activity);
		}

		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", landscape);
		bundle.putInt("function_code", 2050);
		bundle.putString("ui_background_pictrue", "");

		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(bundle);
		// ExitCallback decides from the reply whether the activity is finished.
		Matrix.invokeActivity(activity, intent, new ExitCallback(this, activity));

	}

	@Override
	public void onBackPressed(Activity activity) {
	}

	@Override
	public void onStart(Activity activity) {
	}

	@Override
	public void onPause(Activity activity) {
	}

	@Override
	public void onStop(Activity activity) {
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
	}

	@Override
	public void onConfigurationChanged(Activity activity,
			Configuration newConfig) {
	}

	@Override
	public void onDestroy(Activity activity) {
		Matrix.destroy(activity);
	}

	@Override
	public void onNewIntent(Activity activity, Intent newIntent) {
	}

	@Override
	public void onRestart(Activity activity) {
	}

	@Override
	public void onResume(Activity activity) {
	}

	@Override
	public NSExtComponent getNSExtComponent() {
		// Each call binds a new QihooSubmit to this instance before deferring to the base
		// implementation.
		extComponent = new QihooSubmit(this);
		return super.getNSExtComponent();
	}

	/**
	 * Returns null when the text is not JSON or lacks data.access_token; SwitchCallback treats
	 * that null as a failed login.
	 */
	protected String parseAccessTokenFromLoginResult(String loginResult) {
		String accessToken = null;
		try {
			JSONObject jsonRes = new JSONObject(loginResult);
			JSONObject dataJson = jsonRes.getJSONObject("data");
			accessToken = dataJson.getString("access_token");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return accessToken;
	}

	private Intent getSwitchAccountIntent(Activity context, boolean screenOrient) {
		Intent in = new Intent(context, ContainerActivity.class);
		in.putExtra("screen_orientation", screenOrient);
		in.putExtra("function_code", 258); // 切换账号
		in.putExtra("login_show_close_icon", false);
		return in;
	}

	private Intent getLoginIntent(Activity context, boolean screenOrient) {
		Intent in = new Intent(context, ContainerActivity.class);

		in.putExtra("screen_orientation", screenOrient);
		in.putExtra("function_code", 257); // 登录
		in.putExtra("login_show_close_icon", true);
		return in;
	}

	/**
	 * Sends a role event of the current submitType with the shared role info; fields the role info
	 * does not carry are filled with placeholder zeros and "无".
	 */
	public void QihooSubmitInfo(Activity activity) {
		if (TextUtils.isEmpty(currentRoleInfo.zoneId)) {
			// Writes the default zone id back into the shared role info, so later submissions also
			// carry it.
			currentRoleInfo.zoneId = "111";
		}
		// 提交的数据，type--enterServer: 进入服务器,createRole: 创建角色,levelUp: 角色升级,exitServer : 退出服务器
		submitParams.put("type", submitType);
		submitParams.put("zoneid", currentRoleInfo.zoneId);
		submitParams.put("zonename", currentRoleInfo.zoneName);
		submitParams.put("roleid", currentRoleInfo.roleId);
		submitParams.put("rolename", currentRoleInfo.roleName);
		submitParams.put("rolelevel", currentRoleInfo.roleLevel);

		submitParams.put("professionid", "0");
		submitParams.put("profession", "无");

		submitParams.put("gender", "无");
		submitParams.put("power", "0");
		submitParams.put("partyid", "0");
		submitParams.put("partyname", "无");
		submitParams.put("partyroleid", "0");
		submitParams.put("partyrolename", "无");
		submitParams.put("vip", "0");
		// balance and friendlist are passed as JSON text nested inside the flat string map.
		JSONObject object = new JSONObject();
		try {
			object.put("balancename", "无");
			object.put("balancenum", "0");
			object.put("balanceid", "0");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		submitParams.put("balance", object.toString());
		JSONObject object2 = new JSONObject();
		try {
			object2.put("roleid", "0");
			object2.put("intimacy", "0");
			object2.put("nexusid", "0");
			object2.put("nexusname", "无");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		submitParams.put("friendlist", object2.toString());
		log.info("submit info=" + submitParams.toString());
		// The application context is passed, so the event does not hold on to the calling
		// activity.
		Matrix.statEventInfo(activity.getApplicationContext(), submitParams);
	}

	@Override
	protected void startPay(Activity activity, NSPayInfo payInfo,
			String orderId, String optional) {
		// A token-expiry flag short-circuits with code 31 without opening the pay UI; the
		// access-token check comes first when both are false.
		if (!isAccessTokenValid) {
			nsdk.onPayCallback(31, "AccessToken已失效，请重新登录");
		} else if (!isQTValid) {
			nsdk.onPayCallback(31, "QT已失效，请重新登录");
		} else {
			Matrix.invokeActivity(activity, getPayIntent(activity, payInfo, orderId),
					new PayCallback(this));
		}
	}

	private Intent getPayIntent(Activity context, NSPayInfo payInfo,
			String orderId) {

		// 金额最低为100
		int amount = payInfo.price;
		// Prices below 100 are raised: a price of 50 is sent as "100", while 600 stays "600".
		// payInfo itself is not changed.
		if (amount < 100) {
			amount = 100;
		}

		String amountStr = String.valueOf(amount);
		String rateStr = String.valueOf(payInfo.ratio);

		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", landscape);

		bundle.putString("access_token", accessToken);
		bundle.putString("qihoo_user_id", payInfo.uid);
		bundle.putString("amount", amountStr);
		bundle.putString("rate", rateStr);
		bundle.putString("product_name", payInfo.productName);
		bundle.putString("product_id", payInfo.productId);
		bundle.putString("notify_uri", callbackUrl);
		bundle.putString("app_name", payInfo.gameName);
		bundle.putString("app_user_name", payInfo.roleName);
		bundle.putString("app_user_id", payInfo.uid);
		bundle.putString("app_ext_1", payInfo.privateField);
		bundle.putString("app_order_id", orderId);
		bundle.putInt("function_code", 1025); // 支付

		Intent intent = new Intent(context, ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * A reply without errno, or with errno -1, counts as cancelled: {} gives true, {"errno":0}
	 * gives false. Text that is not JSON gives false, so the caller goes on to parse it as a
	 * login.
	 */
	final boolean isCancelLogin(Activity activity, String result) {
		boolean isCancel = false;
		try {
			JSONObject jsonRes = new JSONObject(result);
			int loginState = jsonRes.optInt("errno", -1);
			if (-1 == loginState) {
				isCancel = true;
			}
		} catch (Exception e) {
		}
		return isCancel;
	}

	static class InitTask implements Runnable {
		final QihooNSdk sdk;
		final Activity activity;

		InitTask(final QihooNSdk sdk, final Activity activity) {
			this.sdk = sdk;
			this.activity = activity;
		}

		@Override
		public void run() {
			this.sdk.qihooInit(this.activity);
		}
	}

	static class InitCallback implements CPCallBackMgr.MatrixCallBack {
		final QihooNSdk sdk;
		final Activity activity;

		InitCallback(final QihooNSdk sdk, final Activity activity) {
			this.sdk = sdk;
			this.activity = activity;
		}

		@Override
		public void execute(final Context context, final int statCode, final String message) {
			// Any status code other than these two is ignored, leaving state at Initing.
			if (statCode == 2091) {
				this.sdk.state = SDKState.Inited;
				this.sdk.nsdk.onInitCallback(10, "\u521d\u59cb\u5316\u6210\u529f", this.sdk.state);
				this.sdk.log.info("\u521d\u59cb\u5316\u6210\u529f");
			}
			else if (statCode == 258) {
				this.sdk.nsdk.onAccountSwitchCallBack(60, "\u5207\u6362\u8d26\u53f7\u6210\u529f");
				this.sdk.accountSwitch(this.activity);
				this.sdk.log.info("\u5207\u6362\u8d26\u53f7\u6210\u529f");
			}
		}
	}

	static class LoginCallback implements IDispatcherCallback {
		final QihooNSdk sdk;

		LoginCallback(final QihooNSdk sdk) {
			this.sdk = sdk;
		}

		@Override
		public void onFinished(final String data) {
			// the login result carries the access token, so it is not logged
			this.sdk.log.debug("mLoginCallback, data received");
			// Unparsable data, or a missing data or user_login_res object, reports a failed login.
			try {
				final JSONObject jsonRes = new JSONObject(data);
				final int loginState = jsonRes.optInt("errno", -1);
				// A missing errno is read as -1, so it is reported as a user cancel (code 22)
				// rather than a failure.
				if (-1 == loginState) {
					this.sdk.state = SDKState.Inited;
					this.sdk.nsdk.onLoginCallback(22, new NSLoginResult("", "", "用户取消登录", false), this.sdk.state);
					this.sdk.log.info("用户取消登录");
				}
				else if (loginState == 0) {
					this.sdk.state = SDKState.Logined;
					final JSONObject dataJson = jsonRes.getJSONObject("data");
					this.sdk.accessToken = dataJson.getString("access_token");
					this.sdk.nsdk.onLoginCallback(20, new NSLoginResult("", this.sdk.accessToken, "登录成功", true), this.sdk.state);
				}
				else {
					this.sdk.state = SDKState.Inited;
					final String message = jsonRes.getJSONObject("user_login_res").optString("errmsg");
					this.sdk.nsdk.onLoginCallback(21, new NSLoginResult("", "", "登录失败：" + message, false), this.sdk.state);
					this.sdk.log.info("登录失败，code=" + loginState + "|msg=" + message);
				}
			} catch (Exception ex) {
				this.sdk.state = SDKState.Inited;
				this.sdk.nsdk.onLoginCallback(21, new NSLoginResult("", "", "登录失败", false), this.sdk.state);
			}
		}
	}

	static class SwitchCallback implements IDispatcherCallback {
		final QihooNSdk sdk;
		final Activity activity;

		SwitchCallback(final QihooNSdk sdk, final Activity activity) {
			this.sdk = sdk;
			this.activity = activity;
		}

		@Override
		public void onFinished(final String data) {
			// A cancelled switch sends no callback, so the game keeps its previous login result.
			if (!this.sdk.isCancelLogin(this.activity, data)) {
				this.sdk.accessToken = this.sdk.parseAccessTokenFromLoginResult(data);
				// parseAccessTokenFromLoginResult returns null on any parse problem, which is
				// reported here as code 21.
				if (!TextUtils.isEmpty(this.sdk.accessToken)) {
					final NSLoginResult result = new NSLoginResult("", this.sdk.accessToken, "\u767b\u5f55\u6210\u529f", true);
					this.sdk.nsdk.onLoginCallback(20, result, this.sdk.state);
				}
				else {
					final NSLoginResult result = new NSLoginResult("", "", "\u767b\u5f55\u5931\u8d25", false);
					this.sdk.nsdk.onLoginCallback(21, result, this.sdk.state);
				}
			}
		}
	}

	static class PayCallback implements IDispatcherCallback {
		final QihooNSdk sdk;

		PayCallback(final QihooNSdk sdk) {
			this.sdk = sdk;
		}

		@Override
		public void onFinished(final String data) {
			this.sdk.log.debug("mPayCallback, data is " + data);
			// An empty or null reply produces no pay callback at all.
			if (!TextUtils.isEmpty(data)) {
				boolean isJSONException = false;
				try {
					final JSONObject jsonRes = new JSONObject(data);
					// optInt returns 0 when error_code is absent, so a JSON reply without it is
					// reported as success (code 30).
					int error_code = jsonRes.optInt("error_code");

					switch (error_code) {
					case 0: {
						this.sdk.nsdk.onPayCallback(30, "支付成功");
						break;
					}
					case 1: {
						this.sdk.nsdk.onPayCallback(31, "支付失败");
						break;
					}
					case -1: {
						this.sdk.nsdk.onPayCallback(32, "支付取消");
						break;
					}
					// Both expiry codes are reported as failure (31) and also clear the matching
					// static flag, which blocks later calls to startPay.
					case 4009911: {
						QihooNSdk.isQTValid = false;
						this.sdk.nsdk.onPayCallback(31, "QT已失效，请重新登录");
						break;
					}
					case 4010201: {
						QihooNSdk.isAccessTokenValid = false;
						this.sdk.nsdk.onPayCallback(31, "AccessToken已失效，请重新登录");
						break;
					}
					// Code -2 clears both expiry flags and passes the library's error_msg to the
					// game under code 33.
					case -2: {
						QihooNSdk.isAccessTokenValid = true;
						QihooNSdk.isQTValid = true;
						final String fail_reason = "状态码:" + error_code + "状态描述:" + jsonRes.optString("error_msg");
						this.sdk.nsdk.onPayCallback(33, fail_reason);
						break;
					}
					// Unlisted error codes send no pay callback.
					default:
						break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
					isJSONException = true;
				}
				// Only a JSON parse failure reaches this check, and it is reported as failure code
				// 31.
				if (isJSONException)
					this.sdk.nsdk.onPayCallback(31, "接口返回数据格式错误");
			}
		}
	}

	static class ExitCallback implements IDispatcherCallback {
		final QihooNSdk sdk;
		final Activity activity;

		ExitCallback(final QihooNSdk sdk, final Activity activity) {
			this.sdk = sdk;
			this.activity = activity;
		}

		@Override
		public void onFinished(final String data) {
			try {
				final JSONObject jsonRes = new JSONObject(data);
				// A missing which is read as -1 and falls to the default branch, so the activity
				// finishes; only which 0 leaves it open.
				final int which = jsonRes.optInt("which", -1);
				switch (which) {
					case 0: {
						break;
					}
					default: {
						this.activity.finish();
						break;
					}
				}
			}
			catch (Exception e) {
				// Text that is not JSON is only logged, and the activity stays open.
				e.printStackTrace();
			}
		}
	}

	static class QihooSubmit extends NSExtComponent {
		final QihooNSdk sdk;

		QihooSubmit(final QihooNSdk sdk) {
			this.sdk = sdk;
		}

		@Override
		public void submitLoginGameRole(final Activity activity, final NSRoleInfo roleInfo) {
			QihooNSdk.currentRoleInfo = roleInfo;
			// A dataType other than "1", "2" or "3" keeps the submitType from the previous call,
			// and the event is still sent.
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
}
