package com.bl.twd.network.bean;

public class LoginData {
    private String userid;
    private String usercode;
    private String sid;
    private String name;
    private String sex;
    private String qq;
    private String wexin;
    private String telephone;
    private String email;
    private String photo;
    /**
     * unionid is typed Object, so check its runtime type before casting.
     */
    private Object unionid;
    /**
     * A boxed Boolean, null until set; unboxing null throws NullPointerException.
     */
    private Boolean isfirstlogin;

    public String getUserid() {
        return userid;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getSid() {
        return sid;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getQq() {
        return qq;
    }

    public String getWexin() {
        return wexin;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }

    public Object getUnionid() {
        return unionid;
    }

    public Boolean getIsfirstlogin() {
        return isfirstlogin;
    }
}
