package com.bl.twd.network.bean;

public class SignListBean {

    /**
     * The outer class has no members of its own; the data lives in this nested type.
     */
    public static class DataDTO {
        private String signatureUrl;
        private boolean checked;

        public String getSignatureUrl() {
            return signatureUrl;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * checked is the only field that changes after it is set.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
