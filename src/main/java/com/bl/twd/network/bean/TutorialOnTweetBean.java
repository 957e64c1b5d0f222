/*
 * Serializable model for one tutorial item, holding its title, cover, type ids, resource address,
 * size, ordering and content image list as plain fields. The same class also carries a count and a
 * list of its own type, so one instance can stand for a page of items as well as a single item.
 */
package com.bl.twd.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 推文矩阵--发布中的图文
 * */
public class TutorialOnTweetBean implements Serializable {


    /**
     * id : 唯一标识
     * title : 标题
     * cover_url : 封面
     * type_ids : 类型id
     * content_imgs : 图文内容图片
     * resource_url : 资源地址
     * size : 大小
     * sort_no : 排序
     * belong_type : 资源部落
     */

    private String id;
    private String title;
    private String cover_url;
    private String type_ids;//类型id
    private String resource_url;
    /**
     * size and sort_no are kept as strings, so any numeric use or sorting needs a parse elsewhere.
     */
    private String size;
    private String sort_no;
    private String belong_type;//资源部落

    /**
     * Image list for the content; it stays null until setContent_imgs or deserialization fills it.
     */
    private List<String> content_imgs;

    /**
     * Nothing here fills count or list. They stay at their defaults, 0 and null, until set, and
     * list nests further instances of this class.
     */
    private int count;
    private List<TutorialOnTweetBean> list;


    public String getBelong_type() {
        return belong_type;
    }

    public List<String> getContent_imgs() {
        return content_imgs;
    }

    public int getCount() {
        return count;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getId() {
        return id;
    }

    public List<TutorialOnTweetBean> getList() {
        return list;
    }

    public String getResource_url() {
        return resource_url;
    }

    public String getSize() {
        return size;
    }

    public String getSort_no() {
        return sort_no;
    }

    public String getTitle() {
        return title;
    }

    public String getType_ids() {
        return type_ids;
    }

    public void setBelong_type(String belong_type) {
        this.belong_type = belong_type;
    }

    public void setContent_imgs(List<String> content_imgs) {
        this.content_imgs = content_imgs;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<TutorialOnTweetBean> list) {
        this.list = list;
    }

    public void setResource_url(String resource_url) {
        this.resource_url = resource_url;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSort_no(String sort_no) {
        this.sort_no = sort_no;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType_ids(String type_ids) {
        this.type_ids = type_ids;
    }
}
