/*
 * Binds storyboard entries into editable rows with an index, a selection mark and an optional
 * picture, and lets the user split or merge entries by their text. Edits reach the bean's screen
 * words through a TextWatcher attached only while the field has focus. Enter or Done splits an
 * entry at the cursor, and mergeWithPrevious and mergeWithNext join neighbours through mergeItems.
 * The touch listeners share editFocused: the row records on press whether the field was focused,
 * and the field then keeps its parent from intercepting the scroll.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.R;
import com.bl.twd.network.bean.StoryboardBean;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.u3007o08u30078888;

public class EmojiStoryboardRVAdapter extends BaseQuickAdapter<StoryboardBean, EmojiStoryboardRVAdapter.ViewHolder> {

    private final boolean paintingSettingsLocal;

    /**
     * -1 means nothing is selected; both merge methods reset it to -1.
     */
    private int selectedPosition = -1;
    /**
     * Set on ACTION_DOWN in the row and cleared on ACTION_UP, so it holds only during one touch
     * gesture.
     */
    private boolean editFocused = false;

    public EmojiStoryboardRVAdapter() {
        super(R.layout.item_emoji_storyboard_list);
        addChildClickViewIds(R.id.iv, R.id.del_iv, R.id.image_iv);

        paintingSettingsLocal = CommonSetting.instance().getIsPaintingSettingsLocal();
    }

    // 回车时在光标处拆分成两条
    private boolean handleEditorAction(ViewHolder holder, StoryboardBean t, int position, TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // A hardware Enter arrives as a key event and Done arrives as actionId. Both take this
        // branch, and the action is consumed even when the cursor is at the end and nothing is
        // split.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            handled = true;

            Editable editable = holder.contentEt.getText();
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Example: with "abcdef" and the cursor after "abc", this entry keeps "abc", and a
            // copy with no picture holding "def" is inserted right after it.
            if (selectionEnd < editable.length()) {
                String remainder = editable.toString().substring(selectionEnd);

                t.setScreenWords(editable.toString().substring(0, selectionEnd));
                notifyItemChanged(position);

                StoryboardBean newData = t.copy();
                newData.setPicUrl("");
                newData.setScreenWords(remainder);
                addData(position + 1, newData);
                // Every row from the split point on is rebound, because their displayed index
                // numbers shift by one.
                notifyItemRangeChanged(position, getItemCount() - position);
            }
        }

        return handled;
    }

    private boolean onEditTouch(ViewHolder holder, View v, MotionEvent event) {
        // Both must hold: the field was focused when the press began and is still focused now.
        if (editFocused && holder.contentEt.hasFocus()) {
            // 不让父布局拦截, 使输入框可以自身滚动
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    private boolean onItemTouch(ViewHolder holder, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                editFocused = holder.contentEt.hasFocus();
                break;

            case MotionEvent.ACTION_UP:
                editFocused = false;
                break;
        }

        return false;
    }

    private void bindTextWatcher(ViewHolder holder, int position, View view, boolean hasFocus) {
        TextWatcher textWatcher = (TextWatcher) holder.contentEt.getTag(R.id.text_watcher_tag);
        if (textWatcher != null) {
            holder.contentEt.removeTextChangedListener(textWatcher);
        }
        if (hasFocus) {
            TextWatcher tw = new TextWatcher() {
                private final int itemPosition;

                {
                    this.itemPosition = position;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Uses the holder's current adapter position minus the header count rather
                    // than the captured itemPosition, so typing updates the right bean after rows
                    // are inserted or removed; out-of-range results such as a missing position are
                    // ignored.
                    int current = holder.getAdapterPosition() - getHeaderLayoutCount();
                    if (current < 0 || current >= getData().size()) return;
                    StoryboardBean sb = getItem(current);
                    // Text is trimmed before storing, so leading and trailing spaces typed in the
                    // field are not kept in the bean.
                    sb.setScreenWords(s.toString().trim());
                }
            };
            holder.contentEt.addTextChangedListener(tw);
            holder.contentEt.setTag(R.id.text_watcher_tag, tw);
        }
    }

    public void mergeItems(int source, int destination) {
        if (source == destination) return;
        if (source < 0 || destination < 0 || source >= getItemCount() || destination >= getItemCount()) return;

        // Text order follows list order: merging forward prepends the source text to the later
        // item, and merging backward appends it to the earlier one. Example: merging "B" at index
        // 1 into "A" at index 0 gives "AB".
        if (source < destination) {
            // 将文本信息添加到后方item
            StoryboardBean from = getItem(source);
            StoryboardBean to = getItem(destination);

            to.setScreenWords(from.getScreenWords() + to.getScreenWords());
            notifyItemChanged(destination);

            removeAt(source);
        } else {
            // 将文本信息添加到前方item
            StoryboardBean from = getItem(source);
            StoryboardBean to = getItem(destination);

            to.setScreenWords(to.getScreenWords() + from.getScreenWords());
            notifyItemChanged(destination);

            removeAt(source);
        }
        // After removeAt, rows from source onward are rebound so their index numbers refresh.
        notifyItemRangeChanged(source, getItemCount() - source);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(@NonNull ViewHolder holder, StoryboardBean t) {
        int position = getItemPosition(t);

        holder.selectIv.setImageResource(selectedPosition == position ? R.mipmap.icon_select : R.mipmap.icon_unselect);

        holder.indexTv.setText("" + (position + 1));

        holder.contentEt.setText(t.getScreenWords());

        holder.localImageFl.setVisibility(View.VISIBLE);
        // With a picture, the delete icon is shown and the add-image icon serves as the load-error
        // fallback; without one, the add-image icon is shown directly and delete is hidden.
        if (StringUtil.isNotEmpty(t.getPicUrl())) {
            ImageLoader.with(getContext())
                    .error(R.mipmap.ic_add_image)
                    .load(t.getPicUrl())
                    .intoView(holder.imageIv);
            holder.delIv.setVisibility(View.VISIBLE);
        } else {
            holder.imageIv.setImageResource(R.mipmap.ic_add_image);
            holder.delIv.setVisibility(View.GONE);
        }

        // 记录按下时输入框是否有焦点
        holder.itemLl.setOnTouchListener((v, event) -> onItemTouch(holder, v, event));

        // 设置Touch监听事件
        holder.contentEt.setOnTouchListener((v, event) -> onEditTouch(holder, v, event));

        // The focus and editor listeners capture this bind's position and bean, so they are
        // replaced on every rebind.
        holder.contentEt.setOnFocusChangeListener((v, hasFocus) -> bindTextWatcher(holder, position, v, hasFocus));

        holder.contentEt.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(holder, t, position, v, actionId, event));
    }

    public static class ViewHolder extends BaseViewHolder {

        final LinearLayout itemLl;
        final ImageView selectIv;
        final ImageView delIv;
        final ImageView imageIv;
        final EditText contentEt;
        final TextView indexTv;
        final FrameLayout localImageFl;

        public ViewHolder(@NonNull View view) {
            super(view);

            itemLl = findView(R.id.item_ll);
            selectIv = findView(R.id.iv);
            delIv = findView(R.id.del_iv);
            imageIv = findView(R.id.image_iv);
            contentEt = findView(R.id.tv_content);
            indexTv = findView(R.id.tv_index);
            localImageFl = findView(R.id.local_image_fl);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void mergeWithPrevious(int position) {
        // Index 0 has no previous entry, so a message is passed to u3007o08u30078888.O8 and
        // nothing is merged.
        if (position == 0) {
            u3007o08u30078888.O8("第一条数据, 无法向上合并");
            return;
        }

        mergeItems(position, position - 1);

        selectedPosition = -1;
    }

    public void mergeWithNext(int position) {
        // The last entry has no next one and is handled the same way.
        if (position == getItemCount() - 1) {
            u3007o08u30078888.O8("最后一条数据, 无法向下合并");
            return;
        }

        mergeItems(position, position + 1);

        selectedPosition = -1;
    }

    /**
     * Rebinds both the previously selected row and the new one, so the select icon moves between
     * them.
     */
    public void selectPosition(int newPosition) {
        int temp = selectedPosition;
        selectedPosition = newPosition;

        notifyItemChanged(temp);
        notifyItemChanged(selectedPosition);
    }
}
