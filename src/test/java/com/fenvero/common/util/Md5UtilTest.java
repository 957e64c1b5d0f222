package com.fenvero.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Md5UtilTest {

    @Test
    public void hexAndPaddedFormsAgreeOnLeadingZeroDigest() {
        // md5("jk8ssl") starts with a zero byte: the padded form must keep it
        assertEquals("0000000018e6137ac2caab16074784a6", Md5Util.md5Padded("jk8ssl"));
        // md5Hex gives the same 32 characters, so neither form drops the leading zeros.
        assertEquals(Md5Util.md5Padded("jk8ssl"), Md5Util.md5Hex("jk8ssl"));
    }
}
