/*
 * Groups HomeExampleBean entries under one category id and name, and parcels the whole group, list
 * included. writeTypedList and createTypedArrayList work as a pair: each element is written
 * through its own writeToParcel and rebuilt through HomeExampleBean.CREATOR.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeExampleResult implements Parcelable {


    private String cat_id;
    private String cat_name;
    private List<HomeExampleBean> list;

    protected HomeExampleResult(Parcel in) {
        cat_id = in.readString();
        cat_name = in.readString();
        // A list written as null comes back as null, not as an empty list, because writeTypedList
        // records a -1 length that createTypedArrayList turns back into null.
        list = in.createTypedArrayList(HomeExampleBean.CREATOR);
    }

    public static final Creator<HomeExampleResult> CREATOR = new Creator<HomeExampleResult>() {
        @Override
        public HomeExampleResult createFromParcel(Parcel in) {
            return new HomeExampleResult(in);
        }

        @Override
        public HomeExampleResult[] newArray(int size) {
            return new HomeExampleResult[size];
        }
    };

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<HomeExampleBean> getList() {
        return list;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setList(List<HomeExampleBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cat_id);
        dest.writeString(cat_name);
        dest.writeTypedList(list);
    }
}
