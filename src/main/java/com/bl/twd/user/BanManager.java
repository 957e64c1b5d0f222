/*
 * Keeps a per-user count of violations in Hawk storage and turns a new violation into a ban state,
 * an app-wide refresh event and a notice dialog. All records live in one HashMap from user id to
 * BanInfo stored under BAN_KEY. Each read-modify-write method loads the whole map, changes it and
 * puts it back. initStorage builds Hawk lazily with the application context; getBanMap and banUser
 * skip it and rely on an earlier call. The class is a lazily created singleton that also holds the
 * current user id in memory.
 */
package com.bl.twd.user;

import android.app.Activity;
import android.content.Context;

import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.BaseApplication;
import com.bl.twd.aiui.dialog.NoticeDialog;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.manager.bean.BanInfo;
import com.bl.twd.utils.StringUtil;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BanManager {
    public static String BAN_KEY="banAccount";
    private static BanManager instance;
    // 当前用户ID
    private String currentUserId = null;
    /**
     * Static, so every instance shares the application context set by the constructor.
     */
    private static Context context  ;

    public BanManager() {
            context = BaseApplication.getInstance();
    }
    /**
     * Requests transaction 1104 with an empty mobile value. A status of "0" posts a userinfo
     * refresh on RxBus, any other status shows the server's descinfo as a toast, and a malformed
     * reply is only logged.
     */
    private void loadBanStatus() {

        String mobile = "";
        ApiRequest.requestBaseTrans(context, "1104", mobile, new ResultCallback() {
            @Override
            public void onFailed(String msg) {
                ToastUtils2.showToast(context,msg);
            }

            @Override
            public void onSuccess(String userjson) {
                try {
                    JSONObject jsonObject = new JSONObject(userjson);
                    if (jsonObject.getString("status").equals("0")) {

                        RxBus.get().post("refresh", new WorkDraft("userinfo"));
                    } else {
                        ToastUtils2.showToast(context,jsonObject.getString("descinfo"));


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Double-checked creation under the class lock, so concurrent callers get one instance.
     */
    public static BanManager getInstance() {
        if (instance == null) {
            synchronized (BanManager.class) {
                if (instance == null) {
                    instance = new BanManager();
                }
            }
        }
        return instance;
    }
    public  void removeBan(String usserId) {
        initStorage();
        if (Hawk.contains(BAN_KEY)){
            // 使用泛型和自动转换的Hawk方法获取map
            HashMap<String, BanInfo> banMap =  Hawk.get(BAN_KEY);
            if (banMap.containsKey(usserId)) {
                banMap.remove(usserId);
                Hawk.put(BAN_KEY, banMap);
            }

        }
    }
    public BanInfo getBanInfo(String usserId) {
        initStorage();
        if (Hawk.contains(BAN_KEY)){
            // 使用泛型和自动转换的Hawk方法获取map
            HashMap<String, BanInfo> banMap =  Hawk.get(BAN_KEY);
            if (banMap.containsKey(usserId)) {
                return banMap.get(usserId);
            }

        }
        return null;
    }
    /**
     * Returns the stored map, or null when nothing has been saved under BAN_KEY yet; banUser
     * handles that null.
     */
    public HashMap<String, BanInfo> getBanMap() {

            // 使用泛型和自动转换的Hawk方法获取map
            HashMap<String, BanInfo> banMap =  Hawk.get(BAN_KEY);
            return banMap;


    }
    public void saveBanInfo(String usserId,BanInfo ban) {
        initStorage();
        if (Hawk.contains(BAN_KEY)){
            // 使用泛型和自动转换的Hawk方法获取map
            HashMap<String, BanInfo> banMap =  Hawk.get(BAN_KEY);
            banMap.put(usserId,ban);
            Hawk.put(BAN_KEY, banMap);

        }else{
            HashMap<String, BanInfo> messages = new HashMap<>();
            messages.put(usserId,ban);
            // 使用Hawk存储map
            Hawk.put(BAN_KEY, messages);
        }
    }
    /**
     * 清除所有禁止记录
     */
    public void clearBans() {
        initStorage();
        Hawk.O8〇〇O8OO(BAN_KEY);
    }

    /**
     * 检查是否有任何禁止记录
     * @return 是否存在禁止记录
     */
    public boolean hasBans() {
        initStorage();
        // Checks only that the key exists, so an empty map left after removeBan deletes the last
        // entry still counts as having bans.
        if (Hawk.contains(BAN_KEY)) {
            return true;
        } else {
           return false;
        }
    }

    /**
     * 获取当前用户ID
     * @return 当前用户ID
     */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public void banUser(Activity activity,String userid) {
        HashMap<String, BanInfo> banMap = getBanMap();
        BanInfo banInfo;
        if (banMap == null) {
            banInfo = new BanInfo();
            banInfo.userid=userid;
            banInfo.number="1";
        }else{
            banInfo = banMap.get(userid);
            if (banInfo==null){
                banInfo = new BanInfo();
                banInfo.userid=userid;
                banInfo.number="1";
            }else{
                // The count is kept as a decimal string, so it is parsed, incremented and written
                // back; "2" becomes "3".
                banInfo.number = (Integer.parseInt(banInfo.number) + 1)+"";
            }
        }
        // With a remote ban limit of 3, the first and second violations keep state "0", and the
        // third and later ones set state "1".
        if (Integer.parseInt(banInfo.number)<RemoteConfig.getInstance().getBanNum()){
            banInfo.state="0";
        }else{
            banInfo.state="1";
        }
        saveBanInfo(userid,banInfo);
        RxBus.get().post("refresh", new WorkDraft("userinfo"));
        // Notice type 2 shows the violation count that was just saved.
        NoticeDialog noticeDialog = new NoticeDialog(activity);
        noticeDialog.setNoticeType(2);
        noticeDialog.setViolationCount(Integer.parseInt(banInfo.number));
        noticeDialog.show();
    }


    /**
     * 设置当前用户ID
     * @param userId 用户ID
     */
    public void setCurrentUserId(String userId) {
        this.currentUserId = userId;
    }


    /**
     * 检查是否有用户ID
     * @return 是否有用户ID
     */
    public boolean hasUserId() {
        return !StringUtil.isEmpty(getCurrentUserId());
    }

    public void initStorage(){
        // Builds Hawk once per process with medium encryption and logging off. Later calls see
        // isBuilt() true and do nothing.
        if(Hawk.isBuilt()==false) {
            Hawk.init(context).setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                    .setStorage(HawkBuilder.〇o0008(context))
                    .setLogLevel(LogLevel.NONE)
                    .build();
        }
    }
}
