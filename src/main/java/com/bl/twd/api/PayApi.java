/*
 * Creates payment orders and hands each order id to AnalyticsTracker. createOrder and
 * submitSubscribeOrder send command "1175" through ApiRequest.requestBaseTrans with a
 * Gson-serialised body. payByAlipay sends "10402" through RequestHelper.requestWithBase to
 * ApiPath.BASE. createOrder and payByAlipay do their work on a new thread, while
 * submitSubscribeOrder runs on the caller's thread. Results go to the PayCallback from whichever
 * thread the request layer answers on.
 */
package com.bl.twd.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.WXPayData;
import com.bl.twd.network.bean.WXPayRsp;
import com.bl.twd.user.AnalyticsTracker;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PayApi {

	/**
	 * Used only for the network_error string in failure paths.
	 */
	Context context;
	public PayApi(Context context) {
		this.context = context;
	}


	/**
	 * 创建订单.
	 * 用于创建一个新的订单.
	 * @param orderType 订单类型
	 * @param productCode 商品代码
	 * @param price 实际价格
	 * @param past 原价
	 * @param callback 订单创建结果回调.
	 */
	public void createOrder(final PayCallback callback, final double price, final double past, final String orderType, final String productCode) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HashMap<String, Object> body = new HashMap<>();
					body.put("type", orderType);
					body.put("productName", productCode);
					// price + "" gives the double's Java string, so 12.5 becomes "12.5" before
					// Utils.setFormat applies the "#.##" pattern.
					body.put("fee", Utils.setFormat("#.##", price + ""));
					body.put("originPrice", Utils.setFormat("#.##", past + ""));
					body.put("neednotifyadd", "1");
					body.put("subject",productCode);

					ApiRequest.requestBaseTrans(context, "1175", new Gson().toJson(body), new ResultCallback() {
						@Override
						public void onFailed(String message) {
							callback.onFailed(message);
						}
						@Override
						public void onSuccess(String data) {
							// data is reported before out_trade_no is read; if that key is missing
							// the caller has already been told of success and tracking is skipped.
							// A JSON error on data is reported through onFailed.
							String result = null;
							try {
								JSONObject object = new JSONObject(data);
								// result stays null until "data" has been read, and the catch uses
								// that to tell whether onSuccess has already fired.
								result = object.getString("data");
								callback.onSuccess(result);
								String orderId = object.getString("out_trade_no");
								AnalyticsTracker.getInstance().initSdk(BaseApplication.getInstance(), price + "", orderId, productCode );
							} catch (JSONException e) {
								e.printStackTrace();
								// Once onSuccess has run, a later failure to read out_trade_no
								// must not also call onFailed, so the caller never gets both
								// results.
								if (result == null) {
									callback.onFailed(context.getString(R.string.network_error));
								}
							}
						}
					});
				} catch (Exception e) {
					callback.onFailed(context.getString(R.string.network_error));
				}
			}
		}).start();
	}


	/**
	 * 支付宝支付.
	 * 支付宝进行支付.
	 * @param callback 支付结果回调.
	 * @param coupoId 优惠券ID.
	 * @param productId 商品ID.
	 * @param fee 支付费用.
	 * @param product 商品名称.
	 */
	public void payByAlipay(@NonNull final PayCallback callback, final String coupoId, final String productId, final double fee, final String product) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HashMap<String, Object> body = new HashMap<>();
					// The coupon id is added only when it is non-empty, so otherwise the key is
					// absent rather than blank.
					body.put("paycode", "ALI_APP");
					body.put("productid", productId);
					if (!TextUtils.isEmpty(coupoId)) {
						body.put("coupoid", coupoId);
					}

					RequestHelper.requestWithBase(context, ApiPath.BASE.getPath(), "10402", body, new ResultCallback() {
						@Override
						public void onFailed(String message) {
							callback.onFailed(message);
						}

						@Override
						public void onSuccess(String data) {
							// The reply is parsed into WXPayRsp, and the caller receives the
							// paydata body string.
							WXPayRsp payRsp = GsonUtils.jsonToBean(data, WXPayRsp.class);
							if (payRsp != null && payRsp.getData() != null && payRsp.getData().getPaydata() != null) {
								String orderId = payRsp.getData().getOuttradeno();
								// A response without paydata is reported through onFailed.
								callback.onSuccess(payRsp.getData().getPaydata().getBody());
								// Tracking runs after onSuccess, with fee converted to its Java
								// string, so 6.0 becomes "6.0".
								AnalyticsTracker.getInstance().initSdk(BaseApplication.getInstance(), fee + "", orderId, product );
							}else {
								callback.onFailed("支付失败");
							}
						}
					});
				} catch (Exception e) {
					callback.onFailed(context.getString(R.string.network_error));
				}
			}
		}).start();
	}


	/**
	 * 提交订阅订单.
	 * 用于创建一个订阅订单.
	 * @param callback 订单提交结果回调.
	 * @param fee 支付费用.
	 * @param past 原价.
	 * @param orderType 订单类型.
	 * @param productCode 商品代码.
	 * @param subPayCode 订阅子标题.
	 * @param isMonth 是否订阅.
	 * @param monthOrDay 订阅价格.
	 * @param channelInfo 数量.
	 */
	public void submitSubscribeOrder(final PayCallback callback, final double fee, final double past, final String orderType, final String productCode, final String subPayCode, final String isMonth, final String monthOrDay, final String channelInfo) {
		// Unlike the other two methods, this one starts no thread. Tracking runs before onSuccess,
		// so a reply with out_trade_no but no "data" is tracked and then reported through
		// onFailed.
		try {
			HashMap<String, Object> body = new HashMap<>();
			body.put("type", orderType);
			body.put("productName", productCode);
			body.put("fee", Utils.setFormat("#.##", fee + ""));
			body.put("originPrice", Utils.setFormat("#.##", past + ""));
			body.put("neednotifyadd", "1");
			body.put("subject",productCode);
			// Subscription fields are passed as strings exactly as received, without formatting.
			body.put("quantity",channelInfo);
			body.put("isSubscribe",isMonth);
			body.put("subSubject",subPayCode);
			body.put("subscribePrice",monthOrDay);

			ApiRequest.requestBaseTrans(context, "1175", new Gson().toJson(body), new ResultCallback() {
				@Override
				public void onSuccess(String data) {
					try {
						JSONObject object = new JSONObject(data);
						String orderId = object.getString("out_trade_no");
						AnalyticsTracker.getInstance().initSdk(BaseApplication.getInstance(), fee + "", orderId, productCode);
						callback.onSuccess(object.getString("data"));
					} catch (JSONException e) {
						e.printStackTrace();
						callback.onFailed(context.getString(R.string.network_error));
					}
				}

				@Override
				public void onFailed(String message) {
					callback.onFailed(message);
				}
			});
		} catch (Exception e) {
			callback.onFailed(context.getString(R.string.network_error));
		}
	}

	/**
	 * Shared by all three order methods: onSuccess carries the order data or the payment body, and
	 * onFailed carries a message.
	 */
	public interface PayCallback {
		void onFailed(String msg);

		void onPayDataReady(WXPayData payData);

		void onSuccess(String msg);
	}

}
