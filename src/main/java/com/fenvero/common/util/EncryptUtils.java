/*
 * Encrypts and decrypts strings with DES, carried as Base64 text, and converts files to and from
 * Base64. Each DES key string joins the caller's key with either a fixed prefix and the SDK app
 * id, or characters picked from the configured SHA-1 string by the key's own digits. Both come
 * from SdkManager's config, so that config must be ready before these calls. Each encrypt method
 * has a decrypt method that builds the same key string, and any exception inside them yields null.
 * A hand-written Base64 encoder and decoder here read each other's output.
 */
package com.fenvero.common.util;

import android.util.Base64;
import android.util.Log;

import com.fenvero.common.SdkManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class EncryptUtils {

    /**
     * The standard Base64 alphabet, where each character's index is the 6-bit value it encodes.
     */
    private static final char[] base64Alphabet =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                    .toCharArray();

    /**
     * DESKeySpec uses only the first 8 bytes of the key string and throws if there are fewer,
     * which lands in the catch and returns null. Mode 1 is ENCRYPT_MODE, and Base64 flag 2 is
     * NO_WRAP, so the result is a single line.
     */
    public static String desEncryptWithSha1Key(String input, String key) {
        String result = null;
        try {
            String keyStr = key + selectSha1Chars(key);
            if (SdkManager.getInstance().getConfig().isDebug()) {
                Log.d("MySdk", "keyStr length = " + keyStr.length());
            }
            IvParameterSpec zeroIv = new IvParameterSpec("12345678".getBytes());
            DESKeySpec desKeySpec = new DESKeySpec(keyStr.getBytes());
            SecretKey key2 = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(1, key2);
            result = new String(Base64.encode(cipher.doFinal(input.getBytes()), 2));
        } catch (Exception e) {}

        return result;
    }

    /**
     * readFileText has already dropped the line breaks, so wrapped URL_SAFE output from
     * encodeFileToBase64 decodes here. A decode error from Base64.decode happens outside the try
     * and propagates.
     */
    public static void decodeBase64File(String r_path, String target_path) {
        byte[] bytes = Base64.decode(readFileText(r_path), Base64.URL_SAFE);
        try {
            FileOutputStream fos = new FileOutputStream(target_path);
            fos.write(bytes);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * '=' maps to 0, so padding adds only zero bits, and any other character outside the alphabet
     * throws. For example, 'a' gives 26, '9' gives 61, '+' gives 62 and '/' gives 63.
     */
    private static int decodeBase64Char(char ch) {
        if (ch >= 'A' && ch <= 'Z') return ch - 'A';
        if (ch >= 'a' && ch <= 'z') return ch - 'a' + 26;
        if (ch >= '0' && ch <= '9') return ch - '0' + 2 * 26;
        switch (ch) {
            case '+':
                return 2 * 26 + 10;
            case '/':
                return 2 * 26 + 11;
            case '=':
                return 0;
            default:
                throw new RuntimeException("unexpected code: " + ch);
        }
    }

    /**
     * Mode 2 is DECRYPT_MODE and flag 0 is Base64 DEFAULT. The key string must match the one
     * desEncryptWithAppId builds, or decryption fails and null comes back.
     */
    public static String desDecryptWithAppId(String input, String key) {
        String result = null;
        try {
            String keyStr = "my" + key + SdkManager.getInstance().getConfig().getAppid();
            DESKeySpec desKeySpec = new DESKeySpec(keyStr.getBytes());
            SecretKey key2 = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, key2);
            result = new String(cipher.doFinal(Base64.decode(input, 0)));
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Builds the same key string as desEncryptSqx, so a different key, app id or corrupt input
     * yields null.
     */
    public static String desDecryptSqx(String input, String key) {
        String result = null;
        try {
            String keyStr = "sqx" + key + SdkManager.getInstance().getConfig().getAppid();
            DESKeySpec desKeySpec = new DESKeySpec(keyStr.getBytes());
            SecretKey key2 = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, key2);
            result = new String(cipher.doFinal(Base64.decode(input, 0)));
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Each character of the key is read as a digit and used as an index into the SHA-1 string, so
     * key 301 picks the characters at 3, 0 and 1. Only the first ten positions can be reached this
     * way. A non-digit gives an index below 0 or above 9, and an index outside the string makes
     * charAt throw, which is rethrown as RuntimeException.
     */
    public static String selectSha1Chars(String cipher) {
        StringBuilder sb = new StringBuilder();
        int[] index = toDigitIndices(cipher);
        try {
            String sha1 = SdkManager.getInstance().getConfig().getSha1();
            for (int i = 0; i < index.length; i++) {
                sb.append(sha1.charAt(index[i]));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }

    /**
     * Bad characters or an incomplete four-character group throw from decodeBase64Stream and
     * propagate. An IOException is rethrown without its cause.
     */
    public static byte[] decodeBase64ToBytes(String input) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            decodeBase64Stream(input, bos);
        } catch (IOException e) {
            throw new RuntimeException();
        }
        final byte[] result = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException e) {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return result;
    }

    /**
     * Because only the first 8 bytes of the key string count, the "my" prefix leaves room for just
     * the first six bytes of key. The app id matters only when key is shorter than that.
     */
    public static String desEncryptWithAppId(String input, String key) {
        String result = null;
        try {
            String keyStr = "my" + key + SdkManager.getInstance().getConfig().getAppid();


            IvParameterSpec zeroIv = new IvParameterSpec("12345678".getBytes());
            DESKeySpec desKeySpec = new DESKeySpec(keyStr.getBytes());
            SecretKey key2 = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(1, key2);
            result = new String(Base64.encode(cipher.doFinal(input.getBytes()), 2));
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Encodes each full 3-byte group as four characters. Two leftover bytes give three characters
     * plus =, and one leftover byte gives two plus ==. So 5 bytes give 8 characters, and an empty
     * array gives an empty string.
     */
    public static String encodeBase64(byte[] data) {
        int start = 0;
        int len = data.length;
        StringBuffer buf = new StringBuffer((data.length * 3) / 2);

        int end = len - 3;
        int i = start;
        int n = 0;

        while (i <= end) {
            int d = ((((int) data[i]) & 0x0ff) << 16)
                    | ((((int) data[i + 1]) & 0x0ff) << 8)
                    | (((int) data[i + 2]) & 0x0ff);
            buf.append(base64Alphabet[(d >> 18) & 0x3f]);
            buf.append(base64Alphabet[(d >> 12) & 0x3f]);
            buf.append(base64Alphabet[(d >> 6) & 0x3f]);
            buf.append(base64Alphabet[d & 0x3f]);

            i += 3;

            // n counts groups since the last space. On the 15th group it reaches 14, which appends
            // a space every 60 characters and resets the count. decodeBase64Stream skips these
            // spaces.
            if (n++ >= 14) {
                n = 0;
                buf.append(" ");
            }
        }

        if (i == start + len - 2) {
            int d = ((((int) data[i]) & 0x0ff) << 16)
                    | ((((int) data[i + 1]) & 255) << 8);
            buf.append(base64Alphabet[(d >> 18) & 0x3f]);
            buf.append(base64Alphabet[(d >> 12) & 0x3f]);
            buf.append(base64Alphabet[(d >> 6) & 0x3f]);
            buf.append("=");
        } else if (i == start + len - 1) {
            int d = (((int) data[i]) & 0x0ff) << 16;
            buf.append(base64Alphabet[(d >> 18) & 0x3f]);
            buf.append(base64Alphabet[(d >> 12) & 0x3f]);
            buf.append("==");
        }

        return buf.toString();
    }

    /**
     * Whitespace and control characters are skipped only before a group, not inside one. Each
     * group needs four characters, or charAt throws.
     */
    private static void decodeBase64Stream(String s, OutputStream ostream)
            throws IOException {

        int i = 0;
        int len = s.length();

        while (true) {
            while (i < len && s.charAt(i) <= ' ') i++;
            if (i == len)
                break;
            // Packs four 6-bit values into 24 bits. One byte is always written, a second unless
            // the third character is =, and a third unless the fourth is =. Decoding stops after
            // the first padded group.
            int tri = (decodeBase64Char(s.charAt(i)) << 18)
                    + (decodeBase64Char(s.charAt(i + 1)) << 12)
                    + (decodeBase64Char(s.charAt(i + 2)) << 6)
                    + (decodeBase64Char(s.charAt(i + 3)));
            ostream.write((tri >> 16) & 255);
            if (s.charAt(i + 2) == '=')
                break;
            ostream.write((tri >> 8) & 255);
            if (s.charAt(i + 3) == '=')
                break;
            ostream.write(tri & 255);
            i += 4;
        }
    }

    /**
     * Rebuilds the key string exactly as desEncryptWithSha1Key does, so the same key and
     * configured SHA-1 are needed to get the plaintext back.
     */
    public static String desDecryptWithSha1Key(String input, String key) {
        String result = null;
        try {
            String keyStr = key + selectSha1Chars(key);
            if (SdkManager.getInstance().getConfig().isDebug()) {
                Log.d("MySdk", "keyStr length = " + keyStr.length());
            }
            DESKeySpec desKeySpec = new DESKeySpec(keyStr.getBytes());
            SecretKey key2 = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, key2);
            result = new String(cipher.doFinal(Base64.decode(input, 0)));
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Joins lines without separators, since readLine strips line breaks. On a read error it
     * returns whatever was read so far, which is an empty string if the file never opened.
     */
    private static String readFileText(String fileName) {
        String res = "";
        StringBuffer sb = new StringBuffer();
        try {
            FileInputStream fin = new FileInputStream(fileName);
            InputStreamReader reader = new InputStreamReader(fin, "UTF-8");
            BufferedReader br = new BufferedReader(reader);
            //用readLine()方法直接读取一行
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            reader.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        res = sb.toString();

        return res;
    }

    /**
     * With the 8-byte limit on the key string, the "sqx" prefix leaves room for only the first
     * five bytes of key.
     */
    public static String desEncryptSqx(String input, String key) {
        String result = null;
        try {
            String keyStr = "sqx" + key + SdkManager.getInstance().getConfig().getAppid();

            IvParameterSpec zeroIv = new IvParameterSpec("12345678".getBytes());
            DESKeySpec desKeySpec = new DESKeySpec(keyStr.getBytes());
            SecretKey key2 = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(1, key2);
            result = new String(Base64.encode(cipher.doFinal(input.getBytes()), 2));
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Subtracts 48, the code of '0', so '7' gives 7. Any other character gives a value outside 0
     * to 9; for example, 'a' gives 49.
     */
    public static int[] toDigitIndices(String cipher) {
        int[] indices = new int[cipher.length()];

        for (int i = 0; i < cipher.length(); i++) {
            indices[i] = cipher.charAt(i) - 48;
        }

        return indices;
    }

    /**
     * Reads the whole file with a single read call into an array sized to its length. It then
     * encodes with the URL_SAFE flag, which keeps line wrapping, and overwrites the target file.
     * Returns the Base64 text, or an empty string if reading or encoding failed.
     */
    public static String encodeFileToBase64(String path, String target_path) {
        String base64_string = "";
        File file = new File(path);
        try {
            FileInputStream fin = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];//创建合适的文件大小的数组
            fin.read(bytes);//读取文件中的内容到bytes[]数组
            fin.close();
            base64_string = Base64.encodeToString(bytes, Base64.URL_SAFE);

            File filebase64 = new File(target_path);
            if (!filebase64.exists()) {
                filebase64.createNewFile();
            }
            FileOutputStream writer = new FileOutputStream(target_path, false);
            writer.write(base64_string.getBytes());
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return base64_string;
    }
}
