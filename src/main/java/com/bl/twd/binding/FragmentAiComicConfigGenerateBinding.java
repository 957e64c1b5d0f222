/*
 * Binds the views of the fragment_ai_comic_config_generate layout, whose root is a
 * NestedScrollView. The inflate overloads create that layout and feed it to bind. bind finds eight
 * children by ID in sequence and passes them to the private constructor in that same sequence. Any
 * child that is absent ends the process with an exception for that ID, so a returned instance
 * always has all nine references set.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class FragmentAiComicConfigGenerateBinding implements ViewBinding {
    @NonNull
    public final ImageView aiIcon;

    @NonNull
    public final ImageView clearPromptIcon;

    @NonNull
    public final EditText promptInput;

    @NonNull
    public final LinearLayout promptLayout;

    /**
     * A plain TextView; nothing in this class links it to the contents of promptInput.
     */
    @NonNull
    public final TextView promptCountText;

    @NonNull
    public final TextView promptTitleText;

    @NonNull
    public final TextView referenceTitleText;

    /**
     * Located only. An adapter and layout manager are not set here, so the list shows nothing
     * until a caller supplies them.
     */
    @NonNull
    public final RecyclerView referenceImagesList;

    /**
     * Typed NestedScrollView because bind casts the passed view to that class. getRoot returns it
     * with the same type.
     */
    @NonNull
    private final NestedScrollView root;

    /**
     * Parameter order follows bind's lookups. The two ImageViews, aiIcon and clearPromptIcon, and
     * the three TextViews share types, so reordering any of them silently mis-wires the fields.
     */
    private FragmentAiComicConfigGenerateBinding(@NonNull NestedScrollView nestedScrollView,
                                                 @NonNull EditText editText,
                                                 @NonNull ImageView imageView,
                                                 @NonNull ImageView imageView2,
                                                 @NonNull LinearLayout linearLayout,
                                                 @NonNull RecyclerView recyclerView,
                                                 @NonNull TextView textView,
                                                 @NonNull TextView textView2,
                                                 @NonNull TextView textView3) {
        this.root = nestedScrollView;
        this.promptInput = editText;
        this.aiIcon = imageView;
        this.clearPromptIcon = imageView2;
        this.promptLayout = linearLayout;
        this.referenceImagesList = recyclerView;
        this.promptCountText = textView;
        this.promptTitleText = textView2;
        this.referenceTitleText = textView3;
    }

    @NonNull
    public static FragmentAiComicConfigGenerateBinding bind(@NonNull View view) {
        // i is overwritten before every lookup and is read only by the exception at the end. If
        // tv_prompt_count is missing, the message names that ID after five successful lookups.
        int i = R.id.et_prompt;
        EditText editText = (EditText) view.findViewById(i);
        if (editText != null) {
            i = R.id.iv_ai_icon;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.iv_clear_prompt;
                ImageView imageView2 = (ImageView) view.findViewById(i);
                if (imageView2 != null) {
                    i = R.id.ll_ai_prompt;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                    if (linearLayout != null) {
                        i = R.id.rv_ref_images;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                        if (recyclerView != null) {
                            i = R.id.tv_prompt_count;
                            TextView textView = (TextView) view.findViewById(i);
                            if (textView != null) {
                                i = R.id.tv_prompt_title;
                                TextView textView2 = (TextView) view.findViewById(i);
                                if (textView2 != null) {
                                    i = R.id.tv_reference_title;
                                    TextView textView3 = (TextView) view.findViewById(i);
                                    if (textView3 != null) {
                                        // Every lookup so far has succeeded, and the top view is
                                        // cast to NestedScrollView here.
                                        return new FragmentAiComicConfigGenerateBinding((NestedScrollView) view, editText, imageView, imageView2, linearLayout, recyclerView, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAiComicConfigGenerateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, layout parameters from the root element are not applied.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentAiComicConfigGenerateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The root is created unattached. If z is true, addView attaches it before binding, which
        // throws a NullPointerException when viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.fragment_ai_comic_config_generate, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
