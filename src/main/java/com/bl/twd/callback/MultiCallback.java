/*
 * Multi-purpose listener whose every method has an empty default, so implementers override only
 * the signals they use.
 */
package com.bl.twd.callback;

import com.bl.twd.network.bean.ParamsInfos;

import java.util.List;

public interface MultiCallback {

    //回调列表
    default void onListLoaded(List<String> list) {

    }

    default void onOpen() {

    }

    default void onBool(boolean state) {
    }

    default void onArray(int[] list) {

    }
    default void onBegin(){

    }
    default void onFinished(){

    }
    //取消
    default void cancel(){
    }

    /**
     * Delivers a ParamsInfos object; ignored unless overridden.
     */
    default void onParams(ParamsInfos data) {
    }
}
