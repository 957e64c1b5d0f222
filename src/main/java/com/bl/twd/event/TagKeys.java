/*
 * Holds three string tag values; MUSIC_TAG equals EventKeys.MUSIC.
 */
package com.bl.twd.event;

public class TagKeys {
    public static final String REFRESH = "refresh";
    public final static String MUSIC_TAG = "music";
    public final static String RECORD = "record";
}
