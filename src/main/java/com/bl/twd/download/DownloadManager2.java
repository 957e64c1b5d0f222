/*
 * Queues download tasks, runs up to MAX_CONCURRENT of them at once, and reports each change to
 * registered listeners. enqueue rejects duplicates, adds the task to DownloadTaskManager's
 * unfinished list, saves, and posts a message to the handler. The handler then calls startDownload
 * for the first Waiting task, which creates or reuses a Downloader. The Downloader's callbacks
 * find their task through tasksByUrl, update its status, and post the handler again so another
 * waiting task can start. One lazily created instance, bound to the application context, holds all
 * of this state.
 */
package com.bl.twd.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bl.twd.BaseApplication;
import com.bl.twd.download.DownloadTask.DownloadStatus;
import com.bl.twd.network.bean.BgMusicItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DownloadManager2 {
    /**
     * Both startDownload and the handler check this limit: with 3 tasks already counted as
     * downloading, a direct call is rejected and a posted message does nothing.
     */
    public final static int MAX_CONCURRENT = 3;
    private static DownloadManager2 instance;
    private DownloadTaskManager taskManager;
    /**
     * Keyed by task id, not URL. Only onFinished removes an entry, so after a pause or failure the
     * same Downloader is found again and restarted.
     */
    private Map<String, Downloader> downloaders = new HashMap<>();
    /**
     * Keyed by the URL the task had when its Downloader was created; every callback looks its task
     * up here by the URL it reports and ignores URLs that are not present.
     */
    private Map<String, DownloadTask> tasksByUrl = new HashMap<>();
    /**
     * The notify methods loop over a copy of this set, so a listener may add or remove listeners
     * inside its callback without breaking the iteration.
     */
    private final Set<DownloadListener> listeners = new HashSet<>();
    private Context context;
    public interface DownloadListener {
        /**
         * 下载进度
         * @param task
         * @param progress
         */
        void onProgress(DownloadTask task, float progress);

        /**
         * 任务下载失败，进入失败状态
         * @param task
         */
        void onTaskChanged(DownloadTask task);

        /**
         * Fired once the Downloader reports it has started, after the task has taken the reported
         * thread count, URL and file type.
         */
        void onTaskStarted(DownloadTask task, int threadCount, String url, String fileType);

        /**
         * 任务已执行下载完成
         * @param task
         */
        void onTaskFinished(DownloadTask task);

        /**
         * Fired after the Downloader reports a pause and the task's status is set to Paused.
         */
        void onTaskPaused(DownloadTask task);

        /**
         * Fired when startDownload is called while the limit is reached; no task is passed, and
         * the rejected task's status is left unchanged.
         */
        void onRejected();
    }
    /**
     * DownloadSuccess from enqueue or startDownload means the task was accepted or started, not
     * that its file is complete.
     */
    public enum DownloadResult {
        /**
         * 下载成功
         */
        DownloadSuccess,
        /**
         * 任务已经存在
         */
        TaskAlreadyExist,
        /**
         * 任务已执行下载完成
         */
        TaskAlreadyDownloaded,
        /**
         * 任务不存在
         */
        TaskNotExists,
        /**
         * 下载失败
         */
        Failure
    }

    /**
     * loadTasks is called here so the task lists are filled before the first query or scheduling
     * pass.
     */
    private DownloadManager2(Context appContext) {
        context = appContext;
        taskManager = new DownloadTaskManager();
        taskManager.loadTasks();
    }

    /**
     * synchronized so that two threads calling at once cannot create two managers with separate
     * task state.
     */
    public static synchronized DownloadManager2 getInstance() {
        if (instance == null) {
            instance = new DownloadManager2(BaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * The status becomes Downloading before the Downloader starts, so the task counts toward the
     * limit as soon as the limit check passes.
     */
    public DownloadResult startDownload(final DownloadTask task) {
        if (countDownloadingTasks() < MAX_CONCURRENT) {
            // 更改状态
            task.status = DownloadStatus.Downloading;

            notifyProgress(task, 0);
            Downloader d = downloaders.get(task.id);
            // Reusing a stored Downloader also skips the suffix step below, so a resumed task
            // never gets ".mp3" appended a second time.
            if (d != null) {
                // 已有下载器时直接开始下载
                d.start();
                return DownloadResult.DownloadSuccess;
            }
            // Example: a URL ending "/a.mp3" with fileName "song" gives "song.mp3". The test has
            // no dot, so any URL ending in "mp3" matches.
            if (task.url.endsWith("mp3")) {
                task.fileName = task.fileName + ".mp3";
            }
            Downloader downloader = new Downloader(
                    task.url,
                    task.fileName,
                    context,
                    new Downloader.DownloaderCallback() {
                        @Override
                        public void onFinished(String url) {
                            // The task moves to the finished list and out of the unfinished one,
                            // its Downloader is dropped, and the lists are saved. Only then is the
                            // next task scheduled and listeners told.
                            DownloadTask task1 = tasksByUrl.get(url);
                            if (task1 == null) {
                                return;
                            }
                            // Setting "mp3" here makes findTaskForItem check later that the file
                            // still exists before it returns this task.
                            if (url.endsWith("mp3")) {
                                task1.fileType = "mp3";
                            }
                            task1.status = DownloadStatus.Finished;
                            markFinished(task1);
                            removeTask(task1);
                            removeDownloader(task1.id);
                            taskManager.saveTasks();
                            // 开始另一个任务
                            scheduleDownloads();
                            notifyTaskFinished(task1);
                        }
                        @Override
                        public void onProgress(String url, float progress) {
                            DownloadTask task1 = tasksByUrl.get(url);
                            if (task1 == null) {
                                return;
                            }
                            task1.progress = progress;
                            notifyProgress(task1, progress);
                        }

                        @Override
                        public void onStarted(String url, int threadCount, String fileType) {
                            DownloadTask task1 = tasksByUrl.get(url);
                            if (task1 == null) {
                                return;
                            }
                            // The reported URL is copied onto the task, but the tasksByUrl key
                            // stays the original URL, so later callbacks must still report that
                            // URL.
                            task1.threadCount = threadCount;
                            task1.url = url;
                            task1.fileType = fileType;
                            notifyProgress(task1, 0);
                            notifyTaskStarted(task1, threadCount, url, fileType);
                        }

                        @Override
                        public void onFailed(String url) {
                            DownloadTask task1 = tasksByUrl.get(url);
                            if (task1 == null) {
                                return;
                            }
                            // A failed task is set to Failed, so the handler skips it and starts
                            // another waiting task until its status is changed elsewhere.
                            task1.status = DownloadStatus.Failed;
                            scheduleDownloads();
                            notifyProgress(task1, 0);
                            notifyTaskChanged(task1);
                        }

                        @Override
                        public void onPaused(String url) {
                            // A Paused task is not Waiting, so the handler passes over it; only a
                            // direct startDownload call resumes it, through the stored Downloader.
                            DownloadTask task1 = tasksByUrl.get(url);
                            if (task1 == null) {
                                return;
                            }
                            task1.status = DownloadStatus.Paused;
                            scheduleDownloads();
                            notifyProgress(task1, 0);
                            notifyTaskPaused(task1);
                        }
                    });

            // The task is registered before start() so that any callback the Downloader raises can
            // already find it.
            tasksByUrl.put(task.url, task);

            downloaders.put(task.id, downloader);

            downloader.start();
            return DownloadResult.DownloadSuccess;
        } else {
            notifyRejected();
            return DownloadResult.Failure;
        }
    }

    private void notifyTaskFinished(DownloadTask task) {
        Set<DownloadListener> set = new HashSet<>(listeners);
        for (DownloadListener listener : set) {
            listener.onTaskFinished(task);
        }
    }

    private void notifyRejected() {
        Set<DownloadListener> set = new HashSet<>(listeners);
        for (DownloadListener listener : set) {
            listener.onRejected();
        }
    }

    private void notifyTaskStarted(DownloadTask task, int threadCount, String url, String fileType) {
        Set<DownloadListener> set = new HashSet<>(listeners);
        for (DownloadListener listener : set) {
            listener.onTaskStarted(task, threadCount, url, fileType);
        }
    }

    private void notifyProgress(DownloadTask task, float progress) {
        Set<DownloadListener> set = new HashSet<>(listeners);
        for (DownloadListener listener : set) {
            listener.onProgress(task, progress);
        }
    }

    private void notifyTaskChanged(DownloadTask task) {
        Set<DownloadListener> set = new HashSet<>(listeners);
        for (DownloadListener listener : set) {
            listener.onTaskChanged(task);
        }
    }

    private void notifyTaskPaused(DownloadTask task) {
        Set<DownloadListener> set = new HashSet<>(listeners);
        for (DownloadListener listener : set) {
            listener.onTaskPaused(task);
        }
    }

    /**
     * Get the count of unfinished tasks
     */
    public int getUnfinishedTaskCount() {
        return taskManager.getUnfinishedTaskCount();
    }

    /**
     * The no-argument Handler runs its messages on the Looper of the thread that created the
     * manager, so the scheduling check runs after the current callback returns.
     */
    public void scheduleDownloads() {
        // 通过 handler 启动下一个等待中的任务
        handler.sendEmptyMessage(0);
    }
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // One message starts at most one task; each finish, pause or failure posts one
            // message, so at most one replacement starts per ended download.
            if (countDownloadingTasks() >= MAX_CONCURRENT) {
                return;
            }
            ArrayList<DownloadTask> tasks = getUnfinishedTasks();

            // Tasks are tried in list order and the first Waiting one is started; the result of
            // startDownload is ignored.
            for (int i = 0; i < tasks.size(); i++) {
                DownloadTask nextTask = tasks.get(i);
                if (nextTask.status == DownloadStatus.Waiting) {
                    startDownload(nextTask);
                    return;
                }
            }
        }
    };

    /**
     * Add a task
     */
    public void addTask(DownloadTask task) {
        taskManager.addUnfinishedTask(task);
    }

    /**
     * Clear download listeners
     */
    public void clearListeners() {
        listeners.clear();
    }

    /**
     * A new DownloadTaskManager replaces the old one and loads its tasks again, so later queries
     * see what was last saved.
     */
    public void reloadTaskManager() {
        taskManager = new DownloadTaskManager();
        taskManager.loadTasks();
    }

    public ArrayList<DownloadTask> getUnfinishedTasks() {
        return taskManager.getUnfinishedTasks();
    }

    /**
     * Mark the task as finished
     */
    public void markFinished(DownloadTask task) {
        taskManager.addFinishedTask(task);
    }

    public void saveTasks() {
        taskManager.saveTasks();
    }

    /**
     * Callers in this class pass a task id, which is the key used by the downloaders map.
     */
    public void removeDownloader(String url) {
        if (downloaders == null) {
            return;
        }
        downloaders.remove(url);
    }

    /**
     * Get all finished tasks
     */
    public ArrayList<DownloadTask> getFinishedTasks() {
        return taskManager.getFinishedTasks();
    }

    /**
     * Unfinished tasks are searched first, then finished ones; the first task whose URL equals the
     * item's URL gets the item's name. A finished "mp3" task is returned only if its file exists.
     * Example: fileName "song" checks "song.mp3", while "song.mp3" is checked as is. If the file
     * is missing, null is returned, as if no task existed.
     */
    public DownloadTask findTaskForItem(BgMusicItem item) {
        // The count and the list are read again on every pass, so each index is checked against
        // the current list.
        for (int i = 0; i < getUnfinishedTaskCount(); i++) {
            DownloadTask bgMusicTask = getUnfinishedTasks().get(i);
            if (bgMusicTask.url.equals(item.url)) {
                bgMusicTask.name = item.name;
                return bgMusicTask;
            }
        }

        for (int i = 0; i < getFinishedTaskCount(); i++) {
            DownloadTask bgMusicTask = getFinishedTasks().get(i);
            if (bgMusicTask.url.equals(item.url)) {
                bgMusicTask.name = item.name;
                if (bgMusicTask.fileType.equals("mp3")) {
                    File file = bgMusicTask.fileName.endsWith("mp3") ? new File(bgMusicTask.fileName) : new File(bgMusicTask.fileName + ".mp3");
                    if (file.exists()) {
                        bgMusicTask.status = DownloadStatus.Finished;
                        return bgMusicTask;
                    }
                    return null;
                }
                return bgMusicTask;
            }
        }
        return null;
    }

    public int countDownloadingTasks() {
        return taskManager.countDownloadingTasks();
    }

    /**
     * Remove the specified task
     */
    public void removeTask(DownloadTask task) {
        taskManager.removeUnfinishedTask(task);
    }

    /**
     * Remove the download listener
     */
    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    /**
     * Add download listener
     */
    public void addListener(DownloadListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Get all finished tasks that have score
     */
    public ArrayList<DownloadTask> getScoredFinishedTasks() {
        return taskManager.getScoredFinishedTasks();
    }

    /**
     * Get the count of finished tasks
     */
    public int getFinishedTaskCount() {
        return taskManager.getFinishedTaskCount();
    }

    /**
     * The argument is not used: the whole task lists are saved, which keeps any change already
     * made to the task's fields.
     */
    public void updateTask(DownloadTask task) {
        taskManager.saveTasks();
    }


    /**
     * Get all finished tasks that don't have any score
     */
    public ArrayList<DownloadTask> getUnscoredFinishedTasks() {
        return taskManager.getUnscoredFinishedTasks();
    }

    /**
     * A duplicate has the same id and the same type. Unfinished tasks are checked first, so a
     * match in both lists returns TaskAlreadyExist.
     */
    public DownloadResult enqueue(final DownloadTask task) {
        for (DownloadTask task1 : getUnfinishedTasks()) {
            if (task1.id.equals(task.id) &&
                    task1.type == task.type) {
                // 任务已存在
                return DownloadResult.TaskAlreadyExist;
            }
        }
        for (DownloadTask task1 : getFinishedTasks()) {
            if (task1.id.equals(task.id) &&
                    task1.type == task.type) {
                // 任务已下载
                return DownloadResult.TaskAlreadyDownloaded;
            }
        }
        // The task is added straight to the static unfinished list rather than through addTask. It
        // is saved before scheduling, so the stored lists include it even if it cannot start yet.
        DownloadTaskManager.unfinishedTasks.add(task);

        // 保存任务
        taskManager.saveTasks();

        // 开始下载
        scheduleDownloads();

        notifyProgress(task, 0);

        return DownloadResult.DownloadSuccess;
    }
}
