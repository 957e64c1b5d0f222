package com.bl.twd.network.bean;

import java.util.List;

/**
 * 1302：data.types[]
 */
public class CategoryTypeResponse {
    /**
     * code and msg are strings, so success checks must compare code with equals, not ==.
     */
    private String code;
    private String msg;
    private TypesData data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TypesData getData() {
        return data;
    }

    public static class TypesData {
        /**
         * Java leaves types null, not empty, until something assigns it.
         */
        private List<ComicCategory> types;

        public List<ComicCategory> getTypes() {
            return types;
        }
    }
}
