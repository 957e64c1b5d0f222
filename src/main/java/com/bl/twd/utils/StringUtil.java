package com.bl.twd.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtil {

    /** 句末标点，长文本在这些位置断开 */
    private static final String DOTS = "。！？!?；;，,、\n";

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isNotBlank(String str) {
        return str != null && !str.trim().isEmpty();
    }

    public static boolean isNumeric(String str) {
        return str != null && str.matches("-?\\d+");
    }

    /**
     * 最后一个标点之后的位置（用于在标点处截断），没有标点时返回文本长度
     */
    public static int getLastDotLocation(String text) {
        // Scans from the end, so the result is the position just after the last punctuation mark.
        // For "ab，cd" it returns 3.
        for (int i = text.length() - 1; i >= 0; i--) {
            if (DOTS.indexOf(text.charAt(i)) >= 0) {
                return i + 1;
            }
        }
        return text.length();
    }

    /**
     * 按最大长度切分长文本，尽量在标点处断开
     */
    public static List<String> splitLongText(String text, int maxLength) {
        List<String> list = new ArrayList<>();
        if (isEmpty(text) || maxLength <= 0) {
            return list;
        }
        int offset = 0;
        while (offset < text.length()) {
            int end = Math.min(offset + maxLength, text.length());
            if (end < text.length()) {
                // Cuts just after the last punctuation mark inside the window. With none, the cut
                // falls at maxLength. The result is always at least offset + 1, so the loop always
                // advances.
                end = offset + getLastDotLocation(text.substring(offset, end));
            }
            // Trimmed parts that come out empty are dropped, so the list may hold fewer parts than
            // windows.
            String part = text.substring(offset, end).trim();
            if (!part.isEmpty()) {
                list.add(part);
            }
            offset = end;
        }
        return list;
    }

    /**
     * 按最大长度直接切分（不找标点）
     */
    public static List<String> splitLongText2(String text, int maxLength) {
        List<String> list = new ArrayList<>();
        if (isEmpty(text) || maxLength <= 0) {
            return list;
        }
        // This is a fixed-width cut and can split a sentence mid-word. Whitespace at the edges of
        // each part is trimmed away.
        for (int offset = 0; offset < text.length(); offset += maxLength) {
            String part = text.substring(offset, Math.min(offset + maxLength, text.length())).trim();
            if (!part.isEmpty()) {
                list.add(part);
            }
        }
        return list;
    }
}
