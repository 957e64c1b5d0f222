/*
 * Binds the item_hb_style layout: a RelativeLayout root, a RoundImageView, an inner RelativeLayout
 * and a TextView. Both inflate overloads load the layout and pass its root to bind. bind looks up
 * the three children in order and stores them, together with the root, in final fields through the
 * private constructor.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;

public final class HbStyleItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The view under iv_hb_style must be a com.bl.baseutils.widget.RoundImageView, or the cast in
     * bind fails.
     */
    @NonNull
    public final RoundImageView hbStyleImage;

    /**
     * A second RelativeLayout, separate from the root and found by its own id, rl_hb_style.
     */
    @NonNull
    public final RelativeLayout hbStyleLayout;

    @NonNull
    public final TextView hbStyleText;

    private HbStyleItemBinding(
            @NonNull RelativeLayout rootLayout2,
            @NonNull RoundImageView hbStyleImage2,
            @NonNull RelativeLayout hbStyleLayout2,
            @NonNull TextView hbStyleText2
    ) {
        this.rootLayout = rootLayout2;
        this.hbStyleImage = hbStyleImage2;
        this.hbStyleLayout = hbStyleLayout2;
        this.hbStyleText = hbStyleText2;
    }

    /**
     * Three nested lookups in the order iv_hb_style, rl_hb_style, tv_hb_style, each updating id
     * before searching. If the image and inner layout are found but tv_hb_style is not, the
     * message reports tv_hb_style. Construction happens only after all three are non-null.
     */
    @NonNull
    public static HbStyleItemBinding bind(@NonNull View view) {
        // id of the view looked up last, reported when it is missing
        int id = R.id.iv_hb_style;
        RoundImageView hbStyleImage2 = (RoundImageView) view.findViewById(R.id.iv_hb_style);
        if (hbStyleImage2 != null) {
            id = R.id.rl_hb_style;
            RelativeLayout hbStyleLayout2 = (RelativeLayout) view.findViewById(R.id.rl_hb_style);
            if (hbStyleLayout2 != null) {
                id = R.id.tv_hb_style;
                TextView hbStyleText2 = (TextView) view.findViewById(R.id.tv_hb_style);
                if (hbStyleText2 != null) {
                    // The root is cast to RelativeLayout here; a root of another class fails even
                    // with every child present.
                    return new HbStyleItemBinding((RelativeLayout) view, hbStyleImage2, hbStyleLayout2, hbStyleText2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HbStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Parent is used only for layout parameters at inflation. addView attaches the root when
     * asked, and needs a non-null parent in that case.
     */
    @NonNull
    public static HbStyleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hb_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
