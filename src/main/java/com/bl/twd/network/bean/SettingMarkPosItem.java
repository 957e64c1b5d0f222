package com.bl.twd.network.bean;

public class SettingMarkPosItem {
    private String value;
    private String position;

    public String getValue() {
        return value;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Both values are fixed here; there are no setters.
     */
    public SettingMarkPosItem(String value, String position) {
        this.value = value;
        this.position = position;
    }
}
