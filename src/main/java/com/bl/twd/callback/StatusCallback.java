package com.bl.twd.callback;

/**
 * 接口定义：状态回调
 */
public interface StatusCallback {
    /**
     * Defined states run 1 to 5 in order; 0 is not a state.
     */
    int STATE_IDLE = 1;//空闲状态
    int STATE_PAUSED = 2;//暂停状态
    int STATE_PLAYING = 3;//回放状态
    int STATE_LOADING = 4;//存或下载状态
    int STATE_STOPPED = 5;

    void onStatus(int state);//状态

    void onSuccess(int data);//存或下载结果
}
