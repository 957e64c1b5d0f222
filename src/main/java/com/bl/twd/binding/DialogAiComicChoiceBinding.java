/*
 * Wraps the choice dialog layout: a title, a subtitle, a container of options and a cancel text
 * view. inflate builds the view tree and hands its root to bind. bind looks up the four views in a
 * fixed order and returns a binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the first absent ID. The root is cast to LinearLayout, so the
 * layout must keep that root type.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class DialogAiComicChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final LinearLayout llDialogOptions;

  @NonNull
  public final TextView tvDialogSubtitle;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogAiComicChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogCancel, @NonNull LinearLayout llDialogOptions,
      @NonNull TextView tvDialogSubtitle, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.llDialogOptions = llDialogOptions;
    this.tvDialogSubtitle = tvDialogSubtitle;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiComicChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog content comes back detached, ready to be set as a dialog's
    // content or added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiComicChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the dialog's root rather than parent, so bind receives
    // the right view either way.
    View root = inflater.inflate(R.layout.dialog_ai_comic_choice, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added only after inflation
    // succeeds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiComicChoiceBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_dialog_cancel;
      TextView btnDialogCancel = rootView.findViewById(R.id.btn_dialog_cancel);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.ll_dialog_options;
      LinearLayout llDialogOptions = rootView.findViewById(R.id.ll_dialog_options);
      if (llDialogOptions == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subtitle;
      TextView tvDialogSubtitle = rootView.findViewById(R.id.tv_dialog_subtitle);
      if (tvDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Built only after the cancel, options, subtitle and title lookups all succeed, in that
      // order.
      return new DialogAiComicChoiceBinding((LinearLayout) rootView, btnDialogCancel, llDialogOptions, tvDialogSubtitle, tvDialogTitle);
    }
    // id names the first lookup that failed. For example, a missing tv_dialog_subtitle is reported
    // even if tv_dialog_title is also absent, because the block stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
