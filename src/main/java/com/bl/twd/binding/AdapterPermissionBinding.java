/*
 * Holds the LinearLayout root and two TextViews of the adapter_permission layout. Both inflate
 * overloads end in bind, which looks up each child by id, stops at the first one missing, and
 * otherwise returns a binding whose final fields stay fixed.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AdapterPermissionBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView permissionText;

  @androidx.annotation.NonNull
  public final TextView tipText;

  private AdapterPermissionBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull TextView permissionText,
      @androidx.annotation.NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    this.permissionText = permissionText;
    this.tipText = tipText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static AdapterPermissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AdapterPermissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root rather than parent because attachToRoot is false. A given
    // parent only lends layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AdapterPermissionBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in order, m_permission_tv then m_tip_tv, and id is left at whichever one failed
    // first so the exception can name it.
    missingId: {
      id = R.id.m_permission_tv;
      TextView permissionText = (TextView) rootView.findViewById(id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, or the cast throws ClassCastException.
      return new AdapterPermissionBinding((LinearLayout) rootView, permissionText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
