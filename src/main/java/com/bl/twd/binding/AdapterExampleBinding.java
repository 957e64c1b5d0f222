/*
 * Holds direct references to the views of the adapter_example layout, so callers can reach them
 * without repeated lookups. The inflate methods build the view tree and hand its root to bind.
 * bind finds each required child by id. It then either returns a binding that holds all of them or
 * throws, naming the first child it could not find. The fields are final, so a binding keeps
 * pointing into the one tree whose root getRoot returns.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;

/**
 * View Binding 绑定
 */
public final class AdapterExampleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the view with id R.id.layout, not from an id that matches the field name.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout;

    @androidx.annotation.NonNull
    public final GradientView mLabelTv;

    @androidx.annotation.NonNull
    public final TextView mSubtitleTv;

    @androidx.annotation.NonNull
    public final TextView mTitleTv;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private AdapterExampleBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout constraintLayout,
            @androidx.annotation.NonNull GradientView mLabelTv,
            @androidx.annotation.NonNull TextView mSubtitleTv,
            @androidx.annotation.NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.mLabelTv = mLabelTv;
        this.mSubtitleTv = mSubtitleTv;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AdapterExampleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AdapterExampleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach, so parent only
        // supplies layout parameters and attaching is done by addView below. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AdapterExampleBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: if R.id.layout exists but R.id.m_label_tv does not, the block exits at the
        // second check with id set to R.id.m_label_tv, and the last two lookups never run.
        missingId: {
            id = R.id.layout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.m_label_tv;
            // If the view with id m_label_tv is not a GradientView, this assignment throws
            // ClassCastException instead of the missing-view exception.
            GradientView mLabelTv = rootView.findViewById(id);
            if (mLabelTv == null) {
                break missingId;
            }

            id = R.id.m_subtitle_tv;
            TextView mSubtitleTv = rootView.findViewById(id);
            if (mSubtitleTv == null) {
                break missingId;
            }

            id = R.id.m_title_tv;
            TextView mTitleTv = rootView.findViewById(id);
            if (mTitleTv == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null. The cast requires the root to
            // be a LinearLayout.
            return new AdapterExampleBinding((LinearLayout) rootView, constraintLayout, mLabelTv,
                    mSubtitleTv, mTitleTv);
        }
        // getResourceName maps the int id back to its package:type/entry name, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
