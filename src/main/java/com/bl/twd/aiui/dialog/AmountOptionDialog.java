/*
 * A dialog anchored to the bottom of the screen that lets the user pick an amount from four
 * presets or type one in, and reports the choice as a string through AmountListener. onCreate
 * binds the views and paints the default row from defaultSelected. It also installs a text watcher
 * that caps typed values at 2500 and clears the default highlight on the first input. onClick
 * toggles the default row, reports a preset and dismisses, or on confirm reports the typed text
 * and dismisses. setListener must be called before any preset or confirm tap, because those
 * branches call the listener directly.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.utils.StringUtil;

/**
 * 数量选择
 */

public class AmountOptionDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so refreshDefaultState can resolve colors.
     */
    Context ownerContext;
    ImageView closeButton;
    LinearLayout defaultLayout;
    TextView defaultLabel;
    EditText customInput;
    TextView option500Button;
    TextView option800Button;
    TextView option1500Button;
    TextView option2500Button;
    TextView sureButton;

    AmountListener listener;
    /**
     * Starts true, so the default row is highlighted on first show. It only drives that highlight
     * and is never passed to the listener.
     */
    boolean defaultSelected = true;
    /**
     * Set only when confirm is tapped, to the text read from the input.
     */
    String inputText;

    public AmountOptionDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.ownerContext = context;
    }

    public void setListener(AmountListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_option_number);

        // Full width, content height and bottom gravity make the dialog sit along the bottom edge,
        // entering with the bottom animation style.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }

        closeButton = findViewById(R.id.m_close_iv);
        defaultLayout = findViewById(R.id.m_default_ll);
        defaultLabel = findViewById(R.id.m_default_tv);
        customInput = findViewById(R.id.m_custom_et);
        option500Button = findViewById(R.id.m_s500_tv);
        option800Button = findViewById(R.id.m_s800_tv);
        option1500Button = findViewById(R.id.m_s1500_tv);
        option2500Button = findViewById(R.id.m_s3000_tv);
        sureButton = findViewById(R.id.m_sure_tv);

        // Must follow the lookups above, because it paints defaultLayout and defaultLabel.
        refreshDefaultState();


        customInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    // Only the first non-empty change clears the default; later edits skip the
                    // repaint.
                    if (defaultSelected) {
                        defaultSelected = false;
                        refreshDefaultState();
                    }
                    try {
                        // Typing 3000 parses above 2500, so the text becomes 2500 with the caret
                        // at the end. setText fires this callback again with 2500, which is not
                        // above the cap, so it stops there. Text that won't parse as an int, such
                        // as a number past int range, is caught and left as typed.
                        if (Integer.parseInt(charSequence.toString()) > 2500) {
                            customInput.setText(2500 + "");
                            customInput.setSelection(customInput.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        closeButton.setOnClickListener(this);
        defaultLayout.setOnClickListener(this);
        option500Button.setOnClickListener(this);
        option800Button.setOnClickListener(this);
        option1500Button.setOnClickListener(this);
        option2500Button.setOnClickListener(this);
        sureButton.setOnClickListener(this);

    }

    private void refreshDefaultState() {
        defaultLayout.setBackgroundResource(defaultSelected ? R.drawable.rect_theme_white_8 : R.drawable.rect_white_8);
        defaultLabel.setTextColor(ContextCompat.getColor(ownerContext, defaultSelected ? R.color.theme_color : R.color.title_color));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.m_close_iv) {
            dismiss();
        } else if (id == R.id.m_default_ll) {
            // Tapping the default row toggles its highlight without closing the dialog or calling
            // the listener.
            if (defaultSelected) {
                defaultSelected = false;
            } else {
                defaultSelected = true;
            }
            refreshDefaultState();

        } else if (id == R.id.m_s500_tv) {
            defaultSelected = false;
            listener.onAmountSelected("500");
            dismiss();
        } else if (id == R.id.m_s800_tv) {
            defaultSelected = false;
            listener.onAmountSelected("800");
            dismiss();
        } else if (id == R.id.m_s1500_tv) {
            defaultSelected = false;
            listener.onAmountSelected("1500");
            dismiss();
        } else if (id == R.id.m_s3000_tv) {
            defaultSelected = false;
            listener.onAmountSelected("2500");
            dismiss();
        } else if (id == R.id.m_sure_tv) {
            inputText = customInput.getText().toString();
            // With no text the listener still gets a call, with an empty string, and the dialog
            // closes either way.
            if (StringUtil.isEmpty(inputText)) {
                listener.onAmountSelected("");
            } else {
                listener.onAmountSelected(inputText);
            }
            dismiss();
        }

        // Runs after every branch, including those that dismiss.
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }

    public interface AmountListener {
        /**
         * 数量选择
         *
         * @param amount 选中的数量，未输入时为空字符串
         */
        void onAmountSelected(String amount);
    }
}
