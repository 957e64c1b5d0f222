/*
 * Submits invoice requests and feedback as command "10501" to ApiPath.BASE_API through
 * RequestHelper.requestWithBase. Each method puts its form fields into a HashMap body and forwards
 * onFailed and onSuccess unchanged to the caller's ResultCallback. Both methods send the same
 * command code, so only their body fields differ. Exceptions thrown while building or starting the
 * request become network_error.
 */
package com.bl.twd.api;

import android.content.Context;

import com.bl.twd.R;
import com.bl.twd.callback.ResultCallback;

import java.util.HashMap;

public class FeedbackApi {

	Context context;

	public FeedbackApi(Context context) {
		this.context = context;
	}

	/**
	 * 提交开发票
	 */
	public void submitInvoice(String appname, String bills, String code, String email, String fee, String phone, String title, String type, final ResultCallback callback) {

		try {
			HashMap<String, Object> body = new HashMap<>();
			body.put("appname", appname);
			body.put("bills", bills);
			body.put("code", code);
			body.put("email", email);
			body.put("fee", fee);
			body.put("phone", phone);
			body.put("title", title);
			body.put("type", type);
			RequestHelper.requestWithBase(context, ApiPath.BASE_API.getPath(), "10501", body, new ResultCallback() {
				@Override
				public void onFailed(String message) {
					callback.onFailed(message);
				}

				@Override
				public void onSuccess(String data) {
					callback.onSuccess(data);
				}
			});
		} catch (Exception e) {
			// Only covers exceptions thrown synchronously here; failures reported later arrive
			// through the forwarding callback.
			callback.onFailed(context.getString(R.string.network_error));
		}
	}


	/**
	 * 提交意见建议
	 */
	public void submitFeedback(String title, String type, String advice, String contact, String url, final ResultCallback callback) {

		try {
			HashMap<String, Object> body = new HashMap<>();

			body.put("title", title);
			body.put("type", type);
			body.put("advice", advice);
			body.put("contact", contact);
			body.put("url", url);

			RequestHelper.requestWithBase(context, ApiPath.BASE_API.getPath(), "10501", body, new ResultCallback() {
				@Override
				public void onFailed(String message) {
					callback.onFailed(message);
				}

				@Override
				public void onSuccess(String data) {
					callback.onSuccess(data);
				}
			});
		} catch (Exception e) {
			callback.onFailed(context.getString(R.string.network_error));
		}
	}

}
