/*
 * Binds the dialog_progressbar layout, exposing its LinearLayout root, a ProgressBar and a tips
 * TextView. inflate builds the tree without attaching it, attaches it to parent only on request,
 * and passes it to bind. bind fetches both children by id and throws if either is absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class DialogProgressbarBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final TextView tipsText;

  private DialogProgressbarBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull TextView tipsText) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.tipsText = tipsText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static DialogProgressbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogProgressbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself. When attachToParent is
    // true, parent must then be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogProgressbarBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Searches dialog_progress_round and then dialog_progress_tips. If the progress bar is
    // missing, the tips view is never searched and id still holds dialog_progress_round.
    missingId: {
      id = R.id.dialog_progress_round;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.dialog_progress_tips;
      TextView tipsText = (TextView) rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // Both views were found here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new DialogProgressbarBinding((LinearLayout) rootView, progressBar, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
