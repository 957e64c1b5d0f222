/*
 * Wraps the activity_work layout so callers get its root ConstraintLayout and the content_fl
 * FrameLayout as typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind, which finds the child and builds the holder. bind can also be called
 * on a view that is already inflated.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ActivityWorkBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentFl;

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityWorkBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.contentFl = frameLayout;
    }

    @NonNull
    public static ActivityWorkBinding bind(@NonNull View view) {
        // bind casts the passed view to ConstraintLayout, so a root of any other type fails with
        // ClassCastException. A missing content_fl throws NullPointerException naming that
        // resource.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.content_fl);
        if (frameLayout != null) {
            return new ActivityWorkBinding((ConstraintLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_fl)));
    }

    @NonNull
    public static ActivityWorkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityWorkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false for attachToRoot still lets the parent supply layout params. When z is
        // true the view is added afterwards by hand, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_work, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
