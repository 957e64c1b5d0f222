/*
 * Null-safe check that a string has non-whitespace content and is not the literal "null".
 */
package app.auth.net;

public final class StringUtils2 {

    public static Boolean isNotBlank(String value) {
        return value != null && value.length() != 0 && value.trim().length() != 0 && !"null".equals(value) && !value.equals("");
    }
}
