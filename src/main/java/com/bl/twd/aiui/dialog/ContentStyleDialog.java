/*
 * Shows a bottom-anchored dialog whose three tabs switch between a text field, a four-column grid
 * built from the empty-text list, and a twelve-column color-palette grid; a done button dismisses
 * it. Views are looked up in onCreate, so setContent and any other view access work only after the
 * dialog has first been shown. Each edit or grid tap stores its result (content or selected title)
 * or passes a position to one of three OnItemsClickListener callbacks. Those callbacks are called
 * without null checks, so they must be set first; callers then read getContent or getSelectedFont.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.aiui.adapter.recycler.ColorAdapter;
import com.bl.twd.aiui.adapter.recycler.ColorAdapter2;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.user.DataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 字体设置弹窗
 */
public class ContentStyleDialog extends Dialog implements View.OnClickListener {
    /**
     * Bound in onCreate to tv_content, tv_font and tv_color in that order, so fontTab holds the
     * tv_content view and contentTab holds the tv_font view. onClick and onCreate leave exactly
     * one of them selected.
     */
    TextView fontTab;
    TextView contentTab;
    TextView colorTab;
    TextView completeTv;
    private EditText contentEt;
    private RecyclerView colorRv;
    private RecyclerView fontRv;
    Context context;
    private ColorAdapter colorAdapter;
    private ColorAdapter2 fontAdapter;
    OnItemsClickListener contentListener;
    OnItemsClickListener colorListener;
    OnItemsClickListener fontListener;
    /**
     * Whole text of contentEt as of the last afterTextChanged; null until the first edit or
     * setContent.
     */
    private String content;
    /**
     * Title of the last tapped palette item in colorRv; null until a tap.
     */
    private String selectedFont;

    public ContentStyleDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * contentEt is assigned only in onCreate, so this needs the dialog to have been shown. Setting
     * text fires afterTextChanged, which updates content and calls contentListener, so that
     * listener must already be set.
     */
    public void setContent(String content) {
        contentEt.setText(content);
    }

    @Override
    public void onClick(View v) {
        // Each tab branch selects its own view, deselects the other two and shows one panel.
        // tv_content shows contentEt, tv_font shows fontRv and tv_color shows colorRv. Unmatched
        // ids only reach the tracking call.
        int id = v.getId();
        if (id == R.id.tv_content) {
            fontTab.setSelected(true);
            contentTab.setSelected(false);
            colorTab.setSelected(false);

            contentEt.setVisibility(View.VISIBLE);
            fontRv.setVisibility(View.GONE);
            colorRv.setVisibility(View.GONE);
        } else if (id == R.id.tv_font) {
            contentTab.setSelected(true);
            fontTab.setSelected(false);
            colorTab.setSelected(false);

            contentEt.setVisibility(View.GONE);
            colorRv.setVisibility(View.GONE);
            fontRv.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_color) {
            colorTab.setSelected(true);
            fontTab.setSelected(false);
            contentTab.setSelected(false);

            contentEt.setVisibility(View.GONE);
            fontRv.setVisibility(View.GONE);
            colorRv.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_complete) {
            dismiss();
        }
        // Reports every click to the GravityEngine auto-track helper, including the done click
        // after dismiss.
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_triple_cover);
        Window window = getWindow();
        if (window != null) {
            // Full width with wrapped height, anchored to the bottom edge using the
            // BottomAnimStyle window animations.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        fontTab = findViewById(R.id.tv_content);
        contentTab = findViewById(R.id.tv_font);
        colorTab = findViewById(R.id.tv_color);
        completeTv = findViewById(R.id.tv_complete);
        contentEt = findViewById(R.id.et);
        fontRv = findViewById(R.id.rv_font);
        colorRv = findViewById(R.id.rv_color);

        // The tv_content tab starts selected.
        fontTab.setSelected(true);
        contentTab.setSelected(false);
        colorTab.setSelected(false);

        fontTab.setOnClickListener(ContentStyleDialog.this);
        contentTab.setOnClickListener(this);
        colorTab.setOnClickListener(this);
        completeTv.setOnClickListener(this);

        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the full text rather than the changed span and always reports position 0.
                // The caller fetches the text through getContent. contentListener must be set
                // before any text change.
                content = contentEt.getText().toString();
                contentListener.onItemsClick(0);
            }
        });

        colorAdapter = new ColorAdapter();
        colorAdapter.setNewInstance(DataManager.getInstance().getEmptyTextList());
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> baseAdapter, @androidx.annotation.NonNull View view, int position) {
                // Marks the tapped cell and passes its position to colorListener, which must be
                // set before the first tap.
                colorAdapter.setSelectedPosition(position);
                colorListener.onItemsClick(position);
            }
        });
        // fontRv shows ColorAdapter over the empty-text list in four columns. colorRv below shows
        // ColorAdapter2 over the color palette in twelve columns.
        fontRv.setAdapter(colorAdapter);
        GridLayoutManager fontLayout = new GridLayoutManager(context, 4);
        fontRv.setLayoutManager(fontLayout);

        fontAdapter = new ColorAdapter2();
        fontAdapter.setNewInstance(DataManager.getInstance().getColorPalette());
        fontAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> baseAdapter, @androidx.annotation.NonNull View view, int position) {
                // Stores the title before notifying fontListener, so the callback can already read
                // it through getSelectedFont.
                selectedFont = fontAdapter.getItem(position).title;
                fontListener.onItemsClick(position);
            }
        });
        colorRv.setAdapter(fontAdapter);
        GridLayoutManager colorLayout = new GridLayoutManager(context, 12);
        colorRv.setLayoutManager(colorLayout);
    }

    public void setColorListener(OnItemsClickListener listener) {
        this.colorListener = listener;
    }

    public String getContent() {
        return content;
    }

    public String getSelectedFont() {
        return selectedFont;
    }

    public void setContentListener(OnItemsClickListener listener) {
        this.contentListener = listener;
    }

    public void setFontListener(OnItemsClickListener listener) {
        this.fontListener = listener;
    }
}
