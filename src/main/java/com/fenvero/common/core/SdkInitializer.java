package com.fenvero.common.core;

import android.app.Application;

import com.fenvero.common.bean.BaseConfig;
import com.snowplowanalytics.snowplow.controller.TrackerController;
import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * SDK 的初始化入口：配置、OAID 获取及埋点 tracker
 */
public interface SdkInitializer {

    void init(String appId, BaseConfig config);

    void fetchOaid(Application application, OnGetOaidListener listener);

    TrackerController createTracker(String namespace, boolean isDebug);
}
