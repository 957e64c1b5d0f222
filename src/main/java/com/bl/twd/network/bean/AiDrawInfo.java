/*
 * Describes one reference category: an order number, an id, a title and a list of example entries.
 * Each ListDTO entry holds an image URL, a style, a prompt, a resolution ratio such as "9:16", a
 * type and a user name. ListDTO is Parcelable, and its format is written out in three places:
 * writeToParcel, the protected constructor and readFromParcel. All three use the same field order,
 * so a change to one must be copied to the other two.
 */
package com.bl.twd.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AiDrawInfo {

    /**
     * orderNum : 1
     * id : 10
     * title : 参考
     * list : [{"orderNum":1,"style":"梦幻","id":53,"userName":"admin","type":1,"prompt":"a nice woman","resolution":"9:16"}]
     */

    private int orderNum;
    private int id;
    private String title;
    private ArrayList<ListDTO> list;

    public int getId() {
        return id;
    }

    public ArrayList<ListDTO> getList() {
        return list;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(ArrayList<ListDTO> list) {
        this.list = list;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public static class ListDTO implements Parcelable {
        /**
         * orderNum : 1
         * style : 梦幻
         * id : 53
         * userName : admin
         * type : 1
         * prompt : a nice woman
         * resolution : 9:16
         */

        private String imgUrl;
        private int orderNum;
        private String style;
        private int id;
        private String userName;
        private int type;
        private String prompt;
        /**
         * Ratio string, "9:16" in the sample.
         */
        private String resolution;

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getResolution() {
            return resolution;
        }

        public String getStyle() {
            return style;
        }

        public int getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Refills an existing instance rather than building a new one. The read order is imgUrl,
         * orderNum, style, id, userName, type, prompt, resolution. Reading out of this order would
         * shift strings and ints into the wrong fields.
         */
        public void readFromParcel(Parcel source) {
            imgUrl = source.readString();
            orderNum = source.readInt();
            style = source.readString();
            id = source.readInt();
            userName = source.readString();
            type = source.readInt();
            prompt = source.readString();
            resolution = source.readString();
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings and ints alternate, so a new field must sit at the same position here, in
            // the Parcel constructor and in readFromParcel.
            dest.writeString(this.imgUrl);
            dest.writeInt(this.orderNum);
            dest.writeString(this.style);
            dest.writeInt(this.id);
            dest.writeString(this.userName);
            dest.writeInt(this.type);
            dest.writeString(this.prompt);
            dest.writeString(this.resolution);
        }

        public ListDTO() {
        }

        /**
         * CREATOR uses this constructor; it repeats readFromParcel's order.
         */
        protected ListDTO(Parcel in) {
            this.imgUrl = in.readString();
            this.orderNum = in.readInt();
            this.style = in.readString();
            this.id = in.readInt();
            this.userName = in.readString();
            this.type = in.readInt();
            this.prompt = in.readString();
            this.resolution = in.readString();
        }

        /**
         * Rebuilds entries through the protected constructor and allocates arrays for typed reads.
         */
        public static final Parcelable.Creator<ListDTO> CREATOR = new Parcelable.Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel source) {
                return new ListDTO(source);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };
    }
}
