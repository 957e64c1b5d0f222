package com.bl.twd.network.bean;

public class SizeItem {
    private int id;
    private String title;
    private String size;
    private String type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    /**
     * Leaves id at 0 and title, size and type null. size is a string, not a number.
     */
    public SizeItem() {
    }

    public SizeItem(int id, String title, String size, String type) {
        this.id = id;
        this.title = title;
        this.size = size;
        this.type = type;
    }
}
