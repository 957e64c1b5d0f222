/*
 * Shows queued text chunks in this edit text a few characters at a time, like live typing.
 * setTypingText queues a chunk and, when idle, posts startTyping to the main-thread handler.
 * startTyping schedules one reusable runnable that adds wordCountPerPrint characters per tick to a
 * shared builder and renders the whole accumulated text, either as Markwon markdown or as plain
 * text with a copyable code span. When a chunk is done, advance drops it and moves on, or clears
 * isTyping and calls onFinish when no other chunk is queued. clearTypingState resets the queue,
 * the flags, the builder and the runnable.
 */
package com.bl.twd.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.contract.ActivityContract;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.user.ClipboardHelper;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.TextColorSizeHelper;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.utils.o8u30070u3007_2;
import com.hwangjr.rxbus.RxBus;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.image.glide.GlideImagesPlugin;
import io.noties.markwon.utils.ColorUtils;
import io.noties.markwon.utils.Dip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bl.twd.utils.LogUtils;

public class StreamEditText extends AppCompatEditText implements ActivityContract {
    //每个字打印的时间  这个参数 数字越大打字越慢
    public static final long TYPING_DELAY_MS = 50L;

    public interface OnStreamListener {
        default void onStart() {
            ;
        }

        default void onFinish() {
            ;
        }
    }

    /**
     * Bound to the main looper, so every tick of the typing runnable runs on the UI thread.
     */
    Handler handler;
    private OnStreamListener streamListener;
    /**
     * A synchronized list because setTypingText may add from another thread while the runnable
     * reads and removes on the main thread.
     */
    private final List<String> pendingTexts = Collections.synchronizedList(new ArrayList<>());

    //当前打字消息的 索引
    private volatile int typingPosition = 0;

    /**
     * True from startTyping until advance finds no further chunk. It blocks a second start while
     * ticks are still posted.
     */
    private volatile boolean isTyping = false;
    /**
     * Changed only through setSend and clearTypingState. It is the second condition under which
     * setTypingText may start typing.
     */
    private volatile boolean isSend = false;
    private Markwon markwon = null;

    /**
     * Holds every chunk printed since the last clearTypingState, so each new chunk is appended to
     * what is already shown.
     */
    private StringBuilder typedBuilder;
    private String lastText = null;

    private Runnable typingRunnable;
    /**
     * Counts characters, not words. With the default of 5 and the 50 ms delay, about 100
     * characters appear per second.
     */
    private int wordCountPerPrint = 5;

    /**
     * Converts 2 dp and 4 dp to pixels for the border width and cell padding, and tints the
     * header, even and odd rows with alpha 80.
     */
    private void configureTableTheme(TableTheme.Builder builder) {
        Dip tableTheme = Dip.create(getContext());
        builder.tableBorderWidth(tableTheme.toPx(2))
                .tableBorderColor(0xFFFFFF00)
                .tableCellPadding(tableTheme.toPx(4))
                .tableHeaderRowBackgroundColor(ColorUtils.applyAlpha(Color.RED, 80))
                .tableEvenRowBackgroundColor(ColorUtils.applyAlpha(Color.GREEN, 80))
                .tableOddRowBackgroundColor(ColorUtils.applyAlpha(Color.BLUE, 80));
    }

    public StreamEditText(@NonNull Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        typedBuilder = new StringBuilder();
        initMarkwon();
    }

    public StreamEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
        typedBuilder = new StringBuilder();
        initMarkwon();
    }

    public StreamEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
        typedBuilder = new StringBuilder();
        initMarkwon();
    }

    private void initMarkwon() {
        // Builds one Markwon instance per view. Setting headingBreakHeight to 0 means no break
        // line is drawn under headings.
        markwon = Markwon.builder(getContext())
                .usePlugin(GlideImagesPlugin.create(getContext()))
                .usePlugin(GlideImagesPlugin.create(Glide.with(this)))
                // Table support
                .usePlugin(TablePlugin.create(builder -> {
                    configureTableTheme(builder);
                }))
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
                        builder.headingBreakHeight(0);
                    }
                })
                .build();
    }

    /**
     * 获取 是否打字中
     */
    public boolean isTyping() {
        return isTyping;
    }

    /**
     * 获取 是否回复中
     */
    public boolean isSend() {
        return isSend;
    }

    public int getWordCountPerPrint() {
        return wordCountPerPrint;
    }

    /**
     * Resets the queue, the flags and the typed text. A typing runnable that is already posted is
     * removed from the handler and dropped, so the next text starts with a fresh one.
     */
    public void clearTypingState() {
        LogUtils.d("clearTypingText");
        if (typingRunnable != null) {
            handler.removeCallbacks(typingRunnable);
            typingRunnable = null;
        }
        pendingTexts.clear();
        typingPosition = 0;
        isTyping = false;
        isSend = false;
        lastText = null;
        // Only the builder is emptied. The view keeps its current text until the next tick
        // replaces it.
        typedBuilder.setLength(0);
    }

    public void setOnStreamListener(OnStreamListener streamListener) {
        this.streamListener = streamListener;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public void setTyping(boolean typing) {
        isTyping = typing;
    }


    /**
     * Synchronized with startTyping. A chunk added while typing is still running is not started
     * here; advance reaches it because the queue then holds more than one entry.
     */
    public synchronized void setTypingText(String text) {
        pendingTexts.add(text);
        LogUtils.d(pendingTexts.size() + " post::" + (!isTyping && (typingPosition == 0 || isSend)));
        // 避免重复执行延迟任务；已经在播放就不需要 再走了
        if (!isTyping && (typingPosition == 0 || isSend)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    startTyping(StreamEditText.this);
                }
            });
        }
    }

    /**
     * Reached only through the posted call from setTypingText. isTyping is checked again here
     * because several posts can be queued before the first one runs.
     */
    private synchronized void startTyping(TextView tvContent) {
        // 避免重复执行延迟任务
        if (isTyping) {
            return;
        }
        isTyping = true;
        LogUtils.d("isTyping = " + isTyping);
        // The runnable is reused until clearTypingState drops it. Its state lives across start calls, so
        // restarting after a finish resumes with the same runnable rather than a new one.
        if (typingRunnable == null) {
            // currentText and charIndex live inside this runnable. After a finish, the last chunk
            // stays at the head with charIndex at its end. The next start re-reads that chunk,
            // sees it is done, and lets advance remove it.
            typingRunnable = new Runnable() {
                String currentText = pendingTexts.get(typingPosition);
                int charIndex = 0;

                private void advance() {
                    LogUtils.d("mTypingPosition = " + typingPosition + ";mTypingTexts.size() = " + pendingTexts.size());
                    // A size above 1 means another chunk waits behind the finished head. When the
                    // head is the only chunk, it is left in the list.
                    if (pendingTexts.size() > 1) {
                        //播放完后移除 这个
                        pendingTexts.remove(typingPosition);
                        currentText = pendingTexts.get(typingPosition);
                        //在 50ms 后再次执行 typingRunnable
                        handler.postDelayed(this, TYPING_DELAY_MS);
                        // Resetting charIndex after postDelayed still works because the posted run
                        // executes on this same main thread, after advance returns.
                        charIndex = 0;
                    } else {
                        isTyping = false;
                        LogUtils.d("finish");
                        if (streamListener != null) {
                            streamListener.onFinish();
                        }
                    }
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    // Re-reads the head on every tick, so it picks up a chunk that advance has
                    // just moved to the head.
                    currentText = pendingTexts.get(typingPosition);
                    // An empty chunk goes straight to advance without printing anything.
                    if (StringUtil.isEmpty(currentText)) {
                        advance();
                    } else {
                        if (charIndex < currentText.length()) {
                            // Example with a count of 5 and a 12-character chunk: ticks print 0–5,
                            // 5–10 and 10–12. charIndex then reaches 15, which fails the length
                            // check, so the next tick calls advance.
                            int end = Math.min(charIndex + wordCountPerPrint, currentText.length());
                           String  text = typedBuilder.append(currentText.substring(charIndex, end)).toString();
                            // The non-markdown path only styles code fences. The index must be
                            // above 0, so text that starts with a fence, or has none, is set as
                            // plain text.
                            if (!RemoteConfig.getInstance().isMarkdownV2()) {
                                int codeStartIndex = text.indexOf("```");
                                if (codeStartIndex > 0) {
                                    List<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<>();
                                    // With a single fence the span runs to the end. For
                                    // "ab```x```" the start is 2 and the last fence is at 6, so
                                    // the copied block is "```x".
                                    int codeEndIndex = text.lastIndexOf("```");
                                    if (codeStartIndex == codeEndIndex) {
                                        codeEndIndex = text.length();
                                    }
                                    final String codeBlock = text.substring(codeStartIndex, codeEndIndex);
                                    // The click copies exactly the spanned block to the clipboard
                                    // and shows a toast.
                                    spanInfos.add(new TextColorSizeHelper.SpanInfo(codeBlock, o8u30070u3007_2.Oo0(getContext(), 16.0F), Color.parseColor("#43B478"), new ClickableSpan() {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            ClipboardHelper.getInstance().copyText(getContext(), codeBlock);
                                            showToast("复制成功");
                                            GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
                                        }
                                    }, false, false));
                                    // Rebuilds the spans over the whole accumulated text on every
                                    // tick.
                                    tvContent.setText(TextColorSizeHelper.getTextSpan(getContext(), text, spanInfos));
                                } else {
                                    tvContent.setText(text);
                                }
                            }else {
                                // Parses the whole accumulated text each tick, so unclosed
                                // markdown can render differently until later characters arrive.
                                markwon.setMarkdown(tvContent, text);
                            }
                            charIndex += wordCountPerPrint;
                            // 在 50ms 后再次执行 typingRunnable
                            handler.postDelayed(this, TYPING_DELAY_MS);
                        } else {
                            // Recorded only after the last slice of a chunk has been shown.
                            lastText = currentText;
                            advance();
                        }
                    }
                    // Runs on every tick, including ticks that only advance or finish.
                    postScrollBottomEvent();
                }
            };
        }

        // 提交新的延迟任务
        handler.postDelayed(typingRunnable, TYPING_DELAY_MS);
    }

    private void postScrollBottomEvent() {
        // Posts a WorkDraft carrying "SCROLL_BOTTOM" on the RxBus tag "refresh".
        RxBus.get().post("refresh", new WorkDraft("SCROLL_BOTTOM"));
    }


    /**
     * The runnable reads this field on every tick, so a change applies from the next slice.
     */
    public void setWordCountPerPrint(int wordCountPerPrint) {
        this.wordCountPerPrint = wordCountPerPrint;
    }
}
