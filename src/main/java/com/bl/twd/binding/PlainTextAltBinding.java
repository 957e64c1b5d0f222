/*
 * Gives typed access to the single TextView of its layout under a LinearLayout root; inflate
 * inflates the layout and calls bind, which throws if the TextView is absent.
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

public final class PlainTextAltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private PlainTextAltBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public static PlainTextAltBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The field is named tvText, but the lookup uses this specific ID, so renaming the ID in the
      // layout breaks bind.
      id = R.id.tv_text_bdpiff;
      TextView tvText = view.findViewById(R.id.tv_text_bdpiff);
      if (tvText != null) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new PlainTextAltBinding((LinearLayout) view, tvText);
      }
    }
    // Reached only when the single lookup fails, so the reported name is always that TextView's
    // ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlainTextAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainTextAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_zpohjq16_activity_ihphqa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
