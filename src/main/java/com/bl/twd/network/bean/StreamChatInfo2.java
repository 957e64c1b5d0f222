/*
 * Parses a chat response whose payload sits under data or answer. Data carries the reply text and
 * stream flags, and also content check fields such as pass, illegal texts, a suggestion and the
 * vendor. Because code is typed Object, the status checks compare its text form from code + "".
 * Callers read the reply through getChatInfo and branch on isSuccess, isSensitiveWordError or
 * isQuotaExceeded.
 */
package com.bl.twd.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamChatInfo2 {
    /**
     * The reverse of StreamChatInfo: data is the main key and answer the alternate, and the main
     * key is the one used when writing JSON.
     */
    @SerializedName(value = "data", alternate = "answer")
    public Data data = null;
    public String id;
    /**
     * Typed Object so Gson accepts a JSON string or a number here; Gson's default mapping turns a
     * JSON number into a Double.
     */
    public Object code;
    public String message;
    public String msg;
    public String question;
    public StreamChatInfo chatInfo;
    public List<String> results;
    public String platform;

    public static class Data {
        private String banRound;
        private String result;
        private String sentenceId;
        private boolean isEnd;
        private boolean needClearHistory;

        private List<String> illegalTexts;
        private String inputContent;
        private String outputContent;
        /**
         * Boxed so that a missing pass key stays null, which is distinct from an explicit false.
         */
        private Boolean pass;
        private String reasoningResult;
        private String suggestion;
        private String vendor;

        public String getBanRound() {
            return banRound;
        }

        public List<String> getIllegalTexts() {
            return illegalTexts;
        }

        public String getInputContent() {
            return inputContent;
        }

        public String getOutputContent() {
            return outputContent;
        }

        public Boolean getPass() {
            return pass;
        }

        public String getReasoningResult() {
            return reasoningResult;
        }

        public String getResult() {
            return result;
        }

        public String getSentenceId() {
            return sentenceId;
        }

        public String getSuggestion() {
            return suggestion;
        }

        public String getVendor() {
            return vendor;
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

        public void setIllegalTexts(List<String> illegalTexts) {
            this.illegalTexts = illegalTexts;
        }

        public void setInputContent(String inputContent) {
            this.inputContent = inputContent;
        }

        public void setIsEnd(boolean isEnd) {
            this.isEnd = isEnd;
        }

        public void setNeedClearHistory(boolean needClearHistory) {
            this.needClearHistory = needClearHistory;
        }

        public void setOutputContent(String outputContent) {
            this.outputContent = outputContent;
        }

        public void setPass(Boolean pass) {
            this.pass = pass;
        }

        public void setReasoningResult(String reasoningResult) {
            this.reasoningResult = reasoningResult;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSentenceId(String sentenceId) {
            this.sentenceId = sentenceId;
        }

        public void setSuggestion(String suggestion) {
            this.suggestion = suggestion;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }

    /**
     * Gives the empty string when no payload was parsed; a parsed payload without a result still
     * yields null.
     */
    public String getChatInfo() {
        if (data != null) {
            return data.getResult();
        }
        return "";
    }

    /**
     * A numeric 0 arrives as Double 0.0, whose text is "0.0", while a JSON string "0" stays "0",
     * and both count as success. Null is rejected first because code + "" would otherwise turn it
     * into the text "null".
     */
    public boolean isSuccess() {
        if (code == null) {
            return false;
        } else if ("0".equals(code + "")) {
            return true;
        } else if ("0.0".equals(code + "")) {
            return true;
        }
        return false;
    }

    public boolean isSensitiveWordError() {
        // Matches only the exact text AW-200100, which can only come from a string code because it
        // contains letters.
        return "AW-200100".equals(code + "");
    }

    public boolean isQuotaExceeded() {
        // Compares the text form of code with 400, so the result depends on how Gson stored the
        // value.
        return "400".equals(code + "");
    }
}
