/*
 * Splits a list of TextBean items into pages of 8 and shows each page as a nested RecyclerView in
 * a four-column grid. Each bind builds a fresh HotMenuAdapter over that page's slice and turns its
 * click index back into a position in the full list before reporting it through
 * PageChangeListener.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

public class TextPagerAdapter extends RecyclerView.Adapter<TextPagerAdapter.PageViewHolder> {
    private List<TextBean> pages = new ArrayList<>();
    private PageChangeListener listener;
    private int pageSize = 8;

    public TextPagerAdapter(List<TextBean> data) {
        // 分页
        for (int start = 0; start < data.size(); start += pageSize) {
            int end = Math.min(start + pageSize, data.size());
            pages.addAll(data.subList(start, end));
        }
    }

    // 内层适配器选中事件
    private void onItemSelected(int pageFrom, int index) {
        // Turns a click inside a page into a position in the full list: page 1 starts at 8, so
        // index 3 there reports 11.
        int position = pageFrom + index;
        if (listener != null) {
            listener.onPageChanged(position);
        }
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // For 19 items, page 2 gives pageFrom 16 and pageTo min(24, 19) = 19, a three-item slice.
        int pageFrom = position * pageSize;
        int pageTo = Math.min(pageFrom + pageSize, pages.size());
        List<TextBean> pageData = pages.subList(pageFrom, pageTo);
        HotMenuAdapter adapter = new HotMenuAdapter(pageData);
        adapter.setOnItemClickListener(index -> {
            onItemSelected(pageFrom, index);
        });
        // Four columns with a page size of 8 lay each full page out as two rows.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // Rounds up so a partial last page still counts: 19 items give ceil(2.375) = 3 pages, and
        // an empty list gives 0.
        return (int) Math.ceil((double) pages.size() / pageSize);
    }

    /**
     * i indexes the flat item list, not a page, so it matches the position reported by
     * onPageChanged.
     */
    public TextBean getItem(int i) {
        return pages.get(i);
    }

    public void setPageChangeListener(PageChangeListener listener) {
        this.listener = listener;
    }

    public interface PageChangeListener {
        void onPageChanged(int position);
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }
}
