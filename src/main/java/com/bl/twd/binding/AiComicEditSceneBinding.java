/*
 * Holds typed references to the views of the activity_ai_comic_edit_scene layout so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up twenty-six child views by id in a fixed order. It then passes them, with the root
 * cast to ConstraintLayout, to the private constructor. The first id that finds nothing ends the
 * search with an exception naming that id, so a built binding has every field pointing at a view
 * found under the same root.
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
 * Instances are only created by bind, so a binding either holds all twenty-six views or is never
 * created at all.
 */
public final class AiComicEditSceneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type is ConstraintLayout because bind casts the root view to
   * that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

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
  public final ImageView ivNameTip;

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

  /**
   * A RecyclerView shows items only once an adapter and a layout manager have been set on it, and
   * nothing here sets them.
   */
  @NonNull
  public final RecyclerView rvRefImages;

  @NonNull
  public final TextView tvBtnGeneratePoints;

  @NonNull
  public final TextView tvBtnGenerateTitle;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPromptCount;

  @NonNull
  public final TextView tvTabCustom;

  @NonNull
  public final TextView tvTabGenerate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the
   * arguments is null here.
   */
  private AiComicEditSceneBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout btnGenerateImage, @NonNull TextView btnSave, @NonNull EditText etName,
      @NonNull EditText etPrompt, @NonNull FrameLayout flCustomImageContainer,
      @NonNull FrameLayout flUploadPlaceholder, @NonNull ImageView ivAiIcon,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearPrompt, @NonNull ImageView ivCustomImage,
      @NonNull ImageView ivNameTip, @NonNull ImageView ivUploadIcon,
      @NonNull LinearLayout llAiPrompt, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCustomPanel, @NonNull LinearLayout llDeleteCustom,
      @NonNull LinearLayout llGeneratePanel, @NonNull FrameLayout rlTitle,
      @NonNull RecyclerView rvRefImages, @NonNull TextView tvBtnGeneratePoints,
      @NonNull TextView tvBtnGenerateTitle, @NonNull TextView tvNameTip,
      @NonNull TextView tvPromptCount, @NonNull TextView tvTabCustom, @NonNull TextView tvTabGenerate,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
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
    this.ivNameTip = ivNameTip;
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
    this.tvNameTip = tvNameTip;
    this.tvPromptCount = tvPromptCount;
    this.tvTabCustom = tvTabCustom;
    this.tvTabGenerate = tvTabGenerate;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the very view that bind received, so changes made through it affect the displayed
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not applied
   * and the view is attached nowhere; the caller must add it to a window or view itself.
   */
  @NonNull
  public static AiComicEditSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, letting a non-null parent supply layout parameters, then adds the
   * root to parent only when attachToParent is true. In that case parent must not be null, since
   * addView is called on it directly.
   */
  @NonNull
  public static AiComicEditSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the layout's own root rather than the parent, which
    // bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_ai_comic_edit_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already contains this layout, such as one inflated elsewhere. rootView
   * must be a ConstraintLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static AiComicEditSceneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and falls through to the throw below, with id
    // still holding the lookup that failed. For example, if et_name is absent, the
    // btn_generate_image and btn_save lookups succeed, id becomes R.id.et_name, and the exception
    // names that id.
    missingId: {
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

      id = R.id.iv_name_tip;
      ImageView ivNameTip = rootView.findViewById(id);
      if (ivNameTip == null) {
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

      id = R.id.tv_name_tip;
      TextView tvNameTip = rootView.findViewById(id);
      if (tvNameTip == null) {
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

      // Reached only when all twenty-six lookups succeed; the argument order must match the
      // constructor's parameter order, which is also the order of the lookups above.
      return new AiComicEditSceneBinding((ConstraintLayout) rootView, btnGenerateImage, btnSave,
          etName, etPrompt, flCustomImageContainer, flUploadPlaceholder, ivAiIcon, ivBack,
          ivClearPrompt, ivCustomImage, ivNameTip, ivUploadIcon, llAiPrompt, llBottom, llCustomPanel,
          llDeleteCustom, llGeneratePanel, rlTitle, rvRefImages, tvBtnGeneratePoints,
          tvBtnGenerateTitle, tvNameTip, tvPromptCount, tvTabCustom, tvTabGenerate, tvTitle);
    }
    // getResourceName turns the failed id into its full name, of the form package:id/entry, so the
    // message points at a layout entry rather than a bare number. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
