/*
 * Builds one SpannableString from the text and applies each SpanInfo's styles to every
 * non-overlapping match of its substring. Entries are handled in list order, and spans from later
 * entries are added on top of earlier ones over the same characters.
 */
package com.bl.twd.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.List;

/**
 * 文本中指定片段设置字号、颜色、点击、加粗及下划线
 */
public class TextColorSizeHelper {

    /**
     * Holds one substring and its styles. A size of 0 or below leaves the text size alone, while
     * the color is applied on every match.
     */
    public static class SpanInfo {
        public String subText;
        /** 字号（px） */
        public int size;
        public int color;
        public ClickableSpan clickableSpan;
        public boolean isBold;
        public boolean isUnderline;

        public SpanInfo(String subText, int size, int color, ClickableSpan clickableSpan, boolean isBold, boolean isUnderline) {
            this.subText = subText;
            this.size = size;
            this.color = color;
            this.clickableSpan = clickableSpan;
            this.isBold = isBold;
            this.isUnderline = isUnderline;
        }
    }

    /**
     * 为每个片段在全文中的每次出现设置样式；点击片段的颜色不被 ClickableSpan 覆盖
     */
    public static SpannableString getTextSpan(Context context, String text, List<SpanInfo> spanInfos) {
        SpannableString spannable = new SpannableString(text);
        for (SpanInfo info : spanInfos) {
            // An empty substring is skipped, because indexOf would find it again at end and the
            // loop would never advance.
            if (StringUtil.isEmpty(info.subText)) {
                continue;
            }
            // The search resumes at each match's end, so matches never overlap: "aa" in "aaaa" is
            // styled at 0 and 2, but not at 1.
            int start = text.indexOf(info.subText);
            while (start >= 0) {
                int end = start + info.subText.length();
                if (info.clickableSpan != null) {
                    // Each match gets its own wrapper, because setting the same span object again
                    // would only move it to the new range.
                    spannable.setSpan(wrapClickable(info.clickableSpan), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spannable.setSpan(new ForegroundColorSpan(info.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (info.size > 0) {
                    spannable.setSpan(new AbsoluteSizeSpan(info.size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (info.isBold) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (info.isUnderline) {
                    spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = text.indexOf(info.subText, end);
            }
        }
        return spannable;
    }

    /**
     * Delegates both the click and the draw state to the given span, while giving each range a
     * distinct object.
     */
    private static ClickableSpan wrapClickable(final ClickableSpan span) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                span.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                span.updateDrawState(ds);
            }
        };
    }
}
