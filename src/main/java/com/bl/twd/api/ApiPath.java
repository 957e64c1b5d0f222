/*
 * Maps each API group constant to its fixed URL path prefix, which callers read through getPath.
 */
package com.bl.twd.api;

public enum ApiPath {
    PRODUCT("/biz/product"),
    RIGHTS("/biz/rights"),
    BASE_API("/biz/base/api"),
    BASE("/biz/base"),
    BASE_TRANS("/biz/old/api"),
    PAY_API("/biz/pay/api"),
    /**
     * Unlike the other prefixes, this one ends with a trailing slash.
     */
    TUI_WEN_TTS("/tuiwen/tts/api/"),
    I2V_API("/unified-video/api"),
    AIDES("/aides")
    ;

    private final String path;

    ApiPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
