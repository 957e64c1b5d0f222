/*
 * Holds direct references to the views of the activity_ai_comic_edit_role layout, so callers read
 * fields instead of looking views up by ID. The static bind method walks an inflated tree, finds
 * thirty required child views in a fixed order, and passes them all to the private constructor, or
 * throws naming the first ID it could not find. Both inflate overloads build the layout through a
 * LayoutInflater and end in bind, so each instance comes from a fully resolved tree whose root is
 * a ConstraintLayout. Every field is final and set once, so an instance stays tied to the one tree
 * it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view
 * through getRoot; the only way to get an instance is bind or one of the inflate overloads,
 * because the constructor is private.
 */
public final class AiComicEditRoleBinding implements ViewBinding {

    /**
     * The view that was passed to bind, already cast to ConstraintLayout; it is exposed only
     * through getRoot and is what a caller hands to setContentView or adds to a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.ll_ai_prompt and passed as linearLayout2.
     */
    @NonNull
    public final LinearLayout aiPromptLayout;

    @NonNull
    public final ImageView aiIcon;

    /**
     * Looked up under R.id.ll_alias_link; its text children are aliasLinkText from tv_alias_link
     * and aliasValueText from tv_alias_value.
     */
    @NonNull
    public final LinearLayout aliasLinkLayout;

    @NonNull
    public final TextView aliasLinkText;

    @NonNull
    public final TextView aliasValueText;

    @NonNull
    public final ImageView backIcon;

    /**
     * Looked up under R.id.ll_bottom and passed as linearLayout4.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Looked up under R.id.et_name; it is the first of the two EditText parameters, so the order
     * of editText and editText2 in bind decides which field gets which input.
     */
    @NonNull
    public final EditText nameEdit;

    /**
     * Looked up under R.id.tv_name_tip, paired with nameTipIcon from R.id.iv_name_tip.
     */
    @NonNull
    public final TextView nameTipText;

    @NonNull
    public final ImageView nameTipIcon;

    /**
     * Looked up under R.id.et_prompt and passed as editText2.
     */
    @NonNull
    public final EditText promptEdit;

    /**
     * Looked up under R.id.fl_custom_image_container; it is the first FrameLayout parameter, ahead
     * of uploadPlaceholder from R.id.fl_upload_placeholder.
     */
    @NonNull
    public final FrameLayout customImageContainer;

    @NonNull
    public final FrameLayout uploadPlaceholder;

    /**
     * Looked up under R.id.ll_custom_panel; deleteCustomLayout comes from R.id.ll_delete_custom
     * and customImage from R.id.iv_custom_image.
     */
    @NonNull
    public final LinearLayout customPanelLayout;

    @NonNull
    public final LinearLayout deleteCustomLayout;

    @NonNull
    public final ImageView customImage;

    /**
     * Looked up under R.id.btn_generate_image; despite the field name it is a LinearLayout, so
     * click listeners and state go through the View API rather than a Button.
     */
    @NonNull
    public final LinearLayout generateImageButton;

    /**
     * Looked up under R.id.tv_btn_generate_points; generateTitleText comes from
     * R.id.tv_btn_generate_title.
     */
    @NonNull
    public final TextView generatePointsText;

    /**
     * Looked up under R.id.tv_tab_generate; customTabText comes from R.id.tv_tab_custom.
     */
    @NonNull
    public final TextView generateTabText;

    /**
     * Looked up under R.id.ll_generate_panel and passed as linearLayout7.
     */
    @NonNull
    public final LinearLayout generatePanelLayout;

    @NonNull
    public final TextView generateTitleText;

    @NonNull
    public final TextView customTabText;

    /**
     * Looked up under R.id.tv_prompt_count; clearPromptIcon comes from R.id.iv_clear_prompt.
     */
    @NonNull
    public final TextView promptCountText;

    @NonNull
    public final ImageView clearPromptIcon;

    /**
     * Looked up under R.id.ll_role_name and is the last LinearLayout parameter, linearLayout8.
     */
    @NonNull
    public final LinearLayout roleNameLayout;

    /**
     * Looked up under R.id.rv_ref_images; as with any RecyclerView it shows no items until a
     * caller sets a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView refImagesList;

    /**
     * Looked up under R.id.btn_save; it is a TextView, not a Button.
     */
    @NonNull
    public final TextView saveButton;

    /**
     * Looked up under R.id.rl_title, and the view found there is held as a FrameLayout.
     */
    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView uploadIcon;

    /**
     * Parameters are matched by position only, and many share a type, so bind must pass them in
     * exactly this order; swapping two same-typed arguments, for example editText and editText2,
     * still compiles but leaves nameEdit pointing at the prompt field.
     */
    private AiComicEditRoleBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull EditText editText, @NonNull EditText editText2,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
            @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5,
            @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
            @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
            @NonNull FrameLayout frameLayout3, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
        this.rootView = rootView;
        // The first LinearLayout parameter is the generate button; linearLayout2 through
        // linearLayout8 then follow the ll_ IDs in the order bind looks them up.
        this.generateImageButton = linearLayout;
        this.saveButton = textView;
        this.nameEdit = editText;
        this.promptEdit = editText2;
        this.customImageContainer = frameLayout;
        this.uploadPlaceholder = frameLayout2;
        this.aiIcon = imageView;
        this.backIcon = imageView2;
        this.clearPromptIcon = imageView3;
        this.customImage = imageView4;
        this.nameTipIcon = imageView5;
        this.uploadIcon = imageView6;
        this.aiPromptLayout = linearLayout2;
        this.aliasLinkLayout = linearLayout3;
        this.bottomLayout = linearLayout4;
        this.customPanelLayout = linearLayout5;
        this.deleteCustomLayout = linearLayout6;
        this.generatePanelLayout = linearLayout7;
        this.roleNameLayout = linearLayout8;
        // frameLayout3 is the title container; the first two FrameLayout parameters belong to the
        // custom image area.
        this.titleLayout = frameLayout3;
        this.refImagesList = recyclerView;
        // textView2 through textView10 map in the order bind finds them, from tv_alias_link to
        // tv_title, while the lone textView parameter is the save button.
        this.aliasLinkText = textView2;
        this.aliasValueText = textView3;
        this.generatePointsText = textView4;
        this.generateTitleText = textView5;
        this.nameTipText = textView6;
        this.promptCountText = textView7;
        this.customTabText = textView8;
        this.generateTabText = textView9;
        this.titleText = textView10;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call; that root is the view given to bind.
        return this.rootView;
    }

    /**
     * Resolves every required child of view, or fails on the first one absent; view must be the
     * root of this layout, because it is cast to ConstraintLayout at the end.
     */
    @NonNull
    public static AiComicEditRoleBinding bind(@NonNull View view) {
        // viewId is reassigned before each lookup, so when a lookup returns null it already holds
        // that lookup's ID for the exception message below.
        int viewId = R.id.btn_generate_image;
        // findViewById checks view and all of its descendants and returns null when no view
        // carries the ID; each null check below exits the nesting towards the throw.
        LinearLayout linearLayout = view.findViewById(R.id.btn_generate_image);
        if (linearLayout != null) {
            viewId = R.id.btn_save;
            TextView textView = view.findViewById(R.id.btn_save);
            if (textView != null) {
                viewId = R.id.et_name;
                EditText editText = view.findViewById(R.id.et_name);
                if (editText != null) {
                    viewId = R.id.et_prompt;
                    EditText editText2 = view.findViewById(R.id.et_prompt);
                    if (editText2 != null) {
                        viewId = R.id.fl_custom_image_container;
                        FrameLayout frameLayout = view.findViewById(R.id.fl_custom_image_container);
                        if (frameLayout != null) {
                            viewId = R.id.fl_upload_placeholder;
                            FrameLayout frameLayout2 = view.findViewById(R.id.fl_upload_placeholder);
                            if (frameLayout2 != null) {
                                viewId = R.id.iv_ai_icon;
                                ImageView imageView = view.findViewById(R.id.iv_ai_icon);
                                if (imageView != null) {
                                    viewId = R.id.iv_back;
                                    ImageView imageView2 = view.findViewById(R.id.iv_back);
                                    if (imageView2 != null) {
                                        viewId = R.id.iv_clear_prompt;
                                        ImageView imageView3 = view.findViewById(R.id.iv_clear_prompt);
                                        if (imageView3 != null) {
                                            viewId = R.id.iv_custom_image;
                                            ImageView imageView4 = view.findViewById(R.id.iv_custom_image);
                                            if (imageView4 != null) {
                                                viewId = R.id.iv_name_tip;
                                                ImageView imageView5 = view.findViewById(R.id.iv_name_tip);
                                                if (imageView5 != null) {
                                                    viewId = R.id.iv_upload_icon;
                                                    ImageView imageView6 = view.findViewById(R.id.iv_upload_icon);
                                                    if (imageView6 != null) {
                                                        viewId = R.id.ll_ai_prompt;
                                                        LinearLayout linearLayout2 = view.findViewById(R.id.ll_ai_prompt);
                                                        if (linearLayout2 != null) {
                                                            viewId = R.id.ll_alias_link;
                                                            LinearLayout linearLayout3 = view.findViewById(R.id.ll_alias_link);
                                                            if (linearLayout3 != null) {
                                                                viewId = R.id.ll_bottom;
                                                                LinearLayout linearLayout4 = view.findViewById(R.id.ll_bottom);
                                                                if (linearLayout4 != null) {
                                                                    viewId = R.id.ll_custom_panel;
                                                                    LinearLayout linearLayout5 = view.findViewById(R.id.ll_custom_panel);
                                                                    if (linearLayout5 != null) {
                                                                        viewId = R.id.ll_delete_custom;
                                                                        LinearLayout linearLayout6 = view.findViewById(R.id.ll_delete_custom);
                                                                        if (linearLayout6 != null) {
                                                                            viewId = R.id.ll_generate_panel;
                                                                            LinearLayout linearLayout7 = view.findViewById(R.id.ll_generate_panel);
                                                                            if (linearLayout7 != null) {
                                                                                viewId = R.id.ll_role_name;
                                                                                LinearLayout linearLayout8 = view.findViewById(R.id.ll_role_name);
                                                                                if (linearLayout8 != null) {
                                                                                    viewId = R.id.rl_title;
                                                                                    FrameLayout frameLayout3 = view.findViewById(R.id.rl_title);
                                                                                    if (frameLayout3 != null) {
                                                                                        viewId = R.id.rv_ref_images;
                                                                                        RecyclerView recyclerView = view.findViewById(R.id.rv_ref_images);
                                                                                        if (recyclerView != null) {
                                                                                            viewId = R.id.tv_alias_link;
                                                                                            TextView textView2 = view.findViewById(R.id.tv_alias_link);
                                                                                            if (textView2 != null) {
                                                                                                viewId = R.id.tv_alias_value;
                                                                                                TextView textView3 = view.findViewById(R.id.tv_alias_value);
                                                                                                if (textView3 != null) {
                                                                                                    viewId = R.id.tv_btn_generate_points;
                                                                                                    TextView textView4 = view.findViewById(R.id.tv_btn_generate_points);
                                                                                                    if (textView4 != null) {
                                                                                                        viewId = R.id.tv_btn_generate_title;
                                                                                                        TextView textView5 = view.findViewById(R.id.tv_btn_generate_title);
                                                                                                        if (textView5 != null) {
                                                                                                            viewId = R.id.tv_name_tip;
                                                                                                            TextView textView6 = view.findViewById(R.id.tv_name_tip);
                                                                                                            if (textView6 != null) {
                                                                                                                viewId = R.id.tv_prompt_count;
                                                                                                                TextView textView7 = view.findViewById(R.id.tv_prompt_count);
                                                                                                                if (textView7 != null) {
                                                                                                                    viewId = R.id.tv_tab_custom;
                                                                                                                    TextView textView8 = view.findViewById(R.id.tv_tab_custom);
                                                                                                                    if (textView8 != null) {
                                                                                                                        viewId = R.id.tv_tab_generate;
                                                                                                                        TextView textView9 = view.findViewById(R.id.tv_tab_generate);
                                                                                                                        if (textView9 != null) {
                                                                                                                            viewId = R.id.tv_title;
                                                                                                                            TextView textView10 = view.findViewById(R.id.tv_title);
                                                                                                                            if (textView10 != null) {
                                                                                                                                // Reached only when all thirty lookups returned
                                                                                                                                // non-null; the cast throws ClassCastException if
                                                                                                                                // the root is not a ConstraintLayout.
                                                                                                                                return new AiComicEditRoleBinding((ConstraintLayout) view, linearLayout, textView, editText, editText2, frameLayout, frameLayout2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, frameLayout3, recyclerView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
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
        // Example: if btn_generate_image and btn_save are found but et_name is not, viewId still
        // holds R.id.et_name, and getResourceName turns it into its package:id/et_name form for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static AiComicEditRoleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z asks for the new root to be added to viewGroup; when z is true viewGroup must be non-null,
     * because it is used without a check.
     */
    @NonNull
    public static AiComicEditRoleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the inflater only uses viewGroup to build LayoutParams and
        // returns the new root itself; with true it would return the parent, and bind would look
        // for the children from the wrong view.
        View inflate = layoutInflater.inflate(R.layout.activity_ai_comic_edit_role, viewGroup, false);
        if (z) {
            // Attaching here, after inflation, gives the same result as letting the inflater
            // attach, while still keeping the inflated root for bind.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
