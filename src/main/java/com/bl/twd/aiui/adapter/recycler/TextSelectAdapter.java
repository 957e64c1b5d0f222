/*
 * Lists text options, and each option may carry a nested second option (mTextBean) shown on the
 * same row. select sends a tap to a single-choice path that clears every flag and sets one, or,
 * depending on selectionMode, to a multi-choice path that flips one flag. templateType 2 makes
 * both paths act on the nested bean instead of the row's own. getSelectedBeans and
 * getSelectedTitles read the flags back in list order, taking the row's own bean before its nested
 * one.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

public class TextSelectAdapter extends DataListAdapter<TextBean> {

    /**
     * select mode: 0 = one, otherwise more
     */
    private int selectionMode = 0;

    public TextSelectAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DoubleTextViewHolder();
    }

    public void setSelectionMode(int selectMode) {
        this.selectionMode = selectMode;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    /**
     * 选中
     *
     * @param position
     */
    @SuppressLint("NotifyDataSetChanged")
    private void selectItem(int position, int templateType) {
        // Clears the flags on every row and nested bean first, so afterwards one bean is selected
        // across the whole list. The full refresh is needed because any row may have lost its
        // mark.
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            getData().get(i).selected = false;
            if (getData().get(i).mTextBean != null) {
                getData().get(i).mTextBean.selected = false;
            }
        }
        if (templateType == 2) {
            getData().get(position).mTextBean.selected = true;
        } else {
            getData().get(position).selected = true;
        }
        notifyDataSetChanged();
    }

    /**
     * 点击切换状态
     *
     * @param position
     */
    @SuppressLint("NotifyDataSetChanged")
    private void toggleItem(int position, int templateType) {
        // Only the tapped bean flips and other selections stay, but the whole list is still
        // refreshed.
        if (templateType == 2) {
            getData().get(position).mTextBean.toggleSelected();
        } else {
            getData().get(position).toggleSelected();
        }
        notifyDataSetChanged();
    }

    public void select(int position, int templateType) {
        // Mode 0 takes the single-choice path; any other value toggles.
        if (selectionMode == 0) {
            selectItem(position, templateType);
        } else {
            toggleItem(position, templateType);
        }
    }

    /**
     * Joins titles with "、", then drops the trailing separator. With no selection the builder is
     * empty, so an empty string is returned.
     */
    public String getSelectedTitles() {
        StringBuilder builder = new StringBuilder();
        List<TextBean> selectedList = getSelectedBeans();
        int size = selectedList.size();
        for (int i = 0; i < size; i++) {
            builder.append(selectedList.get(i).title).append("、");
        }
        if (builder.length() == 0) {
            return "";
        }
        // The separator is one character, so deleting the last character removes it: titles "a"
        // and "b" build "a、b、", which becomes "a、b".
        return builder.deleteCharAt(builder.length() - 1).toString();
    }

    public List<TextBean> getSelectedBeans() {
        List<TextBean> selectedList = new ArrayList<>();
        int size = getData().size();
        // Walks the rows in order and checks each row's own bean before its nested one; in mode 0
        // it returns at the first hit. For example, with row A selected and row B's nested bean
        // selected, mode 0 yields [A] and mode 1 yields [A, B's nested bean].
        for (int i = 0; i < size; i++) {
            TextBean bean = getData().get(i);
            if (bean.selected) {
                selectedList.add(bean);
                if (selectionMode == 0) {
                    return selectedList;
                }
            }
            if (bean.mTextBean != null && bean.mTextBean.selected) {
                selectedList.add(bean.mTextBean);
                if (selectionMode == 0) {
                    return selectedList;
                }
            }
        }
        return selectedList;
    }

    private final class DoubleTextViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView titleView = (TextView) findViewById(R.id.content_tv);
        private final TextView subtitleView = (TextView) findViewById(R.id.content_tv2);
        private final ImageView iconView = (ImageView) findViewById(R.id.iv);
        private final ImageView subIconView = (ImageView) findViewById(R.id.iv2);

        private DoubleTextViewHolder() {
            super(R.layout.item_text_select_double);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);
            titleView.setText(item.title);
            iconView.setSelected(item.selected);
            // Visibility is set in both branches because holders are recycled. Without the else, a
            // row with no nested bean could show a previous row's second title and icon.
            if (item.mTextBean != null) {
                subtitleView.setVisibility(View.VISIBLE);
                subIconView.setVisibility(View.VISIBLE);
                subtitleView.setText(item.mTextBean.title);
                subIconView.setImageResource(item.mTextBean.imgId);
                subIconView.setSelected(item.mTextBean.selected);
            } else {
                subtitleView.setVisibility(View.GONE);
                subIconView.setVisibility(View.GONE);
            }
        }

    }

}
