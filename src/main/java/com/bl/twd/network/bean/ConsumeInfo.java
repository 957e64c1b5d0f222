package com.bl.twd.network.bean;

public class ConsumeInfo {
    public String status;
    public String descinfo;
    /**
     * Limits and counts are strings, so convert them to numbers before comparing.
     */
    public String aiWriteLimit;
    public String aiWriteNum;
    public String seniorLimit;
    public String seniorNum;
    public String originalLimit;
    public String originalNum;
}
