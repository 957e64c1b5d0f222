/*
 * Binds the activity_points_explanation layout, whose RelativeLayout root holds one required
 * child, commonTitle. That child is wrapped in its own TitleBarBinding2 rather than kept as a raw
 * view. inflate builds the tree and calls bind, and bind checks for the child, delegates to
 * TitleBarBinding2.bind and stores both results.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class PointsExplanationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TitleBarBinding2 commonTitle;

    private PointsExplanationBinding(@NonNull RelativeLayout rootView,
                                     @NonNull TitleBarBinding2 commonTitle) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsExplanationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_points_explanation, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsExplanationBinding bind(@NonNull View rootView) {
        // Found as a plain View because only TitleBarBinding2.bind needs its concrete type and
        // children.
        View commonTitle = rootView.findViewById(R.id.commonTitle);
        if (commonTitle == null) {
            // With a single lookup there is no id variable; the id is named directly, and the
            // message has the same form as in the other bindings.
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.commonTitle));
        }
        // The nested binding is built before this one, so anything TitleBarBinding2.bind throws
        // propagates out of this bind.
        TitleBarBinding2 commonTitleBinding = TitleBarBinding2.bind(commonTitle);
        return new PointsExplanationBinding((RelativeLayout) rootView, commonTitleBinding);
    }
}
