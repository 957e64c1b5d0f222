package com.bl.twd.callback;

import com.bl.twd.network.bean.StreamInfo2;

//流状态
public interface StreamListener {
    void onClose();
    void onStop();
    void onRequestFailed(Ou3007Oou30070O00.u30070O880OO.u30070u3007oO08_2 action, String streamCode, String msg);

    //获取推流信息
    default void onStreamInfo(StreamInfo2 streamInfo, boolean status) {

    }

    default void onStreamStart(StreamInfo2 streamInfo) {

    }

    default void onPause(){

    }
}
