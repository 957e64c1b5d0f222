package com.bl.twd.network.bean;

import java.util.List;

/**
 * 列表数据：list 或 record，prefixUrl 为资源地址前缀
 */
public class BaseDataResultBean<T> {
    /**
     * Either list or record may be the one filled, so check both for null; total is 0 when absent.
     */
    private List<T> list;
    private List<T> record;
    private String prefixUrl;
    private int total;

    public List<T> getList() {
        return list;
    }

    public List<T> getRecord() {
        return record;
    }

    public String getPrefixUrl() {
        return prefixUrl;
    }

    public int getTotal() {
        return total;
    }
}
