package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.R;
import com.bl.twd.network.bean.ArticleTypeBean;
import com.bl.twd.utils.GsonUtils;

import com.bl.twd.utils.LogUtils;

/**
 * Single-choice list of article types; only the item at selectedPosition is drawn highlighted,
 * with a white title and its select icon.
 */
public class ArticleTypeAdapter extends DataListAdapter<ArticleTypeBean> {
    private int layoutId = R.layout.item_article_type;
    public ArticleTypeAdapter(Context context) {
        super(context);
    }

    public ArticleTypeAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    //current selected position
    private int selectedPosition = 0;

    //last selected position
    private int lastSelectedPosition = 0;

    /**
     * set highlight position
     *
     * @param position item position
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        // Both rows are refreshed: the old one to drop its highlight and the new one to gain it.
        // The assignment inside the second call keeps lastSelectedPosition in step for the next
        // change.
        selectedPosition = position;
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(lastSelectedPosition = selectedPosition);


    }

    @Override
    @NonNull
    public AppAdapter<?>.GrammarStateFactory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleTypeAdapter.ArticleTypeViewHolder();
    }

    private final class ArticleTypeViewHolder extends AppAdapter<AppAdapter<?>.GrammarStateFactory>.GrammarStateFactory {

        private final TextView contentView = (TextView) findViewById(R.id.content_tv);
        private final ImageView iconView = (ImageView) findViewById(R.id.iv);
        private final LinearLayout itemLayout = (LinearLayout) findViewById(R.id.item_ll);
        private ArticleTypeViewHolder() {
            super(layoutId);
        }

        /**
         * Highlight depends only on the position matching selectedPosition, so every bind must set
         * both branches fully, or a recycled row keeps the previous row's colour and icon.
         */
        @Override
        public void bind(int position) {
            // The bean is logged as JSON on every bind, so this runs on each scroll.
            ArticleTypeBean bean = getItem(position);
            LogUtils.debug(GsonUtils.beanToJson(bean));
            contentView.setText(bean.getContent());
            if (position == selectedPosition) {
                itemLayout.setSelected(true);
                contentView.setTextColor(getColor(R.color.white));
                ImageLoader.with(getContext())
                        .applyStyle(R.mipmap.ic_article_type_1, R.mipmap.ic_article_type_1,"")
                        .load(bean.getSelectIcon())
                        .intoView(iconView);
            }else{
                itemLayout.setSelected(false);
                contentView.setTextColor(getColor(R.color.title_color));
                ImageLoader.with(getContext())
                        .applyStyle(R.mipmap.ic_article_type_1, R.mipmap.ic_article_type_1,"")
                        .load(bean.getUnSelectIcon())
                        .intoView(iconView);
            }
        }
    }

}
