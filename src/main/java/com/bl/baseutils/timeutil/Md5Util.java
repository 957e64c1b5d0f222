package com.bl.baseutils.timeutil;

/**
 * md5
 */
public class Md5Util {

    /**
     * Same result as HashUtils.md5, so null is hashed as the empty string.
     */
    public static String md5(String text) {
        return HashUtils.md5(text);
    }
}
