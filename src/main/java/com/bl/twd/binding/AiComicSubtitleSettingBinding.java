/*
 * Holds the views of the activity_ai_comic_subtitle_setting layout: a LinearLayout root with
 * caption size controls, subtitle option rows and icons, three RecyclerViews, preview and save
 * labels, and a nested panel wrapped in its own TitleBarBinding2. Both inflate overloads inflate
 * the layout without attaching it through the inflater and then call bind, which can also be used
 * on a view inflated elsewhere. bind resolves the children one by one in a fixed order, and the
 * first id that is not found stops the whole bind with an exception naming that id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.bl.twd.widget.StrokeTextView;

public final class AiComicSubtitleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout captionLayout;

  @NonNull
  public final SeekBar captionSizeSeekBar;

  @NonNull
  public final TextView captionSizeText;

  @NonNull
  public final FrameLayout fontFrame;

  @NonNull
  public final ImageView showSubtitleIcon;

  @NonNull
  public final ImageView subtitleAnimIcon;

  @NonNull
  public final ImageView subtitleFontIcon;

  @NonNull
  public final ImageView subtitlePositionArrow;

  @NonNull
  public final ImageView subtitlePositionIcon;

  @NonNull
  public final ImageView subtitleProofreadArrow;

  @NonNull
  public final ImageView subtitleProofreadIcon;

  @NonNull
  public final ImageView subtitleSizeIcon;

  @NonNull
  public final ImageView subtitleStyleIcon;

  @NonNull
  public final RelativeLayout subtitlePositionLayout;

  @NonNull
  public final RelativeLayout subtitleProofreadLayout;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TitleBarBinding2 panel;

  @NonNull
  public final RecyclerView fontRecyclerView;

  @NonNull
  public final RecyclerView textStyleRecyclerView;

  @NonNull
  public final RecyclerView animStyleRecyclerView;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView subtitlePositionValue;

  @NonNull
  public final TextView subtitleProofreadValue;

  @NonNull
  public final StrokeTextView textStyleText;

  /**
   * Private and called only from bind, so an instance exists only after all twenty-five child
   * lookups have succeeded.
   */
  private AiComicSubtitleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout captionLayout, @NonNull SeekBar captionSizeSeekBar,
      @NonNull TextView captionSizeText, @NonNull FrameLayout fontFrame,
      @NonNull ImageView showSubtitleIcon, @NonNull ImageView subtitleAnimIcon,
      @NonNull ImageView subtitleFontIcon, @NonNull ImageView subtitlePositionArrow,
      @NonNull ImageView subtitlePositionIcon, @NonNull ImageView subtitleProofreadArrow,
      @NonNull ImageView subtitleProofreadIcon, @NonNull ImageView subtitleSizeIcon,
      @NonNull ImageView subtitleStyleIcon, @NonNull RelativeLayout subtitlePositionLayout,
      @NonNull RelativeLayout subtitleProofreadLayout, @NonNull ImageView switchIcon,
      @NonNull TitleBarBinding2 panel, @NonNull RecyclerView fontRecyclerView,
      @NonNull RecyclerView textStyleRecyclerView, @NonNull RecyclerView animStyleRecyclerView,
      @NonNull TextView previewText, @NonNull TextView saveText,
      @NonNull TextView subtitlePositionValue, @NonNull TextView subtitleProofreadValue,
      @NonNull StrokeTextView textStyleText) {
    this.rootView = rootView;
    this.captionLayout = captionLayout;
    this.captionSizeSeekBar = captionSizeSeekBar;
    this.captionSizeText = captionSizeText;
    this.fontFrame = fontFrame;
    this.showSubtitleIcon = showSubtitleIcon;
    this.subtitleAnimIcon = subtitleAnimIcon;
    this.subtitleFontIcon = subtitleFontIcon;
    this.subtitlePositionArrow = subtitlePositionArrow;
    this.subtitlePositionIcon = subtitlePositionIcon;
    this.subtitleProofreadArrow = subtitleProofreadArrow;
    this.subtitleProofreadIcon = subtitleProofreadIcon;
    this.subtitleSizeIcon = subtitleSizeIcon;
    this.subtitleStyleIcon = subtitleStyleIcon;
    this.subtitlePositionLayout = subtitlePositionLayout;
    this.subtitleProofreadLayout = subtitleProofreadLayout;
    this.switchIcon = switchIcon;
    this.panel = panel;
    this.fontRecyclerView = fontRecyclerView;
    this.textStyleRecyclerView = textStyleRecyclerView;
    this.animStyleRecyclerView = animStyleRecyclerView;
    this.previewText = previewText;
    this.saveText = saveText;
    this.subtitlePositionValue = subtitlePositionValue;
    this.subtitleProofreadValue = subtitleProofreadValue;
    this.textStyleText = textStyleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiComicSubtitleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiComicSubtitleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and the add happens below, where attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_comic_subtitle_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiComicSubtitleSettingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported below.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out,
    // id names exactly that view; the later lookups are skipped, so only the first missing view in
    // this order is reported.
    missingId: {
      id = R.id.caption_ll;
      LinearLayout captionLayout = rootView.findViewById(R.id.caption_ll);
      if (captionLayout == null) {
        break missingId;
      }

      id = R.id.caption_size_sb;
      SeekBar captionSizeSeekBar = rootView.findViewById(R.id.caption_size_sb);
      if (captionSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.caption_size_tv;
      TextView captionSizeText = rootView.findViewById(R.id.caption_size_tv);
      if (captionSizeText == null) {
        break missingId;
      }

      id = R.id.flFontView;
      FrameLayout fontFrame = rootView.findViewById(R.id.flFontView);
      if (fontFrame == null) {
        break missingId;
      }

      id = R.id.iv_show_subtitle_icon;
      ImageView showSubtitleIcon = rootView.findViewById(R.id.iv_show_subtitle_icon);
      if (showSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_subtitle_anim_icon;
      ImageView subtitleAnimIcon = rootView.findViewById(R.id.iv_subtitle_anim_icon);
      if (subtitleAnimIcon == null) {
        break missingId;
      }

      id = R.id.iv_subtitle_font_icon;
      ImageView subtitleFontIcon = rootView.findViewById(R.id.iv_subtitle_font_icon);
      if (subtitleFontIcon == null) {
        break missingId;
      }

      id = R.id.iv_subtitle_position_arrow;
      ImageView subtitlePositionArrow = rootView.findViewById(R.id.iv_subtitle_position_arrow);
      if (subtitlePositionArrow == null) {
        break missingId;
      }

      id = R.id.iv_subtitle_position_icon;
      ImageView subtitlePositionIcon = rootView.findViewById(R.id.iv_subtitle_position_icon);
      if (subtitlePositionIcon == null) {
        break missingId;
      }

      id = R.id.iv_subtitle_proofread_arrow;
      ImageView subtitleProofreadArrow = rootView.findViewById(R.id.iv_subtitle_proofread_arrow);
      if (subtitleProofreadArrow == null) {
        break missingId;
      }

      id = R.id.iv_subtitle_proofread_icon;
      ImageView subtitleProofreadIcon = rootView.findViewById(R.id.iv_subtitle_proofread_icon);
      if (subtitleProofreadIcon == null) {
        break missingId;
      }

      id = R.id.iv_subtitle_size_icon;
      ImageView subtitleSizeIcon = rootView.findViewById(R.id.iv_subtitle_size_icon);
      if (subtitleSizeIcon == null) {
        break missingId;
      }

      id = R.id.iv_subtitle_style_icon;
      ImageView subtitleStyleIcon = rootView.findViewById(R.id.iv_subtitle_style_icon);
      if (subtitleStyleIcon == null) {
        break missingId;
      }

      id = R.id.layout_subtitle_position;
      RelativeLayout subtitlePositionLayout = rootView.findViewById(R.id.layout_subtitle_position);
      if (subtitlePositionLayout == null) {
        break missingId;
      }

      id = R.id.layout_subtitle_proofread;
      RelativeLayout subtitleProofreadLayout = rootView.findViewById(R.id.layout_subtitle_proofread);
      if (subtitleProofreadLayout == null) {
        break missingId;
      }

      id = R.id.m_switch_iv;
      ImageView switchIcon = rootView.findViewById(R.id.m_switch_iv);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The panel child is first found as a plain View and null-checked here, so a missing panel
      // is reported with this layout's id before any nested binding is attempted.
      View panel = rootView.findViewById(R.id.rootView);
      if (panel == null) {
        break missingId;
      }
      // TitleBarBinding2.bind runs before the remaining lookups, so anything it throws surfaces
      // ahead of a later missing view in this method.
      TitleBarBinding2 binding_panel = TitleBarBinding2.bind(panel);

      id = R.id.rv_font;
      RecyclerView fontRecyclerView = rootView.findViewById(R.id.rv_font);
      if (fontRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvTextStyle;
      RecyclerView textStyleRecyclerView = rootView.findViewById(R.id.rvTextStyle);
      if (textStyleRecyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle_anim_style;
      RecyclerView animStyleRecyclerView = rootView.findViewById(R.id.subtitle_anim_style);
      if (animStyleRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView previewText = rootView.findViewById(R.id.tv_preview);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = rootView.findViewById(R.id.tv_save);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_position_value;
      TextView subtitlePositionValue = rootView.findViewById(R.id.tv_subtitle_position_value);
      if (subtitlePositionValue == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_proofread_value;
      TextView subtitleProofreadValue = rootView.findViewById(R.id.tv_subtitle_proofread_value);
      if (subtitleProofreadValue == null) {
        break missingId;
      }

      id = R.id.tvTextStyle;
      // Assigning the result to a StrokeTextView casts it, so a view with this id of another class
      // fails with ClassCastException rather than taking the missing-view path.
      StrokeTextView textStyleText = rootView.findViewById(R.id.tvTextStyle);
      if (textStyleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a layout with a
      // different root type still reports a missing child first and otherwise throws
      // ClassCastException at this point.
      return new AiComicSubtitleSettingBinding((LinearLayout) rootView, captionLayout,
          captionSizeSeekBar, captionSizeText, fontFrame, showSubtitleIcon, subtitleAnimIcon,
          subtitleFontIcon, subtitlePositionArrow, subtitlePositionIcon, subtitleProofreadArrow,
          subtitleProofreadIcon, subtitleSizeIcon, subtitleStyleIcon, subtitlePositionLayout,
          subtitleProofreadLayout, switchIcon, binding_panel, fontRecyclerView,
          textStyleRecyclerView, animStyleRecyclerView, previewText, saveText, subtitlePositionValue,
          subtitleProofreadValue, textStyleText);
    }
    // getResourceName turns the numeric id left by the failing step into its readable
    // package:type/entry name, which becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
