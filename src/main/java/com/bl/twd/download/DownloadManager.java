/*
 * Runs download tasks one at a time as a singleton built from the application context, keeping the
 * task lists in a DownloadTaskManager store that is loaded at construction and saved after
 * changes. The add methods reject duplicates, add the task to the store's static unfinished or
 * finished list and save. addTask then calls notifyChanged, which posts to a handler that starts
 * the first Waiting task when a slot is free. startTask creates one Downloader per downloaderKey
 * and maps the task's URL to the task. The Downloader's callbacks look the task up by URL, update
 * its status and lists, call notifyChanged so the next waiting task can start, and forward the
 * event to the single registered listener.
 */
package com.bl.twd.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bl.twd.BaseApplication;
import com.bl.twd.download.DownloadTask.DownloadStatus;
import com.bl.twd.network.bean.BgMusicItem;
import com.bl.twd.user.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadManager {
    /**
     * handleMessage and startTask both compare getDownloadingCount against this, so with 1 a
     * startTask call while one task is counted as downloading returns Failure and fires
     * onQueueFull.
     */
    public static final int MAX_DOWNLOADING = 1;
    private static DownloadManager instance;
    private DownloadTaskManager taskStore;
    private Context context;

    public ArrayList<DownloadTask> getFinishedTasks() {
        return taskStore.getFinishedTasks();
    }

    /**
     * Only adds to the finished list; callers that move a task also call removeTask to take it out
     * of the unfinished list.
     */
    public void moveToFinished(DownloadTask task) {
        taskStore.addFinishedTask(task);
    }

    public int getTaskCount() {
        return taskStore.getUnfinishedTaskCount();
    }

    public int getDownloadingCount() {
        return taskStore.countDownloadingTasks();
    }

    /**
     * The message only wakes the handler, which ignores its content; because it is posted, the
     * next task starts after the current call returns.
     */
    public void notifyChanged() {
        handler.sendEmptyMessage(0);
    }

    // Starts the first waiting task while a download slot is free
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only one task is started per message, and Paused or Failed tasks are passed over, so
            // a waiting task behind them still gets the slot.
            if (getDownloadingCount() < MAX_DOWNLOADING) {
                ArrayList<DownloadTask> taskList = getActiveTasks();
                for (int i = 0; i < taskList.size(); i++) {
                    DownloadTask task = taskList.get(i);
                    if (task.status == DownloadTask.DownloadStatus.Waiting) {
                        startTask(task);
                        break;
                    }
                }
            }
        }
    };

    private DownloadManager(Context context) {
        this.context = context;
        taskStore = new DownloadTaskManager();
        // Persisted tasks are read once here; reload does the same later with a new store.
        taskStore.loadTasks();
    }

    /**
     * Keyed by downloaderKey so one Downloader serves a key, while tasksByUrl is keyed by URL
     * because the Downloader callbacks report only the URL.
     */
    private Map<String, Downloader> downloaders = new HashMap<String, Downloader>();
    private Map<String, DownloadTask> tasksByUrl = new HashMap<String, DownloadTask>();
    private DownloadListener listener;


    public ArrayList<DownloadTask> getWaitingTasks() {
        // Returns the store's scored finished-task list, not the unfinished list that
        // handleMessage scans for Waiting tasks.
        return taskStore.getScoredFinishedTasks();
    }

    /**
     * onProgress is also called with 0 on most status changes in this class, as a signal to
     * refresh the task's state and not only to report progress.
     */
    public interface DownloadListener {
        public void onProgress(DownloadTask task, float progress);

        public void onFinished(DownloadTask task);

        public void onFailed2(DownloadTask task);

        public void onQueueFull();

        public void onPaused(DownloadTask task);

        public void onFileInfo(DownloadTask task, int fileLength, String url, String suffix);
    }


    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            // The application instance is used as the context, so the manager does not hold an
            // activity.
            instance = new DownloadManager(BaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * Searches unfinished tasks first, then finished ones, and returns the first task whose taskId
     * matches, or null if none does.
     */
    public DownloadTask findTask(String taskId) {
        DownloadTask task = null;
        //下载中的
        for (int i = 0; i < getTaskCount(); i++) {
            task = getActiveTasks().get(i);
            String id = task.taskId;
            if (id != null && id.equals(taskId)) {
                return task;
            }
        }

        //下载完成的
        for (int i = 0; i < getFinishedCount(); i++) {
            task = getFinishedTasks().get(i);
            String id = task.taskId;
            if (id != null && taskId.equals(id)) {
                return task;
            }
        }

        return null;
    }

    public ArrayList<DownloadTask> getTasks() {
        return taskStore.getUnscoredFinishedTasks();
    }

    public DownloadListener getListener() {
        return listener;
    }

    /**
     * Matches on URL and copies the item's name onto the task it finds. A finished mp3 task is
     * returned only if its file still exists, checking the path with ".mp3" appended when missing,
     * in the same way startTask renames it; otherwise null. Unfinished tasks and finished tasks
     * with any other suffix are returned without a file check.
     */
    public DownloadTask findAndUpdateTask(BgMusicItem item) {
        DownloadTask task = null;
        //下载中的
        for (int i = 0; i < getTaskCount(); i++) {
            task = getActiveTasks().get(i);
            if (task.url.equals(item.url)) {
                task.name = item.name;
                return task;
            }
        }

        //下载完成的
        for (int i = 0; i < getFinishedCount(); i++) {
            task = getFinishedTasks().get(i);
            if (task.url.equals(item.url)) {
                task.name = item.name;
                if (task.suffix.equals("mp3")) {
                    File file;
                    if (task.filePath.endsWith("mp3")) {
                        file = new File(task.filePath);
                    } else {
                        file = new File(task.filePath + ".mp3");
                    }
                    if (file.exists()) {
                        task.status = DownloadTask.DownloadStatus.Finished;
                        return task;
                    } else {
                        return null;
                    }
                }
                return task;
            }
        }
        return null;
    }

    /**
     * Replaces only the store; the downloaders and tasksByUrl maps keep their entries.
     */
    public void reload() {
        taskStore = new DownloadTaskManager();
        taskStore.loadTasks();
    }

    //添加下载任务（下载中）
    public DownloadResult addTask(DownloadTask task) {
        for (int i = 0; i < getTaskCount(); i++) {
            DownloadTask oldTask = getActiveTasks().get(i);
            if (oldTask.downloaderKey.equals(task.downloaderKey) && oldTask.index == task.index) {
                return DownloadResult.TaskAlreadyExist;
            }
        }

        for (int i = 0; i < getFinishedCount(); i++) {
            DownloadTask oldTask = getFinishedTasks().get(i);
            if (oldTask.downloaderKey.equals(task.downloaderKey) && oldTask.index == task.index) {
                return DownloadResult.TaskAlreadyDownloaded;
            }
        }

        DownloadTaskManager.unfinishedTasks.add(task);
        taskStore.saveTasks();
        notifyChanged();

        if (this.listener != null) {
            this.listener.onProgress(task, 0);
        }

        return DownloadResult.DownloadSuccess;
    }

    //添加下载完了任务
    public DownloadResult addFinishedTask(DownloadTask task) {
        for (int i = 0; i < getTaskCount(); i++) {
            DownloadTask oldTask = getActiveTasks().get(i);
            if (oldTask.downloaderKey.equals(task.downloaderKey) && oldTask.index == task.index) {
                return DownloadResult.TaskAlreadyExist;
            }
        }

        for (int i = 0; i < getFinishedCount(); i++) {
            DownloadTask oldTask = getFinishedTasks().get(i);
            if (oldTask.downloaderKey.equals(task.downloaderKey) && oldTask.index == task.index) {
                return DownloadResult.TaskAlreadyDownloaded;
            }
        }

        task.status = DownloadTask.DownloadStatus.Finished;
        DownloadTaskManager.finishedTasks.add(task);
        taskStore.saveTasks();

        return DownloadResult.DownloadSuccess;
    }

    //执行（下载任务）
    public DownloadResult startTask(final DownloadTask task) {
        if (getDownloadingCount() < MAX_DOWNLOADING) {
            task.status = DownloadStatus.Downloading;
            if (this.listener != null) {
                this.listener.onProgress(task, 0);
            }
            //同一个downloaderKey只能起一个Downloader，防止一首音频重复下载
            Downloader downloader = downloaders.get(task.downloaderKey);
            if (downloader != null) {
                downloader.start();
                return DownloadResult.DownloadSuccess;
            }
            // For example, url "…/a.mp3" with filePath "/x/a" gives "/x/a.mp3"; a path already
            // ending in ".mp3" is left alone.
            if (task.url.endsWith("mp3") && !task.filePath.endsWith(".mp3")) {
                task.filePath = task.filePath + ".mp3";
            }
            downloader = new Downloader(task.url, task.filePath, context, new Downloader.DownloaderCallback() {

                @Override
                public void onFinished(String url) {
                    // Callbacks for a URL that has no task in tasksByUrl are ignored.
                    DownloadTask task = tasksByUrl.get(url);
                    if (task == null)
                        return;
                    if (url.endsWith("mp3")) {
                        task.suffix = "mp3";
                    }
                    task.status = DownloadStatus.Finished;
                    moveToFinished(task);

                    // A finished task whose downloaderKey is in the user's musicIds gets sortOrder
                    // 0.
                    List<String> musicIds = UserInfo.getInstance().musicIds;
                    for (int i = 0; i < musicIds.size(); i++) {
                        if (musicIds.get(i).equals(task.downloaderKey)) {
                            task.sortOrder = 0;
                        }
                    }
                    // The Downloader is dropped from the map once it finishes, so a later
                    // startTask for the same key creates a new one.
                    removeTask(task);
                    removeDownloader(task.downloaderKey);
                    taskStore.saveTasks();
                    notifyChanged();
                    if (listener != null) {
                        listener.onFinished(task);
                    }

                }

                @Override
                public void onProgress(String url, float progress) {
                    DownloadTask task = tasksByUrl.get(url);
                    if (task == null)
                        return;
                    // Progress is kept only in memory; it is not saved to the store here.
                    task.progress = progress;

                    if (listener != null) {

                        listener.onProgress(task, progress);
                    }
                }

                @Override
                public void onPaused(String url) {
                    DownloadTask task = tasksByUrl.get(url);
                    if (task == null)
                        return;
                    task.status = DownloadStatus.Paused;
                    // A paused task frees the slot, so notifyChanged lets the next Waiting task
                    // start.
                    notifyChanged();
                    if (listener != null) {
                        listener.onProgress(task, 0);
                        listener.onPaused(task);
                    }
                }

                @Override
                public void onFailed(String url) {
                    DownloadTask task = tasksByUrl.get(url);
                    if (task == null)
                        return;
                    // A failure sets the task to Failed, so notifyChanged skips it and starts
                    // another waiting task.
                    task.status = DownloadStatus.Failed;
                    notifyChanged();
                    if (listener != null) {
                        listener.onProgress(task, 0);
                        listener.onFailed2(task);
                    }
                }

                @Override
                public void onFileInfo(String url, int fileLength, String suffix) {
                    DownloadTask task = tasksByUrl.get(url);
                    if (task == null)
                        return;
                    task.fileLength = fileLength;
                    // The URL written back is the key the task was found under.
                    task.url = url;
                    task.suffix = suffix;


                    if (listener != null) {
                        listener.onProgress(task, 0);
                        listener.onFileInfo(task, fileLength, url, suffix);
                    }
                }
            });
            // Both maps are filled before start so that a callback fired during start can find the
            // task.
            tasksByUrl.put(task.url, task);
            downloaders.put(task.downloaderKey, downloader);
            downloader.start();
        } else {
            if (this.listener != null) {
                this.listener.onQueueFull();
            }
            return DownloadResult.Failure;
        }
        return DownloadResult.DownloadSuccess;
    }


    //添加下载任务（下载暂停）
    public DownloadResult addPausedTask(DownloadTask task) {
        for (int i = 0; i < getTaskCount(); i++) {
            DownloadTask oldTask = getActiveTasks().get(i);
            if (oldTask.downloaderKey.equals(task.downloaderKey) && oldTask.index == task.index) {
                return DownloadResult.TaskAlreadyExist;
            }
        }

        for (int i = 0; i < getFinishedCount(); i++) {
            DownloadTask oldTask = getFinishedTasks().get(i);
            if (oldTask.downloaderKey.equals(task.downloaderKey) && oldTask.index == task.index) {
                return DownloadResult.TaskAlreadyDownloaded;
            }
        }

        task.status = DownloadStatus.Paused;
        DownloadTaskManager.unfinishedTasks.add(task);
        taskStore.saveTasks();

        return DownloadResult.DownloadSuccess;
    }

    public int getFinishedCount() {
        return taskStore.getFinishedTaskCount();
    }

    public ArrayList<DownloadTask> getActiveTasks() {
        return taskStore.getUnfinishedTasks();
    }

    public DownloadResult pauseTask(DownloadTask task) {
        // The status changes at once, before the Downloader confirms. The Downloader stays in the
        // map, so a later startTask resumes it. Its onPaused callback is what calls notifyChanged.
        task.status = DownloadStatus.Paused;
        if (this.listener != null) {
            this.listener.onProgress(task, 0);
        }
        Downloader downloader = downloaders.get(task.downloaderKey);
        if (downloader != null) {
            downloader.pause();
        }
        return DownloadResult.DownloadSuccess;
    }

    public DownloadResult completeTask(DownloadTask task) {
        // A finished task is removed from the finished list and its file deleted.
        if (task.status == DownloadTask.DownloadStatus.Finished) {
            removeFinishedTask(task);
            FileDeleter.deleteFile(task.filePath);
            taskStore.saveTasks();
            if (this.listener != null) {
                this.listener.onProgress(task, 0);
            }
            return DownloadResult.DownloadSuccess;
        }
        // For an unfinished task, the Downloader is paused and its callback for this URL removed
        // before the task moves lists. The task goes into the finished list with its status
        // unchanged, and its file is deleted. notifyChanged then lets a waiting task take the
        // slot.
        if (downloaders != null) {
            Downloader downloader = downloaders.get(task.downloaderKey);
            if (downloader != null) {
                downloader.pause();
                downloader.removeCallback(task.url);
            }
        }

        removeDownloader(task.downloaderKey);
        moveToFinished(task);
        removeTask(task);
        FileDeleter.deleteFile(task.filePath);
        if (this.listener != null) {
            this.listener.onProgress(task, 0);
        }
        taskStore.saveTasks();
        notifyChanged();
        return DownloadResult.DownloadSuccess;
    }

    /**
     * Every other unfinished task is paused and reported through onFinished before the target is
     * checked. If the target already matches a finished task, the passed task is marked Finished
     * and TaskAlreadyDownloaded is returned without starting anything. Otherwise the target is
     * started and then added to the unfinished list; the result of startTask is not checked.
     */
    public DownloadResult switchTask(DownloadTask task) {
        ArrayList<DownloadTask> tasks = getActiveTasks();
        for (int i = 0; i < getTaskCount(); i++) {
            DownloadTask oldTask = tasks.get(i);
            if (oldTask.downloaderKey.equals(task.downloaderKey) && oldTask.index == task.index) {

            } else {
                pauseTask(oldTask);

                if (this.listener != null) {
                    this.listener.onFinished(oldTask);
                }
            }
        }

        tasks = getFinishedTasks();
        for (int i = 0; i < getFinishedCount(); i++) {
            DownloadTask oldTask = tasks.get(i);
            if (oldTask.downloaderKey.equals(task.downloaderKey) && oldTask.index == task.index) {
                task.status = DownloadStatus.Finished;
                if (listener != null) {
                    listener.onFinished(oldTask);
                }
                return DownloadResult.TaskAlreadyDownloaded;
            }
        }


        startTask(task);
        taskStore.addUnfinishedTask(task);

        return DownloadResult.DownloadSuccess;
    }

    public void removeFinishedTask(DownloadTask task) {
        taskStore.removeFinishedTask(task);
    }

    public void addToDownloading(DownloadTask task) {
        taskStore.addUnfinishedTask(task);
    }

    public void removeTask(DownloadTask task) {
        taskStore.removeUnfinishedTask(task);
    }

    /**
     * Only forgets the Downloader; it does not pause or stop it.
     */
    public void removeDownloader(String key) {
        if (downloaders == null)
            return;
        downloaders.remove(key);
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void save() {
        taskStore.saveTasks();
    }

    /**
     * The outcome of add, start, pause, complete and switch calls.
     */
    public static enum DownloadResult {
        DownloadSuccess,
        TaskAlreadyExist,
        TaskAlreadyDownloaded,
        TaskNotExists,
        Failure,
    }
}
