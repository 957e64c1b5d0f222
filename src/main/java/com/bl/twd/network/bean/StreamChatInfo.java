/*
 * Holds one parsed chat response chunk, filled by Gson from either an answer or a data key. The
 * reply text and the end and history flags sit in the nested Data object. getChatInfo hands that
 * reply text to callers so they need no null check of the payload. The selected flag is list state
 * kept beside the parsed fields.
 */
package com.bl.twd.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamChatInfo {
    /**
     * Gson fills this object from either key, answer or data; when writing JSON it uses answer.
     */
    @SerializedName(value = "answer", alternate = "data")
    public Data answer = null;
    public String id;
    public int code;
    public String message;
    public String question;
    /**
     * Nested response of the same type, so a response can carry another full response inside it.
     */
    public StreamChatInfo chatInfo;
    public List<String> results;
    private boolean selected = false;

    public static class Data {
        private String banRound;
        private String result;
        private String sentenceId;
        private boolean isEnd;
        private boolean needClearHistory;

        public String getBanRound() {
            return banRound;
        }

        public String getResult() {
            return result;
        }

        public String getSentenceId() {
            return sentenceId;
        }

        public boolean isIsEnd() {
            return isEnd;
        }

        public boolean isNeedClearHistory() {
            return needClearHistory;
        }

        public void setBanRound(String banRound) {
            this.banRound = banRound;
        }

        public void setIsEnd(boolean isEnd) {
            this.isEnd = isEnd;
        }

        public void setNeedClearHistory(boolean needClearHistory) {
            this.needClearHistory = needClearHistory;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSentenceId(String sentenceId) {
            this.sentenceId = sentenceId;
        }
    }

    /**
     * Returns the empty string when no answer object was parsed. It passes the nested result
     * through as is, so the return value can still be null when the payload lacks a result.
     */
    public String getChatInfo() {
        if (answer != null) {
            return answer.getResult();
        }
        return "";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
