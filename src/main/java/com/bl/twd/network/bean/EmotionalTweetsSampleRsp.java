package com.bl.twd.network.bean;

import java.util.List;

public class EmotionalTweetsSampleRsp {
    /**
     * Has no code or msg field; only data is mapped.
     */
    private SampleData data;

    public SampleData getData() {
        return data;
    }

    public static class SampleData {
        private List<EmotionalTweetsSampleItem> list;

        public List<EmotionalTweetsSampleItem> getList() {
            return list;
        }
    }
}
