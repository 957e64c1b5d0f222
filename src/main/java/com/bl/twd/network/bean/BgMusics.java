package com.bl.twd.network.bean;

public class BgMusics {

    /**
     * Only nesting; neither outer class holds any fields.
     */
    public static class ItemsBean {

        public static class ItemBean {
            private String name;
            private String size;

            public String getName() {
                return name;
            }

            public String getSize() {
                return size;
            }
        }
    }
}
