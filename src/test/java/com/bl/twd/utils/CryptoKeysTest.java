package com.bl.twd.utils;

import com.bl.twd.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

/** The body ciphers round-trip with their own key only: another command, key or url time does not open them. */
@RunWith(RobolectricTestRunner.class)
public class CryptoKeysTest {

    @Test
    public void onlyTheRightKeyOpensAMessage() {
        // Called before any of the ciphers is used.
        BaseApplication.getInstance().initBaseConfig();
        // Non-ASCII characters check that the text round-trips as UTF-8.
        String text = "{\"cmd\":\"getUserRights\",\"param\":{\"名\":\"漫剧\"}}";

        String des = Base64DES.encrypt2(text, "10006");
        assertNotEquals(text, des);
        assertEquals(text, Base64DES.decrypt2(des, "10006"));
        // A wrong DES key yields different text rather than an exception.
        assertNotEquals(text, Base64DES.decrypt2(des, "13002"));

        String file = Base64DES.encrypt(text, "k1");
        assertEquals(text, Base64DES.decrypt(file, "k1"));
        assertNotEquals(text, Base64DES.decrypt(file, "k2"));

        String aes = CryptoHelper.INSTANCE.encrypt(text, "10006", "andmjd", "1700000000");
        assertEquals(text, CryptoHelper.INSTANCE.decrypt(aes, "10006", "andmjd", "1700000000"));
        // With a different url time the AES key differs, and decryption throws rather than
        // returning text.
        assertThrows(RuntimeException.class, () -> CryptoHelper.INSTANCE.decrypt(aes, "10006", "andmjd", "1700000001"));
    }
}
