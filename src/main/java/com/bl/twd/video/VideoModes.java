/*
 * Holds string keys for three video modes: pip, seamless and list.
 */
package com.bl.twd.video;

/**
 * 视频模式常量。
 */
public final class VideoModes {
    public static final String PIP = "pip";
    public static final String SEAMLESS = "seamless";
    public static final String LIST = "list";
}
