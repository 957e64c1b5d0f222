/*
 * Middle node with the same seven string fields as PortraitAndIDCardsBean, but its list holds
 * PortraitAndIDCardsItemChild, which has no list, so nesting stops one level below. It is
 * Serializable like the levels above and below it.
 */
package com.bl.twd.network.bean;

import java.io.Serializable;
import java.util.List;

public class PortraitAndIDCardsItem implements Serializable {


    private String cove_url;
    private String id;
    private String is_cat;
    private List<PortraitAndIDCardsItemChild> list;
    private String name;
    private String order_num;
    private String pid;
    private String template_id;

    public String getCove_url() {
        return cove_url;
    }

    public String getId() {
        return id;
    }

    public String getIs_cat() {
        return is_cat;
    }

    /**
     * Returns the stored list object itself, null until setList runs; changes made through it
     * change this item.
     */
    public List<PortraitAndIDCardsItemChild> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getPid() {
        return pid;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setCove_url(String cove_url) {
        this.cove_url = cove_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_cat(String is_cat) {
        this.is_cat = is_cat;
    }

    /**
     * Keeps the caller's list without copying, so later changes to that list show here.
     */
    public void setList(List<PortraitAndIDCardsItemChild> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }
}
