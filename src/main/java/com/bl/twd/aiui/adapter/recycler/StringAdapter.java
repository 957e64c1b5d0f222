/*
 * Shows a list of strings, one per row, in the content_tv view of item_text or of the layout given
 * to the second constructor.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;

public class StringAdapter extends DataListAdapter<String> {

    /**
     * Each holder reads this value when it is constructed, so it must be set before any view
     * holder is created.
     */
    private int layoutId = R.layout.item_text;

    public StringAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StringViewHolder();
    }

    public StringAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    private final class StringViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder>.ViewHolder {

        /**
         * Initialised after super(layoutId) inflates the row, so the lookup finds the inflated
         * view.
         */
        private final TextView contentText = findViewById(R.id.content_tv);

        private StringViewHolder() {
            super(layoutId);
        }

        @Override
        public void bind(final int position) {
            contentText.setText(getItem(position));
        }

    }


}
