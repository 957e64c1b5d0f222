package app.auth.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.content.Context;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthNetTest {
    /**
     * Each value is 16 bytes, which gives an AES-128 key and a full one-block IV.
     */
    private final byte[] key = "0123456789abcdef".getBytes(), iv = "fedcba9876543210".getBytes();

    @Test
    public void cryptoUsesKeyAndIvInTheirPlaces() throws Exception {
        byte[] data = "phone=1".getBytes();
        Cipher cbc = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cbc.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] cipherText = CryptoUtil.encrypt(data, key, iv);
        // The output is compared with a plain AES/CBC/PKCS5Padding cipher, so swapping key and IV
        // fails here.
        assertArrayEquals(cbc.doFinal(data), cipherText);
        assertArrayEquals(data, CryptoUtil.decrypt(cipherText, key, iv));

        Cipher ecb = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // unwrapKey is checked against AES/ECB using the IV bytes as the key, so argument order
        // matters there too.
        ecb.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(iv, "AES"));
        assertArrayEquals(key, CryptoUtil.unwrapKey(ecb.doFinal(key), iv));
    }

    @Test
    public void queryStringSortsKeysAndBlankRuleRejectsNullText() {
        // Keys come out in ordinal order, with upper case before lower. Numbers and strings print
        // alike.
        assertEquals("B=x&a=1&b=2", JsonQueryBuilder.toQueryString("{\"b\":2,\"a\":\"1\",\"B\":\"x\"}", "&"));
        // Unparsable input gives an empty string, not an exception.
        assertEquals("", JsonQueryBuilder.toQueryString("not json", "&"));
        assertTrue(StringUtils2.isNotBlank("x"));
        assertFalse(StringUtils2.isNotBlank(" "));
        // The text "null" counts as blank, like whitespace.
        assertFalse(StringUtils2.isNotBlank("null"));
    }

    @Test
    public void storesKeepValuesInTheirOwnFiles() {
        Context context = RuntimeEnvironment.getApplication();
        // A missing long reads as 0, not null.
        assertEquals(Long.valueOf(0L), AuthCacheStore.getLong2(context, "t"));
        AuthCacheStore.putLong(context, "t", 42L);
        assertTrue(AuthCacheStore.putString(context, "k", "cache"));
        // The same key "k" is written to both stores, so a shared file would show one value
        // overwriting the other.
        AuthPrefs.putString(context, "k", "prefs");
        assertEquals(Long.valueOf(42L), AuthCacheStore.getLong2(context, "t"));
        assertEquals("cache", AuthCacheStore.getString2(context, "k"));
        assertEquals("prefs", AuthPrefs.getString3(context, "k"));
        // A missing string reads as empty.
        assertEquals("", AuthPrefs.getString3(context, "missing"));
    }
}
