/*
 * Holds a task result whose DataBean keeps an audio URL, a subtitle URL and picture URLs packed
 * into one comma-separated string. getImages unpacks that string into a list.
 * WorkTaskBean2.toWorkTaskBean builds instances of this class and fills picUrl in the packed form.
 */
package com.bl.twd.network.bean;

import com.bl.twd.utils.StringUtil;

import java.util.Arrays;
import java.util.List;

public class WorkTaskBean {
    private DataBean data;
    private int code;
    private String message;
    private String rate;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Requires data to be set, since it reads data.picUrl directly. It returns null rather than an
     * empty list when picUrl is empty; for example "a.jpg,b.jpg" gives [a.jpg, b.jpg]. The list
     * comes from Arrays.asList, so it is fixed-size and add or remove throws
     * UnsupportedOperationException.
     */
    public List<String> getImages(){
        if (StringUtil.isEmpty(data.picUrl)) {
            return null;
        }

        return Arrays.asList(data.picUrl.split(","));
    }

    public String getMessage() {
        return message;
    }

    public String getRate() {
        return rate;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public static class DataBean {
        private String mp3Url;
        private String picUrl;
        private String srtUrl;

        /**
         * picUrl is not a constructor argument and starts null, so it must be filled through
         * setPicUrl.
         */
        public DataBean(String mp3Url, String srtUrl) {
            this.mp3Url = mp3Url;
            this.srtUrl = srtUrl;
        }

        public String getMp3Url() {
            return mp3Url;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getSrtUrl() {
            return srtUrl;
        }

        public void setMp3Url(String mp3Url) {
            this.mp3Url = mp3Url;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setSrtUrl(String srtUrl) {
            this.srtUrl = srtUrl;
        }
    }
}
