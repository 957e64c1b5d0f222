package com.bl.twd.utils;

import android.util.Base64;

import com.fenvero.common.util.EncryptUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * DES + Base64 加解密：接口报文（按 cmd 取密钥）及本地加密文件（按固定 key）
 */
public class Base64DES {

    /**
     * 接口报文加密，密钥由 cmd 及签名 sha1 中对应位置的字符组成
     */
    public static String encrypt2(String data, String cmd) {
        return EncryptUtils.desEncryptWithSha1Key(data, cmd);
    }

    /**
     * 接口报文解密，失败返回 null
     */
    public static String decrypt2(String data, String cmd) {
        return EncryptUtils.desDecryptWithSha1Key(data, cmd);
    }

    /**
     * PY 接口报文加密，密钥由 cmd 及 appid 组成
     */
    public static String encryptPY(String data, String cmd) {
        return EncryptUtils.desEncryptWithAppId(data, cmd);
    }

    public static String decryptPY(String data, String cmd) {
        return EncryptUtils.desDecryptWithAppId(data, cmd);
    }

    /**
     * 本地文件内容加密
     */
    public static String encrypt(String data, String key) {
        byte[] encrypted = DESEncrypter.desEncrypt(data.getBytes(StandardCharsets.UTF_8), desKey(key));
        return encrypted == null ? null : Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * 本地文件内容解密，失败返回 null
     */
    public static String decrypt(String data, String key) {
        if (StringUtil.isEmpty(data)) {
            return null;
        }
        byte[] decrypted = DESEncrypter.desDecrypt(Base64.decode(data.trim(), Base64.NO_WRAP), desKey(key));
        return decrypted == null ? null : new String(decrypted, StandardCharsets.UTF_8);
    }

    /**
     * 文件内容 Base64 编码后写入目标文件
     */
    public static void encodeToFile(String srcPath, String targetPath) {
        EncryptUtils.encodeFileToBase64(srcPath, targetPath);
    }

    /** DES 密钥为 8 字节：不足补 0，超出截断 */
    private static byte[] desKey(String key) {
        return Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8);
    }
}
