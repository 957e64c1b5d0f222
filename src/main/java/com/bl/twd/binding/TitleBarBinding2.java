/*
 * Binds the parts of the common_title_mjdao_light layout: three ImageViews, three TextViews, a
 * RelativeLayout, a plain View and the LinearLayout root. inflate builds the tree and delegates to
 * bind. bind looks up eight ids in order, takes the root itself as the container, and throws for
 * the first id it cannot find. The holder cannot change once built.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class TitleBarBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView rightTv2;

  /**
   * Not found by id: bind fills it with the root view, so container and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so any widget under the partline id is accepted.
   */
  @NonNull
  public final View partLine;

  @NonNull
  public final RelativeLayout titleLayout;

  private TitleBarBinding2(@NonNull LinearLayout rootLayout, @NonNull ImageView backIv,
      @NonNull ImageView rightIv, @NonNull TextView rightTv, @NonNull TextView rightTv2,
      @NonNull LinearLayout container, @NonNull ImageView shareIv, @NonNull TextView titleTv,
      @NonNull View partLine, @NonNull RelativeLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.backIv = backIv;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.rightTv2 = rightTv2;
    this.container = container;
    this.shareIv = shareIv;
    this.titleTv = titleTv;
    this.partLine = partLine;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TitleBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_title_mjdao_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding2 bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: with every view present except m_title_tv, the first five lookups pass and the
      // cast succeeds. id is then set to R.id.m_title_tv, and the break skips the partline and
      // title_layout lookups.
      id = R.id.m_back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.m_right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.m_right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.m_right_tv2;
      TextView rightTv2 = rootView.findViewById(id);
      if (rightTv2 == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before m_share_iv and the ids after it are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.m_share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.partline;
      View partLine = rootView.findViewById(id);
      if (partLine == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new TitleBarBinding2((LinearLayout) rootView, backIv, rightIv, rightTv, rightTv2,
          container, shareIv, titleTv, partLine, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
