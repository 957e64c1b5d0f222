/*
 * Holds a text-check response: a string code, a message and a DataDTO2 with the verdict fields,
 * following the sample in the field comment. It mirrors WanGenerateResBean's outer shape but uses
 * a different nested type. It has only accessors and no logic, so each field is null until its
 * setter runs.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class WanGenerateResBean2 {


    /**
     * code : 0
     * data : {"illegalTexts":[""],"inputContent":"153432","outputContent":"","pass":true,"result":"character resources","suggestion":"","vendor":"Wise sky"}
     * msg : success
     */

    private String code;
    /**
     * Null until setData is called, so check it before reading any verdict field.
     */
    private DataDTO2 data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataDTO2 getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataDTO2 data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Carries the check result: the submitted text, any rewritten output, a pass flag and the
     * lists and strings that explain the verdict.
     */
    public static class DataDTO2 {
        /**
         * illegalTexts : [""]
         * inputContent : 153432
         * outputContent :
         * pass : true
         * result : character resources
         * suggestion :
         * vendor : Wise sky
         */

        private List<String> illegalTexts;
        /**
         * The sample shows a one-element list holding an empty string even with pass true, so a
         * non-empty list here does not by itself mean text was flagged.
         */
        private String inputContent;
        private String outputContent;
        private Boolean pass;
        private String result;
        private String suggestion;
        private String vendor;

        public List<String> getIllegalTexts() {
            return illegalTexts;
        }

        public String getInputContent() {
            return inputContent;
        }

        public String getOutputContent() {
            return outputContent;
        }

        /**
         * Returns the Boolean wrapper, which may be null; use Boolean.TRUE.equals(getPass())
         * rather than unboxing when deciding whether the text passed.
         */
        public Boolean getPass() {
            return pass;
        }

        public String getResult() {
            return result;
        }

        public String getSuggestion() {
            return suggestion;
        }

        /**
         * Plain text as received; nothing in this class reads it.
         */
        public String getVendor() {
            return vendor;
        }

        public void setIllegalTexts(List<String> illegalTexts) {
            this.illegalTexts = illegalTexts;
        }

        public void setInputContent(String inputContent) {
            this.inputContent = inputContent;
        }

        public void setOutputContent(String outputContent) {
            this.outputContent = outputContent;
        }

        public void setPass(Boolean pass) {
            this.pass = pass;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSuggestion(String suggestion) {
            this.suggestion = suggestion;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }
}
