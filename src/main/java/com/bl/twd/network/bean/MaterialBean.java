/*
 * A Serializable record of one material template. Every field is a public String that callers read
 * and write directly.
 */
package com.bl.twd.network.bean;

import java.io.Serializable;

public class MaterialBean implements Serializable {

    public String id;
    public String type;
    public String name;
    public String cover_url;
    public String template_url;
    public String sort_no;
    public String valid;
    public String note;
    /**
     * Counts and sizes are stored as text, so any arithmetic needs parsing first.
     */
    public String video_num;
    public String video_size;
    public String appid;
    public String specs;
    public String work_path; // 本地工程文件路径

}
