/*
 * Logs a user in on a background thread. It builds a parameter map from the auth fields, any
 * non-empty profile fields and a union id chosen by auth type, then sends it through
 * RequestHelper. On a reply with code "0" and data, it copies the returned profile into the
 * UserInfo singleton, saves it, clears any stored ban for that user id and resets
 * AppConstants.isReady before calling onSuccess with the raw reply. Code "100027" gets a fixed
 * upgrade or permission message. Every other outcome reaches onFailed with the server message or a
 * generic failure text.
 */
package com.bl.twd.api;

import android.content.Context;
import android.text.TextUtils;

import com.bl.baseutils.timeutil.CharCheckUtils;
import com.bl.twd.AppConstants;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.manager.bean.BanInfo;
import com.bl.twd.network.bean.LoginData;
import com.bl.twd.network.bean.LoginRsp;
import com.bl.twd.user.BanManager;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;

import java.util.HashMap;

public class LoginHelper {
    Context context;

    public LoginHelper(Context context) {
        this.context = context;
    }

    /**
     * authType must be non-null because it is compared with equals before any request; a null
     * value throws inside the thread and reports "Exception".
     */
    public void login(final LoginCallback callback, final String authType, final String authName, final String authPassword,
                      final String name, final String sex, final String qq, final String telephone,
                      final String weixin, final String email, final String photo, final String unionId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final HashMap<String, Object> map = new HashMap<>();
                    map.put("authtype", authType);
                    map.put("authname", authName);
                    map.put("authpassword", authPassword);
                    // Null or empty optional fields are left out of the map entirely rather than
                    // sent as blanks.
                    if (!TextUtils.isEmpty(name)) map.put("name", name);
                    if (!TextUtils.isEmpty(sex)) map.put("sex", sex);
                    if (!TextUtils.isEmpty(qq)) map.put("qq", qq);
                    if (!TextUtils.isEmpty(telephone)) map.put("telephone", telephone);
                    if (!TextUtils.isEmpty(weixin)) map.put("weixin", weixin);
                    if (!TextUtils.isEmpty(email)) map.put("email", email);
                    if (!TextUtils.isEmpty(photo)) map.put("photo", photo);

                    // Third-party auth types send the union id unchanged. Branch order matters: a
                    // test-phone match is checked before SMS, and any other auth type without that
                    // phone sends no authunionid.
                    if (authType.equals("xiaomi")
                            || authType.equals("weixin")
                            || authType.equals("qq")) {
                        map.put("authunionid", unionId);
                    } else if(telephone != null && telephone.equals(CharCheckUtils.getTestPhone())){
                        map.put("authunionid", unionId);
                    }else if(authType.equals("SMS")){
                        // SMS logins send a suffixed union id
                        map.put("authunionid", unionId+"qj");
                    }

                    RequestHelper.requestWithBase(context, ApiPath.BASE_API.getPath(), "10002", map, new ResultCallback() {
                        @Override
                        public void onFailed(String reason) {
                            callback.onFailed(reason);
                        }

                        @Override
                        public void onSuccess(String data) {
                            try {
                                LoginRsp rsp = GsonUtils.jsonToBean(data, LoginRsp.class);
                                LoginData loginData = rsp != null ? rsp.getData() : null;
                                // Success needs both code "0" and a data object; a "0" code
                                // without data falls to the generic failure branch.
                                if (rsp != null && TextUtils.equals("0", rsp.getCode()) && loginData != null) {
                                    UserInfo.getInstance().userId = loginData.getUserid();
                                    UserInfo.userCode = loginData.getUsercode();
                                    UserInfo.getInstance().sid = loginData.getSid();
                                    UserInfo.getInstance().name = loginData.getName();
                                    // An existing device id is kept; it is only filled in when
                                    // empty.
                                    if (StringUtil.isEmpty(UserInfo.getInstance().deviceId)) {
                                        UserInfo.getInstance().deviceId = Utils.getDeviceId(context);
                                    }
                                    // Example: "M" lowercases to "m" and gives 0, "2" parses to 2,
                                    // and null or empty becomes "0" and gives 0. Any other text
                                    // such as "f" gives 1. A numeric string too large for an int
                                    // throws and ends in the generic failure.
                                    String sex = loginData.getSex();
                                    if (StringUtil.isEmpty(sex)) sex = "0";
                                    sex= sex.toLowerCase();
                                    if(StringUtil.isNumeric(sex)) UserInfo.getInstance().sex = Integer.parseInt(sex);
                                    else if(sex.equals("m") || sex.equals("man")) UserInfo.getInstance().sex = 0;
                                    else UserInfo.getInstance().sex = 1;
                                    UserInfo.getInstance().qq = loginData.getQq();
                                    UserInfo.getInstance().weixin = loginData.getWexin();
                                    UserInfo.getInstance().telephone = loginData.getTelephone();
                                    UserInfo.getInstance().email = loginData.getEmail();
                                    UserInfo.getInstance().photo = loginData.getPhoto();
                                    UserInfo.getInstance().authType = authType;
                                    UserInfo.getInstance().authName = authName;
                                    UserInfo.getInstance().authPassword = authPassword;

                                    // Fallback order is the server's unionid, then the authunionid
                                    // sent, then an "unionid" map key; if none is found, an empty
                                    // string is stored.
                                    Object unionid = loginData.getUnionid();
                                    if (unionid == null) {
                                        unionid = map.get("authunionid");
                                    }
                                    if (unionid == null) {
                                        unionid = map.get("unionid");
                                    }
                                    UserInfo.getInstance().authUnionid = unionid == null ? "" : String.valueOf(unionid);

                                    // Boolean.TRUE.equals treats a null flag as false, so only an
                                    // explicit true sets the preference and marks the user as
                                    // first-login.
                                    Boolean isfirstlogin = loginData.getIsfirstlogin();
                                    if(Boolean.TRUE.equals(isfirstlogin)) SPUtils.put("isNewPointVersionUser", Boolean.TRUE);
                                    UserInfo.getInstance().unused = Boolean.TRUE.equals(isfirstlogin);
                                    // Saving comes after every field above is set, so the stored
                                    // copy includes them all.
                                    UserInfo.getInstance().save();

                                    //移除封禁信息
                                    BanInfo banInfo = BanManager.getInstance().getBanInfo(UserInfo.getInstance().userId);
                                    // isReady is reset on every successful login, whether or not a
                                    // ban was found.
                                    AppConstants.isReady = false;
                                    if(banInfo!=null) BanManager.getInstance().removeBan(UserInfo.getInstance().userId);

                                    // The callback gets the raw JSON string, not the parsed
                                    // LoginRsp.
                                    callback.onSuccess(data);
                                } else if (rsp != null && TextUtils.equals("100027", rsp.getCode())) {
                                    callback.onFailed("请检查权限或升级版本");
                                } else {
                                    String failMsg = (rsp != null && !TextUtils.isEmpty(rsp.getMsg())) ? rsp.getMsg() : "登录失败";
                                    callback.onFailed(failMsg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onFailed("登录失败");
                            }
                        }
                    });
                } catch (Exception e) {
                    // Only exceptions thrown before or while issuing the request reach here, such
                    // as a null authType; reply handling has its own catch.
                    callback.onFailed("Exception");
                }
            }
        }).start();
    }

    public interface LoginCallback {
        void onSuccess(String data);

        void onFailed(String reason);
    }

}
