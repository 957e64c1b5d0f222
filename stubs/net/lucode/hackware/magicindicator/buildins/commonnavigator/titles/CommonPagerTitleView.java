// Stand-in for MagicIndicator's ...commonnavigator.titles.CommonPagerTitleView: a tab title holding a
// custom layout; the pager states go to its OnPagerTitleChangeListener.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0.Oo_2;

public class CommonPagerTitleView extends FrameLayout implements Oo_2 {
    /**
     * The code implements selected/deselected under both their real names and the obfuscated
     * o8〇0〇/Oo0, and leave/enter as Oo/〇0〇oO08; the defaults let either form receive the calls.
     */
    public interface OnPagerTitleChangeListener {
        default void onSelected(int index, int totalCount) {
        }

        default void onDeselected(int index, int totalCount) {
        }

        /** onSelected */
        default void o8〇0〇(int index, int totalCount) {
            onSelected(index, totalCount);
        }

        /** onDeselected */
        default void Oo0(int index, int totalCount) {
            onDeselected(index, totalCount);
        }

        /** onLeave */
        void Oo(int index, int totalCount, float leavePercent, boolean leftToRight);

        /** onEnter */
        void 〇0〇oO08(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    private OnPagerTitleChangeListener listener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (listener != null) listener.o8〇0〇(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (listener != null) listener.Oo0(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (listener != null) listener.Oo(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (listener != null) listener.〇0〇oO08(index, totalCount, enterPercent, leftToRight);
    }
}
