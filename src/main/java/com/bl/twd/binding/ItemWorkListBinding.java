/*
 * Binds the item_work_list layout, whose root is a ConstraintLayout, and exposes a RoundImageView,
 * an ImageView and seven TextViews as final fields. inflate builds the tree and passes its root to
 * bind. bind resolves the nine children one after another and builds the binding only when every
 * lookup has succeeded. The first missing child stops the search and is reported by resource name
 * in a NullPointerException, so a layout change that drops or renames any of these IDs fails at
 * bind time.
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

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;

public final class ItemWorkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errTv;

  /**
   * Because the field is typed as RoundImageView, bind's lookup assigns it with no explicit cast,
   * and the element behind R.id.iv must be of that type or the generic findViewById assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEstimatedDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWorkDownload;

  @NonNull
  public final TextView tvWorkTag;

  private ItemWorkListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errTv,
      @NonNull RoundImageView iv, @NonNull ImageView ivMore, @NonNull TextView tvDesc,
      @NonNull TextView tvEstimatedDuration, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvWorkDownload, @NonNull TextView tvWorkTag) {
    this.rootView = rootView;
    this.errTv = errTv;
    this.iv = iv;
    this.ivMore = ivMore;
    this.tvDesc = tvDesc;
    this.tvEstimatedDuration = tvEstimatedDuration;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvWorkDownload = tvWorkDownload;
    this.tvWorkTag = tvWorkTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent used only for layout params, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.err_tv;
      TextView errTv = rootView.findViewById(id);
      if (errTv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEstimatedDuration;
      TextView tvEstimatedDuration = rootView.findViewById(id);
      if (tvEstimatedDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ID is spelled tvWorkDownLoad while the field is tvWorkDownload, so a search for one
      // spelling will not find the other.
      id = R.id.tvWorkDownLoad;
      TextView tvWorkDownload = rootView.findViewById(id);
      if (tvWorkDownload == null) {
        break missingId;
      }

      id = R.id.tvWorkTag;
      TextView tvWorkTag = rootView.findViewById(id);
      if (tvWorkTag == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the inflated root to be that type, and the nine
      // children are passed in field order.
      return new ItemWorkListBinding((ConstraintLayout) rootView, errTv, iv, ivMore, tvDesc,
          tvEstimatedDuration, tvName, tvStatus, tvWorkDownload, tvWorkTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
