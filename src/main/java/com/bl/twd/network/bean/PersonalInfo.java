package com.bl.twd.network.bean;

/**
 * All fields are public strings, left null until filled.
 */
public class PersonalInfo {
    public String timestamp;
    public String content;//内容
    public String key;
    public String collectNum;//收集个数/类型数
    public String look;//点评
    public String objective;//结论
    public String time;//时间点
    public String scene;//事项
}
