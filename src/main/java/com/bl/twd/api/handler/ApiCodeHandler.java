/*
 * Maps result codes from API responses to reactions the user sees: a log line, a call to
 * u3007o08u30078888.O8, a dialog, a jump to login or the VIP center, or finishing the current
 * Activity. Each of the three public handlers logs the code and message first and then switches on
 * the code. A handled code returns false, and any other code returns true so the caller can go on
 * with its normal path. The dialog text and the VIP center type depend on ChargeManager's VIP flag
 * at the moment of the call. The handler holds no fields besides its own instance.
 */
package com.bl.twd.api.handler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bl.twd.aiui.dialog.CommonDialogs;
import com.bl.twd.aiui.dialog.CommonTipsDialog;
import com.bl.twd.callback.Action;
import com.bl.twd.user.ChargeManager;
import com.bl.twd.utils.LogUtils;
import com.bl.twd.utils.Utils;
import com.hjq.toast.u3007o08u30078888;

import javax.annotation.Nullable;

public class ApiCodeHandler {
    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static final ApiCodeHandler instance = new ApiCodeHandler();
    private ApiCodeHandler() {
    }
    public static ApiCodeHandler getInstance() {
        return instance;
    }

    /**
     * 取消回调：作为 Action 传入时，动作即取消
     */
    public interface ErrorCallback extends Action {
        void onCancel();

        default void onAction() {
            onCancel();
        }
    }
    /**
     * Both click callbacks are empty, so the dialog only shows its text and starts nothing
     * afterwards.
     */
    private static void showAlertDialog(Context context,String title,String content,String desEnsure){
        CommonDialogs.createConfirmDialog(context, title, content, desEnsure, new CommonTipsDialog.TipsClickListener() {
            @Override
            public void onLeftClick() {
            }
            @Override
            public void onRightClick() {

            }
        });
    }
    private static void showConfirmDialog(Context context,String title,String content,String desEnsure){
        CommonDialogs.createConfirmDialog(context, title, content, desEnsure, new CommonTipsDialog.TipsClickListener() {
            @Override
            public void onLeftClick() {
            }
            @Override
            public void onRightClick() {

            }
        });
    }
    /**
     * onLeftClick forwards to the optional action and skips it when it is null. onRightClick opens
     * the VIP center with type, which callers set to 1 when the user is already VIP and 0
     * otherwise.
     */
    private static void showPurchaseDialog(Context context,String title,String content,String desEnsure, int type, Action action){
        CommonDialogs.createMessageDialog(context, title, content, desEnsure,"取消", new CommonTipsDialog.TipsClickListener() {
            @Override
            public void onLeftClick() {
                if (action != null) {
                    action.onAction();
                }
            }
            @Override
            public void onRightClick() {
                Utils.goVipCenter(context, type);
            }
        });
    }
    /**
     * This is the same two-button dialog without a callback, so only the right click does
     * anything.
     */
    private static void showVipDialog(Context context,String title,String content,String desEnsure, int type){
        CommonDialogs.createMessageDialog(context, title, content, desEnsure,"取消", new CommonTipsDialog.TipsClickListener() {
            @Override
            public void onLeftClick() {}
            @Override
            public void onRightClick() {
                Utils.goVipCenter(context, type);
            }
        });
    }
    /**
     * Returns false when the code was handled here and true when the caller should treat it as
     * unhandled. code must be non-null, because contains and switch are called on it directly.
     */
    public boolean handleApiCode(Context context, String code, String msg) {
        LogUtils.saveLogFile2("ApiCodeHandler--------------code:" + code + "--------------msg:" + msg);
        // This substring test runs before the switch. Any code holding TW- or 200406 anywhere, for
        // example TW-200602, only passes the server message to O8 and never opens a dialog.
        if (code.contains("TW-") || code.contains("200406")) {
            u3007o08u30078888.O8(msg);
            return false;
        }
        switch (code) {
            case "200306":
                // VIP users are offered a fuel pack with type 1, and other users are offered the
                // membership with type 0.
                if (ChargeManager.getInstance().isVip()) {
                    showVipDialog(context, "提示", "积分不足，购买加油包可继续生成", "购买加油包", 1);
                } else {
                    showVipDialog(context, "提示", "积分不足，开通权益可继续生成", "开通权益", 0);
                }
                return false;
            case "200305":
                // VIP users see nothing for 200305, yet the code still counts as handled.
                if (!ChargeManager.getInstance().isVip()) {
                    CommonDialogs.createMessageDialog(context, "提示", "该功能仅创作权益用户可使用，开通权益立即解锁", "开通权益","取消", new CommonTipsDialog.TipsClickListener() {
                        @Override
                        public void onLeftClick() {
                        }
                        @Override
                        public void onRightClick() {
                            Utils.goVipCenter(context, 0);
                        }
                    });
                }
                return false;
            case "200302":
            case "200303":
                if (ChargeManager.getInstance().isVip()) {
                    showVipDialog(context, "提示", "积分不足，购买加油包可继续生成", "购买加油包", 1);
                } else {
                    showVipDialog(context, "提示", "积分不足，开通权益可继续生成", "开通权益", 0);
                }
                return false;
            default:
                return true;
        }
    }
    /**
     * Unlike handleApiCode, a null or empty code is accepted and reported as unhandled. Its
     * purchase dialogs also pass action to their left button.
     */
    public boolean handleApiCodeWithCallback(Context context, @Nullable String code, @Nullable String msg, Action action) {
        LogUtils.saveLogFile2("ApiCodeHandler--------------code:" + code + "--------------msg:" + msg);
        if (TextUtils.isEmpty(code)) {
            return true;
        }
        switch (code) {
            case "CT-200103":
                // The server's own message becomes the dialog body.
                showAlertDialog(context, "提示", msg, "确认");
                return false;
            case "200302":
            case "200303":
                if (ChargeManager.getInstance().isVip()) {
                    showPurchaseDialog(context, "提示", "积分不足，购买加油包可继续生成", "购买加油包",1,action);
                } else {
                    showPurchaseDialog(context, "提示", "该功能仅创作权益用户可使用，开通权益立即解锁", "开通权益",0,action);
                }
                return false;
            case "200306":
                // The action is not used in this branch. VIP users are shown nothing, but false is
                // still returned.
                if (!ChargeManager.getInstance().isVip()) {
                    CommonDialogs.createMessageDialog(context, "提示", "该功能仅创作权益用户可使用，开通权益立即解锁", "开通权益","取消", new CommonTipsDialog.TipsClickListener() {
                        @Override
                        public void onLeftClick() {
                        }
                        @Override
                        public void onRightClick() {
                            Utils.goVipCenter(context, 0);
                        }
                    });
                }
                return false;
            default:
                return true;
        }
    }
    /**
     * context must be an Activity for 200300 and TW-200602, because it is cast before goLogin and
     * finish are called.
     */
    public boolean handleFatalCode(Context context, String code, String msg, Action action) {
        LogUtils.saveLogFile2("ApiCodeHandler--------------code:" + code + "--------------msg:" + msg);
        switch (code) {
            case "200300":
                // Navigation to login starts before the message is passed to O8.
                Utils.goLogin((Activity) context);
                u3007o08u30078888.O8("您尚未登录，请先登录!");
                return false;
            case "200301":
                u3007o08u30078888.O8("没有权限!");
                return false;
            case "200302":
                if (ChargeManager.getInstance().isVip()) {
                    showPurchaseDialog(context, "提示", "积分不足，购买加油包可继续生成", "购买加油包",1, action);
                } else {
                    showPurchaseDialog(context, "提示", "该功能仅创作权益用户可使用，开通权益立即解锁", "开通权益",0, action);
                }
                return false;
            // These three codes share the same dialogs as 200302.
            case "200303":
            case "200306":
            case "200308":
                if (ChargeManager.getInstance().isVip()) {
                    showPurchaseDialog(context, "提示", "积分不足，购买加油包可继续生成", "购买加油包",1, action);
                } else {
                    showPurchaseDialog(context, "提示", "该功能仅创作权益用户可使用，开通权益立即解锁", "开通权益",0, action);
                }
                return false;
            // Shows the membership offer with type 0 whatever the VIP flag is.
            case "200303_XZ":
                showPurchaseDialog(context, "提示", "该功能试用次数已用尽，开通权益立即解锁", "开通权益",0, action);
                return false;
            case "200305":
                CommonDialogs.createMessageDialog(context, "提示", "该功能仅创作权益用户可使用，开通权益立即解锁", "开通权益", "取消", new CommonTipsDialog.TipsClickListener() {
                    @Override
                    public void onLeftClick() {
                    }
                    @Override
                    public void onRightClick() {
                        Utils.goVipCenter(context, 0);
                    }
                });
                return false;
            case "200307":
                if (ChargeManager.getInstance().isVip()) {
                    // Only this branch uses the wording about generating the complete work. The
                    // non-VIP text matches the other purchase cases.
                    showPurchaseDialog(context, "提示", "积分不足，可选择购买加油包生成完整作品", "购买加油包",1, action);
                } else {
                    showPurchaseDialog(context, "提示", "该功能仅创作权益用户可使用，开通权益立即解锁", "开通权益",0, action);
                }
                return false;
            // This is an exact match. The message goes to O8, and then the Activity is finished,
            // so the caller's screen closes.
            case "TW-200602":
                u3007o08u30078888.O8(msg);
                ((Activity) context).finish();
                return false;
            default:
                return true;
        }
    }
}
