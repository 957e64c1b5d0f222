package com.bl.twd.network.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单：data.list[] -> history
 */
public class Bills {
    /**
     * May be null; it is separate from history.
     */
    private DataBean data;
    /**
     * Starts as an empty list, not null, though setHistory can replace it with anything, including
     * null.
     */
    private List<HistoryBean> history = new ArrayList<>();

    public DataBean getData() {
        return data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public static class DataBean {
        /**
         * Null when data carries no list.
         */
        private List<HistoryBean> list;

        public List<HistoryBean> getList() {
            return list;
        }
    }

    public static class HistoryBean {
        private String id;
        private String type;
        /**
         * fee and time are kept as strings, so any arithmetic or date handling must parse them
         * first.
         */
        private String fee;
        private String state;
        private String state_msg;
        private String status;
        private String description;
        private String tradeno;
        private String time;
        private String bill_id;
        private String header_type;
        private String header_title;
        private String tax_id;
        private String email;
        private String phone;
        private String enterprise_phone;
        private String enterprise_address;
        private String open_bank;
        private String bank_account;
        private String id_card;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getFee() {
            return fee;
        }

        public String getState() {
            return state;
        }

        public String getState_msg() {
            return state_msg;
        }

        public String getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }

        public String getTradeno() {
            return tradeno;
        }

        public String getTime() {
            return time;
        }

        public String getBill_id() {
            return bill_id;
        }

        public String getHeader_type() {
            return header_type;
        }

        public String getHeader_title() {
            return header_title;
        }

        public String getTax_id() {
            return tax_id;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getEnterprise_phone() {
            return enterprise_phone;
        }

        public String getEnterprise_address() {
            return enterprise_address;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getId_card() {
            return id_card;
        }
    }
}
