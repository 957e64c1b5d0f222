package com.bytedance.ads.convert.carrier;

/** Outcome of a carrier (uaid) probe: the carrier, the token it gave (null on failure) and a code. */
public class UaidResult {
    public final String carrier;
    public final String token;
    public final int code;

    public UaidResult(String carrier, String token, int code) {
        this.carrier = carrier;
        this.token = token;
        this.code = code;
    }

    /**
     * Success depends on the token alone; code is not checked, so a non-null token counts whatever
     * the code.
     */
    public boolean isSuccess() {
        return token != null;
    }
}
