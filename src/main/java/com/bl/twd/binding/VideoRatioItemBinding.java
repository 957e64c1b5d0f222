/*
 * Wraps R.layout.item_video_ratio, whose root must be a LinearLayout, and exposes its icon, inner
 * RelativeLayout and text as fields. inflate creates the tree unattached and adds it to parent
 * only when asked. bind then looks up iv_ratio, rl_ratio and tv_ratio in that order and constructs
 * the binding only when all three are found.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class VideoRatioItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ratioIcon;

    @NonNull
    public final RelativeLayout ratioLayout;

    @NonNull
    public final TextView ratioText;

    /**
     * The constructor is private, so only bind creates instances, after checking every view for
     * null.
     */
    private VideoRatioItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ratioIcon,
            @NonNull RelativeLayout ratioLayout,
            @NonNull TextView ratioText
    ) {
        this.rootView = rootView;
        this.ratioIcon = ratioIcon;
        this.ratioLayout = ratioLayout;
        this.ratioText = ratioText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoRatioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoRatioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoRatioItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when one fails the exception names that ID. For
        // example, if rl_ratio is missing, lookups stop after the second and the message ends in
        // :id/rl_ratio.
        int id = R.id.iv_ratio;
        ImageView ratioIcon = rootView.findViewById(id);
        if (ratioIcon != null) {
            id = R.id.rl_ratio;
            RelativeLayout ratioLayout = rootView.findViewById(id);
            if (ratioLayout != null) {
                id = R.id.tv_ratio;
                TextView ratioText = rootView.findViewById(id);
                if (ratioText != null) {
                    return new VideoRatioItemBinding((LinearLayout) rootView, ratioIcon, ratioLayout, ratioText);
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
