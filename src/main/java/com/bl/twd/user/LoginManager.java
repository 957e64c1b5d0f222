/*
 * Runs SMS and third-party logins through LoginHelper. On success it posts a login refresh on
 * RxBus, bumps a per-method login counter in SPUtils and refetches VIP rights. Each public login
 * method stores the caller's callback in a shared field and posts a Message to its Handler, so the
 * login itself starts on the Looper of the thread that created the singleton. Because the callback
 * field is shared, a second login started before the first one answers replaces the callback, and
 * both results then go to the newer one.
 */
package com.bl.twd.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bl.twd.aiui.activity.personal.PersonalInfoCache;
import com.bl.twd.api.LoginHelper;
import com.bl.twd.core.IManager;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.network.bean.ParamsInfos;
import com.bl.twd.utils.SPUtils;
import com.hwangjr.rxbus.RxBus;

public class LoginManager implements IManager {

    private static LoginManager instance;
    private Context context;
    private LoginCallback callback;
    @SuppressLint("HandlerLeak")
    Handler smsHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            String phoneNumber = (String) msg.obj;
            // The phone number fills several argument slots of the SMS login, and a suffixed form
            // of it fills one more.
            new LoginHelper(context).login(new LoginHelper.LoginCallback() {
                @Override
                public void onFailed(String msg) {
                    callback.onFailed(msg);
                }

                @Override
                public void onSuccess(String userjson) {
                    callback.onSuccess();
                    // The counter defaults to 0 when unset, so the first success stores 1.
                    int cnt = (int)SPUtils.get(PersonalInfoCache.userInfoPhoneKey, 0);
                    SPUtils.put(PersonalInfoCache.userInfoPhoneKey, cnt+1);
                    RxBus.get().post("refresh", new WorkDraft("login"));
                    VipManager.getInstance(context).fetchRights("",null);
                }
            }, "SMS", phoneNumber, phoneNumber + "andmjd", phoneNumber,
                    "", "", phoneNumber, "", "", "", phoneNumber);
        }
    };

    @SuppressLint("HandlerLeak")
    Handler loginHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            ParamsInfos params = (ParamsInfos) msg.obj;
            new LoginHelper(context).login(new LoginHelper.LoginCallback() {
                @Override
                public void onFailed(String msg) {
                    callback.onFailed(msg);
                    // Posts the hide_logining event on failure, which the SMS path does not do.
                    RxBus.get().post("refresh", new WorkDraft("hide_logining"));
                }

                @Override
                public void onSuccess(String userjson) {
                    // Unlike the SMS path, the refresh and the counter update happen before the
                    // caller's onSuccess.
                    RxBus.get().post("refresh", new WorkDraft("login"));
                    int cnt = (int)SPUtils.get(PersonalInfoCache.userInfoThirdKey, 0);
                    SPUtils.put(PersonalInfoCache.userInfoThirdKey, cnt+1);
                    VipManager.getInstance(context).fetchRights("",null);
                    callback.onSuccess();
                }
            },params.authtype, params.authname,params.authpassword,params.name, params.sex,"", "",
                    "","", params.photo,params.authunionid );
        }
    };


    private LoginManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static synchronized LoginManager getInstance(Context context){
        if (instance == null) {
            instance = new LoginManager(context);
        }
        return instance;
    }

    /**
     * 验证码登录
     * @param phoneNumber 手机号
     * @param callback 回调
     */
    public void loginWithSms(String phoneNumber, LoginCallback callback){
        this.callback = callback;
        Message message = new Message();
        message.what = 0;
        message.obj = phoneNumber;
        smsHandler.sendMessage(message);
    }

    /**
     * 第三方登录
     * @param params 第三方登录参数
     * @param callback 回调
     */
    public void loginWithParams(ParamsInfos params, LoginCallback callback){
        this.callback = callback;
        Message message = new Message();
        message.what = 0;
        message.obj = params;
        loginHandler.sendMessage(message);
    }

    /**
     * 登录回调接口
     */
    public interface LoginCallback {
        /**
         * 登录成功回调
         */
        void onSuccess();

        /**
         * 登录失败回调
         * @param msg 失败消息
         */
        void onFailed(String msg);
    }
}
