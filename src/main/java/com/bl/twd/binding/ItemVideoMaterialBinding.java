/*
 * Wraps a video-material item layout: a ConstraintLayout holding two RoundImageView views and two
 * text views. inflate builds the tree and passes the root to bind. bind looks up add_tv,
 * bg_select_iv, iv and tv in that order inside a labelled block. Any absent view ends binding with
 * a NullPointerException naming the first missing ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;

public final class ItemVideoMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final RoundImageView bgSelectIv;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tv;

  private ItemVideoMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTv, @NonNull RoundImageView bgSelectIv,
      @NonNull RoundImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.bgSelectIv = bgSelectIv;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root instead of parent, so bind can cast
    // it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_video_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMaterialBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(R.id.add_tv);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.bg_select_iv;
      // The found view is assigned to a RoundImageView variable, so the view at this ID must be
      // that class or a subclass, or ClassCastException is thrown.
      RoundImageView bgSelectIv = rootView.findViewById(R.id.bg_select_iv);
      if (bgSelectIv == null) {
        break missingId;
      }

      id = R.id.iv;
      // The single-letter IDs iv and tv are resolved like the others and reported by their
      // resource names.
      RoundImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast also requires a
      // ConstraintLayout root.
      return new ItemVideoMaterialBinding((ConstraintLayout) rootView, addTv, bgSelectIv, iv, tv);
    }
    // id is the last ID assigned before the break. For example, a missing iv is reported as iv
    // even when tv is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
