/*
 * Binds the item_ai_comic_flow_progress_step layout: a LinearLayout root with a state image view
 * and a label text view. bind looks them up in that order, image first, and if one is missing it
 * throws a NullPointerException with that view's resource name, so a returned binding always holds
 * both views.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemAiComicFlowProgressStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView stateIv;

  /**
   * Takes the image view before the text view, matching the lookup order in bind rather than the
   * field order above.
   */
  private ItemAiComicFlowProgressStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stateIv, @NonNull TextView labelTv) {
    this.rootLayout = rootView;
    this.stateIv = stateIv;
    this.labelTv = labelTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAiComicFlowProgressStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiComicFlowProgressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_comic_flow_progress_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiComicFlowProgressStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reassigning id before each lookup lets the shared throw below report whichever view was
      // missing; if only the label is absent, id is R.id.tv_flow_step_label there.
      id = R.id.iv_flow_step_state;
      ImageView stateIv = rootView.findViewById(id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.tv_flow_step_label;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      return new ItemAiComicFlowProgressStepBinding((LinearLayout) rootView, stateIv, labelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
