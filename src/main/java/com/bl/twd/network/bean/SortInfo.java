/*
 * Describes a group that can nest sub-groups of this same type, along with texts, links, creators
 * and examples. Equality and hash code use only sorts, type, title and content, comparing
 * sub-group lists element by element, so classpath, promptId, url, creaters and example never
 * affect whether two groups are equal.
 */
package com.bl.twd.network.bean;

import java.util.List;
import java.util.Objects;

// 风格分组
public class SortInfo {
    // 子分组
    public List<SortInfo> sorts;
    public int type;

    public String title;
    public String classpath;
    public String promptId;
    public String content;
    public List<CreaterInfo> creaters;
    public String url;
    public List<ExampleBean> example;// 支持一对多的示例

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SortInfo sortInfo = (SortInfo) obj;
        return type == sortInfo.type &&
                Objects.equals(sorts, sortInfo.sorts) &&
                Objects.equals(title, sortInfo.title) &&
                Objects.equals(content, sortInfo.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sorts, type, title, content);
    }
}
