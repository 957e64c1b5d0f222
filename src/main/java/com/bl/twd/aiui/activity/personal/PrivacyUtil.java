package com.bl.twd.aiui.activity.personal;

/**
 * Whether the user has agreed to the privacy policy in this run (set by the splash screen once
 * consent is given).
 */
public class PrivacyUtil {
    /**
     * The value lives only in memory, so a new process starts with false.
     */
    public static boolean isAgreePrivacy = false;
}
