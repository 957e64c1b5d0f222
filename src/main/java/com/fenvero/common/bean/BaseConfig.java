package com.fenvero.common.bean;

import com.fenvero.common.util.Md5Util;

/**
 * SDK 配置：设备、用户、渠道及上报地址等公共参数
 */
public class BaseConfig {

    /**
     * Fields start as "", so getters return null only after a setter is given null.
     */
    private String sha1 = "";
    private String df = "";
    private String userid = "";
    private String sid = "";
    private String deviceid = "";
    private String osid = "";
    private String lg = "";
    private String version = "";
    private String ua = "";
    private String ap = "";
    private String appid = "";
    private String uag = "";
    private String imei = "";
    private String ip = "";
    private String idfa = "";
    private String oaid = "";
    private String oaidmd5 = "";
    private String androidid = "";
    private String androididmd5 = "";
    private String trackId = "";
    private String adUrl = "";
    private String fee = "";
    private String out_trade_no = "";
    private String product_id = "";
    private String confPath = "";
    private boolean debug;
    /** 上报失败的重试次数 */
    private int requestRetryTimes = 3;

    public String getSha1() {
        return sha1;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getOsid() {
        return osid;
    }

    public void setOsid(String osid) {
        this.osid = osid;
    }

    public String getLg() {
        return lg;
    }

    public void setLg(String lg) {
        this.lg = lg;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getAp() {
        return ap;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getUag() {
        return uag;
    }

    public void setUag(String uag) {
        this.uag = uag;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getOaid() {
        return oaid;
    }

    /** 同时更新 oaidmd5 */
    public void setOaid(String oaid) {
        this.oaid = oaid;
        // Null or empty clears the hash instead of hashing it; a later setOaidmd5 overrides the
        // value set here.
        this.oaidmd5 = oaid == null || oaid.isEmpty() ? "" : Md5Util.md5Padded(oaid);
    }

    public String getOaidmd5() {
        return oaidmd5;
    }

    /**
     * This is independent of oaid, and a later setOaid overwrites it.
     */
    public void setOaidmd5(String oaidmd5) {
        this.oaidmd5 = oaidmd5;
    }

    public String getAndroidid() {
        return androidid;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public String getAndroididmd5() {
        return androididmd5;
    }

    /**
     * Unlike oaid, setAndroidid does not fill this field; it must be set on its own.
     */
    public void setAndroididmd5(String androididmd5) {
        this.androididmd5 = androididmd5;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getConfPath() {
        return confPath;
    }

    public void setConfPath(String confPath) {
        this.confPath = confPath;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public int getRequestRetryTimes() {
        return requestRetryTimes;
    }

    /**
     * 列出为空的必要字段，全部有值时返回 "config ok"
     */
    public String checkEmpty() {
        StringBuilder sb = new StringBuilder();
        // Only these six fields are checked, and the others may stay empty. This order fixes the
        // order of the report.
        String[][] required = {{"sha1", sha1}, {"df", df}, {"deviceid", deviceid}, {"version", version}, {"appid", appid}, {"adUrl", adUrl}};
        for (String[] item : required) {
            // Null counts as empty, since the setters accept null.
            if (item[1] == null || item[1].isEmpty()) {
                // For example, empty sha1 and appid give "sha1 is empty;appid is empty;".
                sb.append(item[0]).append(" is empty;");
            }
        }
        // The result is never empty: it is either "config ok" or the list.
        return sb.length() == 0 ? "config ok" : sb.toString();
    }
}
