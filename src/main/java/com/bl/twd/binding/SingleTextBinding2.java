/*
 * Wraps a layout with one text view under a LinearLayout root. inflate builds the tree and passes
 * the root to bind, which finds tvText by ID and stores it with the root. It uses a direct check
 * rather than a labelled block and throws a NullPointerException naming the ID when the view is
 * absent.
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

/**
 * Holds the views of the twd_com_welnotro_mje_oypxrt19_activity_yhpaoa0 layout, whose root must be a
 * LinearLayout containing tv_text_lvnfnv.
 */
public final class SingleTextBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private SingleTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attachment happens below so the returned
    // binding always wraps the layout's root.
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_oypxrt19_activity_yhpaoa0, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding2 bind(@NonNull View rootView) {
    String missingId;
    // The ID is searched in the whole subtree of rootView, not only among its direct children.
    TextView tvText = rootView.findViewById(R.id.tv_text_lvnfnv);
    if (tvText == null) {
      // Resolving the resource name turns the numeric ID into a readable name for the exception
      // message.
      missingId = rootView.getResources().getResourceName(R.id.tv_text_lvnfnv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout; a different root type throws ClassCastException after the
    // text view was found.
    return new SingleTextBinding2((LinearLayout) rootView, tvText);
  }
}
