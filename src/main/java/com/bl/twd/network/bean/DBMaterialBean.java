/*
 * Room entity for the MaterialBean table that describes one material item: its type, title, video,
 * cover and sample addresses, duration, font size and local path. Room generates the key on
 * insert. timeStamp is taken when the object is constructed. getVideourl and getDuration reshape
 * stored values on read, while equals and hashCode compare only id, type, title, videourl and
 * sampleurl.
 */
package com.bl.twd.network.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

@Entity(tableName = "MaterialBean")
public class DBMaterialBean implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "recordID")
    public int id;

    //类型
    @ColumnInfo(name = "type")
    public String type;

    //标题
    @ColumnInfo(name = "title")
    public String title;

    //视频地址
    @ColumnInfo(name = "videourl")
    public String videourl;

    //封面
    @ColumnInfo(name = "corverurl")
    public String corverurl;

    //时长，如 00:00:08.000
    @ColumnInfo(name = "duration")
    public String duration;

    //样片地址
    @ColumnInfo(name = "sampleurl")
    public String sampleurl;

    @ColumnInfo(name = "fontsize")
    public String fontsize;

    /**
     * Set to the current time when the object is constructed, so each new instance carries its
     * creation time unless setTimeStamp replaces it.
     */
    @ColumnInfo(name = "timeStamp")//默认时间戳
    public long timeStamp = System.currentTimeMillis();

    //本地地址
    @ColumnInfo(name = "localPath")
    public String localPath;

    public String getCorverurl() {
        return corverurl;
    }

    /**
     * Removes every ".000" from the stored text, so "00:00:08.000" reads as "00:00:08"; duration
     * must be non-null or the call throws NullPointerException.
     */
    public String getDuration() {
        return duration.replace(".000","");
    }


    public String getFontsize() {
        return fontsize;
    }

    public int getId() {
        return id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getSampleurl() {

        return sampleurl;
    }


    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVideourl() {
        if(videourl!=null&&(videourl.startsWith("http://")||videourl.startsWith("https://"))){
            return videourl;
        }else{
            return sampleurl;
        }
    }

    public void setCorverurl(String corverurl) {
        this.corverurl = corverurl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }


    public void setFontsize(String fontsize) {
        this.fontsize = fontsize;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setSampleurl(String sampleurl) {
        this.sampleurl = sampleurl;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
    @Override
    public String toString() {
        return "DBMaterialBean{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", videourl='" + videourl + '\'' +
                ", corverurl='" + corverurl + '\'' +
                ", duration='" + duration + '\'' +
                ", sampleurl='" + sampleurl + '\'' +
                ", fontsize='" + fontsize + '\'' +
                ", timeStamp=" + timeStamp +
                ", localPath='" + localPath + '\'' +
                '}';
    }

    /**
     * Equality uses id, type, title, videourl and sampleurl, so two beans that differ only in
     * cover, duration, font size, timestamp or local path compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DBMaterialBean that = (DBMaterialBean) o;
        return id == that.id && Objects.equals(type, that.type) && Objects.equals(title, that.title) && Objects.equals(videourl, that.videourl) && Objects.equals(sampleurl, that.sampleurl);
    }

    /**
     * Hashes the same five fields that equals compares, which keeps the two consistent in
     * hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, type, title, videourl, sampleurl);
    }
}
