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

/**
 * {@link ViewBinding} for <code>layout/activity_ai_comic_asset_library.xml</code>.
 */
public final class AiComicAssetLibraryBinding implements ViewBinding {
    /**
     * The root is fixed for the life of the binding, and the seven child fields are checked
     * non-null before the constructor runs.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * The view with the ID <code>@id/iv_back</code>.
     */
    @NonNull
    public final ImageView backImage;

    /**
     * The view with the ID <code>@id/rv_asset_type_tabs</code>.
     */
    @NonNull
    public final RecyclerView assetTypeTabs;

    /**
     * The view with the ID <code>@id/rv_content</code>.
     */
    @NonNull
    public final RecyclerView contentList;

    /**
     * The view with the ID <code>@id/rv_main_tabs</code>.
     */
    @NonNull
    public final RecyclerView mainTabs;

    /**
     * The view with the ID <code>@id/status_bar_view</code>.
     */
    @NonNull
    public final View statusBarView;

    /**
     * The view with the ID <code>@id/tv_empty</code>.
     */
    @NonNull
    public final TextView emptyText;

    /**
     * The view with the ID <code>@id/tv_title</code>.
     */
    @NonNull
    public final TextView titleText;

    private AiComicAssetLibraryBinding(@NonNull FrameLayout rootLayout,
                                       @NonNull ImageView backImage, @NonNull RecyclerView assetTypeTabs,
                                       @NonNull RecyclerView contentList, @NonNull RecyclerView mainTabs,
                                       @NonNull View statusBarView, @NonNull TextView emptyText,
                                       @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.assetTypeTabs = assetTypeTabs;
        this.contentList = contentList;
        this.mainTabs = mainTabs;
        this.statusBarView = statusBarView;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

    /**
     * Returns the root view for <code>layout/activity_ai_comic_asset_library.xml</code>.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates and binds the layout <code>layout/activity_ai_comic_asset_library.xml</code> into a
     * new {@link AiComicAssetLibraryBinding} without attaching it to a parent.
     */
    @NonNull
    public static AiComicAssetLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout <code>layout/activity_ai_comic_asset_library.xml</code> into a
     * new {@link AiComicAssetLibraryBinding} with an optional parent.
     */
    @NonNull
    public static AiComicAssetLibraryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, so bind() sees the
        // FrameLayout and not the parent.
        View root = inflater.inflate(R.layout.activity_ai_comic_asset_library, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; parent must then be non-null or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code rootView} to a new {@link AiComicAssetLibraryBinding}.
     *
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static AiComicAssetLibraryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: back image, asset-type tabs, content list, main tabs,
        // status bar, empty text, title. The first one missing ends the block, so a layout missing
        // both tv_empty and tv_title reports only tv_empty.
        missingId:
        {
            id = R.id.iv_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.rv_asset_type_tabs;
            RecyclerView assetTypeTabs = rootView.findViewById(id);
            if (assetTypeTabs == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView contentList = rootView.findViewById(id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.rv_main_tabs;
            RecyclerView mainTabs = rootView.findViewById(id);
            if (mainTabs == null) {
                break missingId;
            }

            // Only presence is checked here, not the concrete class, because the field is typed as
            // plain View.
            id = R.id.status_bar_view;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all seven lookups succeed; a root of another
            // type throws ClassCastException at this point.
            return new AiComicAssetLibraryBinding((FrameLayout) rootView, backImage, assetTypeTabs,
                    contentList, mainTabs, statusBarView, emptyText, titleText);
        }
        // id still holds the value set just before the failing lookup, which is the view the
        // message names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
