/*
 * Binds softupdate_progress, exposing its LinearLayout root and the update_progress ProgressBar.
 * inflate builds the view tree and passes it to bind, which checks the one required child and
 * builds the holder. Callers then drive the progress bar through the public field.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class SoftupdateProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar updateProgress;

    private SoftupdateProgressBinding(@NonNull LinearLayout linearLayout,
            @NonNull ProgressBar progressBar) {
        this.rootView = linearLayout;
        this.updateProgress = progressBar;
    }

    @NonNull
    public static SoftupdateProgressBinding bind(@NonNull View view) {
        // If update_progress is absent, bind throws NullPointerException carrying that resource
        // name. A root that is not a LinearLayout fails at the cast in the constructor call.
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
        if (progressBar != null) {
            return new SoftupdateProgressBinding((LinearLayout) view, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.update_progress)));
    }

    @NonNull
    public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated layout gets no layout params from a container and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the view is only added to the parent when z is true, and that
        // case needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.softupdate_progress, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
