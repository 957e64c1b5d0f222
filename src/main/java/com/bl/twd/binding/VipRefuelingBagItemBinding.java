/*
 * Binds the item_vip_center_refueling_bag layout, whose root is a ConstraintLayout, keeping one
 * ImageView and six TextViews as final fields. bind looks up bg_iv, hot_tv, original_price_tv,
 * price_tv, scene_tv, tip_tv and title_tv in that order, passes them to the private constructor,
 * and throws naming the first ID it cannot find. The inflate overloads build this layout, add it
 * to a parent only when asked, and finish through bind.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class VipRefuelingBagItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TextView hotText;

    /**
     * Looked up under R.id.original_price_tv and passed as textView2, second of the six TextView
     * parameters.
     */
    @NonNull
    public final TextView originalPriceText;

    /**
     * Looked up under R.id.price_tv and passed as textView3.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView sceneText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    /**
     * The six TextView parameters are matched by position, in the same order bind finds their IDs;
     * reordering them in either place silently swaps which text field shows which value.
     */
    private VipRefuelingBagItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.bgImage = imageView;
        this.hotText = textView;
        this.originalPriceText = textView2;
        this.priceText = textView3;
        this.sceneText = textView4;
        this.tipText = textView5;
        this.titleText = textView6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received.
        return this.rootView;
    }

    /**
     * view must be the root of this layout: every child must be present, and the root must be a
     * ConstraintLayout.
     */
    @NonNull
    public static VipRefuelingBagItemBinding bind(@NonNull View view) {
        // viewId tracks the lookup in progress; for example, if bg_iv and hot_tv resolve but
        // original_price_tv does not, the exception names original_price_tv.
        int viewId = R.id.bg_iv;
        ImageView imageView = view.findViewById(R.id.bg_iv);
        if (imageView != null) {
            viewId = R.id.hot_tv;
            TextView textView = view.findViewById(R.id.hot_tv);
            if (textView != null) {
                viewId = R.id.original_price_tv;
                TextView textView2 = view.findViewById(R.id.original_price_tv);
                if (textView2 != null) {
                    viewId = R.id.price_tv;
                    TextView textView3 = view.findViewById(R.id.price_tv);
                    if (textView3 != null) {
                        viewId = R.id.scene_tv;
                        TextView textView4 = view.findViewById(R.id.scene_tv);
                        if (textView4 != null) {
                            viewId = R.id.tip_tv;
                            TextView textView5 = view.findViewById(R.id.tip_tv);
                            if (textView5 != null) {
                                viewId = R.id.title_tv;
                                TextView textView6 = view.findViewById(R.id.title_tv);
                                if (textView6 != null) {
                                    // Reached only when all seven lookups returned non-null.
                                    return new VipRefuelingBagItemBinding((ConstraintLayout)view, imageView, textView, textView2, textView3, textView4, textView5, textView6);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static VipRefuelingBagItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VipRefuelingBagItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the item root, which bind needs; viewGroup
        // only supplies its LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.item_vip_center_refueling_bag, viewGroup, false);
        if (z) {
            // Adds the item to the given container only when z is true, and viewGroup must then be
            // non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
