/*
 * Pairs a bitmap slice with its row index. Both fields are public and mutable.
 */
package com.bl.twd.network.bean;

import android.graphics.Bitmap;

public class ImagePiece {

    /** 分片行标 */
    public int index = 0;

    /** 分片图 */
    public Bitmap bitmap = null;
}
