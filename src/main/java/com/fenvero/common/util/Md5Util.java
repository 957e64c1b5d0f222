/*
 * Computes MD5 digests and formats them as 32-character lowercase hex strings, either from a
 * file's bytes or from a string's bytes in the platform default charset. md5OfFile reads the file
 * in 1024-byte chunks and formats the digest through bytesToHex. md5Hex formats with its own
 * nibble table, and md5Padded formats through BigInteger with leading zeros added back. md5OfFile
 * and md5Hex return null on any exception, while md5Padded throws a RuntimeException only when MD5
 * is unavailable.
 */
package com.fenvero.common.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * Maps a nibble value 0–15 to its lowercase hex character.
     */
    private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public final static String md5OfFile(String filePath) {
        try {
            InputStream inputStream = new FileInputStream(filePath);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[1024];
            int read;

            // read returns -1 at end of file, which ends the loop; only the bytes actually read
            // enter the digest, so a short last chunk never hashes stale buffer contents.
            while ((read = inputStream.read(buf)) > 0) {
                md5.update(buf, 0, read);
            }

            inputStream.close();
            byte[] digest = md5.digest();
            return bytesToHex(digest);
        } catch (Exception ignored) {
        }

        return null;
    }

    private static final String bytesToHex(byte[] bytes){
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int index = 0; index < bytes.length; index++) {
            byte value = bytes[index];
            // The byte widens to int with sign extension, so the 0x0f mask is needed: byte 0xA3
            // (-93) gives high nibble 10 -> 'a' and low nibble 3 -> '3', so the output is "a3".
            builder.append(HEX_DIGITS[(value >>> 4) & 0x0f]);
            builder.append(HEX_DIGITS[value & 0x0f]);
        }
        return builder.toString();
    }

    /**
     * 进行MD5加密
     *
     * @return 加密后的字符串
     */
    public final static String md5Hex(String originString) {
        // 用来将字节转换成16进制表示的字符
        char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            // 将原始字符串转换成字节数组
            byte[] originByte = originString.getBytes();
            // 信息摘要
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // 用原始字符串更新信息摘要
            digest.update(originByte);
            // 获得md5的摘要的字节数组，长度是16个字节
            byte[] md5KeyBytes = digest.digest();
            // k is the write position in str and advances by two per digest byte, so a 16-byte
            // digest fills all 32 chars.
            int k = 0;
            // 一个字节转换成2个16进制的字符组成的字符串，一个字节一个字节的转换，总共16个字节
            int n = md5KeyBytes.length;
            char str[] = new char[2 * n];
            for (int i = 0; i < n; i++) {
                byte byte0 = md5KeyBytes[i];
                // >>> binds tighter than &, so this is (byte0 >>> 4) & 0xf, the high nibble.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf]; // 拿到高4位对应的16进制字符 拿到低4位对应的16进制字符
                str[k++] = hexDigits[byte0 & 0xf];
            }
            // 转换成字符串并返回
            return new String(str);

        } catch (Exception e) {
            return null;
        }
    }

    public static String md5Padded(String str) {
        byte[] digest;
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            digest = md.digest(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            // should never happen
            throw new RuntimeException("没有md5这个算法！");
        }
        // Signum 1 reads the digest as a positive number, so a first byte with its high bit set
        // gives no minus sign; toString(16) drops leading zeros, so a digest starting 0x0f yields
        // 31 chars and the loop pads it back to 32.
        String md5 = new BigInteger(1, digest).toString(16);
        // BigInteger会把0省略掉，需要把前面的0补上
        for (int i = md5.length(); i < 32; i++) {
            md5 = "0" + md5;
        }
        return md5;
    }


    // 测试主函数
    public static void printMd5Demo(String[] args) {
        String s = new String("123456");
        System.out.println("原文：" + s);
        System.out.println("加密成密文：" + md5Hex(s));
    }
}
