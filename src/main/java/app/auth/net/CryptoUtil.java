/*
 * Static facade that sends key unwrapping to KeyProvider.decode and encryption or decryption to
 * AesCipher.process, passing mode 1 to encrypt and mode 2 to decrypt; the static initializer
 * builds both helpers on first use of the class.
 */
package app.auth.net;

public final class CryptoUtil {
    private static KeyProvider keyProvider;
    private static AesCipher cipher;

    static {
        keyProvider = KeyProvider.getInstance();
        cipher = new AesCipher();
    }

    /**
     * Passes its two arguments to KeyProvider.decode in reverse order.
     */
    public static byte[] unwrapKey(byte[] stringBytes, byte[] bytes) {
        return KeyProvider.decode(bytes, stringBytes);
    }

    public static byte[] decrypt(byte[] bytes, byte[] stringBytes, byte[] bytes2) {
        // 模式 2：解密
        return AesCipher.process(stringBytes, bytes2, bytes, 2);
    }

    public static byte[] encrypt(byte[] stringBytes, byte[] bytes, byte[] bytes2) {
        // 模式 1：加密
        return AesCipher.process(bytes, bytes2, stringBytes, 1);
    }
}
