/*
 * Binds the activity_member_service_description layout, whose ConstraintLayout root contains an
 * included title bar and a description TextView. bind finds the include's view, wraps it in a
 * TitleBarBinding2 through that class's own bind, and then finds the TextView. Both must exist, or
 * bind throws naming the one it could not find.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.twd.R;

/**
 * {@link com.bl.twd.R.layout#activity_member_service_description} 的视图绑定
 */
public final class MemberServiceDescriptionBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Nested binding for the included title bar, created from the view found under include_title
     * rather than stored as a plain view reference.
     */
    @androidx.annotation.NonNull
    public final TitleBarBinding2 titleBinding;

    @androidx.annotation.NonNull
    public final TextView memberServiceDescTv;

    private MemberServiceDescriptionBinding(
            @androidx.annotation.NonNull
            ConstraintLayout layout,
            @androidx.annotation.NonNull TitleBarBinding2 titleBinding2,
            @androidx.annotation.NonNull TextView memberServiceDescTextView
    ) {
        rootLayout = layout;
        titleBinding = titleBinding2;
        memberServiceDescTv = memberServiceDescTextView;
    }

    @androidx.annotation.NonNull
    public static MemberServiceDescriptionBinding bind(@androidx.annotation.NonNull View view) {
        int id;
        id = R.id.include_title;
        // The include is fetched as a plain View and handed whole to TitleBarBinding2.bind.
        final View includeTitleView = view.findViewById(R.id.include_title);
        if (includeTitleView != null) {
            final TitleBarBinding2 titleBinding2 = TitleBarBinding2.bind(includeTitleView);
            // id is reassigned only after the nested bind returns, so the message below names
            // either include_title or member_service_des, never an id inside the title bar.
            id = R.id.member_service_des;
            final TextView memberServiceDescTextView = view.findViewById(R.id.member_service_des);
            if (memberServiceDescTextView != null) {
                // The root is cast to ConstraintLayout; another root type throws
                // ClassCastException.
                return new MemberServiceDescriptionBinding((ConstraintLayout) view, titleBinding2, memberServiceDescTextView);
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static MemberServiceDescriptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static MemberServiceDescriptionBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View view = inflater.inflate(R.layout.activity_member_service_description, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
