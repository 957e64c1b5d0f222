/*
 * Holds three option lists — resolutions, painting styles and text samples — each read and
 * replaced through getters and setters. The two nested beans are Parcelable, so single entries can
 * be written to and rebuilt from a Parcel. The outer holder is not Parcelable. A text sample
 * refers to a style and a resolution only through id strings, so resolving it means matching those
 * ids against the styles and resolutions lists.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bl.twd.utils.StringUtil;

import java.util.List;

public class AICopyWritingStyleScaleExample {


    private List<ResolutionsBean> resolutions;
    private List<PaintingStyleBean> styles;
    private List<TextSamplesBean> textSamples;

    public List<ResolutionsBean> getResolutions() {
        return resolutions;
    }

    public List<PaintingStyleBean> getStyles() {
        return styles;
    }

    public List<TextSamplesBean> getTextSamples() {
        return textSamples;
    }

    public void setResolutions(List<ResolutionsBean> resolutions) {
        this.resolutions = resolutions;
    }

    public void setStyles(List<PaintingStyleBean> styles) {
        this.styles = styles;
    }

    public void setTextSamples(List<TextSamplesBean> textSamples) {
        this.textSamples = textSamples;
    }


    /**
     * A named sample with a description that points to one style and one resolution by id.
     */
    public static class TextSamplesBean implements Parcelable {

        private String desc;
        private String name;
        private String resolutionId;
        private String styleId;


        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getResolutionId() {
            return resolutionId;
        }

        public String getStyleId() {
            return styleId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResolutionId(String resolutionId) {
            this.resolutionId = resolutionId;
        }

        public void setStyleId(String styleId) {
            this.styleId = styleId;
        }

        @Override
        public int describeContents() {
            // Nothing special such as a file descriptor is written, so the content flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel order is name, desc, styleId, resolutionId, which is not the declaration
            // order. The Parcel constructor must read in exactly this order, or values land in the
            // wrong fields.
            dest.writeString(this.name);
            dest.writeString(this.desc);
            dest.writeString(this.styleId);
            dest.writeString(this.resolutionId);
        }

        public TextSamplesBean() {
        }

        /**
         * Reads the four strings back in the write order above; CREATOR calls it.
         */
        public TextSamplesBean(Parcel in) {
            this.name = in.readString();
            this.desc = in.readString();
            this.styleId = in.readString();
            this.resolutionId = in.readString();
        }

        /**
         * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate
         * typed arrays.
         */
        public static final Creator<TextSamplesBean> CREATOR = new Creator<TextSamplesBean>() {
            @Override
            public TextSamplesBean createFromParcel(Parcel source) {
                return new TextSamplesBean(source);
            }

            @Override
            public TextSamplesBean[] newArray(int size) {
                return new TextSamplesBean[size];
            }
        };
    }


    /**
     * 分辨率
     */
    public static class ResolutionsBean implements Parcelable {

        private String id;
        private String resolution;
        private String pixelW;
        private String pixelH;
        private String icon;
        private String url;
        private String name;
        /**
         * Travels through the parcel as one byte, 1 for true and 0 for false.
         */
        private boolean selected;

        public String getIcon() {
            // Prefers icon, then url. When StringUtil.isNotEmpty rejects both, it returns icon as
            // is, which may be null or empty.
            if (StringUtil.isNotEmpty(icon)) {
                return icon;
            }
            if (StringUtil.isNotEmpty(url)) {
                return url;
            }
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPixel() {
            // Joins width and height with a colon, so "9" and "16" give "9:16". A null side prints
            // as "null" through string concatenation.
            return getPixelW() + ":" + getPixelH();
        }

        public String getPixelH() {
            return pixelH;
        }

        public String getPixelW() {
            return pixelW;
        }

        public String getResolution() {
            return resolution;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPixelH(String pixelH) {
            this.pixelH = pixelH;
        }

        public void setPixelW(String pixelW) {
            this.pixelW = pixelW;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes seven strings, then the selected byte. The protected constructor reads in the
            // same order, so a new field must go in both at the same position.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.resolution);
            dest.writeString(this.icon);
            dest.writeString(this.url);
            dest.writeString(this.pixelW);
            dest.writeString(this.pixelH);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        public ResolutionsBean() {
        }

        protected ResolutionsBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.resolution = in.readString();
            this.icon = in.readString();
            this.url = in.readString();
            this.pixelW = in.readString();
            this.pixelH = in.readString();
            // Any nonzero byte reads back as true.
            this.selected = in.readByte() != 0;
        }

        /**
         * Rebuilds entries through the protected Parcel constructor.
         */
        public static final Creator<ResolutionsBean> CREATOR = new Creator<ResolutionsBean>() {
            @Override
            public ResolutionsBean createFromParcel(Parcel source) {
                return new ResolutionsBean(source);
            }

            @Override
            public ResolutionsBean[] newArray(int size) {
                return new ResolutionsBean[size];
            }
        };
    }


}
