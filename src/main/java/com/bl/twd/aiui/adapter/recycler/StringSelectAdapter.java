/*
 * Shows a list of strings with a selection icon per row and keeps two ways of marking the
 * selection: by position or by matching a string value. A position set through setSelectedIndex or
 * setDataWithSelection takes precedence; the value set through setSelectedValue is used only while
 * the index is -1. Each setter redraws the whole list so every row's icon is recomputed in bind.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.utils.StringUtil;

import java.util.List;

public class StringSelectAdapter extends DataListAdapter<String> {
    /**
     * -1 means no selection by position, which switches both bind and getSelectedItem to value
     * matching.
     */
    private int selectedIndex = -1;
    private String selectedValue = null;
    /**
     * The inner holder reads this when it is constructed, so the layout chosen in the constructor
     * applies to every row.
     */
    private int layoutRes = R.layout.item_text_select;

    public StringSelectAdapter(Context context) {
        super(context);
    }

    public StringSelectAdapter(Context context, int layoutRes) {
        super(context);
        this.layoutRes = layoutRes;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedValue(String value) {
        // selectedIndex is left unchanged, so this value only takes effect while the index is -1.
        selectedValue = value;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataWithSelection(List<String> data, int selectedPosition) {
        setData(data);
        this.selectedIndex = selectedPosition;
        notifyDataSetChanged(); // 立即刷新数据集
    }

    public String getSelectedItem() {
        // With no index, the stored value is returned even if no row equals it, and null if none
        // was set.
        if (selectedIndex == -1) {
            return selectedValue;
        }
        return getItem(selectedIndex);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StringSelectViewHolder();
    }

    private final class StringSelectViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder>.ViewHolder {
        private final TextView contentText = (TextView) findViewById(R.id.content_tv);
        private final ImageView selectIcon = (ImageView) findViewById(R.id.select_iv);

        private StringSelectViewHolder() {
            super(layoutRes);
        }

        @Override
        public void bind(int position) {
            contentText.setText(getItem(position));
            // Example: index -1 and value "B" over ["A","B","C"] selects only the row showing "B";
            // with index 2 the icon follows position 2 regardless of the value.
            if(selectedIndex==-1){
                if(StringUtil.isEmpty(selectedValue)){
                    selectIcon.setSelected(false);
                }else{
                    if(selectedValue.equals(getItem(position))){
                        selectIcon.setSelected(true);
                        selectedIndex=-1;
                    }else{
                        selectIcon.setSelected(false);
                    }
                }
            }else{
                selectIcon.setSelected(selectedIndex == position);
            }

        }
    }
}
