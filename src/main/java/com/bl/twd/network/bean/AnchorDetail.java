/*
 * Holds an anchor with its samples and supports copying, so a caller can change the selected
 * emotion on a copy without touching the original. clone makes a shallow copy of the holder and
 * then replaces its anchor with a field-by-field copy of that anchor, while the sample list stays
 * shared between original and copy. Equality at both levels comes down to the anchor's id: two
 * holders are equal when their anchors have equal ids, regardless of samples or selection state.
 * hashCode follows the same rule, so the objects behave consistently as keys in hash sets and
 * maps.
 */
package com.bl.twd.network.bean;

import java.util.List;
import java.util.Objects;

public class AnchorDetail implements Cloneable {

    /**
     * The sole input to this holder's equals and hashCode.
     */
    private AnchorBean anchor;
    /**
     * clone does not copy this: the original and the clone refer to the same list object, so
     * adding to one list shows up in the other.
     */
    private List<SampleBean> sample;

    /**
     * super.clone copies both references, then the anchor is swapped for its own copy, so
     * setSelectEmotionIndex or setSelectEmotionPath on the clone's anchor leaves the original
     * untouched. getAnchor() is dereferenced directly, so anchor must be set before cloning.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        AnchorDetail clone = null;

        try {
            clone = (AnchorDetail) super.clone();
            clone.setAnchor((AnchorBean) clone.getAnchor().clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    /**
     * Ignores sample; equality delegates to AnchorBean.equals, which compares ids only.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnchorDetail that = (AnchorDetail) o;
        return anchor.equals(that.anchor);
    }

    public AnchorBean getAnchor() {
        return anchor;
    }

    public List<SampleBean> getSample() {
        return sample;
    }

    /**
     * Objects.hash over the single anchor field, which matches equals; a null anchor hashes to 31
     * (31 * 1 + 0).
     */
    @Override
    public int hashCode() {
        return Objects.hash(anchor);
    }

    public void setAnchor(AnchorBean anchor) {
        this.anchor = anchor;
    }

    public void setSample(List<SampleBean> sample) {
        this.sample = sample;
    }

    /**
     * The anchor appears in Object's default form because AnchorBean defines no toString, while
     * the samples print through SampleBean.toString.
     */
    @Override
    public String toString() {
        return "AnchorDetail{" +
                "anchor=" + anchor +
                ", sample=" + sample +
                '}';
    }

    /**
     * Anchor record; besides the string fields it keeps a local selection, an index and a path,
     * which clone carries over to the copy.
     */
    public static class AnchorBean implements Cloneable {

        private String character;
        /**
         * Typed Object, so any value type given to setCountry is stored as is.
         */
        private Object country;
        private String desc;
        private String gender;
        private String icon;
        private String id;
        private String introduce;
        private String issrt;
        private String issvip;
        private String lg;
        private String name;
        private String price;
        private String tag;
        private String type;
        private String url;
        private String vaild;

        /**
         * Starts at -1, the value before setSelectEmotionIndex is ever called.
         */
        private int mSelectEmotionIndex = -1;// 选中的情感索引值
        /**
         * Starts null and travels with mSelectEmotionIndex; clone copies both.
         */
        private String mSelectEmotionPath = null;

        /**
         * super.clone copies every field, including the selection; strings are immutable, so the
         * copy is independent for them, but country, an Object, is shared by reference.
         */
        @Override
        protected Object clone() throws CloneNotSupportedException {
            AnchorBean anchor = null;
            try {
                anchor = (AnchorBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return anchor;
        }

        /**
         * Compares id only, and id must be non-null on the receiver; a bean with id "7" equals any
         * other bean with id "7", whatever its name or selection.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AnchorBean that = (AnchorBean) o;
            return id.equals(that.id);
        }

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

        public int getSelectEmotionIndex() {
            return mSelectEmotionIndex;
        }

        public String getSelectEmotionPath() {
            return mSelectEmotionPath;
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

        /**
         * Objects.hash(id) keeps the hash consistent with equals; a null id hashes to 31.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id);
        }

        /**
         * True only when issvip is exactly "1"; null, "0" or " 1" all give false, and calling
         * equals on the literal avoids dereferencing a null field.
         */
        public boolean isSVip() {
            return "1".equals(issvip);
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

        public void setSelectEmotionIndex(int selectEmotionIndex) {
            mSelectEmotionIndex = selectEmotionIndex;
        }

        public void setSelectEmotionPath(String selectEmotionPath) {
            mSelectEmotionPath = selectEmotionPath;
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
    }

    /**
     * Sample entry of five strings; unlike AnchorBean it has no equals, hashCode or clone, so
     * samples compare by identity.
     */
    public static class SampleBean {

        private String degree;
        private String desc;
        private String name;
        private String style;
        private String url;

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
         * Prints desc, name, url, style, degree, which is not the declaration order.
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
