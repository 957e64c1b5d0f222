/*
 * Binds a layout made of a LinearLayout root around one TextView. inflate builds the tree and
 * passes its root to bind, which finds the text view by id. bind either returns a binding with a
 * non-null text field or throws a NullPointerException naming the id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

public final class TitleTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView text;

    private TitleTextBinding(
            @androidx.annotation.NonNull LinearLayout rootLayout,
            @androidx.annotation.NonNull TextView text) {
        this.rootLayout = rootLayout;
        this.text = text;
    }

    /**
     * With a single lookup, the only failure message names tv_text_oqaczh. The cast requires
     * rootView to be a LinearLayout.
     */
    @androidx.annotation.NonNull
    public static TitleTextBinding bind(@androidx.annotation.NonNull View rootView) {
        // The id is recorded before its lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_text_oqaczh;
            TextView text = rootView.findViewById(R.id.tv_text_oqaczh);
            if (text == null) {
                break missingId;
            }

            return new TitleTextBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static TitleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TitleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the layout root as the returned view, while a non-null parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_fqoyco14_activity_wghygc2, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
