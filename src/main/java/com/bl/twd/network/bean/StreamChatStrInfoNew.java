/*
 * Newer text-answer variant: the reply text comes from the answer or data key as a String. The
 * code is kept as text, with msg, message and plateform beside it. illegalTexts holds flagged
 * passages behind its own getter and setter, and selected is list state kept with the response.
 * getChatInfo is the read path for the reply and turns a missing answer into an empty string.
 */
package com.bl.twd.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamChatStrInfoNew {
    @SerializedName(value = "answer", alternate = "data")
    public String answer = null;
    public String id;
    /**
     * Kept as a String, so Gson reads a numeric code as its text and any comparison must use
     * string forms.
     */
    public String code;
    public String msg;
    public String message;
    public String question;
    /**
     * Nests the plain text variant StreamChatStrInfo, not this class.
     */
    public StreamChatStrInfo chatInfo;
    public List<String> results;
    public String plateform;

    /**
     * Private and without an annotation, so Gson maps it by the key illegalTexts and callers reach
     * it only through the accessors.
     */
    private List<String> illegalTexts;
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
     * Returns the empty string instead of null when no answer text was parsed.
     */
    public String getChatInfo() {
        if (answer != null) {
            return answer;
        }
        return "";
    }

    public List<String> getIllegalTexts() {
        return illegalTexts;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIllegalTexts(List<String> illegalTexts) {
        this.illegalTexts = illegalTexts;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
