package com.bl.twd.download;

/**
 * 下载任务：音乐/素材下载的状态、进度和本地路径
 */
public class DownloadTask {
    /**
     * New tasks start as Waiting. Paused and Failed are kept apart, matching Downloader's onPaused
     * and onFailed.
     */
    public enum DownloadStatus {
        Waiting, Downloading, Paused, Failed, Finished
    }

    public enum DownloadSource {
        Store, User
    }

    public String id;
    public String taskId;
    public String downloaderKey;
    public int index;
    public int sortOrder;
    public int type;
    public String name;
    public String url;
    public String path;
    public String filePath;
    public String fileName;
    public String localPath;
    public String suffix;
    public String fileType;
    public String extension;
    public String size;
    public String md5;
    public int score;
    public int fileLength;
    public int threadCount;
    /**
     * Downloader's onProgress gives a fraction from 0 to 1; for example, 0.5 at half.
     */
    public float progress;
    public long downloadedSize;
    public long totalSize;
    public float downloadedLength;
    public float totalLength;
    public DownloadStatus status = DownloadStatus.Waiting;
    public DownloadSource taskFrom = DownloadSource.Store;
}
