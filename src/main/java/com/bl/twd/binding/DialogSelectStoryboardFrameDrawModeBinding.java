/*
 * Binds a dialog layout rooted at a LinearLayout, holding one ImageView and three LinearLayout
 * sections. The two inflate overloads inflate the layout, attach it only when asked and pass it to
 * bind. bind finds the four children by id in a fixed order and throws with the resource name of
 * the first one missing.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * 故事板图像生成方案弹窗绑定。
 */
public final class DialogSelectStoryboardFrameDrawModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout firstSection;

    @NonNull
    public final LinearLayout secondSection;

    @NonNull
    public final LinearLayout thirdSection;

    private DialogSelectStoryboardFrameDrawModeBinding(@NonNull LinearLayout root,
                                          @NonNull ImageView image,
                                          @NonNull LinearLayout firstSection,
                                          @NonNull LinearLayout secondSection,
                                          @NonNull LinearLayout thirdSection) {
        this.root = root;
        this.image = image;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogSelectStoryboardFrameDrawModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectStoryboardFrameDrawModeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater never attaches, and a non-null parent only supplies layout params. The
        // addView below needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_select_storyboard_frame_draw_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectStoryboardFrameDrawModeBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a break leaves the block it still names the view
        // that failed.
        int id = R.id.iv;
        missingId: {
            ImageView image = rootView.findViewById(id);
            if (image == null) break missingId;

            id = R.id.ll1;
            LinearLayout firstSection = rootView.findViewById(id);
            if (firstSection == null) break missingId;

            id = R.id.ll2;
            LinearLayout secondSection = rootView.findViewById(id);
            if (secondSection == null) break missingId;

            id = R.id.ll3;
            LinearLayout thirdSection = rootView.findViewById(id);
            if (thirdSection == null) break missingId;

            // The root cast runs only after all four lookups succeed, and it throws
            // ClassCastException if the root is not a LinearLayout.
            return new DialogSelectStoryboardFrameDrawModeBinding((LinearLayout) rootView, image, firstSection, secondSection,
                    thirdSection);
        }

        // Example: with ll2 absent, iv and ll1 are found, id becomes R.id.ll2 and the null check
        // breaks. The message then ends with that id's resource name, and ll3 is never looked up.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
