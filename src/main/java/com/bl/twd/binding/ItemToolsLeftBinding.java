/*
 * Gives typed access to the views of the item_tools_left layout. inflate creates the tree and
 * passes it to bind. bind finds the line image and the title text by id and builds a holder whose
 * fields never change, or throws a NullPointerException naming the first missing id. getRoot
 * returns the ConstraintLayout that bind received.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemToolsLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind, which has already checked both views for null.
   */
  private ItemToolsLeftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lineIv,
      @NonNull TextView titleTv) {
    this.root = rootView;
    this.lineIv = lineIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemToolsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater build fitting layout params while still returning the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_tools_left, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // line_iv is looked up before title_tv, so if both are missing the message names line_iv.
    missingId: {
      id = R.id.line_iv;
      ImageView lineIv = rootView.findViewById(id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after both lookups succeeded.
      return new ItemToolsLeftBinding((ConstraintLayout) rootView, lineIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
