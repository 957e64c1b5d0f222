package com.bl.twd.network.bean;

import java.util.List;

/**
 * 1303：data{list[], total}
 */
public class ComicListResponse {
    private String code;
    private String msg;
    private ListData data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ListData getData() {
        return data;
    }

    public static class ListData {
        private List<ComicListDataItem> list;
        /**
         * total is a primitive int, so an absent value reads as 0; list stays null instead.
         */
        private int total;

        public List<ComicListDataItem> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }
}
