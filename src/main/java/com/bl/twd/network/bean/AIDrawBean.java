/*
 * Wraps a generation response: a code, a message and a data object. DataDTO is reused for two
 * nesting levels, as the sample JSON shows. The outer level holds ctag, results and a nested
 * DataDTO. The nested level carries ossimageurl, imgurl and traceid in public fields without
 * accessors, so the image URL is read as getData().getData().imgurl.
 */
package com.bl.twd.network.bean;

public class AIDrawBean {

    /**
     * data : {"ctag":"string","data":{"ossimageurl":"string","imgurl":"string","traceid":"string"},"results":"string"}
     * code : 0
     * message : 成功
     */

    private DataDTO data;
    /**
     * Kept as a string; the sample shows "0" with the message 成功.
     */
    private String code;
    private String message;

    public DataDTO getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataDTO {
        /**
         * ctag : string
         * data : {"ossimageurl":"string","imgurl":"string","traceid":"string"}
         * results : string
         */

        private String ctag;
        /**
         * Same type as the enclosing class, so one class describes both the wrapper level and the
         * image level.
         */
        private DataDTO data;
        private String results;
        public String ossimageurl;
        public String traceid;
        public String imgurl;

        public String getCtag() {
            return ctag;
        }

        public DataDTO getData() {
            return data;
        }

        public String getResults() {
            return results;
        }

        public void setCtag(String ctag) {
            this.ctag = ctag;
        }


        public void setData(DataDTO data) {
            this.data = data;
        }

        public void setResults(String results) {
            this.results = results;
        }


    }
}
