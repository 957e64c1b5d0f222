package com.bl.baseutils.timeutil;

/**
 * 字符及手机号校验
 */
public class CharCheckUtils {

    /** 中国大陆手机号：1 开头 11 位 */
    public static boolean isPhoneNumber(String phone) {
        // The whole string must match: 11 digits, with the second from 3 to 9. For example,
        // 13800000000 passes and 12345678901 fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    /**
     * 免验证码的测试账号号码。本应用不设测试账号，返回空串，任何手机号都要校验验证码
     */
    public static String getLastPhone() {
        return "";
    }

    /** 测试账号号码，同 getLastPhone，不设 */
    public static String getTestPhone() {
        return "";
    }

    public static boolean isNumeric(String str) {
        // An empty string fails. \d matches ASCII digits only.
        return str != null && str.matches("\\d+");
    }

    /** 单个字符是否为数字 */
    public static boolean isNumber(String str) {
        // Exactly one ASCII digit is allowed: "5" passes, "55" fails.
        return str != null && str.matches("[0-9]");
    }

    public static boolean isChinesePunctuation(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        // The test is by Unicode block, so curly quotes, dashes, and fullwidth letters and digits
        // also count.
        return block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    public static boolean isEnglishPunctuation(char c) {
        // Only ASCII is accepted. For example, '!' and '@' pass, while letters, digits, spaces and
        // control characters fail.
        return c < 128 && !Character.isLetterOrDigit(c) && !Character.isWhitespace(c) && !Character.isISOControl(c);
    }
}
