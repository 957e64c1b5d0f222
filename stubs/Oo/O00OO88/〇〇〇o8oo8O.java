// Stand-in for a small string utility of an outside package (obfuscated names kept as the code calls
// them): URL-encodes a value (UTF-8) before it goes into a request payload.
package Oo.O00OO88;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class 〇〇〇o8oo8O {
    public static String O88(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return value;
        }
    }
}
