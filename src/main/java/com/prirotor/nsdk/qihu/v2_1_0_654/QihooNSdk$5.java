package com.prirotor.nsdk.qihu.v2_1_0_654;

import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

class QihooNSdk$5 implements IDispatcherCallback {
	final QihooNSdk sdk;

	QihooNSdk$5(final QihooNSdk sdk) {
		this.sdk = sdk;
	}

	@Override
	public void onFinished(final String data) {
		this.sdk.log.debug("mPayCallback, data is " + data);
		// Empty data produces no pay callback at all.
		if (!TextUtils.isEmpty(data)) {
			boolean isJSONException = false;
			try {
				final JSONObject jsonRes = new JSONObject(data);
				int error_code;

				
				// A missing error_code reads as 0, so it is reported as success.
				error_code = jsonRes.optInt("error_code");
					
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
					// Codes 4009911 and 4010201 clear the static flags, blocking startPay until a
					// -2 result arrives.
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
					// -2 restores both flags and passes error_msg through with code 33.
					case -2: {
						QihooNSdk.isAccessTokenValid = true;
						QihooNSdk.isQTValid = true;
						final String fail_reason = "状态码:" + error_code + "状态描述:" + jsonRes.optString("error_msg");
						this.sdk.nsdk.onPayCallback(33, fail_reason);
						break;
					}
					// Unknown codes send no callback.
					default:
						break;
					}
			} catch (JSONException e) {

				e.printStackTrace();
				isJSONException = true;
			}
			// Only non-JSON data reaches this format-error callback.
			if (isJSONException == true)
				this.sdk.nsdk.onPayCallback(31, "接口返回数据格式错误");
		}
	}
}
