/*
 * Lets the user set up subtitles for an AI comic video: on or off, size, a fill and stroke style,
 * an animation and a font, with a live stroked preview. Starting values come from the
 * CommonSetting singleton and the launching intent. Styles begin as five built-in entries and are
 * replaced if FontDataManager returns a non-empty list. Animations come from DataManager, and
 * fonts load asynchronously and are downloaded to the temp path when no cached file exists.
 * Preview and Save write every choice back to CommonSetting and FontDataManager and post a
 * "refresh" event on RxBus, while proofreading and position are edited in separate screens keyed
 * by the script id.
 */
package com.bl.twd.aiui.aicomic.activity;

import com.bl.twd.utils.LogUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.aiui.adapter.recycler.FontListAdapter;
import com.bl.twd.oo.subtitledraft.SubtitleDraftStore;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.user.DataManager;
import com.bl.twd.user.FontDataManager;
import com.bl.twd.callback.GenericCallback;
import com.bl.twd.network.bean.BaseNetListBean;
import com.bl.twd.network.bean.FontBean;
import com.bl.twd.network.bean.SubTitlesAnimation;
import com.bl.twd.network.bean.SubTitlesStyle;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.DownloadUtil;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.bl.twd.widget.CircleBorderImageView;
import com.bl.twd.widget.StrokeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen controller that keeps an in-memory working copy of the subtitle settings. Most changes
 * reach persistent storage only through saveSettings; the size (on seek release) and the font (on
 * pick or load) are written straight away.
 */
public class AiComicSubtitleSettingActivity extends BaseActivity {
    private View rootView;
    private ImageView switchImage;
    private LinearLayout captionLayout;
    private View fontLayout;
    private StrokeTextView previewText;
    private SeekBar sizeSeekBar;
    private TextView sizeText;
    private RecyclerView styleRecycler;
    private RecyclerView animRecycler;
    private RecyclerView fontRecycler;
    private FontListAdapter fontAdapter;
    private View proofreadLayout;
    private ImageView proofreadIcon;
    private TextView proofreadValue;
    private View positionLayout;
    private TextView positionValue;
    private TextView previewButton;
    private TextView saveText;
    private ImageView showSubtitleIcon;
    private ImageView subtitleAnimIcon;
    private ImageView subtitlePositionIcon;
    private ImageView subtitleStyleIcon;
    private ImageView subtitleSizeIcon;
    private ImageView subtitleFontIcon;
    /**
     * Working copy of the on/off switch, read from CommonSetting in initViews and written back
     * only by saveSettings.
     */
    private boolean subtitleEnabled = true;
    /**
     * Shared by the seek bar, its label and the preview; the seek listener updates all three
     * together.
     */
    private int subtitleSize = 30;
    /**
     * Prefix returned with the font list and prepended to any font URL that lacks an http or https
     * scheme.
     */
    private String fontPrefixUrl = "";
    /**
     * Key for the per-script draft data read from SubtitleDraftStore and passed to the proofread
     * and position screens. It becomes null if the intent lacks the extra, because getStringExtra
     * returns null for a missing key.
     */
    private String scriptId = "";
    /**
     * An empty or null value means no finished video, which changes the proofread label and blocks
     * opening proofreading when nothing has been proofread.
     */
    private String videoUrl = "";
    /**
     * Kept as "9:16" unless the intent supplies a non-empty ratio; forwarded to the position
     * screen.
     */
    private String ratioText = "9:16";

    /**
     * Remote icons for the section headers, each loaded through loadIcon with a local mipmap as
     * placeholder and error image.
     */
    private static final String URL_STYLE_ICON
            = "https://cdn2.assets.example/res/shared/xq5k34dkhiys.png";

    private static final String URL_POSITION_ICON
            = "https://cdn2.assets.example/res/shared/usxb9g126bwz.png";

    private static final String URL_SHOW_TEXT_ICON
            = "https://cdn2.assets.example/res/shared/gaxotd76d7xszm.png";

    private static final String URL_PROOFREAD_ICON
            = "https://cdn3.assets.example/res/shared/avjlwvg8r6jd.png";

    private static final String URL_CAPTION_COLOR_ICON
            = "https://cdn2.assets.example/res/shared/5jasj1ytukdh.png";

    private static final String URL_CAPTION_SIZE_ICON
            = "https://images.assets.example/images/2025/3/13/2025313113154%E7%BB%84%207%402x%20(2).png";

    private static final String URL_CAPTION_FONT_ICON
            = "https://images.assets.example/images/2025/3/13/2025313113159%E7%BB%84%2011%402x.png";

    /**
     * Adapters are created once with the activity, so the setup methods can reattach them and feed
     * them data later.
     */
    private final StyleAdapter styleAdapter = new StyleAdapter();
    private final AnimationAdapter animAdapter = new AnimationAdapter();
    /**
     * Activity-side copy of the styles. styleIndex indexes this list, and StyleAdapter keeps its
     * own separate copy.
     */
    private final List<SubTitlesStyle> styleList = new ArrayList<>();

    /**
     * Position of the chosen style in styleList, always run through clampIndex before use.
     */
    private int styleIndex = 0;
    /**
     * Position of the chosen animation in the adapter's list. saveSettings stores that entry's id,
     * not this position.
     */
    private int animIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_comic_subtitle_setting;
    }

    @Override
    protected void initViews() {
        // Must run first, because every later step dereferences the view fields it fills.
        findViews();
        applyStatusBarFor(rootView);
        setTitleWithView("字幕样式");
        // Persisted values seed the working copy before any view is updated from it.
        subtitleEnabled = CommonSetting.instance().getIsSrt();
        subtitleSize = CommonSetting.instance().getSrtSize();

        scriptId = getIntent().getStringExtra("extra_script_id");
        videoUrl = getIntent().getStringExtra("extra_video_url");
        String intentRatio = getIntent().getStringExtra("extra_ratio_text");
        if (!TextUtils.isEmpty(intentRatio)) {
            ratioText = intentRatio;
        }

        // The label, seek bar and preview are set before the seek listener is attached, so this
        // setProgress does not trigger the listener's write-back.
        sizeText.setText(String.valueOf(subtitleSize));
        sizeSeekBar.setProgress(subtitleSize);
        previewText.setTextSize(subtitleSize);
        refreshSwitchState();
        loadStyleIcons();

        // Installs the built-in styles right away and then asks for the remote list. selectStyle
        // runs during this setup, so the preview colors are set before the screen shows.
        setupStyleList();

        loadAnimations();
        loadFonts();
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for both user and programmatic progress changes. It only updates memory
                // and views; persisting waits for the touch to end.
                subtitleSize = progress;
                sizeText.setText(String.valueOf(progress));
                previewText.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Writes the size as soon as the user lifts their finger, so it is kept even if
                // the screen is left without saving.
                CommonSetting.instance().setSrtSize(subtitleSize);
                GravityEngineAutoTrackHelper.trackViewOnClick(seekBar, "");
            }
        });

        switchImage.setOnClickListener(this::onSwitchClick);
        proofreadLayout.setOnClickListener(v -> onProofreadClick(v));
        positionLayout.setOnClickListener(v -> onPositionClick(v));
        previewButton.setOnClickListener(this::onPreviewClick);
        saveText.setOnClickListener(v -> onSaveClick(v));
        // Fills the position and proofread summaries; onResume repeats this after the child
        // screens return.
        refreshValues();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up position or proofread changes made in the child activities started from this
        // screen.
        refreshValues();
    }

    private void findViews() {
        rootView = findViewById(R.id.rootView);
        switchImage = findViewById(R.id.m_switch_iv);
        showSubtitleIcon = findViewById(R.id.iv_show_subtitle_icon);
        subtitleAnimIcon = findViewById(R.id.iv_subtitle_anim_icon);
        captionLayout = findViewById(R.id.caption_ll);
        fontLayout = findViewById(R.id.flFontView);
        previewText = findViewById(R.id.tvTextStyle);
        sizeSeekBar = findViewById(R.id.caption_size_sb);
        sizeText = findViewById(R.id.caption_size_tv);
        styleRecycler = findViewById(R.id.rvTextStyle);
        animRecycler = findViewById(R.id.subtitle_anim_style);
        fontRecycler = findViewById(R.id.rv_font);
        proofreadLayout = findViewById(R.id.layout_subtitle_proofread);
        positionLayout = findViewById(R.id.layout_subtitle_position);
        proofreadIcon = findViewById(R.id.iv_subtitle_proofread_icon);
        subtitlePositionIcon = findViewById(R.id.iv_subtitle_position_icon);
        subtitleStyleIcon = findViewById(R.id.iv_subtitle_style_icon);
        subtitleSizeIcon = findViewById(R.id.iv_subtitle_size_icon);
        subtitleFontIcon = findViewById(R.id.iv_subtitle_font_icon);
        proofreadValue = findViewById(R.id.tv_subtitle_proofread_value);
        positionValue = findViewById(R.id.tv_subtitle_position_value);
        previewButton = findViewById(R.id.tv_preview);
        saveText = findViewById(R.id.tv_save);
    }

    private void loadStyleIcons() {
        loadIcon(showSubtitleIcon, URL_SHOW_TEXT_ICON, R.mipmap.icon_show_text);
        loadIcon(subtitleAnimIcon, URL_CAPTION_COLOR_ICON, R.mipmap.ic_caption_color);
        loadIcon(proofreadIcon, URL_PROOFREAD_ICON, R.mipmap.ic_subtitles_text_nor);
        loadIcon(subtitlePositionIcon, URL_POSITION_ICON, R.mipmap.ic_caption_position);
        loadIcon(subtitleStyleIcon, URL_STYLE_ICON, R.mipmap.ic_caption_color);
        loadIcon(subtitleSizeIcon, URL_CAPTION_SIZE_ICON, R.mipmap.ic_caption_size);
        loadIcon(subtitleFontIcon, URL_CAPTION_FONT_ICON, R.mipmap.ic_caption_font);
    }

    private void setupStyleList() {
        // Horizontal strip of style swatches. Nested scrolling is turned off so the strip does not
        // fight the enclosing scroll view.
        styleRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        styleRecycler.setNestedScrollingEnabled(false);
        styleRecycler.setAdapter(styleAdapter);
        // The guard keeps offsets from stacking if this setup runs again on the same RecyclerView.
        if (styleRecycler.getItemDecorationCount() == 0) {
            styleRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Gives every item 12dp on the right and only the first item 12dp on the left.
                    // With three items the gaps read 12, A, 12, B, 12, C, 12.
                    int spacing = Utils.dip2px(AiComicSubtitleSettingActivity.this, 12);
                    int position = parent.getChildAdapterPosition(view);
                    int left = position == 0 ? spacing : 0;
                    outRect.set(left, 0, spacing, 0);
                }
            });
        }

        // Defaults are shown first, so the strip has content while the remote request is pending.
        loadDefaultStyles();
        FontDataManager.getInstance().loadSubtitleStyles(this, new GenericCallback<List<SubTitlesStyle>>() {
            @Override
            public void onSuccess(List<SubTitlesStyle> result) {
                // A null or empty result, or a finishing activity, keeps the built-in styles.
                if (isFinishing() || result == null || result.isEmpty()) {
                    return;
                }
                setStyleList(result);
            }

            // Errors are ignored, leaving the built-in styles in place.
            @Override
            public void onError(String message) {
            }
        });
    }

    private void loadDefaultStyles() {
        // Five built-in presets given as fill, stroke, highlight and stroke width. Fill and
        // highlight are equal in each one.
        styleList.clear();
        styleList.add(createStyle("Aa", "#FFFFFF", "#000000", "#FFFFFF", 0.1f));
        styleList.add(createStyle("Aa", "#FDFE08", "#000000", "#FDFE08", 0.1f));
        styleList.add(createStyle("Aa", "#000000", "#FFFFFF", "#000000", 0.1f));
        styleList.add(createStyle("Aa", "#FFFFFF", "#FF0000", "#FFFFFF", 0.1f));
        styleList.add(createStyle("Aa", "#000000", "#000000", "#000000", 0.1f));
        // Passes a copy because setStyleList clears styleList before adding. Passing styleList
        // itself would empty the source before addAll runs.
        setStyleList(new ArrayList<>(styleList));
    }

    /**
     * Replaces the list, works out the saved selection from persisted colors, pushes data and
     * selection into the adapter, reattaches the click listener, and finally applies the chosen
     * style to the preview.
     */
    private void setStyleList(List<SubTitlesStyle> styles) {
        styleList.clear();
        styleList.addAll(styles);
        styleIndex = findSelectedStyleIndex(styles);
        updateStyleSelection();
        styleAdapter.setStyles(styleList);
        styleAdapter.setSelectedIndex(styleIndex);
        styleAdapter.setOnStyleSelectedListener(this::selectStyle);
        selectStyle(styleIndex);
    }

    private SubTitlesStyle createStyle(String icon, String fontColor, String strokeColor,
                                       String highlightingColor, float strokeWidth) {
        SubTitlesStyle style = new SubTitlesStyle();
        style.setIcon(icon);
        style.setFontColor(fontColor);
        style.setStrokeColor(strokeColor);
        style.setHighlightingColor(highlightingColor);
        style.setStrokeWidth(strokeWidth);
        return style;
    }

    // Matches the saved fill and stroke colors; falls back to the saved style position.
    private int findSelectedStyleIndex(List<SubTitlesStyle> styles) {
        // saveSettings stores colors without '#', and colorOrDefault adds it back. A saved
        // "FDFE08" becomes "#FDFE08" and matches the second built-in entry, ignoring case.
        String srtColor = colorOrDefault(CommonSetting.instance().getSrtColor(), "#FFFFFF");
        String strokeColor = colorOrDefault(CommonSetting.instance().getStrokeColor(), "#000000");
        for (int i = 0; i < styles.size(); i++) {
            SubTitlesStyle item = styles.get(i);
            String itemFill = colorOrDefault(item.getFontColor(), "#FFFFFF");
            String itemStroke = colorOrDefault(item.getStrokeColor(), "#000000");
            if (srtColor.equalsIgnoreCase(itemFill) && strokeColor.equalsIgnoreCase(itemStroke)) {
                return i;
            }
        }
        // Reached only when no entry matches both colors. The saved position is clamped, so a
        // saved 7 with five styles gives 4, and -2 gives 0.
        return clampIndex(CommonSetting.instance().getStrokePosition(), styles.size());
    }

    private void updateStyleSelection() {
        for (int i = 0; i < styleList.size(); i++) {
            // Keeps exactly one bean flagged as selected, matching styleIndex.
            styleList.get(i).setSelected(i == styleIndex);
        }
    }

    private void selectStyle(int index) {
        // Clamps the index, so a stale position from a shorter list still selects the last entry;
        // for example, 9 with five styles gives 4.
        styleIndex = clampIndex(index, styleList.size());
        updateStyleSelection();
        SubTitlesStyle selected = styleList.get(styleIndex);
        styleAdapter.setSelectedIndex(styleIndex);
        // A stroke width of zero or below falls back to 0.1f, which is the width every built-in
        // preset uses.
        previewText.setStrokeScale(selected.getStrokeWidth() > 0 ? selected.getStrokeWidth() : 0.1f);
        // Missing colors fall back to black stroke and white fill, and parse failures end in white
        // through parseColor.
        previewText.setStrokeColor(parseColorSafe(selected.getStrokeColor(), "#000000"));
        previewText.setTextColor(parseColorSafe(selected.getFontColor(), "#FFFFFF"));
    }

    private void loadAnimations() {
        // Finds the saved animation by id. The first match wins, and position 0 is used when no id
        // matches or the list is empty.
        List<SubTitlesAnimation> list = DataManager.getInstance().getSubTitleAnimations();
        animIndex = 0;
        int saved = CommonSetting.instance().getSubTitlesAnim();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == saved) {
                animIndex = i;
                break;
            }
        }
        animRecycler.setNestedScrollingEnabled(false);
        if (animRecycler.getItemDecorationCount() == 0) {
            animRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds 8dp on all four sides of each animation tile.
                    int spacing = Utils.dip2px(AiComicSubtitleSettingActivity.this, 8);
                    outRect.set(spacing, spacing, spacing, spacing);
                }
            });
        }
        animRecycler.setAdapter(animAdapter);
        animAdapter.setAnimations(list);
        animAdapter.setSelectedIndex(animIndex);
        // The listener only records the index; it is persisted by saveSettings.
        animAdapter.setOnAnimationSelectedListener(this::setAnimIndex);
    }

    private void loadFonts() {
        FontDataManager.getInstance().loadFontList(this, new GenericCallback<BaseNetListBean<FontBean>>() {
            @Override
            public void onSuccess(BaseNetListBean<FontBean> result) {
                // A finishing activity, a null result, a non-200 code or missing data leaves
                // fontAdapter null, and saveSettings then skips the font entirely.
                if (fontRecycler == null || isFinishing() || result == null || result.getCode() != 200
                        || result.getData() == null) {
                    return;
                }
                // Stored so applyFont can turn relative font paths into full URLs.
                fontPrefixUrl = result.getData().getPrefixUrl();
                fontAdapter = new FontListAdapter();
                fontAdapter.setBaseUrl(fontPrefixUrl);
                fontAdapter.setNewInstance(result.getData().getRecord());
                // A tap selects the font, persists it immediately through saveSelection, and then
                // loads it into the preview.
                fontAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                            @NonNull View view,
                                            int position) {
                        fontAdapter.setSelectedPosition(position);
                        FontBean font = (FontBean) fontAdapter.getItem(position);
                        saveSelection();
                        applyFont(font);
                    }
                });
                // Four-column grid; each item gets 12dp on its left and top only.
                fontRecycler.setLayoutManager(new GridLayoutManager(AiComicSubtitleSettingActivity.this, 4));
                fontRecycler.setNestedScrollingEnabled(false);
                if (fontRecycler.getItemDecorationCount() == 0) {
                    fontRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int spacing = Utils.dip2px(AiComicSubtitleSettingActivity.this, 12);
                            outRect.set(spacing, spacing, 0, 0);
                        }
                    });
                }
                fontRecycler.setAdapter(fontAdapter);
                // The saved font position is clamped to the record count, so an out-of-range value
                // selects the last font.
                int selectedIndex = clampIndex(CommonSetting.instance().getSrtPosition(), result.getData().getRecord().size());
                fontAdapter.setSelectedPosition(selectedIndex);
                // Writes the clamped index and the font details back at once, so the stored font
                // always matches what the grid shows.
                saveSelection();
                // The preview gets a font only when the list is non-empty.
                if (!fontAdapter.getData().isEmpty()) {
                    applyFont((FontBean) fontAdapter.getItem(selectedIndex));
                }
            }
        });
    }

    /**
     * Toggles only the working copy and the visible sections; saveSettings persists it.
     */
    private void onSwitchClick(View view) {
        subtitleEnabled = !subtitleEnabled;
        refreshSwitchState();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The position is shown as a percentage; for example, a stored 25 reads "25%". The proofread
     * label has three cases: a count when proofread entries exist, otherwise one text when a video
     * URL is present and another when it is not.
     */
    private void refreshValues() {
        if (positionValue != null) {
            int percent = SubtitleDraftStore.getFontPosition(scriptId);
            positionValue.setText(percent + "%");
        }
        if (proofreadValue != null) {
            List<?> list = SubtitleDraftStore.getProofreadSubTitles(scriptId);
            if (list != null && !list.isEmpty()) {
                proofreadValue.setText("已校对 " + list.size() + " 条");
            } else {
                if (!TextUtils.isEmpty(videoUrl)) {
                    proofreadValue.setText("未校对");
                } else {
                    proofreadValue.setText("成片完成后可用");
                }
            }
        }
    }

    /**
     * Turning subtitles off hides both the caption settings and the font grid, but their values
     * are kept and still saved.
     */
    private void refreshSwitchState() {
        switchImage.setImageResource(subtitleEnabled ? R.mipmap.switch_on : R.mipmap.switch_off);
        captionLayout.setVisibility(subtitleEnabled ? View.VISIBLE : View.GONE);
        fontLayout.setVisibility(subtitleEnabled ? View.VISIBLE : View.GONE);
    }

    private void onProofreadClick(View view) {
        openProofread();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPositionClick(View view) {
        openPositionPage();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Blocked with a toast only when there is neither a video URL nor any proofread entries.
     * Either one alone is enough to open the screen.
     */
    private void openProofread() {
        List<?> list = SubtitleDraftStore.getProofreadSubTitles(scriptId);
        if (TextUtils.isEmpty(videoUrl) && (list == null || list.isEmpty())) {
            showToast("请先完成成片合成后再进行字幕校对");
            return;
        }
        Intent intent = new Intent(this, AiComicSubtitleProofreadActivity.class);
        intent.putExtra("extra_script_id", scriptId);
        intent.putExtra("extra_video_url", videoUrl);
        startActivity(intent);
    }

    /**
     * Passes the script id and the aspect ratio so the position screen can lay out its frame; the
     * chosen percent is read back in refreshValues.
     */
    private void openPositionPage() {
        Intent intent = new Intent(this, AiComicSubtitlePositionActivity.class);
        intent.putExtra("extra_script_id", scriptId);
        intent.putExtra("extra_ratio_text", ratioText);
        startActivity(intent);
    }

    /**
     * Saves and broadcasts the refresh event while staying on this screen.
     */
    private void onPreviewClick(View view) {
        saveSettings();
        showToast("字幕预览已更新");
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Saves before finish so the refresh event is posted while the activity is still active.
     */
    private void onSaveClick(View view) {
        saveSettings();
        finish();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Persists every working value. Colors are stored without '#'. The style position is stored as
     * the fallback used by findSelectedStyleIndex, and the animation is stored by id.
     */
    private void saveSettings() {
        CommonSetting.instance().setIsSrt(subtitleEnabled);
        CommonSetting.instance().setSrtSize(subtitleSize);
        // Font data is written only when the font list loaded and is non-empty.
        if (fontAdapter != null && fontAdapter.getData() != null && !fontAdapter.getData().isEmpty()) {
            saveSelection();
        }
        SubTitlesStyle selectedStyle = styleList.get(clampIndex(styleIndex, styleList.size()));
        // For example, "#FDFE08" is stored as "FDFE08", and findSelectedStyleIndex restores the
        // '#' before comparing.
        CommonSetting.instance().setSrtColor(stripHash(colorOrDefault(selectedStyle.getFontColor(), "#FFFFFF")));
        CommonSetting.instance().setStrokeColor(stripHash(colorOrDefault(selectedStyle.getStrokeColor(), "#000000")));
        // When a style has no highlight color, its fill color (or white) is used instead.
        CommonSetting.instance().setHighlightingColor(stripHash(colorOrDefault(selectedStyle.getHighlightingColor(),
                colorOrDefault(selectedStyle.getFontColor(), "#FFFFFF"))));
        CommonSetting.instance().setStrokePosition(styleIndex);
        List<SubTitlesAnimation> animations = animAdapter.getAnimations();
        // Storing the id instead of the position lets loadAnimations find the same animation even
        // if the list order changes.
        if (!animations.isEmpty()) {
            int selectedIndex = clampIndex(animIndex, animations.size());
            CommonSetting.instance().setSubTitlesAnim(animations.get(selectedIndex).getId());
        }
        // Broadcasts a WorkDraft tagged "srt" under the "refresh" tag so subscribers can reload
        // subtitle settings.
        RxBus.get().post("refresh", new WorkDraft("srt"));
    }

    // Stores the selected font position and its name, code and label.
    private void saveSelection() {
        // Without a loaded, non-empty font list nothing is written, which leaves the previous font
        // settings in place.
        if (fontAdapter == null || fontAdapter.getData() == null || fontAdapter.getData().isEmpty()) {
            return;
        }
        // Clamps the adapter's selection before storing it, so a negative or stale position is
        // stored as a valid index.
        int index = clampIndex(fontAdapter.getSelectedPosition(), fontAdapter.getData().size());
        CommonSetting.instance().setSrtPosition(index);
        FontDataManager.getInstance().setMainFontName(fontAdapter.getSelectedFontNameChecked());
        FontDataManager.getInstance().setMainFontCode(fontAdapter.getSelectedFontCode());
        FontDataManager.getInstance().setMainName(fontAdapter.getSelectedFontLabel());
    }

    /**
     * Applies a font to the preview only. A null font is ignored, a font without a URL resets to
     * the default typeface, and otherwise a cached file is used or the font is downloaded.
     */
    private void applyFont(FontBean font) {
        if (font == null) {
            return;
        }
        if (StringUtil.isEmpty(font.getFontUrl())) {
            previewText.setTypeface(android.graphics.Typeface.DEFAULT);
            return;
        }
        // The cache file name is the font name plus an extension taken from the URL. A font "Hei"
        // whose URL ends in ".OTF" becomes "Hei.otf" in the temp path.
        String fontName = font.getName() + getFontExtension(font.getFontUrl());
        File fontFile = new File(CommonConfig.getTmpPath(), fontName);
        // If the cached file cannot be turned into a typeface, the error is logged and the code
        // falls through to download it again.
        if (fontFile.exists()) {
            try {
                previewText.setTypeface(android.graphics.Typeface.createFromFile(fontFile));
                return;
            } catch (Exception e) {
                LogUtils.e("AiComicSubtitle", e.getMessage());
            }
        }
        try {
            String fontUrl = font.getFontUrl();
            // Relative paths get the prefix from the font list response; full http or https URLs
            // are used as they are.
            if (!fontUrl.startsWith("http://") && !fontUrl.startsWith("https://")) {
                fontUrl = fontPrefixUrl + fontUrl;
            }
            showLoading("正在生成字幕预览");
            // A malformed URL throws before the download starts and is caught below, which also
            // hides the loading dialog.
            DownloadUtil.get().download(new URL(fontUrl), CommonConfig.getTmpPath(), fontName,
                    new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            hideLoading();
                            // The typeface change is posted to the UI thread, so the preview is
                            // updated there whichever thread delivers the callback.
                            runOnUiThread(() -> applyDownloadedFont(file));
                        }

                        @Override
                        public void onDownloading(int progress) {
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            // On failure the preview keeps whatever typeface it already had.
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            hideLoading();
            LogUtils.e("AiComicSubtitle", e.getMessage());
        }
    }

    private void applyDownloadedFont(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        try {
            previewText.setTypeface(android.graphics.Typeface.createFromFile(file));
        } catch (Exception e) {
            LogUtils.e("AiComicSubtitle", e.getMessage());
        }
    }

    /**
     * Only a lower-cased ".otf" ending is recognised; every other URL, including null, maps to
     * ".ttf".
     */
    private String getFontExtension(String fontUrl) {
        String value = fontUrl == null ? "" : fontUrl.toLowerCase();
        if (value.endsWith(".otf")) {
            return ".otf";
        }
        return ".ttf";
    }

    /**
     * The same local resource is shown while the remote icon loads and if it fails. A null view is
     * skipped.
     */
    private void loadIcon(ImageView imageView, String url, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(this)
                .load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes);
        request.into(imageView);
    }

    /**
     * Forces an index into 0..size-1, and returns 0 for an empty list. For example, (5, 3) gives
     * 2, (-1, 3) gives 0 and (2, 0) gives 0.
     */
    private int clampIndex(int index, int size) {
        if (size <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(index, size - 1));
    }

    /**
     * Empty or null gives ""; "#FFFFFF" gives "FFFFFF"; a value without '#' is returned unchanged.
     */
    private String stripHash(String color) {
        if (TextUtils.isEmpty(color)) {
            return "";
        }
        return color.startsWith("#") ? color.substring(1) : color;
    }

    /**
     * Normalises to a leading '#'. Null or empty gives the default, "000000" gives "#000000", and
     * "#000000" is unchanged.
     */
    private String colorOrDefault(String color, String defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        return color.startsWith("#") ? color : "#" + color;
    }

    /**
     * Any parse exception gives white, so callers always get a usable color.
     */
    private int parseColor(String color) {
        try {
            return Utils.parseRgbaColor(color);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }

    /**
     * A null or empty color is replaced by the fallback before parsing, so for example null with
     * "#000000" parses black.
     */
    private int parseColorSafe(String color, String fallback) {
        try {
            return parseColor(colorOrDefault(color, fallback));
        } catch (Exception e) {
            return parseColor(fallback);
        }
    }

    /**
     * Callback from AnimationAdapter. The adapter has already updated its own highlight, so this
     * only syncs the activity's index.
     */
    private void setAnimIndex(int position) {
        animIndex = position;
    }

    /**
     * Horizontal style swatch list. It only reports taps, and the activity's selectStyle decides
     * the selection and pushes it back through setSelectedIndex.
     */
    private static class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {
        private final List<SubTitlesStyle> styles = new ArrayList<>();
        private StyleAdapter.OnStyleSelectedListener listener;
        private int selectedIndex = 0;

        /**
         * Copies the given list, so later changes to the caller's list do not affect the adapter
         * until this is called again.
         */
        void setStyles(List<SubTitlesStyle> styles) {
            this.styles.clear();
            this.styles.addAll(styles);
            notifyDataSetChanged();
        }

        /**
         * Rebinds only the old and new rows, skipping any out-of-range index. Moving from 1 to 3
         * rebinds rows 1 and 3.
         */
        void setSelectedIndex(int index) {
            int oldIndex = selectedIndex;
            selectedIndex = index;
            if (oldIndex >= 0 && oldIndex < styles.size()) {
                notifyItemChanged(oldIndex);
            }
            if (selectedIndex >= 0 && selectedIndex < styles.size()) {
                notifyItemChanged(selectedIndex);
            }
        }

        void setOnStyleSelectedListener(StyleAdapter.OnStyleSelectedListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public StyleAdapter.StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_ai_comic_text_style, parent, false);
            return new StyleAdapter.StyleViewHolder(view);
        }

        /**
         * The selected row gets the selected background and a 2dp icon border; every other row
         * gets the unselected background and no border.
         */
        @Override
        public void onBindViewHolder(@NonNull StyleAdapter.StyleViewHolder holder, int position) {
            SubTitlesStyle style = styles.get(position);
            ImageLoader.with(holder.itemView.getContext())
                    .useDefaults()
                    .load(style.getIcon())
                    .intoView(holder.iconImage);
            holder.background.setBackgroundResource(position == selectedIndex
                    ? R.drawable.bg_mjfish_subtitle_style_selected
                    : R.drawable.bg_mjfish_subtitle_style_unselected);
            holder.iconImage.setBorderWidth(position == selectedIndex ? com.bl.twd.utils.Utils.dip2px(holder.itemView.getContext(), 2) : 0);
            // Reports the bound position without changing the adapter's own selection; the
            // highlight moves when the activity calls setSelectedIndex.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelected(position);
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return styles.size();
        }

        /**
         * Receives the tapped position in the adapter's list.
         */
        interface OnStyleSelectedListener {
            void onSelected(int position);
        }

        /**
         * Caches the row background and the circular icon view.
         */
        static class StyleViewHolder extends RecyclerView.ViewHolder {
            final View background;
            final CircleBorderImageView iconImage;

            StyleViewHolder(@NonNull View itemView) {
                super(itemView);
                background = itemView.findViewById(R.id.viewBg);
                iconImage = itemView.findViewById(R.id.ivIcon);
            }
        }
    }

    /**
     * Animation tile grid. Unlike StyleAdapter, it moves its own highlight on a tap and then
     * notifies the activity.
     */
    private static class AnimationAdapter extends RecyclerView.Adapter<AnimationAdapter.AnimationViewHolder> {
        private final List<SubTitlesAnimation> animations = new ArrayList<>();
        private int selectedIndex = 0;
        private OnAnimationSelectedListener listener;

        void setAnimations(List<SubTitlesAnimation> animations) {
            this.animations.clear();
            this.animations.addAll(animations);
            notifyDataSetChanged();
        }

        /**
         * Rebinds every row, because the previous selection is not tracked here.
         */
        void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        void setOnAnimationSelectedListener(OnAnimationSelectedListener listener) {
            this.listener = listener;
        }

        /**
         * Returns the adapter's internal list, which saveSettings uses to turn the selected
         * position into an animation id.
         */
        List<SubTitlesAnimation> getAnimations() {
            return animations;
        }

        @NonNull
        @Override
        public AnimationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_ai_comic_subtitle_animation, parent, false);
            return new AnimationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AnimationViewHolder holder, @SuppressLint("RecyclerView") int position) {
            SubTitlesAnimation animation = animations.get(position);
            holder.titleText.setText(animation.getTitle());
            holder.titleText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    position == selectedIndex ? R.color.mjfish_primary_text : R.color.mjfish_secondary_text));
            String url = animation.getImgUrl();
            // URLs ending in ".gif" load as animated GIFs with 2dp padding. All others, including
            // empty ones, load as static images with 30dp padding, and both cases use 10dp rounded
            // corners.
            if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
                holder.animImage.setPadding(Utils.dip2px(holder.itemView.getContext(), 2),
                        Utils.dip2px(holder.itemView.getContext(), 2),
                        Utils.dip2px(holder.itemView.getContext(), 2),
                        Utils.dip2px(holder.itemView.getContext(), 2));
                Glide.with(holder.animImage)
                        .asGif()
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(
                                new RoundedCorners(Utils.dip2px(holder.itemView.getContext(), 10))
                        ))
                        .into(holder.animImage);
            } else {
                holder.animImage.setPadding(Utils.dip2px(holder.itemView.getContext(), 30),
                        Utils.dip2px(holder.itemView.getContext(), 30),
                        Utils.dip2px(holder.itemView.getContext(), 30),
                        Utils.dip2px(holder.itemView.getContext(), 30));
                Glide.with(holder.animImage)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(
                                new RoundedCorners(Utils.dip2px(holder.itemView.getContext(), 10))
                        ))
                        .into(holder.animImage);
            }
            // Background and title color both follow selectedIndex, so a rebind is enough to move
            // the highlight.
            holder.background.setBackgroundResource(position == selectedIndex
                    ? R.drawable.bg_mjfish_subtitle_anim_selected
                    : R.drawable.bg_mjfish_subtitle_anim_unselected);
            // Moves the highlight first, rebinding the old and new rows, and then tells the
            // activity so animIndex stays in step.
            holder.itemView.setOnClickListener(v -> {
                int oldIndex = selectedIndex;
                selectedIndex = position;
                if (oldIndex >= 0 && oldIndex < animations.size()) {
                    notifyItemChanged(oldIndex);
                }
                notifyItemChanged(selectedIndex);
                if (listener != null) {
                    listener.onSelected(position);
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return animations.size();
        }

        /**
         * Receives the tapped position in the adapter's list.
         */
        interface OnAnimationSelectedListener {
            void onSelected(int position);
        }

        /**
         * Caches the tile background, the preview image and the title.
         */
        static class AnimationViewHolder extends RecyclerView.ViewHolder {
            final View background;
            final ImageView animImage;
            final TextView titleText;

            AnimationViewHolder(@NonNull View itemView) {
                super(itemView);
                background = itemView.findViewById(R.id.show_subtitles_bg);
                animImage = itemView.findViewById(R.id.show_subtitle_anim);
                titleText = itemView.findViewById(R.id.show_subtitle_text);
            }
        }
    }
}
