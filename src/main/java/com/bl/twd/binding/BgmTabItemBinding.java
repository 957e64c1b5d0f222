/*
 * Holds the two child views of the item_ai_comic_bgm_tab layout, a tab label and an indicator, so
 * callers can reach them through fields instead of searching the view tree again. Both inflate
 * overloads end in bind, which checks every required child before building the instance; bind also
 * works on a view that was inflated somewhere else.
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

public final class BgmTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTab;
    @NonNull
    public final View vIndicator;

    private BgmTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab, @NonNull View vIndicator) {
        this.rootView = rootView;
        this.tvTab = tvTab;
        this.vIndicator = vIndicator;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BgmTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgmTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and then attaches by hand below, so parent only supplies
        // layout params; passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_ai_comic_bgm_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgmTabItemBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.tv_tab;
        // Lookups run in a fixed order and the first null ends the chain; if tv_tab exists but
        // v_indicator does not, missingId already holds v_indicator when the throw runs.
        TextView tvTab = (TextView) rootView.findViewById(R.id.tv_tab);
        if (tvTab != null) {
            missingId = R.id.v_indicator;
            View vIndicator = rootView.findViewById(R.id.v_indicator);
            if (vIndicator != null) {
                // The root of the layout must be a LinearLayout or this cast throws
                // ClassCastException.
                return new BgmTabItemBinding((LinearLayout) rootView, tvTab, vIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
