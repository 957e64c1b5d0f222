package com.fenvero.common.util;

/**
 * 字符串判空
 */
public class StringUtils2 {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /** 不为 null */
    public static boolean isValid(String str) {
        // An empty string is valid; only null is not.
        return str != null;
    }

    /** 整数或小数 */
    public static boolean isNumeric(String str) {
        // Only a minus sign is allowed, with no exponent and no leading dot: "-3.5" passes, while
        // "+1", ".5" and "1e3" do not.
        return str != null && str.matches("-?\\d+(\\.\\d+)?");
    }
}
