/*
 * Builds a bottom sheet for text styling. A four-column tab strip switches between a color
 * palette, a grid from the empty-text list, three spacing sliders and three margin sliders. The
 * Builder constructor inflates the layout, restores the six slider values from SPUtils with a
 * default of 10, wires every adapter and slider, and marks the first tab. Slider labels follow
 * progress live, but the FontSettingListener is told, and the value persisted, only when a drag
 * ends while a listener is set. Margin changes are reported as a triple read from three margin
 * fields, which each margin slider updates in turn.
 */
package com.bl.twd.aiui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.aiui.adapter.recycler.ColorAdapter;
import com.bl.twd.aiui.adapter.recycler.ColorAdapter2;
import com.bl.twd.aiui.adapter.recycler.TextSelectAdapter2;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.user.DataManager;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 图文字体设置弹窗
 */
public class FontSettingDialog {

    /**
     * Receives the Builder's choices. Sizes, spacings and margins arrive as raw SeekBar progress
     * values, onTitleSelected gets a palette item's title, and onFontSelected gets the tapped
     * TextBean from the empty-text grid.
     */
    public interface FontSettingListener {
        void onFontSelected(TextBean textBean);

        void onFontSizeChanged(int textSize);

        void onFontIntervalChanged(int textSpace);

        void onLineIntervalChanged(int lineSpace);

        void onMarginChanged(int top, int left, int right);

        void onTitleSelected(String textBean);

        void onTabSelected(int position);
    }

    /**
     * Uses the generic dialog builder's setContentView, findViewById and dismiss. All lookup and
     * wiring happen in the constructor. Each callback checks listener when its event fires, so
     * setListener may be called after construction.
     */
    public static final class Builder extends ConfirmDialog2.DialogBuilder<Builder> {
        private final RecyclerView titleRv;
        private final RecyclerView colorRv;
        private final RecyclerView fontRv;
        private final LinearLayout permutationLl;
        private final LinearLayout marginLl;
        private final SeekBar fontSizeSb;
        private final TextView fontSizeTv;
        private final SeekBar fontIntervalSb;
        private final TextView fontIntervalTv;
        private final SeekBar lineIntervalSb;
        private final TextView lineIntervalTv;
        private final SeekBar topMarginSb;
        private final TextView topMarginTv;
        private final SeekBar leftMarginSb;
        private final TextView leftMarginTv;
        private final SeekBar rightMarginSb;
        private final TextView rightMarginTv;
        private final ImageView closeIv;
        /**
         * Start at 10 and are overwritten in the constructor with persisted values. Only the three
         * margin fields change afterwards, when a margin slider is released while a listener is
         * set.
         */
        private int fontSize = 10;
        private int fontInterval = 10;
        private int lineInterval = 10;
        private int topMargin = 10;
        private int leftMargin = 10;
        private int rightMargin = 10;
        /**
         * Tab strip adapter; showSection reads its item ids to choose the visible panel.
         */
        TextSelectAdapter2 tabAdapter;
        /**
         * Null until setListener. Without a listener, taps and slider releases only update the UI,
         * the font grid's highlight and tracking.
         */
        @androidx.annotation.Nullable
        private FontSettingListener listener;

        @SuppressLint("SetTextI18n")
        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_graphic_picture_font_setting);

            setGravity(Gravity.BOTTOM);
            setAnimStyle(R.style.BottomAnimStyle);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            titleRv = findViewById(R.id.title_rv);
            colorRv = findViewById(R.id.color_rv);
            fontRv = findViewById(R.id.font_rv);
            permutationLl = findViewById(R.id.permutation_ll);
            marginLl = findViewById(R.id.margin_ll);
            fontSizeSb = findViewById(R.id.font_size_sb);
            fontSizeTv = findViewById(R.id.font_size_tv);
            fontIntervalSb = findViewById(R.id.font_interval_sb);
            fontIntervalTv = findViewById(R.id.font_interval_tv);
            lineIntervalSb = findViewById(R.id.line_interval_sb);
            lineIntervalTv = findViewById(R.id.line_interval_tv);
            topMarginSb = findViewById(R.id.top_margin_sb);
            topMarginTv = findViewById(R.id.top_margin_tv);
            leftMarginSb = findViewById(R.id.left_margin_sb);
            leftMarginTv = findViewById(R.id.left_margin_tv);
            rightMarginSb = findViewById(R.id.right_margin_sb);
            RecyclerView fontRecycler = fontRv;
            rightMarginTv = findViewById(R.id.right_margin_tv);
            RecyclerView colorRecycler = colorRv;
            SeekBar fontSizeBar = fontSizeSb;
            RecyclerView titleRecycler = titleRv;
            closeIv = findViewById(R.id.iv_close);
            ImageView closeButton = closeIv;
            fontSize = (int) SPUtils.get("FontSize", 10);
            fontInterval = (int) SPUtils.get("FontInterval", 10);
            lineInterval = (int) SPUtils.get("LineInterval", 10);
            // Labels are set explicitly because the change listeners are attached further down, so
            // these setProgress calls never reach onProgressChanged.
            fontSizeSb.setProgress(fontSize);
            fontSizeTv.setText(fontSize + "");
            fontIntervalSb.setProgress(fontInterval);
            fontIntervalTv.setText(fontInterval + "");
            lineIntervalSb.setProgress(lineInterval);
            lineIntervalTv.setText(lineInterval + "");
            topMargin = (int) SPUtils.get("TopMargin", 10);
            leftMargin = (int) SPUtils.get("LeftMargin", 10);
            rightMargin = (int) SPUtils.get("RightMargin", 10);
            topMarginSb.setProgress(topMargin);
            topMarginTv.setText(topMargin + "");
            leftMarginSb.setProgress(leftMargin);
            leftMarginTv.setText(leftMargin + "");
            rightMarginSb.setProgress(rightMargin);
            rightMarginTv.setText(rightMargin + "");

            // Tabs come from DataManager's edit-tab list, and a tap runs showSection. The first
            // tab is marked selected, but showSection is not run for it here.
            tabAdapter = new TextSelectAdapter2(context);
            tabAdapter.setData(DataManager.getInstance().getEditTabs());
            tabAdapter.setOnItemClickListener((parent, view, position) -> showSection(parent, view, position));
            tabAdapter.setSelectedPosition(0);
            titleRecycler.setAdapter(tabAdapter);
            GridLayoutManager tabLayout = new GridLayoutManager(context, 4);
            titleRecycler.setLayoutManager(tabLayout);

            closeButton.setOnClickListener(v -> onCloseClicked(v));

            // Twelve-column palette grid; a tap sends the item's title to onTitleSelected through
            // onFontItemClicked without marking a selection.
            ColorAdapter2 colorAdapter = new ColorAdapter2();
            colorAdapter.setNewInstance(DataManager.getInstance().getColorPalette());
            colorAdapter.setOnItemClickListener((a, v, p) -> onFontItemClicked(colorAdapter, a, v, p));
            colorRecycler.setAdapter(colorAdapter);
            GridLayoutManager colorLayout = new GridLayoutManager(context, 12);
            colorRecycler.setLayoutManager(colorLayout);

            // Four-column grid over the empty-text list; a tap highlights the cell and sends its
            // TextBean to onFontSelected.
            ColorAdapter fontAdapter = new ColorAdapter();
            fontAdapter.setNewInstance(DataManager.getInstance().getEmptyTextList());
            fontAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> baseAdapter, @androidx.annotation.NonNull View view, int position) {
                    fontAdapter.setSelectedPosition(position);
                    if (listener != null) {
                        listener.onFontSelected(fontAdapter.getItem(position));
                    }
                }
            });

            fontRecycler.setAdapter(fontAdapter);
            GridLayoutManager fontLayout = new GridLayoutManager(context, 4);
            fontRecycler.setLayoutManager(fontLayout);
            fontRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Gives every cell 12dp, converted to pixels, on its left and top and nothing
                    // on the right or bottom, so the first column and row are inset as well.
                    int margin = Utils.dip2px(12);
                    outRect.set(margin, margin, 0, 0);
                }
            });

            // Restores the highlighted cell from the position held by CommonSetting.
            fontAdapter.setSelectedPosition(CommonSetting.instance().getSrtPosition());

            fontSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Fires for every progress change, from the user or from code, so the label
                    // always matches the bar.
                    fontSizeTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Runs only on release. It reports the final progress and then persists it
                    // under FontSize. Both steps are skipped when no listener is set, so the next
                    // Builder restores the older value.
                    if (listener != null) {
                        listener.onFontSizeChanged(seekBar.getProgress());
                        SPUtils.put("FontSize", seekBar.getProgress());
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(seekBar, "");
                }
            });
            fontIntervalSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    fontIntervalTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Same release rule as the size slider, persisted under FontInterval.
                    if (listener != null) {
                        listener.onFontIntervalChanged(seekBar.getProgress());
                        SPUtils.put("FontInterval", seekBar.getProgress());
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(seekBar, "");
                }
            });
            lineIntervalSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    lineIntervalTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Same release rule, persisted under LineInterval.
                    if (listener != null) {
                        listener.onLineIntervalChanged(seekBar.getProgress());
                        SPUtils.put("LineInterval", seekBar.getProgress());
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(seekBar, "");
                }
            });
            topMarginSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    topMarginTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (listener != null) {
                        // The assignment inside the argument stores the new top margin before the
                        // call, and left and right come from their fields. Example: with left 20
                        // and right 15 stored, releasing the top slider at 30 reports (30, 20, 15)
                        // and saves 30 under TopMargin.
                        listener.onMarginChanged(topMargin = seekBar.getProgress(), leftMargin, rightMargin);
                        SPUtils.put("TopMargin", seekBar.getProgress());
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(seekBar, "");
                }
            });
            leftMarginSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    leftMarginTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (listener != null) {
                        // Stores the new left margin and reports it with the current top and right
                        // fields. This keeps all three in step for the next margin callback.
                        listener.onMarginChanged(topMargin, leftMargin = seekBar.getProgress(), rightMargin);
                        SPUtils.put("LeftMargin", seekBar.getProgress());
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(seekBar, "");
                }
            });
            rightMarginSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    rightMarginTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (listener != null) {
                        // Stores the new right margin and reports it alongside the current top and
                        // left fields.
                        listener.onMarginChanged(topMargin, leftMargin, rightMargin = seekBar.getProgress());
                        SPUtils.put("RightMargin", seekBar.getProgress());
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(seekBar, "");
                }
            });
        }

        /**
         * Hides all four panels, then shows the one matching the tapped tab's id: 1 palette, 2
         * empty-text grid, 3 spacing sliders, 4 margin sliders. Any other id leaves all four
         * hidden. INVISIBLE rather than GONE keeps each hidden panel's layout space.
         */
        private void showSection(RecyclerView parent, View view, int position) {
            tabAdapter.setSelectedPosition(position);
            TextBean item = tabAdapter.getItem(position);
            colorRv.setVisibility(View.INVISIBLE);
            fontRv.setVisibility(View.INVISIBLE);
            permutationLl.setVisibility(View.INVISIBLE);
            marginLl.setVisibility(View.INVISIBLE);

            // 按标签 id 显示对应的设置区域
            switch (item.id) {
                case 1:
                    colorRv.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    fontRv.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    permutationLl.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    marginLl.setVisibility(View.VISIBLE);
                    break;
            }
        }

        private void onFontItemClicked(ColorAdapter2 recycler, BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // Reads the title from the palette adapter captured at wiring time rather than from
            // the callback's adapter argument.
            String textBean = recycler.getItem(position).title;

            if (listener != null) {
                listener.onTitleSelected(textBean);
            }
        }

        private void onCloseClicked(View v) {
            // Dismisses first, then records the click with the single-argument tracking overload.
            dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        }

        public Builder setListener(FontSettingListener listener) {
            // Returns the builder for chaining. Passing null turns off callbacks and the saving of
            // slider values.
            this.listener = listener;
            return this;
        }
    }
}
