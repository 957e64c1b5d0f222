/*
 * Holds typed references to the views of the activity_ai_comic_edit_prop layout, so callers can
 * reach each one without their own lookups. Callers get an instance from inflate, which builds the
 * layout from resources and hands its root to bind, or from bind directly on a view tree that
 * already exists. bind looks up each required child by id and throws, naming the first one that is
 * absent. A constructed instance therefore always has every field set. The instance holds only
 * references; the views stay in whatever hierarchy they belong to.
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
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class ActivityAiComicEditPropBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to ConstraintLayout; it is private, so it is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGenerateImage;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final FrameLayout flCustomImageContainer;

  @NonNull
  public final FrameLayout flUploadPlaceholder;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearPrompt;

  @NonNull
  public final ImageView ivCustomImage;

  @NonNull
  public final ImageView ivUploadIcon;

  @NonNull
  public final LinearLayout llAiPrompt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCustomPanel;

  @NonNull
  public final LinearLayout llDeleteCustom;

  @NonNull
  public final LinearLayout llGeneratePanel;

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final RecyclerView rvRefImages;

  @NonNull
  public final TextView tvBtnGeneratePoints;

  @NonNull
  public final TextView tvBtnGenerateTitle;

  @NonNull
  public final TextView tvPromptCount;

  @NonNull
  public final TextView tvTabCustom;

  @NonNull
  public final TextView tvTabGenerate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has found each argument in the tree. The
   * argument order must match the call in bind exactly, since many parameters share a type and a
   * swap would still compile.
   */
  private ActivityAiComicEditPropBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGenerateImage, @NonNull TextView btnSave, @NonNull EditText etName,
      @NonNull EditText etPrompt, @NonNull FrameLayout flCustomImageContainer,
      @NonNull FrameLayout flUploadPlaceholder, @NonNull ImageView ivAiIcon,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearPrompt,
      @NonNull ImageView ivCustomImage, @NonNull ImageView ivUploadIcon,
      @NonNull LinearLayout llAiPrompt, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCustomPanel, @NonNull LinearLayout llDeleteCustom,
      @NonNull LinearLayout llGeneratePanel, @NonNull FrameLayout rlTitle,
      @NonNull RecyclerView rvRefImages, @NonNull TextView tvBtnGeneratePoints,
      @NonNull TextView tvBtnGenerateTitle, @NonNull TextView tvPromptCount,
      @NonNull TextView tvTabCustom, @NonNull TextView tvTabGenerate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGenerateImage = btnGenerateImage;
    this.btnSave = btnSave;
    this.etName = etName;
    this.etPrompt = etPrompt;
    this.flCustomImageContainer = flCustomImageContainer;
    this.flUploadPlaceholder = flUploadPlaceholder;
    this.ivAiIcon = ivAiIcon;
    this.ivBack = ivBack;
    this.ivClearPrompt = ivClearPrompt;
    this.ivCustomImage = ivCustomImage;
    this.ivUploadIcon = ivUploadIcon;
    this.llAiPrompt = llAiPrompt;
    this.llBottom = llBottom;
    this.llCustomPanel = llCustomPanel;
    this.llDeleteCustom = llDeleteCustom;
    this.llGeneratePanel = llGeneratePanel;
    this.rlTitle = rlTitle;
    this.rvRefImages = rvRefImages;
    this.tvBtnGeneratePoints = tvBtnGeneratePoints;
    this.tvBtnGenerateTitle = tvBtnGenerateTitle;
    this.tvPromptCount = tvPromptCount;
    this.tvTabCustom = tvTabCustom;
    this.tvTabGenerate = tvTabGenerate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy or wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityAiComicEditPropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiComicEditPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true. LayoutInflater.inflate with attach
    // set returns the parent rather than the layout's own root, and bind needs that root. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_ai_comic_edit_prop, parent, false);
    // Adding the view by hand gives the same placement as attaching during inflation while keeping
    // root as the layout's top view; a caller passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the id checks to bind, so a layout missing any required id fails here with that id's
    // name.
    return bind(root);
  }

  @NonNull
  public static ActivityAiComicEditPropBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in this fixed order and stop at the first null, so only one missing view is ever
    // reported. For example, if et_name and tv_title are both absent, id holds R.id.et_name at the
    // break, and the message names et_name.
    missingId: {
      id = R.id.btn_generate_image;
      // findViewById searches rootView and all its descendants, so a view with this id nested at
      // any depth is accepted. If the id occurs more than once, the first match in the search is
      // used.
      LinearLayout btnGenerateImage = rootView.findViewById(id);
      if (btnGenerateImage == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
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

      id = R.id.fl_custom_image_container;
      FrameLayout flCustomImageContainer = rootView.findViewById(id);
      if (flCustomImageContainer == null) {
        break missingId;
      }

      id = R.id.fl_upload_placeholder;
      FrameLayout flUploadPlaceholder = rootView.findViewById(id);
      if (flUploadPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_ai_icon;
      ImageView ivAiIcon = rootView.findViewById(id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_prompt;
      ImageView ivClearPrompt = rootView.findViewById(id);
      if (ivClearPrompt == null) {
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

      id = R.id.ll_ai_prompt;
      LinearLayout llAiPrompt = rootView.findViewById(id);
      if (llAiPrompt == null) {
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

      id = R.id.ll_delete_custom;
      LinearLayout llDeleteCustom = rootView.findViewById(id);
      if (llDeleteCustom == null) {
        break missingId;
      }

      id = R.id.ll_generate_panel;
      LinearLayout llGeneratePanel = rootView.findViewById(id);
      if (llGeneratePanel == null) {
        break missingId;
      }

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

      // Reached only when all 24 lookups returned non-null. The cast to ConstraintLayout happens
      // after the id checks, so a root of another type passes every check and then throws
      // ClassCastException here.
      return new ActivityAiComicEditPropBinding((ConstraintLayout) rootView, btnGenerateImage,
          btnSave, etName, etPrompt, flCustomImageContainer, flUploadPlaceholder, ivAiIcon, ivBack,
          ivClearPrompt, ivCustomImage, ivUploadIcon, llAiPrompt, llBottom, llCustomPanel,
          llDeleteCustom, llGeneratePanel, rlTitle, rvRefImages, tvBtnGeneratePoints,
          tvBtnGenerateTitle, tvPromptCount, tvTabCustom, tvTabGenerate, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // shows the id as named in resources rather than a raw integer. The local may share the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
