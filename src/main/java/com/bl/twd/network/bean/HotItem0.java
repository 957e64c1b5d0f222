package com.bl.twd.network.bean;

public class HotItem0 {
    private String image;
    private String name;
    private String author;
    /**
     * max_income is a string, so show it as given or parse it first.
     */
    private String max_income;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getMax_income() {
        return max_income;
    }
}
