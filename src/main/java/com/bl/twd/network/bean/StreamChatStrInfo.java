/*
 * Variant of the chat response in which the answer or data key holds plain text rather than an
 * object. Gson reads that text straight into a String. getChatInfo returns the text or an empty
 * string, and selected is list state kept beside the parsed fields.
 */
package com.bl.twd.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamChatStrInfo {
    /**
     * Filled from answer or, as the alternate, from data; with this field type the JSON value has
     * to be a string.
     */
    @SerializedName(value = "answer", alternate = "data")
    public String answer = null;
    public String id;
    /**
     * Primitive int, so it stays 0 when the key is absent from the JSON.
     */
    public int code;
    public String message;
    public String question;
    /**
     * Here the chat info is plain text, not a nested response object as in StreamChatInfo.
     */
    public String chatInfo;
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
     * Never returns null: a missing answer becomes the empty string.
     */
    public String getChatInfo() {
        if (answer != null) {
            return answer;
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
