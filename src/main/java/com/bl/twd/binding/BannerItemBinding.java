/*
 * Wraps the item_banner layout, whose root is itself an ImageView, in a ViewBinding. Both inflate
 * overloads build the view and end in bind, and callers holding an already inflated view can call
 * bind directly. Because the layout has no child views, getRoot and bannerImage always return the
 * same ImageView instance.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bl.twd.R;

public final class BannerItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ImageView rootView;

    @androidx.annotation.NonNull
    public final ImageView bannerImage;

    /**
     * When built through bind, both arguments are the same object, so a change made through either
     * field affects one view.
     */
    private BannerItemBinding(@androidx.annotation.NonNull ImageView rootView,
                              @androidx.annotation.NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @androidx.annotation.NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static BannerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BannerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false so that the inflated view, not the parent, comes back, and
        // attaching is done by hand below. Passing attachToParent as true with a null parent fails
        // at addView.
        @androidx.annotation.NonNull
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static BannerItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // No child lookups are needed, so this null guard and the cast below are the only checks.
        // A root that is not an ImageView fails with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView bannerImage = (ImageView) rootView;

        return new BannerItemBinding((ImageView) rootView, bannerImage);
    }
}
