package com.bl.twd.network.bean;

/**
 * 1303 请求参数
 */
public class Params {
    /**
     * Public and mutable. The constructor passes page and pageSize through unchecked.
     */
    public String typeid;
    public int page;
    public int pageSize;
    public String keyword;

    public Params(String typeid, int page, int pageSize, String keyword) {
        this.typeid = typeid;
        this.page = page;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }
}
