/*
 * Holds the state of one download thread: its id, the start and end positions of its part, how
 * much of that part is complete, and the URL it reads from. It is a plain mutable record with
 * getters and setters.
 */
package com.bl.twd.download;

/**
 * 
 * 功能：记录下载线程的信息
 * 
 */
public class DownloadInfo {
	// 线程id
	private int threadId;
	// 开始pos
	private int startPos;
	// 结束pos
	private int endPos;
	// 已经下载的完成度
	private int completeSize;
	private String url;

	/**
	 * Fills every field at once; the no-argument constructor below leaves the ints at 0 and url
	 * null until the setters are called.
	 */
	public DownloadInfo(int threadId, int startPos, int endPos,
			int compeleteSize, String url) {
		this.threadId = threadId; 
		this.startPos = startPos;
		this.endPos = endPos;
		this.completeSize = compeleteSize;
		this.url = url;
	}

	public int getThreadId() {
		return threadId;
	}

	public int getCompleteSize() {
		return completeSize;
	}

	public String getUrl() {
		return url;
	}

	public void setCompleteSize(int completeSize) {
		this.completeSize = completeSize;
	}

	public int getStartPos() {
		return startPos;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setStartPos(int startPos) {
		this.startPos = startPos;
	}

	public DownloadInfo() {
	}

	@Override
	public String toString() {
		// The url field is left out of this text.
		return "DownloadInfo [threadId=" + threadId + ", startPos=" + startPos
				+ ", endPos=" + endPos + ", compeleteSize=" + completeSize + "]";
	}

	public int getEndPos() {
		return endPos;
	}

	public void setEndPos(int endPos) {
		this.endPos = endPos;
	}

	public void setThreadId(int threadId) {
		this.threadId = threadId;
	}

}
