/*
 * Maps app milestones (activation, registration, payment, order and daily retention) to
 * RetainEventRequest sends, creating a new request object for each send. Activation and retention
 * use PrefsStore: a successful activation stores an active flag and the activation day.
 * sendKeepRetain later reads that day and sends at most one successful retention report per day.
 * The payment methods read the fee and order data from the SDK config, or write them into it,
 * because RetainEventRequest reads them from there.
 */
package com.fenvero.common.retain;

import android.content.Context;
import android.util.Log;

import com.fenvero.common.SdkManager;
import com.fenvero.common.retain.RetainEventRequest.RequestCallback;
import com.fenvero.common.util.DateUtils;
import com.fenvero.common.util.FileUtils;
import com.fenvero.common.util.PrefsStore;
import com.fenvero.common.util.StringUtils2;

public class RetainManager {
    private static final String TAG = "RetainManager2";
    /**
     * volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile RetainManager instance = null;

    public static RetainManager getInstance() {
        if (instance == null) {
            synchronized (RetainManager.class) {
                if (instance == null) {
                    instance = new RetainManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each value is the string sent as the event's type field.
     */
    public enum RetainType {
        ACTIVE("0"), REGISTER("1"), PAY("2"),KEEP("3"),PAY_ORDER("4");
        private String value;

        RetainType(String index) {
            this.value = index;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Works like sendRetain but also forwards the activation day and the last-retention day, which
     * RetainEventRequest uses only for KEEP. A null callback is allowed, and results are then
     * dropped.
     */
    private void sendRetainWithOrder(RetainType event,
                                     String value,
                                     String active,
                                     String retain,
                                     final RequestCallback callback) {
        new RetainEventRequest().sendEvent(event, value, active,retain, new RetainEventRequest.RequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (null != callback) {
                    callback.onSuccess(response);
                }

            }

            @Override
            public void onFailed(String msg) {
                if (null != callback) {
                    callback.onFailed(msg);
                }
            }
        });
    }

    /**
     * Passes null for both days; the wrapper lets callers pass a null callback.
     */
    private void sendRetain(RetainType event, String value, final RequestCallback callback) {
        new RetainEventRequest().sendEvent(event, value,null,null, new RetainEventRequest.RequestCallback() {
            @Override
            public void onSuccess(String msg) {
                if (null != callback) {
                    callback.onSuccess(msg);
                }

            }

            @Override
            public void onFailed(String msg) {
                if (null != callback) {
                    callback.onFailed(msg);
                }
            }
        });
    }

    /**
     * Sends PAY with the fee already stored in the config. If reading the config throws, the error
     * is only logged and the callback is never called.
     */
    public void sendPayRetain(Context context, final RequestCallback callback) {
        try {
            String fee = SdkManager.getInstance().getConfig().getFee();
            sendRetain(RetainType.PAY, fee, callback);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * The order fields must be stored in the config before sending, because RetainEventRequest
     * reads out_trade_no and product_id from there for PAY_ORDER. If storing fails, the error is
     * logged and the event is still sent.
     */
    public void sendPayOrderRetain(Context context,String fee,String out_trade_no,String product_id, final RequestCallback callback) {
        try {
            SdkManager.getInstance().getConfig().setOut_trade_no(out_trade_no);
            SdkManager.getInstance().getConfig().setProduct_id(product_id);
            SdkManager.getInstance().getConfig().setFee(fee);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        sendRetain(RetainType.PAY_ORDER, fee, callback);
    }



    /**
     * Registration carries no value and no dates.
     */
    public void sendRegisterRetain(Context context, final RequestCallback callback) {
        sendRetain(RetainType.REGISTER, null, callback);
    }

    public void sendKeepRetain(Context context, final RequestCallback callback) {
        // Today's date as yyyy-MM-dd; the current time is passed to formatTimestamp as a string of
        // seconds.
        String today = DateUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd");
        String active = PrefsStore.getActiveTime();
        String retain=PrefsStore.getRetainToday();
        // Until a retention report has succeeded, the activation day serves as the last reported
        // day.
        if(StringUtils2.isEmpty(retain)){
            retain=active;
        }
        // If neither day is stored, the device was never activated and nothing is sent. Example:
        // on the activation day, retain equals today, so nothing is sent; the next day the two
        // differ and KEEP goes out with both days.
        if(!StringUtils2.isEmpty(retain)){
            if (!today.equals(retain)){
                // The caller's callback is not passed on; the result only updates the stored day.
                sendRetainWithOrder(RetainType.KEEP, null,active,retain,new RequestCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Today is recorded only on success, so a failed report is tried again on
                        // a later call the same day.
                        PrefsStore.setRetainToday(today);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
            }
        }
    }

    /**
     * Sends ACTIVE only when the file at confPath is absent and the active flag is unset, so a
     * device is reported once. Exceptions, such as a null config, are logged and the callback is
     * not called.
     */
    public void sendActiveRetain(Context context, final RequestCallback callback) {
        try {
            String confPath = SdkManager.getInstance().getConfig().getConfPath();
            if (!FileUtils.exists(confPath) && !((boolean) PrefsStore.getWriteValue("active", false))) {
                // 第一次激活
                sendRetain(RetainType.ACTIVE, null, new RequestCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Both values are stored only on success, so a failed activation is resent
                        // on a later call. The stored day is the one sendKeepRetain uses.
                        PrefsStore.putWriteValue("active", true);
                        PrefsStore.setActiveTime(DateUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd"));
                        if (null != callback) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        if (null != callback) {
                            callback.onFailed(msg);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }
}
