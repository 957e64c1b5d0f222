/*
 * Binds the fifteen child views of the activity_ai_comic_scene_library layout, under a FrameLayout
 * root, into one object. They are an EditText, a LinearLayout, three ImageViews, two FrameLayouts,
 * three RecyclerViews, a plain View and four TextViews. inflate creates the tree and calls bind,
 * which resolves every view by id in a fixed sequence. bind builds the binding only after all
 * fifteen are found. The constructor is private and only bind calls it, so a missing view aborts
 * the whole bind and no partly filled binding can exist.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * View Binding 绑定
 */
public final class SceneLibraryActivityBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts the root to it. A layout whose root is some other
     * ViewGroup fails that cast.
     */
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final EditText etSearch;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final LinearLayout llSearch;

    @androidx.annotation.NonNull
    public final ImageView modeFavoriteSelectedBg;

    @androidx.annotation.NonNull
    public final FrameLayout modeFavoriteTab;

    @androidx.annotation.NonNull
    public final ImageView modeLibrarySelectedBg;

    @androidx.annotation.NonNull
    public final FrameLayout modeLibraryTab;

    @androidx.annotation.NonNull
    public final RecyclerView rvCategory;

    @androidx.annotation.NonNull
    public final RecyclerView rvGender;

    @androidx.annotation.NonNull
    public final RecyclerView rvLibraryItems;

    /**
     * Declared as a plain View, so any widget with id status_bar_view passes the lookup, but
     * callers see only View methods.
     */
    @androidx.annotation.NonNull
    public final View statusBarView;

    @androidx.annotation.NonNull
    public final TextView tvEmpty;

    @androidx.annotation.NonNull
    public final TextView tvModeFavorite;

    @androidx.annotation.NonNull
    public final TextView tvModeLibrary;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Private. Instances come only from bind, which passes views it has already null-checked,
     * matching the NonNull annotations.
     */
    private SceneLibraryActivityBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull EditText etSearch,
            @androidx.annotation.NonNull ImageView ivBack,
            @androidx.annotation.NonNull LinearLayout llSearch,
            @androidx.annotation.NonNull ImageView modeFavoriteSelectedBg,
            @androidx.annotation.NonNull FrameLayout modeFavoriteTab,
            @androidx.annotation.NonNull ImageView modeLibrarySelectedBg,
            @androidx.annotation.NonNull FrameLayout modeLibraryTab,
            @androidx.annotation.NonNull RecyclerView rvCategory,
            @androidx.annotation.NonNull RecyclerView rvGender,
            @androidx.annotation.NonNull RecyclerView rvLibraryItems,
            @androidx.annotation.NonNull View statusBarView,
            @androidx.annotation.NonNull TextView tvEmpty,
            @androidx.annotation.NonNull TextView tvModeFavorite,
            @androidx.annotation.NonNull TextView tvModeLibrary,
            @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.llSearch = llSearch;
        this.modeFavoriteSelectedBg = modeFavoriteSelectedBg;
        this.modeFavoriteTab = modeFavoriteTab;
        this.modeLibrarySelectedBg = modeLibrarySelectedBg;
        this.modeLibraryTab = modeLibraryTab;
        this.rvCategory = rvCategory;
        this.rvGender = rvGender;
        this.rvLibraryItems = rvLibraryItems;
        this.statusBarView = statusBarView;
        this.tvEmpty = tvEmpty;
        this.tvModeFavorite = tvModeFavorite;
        this.tvModeLibrary = tvModeLibrary;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SceneLibraryActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SceneLibraryActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout parameters here. The attach, if requested, is
        // the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ai_comic_scene_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SceneLibraryActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run in the order written. For example, if both mode_library_tab and tv_title are
        // absent, the block exits at the seventh check with id set to R.id.mode_library_tab. Only
        // that name is reported, and tv_title is never looked up.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            // findViewById searches only under the passed root. The same id can therefore also
            // appear in other layouts, such as the video preview one, without clashing.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.mode_favorite_selected_bg;
            ImageView modeFavoriteSelectedBg = rootView.findViewById(id);
            if (modeFavoriteSelectedBg == null) {
                break missingId;
            }

            id = R.id.mode_favorite_tab;
            FrameLayout modeFavoriteTab = rootView.findViewById(id);
            if (modeFavoriteTab == null) {
                break missingId;
            }

            id = R.id.mode_library_selected_bg;
            ImageView modeLibrarySelectedBg = rootView.findViewById(id);
            if (modeLibrarySelectedBg == null) {
                break missingId;
            }

            id = R.id.mode_library_tab;
            FrameLayout modeLibraryTab = rootView.findViewById(id);
            if (modeLibraryTab == null) {
                break missingId;
            }

            id = R.id.rv_category;
            // If the view carrying rv_category exists but is not a RecyclerView, this assignment
            // throws ClassCastException instead of the missing-view NullPointerException.
            RecyclerView rvCategory = rootView.findViewById(id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.rv_gender;
            RecyclerView rvGender = rootView.findViewById(id);
            if (rvGender == null) {
                break missingId;
            }

            id = R.id.rv_library_items;
            RecyclerView rvLibraryItems = rootView.findViewById(id);
            if (rvLibraryItems == null) {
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

            id = R.id.tv_mode_favorite;
            TextView tvModeFavorite = rootView.findViewById(id);
            if (tvModeFavorite == null) {
                break missingId;
            }

            id = R.id.tv_mode_library;
            TextView tvModeLibrary = rootView.findViewById(id);
            if (tvModeLibrary == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned non-null. The FrameLayout cast is
            // the last check and throws ClassCastException if the root has another type.
            return new SceneLibraryActivityBinding((FrameLayout) rootView, etSearch, ivBack,
                    llSearch, modeFavoriteSelectedBg, modeFavoriteTab, modeLibrarySelectedBg,
                    modeLibraryTab, rvCategory, rvGender, rvLibraryItems, statusBarView, tvEmpty,
                    tvModeFavorite, tvModeLibrary, tvTitle);
        }
        // getResourceName turns the int id back into its package:type/entry form. If tv_empty is
        // the first missing view, for example, the message ends in id/tv_empty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
