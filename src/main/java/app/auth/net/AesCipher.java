package app.auth.net;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES/CBC/PKCS5Padding. */
final class AesCipher {
    /**
     * Encrypts (mode 1, Cipher.ENCRYPT_MODE) or decrypts (mode 2, Cipher.DECRYPT_MODE) data with
     * key and iv; null when the key, iv or data are not valid for AES.
     */
    static byte[] process(byte[] key, byte[] iv, byte[] data, int mode) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Any failure here, such as a key that is not 16, 24 or 32 bytes, an iv that is not 16
            // bytes, or bad padding on decrypt, is logged and returns null. Callers must check for
            // null.
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            AuthLog.logError(e.getMessage());
            return null;
        }
    }
}
