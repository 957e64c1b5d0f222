/*
 * Keeps download tasks in two static lists, unfinished and finished, and persists them as one JSON
 * array in a file under CommonConfig.getMusicPath(). Because the lists are static, every instance
 * shares them. loadTasks reads the file and sorts each entry into a list by status. saveTasks
 * writes both lists back. The other methods add, remove, find, count or filter tasks in memory
 * only, so their changes reach the file only when saveTasks runs next.
 */
package com.bl.twd.download;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bl.twd.BaseApplication;
import com.bl.twd.download.DownloadTask.DownloadSource;
import com.bl.twd.download.DownloadTask.DownloadStatus;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.FileUtil;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class DownloadTaskManager {

    /**
     * loadTasks puts a task here unless its status is Finished; the add methods do not check
     * status.
     */
    public static ArrayList<DownloadTask> unfinishedTasks = new ArrayList<>();// 未完成的下载任务
    public static ArrayList<DownloadTask> finishedTasks = new ArrayList<>();// 已完成的下载任务

    /**
     * @return 缓存路径
     */
    private String getTaskFilePath() {
        return CommonConfig.getMusicPath() + "BackMusic_DownloadTask.data";
    }

    /**
     * 加载下载任务(JSON)
     */
    public void loadTasks() {
        JSONArray list = null;
        File file = new File(getTaskFilePath());
        // Without the MANAGE_EXTERNAL_STORAGE permission or an existing task file, an empty array
        // is used, so nothing is loaded and the static lists are left as they were.
        if (XXPermissions.isGranted(BaseApplication.getInstance(), "android.permission.MANAGE_EXTERNAL_STORAGE") && file.exists()) {
            FileInputStream fin = null;
            try {
                fin = new FileInputStream(getTaskFilePath());

                file = new File(getTaskFilePath());
                byte[] b = new byte[fin.available()];
                fin.read(b);
                list = JSON.parseArray(new String(b));

                fin.close();
            } catch (IOException e) {
                try {
                    // The stream is closed here on failure because the close in the try block is
                    // skipped once a read throws; list stays null, so the method returns below
                    // without loading anything.
                    if (fin != null) {
                        fin.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                e.printStackTrace();
            }
        } else {
            list = new JSONArray();
        }

        if (list == null) {
            return;
        }
        // Entries are appended to the current static lists, which are not cleared first, so each
        // entry loaded adds a new object even if a task with the same id is already there.
        for (int i = 0; i < list.size(); i++) {
            JSONObject jsonTask = list.getJSONObject(i);
            DownloadTask task = new DownloadTask();
            task.id = (String) jsonTask.get("id");
            task.name = (String) jsonTask.get("name");
            // status, the lengths and score were written as strings by saveTasks, so each value is
            // cast to String and parsed back here.
            task.status = DownloadStatus.valueOf((String) jsonTask.get("status"));
            task.extension = (String) jsonTask.get("extension");
            try {
                // A stored value that is not a number falls back to 0 here and to 100 for
                // totalLength below; for example, "abc" for both loads as 0 downloaded out of 100.
                task.downloadedLength = Float.parseFloat((String) jsonTask.get("downloadedLength"));
            } catch (NumberFormatException ex) {
                task.downloadedLength = 0;
            }
            try {
                task.totalLength = Float.parseFloat((String) jsonTask.get("totalLength"));
            } catch (NumberFormatException ex) {
                task.totalLength = 100;
            }
            task.localPath = (String) jsonTask.get("localPath");


            // An entry is kept only if FileUtil.isExist reports that its localPath exists. Skipped
            // entries are in neither list, so the next saveTasks drops them from the file.
            if (FileUtil.isExist(task.localPath)) {
                task.url = (String) jsonTask.get("url");
                task.score = Integer.parseInt((String) jsonTask.get("score"));
                task.size = (String) jsonTask.get("size");
                task.md5 = (String) jsonTask.get("md5");
                // Entries saved without a taskFrom value default to DownloadSource.Store.
                if ((String) jsonTask.get("taskFrom") != null) {
                    task.taskFrom = DownloadSource.valueOf((String) jsonTask.get("taskFrom"));
                } else {
                    task.taskFrom = DownloadSource.Store;
                }

                // A task saved while Downloading comes back as Waiting, so no loaded task counts
                // towards countDownloadingTasks.
                if (task.status == DownloadStatus.Downloading) {
                    task.status = DownloadStatus.Waiting;
                }
                if (DownloadStatus.Finished == task.status) {
                    finishedTasks.add(task);
                } else {
                    unfinishedTasks.add(task);
                }
            }

        }
    }

    /**
     * @return 未评价的下载任务列表
     */
    public ArrayList<DownloadTask> getUnscoredFinishedTasks() {
        ArrayList<DownloadTask> tasks = new ArrayList<>();
        for (int i = 0; i < finishedTasks.size(); i++) {
            DownloadTask task = finishedTasks.get(i);
            if (0 == task.score) {
                tasks.add(task);
            }
        }
        return tasks;
    }

    /**
     * @return 已评价的下载任务列表
     */
    public ArrayList<DownloadTask> getScoredFinishedTasks() {
        ArrayList<DownloadTask> tasks = new ArrayList<>();
        for (int i = 0; i < finishedTasks.size(); i++) {
            DownloadTask task = finishedTasks.get(i);
            if (0 != task.score) {
                tasks.add(task);
            }
        }
        return tasks;
    }

    /**
     * 存储我的下载任务(JSON)
     */
    public void saveTasks() {
        // Finished tasks are written first and unfinished ones after. loadTasks sorts by status,
        // so this order does not affect which list a task lands in on load.
        JSONArray tasks = new JSONArray();
        for (int i = 0; i < finishedTasks.size(); i++) {
            DownloadTask task = finishedTasks.get(i);
            JSONObject jsonTask = new JSONObject();
            jsonTask.put("id", task.id);
            jsonTask.put("name", task.name);
            jsonTask.put("status", task.status.toString());
            jsonTask.put("extension", task.extension);
            // Everything is written as strings because loadTasks casts each value to String before
            // parsing it. For example, %f writes 1.5 as "1.500000". Lengths are formatted with
            // Locale.ROOT, so the decimal separator is always a dot, whatever the device locale.
            jsonTask.put("downloadedLength", String.format(Locale.ROOT, "%f", task.downloadedLength));
            jsonTask.put("totalLength", String.format(Locale.ROOT, "%f", task.totalLength));
            jsonTask.put("localPath", task.localPath);
            jsonTask.put("url", task.url);
            jsonTask.put("score", String.format("%d", task.score));
            jsonTask.put("size", String.format("%s", task.size));
            jsonTask.put("md5", task.md5);
            jsonTask.put("taskFrom", task.taskFrom.toString());
            tasks.add(jsonTask);
        }
        for (int i = 0; i < unfinishedTasks.size(); i++) {
            DownloadTask task = unfinishedTasks.get(i);
            JSONObject jsonTask = new JSONObject();
            jsonTask.put("id", task.id);
            jsonTask.put("name", task.name);
            jsonTask.put("status", task.status.toString());
            jsonTask.put("extension", task.extension);
            jsonTask.put("downloadedLength", String.format(Locale.ROOT, "%f", task.downloadedLength));
            jsonTask.put("totalLength", String.format(Locale.ROOT, "%f", task.totalLength));
            jsonTask.put("localPath", task.localPath);
            jsonTask.put("url", task.url);
            jsonTask.put("score", String.format("%d", task.score));
            jsonTask.put("size", String.format("%s", task.size));
            jsonTask.put("md5", task.md5);
            jsonTask.put("taskFrom", task.taskFrom.toString());
            tasks.add(jsonTask);
        }

        try {
            String jsonString = tasks.toString();
            File file = new File(getTaskFilePath());
            if (file.exists()) {
                // The old file is deleted and the whole array is rewritten, so after a successful
                // write the file holds only the tasks now in the two lists.
                file.delete();
            }
            FileOutputStream fout = new FileOutputStream(getTaskFilePath());
            fout.write(jsonString.getBytes());
            fout.close();
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * @return 未完成的下载任务数
     */
    public int getUnfinishedTaskCount() {
        return unfinishedTasks.size();
    }

    /**
     * 添加未完成的下载任务
     *
     * @return true成功  false失败
     */
    public boolean addUnfinishedTask(DownloadTask task) {
        return unfinishedTasks.add(task);
    }

    /**
     * @return 未完成的下载任务列表
     */
    public ArrayList<DownloadTask> getUnfinishedTasks() {
        // Returns the shared static list itself, so any change a caller makes to it changes the
        // manager's state.
        return unfinishedTasks;
    }

    /**
     * 移除未完成的下载任务
     *
     * @return true成功  false失败
     */
    public boolean removeUnfinishedTask(DownloadTask task) {
        // Matches by id, not by object identity, so any task object with the same id removes the
        // stored one.
        return removeTaskFromList(unfinishedTasks, task);
    }

    /**
     * 添加已完成的下载任务
     *
     * @return true成功  false失败
     */
    public boolean addFinishedTask(DownloadTask task) {
        return finishedTasks.add(task);
    }

    /**
     * @return 已完成的下载任务列表
     */
    public ArrayList<DownloadTask> getFinishedTasks() {
        // This is also the live static list, not a copy.
        return finishedTasks;
    }

    /**
     * @return 已完成的下载任务数
     */
    public int getFinishedTaskCount() {
        return finishedTasks.size();
    }

    /**
     * 移除已完成的下载任务
     *
     * @return true成功 false失败
     */
    public boolean removeFinishedTask(DownloadTask task) {
        return removeTaskFromList(finishedTasks, task);
    }

    /**
     * 根据ID查找下载任务
     *
     * @param id Task的ID
     * @return 下载任务
     */
    public DownloadTask findTaskById(String id) {
        for (int i = 0; i < unfinishedTasks.size(); i++) {
            DownloadTask task = unfinishedTasks.get(i);
            // Unfinished tasks are searched first, so if an id appears in both lists the
            // unfinished task wins. id must not be null, and null is returned when nothing
            // matches.
            if (id.equals(task.id)) {
                return task;
            }
        }
        for (int i = 0; i < finishedTasks.size(); i++) {
            DownloadTask task = finishedTasks.get(i);
            if (id.equals(task.id)) {
                return task;
            }
        }

        return null;
    }

    /**
     * 从列表中移除一个下载任务
     *
     * @param tasks 待移除列表
     * @param task  变动的下载任务
     * @return true成功  false失败
     */
    public boolean removeTaskFromList(ArrayList<DownloadTask> tasks, DownloadTask task) {
        Iterator<DownloadTask> itr = tasks.iterator();
        boolean removed = false;
        while (itr.hasNext()) {
            DownloadTask item = itr.next();
            // Every entry with a matching id is removed, not just the first, and the result is
            // true if at least one was removed; task.id must not be null.
            if (task.id.equals(item.id)) {
                itr.remove();
                removed = true;
            }
        }

        return removed;
    }

    /**
     * @return 正在下载的任务个数
     */
    public int countDownloadingTasks() {
        int count = 0;
        for (int i = 0; i < unfinishedTasks.size(); i++) {
            DownloadTask task = unfinishedTasks.get(i);
            // Only the unfinished list is scanned.
            if (DownloadStatus.Downloading == task.status) {
                count++;
            }
        }

        return count;
    }
}
