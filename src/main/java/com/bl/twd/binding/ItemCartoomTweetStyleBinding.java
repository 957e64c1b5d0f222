/*
 * Maps a list item layout with a ConstraintLayout root to two RoundImageView fields, an ImageView
 * and a TextView. inflate feeds the inflated root to bind, which resolves the four children by id
 * and constructs the binding only when none is missing. The first missing id is reported through a
 * NullPointerException. RoundImageView comes from the shared widget package, so the layout must
 * declare those two views with that class.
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

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;

public final class ItemCartoomTweetStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RoundImageView bgSelectIv;
    @NonNull
    public final RoundImageView iv;
    @NonNull
    public final ImageView moreIv;
    @NonNull
    public final TextView tv;

    /**
     * The arguments arrive in the same order bind passes them. bgSelectIv and iv share a type, so
     * swapping them would compile without error.
     */
    private ItemCartoomTweetStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView bgSelectIv, @NonNull RoundImageView iv, @NonNull ImageView moreIv,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.bgSelectIv = bgSelectIv;
        this.iv = iv;
        this.moreIv = moreIv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartoomTweetStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching and, when requested, added to parent afterwards. A
     * null parent with attachToParent true throws at addView.
     */
    @NonNull
    public static ItemCartoomTweetStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cartoom_tweet_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each failed lookup breaks out of the labelled block. id then holds the resource being
     * searched for, so the message below always names the view that stopped binding.
     */
    @NonNull
    public static ItemCartoomTweetStyleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg_select_iv;
            RoundImageView bgSelectIv = rootView.findViewById(id);
            if (bgSelectIv == null) {
                break missingId;
            }

            // This id and R.id.tv are separate resources, and each must exist in the layout for
            // bind to succeed.
            id = R.id.iv;
            RoundImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.more_iv;
            ImageView moreIv = rootView.findViewById(id);
            if (moreIv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemCartoomTweetStyleBinding((ConstraintLayout) rootView, bgSelectIv, iv,
                    moreIv, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
