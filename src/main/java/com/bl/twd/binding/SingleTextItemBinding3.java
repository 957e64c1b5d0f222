/*
 * Binds a layout whose LinearLayout root holds a single required TextView, exposed as messageText.
 * bind looks that view up and throws with its resource name when it is absent; both inflate
 * overloads inflate the layout, optionally add it to a parent, and pass it to bind.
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

public final class SingleTextItemBinding3 implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.tv_text_ipbgks.
     */
    @NonNull
    public final TextView messageText;

    private SingleTextItemBinding3(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.messageText = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SingleTextItemBinding3 bind(@NonNull View view) {
        // With only one lookup there is no running ID variable; the message below names the same
        // ID directly.
        TextView textView = view.findViewById(R.id.tv_text_ipbgks);
        if (textView != null) {
            // Casting requires view to be a LinearLayout, otherwise ClassCastException is thrown
            // instead of a binding.
            return new SingleTextItemBinding3((LinearLayout)view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_ipbgks)));
    }

    @NonNull
    public static SingleTextItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextItemBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup only provides LayoutParams here; a true z with a null viewGroup fails at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.twd_com_welnotro_mje_vtquyi8_activity_emlaec2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
