/*
 * Binds the item_video_ratio2_v2 layout to a holder with one TextView. inflate builds the tree,
 * and bind finds tv_ratio inside it and stores it with the LinearLayout root. bind either returns
 * a complete holder or throws, naming the missing id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RatioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView ratio;

  private RatioItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView ratio) {
    this.rootLayout = rootLayout;
    this.ratio = ratio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RatioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand, so bind receives the
    // inflated root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_ratio2_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_ratio;
      TextView ratio = rootView.findViewById(R.id.tv_ratio);
      if (ratio == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new RatioItemBinding((LinearLayout) rootView, ratio);
    }
    // With a single lookup, id here can only be R.id.tv_ratio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
