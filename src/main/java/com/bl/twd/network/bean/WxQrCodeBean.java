/*
 * Holds a QR code URL with its lifetime in seconds, and turns that lifetime into an absolute
 * expiry time in milliseconds.
 */
package com.bl.twd.network.bean;

public class WxQrCodeBean {

    /**
     * qr_code : https://mp.weixin.qq.com/cgi-bin/showqrcode?ticket=<TICKET>
     * expire_in : 259200
     */

    private String qr_code;

    private int expire_in;
    /**
     * Absent from the sample; it stays 0 until initExpireTime or setExpire_time sets it.
     */
    private long expire_time;

    public int getExpire_in() {
        return expire_in;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public String getQr_code() {
        return qr_code;
    }

    /**
     * Call this only after expire_in is set, or it takes the current time as the expiry. For
     * example, 259200 seconds adds 259,200,000 ms. The 1000L makes the multiplication long, so
     * large expire_in values do not overflow int.
     */
    public void initExpireTime() {
        this.expire_time = System.currentTimeMillis() + expire_in * 1000L;
    }

    public void setExpire_in(int expire_in) {
        this.expire_in = expire_in;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }
}
