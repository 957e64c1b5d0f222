// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.MagicIndicator: the tab strip
// container (a FrameLayout that holds the navigator view).
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
