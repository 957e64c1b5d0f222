/*
 * Gives typed access to a title-bar layout whose root is a LinearLayout and exposes eight child
 * views alongside that root. Both inflate overloads create the layout and pass it to bind, and
 * bind can also take a view that was inflated elsewhere. bind looks up each required id in a fixed
 * order. It either hands all results to the private constructor or throws, naming the first id it
 * could not find. Every field is final and set once, so a binding keeps pointing at the views
 * found when it was made.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * 公共标题栏绑定。
 */
public final class CommonTitle2Binding implements ViewBinding {
    @NonNull private final LinearLayout root;
    @NonNull public final ImageView backIcon;
    @NonNull public final ImageView rightIcon;
    @NonNull public final TextView rightText;
    /**
     * Filled from the same cast of the root view as root, so container and getRoot() return one
     * object.
     */
    @NonNull public final LinearLayout container;
    @NonNull public final ImageView shareIcon;
    @NonNull public final TextView titleText;
    @NonNull public final View divider;
    @NonNull public final RelativeLayout titleLayout;

    private CommonTitle2Binding(@NonNull LinearLayout root,
                                  @NonNull ImageView backIcon,
                                  @NonNull ImageView rightIcon,
                                  @NonNull TextView rightText,
                                  @NonNull LinearLayout container,
                                  @NonNull ImageView shareIcon,
                                  @NonNull TextView titleText,
                                  @NonNull View divider,
                                  @NonNull RelativeLayout titleLayout) {
        this.root = root;
        this.backIcon = backIcon;
        this.rightIcon = rightIcon;
        this.rightText = rightText;
        this.container = container;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.divider = divider;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, and parent only supplies layout params for the
        // new root. addView does the attaching instead, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.common_title2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitle2Binding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a break it still holds the id that failed
        // and the message below names that view. Lookups stop at the first miss, so only the
        // earliest absent id is reported.
        int id = R.id.m_back_iv;
        missingId: {
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) break missingId;

            id = R.id.m_right_iv;
            ImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) break missingId;

            id = R.id.m_right_tv;
            TextView rightText = rootView.findViewById(id);
            if (rightText == null) break missingId;

            // A root that is not a LinearLayout throws ClassCastException here, before the last
            // four ids are checked.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.m_share_iv;
            ImageView shareIcon = rootView.findViewById(id);
            if (shareIcon == null) break missingId;

            id = R.id.m_title_tv;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) break missingId;

            id = R.id.partline;
            View divider = rootView.findViewById(id);
            if (divider == null) break missingId;

            id = R.id.title_layout;
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) break missingId;

            return new CommonTitle2Binding((LinearLayout) rootView, backIcon, rightIcon, rightText, container, shareIcon,
                    titleText, divider, titleLayout);
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
