/*
 * Binds a list of ChatModelBean items into cards that show an avatar, a name, a selected or
 * unselected frame and icon, and a horizontal strip of tags. Each card shows its tags through its
 * own ChatTagAdapter inside a nested RecyclerView. That list is created on the first bind of a
 * holder and refilled on every later bind. Taps on the strip are forwarded to the card container,
 * so the card reacts as if it had been tapped directly.
 */
package com.bl.twd.aiui.adapter.chat;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.network.bean.ChatModelBean;
import com.bl.twd.utils.Utils;
import com.bl.twd.widget.SpaceItemDecoration;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

// 模型列表适配器，每项的标签用嵌套的 RecyclerView 显示
public class ChatModelAdapter extends BaseQuickAdapter<ChatModelBean, ChatModelAdapter.ChatModelViewHolder> {

    /**
     * Only stored and returned by the accessors below; convert picks the highlighted look from
     * item.isSelect(), not from this index.
     */
    private int selectedIndex = 0;//默认第一个为选中

    public ChatModelAdapter() {
        super(R.layout.adapter_chat_model);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(@NonNull ChatModelViewHolder holder, ChatModelBean item) {
        // Both branches set the frame and the icon, so a recycled holder never keeps the previous
        // item's selected look.
        if (item.isSelect()) {
            holder.container.setBackgroundResource(R.drawable.stoke_4467ff_r13);
            holder.selectView.setImageResource(R.mipmap.icon_chat_model_selected);
        } else {
            holder.container.setBackgroundResource(R.drawable.stoke_eaf1ff_r13);
            holder.selectView.setImageResource(R.mipmap.icon_chat_model_unselected);
        }
        ImageLoader.with(BaseApplication.getInstance()).withStyle("circle").load(item.getIconUrl()).intoView(holder.avatarView);
        holder.nameView.setText(item.getPlateName());
        // Holders are reused, so the nested list is configured once per holder; adding the
        // SpaceItemDecoration on every bind would stack another 5 dp gap each time.
        if (holder.tagsView.getAdapter() == null) {
            ChatTagAdapter tagAdapter = new ChatTagAdapter();
            holder.tagsView.setAdapter(tagAdapter);
            holder.tagsView.addItemDecoration(new SpaceItemDecoration(Utils.dip2px(holder.tagsView.getContext(), 5)));
            holder.tagsView.setLayoutManager(new LinearLayoutManager(holder.tagsView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        ChatTagAdapter adapter = (ChatTagAdapter) holder.tagsView.getAdapter();
        if (adapter != null) {
            if (item.getTags() != null) {
                // The tag adapter gets a new ArrayList built from the bean's tags rather than the
                // bean's own list.
                adapter.setNewInstance(new ArrayList<>(item.getTags()));
            }
        }
        holder.tagsView.setClickable(false);
        holder.tagsView.setFocusable(false);
        // On ACTION_UP, performClick runs whatever click handling the container has, so tapping a
        // tag acts like tapping the card. Returning false leaves the event to the nested
        // RecyclerView, which can still scroll horizontally.
        holder.tagsView.setOnTouchListener((view, event)-> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                holder.container.performClick();
            }
            return false;
        });
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    static class ChatModelViewHolder extends BaseViewHolder {

        private final LinearLayout container;
        private final ImageView avatarView;
        private final ImageView selectView;
        private final TextView nameView;
        private final RecyclerView tagsView;

        /**
         * The five child views are looked up once here and reused on every bind.
         */
        public ChatModelViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.m_chat_model_ll);
            avatarView = itemView.findViewById(R.id.m_chat_model_iv);
            nameView = itemView.findViewById(R.id.m_chat_model_tv);
            selectView = itemView.findViewById(R.id.m_select_iv);
            tagsView = itemView.findViewById(R.id.m_chat_model_tags_rv);
        }
    }
}
