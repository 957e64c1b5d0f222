/*
 * Keeps an access token and its expiry time in SPUtils preferences. It refreshes them through an
 * API request when the expiry is less than an hour away or when forced. startAutoRefresh repeats
 * that check on a background timer.
 */
package com.bl.twd.user;

import com.bl.twd.BaseApplication;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.utils.SPUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import com.bl.twd.utils.LogUtils;

public class TokenManager {

    private static volatile TokenManager instance;

    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    public void refreshToken(boolean isForce) {
        if (!isForce) {
            // The stored expiry is in seconds and defaults to 0, so the first check always
            // refreshes. For example, an expiry 1800 s ahead falls within the hour and triggers a
            // request.
            Long tokenExpiresTime = (Long) SPUtils.get("token_expires_time", 0L);
            Long currentTimestamp = System.currentTimeMillis() / 1000;
            if (tokenExpiresTime - currentTimestamp > 3600 ) {
                LogUtils.log("access_token is still valid");
                return;
            }
        }

        ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1164", "", new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String accessToken = jsonObject.getString("access_token");
                    // The response time is divided by 1000 to match the seconds compared above.
                    Long expires = jsonObject.getLong("expires_time");
                    expires /= 1000L;
                    SPUtils.put("token_expires_time", expires);
                    SPUtils.put("access_token", accessToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    public void startAutoRefresh() {
        // 创建定时器，设置定时任务
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 定时器执行的任务，即刷新token
                refreshToken(false);
            }
        }, 0, 1000 * 60 * 30); // 首次延迟0秒后执行，之后每30分钟执行一次
    }
}
