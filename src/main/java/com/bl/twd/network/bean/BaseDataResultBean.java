package com.bl.twd.network.bean;

import java.util.List;

public class BaseDataResultBean<T> {
    private List<T> records;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
