/*
 * Wraps a response that carries a status, descinfo and a list of user records. Each UsersDTO is
 * ten strings with accessors and no behaviour. No field is checked or given a default, so any
 * missing value stays null.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class BanBean {

    private String descinfo;
    private String status;
    /**
     * Returned as stored, so callers get the same list instance, or null when none was set.
     */
    private List<UsersDTO> users;

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    public List<UsersDTO> getUsers() {
        return users;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsers(List<UsersDTO> users) {
        this.users = users;
    }

    /**
     * Ten string fields and no equals or hashCode, so two records with the same userid compare
     * unequal unless they are the same object.
     */
    public static class UsersDTO {

        private String appid;
        private String authType;
        private String df;
        private String email;
        private String name;
        private String qq;
        /**
         * Separate from the outer status; each user carries its own value.
         */
        private String status;
        private String telephone;
        private String userid;
        private String weixin;

        public String getAppid() {
            return appid;
        }

        public String getAuthType() {
            return authType;
        }

        public String getDf() {
            return df;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public String getQq() {
            return qq;
        }

        public String getStatus() {
            return status;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserid() {
            return userid;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setDf(String df) {
            this.df = df;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }
    }
}
