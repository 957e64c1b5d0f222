/*
 * Runs a one-minute resend countdown that is keyed by phone number and survives restarts of the
 * timer. startTimer records when each phone's countdown began in timeMap. It then runs an Android
 * CountDownTimer that pushes remaining milliseconds to the current listener and records them in
 * progress. getProgress(String) and setProgress(String, long) read and shift those start times
 * without starting a timer.
 */
package com.bl.twd.utils;

import android.os.CountDownTimer;

import com.bl.baseutils.timeutil.TimeUtils;

import java.util.HashMap;

public class CountdownTimerWrapper {
    private CountDownTimer countDownTimer;
    private long millisInFuture;
    private final long countDownInterval;
    private CountdownListener listener;
    private long progress;
    private final int MAX_DELAY_MILLIS = 60000;
    /**
     * Maps each phone string to the wall-clock millis its current countdown window started;
     * entries are never removed, only overwritten.
     */
    private final HashMap<String, Long> timeMap = new HashMap<>();

    public CountdownTimerWrapper(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public CountdownListener getListener() {
        return listener;
    }

    public long getProgress() {
        return progress;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void startTimer(CountdownListener countdownListener, String phone) {
        this.listener = countdownListener;
        // An empty phone returns before any timer is created, though the listener has already been
        // replaced.
        if (StringUtil.isEmpty(phone)) return;
        SPUtils.put("CountdownTimerPhone", phone);
        Long aLong = timeMap.get(phone);
        long currentTime = TimeUtils.getCurrentMillisSafe();
        long duration = millisInFuture;
        // A new phone, or one whose window ended over 60000 ms ago, starts a fresh window of
        // millisInFuture. Otherwise the timer only runs for the rest of the old window, e.g. a
        // restart 20000 ms after the stored start runs for 40000 ms.
        if (aLong == null) {
            timeMap.put(phone, currentTime);
        } else {
            long interval = currentTime - aLong;
            if (interval > 60000) {
                timeMap.put(phone, currentTime);
            } else {
                duration = MAX_DELAY_MILLIS - interval;
            }
        }

        // Cancelling first keeps two timers from firing ticks into the same listener.
        cancelTimer();
        countDownTimer = new CountDownTimer(duration, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress = millisUntilFinished;
                // The listener field is read on every tick, so setListener redirects a running
                // countdown.
                if (listener != null) {
                    listener.onProgress(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onCountdownEnd();
                }
            }
        };
        countDownTimer.start();
    }

    public long getProgress(String phone) {
        Long aLong = timeMap.get(phone);
        if (aLong == null) {
            return 0;
        } else {
            // Remaining time is 60000 minus elapsed, floored at 0; a start stored 10000 ms ago
            // gives 50000.
            long l = TimeUtils.getCurrentMillisSafe() - aLong;
            if (l > 60000) {
                return 0;
            }
            long timeLong = 60000 - l;
            return timeLong > 0 ? timeLong : 0;
        }
    }

    /**
     * 写入毫秒值
     */
    public void setProgress(String phone, long progress) {
        // Moves the stored start time forward by progress, or sets it to now plus progress if
        // absent, so later getProgress readings rise by that amount.
        if (timeMap.containsKey(phone)) {
            Long aLong1 = timeMap.get(phone);
            if (aLong1 == null) {
                aLong1 = TimeUtils.getCurrentMillisSafe();
            }
            timeMap.put(phone, aLong1 + progress);
        } else {
            timeMap.put(phone, TimeUtils.getCurrentMillisSafe() + progress);
        }
    }

    public interface CountdownListener {
        void onCountdownEnd();

        default void onProgress(long progress) {
        }
    }
}
