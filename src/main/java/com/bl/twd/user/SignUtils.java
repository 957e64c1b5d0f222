package com.bl.twd.user;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 签名：字符串的 MD5（小写十六进制）
 */
public class SignUtils {
    public static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and prints a negative byte as unsigned, so 0x0a gives
                // "0a" and -1 gives "ff". The result is 32 lowercase hex characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return text;
        }
    }
}
