/*
 * Gives typed access to the views of the adapter_personal layout. inflate creates the tree and
 * passes it to bind. bind resolves eight required children by id and builds a holder whose fields
 * never change, or throws a NullPointerException naming the first id it could not find. getRoot
 * returns the LinearLayout that bind was given, for use as the item view.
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

public final class AdapterPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView collectNumTv;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final TextView lookTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView objectiveTv;

  @NonNull
  public final TextView sceneTv;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all eight views were
   * found.
   */
  private AdapterPersonalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView arrowIv, @NonNull TextView collectNumTv, @NonNull LinearLayout infoLl,
      @NonNull TextView lookTv, @NonNull TextView nameTv, @NonNull TextView objectiveTv,
      @NonNull TextView sceneTv) {
    this.root = rootView;
    this.layout = layout;
    this.arrowIv = arrowIv;
    this.collectNumTv = collectNumTv;
    this.infoLl = infoLl;
    this.lookTv = lookTv;
    this.nameTv = nameTv;
    this.objectiveTv = objectiveTv;
    this.sceneTv = sceneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false gives the view the parent's layout params while
    // returning the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.adapter_personal, parent, false);
    // With a true flag the parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order, from layout to m_scene_tv. If m_look_tv and m_scene_tv are
    // both absent, the error reports m_look_tv, because the search stops there.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m_arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.m_collect_num_tv;
      TextView collectNumTv = rootView.findViewById(id);
      if (collectNumTv == null) {
        break missingId;
      }

      id = R.id.m_info_ll;
      LinearLayout infoLl = rootView.findViewById(id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.m_look_tv;
      TextView lookTv = rootView.findViewById(id);
      if (lookTv == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_objective_tv;
      TextView objectiveTv = rootView.findViewById(id);
      if (objectiveTv == null) {
        break missingId;
      }

      id = R.id.m_scene_tv;
      TextView sceneTv = rootView.findViewById(id);
      if (sceneTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is
      // another type.
      return new AdapterPersonalBinding((LinearLayout) rootView, layout, arrowIv, collectNumTv,
          infoLl, lookTv, nameTv, objectiveTv, sceneTv);
    }
    // Resolves the id of the failed lookup to its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
