/*
 * Backs an editable list of storyboard segments: each row shows a 1-based index, a select icon, an
 * EditText for the segment's words and, when the local painting setting is on, a picture slot.
 * Typed text reaches the bean through a TextWatcher that exists only while that row's EditText has
 * focus. Pressing Enter or Done splits a segment at the cursor into two rows, mergeItems joins one
 * segment's words into another and removes it, and deleteItem removes a row while refusing to
 * remove the last one. selectedPosition is shared by selection, deletion and merging, and rows
 * from a changed index onward are rebound so their numbers stay in order.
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
import com.bl.twd.contract.ActivityContract;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.LogUtils;
import com.bl.twd.utils.StringUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StoryboardRVAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<StoryboardBean, StoryboardRVAdapter.ViewHolder> implements ActivityContract {

    /**
     * Index of the selected row, or -1 for none; convert compares it with each row's position to
     * choose the select icon.
     */
    private int selectedPosition = -1;
    /**
     * Set on ACTION_DOWN on a row when its EditText already has focus and cleared on ACTION_UP;
     * onEditTextTouch reads it.
     */
    private boolean editTouched = false;
    /**
     * Read once in the constructor, so a later change to the setting only shows in a new adapter.
     */
    private final boolean paintSettingsLocal ;

    public StoryboardRVAdapter() {
        super(R.layout.item_storyboard_list);
        // Clicks on the select icon, the delete icon and the picture are routed to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.iv, R.id.del_iv,R.id.image_iv);
        paintSettingsLocal = CommonSetting.instance().getIsPaintingSettingsLocal();
    }

    /**
     * Always returns false, so the row's own touch handling continues.
     */
    private boolean onItemTouch(ViewHolder holder, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                editTouched = holder.contentEdit.hasFocus();
                break;
            case MotionEvent.ACTION_UP:
                editTouched = false;
                break;
            default:
        }
        return false;
    }

    /**
     * The watcher from the previous focus is removed first through the tag it was stored under, so
     * at most one watcher is attached at a time. A new one is added only on focus gain, so text
     * set by convert on an unfocused row is not written back.
     */
    private void bindTextWatcher(ViewHolder holder, int position, View v, boolean hasFocus) {
        TextWatcher handleEditTextWatcher = (TextWatcher) holder.contentEdit.getTag(R.id.text_watcher_tag);
        if (handleEditTextWatcher != null) {
            holder.contentEdit.removeTextChangedListener(handleEditTextWatcher);
        }

        if (hasFocus) {
            TextWatcher textWatcher = new TextWatcher() {
                // The item at this position is captured at the moment focus is gained. Edits are
                // written to that item even if the list shifts later, until focus changes again.
                private final StoryboardBean boundItem;

                {
                    boundItem = StoryboardRVAdapter.this.getItem(position);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stored trimmed: typing "  hi " leaves "hi" in the bean while the EditText
                    // still shows the spaces.
                    boundItem.setScreenWords(s.toString().trim());
                }
            };
            holder.contentEdit.addTextChangedListener(textWatcher);
            holder.contentEdit.setTag(R.id.text_watcher_tag, textWatcher);
        }
    }

    private boolean splitItemOnEnter(ViewHolder holder, StoryboardBean storyboardBean, int position, TextView v, int actionId, KeyEvent event) {
        // Only the IME Done action or a hardware Enter key-down splits; anything else returns
        // false so the editor handles it as usual.
        if (actionId != EditorInfo.IME_ACTION_DONE &&
                (event == null || event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }

        // 光标位置之前保留为本段
        // 光标位置之后作为新段
        Editable editable = holder.contentEdit.getText();
        // The selection end is taken as the cursor: for "abcdef" with the cursor at 2, this row
        // keeps "ab" and a new row after it gets "cdef".
        int start = Selection.getSelectionEnd(editable);
        // Returning true still consumes the action, so Enter at the end adds no new segment.
        if (start >= editable.length()) {
            // 光标在末尾，无需分段
            return true;
        }

        String newContent = editable.toString().substring(start);
        String existingContent = editable.toString().substring(0, start);
        storyboardBean.setScreenWords(existingContent);

        // 重新绑定EditText
        notifyItemChanged(position);
        // The new segment starts as a copy of this bean with only its words replaced.
        StoryboardBean newBean = storyboardBean.copy();
        newBean.setScreenWords(newContent);
        addData(position + 1, newBean);
        // Every row from here on has shifted by one, so they are rebound to refresh their index
        // numbers and captured positions.
        notifyItemRangeChanged(position, getItemCount() - position);
        return true;
    }

    /**
     * When the row's touch began with this EditText focused, the parent is asked not to intercept,
     * so the gesture stays with the EditText instead of scrolling the list; returning false lets
     * the EditText handle the event normally.
     */
    private boolean onEditTextTouch(ViewHolder holder, View v, MotionEvent event) {
        if (editTouched && holder.contentEdit.hasFocus()) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    /**
     * Joins the words at oldPosition into the item at position, then removes oldPosition; null
     * words count as empty.
     */
    public void mergeItems(int oldPosition, int position) {
        LogUtils.d("ddd", "oldPosition= " + oldPosition + " newPosition= " + position);
        if (oldPosition == position) {
            return;
        }

        // 向后合并，则本段的词加到后段开头;
        // 向前合并，则本段的词接到前段末尾; 两种情况都移除本段
        if (oldPosition < 0 || position < 0 || oldPosition >= getItemCount() || position >= getItemCount()) {
            return;
        }

        // Merging forward prepends: "ab" at 2 into "cd" at 3 gives "abcd" at 3; merging backward
        // appends, so "cd" at 3 into "ab" at 2 also gives "abcd", at 2.
        if (oldPosition < position) {
            getItem(position)
                    .setScreenWords((getItem(oldPosition).getScreenWords() != null
                            ? getItem(oldPosition).getScreenWords() : "")
                            + (getItem(position).getScreenWords() != null
                            ? getItem(position).getScreenWords() : ""));

        } else {
            getItem(position)
                    .setScreenWords((getItem(position).getScreenWords() != null
                            ? getItem(position).getScreenWords() : "")
                            + (getItem(oldPosition).getScreenWords() != null
                            ? getItem(oldPosition).getScreenWords() : ""));
        }

        notifyItemChanged(position);
        // Removal shifts later rows back by one; they are rebound from oldPosition so their
        // numbers close the gap.
        removeAt(oldPosition);
        notifyItemRangeChanged(oldPosition, getItemCount() - oldPosition);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void convert(@NonNull ViewHolder helper, StoryboardBean item) {
        // The position is looked up from the item and captured by the listeners set below.
        int position = getItemPosition(item);
        helper.selectIcon.setImageResource(selectedPosition == position
                ? R.mipmap.icon_select : R.mipmap.icon_unselect);

        // The displayed index is 1-based: position 0 shows 1.
        helper.indexText.setText((position + 1) + "");
        helper.contentEdit.setText(item.getScreenWords());

        // 本地上传文件状态
        if (paintSettingsLocal) {
            // 显示
            helper.localImageLayout.setVisibility(View.VISIBLE);
            // With a picture URL the image loads with the add-image icon as its error fallback and
            // the delete icon shows; without one the add-image icon shows and delete is hidden.
            if (StringUtil.isNotEmpty(item.getPicUrl())) {
                ImageLoader.with(getContext())
                        .error(R.mipmap.ic_add_image)
                        .load(item.getPicUrl())
                        .intoView(helper.picImage);
                helper.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                helper.picImage.setImageResource(R.mipmap.ic_add_image);
                helper.deleteIcon.setVisibility(View.GONE);
            }
        } else {
            // 隐藏
            helper.localImageLayout.setVisibility(View.GONE);
            // Reset even when hidden, so a recycled holder does not keep an earlier row's picture.
            helper.picImage.setImageResource(R.mipmap.ic_add_image);
            helper.deleteIcon.setVisibility(View.GONE);
        }


        // Each bind replaces all four listeners, so they refer to this bind's item and position.
        helper.itemLayout.setOnTouchListener((v, event) -> onItemTouch(helper, v, event));
        helper.contentEdit.setOnTouchListener((v, event) -> onEditTextTouch(helper, v, event));
        helper.contentEdit.setOnFocusChangeListener((v, hasFocus) -> bindTextWatcher(helper, position, v, hasFocus));
        helper.contentEdit.setOnEditorActionListener((v, actionId, event) -> splitItemOnEnter(helper, item, position, v, actionId, event));
    }

    public void deleteItem(int currentIndex) {
        // With one item or none left, deletion is refused, so this method never empties the list.
        if (getData().size() <= 1) {
            showToast("不能全部删除");
            return;
        }
        if (currentIndex >= 0 && currentIndex < getItemCount()) {
            super.removeAt(currentIndex);
            // Selection follows its item: with row 3 selected, deleting row 1 moves it to 2;
            // deleting the selected row clears it.
            if (selectedPosition == currentIndex) {
                selectedPosition = -1;
            } else if (selectedPosition > currentIndex) {
                selectedPosition--;
            }
            // Later rows are rebound so their index numbers move down.
            notifyItemRangeChanged(currentIndex, getItemCount() - currentIndex);
        } else {
            showToast("请选择删除项");
        }
    }

    public void mergeDown(int currentIndex) {
        // The last row has nothing below it; otherwise its words are prepended to the next row, it
        // is removed and the selection is cleared.
        if (currentIndex == getItemCount() - 1) {
            showToast("最后一条数据, 无法向下合并");
        } else {
            mergeItems(currentIndex, currentIndex + 1);
            selectedPosition = -1;
        }
    }


    /**
     * Rebinds the previously selected row and the new one so only the new one shows the selected
     * icon.
     */
    public void setSelectedPosition(int position) {
        int oldSelectPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldSelectPosition);
        notifyItemChanged(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void mergeUp(int currentIndex) {
        // The first row has nothing above it; otherwise its words are appended to the previous
        // row, it is removed and the selection is cleared.
        if (currentIndex == 0) {
            showToast("第一条数据, 无法向上合并");
        } else {
            mergeItems(currentIndex, currentIndex - 1);
            selectedPosition = -1;
        }
    }

    /**
     * Looks up each row view once when the holder is created, so convert and the listeners reuse
     * them.
     */
    public static class ViewHolder extends BaseViewHolder {

        final LinearLayout itemLayout;
        final ImageView selectIcon;
        final ImageView deleteIcon;
        final ImageView picImage;
        final EditText contentEdit;
        final TextView indexText;
        final FrameLayout localImageLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            itemLayout = findView(R.id.item_ll);
            selectIcon = findView(R.id.iv);
            deleteIcon = findView(R.id.del_iv);
            picImage = findView(R.id.image_iv);
            contentEdit = findView(R.id.tv_content);
            indexText = findView(R.id.tv_index);
            localImageLayout = findView(R.id.local_image_fl);
        }
    }
}
