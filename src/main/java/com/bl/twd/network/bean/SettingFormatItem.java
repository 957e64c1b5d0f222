package com.bl.twd.network.bean;

public class SettingFormatItem {
    private String value;
    private String format;

    public String getValue() {
        return value;
    }

    public String getFormat() {
        return format;
    }

    /**
     * Both values are fixed here; there are no setters.
     */
    public SettingFormatItem(String value, String format) {
        this.value = value;
        this.format = format;
    }
}
