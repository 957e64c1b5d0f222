/*
 * Holds the outcome of a check: whether it passed, a result string, the vendor that produced it
 * and the list of flagged texts.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class IllegalBean {

    /**
     * Null until set, so callers need a null check before iterating.
     */
    private List<String> illegalTexts;
    /**
     * Defaults to false, so an instance that is never filled in reads as not passed.
     */
    private boolean pass;
    private String result;
    private String vendor;

    public List<String> getIllegalTexts() {
        return illegalTexts;
    }

    public boolean isPass() {
        return pass;
    }

    public String getResult() {
        return result;
    }

    public String getVendor() {
        return vendor;
    }

    public void setIllegalTexts(List<String> illegalTexts) {
        this.illegalTexts = illegalTexts;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
