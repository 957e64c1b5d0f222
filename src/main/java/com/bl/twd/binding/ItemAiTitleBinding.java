/*
 * Wraps the item_ai_title layout: a LinearLayout root holding one TextView with ID tv. Both
 * inflate overloads build the view and then call bind, which returns the pair or throws if the
 * text view is missing.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemAiTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ItemAiTitleBinding(@NonNull LinearLayout linearLayout,
                               @NonNull TextView textView) {
        this.root = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ItemAiTitleBinding bind(@NonNull View view) {
        // The only ID this binding needs, so the exception can only ever name tv.
        int i = R.id.tv;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            // The root cast means the layout's top element must be a LinearLayout.
            return new ItemAiTitleBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAiTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemAiTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup only supplies the root's layout parameters here. When z is true, addView
        // places the view into viewGroup, and in that case viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.item_ai_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
