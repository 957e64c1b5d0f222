package com.bl.twd.network.bean;

import java.util.List;

/**
 * {code, message, data}; data 同构，含 illegalTexts/outputContent
 */
public class ChatInfo {
    public int code;
    public String message;
    public ChatInfo data;
    /**
     * Private with only a getter, unlike the public fields around it.
     */
    private List<String> illegalTexts;
    public String outputContent;

    public List<String> getIllegalTexts() {
        return illegalTexts;
    }
}
