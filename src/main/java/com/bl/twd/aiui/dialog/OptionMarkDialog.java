/*
 * Bottom-sheet dialog that takes one answer from three exclusive sources: a default choice, free
 * text typed into an edit box, or marks picked from a grid of options. Choosing one source resets
 * the others. Picking the default clears the grid marks, typing clears the grid marks and the
 * default, and tapping a grid item clears the text and the default. The marks map is shared with
 * the adapter, which is told to redraw after each change. Title, multi-select flag and options are
 * read in onCreate, so they must be set before the dialog is first shown.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.aiui.adapter.MarkAdapter;
import com.bl.twd.utils.StringUtil;

import java.util.HashMap;

public class OptionMarkDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    Context context;
    TextView titleView;
    ImageView closeImage;
    LinearLayout defaultLayout;
    TextView defaultTextView;
    EditText customEdit;
    GridView markGridView;
    TextView sureTextView;

    String titleText;
    boolean defaultChecked = true;
    boolean multiSelect = false;
    /**
     * Maps a grid position to its checked flag. Deselected positions may stay as false entries, so
     * reads check both null and true. The same map instance is handed to the adapter.
     */
    HashMap<Integer, Boolean> selectedItems = new HashMap<>();
    String customText;
    MarkAdapter adapter;
    String[] options;


    public interface OptionSelectListener {
        void onSelected(String val);
    }

    OptionSelectListener listener;

    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    public OptionMarkDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.m_close_iv) {
            dismiss();
        } else if (id == R.id.m_default_ll) {
            // Tapping an already checked default only unchecks it. Checking it clears every grid
            // mark, so the two never show together.
            if (defaultChecked) {
                defaultChecked = false;
            } else {
                defaultChecked = true;
                selectedItems.clear();
                adapter.setCheckedMap(selectedItems);
                adapter.notifyDataSetChanged();
            }
            updateDefaultState();
        } else if (id == R.id.m_sure_tv) {
            customText = customEdit.getText().toString();
            // Priority on confirm: the default yields an empty string, then non-empty custom text,
            // then the checked options joined in index order with 、. For example, options A, B, C
            // with 0 and 2 checked give A、C, and nothing checked gives an empty string.
            if (defaultChecked) {
                listener.onSelected("");
            } else if (!StringUtil.isEmpty(customText)) {
                listener.onSelected(customText);
            } else {
                String val = "";
                for (int i = 0; i<options.length; i++) {
                    if (selectedItems.get(i) != null && selectedItems.get(i)) {
                        if (StringUtil.isEmpty(val)) {
                            val = options[i];
                        } else {
                            val = val + "、" + options[i];
                        }
                    }
                }
                listener.onSelected(val);
            }
            dismiss();
        }
        // Runs for every click, after any dismiss above.
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Shows the default choice as highlighted or plain by swapping its background drawable and
     * text color.
     */
    private void updateDefaultState() {
        defaultLayout.setBackgroundResource(defaultChecked ? R.drawable.rect_theme_white_8 : R.drawable.rect_white_8);
        defaultTextView.setTextColor(ContextCompat.getColor(context, defaultChecked ? R.color.theme_color : R.color.title_color));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_option_mark);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle); //添加动画
            window.setGravity(Gravity.BOTTOM);
        }

        titleView = findViewById(R.id.m_title_tv);
        closeImage = findViewById(R.id.m_close_iv);
        defaultLayout = findViewById(R.id.m_default_ll);
        defaultTextView = findViewById(R.id.m_default_tv);
        customEdit = findViewById(R.id.m_custom_et);
        markGridView = findViewById(R.id.m_mark_gv);
        sureTextView = findViewById(R.id.m_sure_tv);

        if (multiSelect) {
            // Html.fromHtml parses titleText as HTML here and appends a grey multi-select hint.
            titleView.setText(Html.fromHtml(titleText + "<font color='#999999'>(可多选)</font>"));
        } else {
            titleView.setText(titleText);
        }


        customEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text resets the other sources, so the setText("") done after a
                // grid tap does not undo that tap.
                if (s.toString().length() > 0) {
                    selectedItems.clear();
                    adapter.setCheckedMap(selectedItems);
                    adapter.notifyDataSetChanged();

                    if (defaultChecked) {
                        defaultChecked = false;
                        updateDefaultState();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The adapter is built here, so the options passed to setOptions before showing are the
        // ones displayed.
        adapter = new MarkAdapter(context);
        adapter.setCheckedMap(selectedItems);
        adapter.setNames(options);

        markGridView.setAdapter(adapter);

        markGridView.setOnItemClickListener(this);

        closeImage.setOnClickListener(this);
        sureTextView.setOnClickListener(this);
        defaultLayout.setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Multi-select toggles the tapped position. Single-select clears all marks first, so at
        // most one stays true, and tapping the checked item leaves none.
        if (multiSelect) {
            if (selectedItems.get(position) != null && selectedItems.get(position)) {
                selectedItems.put(position, false);
            } else {
                selectedItems.put(position, true);
            }
        } else {
            if (selectedItems.get(position) != null && selectedItems.get(position)) {
                selectedItems.clear();
                selectedItems.put(position, false);
            } else {
                selectedItems.clear();
                selectedItems.put(position, true);
            }
        }

        adapter.setCheckedMap(selectedItems);
        adapter.notifyDataSetChanged();

        // Any grid tap, even one that unchecks the last mark, turns off the default. Confirming
        // then returns an empty joined string.
        defaultChecked = false;
        updateDefaultState();

        customEdit.setText("");
        GravityEngineAutoTrackHelper.trackListView(parent, view, position);
    }

    public void setOptions(String[] options) {
        this.options = options;
    }
}
