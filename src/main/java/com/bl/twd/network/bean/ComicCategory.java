package com.bl.twd.network.bean;

public class ComicCategory {
    /**
     * typeid is a string, the same type as Params.typeid.
     */
    private String typeid;
    private String name;

    public String getTypeid() {
        return typeid;
    }

    public String getName() {
        return name;
    }
}
