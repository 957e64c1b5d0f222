/*
 * Describes one example entry with eleven String values: id, type, video and cover URLs, resource
 * and display names, sort number, category id, example text, belong type and sample id. It is
 * Parcelable so that HomeExampleResult can parcel whole lists of these entries. The only
 * constructor takes a Parcel, so instances outside this package come from CREATOR. writeToParcel
 * and that constructor handle the eleven strings in one matching order.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeExampleBean implements Parcelable {

    private String id;
    private String type;
    private String video_url;
    private String cover_url;
    private String resource_name;
    /**
     * Stored as text. Compared as Strings, "10" orders before "9", so numeric ordering needs a
     * conversion first.
     */
    private String sort_no;
    private String cat_id;
    private String example_text;
    private String name;
    private String belong_type;
    private String sampleid;

    /**
     * Reads the eleven strings in the order writeToParcel wrote them. Any string written as null
     * comes back as null.
     */
    protected HomeExampleBean(Parcel in) {
        id = in.readString();
        type = in.readString();
        video_url = in.readString();
        cover_url = in.readString();
        resource_name = in.readString();
        sort_no = in.readString();
        cat_id = in.readString();
        example_text = in.readString();
        name = in.readString();
        belong_type = in.readString();
        sampleid = in.readString();
    }

    /**
     * HomeExampleResult passes this CREATOR to createTypedArrayList to rebuild each list element.
     */
    public static final Creator<HomeExampleBean> CREATOR = new Creator<HomeExampleBean>() {
        @Override
        public HomeExampleBean createFromParcel(Parcel in) {
            return new HomeExampleBean(in);
        }

        @Override
        public HomeExampleBean[] newArray(int size) {
            return new HomeExampleBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getResource_name() {
        return resource_name;
    }

    public String getSort_no() {
        return sort_no;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getExample_text() {
        return example_text;
    }

    public String getName() {
        return name;
    }

    public String getBelong_type() {
        return belong_type;
    }

    public String getSampleid() {
        return sampleid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setResource_name(String resource_name) {
        this.resource_name = resource_name;
    }

    public void setSort_no(String sort_no) {
        this.sort_no = sort_no;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setExample_text(String example_text) {
        this.example_text = example_text;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBelong_type(String belong_type) {
        this.belong_type = belong_type;
    }

    public void setSampleid(String sampleid) {
        this.sampleid = sampleid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in the Parcel constructor exactly;
        // reordering one side alone moves values into the wrong fields.
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(video_url);
        dest.writeString(cover_url);
        dest.writeString(resource_name);
        dest.writeString(sort_no);
        dest.writeString(cat_id);
        dest.writeString(example_text);
        dest.writeString(name);
        dest.writeString(belong_type);
        dest.writeString(sampleid);
    }
}
