package com.bl.twd.network.bean;

public class MakeMoneyStrategyBean {
    /**
     * Only getters; nothing in this class assigns name or icon.
     */
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
