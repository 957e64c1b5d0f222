/*
 * Holds typed references to the views of the adapter_member_reviews layout: a CircleImageView
 * avatar, an id TextView, a "more" LinearLayout, an AndRatingBar and a text view, all under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which resolves the
 * five children by id in declaration order. bind returns a binding with every field non-null, or
 * it throws a NullPointerException naming the first id that is absent. getRoot returns the
 * ConstraintLayout, which is the view to attach or use as an item view.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.twd.R;
import com.bl.twd.widget.CircleImageView;

import per.wsj.library.AndRatingBar;

public final class MemberReviewsBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final CircleImageView avatar;

    @androidx.annotation.NonNull
    public final TextView idText;

    @androidx.annotation.NonNull
    public final LinearLayout more;

    @androidx.annotation.NonNull
    public final AndRatingBar rating;

    @androidx.annotation.NonNull
    public final TextView text;

    private MemberReviewsBinding2(
            @androidx.annotation.NonNull ConstraintLayout rootLayout,
            @androidx.annotation.NonNull CircleImageView avatar,
            @androidx.annotation.NonNull TextView idText,
            @androidx.annotation.NonNull LinearLayout more,
            @androidx.annotation.NonNull AndRatingBar rating,
            @androidx.annotation.NonNull TextView text) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.idText = idText;
        this.more = more;
        this.rating = rating;
        this.text = text;
    }

    /**
     * Five lookups run in sequence and stop at the first null. rootView must be a
     * ConstraintLayout, unlike the LinearLayout roots used by the other bindings in this package.
     */
    @androidx.annotation.NonNull
    public static MemberReviewsBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.comment_avatar;
            CircleImageView avatar = rootView.findViewById(R.id.comment_avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.comment_id;
            TextView idText = rootView.findViewById(R.id.comment_id);
            if (idText == null) {
                break missingId;
            }

            id = R.id.comment_more;
            LinearLayout more = rootView.findViewById(R.id.comment_more);
            if (more == null) {
                break missingId;
            }

            id = R.id.comment_rating;
            AndRatingBar rating = rootView.findViewById(R.id.comment_rating);
            if (rating == null) {
                break missingId;
            }

            id = R.id.comment_text;
            TextView text = rootView.findViewById(R.id.comment_text);
            if (text == null) {
                break missingId;
            }

            return new MemberReviewsBinding2((ConstraintLayout) rootView, avatar, idText, more,
                    rating, text);
        }
        // Reached only through a break. For example, if comment_rating is absent, avatar, id and
        // more are found first and the message names comment_rating.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static MemberReviewsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Without a parent, the layout_ attributes on the root ConstraintLayout are ignored.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MemberReviewsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done by addView, so the inflater
        // returns the layout root that bind casts.
        View root = inflater.inflate(R.layout.adapter_member_reviews, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
