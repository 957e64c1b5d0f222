/*
 * Binds item_ai_comic_category, whose root is itself a TextView with no children to look up.
 * rootView and textView therefore hold the same object, so a change made through either field
 * affects the same view.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemAiComicCategoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private ItemAiComicCategoryBinding(@NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = textView2;
        this.textView = textView3;
    }

    @NonNull
    public static ItemAiComicCategoryBinding bind(@NonNull View view) {
        // There is no child ID to look up here. The only failure checked is a null view, which
        // throws NullPointerException with the message rootView, and a root that is not a TextView
        // fails at the cast.
        if (view != null) {
            TextView textView = (TextView) view;
            return new ItemAiComicCategoryBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemAiComicCategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAiComicCategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaching is left to addView when z is true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_ai_comic_category, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
