/*
 * Binds item_market_detail_style, whose LinearLayout root holds two RoundImageView children and a
 * TextView. bind resolves the IDs bg_select_iv, iv and tv in that order and builds an instance
 * only when all three are found. inflate creates the tree first, and getRoot returns its root.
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

public final class ItemMarketDetailStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * findViewById's result is assigned as a RoundImageView, so a view with this ID declared as
   * another class fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView bgSelectIv;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView tvText;

  private ItemMarketDetailStyleBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundImageView bgSelectIv, @NonNull RoundImageView ivImage,
      @NonNull TextView tvText) {
    this.rootLayout = rootLayout;
    this.bgSelectIv = bgSelectIv;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemMarketDetailStyleBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The IDs iv and tv are short and generic; findViewById returns the first view it finds with
    // the ID anywhere under the root, so a nested view reusing one of them could be matched.
    missingId: {
      id = R.id.bg_select_iv;
      RoundImageView bgSelectIv = rootView.findViewById(R.id.bg_select_iv);
      if (bgSelectIv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView ivImage = rootView.findViewById(R.id.iv);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvText = rootView.findViewById(R.id.tv);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast.
      return new ItemMarketDetailStyleBinding((LinearLayout) rootView, bgSelectIv, ivImage, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMarketDetailStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDetailStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_detail_style, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
