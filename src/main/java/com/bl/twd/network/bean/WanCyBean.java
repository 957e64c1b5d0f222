/*
 * Response shape of code, msg and data, where data holds a total and a list of items. DataWan
 * groups the total with the list. ItemChuangyiList carries each item's ids, name, result URL,
 * prompt, view count, sort, valid value, resolution, belong type and cover URLs. Only
 * ItemChuangyiList is Serializable, so items can go through Java serialization on their own while
 * the outer wrappers cannot.
 */
package com.bl.twd.network.bean;

import java.io.Serializable;
import java.util.List;

public class WanCyBean {

    /**
     * code starts at 0 and msg and data at null until set; nothing here checks code before data is
     * read.
     */
    private int code;
    private String msg;
    private DataWan data;

    public int getCode() {
        return code;
    }

    public DataWan getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataWan data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be built without an outer WanCyBean.
     */
    public static class DataWan {

        /**
         * total is stored independently of list and is never derived from its size here.
         */
        private int total;
        private List<ItemChuangyiList> list;

        public int getTotal() {
            return total;
        }

        public List<ItemChuangyiList> getList() {
            return list;
        }

        public void setList(List<ItemChuangyiList> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Serializable unlike its enclosing class. Being static, it holds no reference to a WanCyBean,
     * so it serializes alone.
     */
    public static class ItemChuangyiList implements Serializable {

        private String id;
        private String appid;
        private String typeid;
        private String name;
        private String resulturl;
        private String prompt;
        /**
         * viewcount and sort are strings, so comparing or sorting them numerically needs a parse
         * first.
         */
        private String viewcount;
        private String sort;
        private String valid;
        private String resolution;
        private String belongtype;
        /**
         * The only list field in an item; null until set.
         */
        private List<String> coverurl;

        public String getAppid() {
            return appid;
        }

        public String getBelongtype() {
            return belongtype;
        }

        public List<String> getCoverurl() {
            return coverurl;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getResolution() {
            return resolution;
        }

        public String getResulturl() {
            return resulturl;
        }

        public String getSort() {
            return sort;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getValid() {
            return valid;
        }

        public String getViewcount() {
            return viewcount;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setBelongtype(String belongtype) {
            this.belongtype = belongtype;
        }

        public void setCoverurl(List<String> coverurl) {
            this.coverurl = coverurl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setResulturl(String resulturl) {
            this.resulturl = resulturl;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }

        public void setViewcount(String viewcount) {
            this.viewcount = viewcount;
        }
    }
}
