/*
 * Holds a generation response as a string code, a message and a nested DataDTO with the result
 * fields, following the sample in the field comment. It has only getters and setters, with no
 * checks, so any field never set stays null.
 */
package com.bl.twd.network.bean;

public class WanGenerateResBean {


    /**
     * code : 0
     * data : {"addLogo":false,"id":"d3c0aa4e6eaa4675a3ca8cbc112e9e6c","results":"..."}
     * msg : success
     */

    private String code;
    /**
     * Stays null until setData is called, so callers reading getData().getResults() must check it
     * first.
     */
    private DataDTO data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {
        /**
         * addLogo : false
         * id : d3c0aa4e6eaa4675a3ca8cbc112e9e6c
         * results : image url
         */

        private Boolean addLogo;
        private String id;
        private String results;

        /**
         * addLogo is a Boolean wrapper, so this can return null; unboxing it straight into a
         * boolean would throw NullPointerException.
         */
        public Boolean getAddLogo() {
            return addLogo;
        }

        public String getId() {
            return id;
        }

        public String getResults() {
            return results;
        }

        public void setAddLogo(Boolean addLogo) {
            this.addLogo = addLogo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setResults(String results) {
            this.results = results;
        }
    }
}
