/*
 * Holds typed references to the ten named views of the activity_ai_comic_resource_library layout
 * and to its FrameLayout root. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also wrap a root inflated elsewhere. bind looks the views up by ID in a fixed
 * order and builds the binding only when all ten exist; otherwise it throws, naming the first
 * absent ID. All fields are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bl.twd.R;

public final class ActivityAiComicResourceLibraryBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot and typed FrameLayout to match the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView modeFavoriteSelectedBg;
    @NonNull
    public final FrameLayout modeFavoriteTab;
    @NonNull
    public final ImageView modeLibrarySelectedBg;
    @NonNull
    public final FrameLayout modeLibraryTab;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView tvModeFavorite;
    @NonNull
    public final TextView tvModeLibrary;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 vpResourcePages;

    private ActivityAiComicResourceLibraryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView modeFavoriteSelectedBg, @NonNull FrameLayout modeFavoriteTab, @NonNull ImageView modeLibrarySelectedBg, @NonNull FrameLayout modeLibraryTab, @NonNull View statusBarView, @NonNull TextView tvModeFavorite, @NonNull TextView tvModeLibrary, @NonNull TextView tvTitle, @NonNull ViewPager2 vpResourcePages) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.modeFavoriteSelectedBg = modeFavoriteSelectedBg;
        this.modeFavoriteTab = modeFavoriteTab;
        this.modeLibrarySelectedBg = modeLibrarySelectedBg;
        this.modeLibraryTab = modeLibraryTab;
        this.statusBarView = statusBarView;
        this.tvModeFavorite = tvModeFavorite;
        this.tvModeLibrary = tvModeLibrary;
        this.tvTitle = tvTitle;
        this.vpResourcePages = vpResourcePages;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiComicResourceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params declared on the root in XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiComicResourceLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build the root's layout params. Attaching is done separately so
        // that bind works on the layout root, because inflating with attach on would return the
        // parent instead.
        View root = inflater.inflate(R.layout.activity_ai_comic_resource_library, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiComicResourceLibraryBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a failed check it still holds the ID that was not
        // found.
        int id;
        id = R.id.iv_back;
        // The generic findViewById result is cast on assignment, so a view of another class under
        // this ID throws ClassCastException rather than the missing-view error.
        ImageView ivBack = rootView.findViewById(id);
        if (ivBack != null) {
            id = R.id.mode_favorite_selected_bg;
            ImageView modeFavoriteSelectedBg = rootView.findViewById(id);
            if (modeFavoriteSelectedBg != null) {
                id = R.id.mode_favorite_tab;
                FrameLayout modeFavoriteTab = rootView.findViewById(id);
                if (modeFavoriteTab != null) {
                    id = R.id.mode_library_selected_bg;
                    ImageView modeLibrarySelectedBg = rootView.findViewById(id);
                    if (modeLibrarySelectedBg != null) {
                        id = R.id.mode_library_tab;
                        FrameLayout modeLibraryTab = rootView.findViewById(id);
                        if (modeLibraryTab != null) {
                            id = R.id.status_bar_view;
                            View statusBarView = rootView.findViewById(id);
                            if (statusBarView != null) {
                                id = R.id.tv_mode_favorite;
                                TextView tvModeFavorite = rootView.findViewById(id);
                                if (tvModeFavorite != null) {
                                    id = R.id.tv_mode_library;
                                    TextView tvModeLibrary = rootView.findViewById(id);
                                    if (tvModeLibrary != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = rootView.findViewById(id);
                                        if (tvTitle != null) {
                                            id = R.id.vp_resource_pages;
                                            ViewPager2 vpResourcePages = rootView.findViewById(id);
                                            if (vpResourcePages != null) {
                                                // Reached only after all ten checks pass; the root
                                                // itself must be a FrameLayout or this cast fails.
                                                return new ActivityAiComicResourceLibraryBinding((FrameLayout) rootView, ivBack, modeFavoriteSelectedBg, modeFavoriteTab, modeLibrarySelectedBg, modeLibraryTab, statusBarView, tvModeFavorite, tvModeLibrary, tvTitle, vpResourcePages);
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
        // Example: if every view up to tv_title is present but tv_title is absent, id is
        // R.id.tv_title, the message ends with its package:id/tv_title name, and vp_resource_pages
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
