/*
 * Collects the sixteen child views of the activity_ai_comic_prop_library layout into public final
 * fields under a FrameLayout root. Either inflate overload creates the view tree and passes it to
 * bind, which looks the children up one by one in a fixed order, each lookup nested inside the
 * success of the one before. Only when every lookup succeeds is the constructor called, so a
 * returned binding never holds a null field; on the first failure, bind throws with the name of
 * that child's id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class PropLibraryActivityBinding implements ViewBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llSearch;
    /**
     * Paired with modeFavoriteTab and tvModeFavorite; each of the two tabs has its own ImageView,
     * FrameLayout and TextView, all looked up separately.
     */
    @NonNull
    public final ImageView modeFavoriteSelectedBg;
    @NonNull
    public final FrameLayout modeFavoriteTab;
    @NonNull
    public final ImageView modeLibrarySelectedBg;
    @NonNull
    public final FrameLayout modeLibraryTab;
    /**
     * The three RecyclerView fields share a type, so only their ids in bind keep them apart.
     */
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final RecyclerView rvGender;
    @NonNull
    public final RecyclerView rvLibraryItems;
    /**
     * Kept private and exposed through getRoot, which returns the FrameLayout type rather than a
     * plain View.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Typed as plain View with no cast in bind, so status_bar_view can be any kind of view in the
     * layout.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvModeFavorite;
    @NonNull
    public final TextView tvModeLibrary;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are stored as given with no checks; bind is the only caller and has already
     * rejected nulls.
     */
    private PropLibraryActivityBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull LinearLayout llSearch, @NonNull ImageView modeFavoriteSelectedBg, @NonNull FrameLayout modeFavoriteTab, @NonNull ImageView modeLibrarySelectedBg, @NonNull FrameLayout modeLibraryTab, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGender, @NonNull RecyclerView rvLibraryItems, @NonNull View statusBarView, @NonNull TextView tvEmpty, @NonNull TextView tvModeFavorite, @NonNull TextView tvModeLibrary, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flTitle = flTitle;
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

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PropLibraryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes get no parent to apply to
        // until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropLibraryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout root itself; attaching afterwards keeps
        // the bound root the same object either way.
        View root = inflater.inflate(R.layout.activity_ai_comic_prop_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropLibraryActivityBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.et_search;
        EditText etSearch = (EditText) rootView.findViewById(R.id.et_search);
        if (etSearch != null) {
            missingId = R.id.flTitle;
            FrameLayout flTitle = (FrameLayout) rootView.findViewById(R.id.flTitle);
            if (flTitle != null) {
                missingId = R.id.iv_back;
                ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
                if (ivBack != null) {
                    missingId = R.id.ll_search;
                    // A cast runs before its null check, so a view of the wrong type throws
                    // ClassCastException instead of the missing-view exception.
                    LinearLayout llSearch = (LinearLayout) rootView.findViewById(R.id.ll_search);
                    if (llSearch != null) {
                        missingId = R.id.mode_favorite_selected_bg;
                        ImageView modeFavoriteSelectedBg = (ImageView) rootView.findViewById(R.id.mode_favorite_selected_bg);
                        if (modeFavoriteSelectedBg != null) {
                            missingId = R.id.mode_favorite_tab;
                            FrameLayout modeFavoriteTab = (FrameLayout) rootView.findViewById(R.id.mode_favorite_tab);
                            if (modeFavoriteTab != null) {
                                missingId = R.id.mode_library_selected_bg;
                                ImageView modeLibrarySelectedBg = (ImageView) rootView.findViewById(R.id.mode_library_selected_bg);
                                if (modeLibrarySelectedBg != null) {
                                    missingId = R.id.mode_library_tab;
                                    FrameLayout modeLibraryTab = (FrameLayout) rootView.findViewById(R.id.mode_library_tab);
                                    if (modeLibraryTab != null) {
                                        missingId = R.id.rv_category;
                                        RecyclerView rvCategory = (RecyclerView) rootView.findViewById(R.id.rv_category);
                                        if (rvCategory != null) {
                                            missingId = R.id.rv_gender;
                                            // If rv_gender is absent, missingId was set to
                                            // rv_gender on the previous line, the null fails this
                                            // test, and control passes through every closing brace
                                            // to the throw, naming rv_gender.
                                            RecyclerView rvGender = (RecyclerView) rootView.findViewById(R.id.rv_gender);
                                            if (rvGender != null) {
                                                missingId = R.id.rv_library_items;
                                                RecyclerView rvLibraryItems = (RecyclerView) rootView.findViewById(R.id.rv_library_items);
                                                if (rvLibraryItems != null) {
                                                    missingId = R.id.status_bar_view;
                                                    // No cast here because the field is declared as
                                                    // View.
                                                    View statusBarView = rootView.findViewById(R.id.status_bar_view);
                                                    if (statusBarView != null) {
                                                        missingId = R.id.tv_empty;
                                                        TextView tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
                                                        if (tvEmpty != null) {
                                                            missingId = R.id.tv_mode_favorite;
                                                            TextView tvModeFavorite = (TextView) rootView.findViewById(R.id.tv_mode_favorite);
                                                            if (tvModeFavorite != null) {
                                                                missingId = R.id.tv_mode_library;
                                                                TextView tvModeLibrary = (TextView) rootView.findViewById(R.id.tv_mode_library);
                                                                if (tvModeLibrary != null) {
                                                                    missingId = R.id.tv_title;
                                                                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                                                                    if (tvTitle != null) {
                                                                        // Argument order must match the constructor's
                                                                        // parameter order; several share a type (three
                                                                        // RecyclerViews, four TextViews, two ImageViews, two
                                                                        // FrameLayouts), so swapping two would still compile
                                                                        // but bind the wrong views. The root must be a
                                                                        // FrameLayout or the cast throws.
                                                                        return new PropLibraryActivityBinding((FrameLayout) rootView, etSearch, flTitle, ivBack, llSearch, modeFavoriteSelectedBg, modeFavoriteTab, modeLibrarySelectedBg, modeLibraryTab, rvCategory, rvGender, rvLibraryItems, statusBarView, tvEmpty, tvModeFavorite, tvModeLibrary, tvTitle);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
