/*
 * Binds a one-TextView layout with a LinearLayout root. Inflation goes through the two inflate
 * overloads into bind, which fetches tv_text_nqfirz from the root's subtree. A missing view raises
 * a NullPointerException carrying that id's resource name; a found one is stored with the root in
 * the final fields.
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

public final class TextOnlyOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private TextOnlyOneBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextOnlyOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnlyOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call so the view is added at most once, by addView
        // below; a true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_tzzvueb30_activity_hsboba0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextOnlyOneBinding bind(@NonNull View rootView) {
        // Leaves the block when the view is missing; its id is reported below.
        int id;
        missingId: {
            id = R.id.tv_text_nqfirz;
            TextView text = rootView.findViewById(R.id.tv_text_nqfirz);
            if (text == null) {
                break missingId;
            }

            // Only reached when the lookup found the view; a root that is not a LinearLayout makes
            // this cast throw.
            return new TextOnlyOneBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
