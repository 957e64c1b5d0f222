/*
 * Binds the hot-indicator layout and keeps its label, tag image and inner background layout as
 * final fields on a LinearLayout root. The inflate overloads create the view, attaching it only on
 * request, and then call bind. bind searches for each child by ID in a fixed order. It returns the
 * holder only if every child is found; otherwise it throws an exception naming the first absent
 * ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * View Binding for layout_hot_indicator.xml
 */
public final class HotIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView indicatorText;

    @NonNull
    public final ImageView tagIcon;

    /**
     * The field is typed LinearLayout, which is the same class as the root but a separate child
     * view found by the llBg ID.
     */
    @NonNull
    public final LinearLayout backgroundLayout;

    private HotIndicatorBinding(@NonNull LinearLayout root,
            @NonNull TextView indicatorText,
            @NonNull ImageView tagIcon,
            @NonNull LinearLayout backgroundLayout) {
        this.root = root;
        this.indicatorText = indicatorText;
        this.tagIcon = tagIcon;
        this.backgroundLayout = backgroundLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HotIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return HotIndicatorBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static HotIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The view is inflated detached so that it can be attached manually. Setting attachToRoot
        // to true with a null parent therefore fails at addView.
        View view = inflater.inflate(R.layout.layout_hot_indicator, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return HotIndicatorBinding.bind(view);
    }

    @NonNull
    public static HotIndicatorBinding bind(@NonNull View view) {
        int id;
        // The children are searched in the order indicator_text, ivTag, llBg. For example, a
        // layout lacking only ivTag yields an exception naming ivTag, and llBg is not searched.
        missingId:
        {
            id = R.id.indicator_text;
            TextView indicatorText = view.findViewById(id);
            if (indicatorText == null) break missingId;

            id = R.id.ivTag;
            ImageView tagIcon = view.findViewById(id);
            if (tagIcon == null) break missingId;

            id = R.id.llBg;
            LinearLayout backgroundLayout = view.findViewById(id);
            if (backgroundLayout == null) break missingId;

            // This cast requires the inflated root to be a LinearLayout, which is also the type
            // the root field and getRoot use.
            return new HotIndicatorBinding((LinearLayout) view, indicatorText, tagIcon,
                    backgroundLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
