package com.bl.twd.network.bean;

public class ConsumeInfo {
    public String status;
    public String descinfo;
    public int aiWriteLimit;
    public int aiWriteNum;
    public int seniorLimit;
    public int seniorNum;
    public int originalLimit;
    public int originalNum;
}
