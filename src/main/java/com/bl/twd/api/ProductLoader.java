/*
 * Fetches the list of purchasable charge products by running transaction 1041 on a new background
 * thread and passing the parsed product list to a ProductCallback.
 */
package com.bl.twd.api;

import android.content.Context;

import com.bl.twd.R;
import com.bl.twd.manager.bean.ChargeInfo;
import com.bl.twd.network.bean.Data;
import com.bl.twd.callback.ResultCallback;
import com.google.gson.Gson;

import java.util.List;

public class ProductLoader {
    Context context;
    public ProductLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns at once. The callback runs on the new thread, or wherever requestBaseTrans delivers
     * its result, and is never moved to the main thread here.
     */
    public void loadProducts(final ProductCallback callback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    ApiRequest.requestBaseTrans(context, "1041", "", new ResultCallback() {

                        @Override
                        public void onFailed(String err) {
                            callback.onFailed(err);
                        }

                        @Override
                        public void onSuccess(String response) {
                            Data data = new Gson().fromJson(response, Data.class);
                            // Passed on as parsed, so onLoaded receives null when the reply has no
                            // product field.
                            List<ChargeInfo> products = data.product;
                            callback.onLoaded(products);
                        }

                    });
                }catch (Exception e){
                    // Reached only for exceptions thrown synchronously on the worker thread.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        });
        thread.start();
    }

    public interface ProductCallback{
        void onLoaded(List<ChargeInfo> products);
        void onFailed(String error);
    }
}
