/*
 * Holds the views of the asset category detail layout. inflate builds the layout and passes its
 * root to bind, which finds each required child by id and only then calls the private constructor.
 * When a child is missing, bind throws instead of returning, so a returned binding has every field
 * set. The root must be a FrameLayout because bind casts it.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ActivityAiComicAssetCategoryDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvAssetTypeTabs;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only caller, and bind calls it only after all six lookups have
     * returned non-null views, which backs the NonNull marks.
     */
    private ActivityAiComicAssetCategoryDetailBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivBack, @NonNull RecyclerView rvAssetTypeTabs,
            @NonNull RecyclerView rvContent, @NonNull View statusBarView, @NonNull TextView tvEmpty,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvAssetTypeTabs = rvAssetTypeTabs;
        this.rvContent = rvContent;
        this.statusBarView = statusBarView;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiComicAssetCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the root still gets layout params from parent,
     * then adds it by hand when asked. Passing true with a null parent fails at addView.
     */
    @NonNull
    public static ActivityAiComicAssetCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ai_comic_asset_category_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the children in a fixed order and stops at the first one missing. id is written before
     * each lookup, so after a break it names the view not found. If iv_back and rv_asset_type_tabs
     * resolve but rv_content does not, the message names rv_content.
     */
    @NonNull
    public static ActivityAiComicAssetCategoryDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_asset_type_tabs;
            RecyclerView rvAssetTypeTabs = rootView.findViewById(id);
            if (rvAssetTypeTabs == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout.
            return new ActivityAiComicAssetCategoryDetailBinding((FrameLayout) rootView, ivBack,
                    rvAssetTypeTabs, rvContent, statusBarView, tvEmpty, tvTitle);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
