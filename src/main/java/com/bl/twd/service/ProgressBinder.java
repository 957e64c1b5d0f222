package com.bl.twd.service;

import android.os.Binder;

/**
 * 进度服务的 Binder
 */
public class ProgressBinder extends Binder {
}
