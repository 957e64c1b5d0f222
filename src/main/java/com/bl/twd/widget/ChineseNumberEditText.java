/*
 * Limits an edit text to Chinese characters, digits and Chinese or English punctuation, with an
 * optional length cap. Each constructor attaches one TextWatcher. On every change it filters the
 * whole text, truncates it to maxLength, notifies the OnEditListener, and then writes a count
 * label into the optional countTextView. Replacing the text with setText re-enters the same
 * watcher, so each correction is finished by that nested pass.
 */
package com.bl.twd.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.bl.baseutils.timeutil.CharCheckUtils;
import com.bl.twd.contract.ActivityContract;
import charutil.chinese.match.core.ChineseCharMatcher;

public class ChineseNumberEditText extends AppCompatEditText  implements ActivityContract {
    OnEditListener editListener;
    /**
     * Zero or below disables truncation. The default -1 still appears in the count label, e.g.
     * "3/-1".
     */
    private  int maxLength = -1;
    public interface  OnEditListener{
        void onCountChanged(int count);
        /**
         * The empty default means implementers only need to supply onCountChanged.
         */
        default void onTextEdited(String str){};
    }

    public void setCountTextView(TextView countTextView) {
        this.countTextView = countTextView;
    }

    private TextView countTextView;

    public ChineseNumberEditText(Context context) {
        super(context);
        addTextWatcher();
    }


    public ChineseNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextWatcher();
    }

    public ChineseNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addTextWatcher();
    }

    // Keeps only allowed characters and reports each rejected one
    private String filterInput(String input) {
        StringBuilder filteredText = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char currentChar = input.charAt(i);
            // Each character is tested on its own, so pasted text keeps its allowed characters in
            // order and drops the rest.
            if (ChineseCharMatcher.isChinese(input.charAt(i))||
                    CharCheckUtils.isNumber(String.valueOf(input.charAt(i))) ||CharCheckUtils.isChinesePunctuation(input.charAt(i))||
                    CharCheckUtils.isEnglishPunctuation(input.charAt(i))) {
                filteredText.append(currentChar);

            }else {
                showToast("仅支持输入汉字，数字及标点符号");
            }
        }
        return filteredText.toString();
    }

    private void addTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the whole current text rather than only the changed range, so pasted and
                // programmatic text is filtered too.
                String currentText = getText().toString();
                String filteredText = filterInput(currentText);
                if (!filteredText.equals(currentText)) {
                    // The nested call from setText sees only allowed characters and does the rest.
                    setText(filteredText);
                    // setText moves the cursor to the start, so it is put back at the end.
                    setSelection(getText().toString().length());
                    return;
                }
                // Example: with maxLength 10, pasting 12 allowed characters cuts the text to its
                // first 10 and puts the cursor at the end. The setText call re-enters this method,
                // which then sees only 10 characters.
                if (maxLength > 0 && getText().toString().length() > maxLength) {
                    showToast("最多输入" + maxLength + "个字符");
                    setText(getText().toString().substring(0, maxLength));
                    setSelection(getText().toString().length());
                }

                if (editListener != null) {
                    editListener.onCountChanged(getText().toString().length());
                    editListener.onTextEdited(getText().toString());
                }

            }


            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                if (countTextView != null) {
                    if (getText() != null) {
                        // Reads getText() rather than s, so the label shows the text after any
                        // replacement, e.g. "7/20".
                        countTextView.setText(getText().toString().length() + "/" + maxLength);

                    }
                }
            }


        });

    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        // Existing text is not truncated and the label is not refreshed until the next edit.
        this.maxLength = maxLength;
    }


    public void setOnEditListener(OnEditListener listener) {
        this.editListener = listener;
    }
}
