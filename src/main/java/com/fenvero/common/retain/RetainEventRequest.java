/*
 * Reports one tracking event to the configured ad URL as a JSON POST, built from the SDK config
 * held by SdkManager. sendEvent runs on the shared ExecutorPool: it nests buildBaseParams' device
 * and user fields under base, puts the trackid under vendor and event-specific fields under event,
 * then reads the reply's status to call RequestCallback on the worker thread. Any attempt that
 * throws is resent as a new pool task until the config's retry limit is reached, counted per
 * instance in retryCount.
 */
package com.fenvero.common.retain;

import android.util.Log;

import com.fenvero.common.SdkManager;
import com.fenvero.common.executor.ExecutorPool;
import com.fenvero.common.util.StringUtils2;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class RetainEventRequest {
    private static final String TAG = "BizRetainEventRequest";

    /**
     * Counts resends already made for the current event. It lives on the instance, so each new
     * RetainEventRequest starts at 0, and it is set back to 0 when retries run out.
     */
    private int retryCount = 0;

    /**
     * Copies device, user and app fields from the config into a flat JSON object. With no config
     * it logs and returns an empty object; if a put fails partway through, the catch only logs, so
     * the fields put so far are returned.
     */
    public JSONObject buildBaseParams() {
        JSONObject base = new JSONObject();
        try {
            if(SdkManager.getInstance().getConfig()==null){
                Log.e(TAG, "MySdk is not init");
                throw new Exception("MySdk is not init");
            }else{
                Log.e(TAG, SdkManager.getInstance().getConfig().checkEmpty());
                base.put("sha1", SdkManager.getInstance().getConfig().getSha1());
                base.put("df", SdkManager.getInstance().getConfig().getDf());
                base.put("userid", SdkManager.getInstance().getConfig().getUserid());
                base.put("sid", SdkManager.getInstance().getConfig().getSid());
                base.put("deviceid", SdkManager.getInstance().getConfig().getDeviceid());
                base.put("osid", SdkManager.getInstance().getConfig().getOsid());
                base.put("lg", SdkManager.getInstance().getConfig().getLg());
                base.put("version", SdkManager.getInstance().getConfig().getVersion());
                base.put("ua", SdkManager.getInstance().getConfig().getUa());
                base.put("model", SdkManager.getInstance().getConfig().getUa());
                // The network type field is fixed to wifi here.
                base.put("ap", "wifi");
                base.put("appid", SdkManager.getInstance().getConfig().getAppid());
                base.put("uag", SdkManager.getInstance().getConfig().getUag());
                base.put("imei", SdkManager.getInstance().getConfig().getImei());
                base.put("oaid", SdkManager.getInstance().getConfig().getOaid());
                base.put("oaidmd5", SdkManager.getInstance().getConfig().getOaidmd5());
                base.put("androidid", SdkManager.getInstance().getConfig().getAndroidid());
                base.put("androididmd5", SdkManager.getInstance().getConfig().getAndroididmd5());
                base.put("ip", SdkManager.getInstance().getConfig().getIp());
                base.put("idfa", SdkManager.getInstance().getConfig().getIdfa());
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return base;
    }

    /**
     * Returns at once; all work, including every callback, runs on a pool thread. active and
     * retain are read only for ACTIVE and KEEP events, and for PAY and PAY_ORDER the order id and
     * product id come from the config, not from the arguments.
     */
    public void sendEvent(final RetainManager.RetainType event,
                          final String value,
                          final String active,
                          final String retain,
                          final RequestCallback requestCallback) {
        ExecutorPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String targetUrl = SdkManager.getInstance().getConfig().getAdUrl();
                    URL url = new URL(targetUrl);
                    JSONObject params = new JSONObject();
                    params.put("cmd", "eventCall");
                    params.put("appid", SdkManager.getInstance().getConfig().getAppid());
                    params.put("base", buildBaseParams());
                    JSONObject vendor = new JSONObject();
                    JSONObject target = new JSONObject();
                    vendor.put("trackid", SdkManager.getInstance().getConfig().getTrackId());
                    target.put("type", event.getValue());
                    if (StringUtils2.isNotEmpty(value)) {
                        // 事件提交对应的值
                        target.put("value", value);
                    }
                    if (event==RetainManager.RetainType.PAY  || event==RetainManager.RetainType.PAY_ORDER) {
                        target.put("out_trade_no", SdkManager.getInstance().getConfig().getOut_trade_no());
                        target.put("product_id", SdkManager.getInstance().getConfig().getProduct_id());
                    }

                    if (event== RetainManager.RetainType.ACTIVE) {
                        target.put("activation_time", active);
                    }
                    if (event== RetainManager.RetainType.KEEP) {
                        target.put("activation_time", active);
                        target.put("retain_time", retain);
                    }

                    params.put("vendor", vendor);
                    params.put("event", target);

                    Log.d(TAG, targetUrl);
                    Log.d(TAG, params.toString());
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // Only connecting is limited to 20 seconds; no read timeout is set here.
                    connection.setConnectTimeout(20000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                    String writeStr = params.toString();
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    // The body is sent as UTF-8 bytes to match the charset declared in
                    // Content-Type.
                    out.write(writeStr.getBytes("utf8"));
                    out.flush();
                    out.close();
                    //获取服务器返回数据
                    InputStream in = connection.getInputStream();
                    // getInputStream throws on HTTP error codes, which sends control to the retry
                    // path below. Lines are joined without separators, which still leaves a JSON
                    // body parseable.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    String line;
                    String response = "";
                    while ((line = reader.readLine()) != null) {
                        response += line;
                    }
                    Log.d(TAG, response);
                    JSONObject retObj = new JSONObject(response);
                    // getString throws if status is missing, and that also leads to a retry. A
                    // status of "0" or an empty status counts as success and passes the raw
                    // response to onSuccess. Any other value fails, with a fixed message for
                    // 100027 and the server's descinfo otherwise.
                    String status = retObj.getString("status");
                    if (StringUtils2.isNotEmpty(status) && !status.equals("0")) {
                        if (status.equals("100027")) {
                            requestCallback.onFailed("请检查权限或升级版本");
                        } else {
                            requestCallback.onFailed(retObj.getString("descinfo"));
                        }
                    } else {
                        requestCallback.onSuccess(response);
                    }
                } catch (Exception e) {
                    try {
                        // Example: with a retry limit of 2, the first two failures resend and
                        // raise the count to 1 and then 2. The third failure calls onFailed and
                        // resets the count, so there are three attempts in total. An exception
                        // thrown by a callback inside the try also lands here and is retried.
                        if (SdkManager.getInstance().getConfig().getRequestRetryTimes() > retryCount) {//重试次数
                            retryCount = retryCount + 1;
                            // The resend only submits a new pool task, so the stack does not grow
                            // with each retry.
                            sendEvent(event, value, active,retain, requestCallback);
                        } else {
                            retryCount = 0;
                            requestCallback.onFailed(e.getMessage());
                        }
                    } catch (Exception ex) {
                        // Reached if reading the retry limit throws, such as when getConfig()
                        // returns null, or if the onFailed call above throws.
                        requestCallback.onFailed(ex.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Receives the outcome of sendEvent on a pool thread: onSuccess gets the raw response text,
     * onFailed a message.
     */
    public interface RequestCallback {
        void onSuccess(String response);

        void onFailed(String msg);
    }
}
