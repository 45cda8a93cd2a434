package com.prirotor.nsdk.qihu.v2_1_0_654;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.tordetix.nsdk.SDKState;
import com.tordetix.nsdk.bean.NSLoginResult;

import org.json.JSONObject;

class QihooNSdk$3 implements IDispatcherCallback {
	final QihooNSdk sdk;

	QihooNSdk$3(final QihooNSdk sdk) {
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
			// A missing errno also counts as a cancel, because optInt defaults to -1.
			if (-1 == loginState) {
				this.sdk.state = SDKState.Inited;
				this.sdk.nsdk.onLoginCallback(22, new NSLoginResult("", "", "用户取消登录", false), this.sdk.state);
				this.sdk.log.info("用户取消登录");
			}
			else if (loginState == 0) {
				this.sdk.state = SDKState.Logined;
				final JSONObject dataJson = jsonRes.getJSONObject("data");
				// getPayIntent later sends this token as access_token.
				this.sdk.accessToken = dataJson.getString("access_token");
				this.sdk.nsdk.onLoginCallback(20, new NSLoginResult("", this.sdk.accessToken, "登录成功", true), this.sdk.state);
			}
			else {
				this.sdk.state = SDKState.Inited;
				// Any other errno is a failure, with the message taken from user_login_res.errmsg.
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
