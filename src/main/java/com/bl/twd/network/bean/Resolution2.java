package com.bl.twd.network.bean;

public class Resolution2 {
    private String name;
    private String icon;
    private float ratio;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * Leaves ratio at 0 and name and icon null, so check ratio before dividing by it.
     */
    public Resolution2() {
    }

    public Resolution2(String name, String icon, float ratio) {
        this.name = name;
        this.icon = icon;
        this.ratio = ratio;
    }
}
