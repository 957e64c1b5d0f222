/*
 * Holds the views of the dialog_rewrite_intensity layout: a ConstraintLayout root with a
 * GradientView, an AppCompatSeekBar and two TextViews. Callers inflate the layout or pass an
 * existing root to bind. bind looks up rewrite_ok_btn, show_intensity, show_intensity_seek_bar and
 * show_rewrite_title in that order and stores them together in one binding.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;

public final class RewriteIntensityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final GradientView rewriteOkBtn;

  @NonNull
  public final TextView showIntensity;

  /**
   * AppCompatSeekBar extends SeekBar, so its progress stays within the bar's range and changes are
   * reported only through a SeekBar.OnSeekBarChangeListener that the caller sets.
   */
  @NonNull
  public final AppCompatSeekBar showIntensitySeekBar;

  @NonNull
  public final TextView showRewriteTitle;

  private RewriteIntensityDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull GradientView rewriteOkBtn, @NonNull TextView showIntensity,
      @NonNull AppCompatSeekBar showIntensitySeekBar, @NonNull TextView showRewriteTitle) {
    this.rootLayout = rootLayout;
    this.rewriteOkBtn = rewriteOkBtn;
    this.showIntensity = showIntensity;
    this.showIntensitySeekBar = showIntensitySeekBar;
    this.showRewriteTitle = showRewriteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RewriteIntensityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must be
   * non-null. Either way bind receives the dialog's own root, not the parent.
   */
  @NonNull
  public static RewriteIntensityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rewrite_intensity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewriteIntensityDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id set to that view. For example, a root lacking
    // show_intensity_seek_bar fails after two successful lookups, and the message names
    // show_intensity_seek_bar.
    missingId: {
      id = R.id.rewrite_ok_btn;
      GradientView rewriteOkBtn = rootView.findViewById(id);
      if (rewriteOkBtn == null) {
        break missingId;
      }

      id = R.id.show_intensity;
      TextView showIntensity = rootView.findViewById(id);
      if (showIntensity == null) {
        break missingId;
      }

      id = R.id.show_intensity_seek_bar;
      AppCompatSeekBar showIntensitySeekBar = rootView.findViewById(id);
      if (showIntensitySeekBar == null) {
        break missingId;
      }

      id = R.id.show_rewrite_title;
      TextView showRewriteTitle = rootView.findViewById(id);
      if (showRewriteTitle == null) {
        break missingId;
      }

      return new RewriteIntensityDialogBinding((ConstraintLayout) rootView, rewriteOkBtn,
          showIntensity, showIntensitySeekBar, showRewriteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
