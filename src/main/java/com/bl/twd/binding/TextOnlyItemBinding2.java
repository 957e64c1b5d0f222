/*
 * Wraps a layout with a LinearLayout root and one TextView child, id tv_text_gjczan, exposed as
 * textView; inflate builds the view tree and bind looks the child up, throwing when it is absent.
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

public final class TextOnlyItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private TextOnlyItemBinding2(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnlyItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnlyItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the root while attachToRoot stays false; the view joins
    // parent only through the addView call below when attachToParent is true.
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_hwkgicb28_activity_ranscc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOnlyItemBinding2 bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.tv_text_gjczan;
      TextView textView = rootView.findViewById(R.id.tv_text_gjczan);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the child is found, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new TextOnlyItemBinding2((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
