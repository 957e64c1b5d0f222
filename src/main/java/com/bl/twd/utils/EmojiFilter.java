package com.bl.twd.utils;

/**
 * 过滤 emoji 等辅助平面字符及符号
 */
public class EmojiFilter {

    public static String filterEmoji(String source) {
        if (StringUtil.isEmpty(source)) {
            return source;
        }
        StringBuilder sb = new StringBuilder(source.length());
        for (int i = 0; i < source.length(); ) {
            int cp = source.codePointAt(i);
            i += Character.charCount(cp);
            boolean emoji = Character.isSupplementaryCodePoint(cp)
                    || (cp >= 0x2600 && cp <= 0x27BF)
                    || (cp >= 0xFE00 && cp <= 0xFE0F)
                    || cp == 0x200D;
            if (!emoji) {
                sb.appendCodePoint(cp);
            }
        }
        return sb.toString();
    }
}
