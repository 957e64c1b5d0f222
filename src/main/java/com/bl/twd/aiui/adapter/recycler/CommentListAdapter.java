/*
 * Binds Comment beans into list rows through the quick-adapter base: each row shows an avatar
 * loaded with Glide, the user id, a star rating set from the score, the comment text, and a "more"
 * area that shows only when the bean says more comments exist. The default constructor registers
 * that area as a child-click view, so taps on it reach the adapter's child-click listener. The
 * constructor that takes a layout registers nothing, so rows built from it report no "more" taps.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.Comment;
import com.bl.twd.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import per.wsj.library.AndRatingBar;

public class CommentListAdapter extends BaseQuickAdapter<Comment, CommentListAdapter.CommentViewHolder> {

    public CommentListAdapter() {
        super(R.layout.adapter_comment);
        // A custom layout passed to the other constructor gets no click registration on
        // comment_more.
        addChildClickViewIds(R.id.comment_more);
    }

    public CommentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull CommentViewHolder holder, Comment item) {
        CircleImageView comment_avatar = (CircleImageView) holder.getView(R.id.comment_avatar);
        TextView comment_id = (TextView) holder.getView(R.id.comment_id);
        AndRatingBar comment_rating = (AndRatingBar) holder.getView(R.id.comment_rating);
        TextView comment_text = (TextView) holder.getView(R.id.comment_text);
        LinearLayout comment_more = (LinearLayout) holder.getView(R.id.comment_more);

        // The gray head image covers both loading time and a failed or missing avatar address.
        Glide.with(comment_avatar).load(item.getAvatar()).error(R.mipmap.icon_head_gray).placeholder(R.mipmap.icon_head_gray).into(comment_avatar);
        // String.valueOf is needed here, since setText with an int would treat the id as a string
        // resource id.
        comment_id.setText(String.valueOf(item.getUserId()));
        comment_rating.setRating(item.getScore());
        comment_text.setText(item.getComment());
        // GONE rather than INVISIBLE, so rows without further comments take no space; both states
        // are set because holders are reused between rows.
        comment_more.setVisibility(item.getMoreComment() ? View.VISIBLE : View.GONE);
    }

    static class CommentViewHolder extends BaseViewHolder {

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
