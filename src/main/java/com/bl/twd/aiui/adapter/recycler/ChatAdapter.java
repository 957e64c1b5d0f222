/*
 * Shows a chat list of StreamInfo messages, choosing a row layout by each item's role, and plays
 * assistant replies one character at a time. Callers queue reply text segments with
 * enqueueContent. When nothing is typing, it scrolls to the target row, waits for layout, finds
 * that row's LeftMessageHolder and hands its TextView to typeText. typeText starts a
 * self-reposting Runnable that appends one character every CHAR_DELAY_MS, saves the partial text
 * back into the item, moves through the queued segments in order, and then fires the finish and
 * stream listeners. contents, contentIndex, typing, freshStart and lastTypedText hold this state
 * across calls, and reset clears it.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.R;
import com.bl.twd.contract.ActivityContract;
import com.bl.twd.contract.DataLoader;
import com.bl.twd.callback.EventCallback;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.network.bean.StreamInfo;
import com.bl.twd.user.ClipboardHelper;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.TextColorSizeHelper;
import com.hwangjr.rxbus.RxBus;
import com.bl.twd.utils.LogUtils;
import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends DataListAdapter<StreamInfo> implements DataLoader, ActivityContract {

    /**
     * Row types returned by getItemViewType; any role other than "user" or "assistant" gets
     * VIEW_TYPE_UNKNOWN, which onCreateViewHolder renders as the animated placeholder row.
     */
    private static final int VIEW_TYPE_ASSISTANT = 0;

    private static final int VIEW_TYPE_USER = 1;
    private static final int VIEW_TYPE_UNKNOWN = -1;


    /**
     * Delay before the first character, between characters, and between one queued segment and the
     * next.
     */
    public static final long CHAR_DELAY_MS = 50;

    public ChatAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Queue of text segments for the current reply; entries are only removed by reset, and
     * contentIndex points at the segment being typed.
     */
    private List<String> contents = new ArrayList<>();
    private volatile int contentIndex = 0;
    /**
     * True while a typing Runnable is active; typeText returns early when it is set, so only one
     * Runnable writes to a row at a time.
     */
    private volatile boolean typing = false;
    /**
     * Set by reset; lets enqueueContent start a new output when contentIndex is no longer 0, and
     * keeps the assistant row's menu hidden while it is true.
     */
    private volatile boolean freshStart = false;
    /**
     * Last segment typed to its end; a later segment equal to it is skipped, so queuing "Hi" and
     * then "Hi" types it only once.
     */
    private String lastTypedText = null;

    @Override
    public int getItemViewType(int position) {
        // The literal is compared first, so a null role falls through to VIEW_TYPE_UNKNOWN without
        // throwing.
        StreamInfo item = getItem(position);
        if ("user".equals(item.getRole())) {
            return VIEW_TYPE_USER;
        }

        if ("assistant".equals(item.getRole())) {
            return VIEW_TYPE_ASSISTANT;
        }

        return VIEW_TYPE_UNKNOWN;
    }


    public void setTyping(boolean typing) {
        this.typing = typing;
    }

    public void setStreamListener(StreamListener streamListener) {
        this.streamListener = streamListener;
    }

    StreamListener streamListener;

    public interface StreamListener {
        void onStart();

        void onStop();
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_USER:
                return new RightMessageHolder();
            case VIEW_TYPE_ASSISTANT:
                return new LeftMessageHolder();
            default:
                return new LeftAnimHolder();
        }
    }

    @Override
    public void removeCallbacks() {
        // Clears the typing state after the DataLoader step, so the next enqueueContent starts a
        // fresh output from index 0.
        DataLoader.super.removeCallbacks();
        reset();
    }

    public void reset() {
        contents.clear();
        contentIndex = 0;
        typing = false;
        // Marks the next enqueueContent as the start of a new reply, so it begins typing even if
        // the queue index check alone would not allow it.
        setFreshStart(true);
        lastTypedText = null;
    }


    /**
     * Synchronized with enqueueContent. Needs streamListener set, because it is called without a
     * null check, and needs a segment at contentIndex, which is read when the Runnable is created.
     */
    final synchronized void typeText(final int position, final TextView textView) {
        if (typing) return;
        typing = true;

        streamListener.onStart();


        // 使用 Handler 延迟打字
        postDelayed(new Runnable() {
            int charIndex = 0;
            String currentText = contents.get(contentIndex);

            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                if (!StringUtil.isEmpty(currentText) && !currentText.equals(lastTypedText)) {
                    if (charIndex < currentText.length()) {
                        // Each tick adds one character to whatever the TextView already shows, so
                        // all segments build up in the same row.
                        String content = textView.getText().toString() + currentText.charAt(charIndex);
                        // A code fence is highlighted only when it starts after index 0. With one
                        // fence the span runs to the end: in "Run ```ls", firstIndex 4 equals
                        // lastIndex, so the span is "```ls". With two fences the closing fence is
                        // left out of the span.
                        int firstIndex = content.indexOf("```");
                        if (firstIndex > 0) {
                            int lastIndex = content.lastIndexOf("```");
                            lastIndex = firstIndex == lastIndex ? content.length() : lastIndex;
                            List<String> codeCopy = new ArrayList<>();
                            String codeText = content.substring(firstIndex, lastIndex);
                            List<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<>();
                            TextColorSizeHelper.SpanInfo span = new TextColorSizeHelper.SpanInfo(codeText,
                                    com.dmcbig.mediapicker.utils.o8u30070u3007_2.Oo0(getContext(), 16.0F),
                                    Color.parseColor("#43B478"),
                                    new ClickableSpan() {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            ClipboardHelper.getInstance().copyText(getContext(), codeText);
                                            toast("复制成功");
                                            GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
                                        }
                                    }, false, false);
                            spanInfos.add(span);
                            // The spans are rebuilt over the whole text on every tick, and the
                            // fences stay visible while typing.
                            textView.setText(TextColorSizeHelper.getTextSpan(getContext(), content, spanInfos));
                        } else {
                            textView.setText(content);
                        }
                        // The row may have been removed while typing, so the partial text is saved
                        // only when the position still exists.
                        if (position < getItemCount()) {
                            getItem(position).setContent(textView.getText().toString());
                        }
                        charIndex++;
                        // Reposting the same Runnable keeps charIndex and currentText between
                        // ticks.
                        postDelayed(this, CHAR_DELAY_MS);
                    } else {
                        // Records the finished segment so it is not typed again.
                        lastTypedText = currentText;
                        // 当前段落显示完毕，显示下一段
                        advance();
                    }
                } else {
                    advance();
                }
                // Runs on every tick, including the last one, so the list follows the growing
                // text.
                refreshScrollBottom();

            }


            // Reads contents.size() each time, so segments queued while typing are picked up by
            // this same Runnable. When the queue is used up, it clears typing, saves the final
            // text, and then notifies finishListener and streamListener.
            private void advance() {
                if (contentIndex < contents.size() - 1) {
                    // 获取下一段字符串内容，重置索引，继续播放
                    contentIndex++;
                    charIndex = 0;
                    currentText = contents.get(contentIndex);
                    postDelayed(this, CHAR_DELAY_MS);
                } else {
                    // 当前段落显示完毕
                    typing = false;
                    if (position < getItemCount()) {
                        getItem(position).setContent(textView.getText().toString());
                    }
                    if (finishListener != null) {
                        finishListener.onFinish();
                    }
                    streamListener.onStop();
                }
            }
        }, CHAR_DELAY_MS);
    }


    /**
     * Asks subscribers to the "refresh" tag to scroll to the bottom by posting a SCROLL_BOTTOM
     * WorkDraft on RxBus.
     */
    private void refreshScrollBottom() {
        WorkDraft workDraft = new WorkDraft("SCROLL_BOTTOM");
        RxBus.get().post("refresh", workDraft);
    }

    public void setFreshStart(boolean freshStart) {
        this.freshStart = freshStart;
    }

    /**
     * Always adds the segment to the queue, but starts typing only when nothing is typing and
     * either the queue index is 0 or freshStart is set; otherwise an active Runnable picks the
     * segment up in advance.
     */
    public synchronized void enqueueContent(String content, int position) {
        contents.add(content);
        if (!typing) {
            if (contentIndex == 0 || isFreshStart()) {
                // 如果没有正在播放的数据，开始新的输出
                getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        getRecyclerView().scrollToPosition(position);
                        getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(position);
                                if (holder instanceof LeftMessageHolder) {
                                    LeftMessageHolder messageHolder = (LeftMessageHolder) holder;

                                    typeText(position, messageHolder.contentView);
                                }

                                if (holder instanceof LeftAnimHolder) {
                                }

                                if (holder instanceof RightMessageHolder) {
                                }
                            }
                        });
                    }
                });
            }
        }
    }


    public boolean isFreshStart() {
        return freshStart;
    }

    /**
     * Placeholder row for unknown roles. The layout's image must hold an AnimationDrawable, or the
     * cast in the constructor fails. bind restarts the animation from frame 0 each time the row is
     * rebound.
     */
    final class LeftAnimHolder extends ViewHolder {
        private final ImageView animView;
        private final AnimationDrawable animDrawable;


        private LeftAnimHolder() {
            super(R.layout.item_chat_letf_anim);
            animView = findViewById(R.id.anim_iv);
            animDrawable = (AnimationDrawable) animView.getDrawable();
        }

        @Override
        public void bind(int position) {
            animDrawable.stop();
            animDrawable.selectDrawable(0);
            animDrawable.start();
        }
    }


    final class LeftMessageHolder extends ViewHolder {
        final TextView contentView;
        private final LinearLayout menuLayout;

        private LeftMessageHolder() {
            super(R.layout.item_chat_letf);
            contentView = findViewById(R.id.content_tv);
            menuLayout = findViewById(R.id.menu_ll);
        }

        @Override
        public void bind(int position) {
            // Unlike the typing path, bind removes every fence from both the shown text and the
            // copy span, so "a```x```" shows as "ax" and copies "x". The LinkMovementMethod is
            // needed for the span click to work.
            StreamInfo streamInfo = getItem(position);
            int firstIndex = streamInfo.getContent().indexOf("```");
            if (firstIndex > 0) {
                int lastIndex = streamInfo.getContent().lastIndexOf("```");
                lastIndex = firstIndex == lastIndex ? streamInfo.getContent().length() : lastIndex;
                List<String> codeCopy = new ArrayList<>();
                String codeText = streamInfo.getContent().substring(firstIndex, lastIndex).replaceAll("```", "");

                List<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<>();
                TextColorSizeHelper.SpanInfo span = new TextColorSizeHelper.SpanInfo(codeText,
                        com.dmcbig.mediapicker.utils.o8u30070u3007_2.Oo0(getContext(), 16.0F),
                        Color.parseColor("#43B478"),
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                LogUtils.log("dddd");
                                ClipboardHelper.getInstance().copyText(getContext(), codeText);
                                toast("复制成功");
                                GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
                            }
                        }, false, false);
                spanInfos.add(span);
                contentView.setText(TextColorSizeHelper.getTextSpan(getContext(), streamInfo.getContent().replaceAll("```", ""), spanInfos));
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                contentView.setText(streamInfo.getContent());
            }
            // The menu shows only after typing has finished and no fresh output is pending.
            if (!freshStart && !typing) {
                menuLayout.setVisibility(View.VISIBLE);
            } else {
                menuLayout.setVisibility(View.GONE);
            }
            LogUtils.log(streamInfo.getContent());

        }
    }

    /**
     * User message row showing the text and the current user's photo, with a gray default head
     * image if the load fails.
     */
    final class RightMessageHolder extends ViewHolder {
        private final TextView contentView;
        private final ImageView avatarView;

        private RightMessageHolder() {
            super(R.layout.item_chat_right);
            contentView = findViewById(R.id.content_tv);
            avatarView = findViewById(R.id.head_iv);
        }

        @Override
        public void bind(int position) {
            StreamInfo streamInfo = getItem(position);
            contentView.setText(streamInfo.getContent());
            ImageLoader.with(getContext()).error(R.mipmap.icon_head_gray).load(UserInfo.getInstance().photo).intoView(avatarView);

        }
    }

    public boolean isTyping() {
        return typing;
    }

    /**
     * Optional listener, checked for null before it is called when the last queued segment
     * finishes.
     */
    private EventCallback finishListener;

    public void setFinishListener(EventCallback finishListener) {
        this.finishListener = finishListener;
    }
}
