package charutil.chinese.match.core;

/**
 * Tells whether a character is a Chinese (Han) character.
 */
public final class ChineseCharMatcher {
    private ChineseCharMatcher() {
    }

    public static boolean isChinese(char c) {
        // A char is one UTF-16 unit, and surrogates are not HAN, so Han characters beyond the BMP
        // never match.
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
