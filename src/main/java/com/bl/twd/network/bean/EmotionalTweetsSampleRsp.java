package com.bl.twd.network.bean;

public class EmotionalTweetsSampleRsp {
    private EmotionalTweetsSampleItem data;

    public EmotionalTweetsSampleItem getData() {
        return data;
    }
}
