/*
 * Serializable holder for one example article's settings and text, indexed by infoIndex and
 * promptIndex; examples nests further entries of the same shape.
 */
package com.bl.twd.network.bean;

import java.io.Serializable;
import java.util.List;

public class ExampleBean implements Serializable {
    public String theme;//文章主题
    public String degree;//文章程度
    public String subtitle;//字幕
    public String content;//内容
    public String title;//标题
    public String size;//文章大小
    public String mark;//评语
    public String target;//文章目标
    public String exampleUrl;
    public int infoIndex;
    public int promptIndex;
    public int type;
    public List<ExampleBean> examples;
}
