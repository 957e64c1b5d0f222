/*
 * Styles the text already in a TextView with spans: one method colours the first match of a
 * substring, the other gives the whole text a fill colour with an outline-coloured halo.
 * setTextWithStroke turns on anti-alias and subpixel paint flags, wraps the text in a
 * StrokeAndFillSpan, optionally sets the typeface, then sets the text. At draw time the span
 * copies the view's paint, adds a shadow layer in the stroke colour, switches to fill and writes
 * the result back. One static Paint is reused by every span instance.
 */
package com.bl.twd.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextStyleUtils {
    /**
     * Colours only the first match of content, found with indexOf, and uses the color argument.
     * For example, text "abcabc" with content "bc" spans indices 1 to 3. If content is absent, the
     * view's text is left untouched.
     */
    public static void setTextColorRed(TextView tv, String content, int color) {
        String string = tv.getText().toString();
        SpannableString styledText = new SpannableString(string);
        int indexCurr = string.indexOf(content);
        if (indexCurr >= 0) {
            styledText.setSpan(new ForegroundColorSpan(color),
                    indexCurr,
                    indexCurr + content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(styledText);
        }
    }

    public static void setTextWithStroke(TextView view, CharSequence text, int fillColor, int strokeColor,
                                         float width, Typeface typeface) {
        int flags = view.getPaintFlags()
                | Paint.ANTI_ALIAS_FLAG
                | Paint.SUBPIXEL_TEXT_FLAG;
        view.setPaintFlags(flags);

        SpannableString spannableText = new SpannableString(text);
        // The span covers the whole text, 0 to length. Because it is exclusive at both ends, text
        // typed at either edge does not take on the style.
        spannableText.setSpan(
                new StrokeAndFillSpan(fillColor, strokeColor, width),
                0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        view.setText(spannableText);
    }

    private static class StrokeAndFillSpan extends CharacterStyle {

        private static Paint sCachedPaint;
        private final int fillColor;
        private final int strokeColor;
        private final float strokeWidth;

        StrokeAndFillSpan(int fillColor, int strokeColor, float width) {
            this.fillColor = fillColor;
            this.strokeColor = strokeColor;
            this.strokeWidth = width;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // The first call creates the Paint. Later calls reuse the static one, which is
            // overwritten from textPaint here so no state carries over.
            Paint paint = sCachedPaint != null ? sCachedPaint : new Paint();
            paint.set(textPaint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            // A span draws the text once, so the outline is a stroke-coloured halo of the stroke
            // width around the glyphs; the stroke style set above is replaced by FILL below.
            paint.setShadowLayer(strokeWidth, 0, 0, strokeColor);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            // Copies the fill paint back, so text draws in fillColor with its stroke-coloured halo.
            textPaint.set(paint);

            // Caches the Paint for the next updateDrawState call, on this span or any other.
            sCachedPaint = paint;
        }
    }

}
