/*
 * Gives typed access to the eighteen child views of the dialog_graphic_picture_font_setting
 * layout, whose root is a ConstraintLayout. Either inflate overload goes through LayoutInflater
 * into bind, which resolves each child by ID in alphabetical order of the ID names and passes them
 * to the private constructor. The views pair six SeekBars with six TextViews (font size, font
 * interval, line interval, and left, right and top margins), alongside three RecyclerViews, a
 * close ImageView and two LinearLayouts. The binding only holds references; it sets no values,
 * listeners or adapters.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * 视图绑定 DialogGraphicPictureFontSettingBinding 。
 */
public final class DialogGraphicPictureFontSettingBinding implements ViewBinding {
  /**
   * 根视图。
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * 子项，其 ID 为: color_rv。
   */
  @NonNull
  public final RecyclerView colorRv;

  /**
   * 子项，其 ID 为: font_interval_sb。
   */
  @NonNull
  public final SeekBar fontIntervalSb;

  /**
   * 子项，其 ID 为: font_interval_tv。
   */
  @NonNull
  public final TextView fontIntervalTv;

  /**
   * 子项，其 ID 为: font_rv。
   */
  @NonNull
  public final RecyclerView fontRv;

  /**
   * 子项，其 ID 为: font_size_sb。
   */
  @NonNull
  public final SeekBar fontSizeSb;

  /**
   * 子项，其 ID 为: font_size_tv。
   */
  @NonNull
  public final TextView fontSizeTv;

  /**
   * 子项，其 ID 为: iv_close。
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * 子项，其 ID 为: left_margin_sb。
   */
  @NonNull
  public final SeekBar leftMarginSb;

  /**
   * 子项，其 ID 为: left_margin_tv。
   */
  @NonNull
  public final TextView leftMarginTv;

  /**
   * 子项，其 ID 为: line_interval_sb。
   */
  @NonNull
  public final SeekBar lineIntervalSb;

  /**
   * 子项，其 ID 为: line_interval_tv。
   */
  @NonNull
  public final TextView lineIntervalTv;

  /**
   * 子项，其 ID 为: margin_ll。
   */
  @NonNull
  public final LinearLayout marginLl;

  /**
   * 子项，其 ID 为: permutation_ll。
   */
  @NonNull
  public final LinearLayout permutationLl;

  /**
   * 子项，其 ID 为: right_margin_sb。
   */
  @NonNull
  public final SeekBar rightMarginSb;

  /**
   * 子项，其 ID 为: right_margin_tv。
   */
  @NonNull
  public final TextView rightMarginTv;

  /**
   * 子项，其 ID 为: title_rv。
   */
  @NonNull
  public final RecyclerView titleRv;

  /**
   * 子项，其 ID 为: top_margin_sb。
   */
  @NonNull
  public final SeekBar topMarginSb;

  /**
   * 子项，其 ID 为: top_margin_tv。
   */
  @NonNull
  public final TextView topMarginTv;

  /**
   * Only bind calls this, so all eighteen references are guaranteed non-null and taken from one
   * hierarchy. Argument order must match the order in which bind passes its locals.
   */
  private DialogGraphicPictureFontSettingBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView colorRv, @NonNull SeekBar fontIntervalSb,
      @NonNull TextView fontIntervalTv, @NonNull RecyclerView fontRv,
      @NonNull SeekBar fontSizeSb, @NonNull TextView fontSizeTv,
      @NonNull ImageView ivClose, @NonNull SeekBar leftMarginSb,
      @NonNull TextView leftMarginTv, @NonNull SeekBar lineIntervalSb,
      @NonNull TextView lineIntervalTv, @NonNull LinearLayout marginLl,
      @NonNull LinearLayout permutationLl, @NonNull SeekBar rightMarginSb,
      @NonNull TextView rightMarginTv, @NonNull RecyclerView titleRv,
      @NonNull SeekBar topMarginSb, @NonNull TextView topMarginTv) {
    this.root = root;
    this.colorRv = colorRv;
    this.fontIntervalSb = fontIntervalSb;
    this.fontIntervalTv = fontIntervalTv;
    this.fontRv = fontRv;
    this.fontSizeSb = fontSizeSb;
    this.fontSizeTv = fontSizeTv;
    this.ivClose = ivClose;
    this.leftMarginSb = leftMarginSb;
    this.leftMarginTv = leftMarginTv;
    this.lineIntervalSb = lineIntervalSb;
    this.lineIntervalTv = lineIntervalTv;
    this.marginLl = marginLl;
    this.permutationLl = permutationLl;
    this.rightMarginSb = rightMarginSb;
    this.rightMarginTv = rightMarginTv;
    this.titleRv = titleRv;
    this.topMarginSb = topMarginSb;
    this.topMarginTv = topMarginTv;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, so a dialog can use it directly
   * as its content view without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * 膨胀一个新的 {@link DialogGraphicPictureFontSettingBinding} 实例。 等效于调用
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}，父级为 {@code null}，不附加到父级。
   *
   * @param inflater 用于膨胀视图的 LayoutInflater。
   *
   * @return 一个新的 {@link DialogGraphicPictureFontSettingBinding} 实例。
   */
  @NonNull
  public static DialogGraphicPictureFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 膨胀一个新的 {@link DialogGraphicPictureFontSettingBinding} 实例。
   *
   * @param inflater 用于膨胀视图的 LayoutInflater。
   * @param parent 可选的父视图，用于生成布局参数。
   * @param attachToParent 是否将膨胀出的视图添加到 {@code parent}。
   *
   * @return 一个新的 {@link DialogGraphicPictureFontSettingBinding} 实例。
   */
  @NonNull
  public static DialogGraphicPictureFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. Inflating with true would make the inflater
    // return parent, and bind would then search the wrong root and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_graphic_picture_font_setting, parent, false);
    // Attaching here requires a non-null parent; with a null parent and true, addView is invoked
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after any addView, so a failed bind can leave the inflated root already
    // inside parent.
    return bind(root);
  }

  /**
   * 将新的 {@link DialogGraphicPictureFontSettingBinding} 绑定到现有的视图层次结构。
   *
   * @param rootView 视图层次结构的根视图。
   *
   * @return 一个绑定到所提供 {@code View} 层次结构的新
   *     {@link DialogGraphicPictureFontSettingBinding} 实例。
   * @throws NullPointerException 如果缺少必需的视图，消息中附有缺失 ID 的名称。
   */
  @NonNull
  public static DialogGraphicPictureFontSettingBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, once control leaves the block, it holds the ID of the
    // view that was not found.
    int id;
    // A labeled block replaces nested ifs. Any null result breaks straight to the error path, and
    // the constructor call at the end runs only when no break occurred.
    missingId: {
      id = R.id.color_rv;
      RecyclerView colorRv = rootView.findViewById(id);
      if (colorRv == null) {
        break missingId;
      }

      // Example: with color_rv present but font_interval_sb absent, the break fires with id equal
      // to R.id.font_interval_sb. The remaining sixteen lookups are skipped and the message names
      // that single ID.
      id = R.id.font_interval_sb;
      SeekBar fontIntervalSb = rootView.findViewById(id);
      if (fontIntervalSb == null) {
        break missingId;
      }

      id = R.id.font_interval_tv;
      TextView fontIntervalTv = rootView.findViewById(id);
      if (fontIntervalTv == null) {
        break missingId;
      }

      id = R.id.font_rv;
      RecyclerView fontRv = rootView.findViewById(id);
      if (fontRv == null) {
        break missingId;
      }

      id = R.id.font_size_sb;
      SeekBar fontSizeSb = rootView.findViewById(id);
      if (fontSizeSb == null) {
        break missingId;
      }

      id = R.id.font_size_tv;
      TextView fontSizeTv = rootView.findViewById(id);
      if (fontSizeTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.left_margin_sb;
      SeekBar leftMarginSb = rootView.findViewById(id);
      if (leftMarginSb == null) {
        break missingId;
      }

      id = R.id.left_margin_tv;
      TextView leftMarginTv = rootView.findViewById(id);
      if (leftMarginTv == null) {
        break missingId;
      }

      id = R.id.line_interval_sb;
      SeekBar lineIntervalSb = rootView.findViewById(id);
      if (lineIntervalSb == null) {
        break missingId;
      }

      id = R.id.line_interval_tv;
      TextView lineIntervalTv = rootView.findViewById(id);
      if (lineIntervalTv == null) {
        break missingId;
      }

      id = R.id.margin_ll;
      LinearLayout marginLl = rootView.findViewById(id);
      if (marginLl == null) {
        break missingId;
      }

      id = R.id.permutation_ll;
      LinearLayout permutationLl = rootView.findViewById(id);
      if (permutationLl == null) {
        break missingId;
      }

      id = R.id.right_margin_sb;
      SeekBar rightMarginSb = rootView.findViewById(id);
      if (rightMarginSb == null) {
        break missingId;
      }

      id = R.id.right_margin_tv;
      TextView rightMarginTv = rootView.findViewById(id);
      if (rightMarginTv == null) {
        break missingId;
      }

      id = R.id.title_rv;
      RecyclerView titleRv = rootView.findViewById(id);
      if (titleRv == null) {
        break missingId;
      }

      id = R.id.top_margin_sb;
      SeekBar topMarginSb = rootView.findViewById(id);
      if (topMarginSb == null) {
        break missingId;
      }

      id = R.id.top_margin_tv;
      TextView topMarginTv = rootView.findViewById(id);
      if (topMarginTv == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; a different
      // root type would throw ClassCastException here even though every child was found.
      return new DialogGraphicPictureFontSettingBinding((ConstraintLayout) rootView, colorRv,
          fontIntervalSb, fontIntervalTv, fontRv, fontSizeSb, fontSizeTv, ivClose, leftMarginSb,
          leftMarginTv, lineIntervalSb, lineIntervalTv, marginLl, permutationLl, rightMarginSb,
          rightMarginTv, titleRv, topMarginSb, topMarginTv);
    }
    // Converts the failed numeric ID into its package:type/entry name so the message says which
    // view is missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type and wording are the same for every missing view; only the appended
    // resource name differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
