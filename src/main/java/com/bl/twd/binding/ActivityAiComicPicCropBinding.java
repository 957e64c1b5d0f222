/*
 * Inflates or wraps the image-crop screen layout and hands out typed references to its confirm
 * text, back icon, title frame, ratio list, tip text and UCropView. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and builds the object only after all six
 * are found, so every public field is non-null once constructed. The first missing child stops
 * bind with a NullPointerException naming its id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityAiComicPicCropBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSure;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout rlTitle;

    @NonNull
    public final RecyclerView rvRatio;

    @NonNull
    public final TextView tvCropTip;

    /**
     * Bound from R.id.ucrop, an id that does not match the field name.
     */
    @NonNull
    public final UCropView cropView;

    private ActivityAiComicPicCropBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure, @NonNull ImageView ivBack,
                                          @NonNull FrameLayout rlTitle, @NonNull RecyclerView rvRatio, @NonNull TextView tvCropTip,
                                          @NonNull UCropView cropView) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.rvRatio = rvRatio;
        this.tvCropTip = tvCropTip;
        this.cropView = cropView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiComicPicCropBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no parent LayoutParams to resolve
        // against, so they are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiComicPicCropBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false resolves the root's layout_ attributes against
        // parent, while inflate still returns the inflated root rather than parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.activity_ai_comic_pic_crop, parent, false);
        // parent is used directly here, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiComicPicCropBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress; for example, if rv_ratio is absent,
        // the three earlier lookups succeed, id is left at R.id.rv_ratio and the exception names
        // that resource.
        int id;
        id = R.id.btn_sure;
        TextView btnSure = rootView.findViewById(id);
        if (btnSure != null) {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack != null) {
                id = R.id.rl_title;
                FrameLayout rlTitle = rootView.findViewById(id);
                if (rlTitle != null) {
                    id = R.id.rv_ratio;
                    RecyclerView rvRatio = rootView.findViewById(id);
                    if (rvRatio != null) {
                        id = R.id.tv_crop_tip;
                        TextView tvCropTip = rootView.findViewById(id);
                        if (tvCropTip != null) {
                            id = R.id.ucrop;
                            UCropView cropView = rootView.findViewById(id);
                            if (cropView != null) {
                                // The cast assumes the layout's root is a LinearLayout; any other
                                // root type throws ClassCastException here.
                                return new ActivityAiComicPicCropBinding((LinearLayout) rootView,
                                        btnSure,
                                        ivBack,
                                        rlTitle,
                                        rvRatio,
                                        tvCropTip,
                                        cropView);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
