/*
 * Holds typed references to the views of the activity_comparison_equity layout: a ConstraintLayout
 * root, a nested title bar bound through TitleBarBinding2, and an ImageView. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each view by ID and
 * either builds the binding or throws, naming the first ID it could not find.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ActivityComparisonEquityBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding2 titleBinding;

  @NonNull
  public final ImageView equityPic;

  private ActivityComparisonEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding2 titleBinding, @NonNull ImageView equityPic) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.equityPic = equityPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComparisonEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComparisonEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent. The
    // parent, if given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_comparison_equity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComparisonEquityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the ID
    // that failed. include_title is checked first, so it is the one reported when both views are
    // missing.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title view must exist before it is handed to TitleBarBinding2.bind.
      TitleBarBinding2 titleBinding = TitleBarBinding2.bind(includeTitle);

      id = R.id.show_equity_pic;
      ImageView equityPic = (ImageView) rootView.findViewById(R.id.show_equity_pic);
      if (equityPic == null) {
        break missingId;
      }

      return new ActivityComparisonEquityBinding((ConstraintLayout) rootView, titleBinding,
          equityPic);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
