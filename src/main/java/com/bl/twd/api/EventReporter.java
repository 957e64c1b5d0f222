/*
 * Reports analytics events by POSTing a plain JSON envelope to the URL given by
 * RemoteConfig.getAdUrl. buildBaseInfo collects device and user fields into a "base" object.
 * reportEvent runs on the ThreadPool, wraps that object with the command, appid, vendor track id
 * and event, sends it over HttpURLConnection, and maps the reply's status to EventCallback. The
 * callback runs on the worker thread, not the main thread.
 */
package com.bl.twd.api;

import android.content.Context;

import com.bl.baseutils.timeutil.Md5Util;
import com.bl.twd.AppConstants;
import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.UserSession;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.user.ThreadPool;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.AdUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import com.bl.twd.utils.LogUtils;

/**
 * 事件上报器.
 * 提供构建基础信息和上报事件的方法.
 */
public class EventReporter {

	/**
	 * Used only to look up the network_error string when a report fails.
	 */
	Context context;

	/**
	 * 构造函数
	 * @param context 应用上下文
	 */
	public EventReporter(Context context) {
		this.context = context;
	}

	/**
	 * 构建基础信息对象
	 * 收集设备信息、用户信息等，用于上报.
	 * @return 包含基础信息的JSONObject
	 */
	public JSONObject buildBaseInfo() {
		// The oaid and Android ID are sent both raw and as MD5 hashes. An exception during any put
		// stops the filling, and the partly filled object is still returned.
		JSONObject json = new JSONObject();
		try {
			if(StringUtil.isEmpty("9fa477fb80144e8ec299e75ea901763875f9495b")) {
				UserSession.getInstance().collectDeviceInfo();
			}
			json.put("sha1", "9fa477fb80144e8ec299e75ea901763875f9495b");
			json.put("df", AppConstants.cachedAccount);
			json.put("userid", UserInfo.getInstance().userId);
			json.put("sid", UserInfo.getInstance().sid);
			json.put("deviceid", UserSession.getInstance().deviceId);
			json.put("osid", UserSession.getInstance().osName);
			json.put("lg", UserSession.getInstance().language);
			json.put("version", UserSession.getInstance().appVersion);
			json.put("ua", UserSession.getInstance().deviceInfo);
			json.put("model", UserSession.getInstance().deviceInfo);
			json.put("ap", "wifi");
			json.put("appid", "andmjd");
			json.put("pid", "tw");
			json.put("uag", UserSession.getInstance().userAgent);
			json.put("imei", "");
			json.put("oaid", BaseApplication.getInstance().getOaidFromSdk());
			json.put("oaidmd5", Md5Util.md5(BaseApplication.getInstance().getOaidFromSdk()));
			json.put("androidid", Utils.getAndroidId());
			json.put("androididmd5", Md5Util.md5(Utils.getAndroidId()));
			json.put("ip", "");
			json.put("idfa", "");
			json.put("thirduid", BaseApplication.getGravityClientId());
			json.put("installfrom", BaseApplication.getInstallerPackage());
		} catch (Exception e) {

		}
		return json;
	}


	/**
	 * 上报事件到服务器
	 * @param type 事件类型
	 * @param value 事件值，可选
	 * @param callback 事件上报结果回调
	 */
	public void reportEvent(String type, String value, EventCallback callback) {
		// All network work happens on a pool thread, so both EventCallback methods are called from
		// that thread.
		ThreadPool.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				try {
					String strUrl = RemoteConfig.getInstance().getAdUrl();
					URL url = new URL(strUrl);
					JSONObject object = new JSONObject();
					object.put("cmd", "eventCall");
					object.put("appid", "andmjd");
					object.put("base", buildBaseInfo());

					JSONObject vendor = new JSONObject();
					JSONObject event = new JSONObject();
					// The track id is looked up only while the shared AppConstants.cachedChannel
					// is empty, then cached there. ApiClient.fillBaseInfo reads the same field as
					// adtrackerid. If the lookup is still empty, vendor is sent as an empty
					// object.
					if (StringUtil.isEmpty(AppConstants.cachedChannel)) {
						AppConstants.cachedChannel = AdUtils.getTrackId(BaseApplication.getInstance(), "com.bolitek.mjd");
					}
					if (StringUtil.isNotEmpty(AppConstants.cachedChannel)) {
						vendor.put("trackid", AppConstants.cachedChannel);
					}
					event.put("type", type);
					// value is left out of the event when it is null or empty.
					if (StringUtil.isNotEmpty(value)) {
						event.put("value", value);
					}
					object.put("vendor", vendor);
					object.put("event", event);
					LogUtils.info(strUrl);
					LogUtils.info(object.toString());

					HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
					// Only a 20-second connect timeout is set; the read uses the connection's
					// default.
					urlConnection.setConnectTimeout(20 * 1000);
					urlConnection.setRequestMethod("POST");
					urlConnection.setDoOutput(true);
					urlConnection.setDoInput(true);
					urlConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");

					String data = object.toString();
					DataOutputStream out = new DataOutputStream(urlConnection.getOutputStream());
					// The body is written as UTF-8 bytes, which matches the charset in the
					// Content-Type header.
					out.write(data.getBytes("utf8"));
					out.flush();
					out.close();

					InputStream in = urlConnection.getInputStream();
					BufferedReader bu = new BufferedReader(new InputStreamReader(in));
					String str = "";
					String strReq;
					// Lines are joined without their line breaks before the text is parsed as
					// JSON.
					while ((strReq = bu.readLine()) != null) {
						str += strReq;
					}
					LogUtils.info(str);
					JSONObject jsonObject = new JSONObject(str);
					String status = jsonObject.getString("status");
					// Status "0" passes the whole response text to onSuccess. "100027" maps to a
					// fixed message, and any other status passes descinfo through. A missing
					// status or descinfo throws and ends in the catch.
					if (status.equals("0")) {
						callback.onSuccess(str);
					} else if (status.equals("100027")) {
						callback.onFailed("请检查权限或升级版本");
					} else {
						callback.onFailed(jsonObject.getString("descinfo"));
					}
				} catch (Exception e) {
					LogUtils.info("requestUnifyEvent==" + e);
					callback.onFailed(context.getString(R.string.network_error));
				}
			}
		});
	}


	public interface EventCallback {
		void onSuccess(String msg);

		void onFailed(String msg);
	}

}
