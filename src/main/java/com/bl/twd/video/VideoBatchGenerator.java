/*
 * Uploads a list of media files to OSS one at a time. A listener hears per-item progress, success
 * and error, and at the end gets the list of uploaded URLs. start stores the list and listener and
 * calls generateAt(0). Each successful upload callback calls generateAt for the next index, so
 * uploads run strictly in order. generatedPaths collects URLs during a run and is cleared on
 * completion or failure. Listener notifications pass through Oo_2.Oo0 calls.
 */
package com.bl.twd.video;

import com.bl.twd.oss.OssUploader;
import com.bl.twd.oss.UploadCallback;
import com.dmcbig.mediapicker.entity.Media;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 依次上传媒体文件用于生成视频
 */
public class VideoBatchGenerator {

    private List<Media> mediaList;

    private BatchVideoListener listener;
    /**
     * Filled in media order, but only while a listener is set.
     */
    private List<String> generatedPaths = new ArrayList<>();

    /**
     * 上传指定位置的文件，成功后继续下一个
     */
    private void generateAt(int index) {
        // Ends the run: 3 media means index 3 triggers onAllComplete once index 2 succeeds. An
        // empty list completes at once with an empty list. A copy is passed so that clearing does
        // not empty the listener's list.
        if (index >= mediaList.size()) {
            if (listener != null) {
                listener.onAllComplete(new ArrayList<>(generatedPaths));
                generatedPaths.clear();
            }
            return;
        }

        Media media = mediaList.get(index);
        String inputFile = media.path;
        // A random UUID names each upload, so repeated files do not share a name.
        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().uploadFileByType(inputFile, "generate_video", uuid.toString(), "mp4", null, new UploadCallback() {
            @Override
            public void onProgress(float progress) {
                // 通知单个进度
                if (listener != null) {
                    com.cyranor.camera.utils.Oo_2.Oo0(() -> notifyProgress(index, inputFile, progress));
                }
            }

            @Override
            public void onResult(boolean success, String message, String filePathUrl) {
                if (success) {
                    // 通知单个成功
                    if (listener != null) {
                        // The URL is added before moving on, so list position matches media index.
                        generatedPaths.add(filePathUrl);
                        com.cyranor.camera.utils.Oo_2.Oo0(() -> notifySuccess(index, inputFile, filePathUrl));
                    }
                    // 开始下一条
                    generateAt(index + 1);
                } else {
                    // 通知失败并停止
                    if (listener != null) {
                        // The chain stops here: later items are never uploaded and onAllComplete
                        // is not called.
                        generatedPaths.clear();
                        com.cyranor.camera.utils.Oo_2.Oo0(() -> notifyError(index, inputFile, message));
                    }
                }
            }

            private void notifySuccess(int index, String inputFile, String filePathUrl) {
                listener.onItemSuccess(index, inputFile, filePathUrl);
            }

            private void notifyProgress(int index, String inputFile, float progress) {
                listener.onItemProgress(index, inputFile, progress);
            }

            private void notifyError(int index, String inputFile, String message) {
                listener.onItemError(index, inputFile, message);
            }
        });
    }

    /**
     * Both arguments are kept in fields for the whole run, and the callbacks read them on every
     * step.
     */
    public void start(List<Media> mediaList, BatchVideoListener listener) {
        this.mediaList = mediaList;
        this.listener = listener;
        generateAt(0);
    }

    public interface BatchVideoListener {
        void onItemProgress(int index, String inputFile, float progress);
        /**
         * 单个成功
         */
        void onItemSuccess(int index, String inputFile, String filePathUrl);

        /**
         * 单个失败
         */
        void onItemError(int index, String inputFile, String message);

        /**
         * 全部完成
         */
        void onAllComplete(List<String> generatedPaths);
    }
}
