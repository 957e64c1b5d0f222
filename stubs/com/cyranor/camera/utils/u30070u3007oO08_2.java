// Stand-in for the obfuscated dialog helper com.cyranor.camera.utils.u30070u3007oO08_2 (a Kotlin object; no source
// in the tree, not served): Oo0 = INSTANCE, 〇O88〇〇〇 = DialogUtil.showDialog of this package.
package com.cyranor.camera.utils;

import com.kongzue.dialogx.dialogs.MessageDialog;

public final class u30070u3007oO08_2 {
    public static final u30070u3007oO08_2 Oo0 = new u30070u3007oO08_2();

    private u30070u3007oO08_2() {
    }

    public MessageDialog 〇O88〇〇〇(CharSequence title, CharSequence message, CharSequence okText, CharSequence cancelText) {
        return DialogUtil.INSTANCE.showDialog(title, message, okText, cancelText);
    }
}
