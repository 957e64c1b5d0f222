/*
 * Holds typed references to the views of the activity_pc layout. An instance comes from inflate,
 * which builds the layout and passes its root to bind, or from bind on an existing tree. bind
 * checks each required id in turn and throws naming the first absent one. Here the root itself is
 * also exposed as one of the named views.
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

public final class ActivityPcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyLinkTv;

  @NonNull
  public final TextView linkTv;

  /**
   * Refers to the same object as rootView, exposed publicly under a second name; no id lookup
   * backs it.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView pcNameTv;

  private ActivityPcBinding(@NonNull LinearLayout rootView, @NonNull TextView copyLinkTv,
      @NonNull TextView linkTv, @NonNull LinearLayout mainContainer, @NonNull TextView pcNameTv) {
    this.rootView = rootView;
    this.copyLinkTv = copyLinkTv;
    this.linkTv = linkTv;
    this.mainContainer = mainContainer;
    this.pcNameTv = pcNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.copy_link_tv;
      TextView copyLinkTv = rootView.findViewById(id);
      if (copyLinkTv == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this entry can never be reported missing. The
      // cast requires the root to be a LinearLayout; otherwise it throws ClassCastException before
      // pc_name_tv is checked.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.pc_name_tv;
      TextView pcNameTv = rootView.findViewById(id);
      if (pcNameTv == null) {
        break missingId;
      }

      return new ActivityPcBinding((LinearLayout) rootView, copyLinkTv, linkTv, mainContainer,
          pcNameTv);
    }
    // Names whichever of copy_link_tv, link_tv or pc_name_tv failed first, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
