/*
 * Holds the views of one crop-ratio list item: a CircleImageView, an ImageView and a name label
 * under a ConstraintLayout root. inflate creates the layout and bind resolves the three children
 * by ID. A binding is returned only when every child exists; otherwise an exception names the
 * first child that is missing. The fields are final, so one binding stays tied to the single view
 * tree it was built from.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.bl.twd.widget.CircleImageView;

/**
 * View Binding for item_crop_ratio.xml
 */
public final class CropRatioItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CircleImageView backgroundImage;

    @NonNull
    public final ImageView cropRatioIcon;

    @NonNull
    public final TextView nameText;

    private CropRatioItemBinding(@NonNull ConstraintLayout root,
            @NonNull CircleImageView backgroundImage,
            @NonNull ImageView cropRatioIcon,
            @NonNull TextView nameText) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.cropRatioIcon = cropRatioIcon;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CropRatioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return CropRatioItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static CropRatioItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // attachToRoot is deliberately false in this call. When the caller asks to attach, the
        // view is added to the parent explicitly, and that step throws if the parent is null.
        View view = inflater.inflate(R.layout.item_crop_ratio, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return CropRatioItemBinding.bind(view);
    }

    @NonNull
    public static CropRatioItemBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The children are searched in the order ivBg, ivCropRatio, tvName. If ivBg is present
            // but ivCropRatio is absent, tvName is never checked and the error names ivCropRatio.
            id = R.id.ivBg;
            // findViewById is generic here, so the result is typed as CircleImageView without an
            // explicit cast. If the view with this ID is of another class, ClassCastException is
            // thrown at this assignment.
            CircleImageView backgroundImage = view.findViewById(id);
            if (backgroundImage == null) break missingId;

            id = R.id.ivCropRatio;
            ImageView cropRatioIcon = view.findViewById(id);
            if (cropRatioIcon == null) break missingId;

            id = R.id.tvName;
            TextView nameText = view.findViewById(id);
            if (nameText == null) break missingId;

            // The root is cast to ConstraintLayout, matching the type of the root field that
            // getRoot returns.
            return new CropRatioItemBinding((ConstraintLayout) view, backgroundImage,
                    cropRatioIcon, nameText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
