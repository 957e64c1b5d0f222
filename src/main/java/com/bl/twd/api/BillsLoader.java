/*
 * Fetches the bills record on a fresh background thread, parses the JSON reply with Gson into
 * Bills, and reports through BillsCallback. When the parsed object carries a data list, that list
 * is copied into its history before onSuccess. Null parse results and parse exceptions reach
 * onFailed with an empty message. Exceptions thrown while starting the request give the localized
 * network error text. This code does not move callbacks to the main thread.
 */
package com.bl.twd.api;

import android.content.Context;

import com.bl.twd.R;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.Bills;
import com.bl.twd.utils.GsonUtils;

import java.util.HashMap;

public class BillsLoader {
    Context context;

    public BillsLoader(Context context){
        this.context = context;
    }

    /**
     * Each call starts its own thread and nothing coordinates concurrent calls, so several replies
     * may arrive in any order.
     */
    public void loadBills(final BillsCallback callback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    RequestHelper.requestWithBase(context, ApiPath.BASE_API.getPath(), "10403", params,
                            new ResultCallback() {
                                @Override
                                public void onFailed(String msg) {
                                    callback.onFailed(msg);
                                }

                                @Override
                                public void onSuccess(String msg) {
                                    try {
                                        Bills bills = GsonUtils.buildGson().fromJson(msg, Bills.class);
                                        // Gson returns null for empty JSON input, so a blank reply
                                        // ends here as a failure with an empty message.
                                        if(bills==null) {
                                            callback.onFailed("");
                                            return;
                                        }
                                        // Both data and its list are checked, so a reply missing
                                        // either leaves history unset instead of throwing.
                                        if(bills.getData()!=null && bills.getData().getList()!=null) bills.setHistory(bills.getData().getList());
                                        callback.onSuccess(bills);
                                    } catch (Exception e) {
                                        callback.onFailed("");
                                        e.printStackTrace();
                                    }
                                }
                            });
                } catch (Exception e) {
                    // Only exceptions thrown synchronously by requestWithBase land here; failures
                    // reported later arrive through the onFailed above.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();
    }

    public interface BillsCallback{
        void onSuccess(Bills bills);
        void onFailed(String msg);
    }

}
