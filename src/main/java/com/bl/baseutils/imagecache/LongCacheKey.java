/*
 * Cache key wrapping a single long; two keys are equal exactly when their stored values match.
 */
package com.bl.baseutils.imagecache;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Simple cache key that couple to an long value
 *
 */

public class LongCacheKey implements Key {

    private long value;

    public LongCacheKey(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LongCacheKey) {
            LongCacheKey other = (LongCacheKey) o;
            return value == other.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits together. For 0x100000001 the two halves cancel, so the
        // hash is 0.
        return (int) (value ^ (value >>> 32));
    }

    @Override

    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The whole 64-byte buffer is digested, with the value big-endian in the first eight bytes
        // and the rest zero.
        messageDigest.update(ByteBuffer.allocate(64).putLong(value).array());
    }
}
