/*
 * Handles a successful home-examples response: parses the JSON into a BaseNetListBean2 of
 * HomeExampleResult, stores its data in DataManager.homeExamples, and, if a GenericCallback was
 * given, posts a HomeExampleDeliverB through DataManager so the callback receives that stored list
 * when it runs.
 */
package com.bl.twd.user;

import com.bl.twd.callback.GenericCallback;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.BaseNetListBean2;
import com.bl.twd.network.bean.HomeExampleResult;
import com.bl.twd.utils.GsonUtils;

class HomeExampleCallbackB implements ResultCallback {
    final DataManager dataManager;

    final GenericCallback callback;

    HomeExampleCallbackB(DataManager dataManager, GenericCallback callback) {

        this.dataManager = dataManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {

        // The TypeToken subclass keeps the generic argument, so Gson builds HomeExampleResult
        // items instead of untyped maps.
        BaseNetListBean2<HomeExampleResult> baseNetBean2 = GsonUtils.buildGson().fromJson(result, new HomeExampleTypeTokenB(this).getType());
        dataManager.homeExamples = baseNetBean2.getData();
        // With no callback the shared list is still replaced.
        if (callback != null) {
            dataManager.post(new HomeExampleDeliverB(this));
        }
    }


}
