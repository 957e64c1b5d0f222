/*
 * Holds typed references to the twenty-four views of the activity_ai_comic_edit_asset layout under
 * a ConstraintLayout root. Callers either call inflate, which hands the new view tree to bind, or
 * call bind on a tree inflated elsewhere. bind looks up each required id in a fixed order and
 * stops at the first one that is absent. Otherwise it passes every view to the private
 * constructor, so an instance only exists once all lookups have succeeded. The object keeps no
 * other state, and all fields are final after construction.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * AI漫画编辑素材页面
 */
public final class AiComicEditAssetBinding implements ViewBinding {
  /**
   * The view bind was given, kept under its narrower ConstraintLayout type so getRoot can return
   * it without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 提交生成按钮
   */
  @NonNull
  public final LinearLayout btnGenerateImage;

  /**
   * 保存按钮
   */
  @NonNull
  public final TextView btnSave;

  /**
   * 名称简称输入框
   */
  @NonNull
  public final EditText etAlias;

  /**
   * 名称输入框
   */
  @NonNull
  public final EditText etName;

  /**
   * 提示词输入框
   */
  @NonNull
  public final EditText etPrompt;

  /**
   * 上传图片区域
   */
  @NonNull
  public final FrameLayout flUpload;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 当前图片
   */
  @NonNull
  public final ImageView ivCurrentImage;

  /**
   * 自定义素材图片
   */
  @NonNull
  public final ImageView ivCustomImage;

  /**
   * 上传图标
   */
  @NonNull
  public final ImageView ivUploadIcon;

  /**
   * 资产简称
   */
  @NonNull
  public final LinearLayout llAlias;

  /**
   * 底部操作区
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * Found under R.id.ll_custom_panel by bind. Like every field here it is never null, because bind
   * throws before construction if the lookup fails.
   */
  @NonNull
  public final LinearLayout llCustomPanel;

  /**
   * Found under R.id.ll_generate_panel, and non-null for the same reason as the other fields.
   */
  @NonNull
  public final LinearLayout llGeneratePanel;

  /**
   * 上传占位区
   */
  @NonNull
  public final LinearLayout llUploadPlaceholder;

  /**
   * 顶部栏
   */
  @NonNull
  public final FrameLayout rlTitle;

  /**
   * The RecyclerView under R.id.rv_ref_images. bind only checks that it exists, so no adapter or
   * layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvRefImages;

  /**
   * 生成消耗点数
   */
  @NonNull
  public final TextView tvBtnGeneratePoints;

  /**
   * 按钮文案
   */
  @NonNull
  public final TextView tvBtnGenerateTitle;

  /**
   * 当前图片标签
   */
  @NonNull
  public final TextView tvCurrentImageLabel;

  /**
   * 提示词字数提示
   */
  @NonNull
  public final TextView tvPromptCount;

  /**
   * 自定义素材 Tab
   */
  @NonNull
  public final TextView tvTabCustom;

  /**
   * 生成图片 Tab
   */
  @NonNull
  public final TextView tvTabGenerate;

  /**
   * 页面标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance. It just stores the arguments, with
   * no null checks of its own, relying on bind having checked each one.
   */
  private AiComicEditAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGenerateImage, @NonNull TextView btnSave, @NonNull EditText etAlias,
      @NonNull EditText etName, @NonNull EditText etPrompt, @NonNull FrameLayout flUpload,
      @NonNull ImageView ivBack, @NonNull ImageView ivCurrentImage,
      @NonNull ImageView ivCustomImage, @NonNull ImageView ivUploadIcon,
      @NonNull LinearLayout llAlias, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCustomPanel, @NonNull LinearLayout llGeneratePanel,
      @NonNull LinearLayout llUploadPlaceholder, @NonNull FrameLayout rlTitle,
      @NonNull RecyclerView rvRefImages, @NonNull TextView tvBtnGeneratePoints,
      @NonNull TextView tvBtnGenerateTitle, @NonNull TextView tvCurrentImageLabel,
      @NonNull TextView tvPromptCount, @NonNull TextView tvTabCustom,
      @NonNull TextView tvTabGenerate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGenerateImage = btnGenerateImage;
    this.btnSave = btnSave;
    this.etAlias = etAlias;
    this.etName = etName;
    this.etPrompt = etPrompt;
    this.flUpload = flUpload;
    this.ivBack = ivBack;
    this.ivCurrentImage = ivCurrentImage;
    this.ivCustomImage = ivCustomImage;
    this.ivUploadIcon = ivUploadIcon;
    this.llAlias = llAlias;
    this.llBottom = llBottom;
    this.llCustomPanel = llCustomPanel;
    this.llGeneratePanel = llGeneratePanel;
    this.llUploadPlaceholder = llUploadPlaceholder;
    this.rlTitle = rlTitle;
    this.rvRefImages = rvRefImages;
    this.tvBtnGeneratePoints = tvBtnGeneratePoints;
    this.tvBtnGenerateTitle = tvBtnGenerateTitle;
    this.tvCurrentImageLabel = tvCurrentImageLabel;
    this.tvPromptCount = tvPromptCount;
    this.tvTabCustom = tvTabCustom;
    this.tvTabGenerate = tvTabGenerate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a window or parent itself.
   */
  @NonNull
  public static AiComicEditAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. When
   * false, parent may be null and only affects layout params.
   */
  @NonNull
  public static AiComicEditAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent without attaching. Attaching is then done explicitly below, so bind still receives
    // the layout root rather than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.activity_ai_comic_edit_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is this layout's ConstraintLayout. findViewById
   * also matches the root itself, so ids are searched in the root and all its descendants.
   */
  @NonNull
  public static AiComicEditAssetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next, while any null breaks out of this labeled
    // block with id still naming the failed lookup. For example, if et_name is missing, the first
    // three lookups succeed, id is set to R.id.et_name, the check breaks out, and the message ends
    // with a name such as <package>:id/et_name.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this sequence is reported.
      id = R.id.btn_generate_image;
      LinearLayout btnGenerateImage = rootView.findViewById(id);
      if (btnGenerateImage == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_alias;
      EditText etAlias = rootView.findViewById(id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_prompt;
      EditText etPrompt = rootView.findViewById(id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.fl_upload;
      FrameLayout flUpload = rootView.findViewById(id);
      if (flUpload == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_current_image;
      ImageView ivCurrentImage = rootView.findViewById(id);
      if (ivCurrentImage == null) {
        break missingId;
      }

      id = R.id.iv_custom_image;
      ImageView ivCustomImage = rootView.findViewById(id);
      if (ivCustomImage == null) {
        break missingId;
      }

      id = R.id.iv_upload_icon;
      ImageView ivUploadIcon = rootView.findViewById(id);
      if (ivUploadIcon == null) {
        break missingId;
      }

      id = R.id.ll_alias;
      LinearLayout llAlias = rootView.findViewById(id);
      if (llAlias == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_custom_panel;
      LinearLayout llCustomPanel = rootView.findViewById(id);
      if (llCustomPanel == null) {
        break missingId;
      }

      id = R.id.ll_generate_panel;
      LinearLayout llGeneratePanel = rootView.findViewById(id);
      if (llGeneratePanel == null) {
        break missingId;
      }

      id = R.id.ll_upload_placeholder;
      LinearLayout llUploadPlaceholder = rootView.findViewById(id);
      if (llUploadPlaceholder == null) {
        break missingId;
      }

      // Typed as FrameLayout. findViewById's generic result is cast on assignment, so a view of
      // another class under this id throws ClassCastException here rather than being reported as
      // missing.
      id = R.id.rl_title;
      FrameLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_ref_images;
      RecyclerView rvRefImages = rootView.findViewById(id);
      if (rvRefImages == null) {
        break missingId;
      }

      id = R.id.tv_btn_generate_points;
      TextView tvBtnGeneratePoints = rootView.findViewById(id);
      if (tvBtnGeneratePoints == null) {
        break missingId;
      }

      id = R.id.tv_btn_generate_title;
      TextView tvBtnGenerateTitle = rootView.findViewById(id);
      if (tvBtnGenerateTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_image_label;
      TextView tvCurrentImageLabel = rootView.findViewById(id);
      if (tvCurrentImageLabel == null) {
        break missingId;
      }

      id = R.id.tv_prompt_count;
      TextView tvPromptCount = rootView.findViewById(id);
      if (tvPromptCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_custom;
      TextView tvTabCustom = rootView.findViewById(id);
      if (tvTabCustom == null) {
        break missingId;
      }

      id = R.id.tv_tab_generate;
      TextView tvTabGenerate = rootView.findViewById(id);
      if (tvTabGenerate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The cast throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new AiComicEditAssetBinding((ConstraintLayout) rootView, btnGenerateImage, btnSave,
          etAlias, etName, etPrompt, flUpload, ivBack, ivCurrentImage, ivCustomImage, ivUploadIcon,
          llAlias, llBottom, llCustomPanel, llGeneratePanel, llUploadPlaceholder, rlTitle,
          rvRefImages, tvBtnGeneratePoints, tvBtnGenerateTitle, tvCurrentImageLabel,
          tvPromptCount, tvTabCustom, tvTabGenerate, tvTitle);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns it
    // into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever holds an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
