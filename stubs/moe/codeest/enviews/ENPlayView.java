// Stand-in for enviews' moe.codeest.enviews.ENPlayView (the play/pause button view of a video cover).
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ENPlayView extends ImageView {
    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed icon; enviews animates it.
        setImageResource(android.R.drawable.ic_media_play);
    }
}
