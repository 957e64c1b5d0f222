package com.bl.twd.network.bean;

public class SubTitlesText {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
