/*
 * Abstract RecyclerView adapter that owns a nullable item list and notifies the view of each
 * change. Single inserts, removals and replacements send item-level notifications, while replacing
 * or clearing the whole list sends a full data-set change. addItem and appendItem create an
 * ArrayList on first use, so an adapter can start with no data, and the item count reads 0 while
 * the list is null. Span count, an empty-view flag and a tag are stored settings that callers set
 * and read back, and subclasses supply their own holders.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.content.Context;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DataListAdapter<T> extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder> {

    /**
     * Stays null until setData or an insert creates it. setData keeps the caller's list itself, so
     * later changes made through that list show here without any notification.
     */
    @Nullable
    private List<T> data;

    /**
     * Defaults to 1 and is only stored and returned here.
     */
    private int spanCount =1;

    private boolean emptyViewEnabled;

    private Object tag;

    public DataListAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Scrolls to the position and lays the list out at once, so a row looked up next on the UI
     * thread is already attached.
     */
    protected static void scrollAndLayOutNow(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
        // Measures with the view's current width and height as exact specs, so the forced layout
        // pass keeps its size while placing rows for the new position.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.EXACTLY));
        recyclerView.layout(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());
    }

    public void removeItem(@IntRange(from = 0) int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public void setSpanCount(@IntRange(from = 0) int spanCount) {
        this.spanCount = spanCount;
    }

    public T getItem(@IntRange(from = 0) int index) {
        // With no list every index yields null. Otherwise List.get throws for an index outside
        // 0..size-1.
        if (data == null) return null;
        return data.get(index);
    }

    public void remove(@NonNull T object) {
        // indexOf matches by equals and finds only the first occurrence, so with duplicates just
        // the earliest one is removed. An absent object changes nothing.
        final int index = data.indexOf(object);
        if (index != -1) {
            removeItem(index);
        }
    }

    @Nullable
    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    public int getDataSize() {
        if (data == null) return 0;
        return data.size();
    }

    public void setItem(@IntRange(from = 0) int index, @NonNull T object) {
        if (data == null) {
            data = new ArrayList<>();
        }

        data.set(index, object);
        notifyItemChanged(index);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void addItem(@IntRange(from = 0) int index, @NonNull T object) {
        if (data == null) {
            data = new ArrayList<>();
        }

        // An index at or past the end appends the object and resets index to its real slot, so the
        // notification matches. With 3 items and index 7, the object lands at 3 and row 3 is
        // announced.
        if (index < data.size()) {
            data.add(index, object);
        } else {
            data.add(object);
            index = data.size() - 1;
        }

        notifyItemInserted(index);
    }

    public boolean contains2(T object) {
        return data != null && object != null && data.contains(object);
    }

    public void clear2() {
        // Skips the full refresh when there is nothing to clear.
        if (data != null && data.size() != 0) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    public boolean containsItemAt(@IntRange(from = 0) int index) {
        // getItem gives null when no list exists, and contains2 returns false for null, so this
        // returns false instead of throwing in that case. For a present index it is true unless
        // the stored item is null.
        final T object = getItem(index);
        return contains2(object);
    }

    public void setData(@Nullable List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void appendItem(@NonNull T object) {
        if (data == null) {
            data = new ArrayList<>();
        }

        addItem(data.size(), object);
    }

    public void setTag(@NonNull Object tag) {
        this.tag = tag;
    }

    public boolean isEmptyViewEnabled() {
        return emptyViewEnabled;
    }

    public void addAll(List<T> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        // An empty or missing list is replaced by the caller's list through setData, which also
        // sends a full notification.
        if (this.data == null || this.data.size() == 0) {
            setData(items);
        } else {
            data.addAll(items);
            // The range starts at the old size: 5 existing items plus 2 new ones announce
            // positions 5 and 6 as inserted.
            notifyItemRangeInserted(data.size() - items.size(), items.size());
        }
    }

    public void addLastItem(T object) {
        if (object == null) return;
        data.add(object);
        notifyItemInserted(data.size() - 1);
    }

    public void setEmptyViewEnabled(boolean emptyViewEnabled) {
        this.emptyViewEnabled = emptyViewEnabled;
    }

    public final class DataViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder>.ViewHolder {

        public DataViewHolder(@LayoutRes int resId) {
            super(resId);
        }

        public DataViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
        }
    }
}
