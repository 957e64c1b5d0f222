/*
 * Holds a task response whose data field is a JSON array of storyboard entries as text.
 * toWorkTaskBean converts it into a WorkTaskBean, joining each entry's picture URL into the single
 * comma-separated picUrl that WorkTaskBean.getImages later splits.
 */
package com.bl.twd.network.bean;

import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.StringUtil;

import java.util.List;

public class WorkTaskBean2 {
    private int code;
    private String data;
    private String message;
    private String mp3Url;
    private String srtUrl;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public String getSrtUrl() {
        return srtUrl;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public void setSrtUrl(String srtUrl) {
        this.srtUrl = srtUrl;
    }

    /**
     * Copies code and message across and always sets rate to "100" whatever this response holds.
     * It wraps mp3Url and srtUrl in a new DataBean.
     */
    public WorkTaskBean toWorkTaskBean() {
        WorkTaskBean workTaskBean = new WorkTaskBean();
        workTaskBean.setCode(code);
        workTaskBean.setMessage(message);
        workTaskBean.setRate("100");

        WorkTaskBean.DataBean dataBean = new WorkTaskBean.DataBean(mp3Url, srtUrl);
        // Only non-empty data is parsed; otherwise picUrl stays null. For example, two entries
        // with picUrl "a" and "b" build "a,b," and then "a,b".
        if (StringUtil.isNotEmpty(data)) {
            List<StoryboardBean> storyboardBeans = GsonUtils.jsonToList(data, StoryboardBean.class);
            StringBuilder sb = new StringBuilder();
            for (StoryboardBean bean : storyboardBeans) {
                sb.append(bean.getPicUrl()).append(",");
            }

            // drop the trailing separator
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            // An empty JSON array sets picUrl to an empty string here instead of leaving it null.
            dataBean.setPicUrl(sb.toString());
        }

        workTaskBean.setData(dataBean);

        return workTaskBean;
    }
}
