/*
 * Gives typed access to the single TextView of the layout this class inflates, whose root must be
 * a LinearLayout. inflate creates the view tree and passes it to bind. bind either wraps the root
 * and the text view, or throws a NullPointerException naming the missing id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * View Binding 绑定
 */
public final class TextItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Filled from R.id.tv_text_lyxtce, so the field name and the id differ.
     */
    @androidx.annotation.NonNull
    public final TextView tvText;

    private TextItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the layout parameters here. The attach is the addView
        // call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_ccufce4_activity_apvxoc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TextItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_text_lyxtce;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the bound root is any other view
            // type.
            return new TextItemBinding((LinearLayout) rootView, tvText);
        }
        // Reached only when tv_text_lyxtce was missing, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
