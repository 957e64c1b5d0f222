/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, deriving both the key and
 * the IV from the same three strings. Decryption therefore succeeds only with the inputs used to
 * encrypt, and ciphertext travels as single-line Base64.
 */
package com.bl.twd.crypto;

import android.util.Base64;

import com.bl.twd.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类
 */
public class AesCryptoUtil {

    private static final String TAG = "CatEncryptionUtil";
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * 生成IV
     */
    public static String generateIv(String c,String t,String userId) {
        try {
            // Joins the strings in the order userId, c, t, unlike buildKey. The first 16 hex
            // characters of the SHA-256 digest give, as UTF-8, the 16 bytes an AES IV needs.
            String combined = userId + c + t;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(combined.getBytes(StandardCharsets.UTF_8));
            return toHex(hash).substring(0, 16);
        } catch (Exception e) {
            LogUtils.d(TAG, "Failed to generate IV", e);
            throw new RuntimeException("Failed to generate IV", e);
        }
    }

    /**
     * 将字节数组转换为十六进制字符串
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x yields two lowercase digits per byte, negative ones included (0xff gives "ff"),
            // so a 32-byte digest becomes 64 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * 构建密钥
     */
    public static String buildKey(String c,String t,String userId) {
        String combined = c + t + userId;
        // Longer inputs are cut to 32 characters. For c="14013", t="andmjd", userId="42", the
        // 13-character result gets 19 '0' characters appended.
        if (combined.length() >= 32) {
            return combined.substring(0, 32);
        }
        // Padding is added as spaces and then every space becomes '0', so spaces already inside
        // the inputs turn into '0' too.
        return String.format("%-32s", combined).replace(' ', '0');
    }

    /**
     * 加密
     */
    public static String encrypt(String data, String c, String t, String userId) {
        try {
            String key = buildKey(c,t,userId);
            String iv = generateIv(c,t,userId);

            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM);
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.d(TAG, "Encryption failed", e);
            throw new RuntimeException("Encryption failed", e);
        }
    }

    /**
     * 解密
     */
    public static String decrypt(String encryptedData, String c, String t, String userId) {
        try {
            String key = buildKey(c,t,userId);
            String iv = generateIv(c,t,userId);

            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM);
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));

            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
            byte[] decoded = Base64.decode(encryptedData, Base64.NO_WRAP);
            // A wrong key, wrong IV or damaged input normally fails here with a padding error,
            // which is rethrown unchecked below.
            byte[] decrypted = cipher.doFinal(decoded);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.d(TAG, "Decryption failed", e);
            throw new RuntimeException("Decryption failed", e);
        }
    }
}
