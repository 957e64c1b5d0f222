/*
 * One response class reused at every nesting level: header, payload, data, flash_result, choices
 * and sentences point back to Data, so one type can hold differently shaped replies. Fields absent
 * from a reply keep null or 0.
 */
package com.bl.twd.network.bean;

import com.bl.twd.manager.bean.ChargeInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 返回数据的实体类
 */
public class Data implements Serializable {

    public List<Data> choices;
    public List<Data> sentences;

    public List<CompareInfos> results;

    public Data header;
    public Data payload;
    public String Appkey;
    public String Token;
    public long ExpireTime;
    public int code;
    public Data data;
    public String message;
    public String name;
    public String text;
    public String status;


    public String content;

    public List<MaterialBean> list;
    public List<ChargeInfo> product;
    public String result;

    public Data flash_result;

}
