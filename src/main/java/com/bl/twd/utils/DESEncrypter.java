/*
 * Encrypts and decrypts byte arrays with single DES in ECB mode with PKCS7 padding, using a raw
 * key supplied by the caller. Each method builds a new Cipher from the same transformation string
 * and stores it in the shared static field. It then initialises that Cipher for its direction and
 * runs doFinal in one step. Errors are printed as stack traces; decryption returns null for any
 * exception, and encryption returns null when doFinal fails.
 */
package com.bl.twd.utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DESEncrypter {
    /**
     * Reassigned by every call that gets a Cipher, so it only ever holds the state of the latest
     * encrypt or decrypt.
     */
    static Cipher cipher;

    /**
     * Serves as both the Cipher transformation and the key algorithm name; with 8-byte blocks and
     * padding, 10 input bytes encrypt to 16, and 16 bytes encrypt to 24.
     */
    static final String Algorithm = "DES/ECB/PKCS7Padding";
    // key material (placeholder)
    private static byte[][] Des3KEY = new byte[10][24];

    /**
     * @param srcBytes 待解密密文
     * @param key      密钥
     * @title DES解密
     */
    public static byte[] desDecrypt(byte[] srcBytes, byte[] key) {
        try {
            byte[] raw = key;
            // The key bytes are wrapped as given, with no derivation or length adjustment.
            SecretKeySpec skeySpec = new SecretKeySpec(raw, Algorithm);

            try {
                cipher = Cipher.getInstance(Algorithm);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            }
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // Removes the padding; a wrong key or altered ciphertext usually fails here and ends
            // in the catch, which yields null.
            byte[] encrypted = cipher.doFinal(srcBytes);
            return encrypted;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 加密
     *
     * @param src 待加密原文
     * @param key 密钥
     * @return 加密后的密文byte数组
     */
    public static byte[] desEncrypt(byte[] src, byte[] key) {
        SecretKeySpec skeySpec = new SecretKeySpec(key, Algorithm);
        try {
            cipher = Cipher.getInstance(Algorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        try {
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        try {
            return cipher.doFinal(src);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
