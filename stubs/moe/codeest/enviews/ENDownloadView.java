// Stand-in for enviews' moe.codeest.enviews.ENDownloadView (the loading indicator of a video cover).
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Unlike enviews', a ProgressBar.
 */
public class ENDownloadView extends ProgressBar {
    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
