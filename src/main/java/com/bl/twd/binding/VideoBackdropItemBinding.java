/*
 * Wraps the item_video_backdrop layout with its LinearLayout root, two TextViews and two
 * RoundImageViews. inflate creates the tree and bind resolves the four children in order, throwing
 * on the first absent one, so a built instance always holds four non-null views.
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

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;

public final class VideoBackdropItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final RoundImageView bgSelectIv;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tv;

  private VideoBackdropItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull RoundImageView bgSelectIv, @NonNull RoundImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.bgSelectIv = bgSelectIv;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBackdropItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBackdropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches here. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_video_backdrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBackdropItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id left at the
    // last ID tried.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      // Typed as RoundImageView, so a view with this ID of another type throws ClassCastException
      // on assignment rather than being treated as absent.
      id = R.id.bg_select_iv;
      RoundImageView bgSelectIv = rootView.findViewById(id);
      if (bgSelectIv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root must be a LinearLayout for
      // the cast to succeed.
      return new VideoBackdropItemBinding((LinearLayout) rootView, addTv, bgSelectIv, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if add_tv and bg_select_iv are present but the third lookup fails, id holds
    // R.id.iv and the message gives its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
