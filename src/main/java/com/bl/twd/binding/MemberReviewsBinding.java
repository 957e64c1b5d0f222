/*
 * Inflates the activity_member_reviews screen layout and binds its views as typed fields: a
 * RecyclerView, four TextViews, an AndRatingBar, a SmartRefreshLayout and a nested
 * TitleBarBinding2 for an included title bar. Both inflate overloads call bind, which checks the
 * required views one by one in a fixed order. bind returns a binding only when every view is
 * present. Otherwise it throws NullPointerException naming the first ID that could not be found,
 * so the field order and the error message depend on that lookup sequence.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import per.wsj.library.AndRatingBar;

public final class MemberReviewsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final TextView commentNumber;

    @NonNull
    public final AndRatingBar commentRating;

    @NonNull
    public final TextView commentScore;

    @NonNull
    public final TextView commentScoreLabel;

    @NonNull
    public final TextView commentTotalScore;

    /**
     * Unlike the other fields, this holds the binding object that TitleBarBinding2.bind builds for
     * the included view, not the raw View.
     */
    @NonNull
    public final TitleBarBinding2 includeTitle;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private MemberReviewsBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView commentList, @NonNull TextView commentNumber,
            @NonNull AndRatingBar commentRating, @NonNull TextView commentScore,
            @NonNull TextView commentScoreLabel, @NonNull TextView commentTotalScore,
            @NonNull TitleBarBinding2 includeTitle,
            @NonNull SmartRefreshLayout srlRefresh) {
        this.root = root;
        this.commentList = commentList;
        this.commentNumber = commentNumber;
        this.commentRating = commentRating;
        this.commentScore = commentScore;
        this.commentScoreLabel = commentScoreLabel;
        this.commentTotalScore = commentTotalScore;
        this.includeTitle = includeTitle;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MemberReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberReviewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches through addView only when requested.
        View root = inflater.inflate(R.layout.activity_member_reviews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberReviewsBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so the single throw site after the block can
        // report whichever view was missing.
        int id;
        // Each successful lookup goes one level deeper, and a null result falls out of the nesting
        // to the break below.
        missingId: {
            // For example, if comment_list is found but comment_number is not, id has already been
            // set to R.id.comment_number, so the message names that view.
            id = R.id.comment_list;
            RecyclerView commentList = (RecyclerView) rootView.findViewById(R.id.comment_list);
            if (commentList != null) {
                id = R.id.comment_number;
                TextView commentNumber = (TextView) rootView.findViewById(R.id.comment_number);
                if (commentNumber != null) {
                    id = R.id.comment_rating;
                    AndRatingBar commentRating = (AndRatingBar) rootView.findViewById(R.id.comment_rating);
                    if (commentRating != null) {
                        id = R.id.comment_score;
                        TextView commentScore = (TextView) rootView.findViewById(R.id.comment_score);
                        if (commentScore != null) {
                            id = R.id.comment_score_label;
                            TextView commentScoreLabel = (TextView) rootView.findViewById(R.id.comment_score_label);
                            if (commentScoreLabel != null) {
                                id = R.id.comment_total_score;
                                TextView commentTotalScore = (TextView) rootView.findViewById(R.id.comment_total_score);
                                if (commentTotalScore != null) {
                                    id = R.id.include_title;
                                    View includeTitle = rootView.findViewById(R.id.include_title);
                                    if (includeTitle != null) {
                                        // The include root is bound by TitleBarBinding2.bind
                                        // before the next lookup, so anything that call throws is
                                        // raised before srlRefresh is checked.
                                        TitleBarBinding2 binding = TitleBarBinding2.bind(includeTitle);
                                        id = R.id.srlRefresh;
                                        SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(R.id.srlRefresh);
                                        if (srlRefresh != null) {
                                            // This return is the only success path and is reached
                                            // only after all eight lookups succeed.
                                            return new MemberReviewsBinding((ConstraintLayout) rootView, commentList, commentNumber, commentRating, commentScore, commentScoreLabel, commentTotalScore, binding, srlRefresh);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, because full success has already returned
            // from inside the nested ifs.
            break missingId;
        }
        // id still holds the first failed lookup, since no later assignment runs after a null
        // result.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
