/*
 * Mirrors a response holding status, descinfo and a list of anchors, each paired with its own
 * sample list. The nested AnchorBean and SampleBean carry the same fields as those in AnchorDetail
 * but are separate types, without equals, hashCode, clone or selection state. Their instances
 * therefore compare by identity and cannot be passed where AnchorDetail's types are expected.
 * Apart from accessors, the only behaviour is toString, which gives readable dumps of parts of the
 * tree.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class AnchorDetails {
    private String status;
    private String descinfo;
    /**
     * May be null until set; getAnchors returns the stored list itself, so changes made through it
     * alter this object.
     */
    private List<AnchorsBean> anchors;

    public List<AnchorsBean> getAnchors() {
        return anchors;
    }

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    public void setAnchors(List<AnchorsBean> anchors) {
        this.anchors = anchors;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The anchors list renders each AnchorsBean in Object's default form because AnchorsBean has
     * no toString; anchor and sample fields only show when those beans are printed directly.
     */
    @Override
    public String toString() {
        return "AnchorDetails{" +
                "status='" + status + '\'' +
                ", descinfo='" + descinfo + '\'' +
                ", anchors=" + anchors +
                '}';
    }

    /**
     * One list entry: one anchor plus the samples that belong to it.
     */
    public static class AnchorsBean {
        private AnchorBean anchor;
        private List<SampleBean> sample;

        public AnchorBean getAnchor() {
            return anchor;
        }

        public List<SampleBean> getSample() {
            return sample;
        }

        public void setAnchor(AnchorBean anchor) {
            this.anchor = anchor;
        }

        public void setSample(List<SampleBean> sample) {
            this.sample = sample;
        }

        /**
         * Plain record of sixteen fields with no selection state, unlike AnchorDetail.AnchorBean,
         * which also tracks a chosen emotion index and path.
         */
        public static class AnchorBean {
            private String character;
            /**
             * Typed Object, so toString prints it without the quotes used for the string fields.
             */
            private Object country;
            private String desc;
            private String gender;
            private String icon;
            private String id;
            private String introduce;
            private String issrt;
            /**
             * Kept as a raw string; this class has no helper that interprets it, unlike
             * AnchorDetail.AnchorBean.isSVip.
             */
            private String issvip;
            private String lg;
            private String name;
            private String price;
            private String tag;
            private String type;
            private String url;
            private String vaild;

            public String getCharacter() {
                return character;
            }

            public Object getCountry() {
                return country;
            }

            public String getDesc() {
                return desc;
            }

            public String getGender() {
                return gender;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getIssrt() {
                return issrt;
            }

            public String getIssvip() {
                return issvip;
            }

            public String getLg() {
                return lg;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getTag() {
                return tag;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getVaild() {
                return vaild;
            }

            public void setCharacter(String character) {
                this.character = character;
            }

            public void setCountry(Object country) {
                this.country = country;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setIssrt(String issrt) {
                this.issrt = issrt;
            }

            public void setIssvip(String issvip) {
                this.issvip = issvip;
            }

            public void setLg(String lg) {
                this.lg = lg;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVaild(String vaild) {
                this.vaild = vaild;
            }

            /**
             * Lists all sixteen fields, starting with id and name; string fields are wrapped in
             * single quotes, so a null shows as 'null', while country appears bare.
             */
            @Override
            public String toString() {
                return "AnchorBean{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        ", vaild='" + vaild + '\'' +
                        ", url='" + url + '\'' +
                        ", desc='" + desc + '\'' +
                        ", country=" + country +
                        ", price='" + price + '\'' +
                        ", gender='" + gender + '\'' +
                        ", type='" + type + '\'' +
                        ", lg='" + lg + '\'' +
                        ", character='" + character + '\'' +
                        ", tag='" + tag + '\'' +
                        ", icon='" + icon + '\'' +
                        ", introduce='" + introduce + '\'' +
                        ", issvip='" + issvip + '\'' +
                        ", issrt='" + issrt + '\'' +
                        '}';
            }
        }

        /**
         * Five-string sample entry with the same fields as AnchorDetail.SampleBean but a different
         * type.
         */
        public static class SampleBean {
            private String desc;
            private String name;
            private String url;
            private String style;
            private String degree;

            public String getDegree() {
                return degree;
            }

            public String getDesc() {
                return desc;
            }

            public String getName() {
                return name;
            }

            public String getStyle() {
                return style;
            }

            public String getUrl() {
                return url;
            }

            public void setDegree(String degree) {
                this.degree = degree;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Same field order as AnchorDetail.SampleBean.toString, so dumps from both types line
             * up.
             */
            @Override
            public String toString() {
                return "SampleBean{" +
                        "desc='" + desc + '\'' +
                        ", name='" + name + '\'' +
                        ", url='" + url + '\'' +
                        ", style='" + style + '\'' +
                        ", degree='" + degree + '\'' +
                        '}';
            }
        }
    }
}
