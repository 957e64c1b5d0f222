/*
 * Times the stages of a generation task with one Stopwatch per stage name. When a stage stops, its
 * duration is reported to analytics as a bucketed label joined with the task's image-count bucket.
 * startTimer also records the latest non-total stage in currentStatus and posts a refresh event on
 * RxBus under the "refresh" tag. A stage must be started before it is stopped; stopping drops its
 * stopwatch, so the next start times from zero.
 */
package com.bl.twd.user;

import android.annotation.SuppressLint;

import com.bl.twd.event.WorkDraft;
import com.bl.twd.network.bean.DBWorkInfo;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.UmengUtil;
import com.google.common.base.Stopwatch;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.bl.twd.utils.LogUtils;

public class TaskTimeStats {

    /**
     * Maps the display stage names to report keys; toStatusKey fills it on first use.
     */
    private HashMap<String, String> statusKeys = new HashMap<>();

    public static TaskTimeStats getInstance() {
        return TaskTimeStats.InstanceHolder.instance;
    }

    private TaskTimeStats() {
    }

    public static final String statusImageGenerating = "图片生成中";
    public static final String statusImageCropping = "图片裁剪";
    public static final String statusAudioProcessing = "音频处理";
    public static final String statusDownloading = "下载资源";
    public static final String statusTotalTime = "任务总耗时";
    public static final String statusVideoSynthesis = "视频合成";

    /**
     * Because it is static, it holds the latest stage started, other than the total, across all
     * callers.
     */
    public static String currentStatus = statusImageGenerating;

    private String toStatusKey(String status) {
        if (statusKeys.isEmpty()) {
            statusKeys.put(statusImageGenerating,"IMAGE_GENERATION");
            statusKeys.put(statusDownloading,"DOWNLOAD_RESOURCES");
            statusKeys.put(statusAudioProcessing,"AUDIO_PROCESSING");
            statusKeys.put(statusVideoSynthesis,"VIDEO_SYNTHESIS");
            statusKeys.put(statusImageCropping,"PICTURE_CROPPING");
            statusKeys.put(statusTotalTime,"TOTAL_TASK_TIME");
        }
        // A stage name missing from the table yields null, which then becomes the report key.
        return statusKeys.get(status);
    }

    /**
     * 分钟数的区间分层范围
     * 示例 minuteBuckets = {5, 10, 15, 30, 60}
     */
    public int[] minuteBuckets = {5, 10, 15, 30, 60};

    /**
     * 图片数量的区间分层范围
     * 示例 imageCountBuckets = {10, 20, 30, 40, 50, 999}
     */
    public int[] imageCountBuckets = {10, 20, 30, 40, 50, 999};
    /**
     * Second bounds for every stage except the total. Like the other bucket arrays it must be
     * ascending, because the first bound above the value is taken.
     */
    public int[] secondBuckets = {60, 180, 300, 1800};

    /**
     * Keyed by stage name only. The key argument to start and stop is only logged, so two tasks in
     * the same stage share one stopwatch.
     */
    private final HashMap<String, Stopwatch> stopwatches = new HashMap<>();

    public void startTimer(String status, String key) {
        LogUtils.log(status + ": " + key);

        Stopwatch stopwatch = stopwatches.computeIfAbsent(status, s -> Stopwatch.createUnstarted());
        if (!statusTotalTime.equals(status)) {
            currentStatus = status;
            WorkDraft event = new WorkDraft("REFRESH_LIST");
            event.position = 0;
            RxBus.get().post("refresh", event);
        }

        // A second start of a running stage is ignored, so the earlier start time is kept.
        boolean isRunning = stopwatch.isRunning();
        if (isRunning) {
            LogUtils.log(String.format("%s stopwatch is running", status));
            return;
        }
        stopwatch.start();
    }

    @SuppressLint("DefaultLocale")
    public long stopTimer(String status, String key, DBWorkInfo dbWorkInfo) {
        LogUtils.log(String.format("stop %s: %s", status, key));
        Stopwatch stopwatch = stopwatches.get(status);
        if (stopwatch != null) {
            // Removed before reporting so that a later start creates a fresh stopwatch.
            stopwatches.remove(status);
            stopwatch.stop();
            long seconds = stopwatch.elapsed(TimeUnit.SECONDS);
            LogUtils.log(String.format("%s: %d秒", status, seconds));
            String timeDifferenceRange = "";
            String imageRangeDifference = "";

            // dbWorkInfo is read only when a stopwatch exists, and it must then be non-null.
            int imageCount = dbWorkInfo.getImageCount();
            // Picks the first bound above the count: 25 images gives "20-30张->". A count of 999 or
            // more matches no bucket and leaves the label empty.
            for (int i = 0; i < imageCountBuckets.length; i++) {
                if (imageCount < imageCountBuckets[i]) {
                    if (i == 0) {
                        imageRangeDifference = String.format("%d-%d张->", 0, imageCountBuckets[i]);
                    } else {
                        imageRangeDifference = String.format("%d-%d张->", imageCountBuckets[i - 1], imageCountBuckets[i]);
                    }
                    LogUtils.log(String.format("图片区间：%s ", imageRangeDifference));
                    break;
                }
            }

            if (statusTotalTime.equals(status)) {
                // 找到对应的时间区间
                for (int i = 0; i < minuteBuckets.length; i++) {
                    // Total time is bucketed in minutes. For example, 420 s is not under 300 but
                    // is under 600, giving "5-10分钟". An hour or more leaves the label empty.
                    if (seconds < minuteBuckets[i] * 60L) {
                        if (i == 0) {
                            timeDifferenceRange = String.format("%d-%d分钟", 0, minuteBuckets[i]);
                        } else {
                            timeDifferenceRange = String.format("%d-%d分钟", minuteBuckets[i - 1], minuteBuckets[i]);
                        }
                        LogUtils.log(String.format("时间区间：%s ", timeDifferenceRange));
                        break;
                    }
                }
            } else {
                for (int i = 0; i < secondBuckets.length; i++) {
                    // For example, 200 s is not under 60 or 180 but is under 300, giving
                    // "180-300秒". 1800 s or more gives no label.
                    if (seconds < secondBuckets[i]) {
                        if (i == 0) {
                            timeDifferenceRange = String.format("%d-%d秒", 0, secondBuckets[i]);
                        } else {
                            timeDifferenceRange = String.format("%d-%d秒", secondBuckets[i - 1], secondBuckets[i]);
                        }
                        LogUtils.log(String.format("时间区间：%s ", timeDifferenceRange));
                        break;
                    }
                }
            }

            // 上报统计：key 为阶段名，value 为图片区间与时间区间拼接
            HashMap<String, String> timeData3 = new HashMap<>();
            timeData3.put(toStatusKey(status), imageRangeDifference + timeDifferenceRange);
            LogUtils.log("统计数据：" + GsonUtils.beanToJson(timeData3));
            UmengUtil.timeEventMap(timeData3);
            // Returns whole elapsed seconds, truncated. A stage with no stopwatch returns 0 and
            // reports nothing.
            return seconds;
        }
        LogUtils.log("没有找到对应的Stopwatch:: " + status);
        return 0;
    }

    private static class InstanceHolder {
        private final static TaskTimeStats instance = new TaskTimeStats();
    }
}
