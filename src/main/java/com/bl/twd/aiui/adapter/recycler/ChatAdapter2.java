/*
 * Draws a chat transcript of StreamInfo messages as speech bubbles. Messages with role "user" use
 * the right-hand layout and avatar, and every other role uses the left-hand layout and avatar.
 * Each avatar URL has a timestamp that is refreshed whenever the URL is set. That timestamp is
 * passed to Glide as the signature, so a new set call forces a reload even when the URL is
 * unchanged. captureItemBitmap brings a row on screen and copies its bubble layout into a Bitmap.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.imagecache.LongCacheKey;
import com.bl.twd.R;
import com.bl.twd.contract.ActivityContract;
import com.bl.twd.contract.DataLoader;
import com.bl.twd.network.bean.StreamInfo;
import com.bl.twd.utils.DisplayUtil;
import com.bl.twd.widget.BubbleDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ChatAdapter2 extends DataListAdapter<StreamInfo> implements DataLoader, ActivityContract {

    private static final int TYPE_RIGHT = 1;
    private static final int TYPE_LEFT = 0;
    private String rightAvatarUrl;

    private String leftAvatarUrl;
    /**
     * The stamps stay 0 until the matching avatar setter runs. They change the Glide cache key
     * each time an avatar is set.
     */
    private long rightAvatarStamp = 0;
    private long leftAvatarStamp = 0;


    public ChatAdapter2(@NonNull Context context) {
        super(context);
    }

    /**
     * Stamps the current time and rebinds every row, so all left bubbles reload the avatar.
     */
    public void setLeftAvatar(String avatarUrl) {
        this.leftAvatarUrl = avatarUrl;
        leftAvatarStamp = System.currentTimeMillis();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type comes from getItemViewType. Any value other than TYPE_RIGHT is shown with
        // the left layout.
        switch (i) {
            case TYPE_RIGHT:
                return new RightViewHolder();
            default:
                return new LeftViewHolder();
        }
    }

    @Override
    public int getItemViewType(int position) {
        StreamInfo streamInfo = getItem(position);
        // The literal is the receiver of equals, so a null role does not throw. A null role,
        // "assistant" and any unknown role all map to the left layout.
        if ("user".equals(streamInfo.getRole())) {
            return TYPE_RIGHT;
        } else if ("assistant".equals(streamInfo.getRole())) {
            return TYPE_LEFT;
        }
        return TYPE_LEFT;
    }

    public String getLeftAvatar() {
        return leftAvatarUrl;
    }

    /**
     * Returns null when the RecyclerView is null, when the position is outside the attached
     * adapter's range, or when no holder of the two chat types is laid out at that position
     * afterwards. Off the main thread, the method starts a smooth scroll and waits 100 ms. A row
     * that is not yet attached after that wait gives null.
     */
    public Bitmap captureItemBitmap(RecyclerView recyclerView, int position) {
        if (recyclerView != null && position >= 0 && position < recyclerView.getAdapter().getItemCount()) {

            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the UI thread a sleep would block the scroll, so the scroll and layout run now.
                scrollAndLayOutNow(recyclerView, position);
            } else {
                recyclerView.smoothScrollToPosition(position);

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }


            // This returns null for a position that is not currently laid out, and neither
            // instanceof branch accepts null.
            RecyclerView.ViewHolder viewHolder  = recyclerView.findViewHolderForAdapterPosition(position);

            View contentView = null;
            if (viewHolder instanceof RightViewHolder) {
                contentView = ((RightViewHolder) viewHolder).contentLayout;
                contentView.setDrawingCacheEnabled(true);
                contentView.buildDrawingCache();
            } else if (viewHolder instanceof LeftViewHolder) {
                contentView = ((LeftViewHolder) viewHolder).contentLayout;
                contentView.setDrawingCacheEnabled(true);
                contentView.buildDrawingCache();
            }

            if (contentView != null) {
                // The drawing cache is copied into a new Bitmap before the cache is disabled.
                // Disabling it destroys the cache, and the returned image must outlive it.
                Bitmap bitmap = Bitmap.createBitmap(contentView.getDrawingCache());
                contentView.setDrawingCacheEnabled(false);
                return bitmap;
            }
        }
        return null;
    }

    /**
     * Works like setLeftAvatar, but for the user's side.
     */
    public void setRightAvatar(String avatarUrl) {
        this.rightAvatarUrl = avatarUrl;
        rightAvatarStamp = System.currentTimeMillis();
        notifyDataSetChanged();
    }

    public String getRightAvatar() {
        return rightAvatarUrl;
    }

    /**
     * Field initialisers run after the super constructor, which inflates item_chat_right_tw. That
     * ordering is why these findViewById lookups can find their views.
     */
    private final class RightViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView contentText = findViewById(R.id.content_tv);
        private final ImageView headImage = findViewById(R.id.head_iv);
        private final LinearLayout  contentLayout = findViewById(R.id.content_ll);

        public RightViewHolder() {
            super(R.layout.item_chat_right_tw);
        }

        @Override
        public void bind(final int position) {
            // A new bubble is built on every bind. Its sizes are given in dp and converted to
            // pixels through DisplayUtil.
            BubbleDrawable bubbleDrawable = new BubbleDrawable(5, DisplayUtil.dp2px(8.0F));
            bubbleDrawable.setArrowHeight(DisplayUtil.dp2px(3.0F));
            bubbleDrawable.setEdgeGap(DisplayUtil.dp2px(8.0F));
            bubbleDrawable.setArrowWidth(DisplayUtil.dp2px(12.0F));
            bubbleDrawable.setUniformPadding(DisplayUtil.dp2px(10.0F));
            bubbleDrawable.setColor(getResources().getColor(R.color.c95ec69));
            contentText.setBackground(bubbleDrawable);
            contentText.setText(getItem(position).getContent());
            // Disk caching is off and the memory cache stays on. The rightAvatarStamp signature
            // changes the memory key after each setRightAvatar call, which forces a fresh load.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .skipMemoryCache(false)
                    .placeholder(R.mipmap.icon_role_right);
            Glide.with(getContext())
                    .load(rightAvatarUrl)
                    .apply(options)
                    .signature(new LongCacheKey(rightAvatarStamp))
                    .into(headImage);

        }

    }


    /**
     * Mirrors RightViewHolder for non-user messages. It uses its own layout, bubble colour,
     * placeholder and the left avatar fields.
     */
    private final class LeftViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView headImage = findViewById(R.id.head_iv);
        private final TextView contentText = findViewById(R.id.content_tv);
        private final LinearLayout contentLayout = findViewById(R.id.content_ll);

        public LeftViewHolder() {
            super(R.layout.item_chat_letf_tw);
        }

        @Override
        public void bind(final int position) {
            BubbleDrawable bubbleDrawable = new BubbleDrawable(3, DisplayUtil.dp2px(8.0F));
            bubbleDrawable.setArrowHeight(DisplayUtil.dp2px(3.0F));
            bubbleDrawable.setEdgeGap(DisplayUtil.dp2px(8.0F));
            bubbleDrawable.setArrowWidth(DisplayUtil.dp2px(12.0F));
            bubbleDrawable.setUniformPadding(DisplayUtil.dp2px(10.0F));
            bubbleDrawable.setColor(getResources().getColor(R.color.cf4f4f4));

            contentText.setBackground(bubbleDrawable);
            contentText.setText(getItem(position).getContent());
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .skipMemoryCache(false)
                    .placeholder(R.mipmap.icon_role_left);
            Glide.with(getContext())
                    .load(leftAvatarUrl)
                    .apply(options)
                    .signature(new LongCacheKey(leftAvatarStamp))
                    .into(headImage);

        }

    }


}
