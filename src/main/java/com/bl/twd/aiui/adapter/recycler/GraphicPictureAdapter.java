/*
 * Renders text-on-background cards from TextBean items and can capture one card as a Bitmap. Each
 * item supplies only its title. The adapter-wide textBean set through setTextBean supplies the
 * shared style: background image, URL or colour, alpha, font size, colour, spacing, typeface and
 * an optional watermark. setItemSize fixes the card size, and while it has not been called the
 * size and padding code in bind is skipped. captureItem scrolls the list to a position, looks up
 * the bound PictureViewHolder and copies its content layout into a new bitmap.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.bl.twd.widget.RotateTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bl.twd.utils.LogUtils;

public class GraphicPictureAdapter extends DataListAdapter<TextBean> {
    /**
     * -1 means no fixed size: bind then leaves the card's layout size and text padding untouched.
     */
    private int itemWidth = -1;
    private int itemHeight = -1;

    /**
     * Style shared by every row, as opposed to the per-row TextBean that bind reads with getItem.
     */
    private TextBean textBean;

    public GraphicPictureAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns null when the view is missing, the position is out of range, or the holder is still
     * not attached after the wait. Off the UI thread it blocks the calling thread for 500 ms, and
     * the wait is not retried if the scroll takes longer.
     */
    public Bitmap captureItem(RecyclerView recyclerView, int position) {
        // The range check uses the RecyclerView's own adapter count, so position must be valid for
        // whichever adapter is attached.
        if (recyclerView != null && position >= 0 && position < recyclerView.getAdapter().getItemCount()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // on the UI thread a wait would block the scroll, so the scroll and layout run now
                scrollAndLayOutNow(recyclerView, position);
            } else {
                recyclerView.smoothScrollToPosition(position);
                // give the scroll time to bring the item on screen before grabbing its view
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Only a holder that is laid out for this position is found; if the scroll has not
            // reached it yet the lookup fails and null is returned.
            PictureViewHolder holder = (PictureViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                return null;
            }
            // Only the content layout is captured, so the bitmap size equals that layout's current
            // size.
            View itemView = holder.contentCl;
            itemView.setDrawingCacheEnabled(true);
            itemView.buildDrawingCache();
            // The cache bitmap belongs to the view and is dropped when caching is turned off on
            // the next line, so a copy is made first to outlive it.
            Bitmap bitmap = Bitmap.createBitmap(itemView.getDrawingCache());
            itemView.setDrawingCacheEnabled(false);
            return bitmap;
        }
        return null;
    }

    /**
     * Takes effect for rows bound afterwards; rows already on screen keep their old size until
     * they are rebound.
     */
    public void setItemSize(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent and viewType are ignored: every row uses the same holder, which inflates its own
        // layout.
        return new PictureViewHolder();
    }

    public TextBean getTextBean() {
        return textBean;
    }

    /**
     * Like setItemSize, this only affects later binds, so callers need to refresh the list for
     * visible rows to change.
     */
    public void setTextBean(TextBean textBean) {
        this.textBean = textBean;
        LogUtils.e(GsonUtils.beanToJson(textBean));
    }

    private final class PictureViewHolder extends  ViewHolder {

        private final ConstraintLayout contentCl;
        private final TextView textTv;
        private final RotateTextView watermarkTv;
        private final ImageView bgIv;

        public PictureViewHolder() {
            super(R.layout.item_graphic_picture);

            contentCl = (ConstraintLayout) findViewById(R.id.content_cl);
            textTv = (TextView) findViewById(R.id.text_tv);
            watermarkTv = (RotateTextView) findViewById(R.id.watermark_rtv);
            bgIv = (ImageView) findViewById(R.id.bg_iv);
        }

        @Override
        public void bind(int position) {
            // This local shadows the adapter field, which is why the shared style is always
            // reached through GraphicPictureAdapter.this.textBean.
            TextBean textBean = getItem(position);
            textTv.setText(textBean.title);
            // Default 16sp size, overwritten further down by the shared style's fontSize when a
            // style is set.
            textTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,Utils.sp2px(16));
            if (itemWidth != -1) {
                ViewGroup.LayoutParams layoutParams = contentCl.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                contentCl.setLayoutParams(layoutParams);

                // Padding is only applied together with a fixed card size; the bottom padding is
                // always 0.
                if (GraphicPictureAdapter.this.textBean != null) {
                    textTv.setPadding(Utils.dip2px(GraphicPictureAdapter.this.textBean.left), Utils.dip2px(GraphicPictureAdapter.this.textBean.top), Utils.dip2px(GraphicPictureAdapter.this.textBean.right), 0);
                }
            }
            if (GraphicPictureAdapter.this.textBean != null) {
                // The background source is chosen in this order: resource id unless -1, then image
                // URL, then colour string. Both caches are skipped, so every bind reloads the
                // image.
                if (GraphicPictureAdapter.this.textBean.imgId != -1) {
                    Glide.with(getContext()).load(GraphicPictureAdapter.this.textBean.imgId).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(bgIv);
                } else if (StringUtil.isNotBlank(GraphicPictureAdapter.this.textBean.imgUrl)) {
                    Glide.with(getContext()).load(GraphicPictureAdapter.this.textBean.imgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true).error(GraphicPictureAdapter.this.textBean.imgId).into(bgIv);
                } else if (StringUtil.isNotBlank(GraphicPictureAdapter.this.textBean.colorStr)) {
                    // The colour is set as the view background, and the same colour is passed to
                    // Glide as a placeholder drawable.
                    bgIv.setBackgroundColor(Color.parseColor(GraphicPictureAdapter.this.textBean.colorStr));
                    Glide.with(getContext()).asBitmap().load("").diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(new ColorDrawable(Color.parseColor(GraphicPictureAdapter.this.textBean.colorStr))).error(GraphicPictureAdapter.this.textBean.imgId).into(bgIv);
                }
                // Alpha applies to the background view only, not to the text.
                bgIv.setAlpha(GraphicPictureAdapter.this.textBean.alpha);
                textTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,Utils.sp2px(GraphicPictureAdapter.this.textBean.fontSize));
                if (StringUtil.isNotEmpty(GraphicPictureAdapter.this.textBean.fontColorStr)) {
                    textTv.setTextColor(Color.parseColor(GraphicPictureAdapter.this.textBean.fontColorStr));
                }
                if (GraphicPictureAdapter.this.textBean.fontInterval != -1) {
                    // fontInterval is divided by 50 to give letter spacing in ems; for example 25
                    // becomes 0.5 em and 50 becomes 1 em.
                    textTv.setLetterSpacing((float) GraphicPictureAdapter.this.textBean.fontInterval / 50);
                }
                if (GraphicPictureAdapter.this.textBean.lineInterval != -1) {
                    // lineInterval is added in pixels on top of the normal line height, with the
                    // multiplier kept at 1.
                    textTv.setLineSpacing(GraphicPictureAdapter.this.textBean.lineInterval, 1.0f);
                }
                // The typeface is loaded from file only when the path is non-empty and the file
                // exists; otherwise the previous typeface stays.
                if (StringUtil.isNotEmpty(GraphicPictureAdapter.this.textBean.fontPath) && FileUtil.isExist(GraphicPictureAdapter.this.textBean.fontPath)) {
                    Typeface typeFace = Typeface.createFromFile(GraphicPictureAdapter.this.textBean.fontPath);
                    textTv.setTypeface(typeFace);
                }
                if (GraphicPictureAdapter.this.textBean.mTextBean != null) {
                    watermarkTv.setText(GraphicPictureAdapter.this.textBean.mTextBean.text);
                    // The watermark text is drawn at a 315 degree angle across the card.
                    watermarkTv.setAngle(315);
                    watermarkTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,Utils.sp2px(GraphicPictureAdapter.this.textBean.mTextBean.fontSize));
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) watermarkTv.getLayoutParams();
                    // The watermark box is twice as wide as it is high; a 300 px item height gives
                    // 600 by 300. If setItemSize was never called, itemHeight is -1, so width and
                    // height become -2 and -1, the values of WRAP_CONTENT and MATCH_PARENT.
                    layoutParams.width = itemHeight * 2;
                    layoutParams.height = itemHeight;
                    watermarkTv.setLayoutParams(layoutParams);
                    // As for the main text, -1 skips the spacing and the /50 scale gives ems.
                    if (GraphicPictureAdapter.this.textBean.mTextBean.fontInterval != -1) {
                        watermarkTv.setLetterSpacing((float) GraphicPictureAdapter.this.textBean.mTextBean.fontInterval / 50);
                    }
                    if (GraphicPictureAdapter.this.textBean.mTextBean.lineInterval != -1) {
                        watermarkTv.setLineSpacing(GraphicPictureAdapter.this.textBean.mTextBean.lineInterval, 1.0f);
                    }
                }
            } else {
                // With no shared style, a fixed background colour at full opacity is restored so
                // recycled rows drop earlier styling.
                bgIv.setBackgroundResource(R.color.backgroud7);
                bgIv.setAlpha(1f);
            }
            // These values are only logged; the measurements come from the last layout pass, so on
            // a first bind they can still be 0.
            LogUtils.e("mTv.getMeasuredHeight() = " + textTv.getMeasuredHeight());
            LogUtils.e("mTv.getMeasuredWidth() = " + textTv.getMeasuredWidth());
            LogUtils.e("mTv.getLineHeight() = " + textTv.getLineHeight());
            // Measured height divided by line height is an integer estimate of the line count.
            // Integer division drops any partial line.
            LogUtils.e("LineCount = " + textTv.getMeasuredHeight() / textTv.getLineHeight());

            // The text layout exists only after the view has been laid out at least once.
            if (textTv.getLayout() != null) {
                LogUtils.e("mTv.getLayout().getLineCount() = " + textTv.getLayout().getLineCount());
                LogUtils.e("mTv.getLayout().getHeight() = " + textTv.getLayout().getHeight());
            }
            LogUtils.e("mBgIv.getMeasuredHeight() = " + bgIv.getMeasuredHeight());
            LogUtils.e("mBgIv.getMeasuredWidth() = " + bgIv.getMeasuredWidth());
        }
    }

}
