// Stand-in for the obfuscated log/string helper com.cyranor.camera.utils.o8〇0〇_2 (no source in the tree, not served):
// Oo = debug log (LogUtils2.log), Oo0 = display name (LogUtils2.formatName, same use as in PreLoginActivity).
package com.cyranor.camera.utils;

public final class o8u30070u3007_2 {
    private o8u30070u3007_2() {
    }

    public static void Oo(String tag, String msg) {
        LogUtils2.log(tag, msg);
    }

    public static String Oo0(String name) {
        return LogUtils2.formatName(name);
    }
}
