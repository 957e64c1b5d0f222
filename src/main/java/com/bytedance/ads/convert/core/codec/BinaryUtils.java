/*
 * Binary helpers that read a two-byte little-endian short from a DataInput and compare a byte
 * array, byte for byte, against a fixed eight-byte signature.
 */
package com.bytedance.ads.convert.core.codec;

import java.io.DataInput;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BinaryUtils {
    // Fixed signature compared against a block read from the input
    public static final byte[] MAGIC = {'d', 'e', 'm', 'o', 'u', 's', 'e', 'r'};

    public BinaryUtils() {
    }

    /**
     * Reads exactly two bytes, low byte first, so the bytes 0x34 0x12 give 0x1234. readFully
     * throws EOFException if fewer than two bytes remain.
     */
    public static short readLi84(DataInput in) throws IOException {
        byte[] buf = new byte[2];
        in.readFully(buf);
        return ByteBuffer.wrap(buf)
                .order(ByteOrder.LITTLE_ENDIAN)
                .getShort(0);
    }

    /**
     * Any length other than eight returns false before the loop runs, and a null argument throws
     * NullPointerException.
     */
    public static boolean matchesMagic(byte[] magic) {
        if (magic.length != MAGIC.length) {
            return false;
        }

        for (int i = 0; i < MAGIC.length; i++) {
            if (magic[i] != MAGIC[i]) {
                return false;
            }
        }
        return true;
    }
}
