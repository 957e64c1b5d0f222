package com.bl.twd.network.bean.draw;

import java.util.List;

public class IDCardReplacementBean {
    private List<Category> data;

    public List<Category> getData() {
        return data;
    }

    /**
     * Has no fields, so each list entry carries no data.
     */
    public static class Category {
    }
}
