/*
 * Binds the six required child views of the activity_ai_comic_image_detail layout to typed final
 * fields, so callers need no findViewById calls of their own. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks each child up in a fixed alphabetical ID order,
 * casts it, and stops at the first one it cannot find by throwing a NullPointerException that
 * names that ID. A successful bind wraps the LinearLayout root together with the found views, and
 * getRoot hands that root back.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

public final class AiComicImageDetailBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TextView btnApply;
    @androidx.annotation.NonNull
    public final TextView btnReplace;
    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final ImageView ivDetailImage;
    @androidx.annotation.NonNull
    public final FrameLayout rlTitleBar;
    /**
     * Returned by getRoot; it is the same view object that was passed to bind, narrowed to
     * LinearLayout.
     */
    @androidx.annotation.NonNull
    private final LinearLayout root;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which ensures every argument was found
     * non-null.
     */
    private AiComicImageDetailBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull TextView btnApply, @androidx.annotation.NonNull TextView btnReplace, @androidx.annotation.NonNull ImageView ivBack, @androidx.annotation.NonNull ImageView ivDetailImage, @androidx.annotation.NonNull FrameLayout rlTitleBar, @androidx.annotation.NonNull TextView tvTitle) {
        this.root = root;
        this.btnApply = btnApply;
        this.btnReplace = btnReplace;
        this.ivBack = ivBack;
        this.ivDetailImage = ivDetailImage;
        this.rlTitleBar = rlTitleBar;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static AiComicImageDetailBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the ID being looked up, so when the nested checks fall through it names
        // the first missing view. For example, with btn_apply and btn_replace present but iv_back
        // absent, the message ends with the iv_back resource name and later IDs are never checked.
        int id = R.id.btn_apply;
        TextView btnApply = (TextView) rootView.findViewById(R.id.btn_apply);
        if (btnApply != null) {
            id = R.id.btn_replace;
            TextView btnReplace = (TextView) rootView.findViewById(R.id.btn_replace);
            if (btnReplace != null) {
                id = R.id.iv_back;
                ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.iv_detail_image;
                    ImageView ivDetailImage = (ImageView) rootView.findViewById(R.id.iv_detail_image);
                    if (ivDetailImage != null) {
                        id = R.id.rlTitleBar;
                        FrameLayout rlTitleBar = (FrameLayout) rootView.findViewById(R.id.rlTitleBar);
                        if (rlTitleBar != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                            if (tvTitle != null) {
                                // The cast assumes the layout root is a LinearLayout; a root of
                                // any other type throws ClassCastException here.
                                return new AiComicImageDetailBinding((LinearLayout) rootView, btnApply, btnReplace, ivBack, ivDetailImage, rlTitleBar, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public static AiComicImageDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AiComicImageDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent, which bind needs. parent still supplies layout params, and the view is
        // attached afterwards by addView only when requested.
        View root = inflater.inflate(R.layout.activity_ai_comic_image_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
