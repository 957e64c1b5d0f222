package com.bl.twd.utils;

import android.os.CountDownTimer;

/**
 * 倒计时，重复开始时重新计时
 */
public class MineCountdownTimerWrapper {
    private CountDownTimer countDownTimer;
    private final long millisInFuture;
    private final long countDownInterval;

    public MineCountdownTimerWrapper(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * @param tag 计时用途（如 "refresh_vip"）
     */
    public void startTimer(CountdownListener listener, String tag) {
        cancelTimer();
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onProgress(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onCountdownEnd();
            }
        };
        countDownTimer.start();
    }

    public interface CountdownListener {
        void onCountdownEnd();

        default void onProgress(long millisUntilFinished) {
        }
    }
}
