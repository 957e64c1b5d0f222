/*
 * Describes a backdrop video by unique number, file name, URL, local path and dpi. It builds names
 * and a cache path from the unique number and the name.
 */
package com.bl.twd.network.bean;

import com.bl.twd.utils.CommonConfig;

public class VideoBackdropBean {
    private String uniqueNo;
    private String name;
    private String url;
    private String localPath;
    private String dpi;

    public String getDpi() {
        return dpi;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getName() {
        return name;
    }

    /**
     * Cuts at the last dot: "a.b.mp4" gives "a.b", "clip" stays "clip" and ".mp4" gives nothing; a
     * null name also gives an empty result.
     */
    public String getNameNoExtension() {
        String name = this.name;
        if (name == null) {
            return "";
        }
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex != -1) {
            name = name.substring(0, dotIndex);
        }
        return name;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public String getUniqueNoAndNameExtensionPath(){
        // Joins the CommonConfig cache directory, the unique number and the full name with nothing
        // inserted between them, so "12" and "sky.mp4" append "12sky.mp4". A null part appears as
        // "null".
        return CommonConfig.getCacheTempImageBackgroundVideoPath() +getUniqueNo()+getName() ;
    }

    public String getUniqueNoAndNameNoExtension() {
        return uniqueNo + getNameNoExtension();
    }

    public String getUrl() {
        return url;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
