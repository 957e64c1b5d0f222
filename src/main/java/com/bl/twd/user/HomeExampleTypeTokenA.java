/*
 * Gives HomeExampleCallbackA a concrete TypeToken subclass whose superclass type argument lets
 * Gson recover BaseNetListBean2<HomeExampleResult> through getType().
 */
package com.bl.twd.user;

import com.bl.twd.network.bean.BaseNetListBean2;
import com.bl.twd.network.bean.HomeExampleResult;
import com.google.gson.reflect.TypeToken;

class HomeExampleTypeTokenA extends TypeToken<BaseNetListBean2<HomeExampleResult>> {

    final HomeExampleCallbackA homeExampleCallbackA;
    HomeExampleTypeTokenA(HomeExampleCallbackA homeExampleCallbackA) {

        this.homeExampleCallbackA = homeExampleCallbackA;
    }
}
