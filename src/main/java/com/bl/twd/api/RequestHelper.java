/*
 * Builds POST requests to numbered server commands and turns each reply into ResultCallback calls
 * on the Android main thread. Every method follows the same order: an optional login check, then a
 * network check, then a URL built from a base path, the command, a fixed version and app tag and
 * the adjusted session time. The body carries base, cmd and param entries, and an RxJava
 * subscription checks the JSON envelope of the reply. Three methods need a logged-in user, sign
 * the request and check the reply in two levels: first the outer code must be "0", then any inner
 * data error code goes to ApiCodeHandler. The other two skip login and use simpler reply rules.
 */
package com.bl.twd.api;

import android.content.Context;
import android.text.TextUtils;

import com.bl.twd.UserSession;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.crypto.ApiConfig;
import com.bl.twd.api.handler.ApiCodeHandler;
import com.bl.twd.network.bean.CheckRsp;
import com.bl.twd.network.bean.NetBean;
import com.bl.twd.network.bean.TWData;
import com.bl.twd.network.bean.TwRsp;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.LogUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;

import io.reactivex.rxjava3.disposables.Disposable;

import http.HttpRequest;
import http.RequestBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求助手
 * 统一处理网络请求的发起、响应解析和回调分发
 */
public class RequestHelper {

    /**
     * 无需登录的基础请求
     */
    public static Disposable requestWithBase(Context context, String baseUrl, String cmd, Map<String, Object> params, final ResultCallback callback) {
        // Stays null on the offline path. On the network path the live subscription is returned
        // directly instead.
        Disposable disposable = null;
        if (Utils.isHasNet(context)) {
            // This builder has no sign() call but does call setSync(), unlike the login-checked
            // methods. A slash is inserted before c=, so cmd "1017" yields baseUrl +
            // "/c=1017&v=9.2&a=andmjd&t=" + adjusted time. The cmd body field holds whatever
            // ApiConfig.lookupToolName returns for the number.
            RequestBuilder apiManager = HttpRequest.post(baseUrl + "/c="+cmd+"&v=9.2&a=andmjd&t=" + UserSession.getInstance().getAdjustedTime()).setAssemblyEnabled(false)
                    .setSync().setClient(ApiConfig.getSecondaryClient()).add("base", ApiConfig.buildAiRequestParams()).add("cmd",ApiConfig.lookupToolName(cmd));
            apiManager.add("param", params);
            return apiManager.asString().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    response -> {
                        try {
                            // Two commands skip the envelope checks: 1018 passes only the data
                            // field of the reply parsed as NetBean, and 1017 passes the raw text.
                            if ("1018".equals(cmd)) {
                                callback.onSuccess(GsonUtils.jsonToBean(response, NetBean.class).getData());
                                return;
                            } else if ("1017".equals(cmd)) {
                                callback.onSuccess(response);
                                return;
                            }
                        } catch (Exception e) {
                            // Any exception in those two shortcut branches ends with an empty
                            // failure message and stops processing.
                            callback.onFailed("");
                            e.printStackTrace();
                            return;
                        }
                        try {
                            // Empty or null replies fail before any parsing.
                            if (TextUtils.isEmpty(response)) {
                                callback.onFailed("获取数据失败");
                                return;
                            }
                            LogUtils.saveLogFile2("V9.0接口----\n" + response);
                            CheckRsp rsp = GsonUtils.jsonToBean(response, CheckRsp.class);
                            // For every other command, success needs a parsed envelope whose code
                            // is "0". The raw reply text, not the parsed object, goes to
                            // onSuccess, and a failure uses the server's msg when the envelope was
                            // parsed.
                            if (rsp != null && "0".equals(rsp.getCode())) {
                                callback.onSuccess(response);
                            } else {
                                String msg = rsp != null ? rsp.getMsg() : "获取数据失败";
                                callback.onFailed(msg);
                            }
                        } catch (Exception e) {
                            // The failure report is guarded itself: if passing the exception
                            // message throws, a second attempt sends an empty message.
                            try {
                                callback.onFailed(e.getMessage());
                            } catch (Exception e2) {
                                callback.onFailed("");
                                e2.printStackTrace();
                            }
                        }
                    },
                    throwable -> {
                        // 统一错误处理
                        callback.onFailed("999", "数据获取失败");
                        // Errors from the request observable arrive here instead of the success
                        // handler.
                        callback.onFailed("数据获取失败");
                    });
        } else {
            // With no network, no request is built and the callback runs at once on the calling
            // thread.
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
        }
        return disposable;
    }

    /**
     * 需登录的接口请求
     */
    public static Disposable requestWithLoginCheck(Context context, String baseUrl, String cmd,
                                                      Map<String, Object> params, final ResultCallback callback) {
        // A logged-out user is sent to login, the callback fails with an empty message, and null
        // is returned without sending anything.
        if (!UserInfo.getInstance().isLoggedIn()) {
            Utils.goLogin(context);
            callback.onFailed("");
            return null;
        }
        if (Utils.isHasNet(context)) {
            // &v=：拼接其他 cmd，13040 拼接后 v为第一个。
            String urlCmd = (!"13040".equals(cmd) && !"13041".equals(cmd) && !"13053".equals(cmd) && !"13051".equals(cmd) && !"13052".equals(cmd) && !"13055".equals(cmd)) ? "&v=" : "?v=";
            // Unlike requestWithBase, this builder is signed and does not call setSync().
            RequestBuilder apiManager = HttpRequest.post(
                    baseUrl + "c=" + cmd + urlCmd + "9.2&a=andmjd&t=" + UserSession.getInstance().getAdjustedTime()).setAssemblyEnabled(false)
                    .setClient(ApiConfig.getSecondaryClient()).add("base", ApiConfig.buildAiRequestParams()).sign()
                    .add("cmd", ApiConfig.lookupToolName(cmd));
            apiManager.add("param", params);
            return apiManager.asString().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    response -> {
                        try {
                            if (TextUtils.isEmpty(response)) {
                                callback.onFailed("获取数据失败");
                                return;
                            }
                            LogUtils.saveLogFile2("V9.0接口----\n" + response);
                            CheckRsp rsp = GsonUtils.jsonToBean(response, CheckRsp.class);
                            // A reply that cannot be parsed into the envelope fails with a generic
                            // message.
                            if (rsp == null) {
                                callback.onFailed("获取数据失败");
                                return;
                            }
                            if (!"0".equals(rsp.getCode())) {
                                // For a non-zero outer code, the boolean from ApiCodeHandler
                                // decides the text: true keeps rsp.getMsg(), false sends an empty
                                // string. callback::onCancel is passed so the handler can reach
                                // the callback's cancel path.
                                String msg = ApiCodeHandler.getInstance().handleApiCodeWithCallback(context,
                                        rsp.getCode(), rsp.getMsg(), callback::onCancel) ? rsp.getMsg() : "";
                                callback.onFailed(msg);
                                return;
                            }
                            // The same reply is parsed a second time as TwRsp to reach its data
                            // object. A missing data object fails with the top-level msg.
                            TwRsp twRsp = GsonUtils.jsonToBean(response, TwRsp.class);
                            TWData data = twRsp.getData();
                            if (data == null) {
                                callback.onFailed(twRsp.getMsg());
                                return;
                            }
                            // realId is read first because a non-empty realId is what lets an
                            // inner error code still count as success.
                            String realId = data.getRealId();
                            LogUtils.d("TAG", "tweetRequestTools: " +  realId);
                            String errCode = data.getCode();
                            // An empty inner code means success. Otherwise success needs
                            // handleFatalCode to return true and realId to be non-empty. For
                            // example, with code "E1": a true result and empty realId fails with
                            // the outer msg, while a false result fails with an empty message.
                            if (!TextUtils.isEmpty(errCode)) {
                                boolean bean = ApiCodeHandler.getInstance().handleFatalCode( context,
                                        errCode, data.getMsg(), callback::onCancel);

                                if (bean && !TextUtils.isEmpty(realId)) {
                                    callback.onSuccess(response);
                                } else {
                                    callback.onFailed(bean ? rsp.getMsg() : "");
                                }
                            }else {
                                callback.onSuccess(response);
                            }
                            } catch(Exception e){
                                // Any exception while parsing or dispatching becomes a failure
                                // carrying the exception's message, which can be null.
                                callback.onFailed(e.getMessage());
                            }

                    },
                    throwable -> {
                        // 统一错误处理
                        callback.onFailed("999", "数据获取失败");
                        callback.onFailed("数据获取失败");
                    });
            } else {
                // The offline path matches requestWithBase.
                callback.onFailed("500", "没有网络,请联网");
                callback.onFailed("没有网络,请联网");
            }
        // Reached only after the offline branch; the network branch has already returned its
        // subscription.
        return null;
    }

    /**
     * 走 ForwardPhp 转发的请求
     */
    public static Disposable requestForward(Context context, String baseUrl, String cmd, Map<String, Object> params, final ResultCallback callback) {
        // Stays null offline. Online, the subscription is returned directly.
        Disposable disposable = null;
        if (Utils.isHasNet(context)) {
            // The URL shape matches requestWithBase, but the body always sends ForwardPhp as cmd,
            // so the real command number appears only in the URL.
            RequestBuilder apiManager = HttpRequest.post(baseUrl + "/c="+cmd+"&v=9.2&a=andmjd&t=" + UserSession.getInstance().getAdjustedTime()).setAssemblyEnabled(false)
                    .setSync().setClient(ApiConfig.getSecondaryClient()).add("base", ApiConfig.buildAiRequestParams()).add("cmd","ForwardPhp");
            apiManager.add("param", params);
            return apiManager.asString().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    response -> {
                        // The raw reply is logged before the empty check.
                        LogUtils.log(response);
                        try {
                            if (TextUtils.isEmpty(response)) {
                                callback.onFailed("获取数据失败");
                                return;
                            }
                            // getString throws if code, msg or data is missing; the outer catch
                            // turns that into 数据获取失败.
                            JSONObject object = new JSONObject(response);
                            String code = object.getString("code");
                            String msg = object.getString("msg");
                            String data = object.getString("data");

                            // An outer code of "0" routes by command: 1106 forwards data
                            // unchanged, 1078 checks an inner code of "200", and every other
                            // command checks an inner status.
                            if ("0".equals(code)) {
                                try {
                                    if("1106".equals(cmd)){
                                        callback.onSuccess(data);
                                    }else if("1078".equals(cmd)){
                                        try {
                                            JSONObject jsonData = new JSONObject(data);
                                            String code_rsp = jsonData.getString("code");
                                            // For 1078, a non-200 inner code passes the whole data
                                            // string to onFailed, not an extracted message.
                                            if("200".equals(code_rsp)){
                                                callback.onSuccess(data);
                                            }else{
                                                callback.onFailed(data);
                                            }
                                        } catch (JSONException e) {
                                            callback.onFailed("");
                                            e.printStackTrace();
                                        }
                                    }else{
                                        // data must parse as a JSON object here; if it does not,
                                        // the exception goes to the catch below and reports
                                        // 数据获取失败.
                                        JSONObject jsonData = new JSONObject(data);
                                        String status;
                                        try {
                                            status = jsonData.getString("status");
                                        } catch (JSONException ex) {
                                            // 没有status字段，说明接口成功了
                                            callback.onSuccess(data);
                                            return;
                                        }
                                        if ("0".equals(status)) {
                                            callback.onSuccess(data);
                                        } else {
                                            // A non-zero status fails with descinfo. If that field
                                            // is absent, the JSONException falls to the catch
                                            // below.
                                            callback.onFailed(jsonData.getString("descinfo"));
                                        }
                                    }
                                } catch (JSONException e) {
                                    callback.onFailed("数据获取失败");
                                    e.printStackTrace();
                                }
                            } else {
                                // For a non-zero outer code, the server msg is used when present;
                                // otherwise a generic text is sent.
                                if (!StringUtil.isEmpty(msg)) {
                                    callback.onFailed(msg);
                                } else {
                                    callback.onFailed( "获取数据失败");
                                }
                            }
                        } catch (Exception e) {
                            callback.onFailed("数据获取失败");
                            e.printStackTrace();
                        }
                    },
                    throwable -> {
                        // 统一错误处理
                        callback.onFailed("999", "数据获取失败");
                        callback.onFailed("数据获取失败");
                    });
        } else {
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
        }
        return disposable;
    }

    /**
     * 需登录，1000毫秒内重复请求会被拦截（13051 除外）
     */
    public static Disposable requestWithClickGuard(Context context, String baseUrl, String cmd,
                                                      Map<String, Object> params, final ResultCallback callback) {
        // The same login gate as requestWithLoginCheck. It runs before the double-click check, so
        // logged-out users are redirected even on rapid repeats.
        if (!UserInfo.getInstance().isLoggedIn()) {
            Utils.goLogin(context);
            callback.onFailed("");
            return null;
        }
        // 自定义实现防抖
        if (!"13051".equals(cmd) && Utils.isFastDoubleClick(1000)) { // 1000ms内拦截
            LogUtils.d("dev_tag","拦截: "+cmd);
            callback.onFailed("");
            return null;
        }
        if (Utils.isHasNet(context)) {
            // Always uses ?v=, whatever the command, unlike the six-command list in
            // requestWithLoginCheck.
            RequestBuilder apiManager = HttpRequest.post(
                    baseUrl + "c=" + cmd + "?v=9.2&a=andmjd&t=" + UserSession.getInstance().getAdjustedTime()).setAssemblyEnabled(false)
                    .setClient(ApiConfig.getSecondaryClient()).add("base", ApiConfig.buildAiRequestParams()).sign()
                    .add("cmd", ApiConfig.lookupToolName(cmd));
            apiManager.add("param", params);
            return apiManager.asString().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    response -> {
                        try {
                            if (TextUtils.isEmpty(response)) {
                                callback.onFailed("获取数据失败");
                                return;
                            }
                            LogUtils.saveLogFile2("V9.0接口----\n" + response);
                            CheckRsp rsp = GsonUtils.jsonToBean(response, CheckRsp.class);
                            if (rsp == null) {
                                callback.onFailed("获取数据失败");
                                return;
                            }
                            // Reply handling from here matches requestWithLoginCheck step for
                            // step, including falling back to the outer msg when the inner code
                            // fails.
                            if (!"0".equals(rsp.getCode())) {
                                String msg = ApiCodeHandler.getInstance().handleApiCodeWithCallback(context,
                                        rsp.getCode(), rsp.getMsg(), callback::onCancel) ? rsp.getMsg() : "";
                                callback.onFailed(msg);
                                return;
                            }
                            TwRsp twRsp = GsonUtils.jsonToBean(response, TwRsp.class);
                            TWData data = twRsp.getData();
                            if (data == null) {
                                callback.onFailed(twRsp.getMsg());
                                return;
                            }
                            String realId = data.getRealId();
                            LogUtils.d("TAG", "tweetRequestTools: " +  realId);
                            String errCode = data.getCode();
                            if (!TextUtils.isEmpty(errCode)) {
                                boolean bean = ApiCodeHandler.getInstance().handleFatalCode( context,
                                        errCode, data.getMsg(), callback::onCancel);

                                if (bean && !TextUtils.isEmpty(realId)) {
                                    callback.onSuccess(response);
                                } else {
                                    callback.onFailed(bean ? rsp.getMsg() : "");
                                }
                            }else {
                                callback.onSuccess(response);
                            }
                        } catch (Exception e) {
                            callback.onFailed(e.getMessage());
                        }
                    },
                    throwable -> {
                        // 统一错误处理
                        callback.onFailed("999", "数据获取失败");
                        callback.onFailed("数据获取失败");
                    });
        } else {
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
        }
        return null;
    }


    /**
     * 需登录，请求 /tools 路径下的接口
     */
    public static Disposable requestToolsPath(Context context, String path, String cmd,
                                                 Map<String, Object> params, final ResultCallback callback) {
        // The same login gate as the other signed methods.
        if (!UserInfo.getInstance().isLoggedIn()) {
            Utils.goLogin(context);
            callback.onFailed("");
            return null;
        }
        if (Utils.isHasNet(context)) {
            // baseUrl is not used here; the path gets a /tools prefix instead. For example, path
            // "/x" and cmd "2001" give "/tools/x/c=2001&v=9.2&a=andmjd&t=" + adjusted time.
            String requestUrl = "/tools" +  path + "/c=" + cmd + "&v=9.2&a=andmjd&t=" + UserSession.getInstance().getAdjustedTime();
            RequestBuilder apiManager = HttpRequest.post(requestUrl).setAssemblyEnabled(false)
                    .setClient(ApiConfig.getSecondaryClient()).add("base", ApiConfig.buildAiRequestParams()).sign()
                    .add("cmd", ApiConfig.lookupToolName(cmd));
            apiManager.add("param", params);
            return apiManager.asString().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    response -> {
                        try {
                            if (TextUtils.isEmpty(response)) {
                                callback.onFailed("获取数据失败");
                                return;
                            }
                            LogUtils.saveLogFile2("V9.0接口----\n" + response);
                            CheckRsp rsp = GsonUtils.jsonToBean(response, CheckRsp.class);
                            if (rsp == null) {
                                callback.onFailed("获取数据失败");
                                return;
                            }
                            if (!"0".equals(rsp.getCode())) {
                                String msg = ApiCodeHandler.getInstance().handleApiCodeWithCallback(context,
                                        rsp.getCode(), rsp.getMsg(), callback::onCancel) ? rsp.getMsg() : "";
                                callback.onFailed(msg);
                                return;
                            }
                            TwRsp twRsp = GsonUtils.jsonToBean(response, TwRsp.class);
                            TWData data = twRsp.getData();
                            if (data == null) {
                                callback.onFailed(twRsp.getMsg());
                                return;
                            }
                            String realId = data.getRealId();
                            LogUtils.d("TAG", "tweetRequestTools: " +  realId);
                            String errCode = data.getCode();
                            if (!TextUtils.isEmpty(errCode)) {
                                boolean bean = ApiCodeHandler.getInstance().handleFatalCode( context,
                                        errCode, data.getMsg(), callback::onCancel);
                                if (bean && !TextUtils.isEmpty(realId)) {
                                    callback.onSuccess(response);
                                } else {
                                    // This differs from the other login-checked methods: an inner
                                    // failure reports the inner data message, or an empty string,
                                    // whatever handleFatalCode returned.
                                    callback.onFailed(data.getMsg() != null ? data.getMsg() : "");
                                }
                            }else {
                                callback.onSuccess(response);
                            }
                        } catch (Exception e) {
                            callback.onFailed(e.getMessage());
                        }
                    },
                    throwable -> {
                        // 统一错误处理
                        callback.onFailed("999", "数据获取失败");
                        callback.onFailed("数据获取失败");
                    });
        } else {
            // With no network, the callback runs synchronously and no request is sent.
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
        }
        return null;
    }
}
