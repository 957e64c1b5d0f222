/*
 * Identifies cached data by pairing a source key with a signature key. Equality, hashing and the
 * disk-cache digest all use both keys together, so a change to either one gives a different cache
 * entry.
 */
package com.bl.baseutils.imagecache;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class DataCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    public Key getSourceKey() {
        return sourceKey;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            // Both keys must be non-null here and in hashCode, because the constructor accepts
            // them without checking.
            return this.sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature="
                + signature + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source key goes into the digest before the signature, and swapping the order would
        // produce different disk-cache names.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
