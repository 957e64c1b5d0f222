/*
 * Binds background-music items to rows that each have a play button and a download button, and
 * tracks both playback and downloads for them. A tap on play tears down the shared AudioPlayer and
 * then either clears playingPosition or starts the tapped row's track; convert reads
 * playingPosition to pick the play or pause icon. A tap on download passes permission and
 * click-throttle checks, then enqueues a new or resumed DownloadTask with DownloadManager2.
 * Because the adapter registers itself as a DownloadManager2 listener, the progress and finish
 * callbacks rewrite a row's progress text and request a partial rebind with the "progress"
 * payload. releasePlayer stops playback and removes that listener.
 */
package com.bl.twd.aiui.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.aiui.dialog.LoadingDialog;
import com.bl.twd.download.DownloadManager2;
import com.bl.twd.download.DownloadTask;
import com.bl.twd.network.bean.BgMusicItem;
import com.bl.twd.player.AudioPlayer;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.PermissionUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.cyranor.camera.utils.Oo_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.u3007o08u30078888;
import com.bl.twd.utils.LogUtils;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BgMusicAdapter extends BaseQuickAdapter<BgMusicItem, BaseViewHolder> implements DownloadManager2.DownloadListener  {
    /**
     * Maps item id to whether this adapter counts that download as active; an id is set true when
     * enqueued and set false only by a Finished result in onTaskFinished, and the count of true
     * entries caps new downloads at 3.
     */
    private Map<String, Boolean> downloadingMap;
    private DownloadFinishListener downloadFinishListener;
    /**
     * Adapter position of the row whose audio is playing, or -1 when none; convert compares it
     * with getItemPosition.
     */
    private int playingPosition = -1;
    private AudioPlayer player;
    /**
     * Keeps registerDownloader and unregisterDownloader from adding or removing this adapter as a
     * DownloadManager2 listener more than once.
     */
    private boolean registered;
    private LoadingDialog loadingDialog;

    public int getPlayingPosition() {
        return this.playingPosition;
    }

    @SuppressLint("NotifyDataSetChanged")
    public BgMusicAdapter() {
        super(R.layout.online_music_tab_adapter_v3);
        this.player = new AudioPlayer();
        this.downloadingMap = new HashMap();
        this.playingPosition = -1;
        this.registered = false;
        addChildClickViewIds(R.id.download_btn,R.id.play_btn);
        setOnItemChildClickListener((adapter, view, position) -> {
        handleChildClick(adapter,view,position);
        });
        // The adapter is added as a listener here and registered is set, so releasePlayer
        // removes this registration through unregisterDownloader.
        registerDownloader();

    }
    /**
     * The two branches are separate ifs, but a view has one id, so at most one of them runs per
     * click.
     */
    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        BgMusicItem item = getItem(position);
        int id = view.getId();
        if (id == R.id.play_btn) {

            // The listener is cleared before stop and release, so the old track's callbacks are
            // detached before the next one is loaded.
            player.setListener(null);
            player.stop();
            player.release();

            // Tapping the playing row acts as a toggle. Example: row 2 is playing; a tap on row 2
            // leaves playback stopped and sets -1, while a tap on row 5 sets 5 and loads row 5.
            if (playingPosition == position) {
                playingPosition = -1; //暂停
                // A full rebind is used because both the previous row's icon and the new row's
                // icon change.
                notifyDataSetChanged();
            } else {
                playingPosition = position; //播放
                notifyDataSetChanged();
                if (player != null) {

                    player.setListener(new AudioPlayer.PlayerListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onPrepared() {
                            hideLoadingDialog();
                        }

                        @Override
                        public void onStop() {

                        }

                        @Override
                        public void onComplete() {
                            // At the end of the track no row is playing, so every icon reverts to
                            // play.
                            playingPosition = -1; //播放完成
                            notifyDataSetChanged();
                        }
                    });
                    // The dialog stays up from here until onPrepared hides it.
                    showLoadingDialog();

                    // An item with an empty url plays diamond.mp3 from the music directory
                    // instead.
                    if (StringUtil.isEmpty(item.url)){
                        player.load(CommonConfig.getMusicPath()+"diamond.mp3");
                    }else {
                        player.load(item.url);
                    }
                }


            }
        }
        if (id == R.id.download_btn) {

            // Without MANAGE_EXTERNAL_STORAGE, the user is sent to the permission flow with a
            // message that storage is needed to save downloaded music, and this click downloads
            // nothing.
            if (!PermissionUtils.checkPermission(getContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList messageBeanList = new ArrayList();
                messageBeanList.add("存储权限用于保存下载的音乐，请同意授予权限!");
                ArrayList<String> stringArrayList = new ArrayList<>();
                stringArrayList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(this.getContext(), messageBeanList, stringArrayList);
                return;
            }
            // When Utils.isFastDoubleClick(1000) reports a fast repeat, the tap is dropped with a
            // "please don't click quickly" message.
            if (Utils.isFastDoubleClick(1000)) {
                u3007o08u30078888.O8("请不要快速点击");
                return;
            }
            // An existing task for this item decides between starting a new download and acting on
            // the task's status.
            DownloadTask downloadTask = DownloadManager2.getInstance().findTaskForItem(item);
            if (downloadTask == null) {

                // Example: {a:true, b:false, c:true, d:true} counts 3, so a new download is
                // refused with the "at most 3 background music downloads at once" message.
                long count = this.downloadingMap.values().stream().filter(Boolean.TRUE::equals).count();
                if (count >= 3) {
                    u3007o08u30078888.O8("最多同时下载3个背景音乐");
                } else {

                    DownloadTask newTask = new DownloadTask();
                    newTask.id = item.getId();
                    // Integer.parseInt throws NumberFormatException if the score string is not a
                    // whole number.
                    newTask.score = Integer.parseInt(item.getScore());
                    newTask.path = CommonConfig.getMusicPath() + item.getName();
                    newTask.url = item.url;
                    newTask.name = item.getName();
                    newTask.size = item.getSize();

                    // The path is built from the item name, so the name could carry segments such
                    // as "../". The canonical target must stay inside the music directory;
                    // otherwise an error is logged and nothing is marked or enqueued.
                    if (!isInsideMusicPath(newTask.path)) {
                        LogUtils.error("下载路径无效:" + item.getId() + " " + item.getName());
                        return;
                    }


                    // The id is marked before enqueue so that the next click's count already
                    // includes it.
                    this.downloadingMap.put(item.getId(), true);

                    LogUtils.info("开始下载任务:" + item.getId() + " " + item.getName());
                    DownloadManager2.getInstance().enqueue(newTask);
                }
            } else {


                LogUtils.info("任务已存在:" + item.getId() + " " + "状态:" + downloadTask.status);
                switch (downloadTask.status) {

                    // Waiting, Failed and Paused tasks are all reset to Waiting, counted as active
                    // again and passed back to enqueue.
                    case Waiting:
                    case Failed:
                    case Paused:
                        this.downloadingMap.put(item.getId(), true);
                        downloadTask.status = DownloadTask.DownloadStatus.Waiting;

                        DownloadManager2.getInstance().enqueue(downloadTask);
                        break;
                    // A finished download goes to downloadFinishListener, when one is set, instead
                    // of being downloaded again.
                    case Finished:

                        if (this.downloadFinishListener != null) {
                            this.downloadFinishListener.onFinished(item);
                        }
                        break;
                    case Downloading:
                        u3007o08u30078888.O8("正在下载中...");
                        break;
                    default:
                        break;
                }
            }
        }
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, BgMusicItem item) {
        updateItemProgress(item);
        holder.setText(R.id.music_name, item.name)
                .setText(R.id.music_time, "来源：用户分享" + "  " + item.size + "MB");

        TextView view = holder.getView(R.id.download_btn);
        // The download style applies only while the text is exactly "下载"; any other progress text
        // gets the downloaded background with white text.
        setDownloadButtonStyle(view, TextUtils.equals("下载", item.progress));
        holder.setText(R.id.download_btn, item.progress);
        if(playingPosition == getItemPosition(item)) {
            holder.setImageResource(R.id.play_btn, R.mipmap.icon_pause);
        } else {
            holder.setImageResource(R.id.play_btn, R.mipmap.icon_play_v3);
        }

    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, BgMusicItem item, @NonNull List<?> list) {

        if (!list.isEmpty()) {
            TextView view = holder.getView(R.id.download_btn);
            setDownloadButtonStyle(view, TextUtils.equals("下载", item.progress));
            holder.setText(R.id.download_btn, item.progress);

        } else {
            super.convert(holder, item, list);
        }

    }
    /**
     * Sets only the field; the caller must notify the adapter before the icons redraw.
     */
    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }
    /**
     * Does nothing if showLoadingDialog has never created the dialog.
     */
    public void hideLoadingDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.hideDialog();
        }
    }

    /**
     * After this call, DownloadManager2 callbacks no longer reach these rows.
     */
    public void releasePlayer() {
        if (this.player != null) {
            this.player.stop();
            this.player.release();
        }
        unregisterDownloader();
    }
    private static void setDownloadButtonStyle(TextView textView, boolean isDownload) {
        if (isDownload) {
            textView.setBackgroundResource(R.drawable.music_download_bg);
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.theme_color));
        } else {
            textView.setBackgroundResource(R.drawable.music_downloaded_bg);
            textView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Both paths go through getCanonicalPath, which resolves ".." segments, and the target must
     * start with the base plus a separator. The separator keeps a sibling such as /sd/music2/a.mp3
     * from matching the base /sd/music. Example: /sd/music/../a.mp3 resolves to /sd/a.mp3 and is
     * rejected. An IOException counts as outside.
     */
    private static boolean isInsideMusicPath(String path) {
        try {
            String base = new File(CommonConfig.getMusicPath()).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void unregisterDownloader() {
        if (this.registered) {
            DownloadManager2.getInstance().removeListener(this);
            this.registered = false;
        }
    }

    /**
     * Linear search by id. It returns -1 when the item is not in the current data, and the
     * callbacks then skip the update.
     */
    private int findPositionById(String id) {
        List<BgMusicItem> lists = getData();
        for (int i = 0; i < lists.size(); i++) {
            if (TextUtils.equals(lists.get(i).id, id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Derives the button text from the task's status, or uses the download string when there is no
     * task. Example: Downloading with downloadedSize 30 and totalSize 200 gives 30*100/200 = 15,
     * which "%.0f%%" formats as "15%". A totalSize of zero or less shows waiting, so no division
     * by zero occurs.
     */
    public void updateItemProgress(BgMusicItem item) {
        Context context = getContext();
        DownloadTask downloadTask = DownloadManager2.getInstance().findTaskForItem(item);
        if (downloadTask == null) {
            item.progress = context.getString(R.string.download);
            return;
        }
        switch (downloadTask.status) {
            case Waiting:
                item.progress = context.getString(R.string.waiting);
                return;
            case Finished:
                item.progress = context.getString(R.string.downloaded);
                return;
            case Paused:
                item.progress = context.getString(R.string.pause);
                return;
            case Failed:
                item.progress = context.getString(R.string.fail);
                return;
            case Downloading:
                float totalSize = downloadTask.totalSize;
                if (totalSize > 0.0f) {
                    item.progress = String.format("%.0f%%", Float.valueOf((downloadTask.downloadedSize * 100.0f) / totalSize));
                    return;
                } else {
                    item.progress = context.getString(R.string.waiting);
                    return;
                }
            // Any status not listed above is shown as downloaded.
            default:
                item.progress = context.getString(R.string.downloaded);
                return;
        }
    }

    /**
     * The dialog is created on first use with "加载中..." (loading) and reused afterwards.
     */
    public void showLoadingDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(getContext(), "加载中...");
        }
        loadingDialog.showDialog();
    }
    private void registerDownloader() {
        if (!this.registered) {
            DownloadManager2.getInstance().addListener(this);
            this.registered = true;
        }
    }
    /**
     * No handling for this event; row text changes only in onProgress and onTaskFinished.
     */
    @Override
    public void onTaskChanged(DownloadTask task) {

    }

    @Override
    public void onProgress(DownloadTask task, float progress) {
        // The progress argument is not read; the percent is recomputed from the task's sizes and
        // stored on the item, and then a payload rebind of that row is passed as a Runnable to
        // Oo_2.Oo0.
        final int position = findPositionById(task.id);
        if (position>=0) {
            if (task.totalSize>0){
                getData().get(position).progress = String.format("%.0f%%", Float.valueOf((task.downloadedSize * 100.0f) / task.totalSize));
            }else {
                // An unknown total shows the literal "等待中" (waiting), not the string resource.
                getData().get(position).progress = "等待中";
            }
            Oo_2.Oo0(new Runnable() {
                @Override
                public void run() {
                    notifyItemChanged(position,"progress");
                }
            });
        }
    }

    @Override
    public void onTaskFinished(DownloadTask task) {
        // Only a Finished status sets the id to false in downloadingMap and shows "使用" (use). Any
        // other ending logs an error and shows "重新下载" (download again), and the map entry is not
        // changed.
        final int position = findPositionById(task.id);
        if (position>=0) {
            if (task.status == DownloadTask.DownloadStatus.Finished) {
                LogUtils.info("下载完成:" + task.id +" " + task.name);
                this.downloadingMap.put(task.id, false);
                getData().get(position).progress = "使用";
            }else{
                LogUtils.error("下载异常:" + task.id + " 状态:" + task.status);
                getData().get(position).progress = "重新下载";
            }
            Oo_2.Oo0(new Runnable() {
                @Override
                public void run() {
                    notifyItemChanged(position,"progress");
                }
            });
        }
    }

    @Override
    public void onTaskPaused(DownloadTask task) {

    }

    @Override
    public void onRejected() {

    }

    @Override
    public void onTaskStarted(DownloadTask task, int threadCount, String url, String fileType) {

    }
    /**
     * Receives an item that the user taps to download when its task is already Finished.
     */
    public interface DownloadFinishListener {
        void onFinished(BgMusicItem bgMusicItem);
    }
    public void setDownloadFinishListener(DownloadFinishListener downloadFinishListener) {
        this.downloadFinishListener = downloadFinishListener;
    }

    /**
     * Replaces the player used by later clicks; the current player is not stopped here.
     */
    public void setPlayer(AudioPlayer player) {
        this.player = player;
    }
}
