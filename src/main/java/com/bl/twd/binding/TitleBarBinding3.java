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

/**
 * Title bar binding of common_title_mjdao_light whose root LinearLayout is exposed as rootLl.
 */
public final class TitleBarBinding3 implements ViewBinding {
  /**
   * The root view is this field itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView titleTv;

  private TitleBarBinding3(@NonNull LinearLayout rootLl, @NonNull TextView titleTv) {
    this.rootLl = rootLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLl;
  }

  @NonNull
  public static TitleBarBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so layout params still come from parent, and it is
    // added by hand only when asked.
    View root = inflater.inflate(R.layout.common_title_mjdao_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding3 bind(@NonNull View rootView) {
    // m_title_tv is required; if it is absent, bind() throws with the full resource name of that
    // id.
    int id = R.id.m_title_tv;
    TextView titleTv = rootView.findViewById(id);
    if (titleTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Assumes the layout root is a LinearLayout; any other root fails with ClassCastException.
    return new TitleBarBinding3((LinearLayout) rootView, titleTv);
  }
}
