/*
 * Inflates the item_template_img_edit layout, whose root is a ConstraintLayout, and binds an
 * ImageView, a CircleImageView and a TextView as typed fields. Both inflate overloads call bind,
 * which looks the three views up in the order ivMore, ivPic, tvName. It returns a binding only
 * when all three are present. Otherwise it throws NullPointerException naming the first missing
 * ID.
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

public final class TemplateImgEditBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final CircleImageView picture;

    @NonNull
    public final TextView name;

    private TemplateImgEditBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView moreIcon, @NonNull CircleImageView picture,
            @NonNull TextView name) {
        this.root = root;
        this.moreIcon = moreIcon;
        this.picture = picture;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TemplateImgEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateImgEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and attachment is left to the addView call guarded by
        // attachToParent.
        View root = inflater.inflate(R.layout.item_template_img_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateImgEditBinding bind(@NonNull View rootView) {
        // Tracks which ID is being looked up, so that after a failed lookup the shared throw site
        // below reports the right view.
        int id;
        missingId: {
            id = R.id.ivMore;
            // The lookup order is fixed: if ivMore is present but ivPic is not, id has already
            // been set to R.id.ivPic when control reaches the throw.
            ImageView moreIcon = (ImageView) rootView.findViewById(R.id.ivMore);
            if (moreIcon != null) {
                id = R.id.ivPic;
                CircleImageView picture = (CircleImageView) rootView.findViewById(R.id.ivPic);
                if (picture != null) {
                    id = R.id.tvName;
                    TextView name = (TextView) rootView.findViewById(R.id.tvName);
                    if (name != null) {
                        // This is the only success path, reached only when all three lookups
                        // return non-null views.
                        return new TemplateImgEditBinding((ConstraintLayout) rootView, moreIcon, picture, name);
                    }
                }
            }
            // Control arrives here only after a null lookup, because the success case has already
            // returned.
            break missingId;
        }
        // Converts the failed ID to its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
