/*
 * Binds a screen layout rooted at a NestedScrollView and exposes fourteen required child views:
 * two FrameLayouts, four ImageViews, five LinearLayouts and three TextViews. Either inflate
 * overload inflates the layout unattached, optionally adds it to a parent, then calls bind, and
 * bind may also be given a view inflated elsewhere. bind looks the children up one id at a time,
 * stops at the first absent one and throws with its resource name. A binding is therefore built
 * only when all fourteen views exist, and the private constructor just stores what bind found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * AI 漫剧配置上传页绑定。
 */
public final class FragmentAiComicConfigUploadBinding implements ViewBinding {
    /**
     * getRoot returns this. bind sets it by casting the view it was given, so the layout must have
     * a NestedScrollView at its root.
     */
    @NonNull private final NestedScrollView root;
    @NonNull public final FrameLayout imageContainer;
    @NonNull public final FrameLayout uploadCard;
    @NonNull public final ImageView roleExample;
    @NonNull public final ImageView uploadBg;
    @NonNull public final ImageView uploadIcon;
    @NonNull public final ImageView uploadImage;
    @NonNull public final LinearLayout instructionPanel;
    @NonNull public final LinearLayout reupload;
    @NonNull public final LinearLayout roleExampleSection;
    @NonNull public final LinearLayout uploadPlaceholder;
    @NonNull public final LinearLayout uploadRoot;
    @NonNull public final TextView tipContent;
    @NonNull public final TextView tipTitle;
    @NonNull public final TextView uploadHint;

    private FragmentAiComicConfigUploadBinding(@NonNull NestedScrollView root,
                                          @NonNull FrameLayout imageContainer,
                                          @NonNull FrameLayout uploadCard,
                                          @NonNull ImageView roleExample,
                                          @NonNull ImageView uploadBg,
                                          @NonNull ImageView uploadIcon,
                                          @NonNull ImageView uploadImage,
                                          @NonNull LinearLayout instructionPanel,
                                          @NonNull LinearLayout reupload,
                                          @NonNull LinearLayout roleExampleSection,
                                          @NonNull LinearLayout uploadPlaceholder,
                                          @NonNull LinearLayout uploadRoot,
                                          @NonNull TextView tipContent,
                                          @NonNull TextView tipTitle,
                                          @NonNull TextView uploadHint) {
        this.root = root;
        this.imageContainer = imageContainer;
        this.uploadCard = uploadCard;
        this.roleExample = roleExample;
        this.uploadBg = uploadBg;
        this.uploadIcon = uploadIcon;
        this.uploadImage = uploadImage;
        this.instructionPanel = instructionPanel;
        this.reupload = reupload;
        this.roleExampleSection = roleExampleSection;
        this.uploadPlaceholder = uploadPlaceholder;
        this.uploadRoot = uploadRoot;
        this.tipContent = tipContent;
        this.tipTitle = tipTitle;
        this.uploadHint = uploadHint;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAiComicConfigUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAiComicConfigUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is always false here. With a non-null parent the inflater still uses it to
        // build layout params for the root, and the later addView does the attaching.
        View root = inflater.inflate(R.layout.fragment_ai_comic_config_upload, parent, false);
        // When true, parent must be non-null, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAiComicConfigUploadBinding bind(@NonNull View rootView) {
        // The labeled block gives all fourteen lookups one failure exit. Each null check breaks
        // out and skips the constructor call, and id is left holding whichever id was tried last.
        int id = R.id.fl_image_container;
        missingId: {
            FrameLayout imageContainer = rootView.findViewById(id);
            if (imageContainer == null) break missingId;

            id = R.id.fl_upload_card;
            FrameLayout uploadCard = rootView.findViewById(id);
            if (uploadCard == null) break missingId;

            id = R.id.iv_role_example;
            ImageView roleExample = rootView.findViewById(id);
            if (roleExample == null) break missingId;

            id = R.id.iv_upload_bg;
            ImageView uploadBg = rootView.findViewById(id);
            if (uploadBg == null) break missingId;

            id = R.id.iv_upload_icon;
            ImageView uploadIcon = rootView.findViewById(id);
            if (uploadIcon == null) break missingId;

            // findViewById searches the root and its descendants, so these ids may sit at any
            // depth of the layout, not only directly under the root.
            id = R.id.iv_upload_image;
            ImageView uploadImage = rootView.findViewById(id);
            if (uploadImage == null) break missingId;

            id = R.id.ll_instruction_panel;
            LinearLayout instructionPanel = rootView.findViewById(id);
            if (instructionPanel == null) break missingId;

            id = R.id.ll_reupload;
            LinearLayout reupload = rootView.findViewById(id);
            if (reupload == null) break missingId;

            id = R.id.ll_role_example_section;
            LinearLayout roleExampleSection = rootView.findViewById(id);
            if (roleExampleSection == null) break missingId;

            id = R.id.ll_upload_placeholder;
            LinearLayout uploadPlaceholder = rootView.findViewById(id);
            if (uploadPlaceholder == null) break missingId;

            id = R.id.ll_upload_root;
            LinearLayout uploadRoot = rootView.findViewById(id);
            if (uploadRoot == null) break missingId;

            id = R.id.tv_tip_content;
            TextView tipContent = rootView.findViewById(id);
            if (tipContent == null) break missingId;

            id = R.id.tv_tip_title;
            TextView tipTitle = rootView.findViewById(id);
            if (tipTitle == null) break missingId;

            id = R.id.tv_upload_hint;
            TextView uploadHint = rootView.findViewById(id);
            if (uploadHint == null) break missingId;

            // Reached only when all fourteen lookups succeeded. The NestedScrollView cast throws
            // ClassCastException for a root of another type.
            return new FragmentAiComicConfigUploadBinding((NestedScrollView) rootView, imageContainer, uploadCard,
                    roleExample, uploadBg, uploadIcon, uploadImage, instructionPanel, reupload, roleExampleSection,
                    uploadPlaceholder, uploadRoot, tipContent, tipTitle, uploadHint);
        }

        // Worked case: if ll_reupload is absent, the first seven lookups pass, id becomes
        // R.id.ll_reupload and the null check breaks. The message then ends with that id's
        // resource name, and ids later in the sequence are never checked.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
