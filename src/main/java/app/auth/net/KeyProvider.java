package app.auth.net;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Unwraps data keys that are stored encrypted under a key-encryption key. */
final class KeyProvider {
    private static final KeyProvider INSTANCE = new KeyProvider();

    private KeyProvider() {
    }

    static KeyProvider getInstance() {
        return INSTANCE;
    }

    /** wrapped decrypted with AES/ECB/PKCS5Padding under kek; null when they are not valid for it. */
    static byte[] decode(byte[] kek, byte[] wrapped) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // ECB takes no iv. wrapped must be a whole number of 16-byte blocks and kek must be
            // 16, 24 or 32 bytes, otherwise null is returned.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(kek, "AES"));
            return cipher.doFinal(wrapped);
        } catch (Exception e) {
            AuthLog.logError(e.getMessage());
            return null;
        }
    }
}
