/*
 * Binds the dialog_select_storyboard_frame_draw_mode3 layout, giving callers its ConstraintLayout
 * root plus two TextViews, a LinearLayout and two RecyclerViews as final fields. inflate builds
 * the tree and hands it to bind, which looks up all five children and builds the holder only if
 * every one is present. The layout name differs from the class name, so edits to the views belong
 * in dialog_select_storyboard_frame_draw_mode3.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class DialogSelectStoryboardFrameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView generateMethod;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final LinearLayout videoRatioLayout;

    @NonNull
    public final RecyclerView videoRatioList;

    private DialogSelectStoryboardFrameBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView2, @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        this.generateMethod = textView;
        this.recyclerView = recyclerView;
        this.tvApply = textView2;
        this.videoRatioLayout = linearLayout;
        this.videoRatioList = recyclerView2;
    }

    @NonNull
    public static DialogSelectStoryboardFrameBinding bind(@NonNull View view) {
        // i holds the ID of the first missing child, in the lookup order generate_method,
        // recycler_view, tv_apply, video_ratio_layout, video_ratio_list. For example, if
        // recycler_view and video_ratio_list are both missing, the exception names only
        // recycler_view, because the nested checks stop at the first failure.
        int i;
        TextView textView = (TextView) view.findViewById(R.id.generate_method);
        if (textView != null) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.tv_apply);
                if (textView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.video_ratio_layout);
                    if (linearLayout != null) {
                        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.video_ratio_list);
                        if (recyclerView2 != null) {
                            // The argument order here decides which view each field gets:
                            // generateMethod, recyclerView, tvApply, videoRatioLayout,
                            // videoRatioList. The two TextViews share a type, as do the two
                            // RecyclerViews, so swapping them would still compile but wire the
                            // wrong views. A root that is not a ConstraintLayout fails at the
                            // cast.
                            return new DialogSelectStoryboardFrameBinding((ConstraintLayout) view, textView, recyclerView, textView2, linearLayout, recyclerView2);
                        }
                        i = R.id.video_ratio_list;
                    } else {
                        i = R.id.video_ratio_layout;
                    }
                } else {
                    i = R.id.tv_apply;
                }
            } else {
                i = R.id.recycler_view;
            }
        } else {
            i = R.id.generate_method;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogSelectStoryboardFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogSelectStoryboardFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A parent, when given, only supplies layout params, since attachToRoot stays false. When
        // z is true the view is added by hand, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_select_storyboard_frame_draw_mode3, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
