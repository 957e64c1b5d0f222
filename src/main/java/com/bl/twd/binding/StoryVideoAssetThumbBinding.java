/*
 * Binds the item_story_video_asset_thumb layout, rooted at a CardView, to typed fields. These
 * cover its delete and swap containers, two images, a bottom bar and a text view. inflate creates
 * the view tree and passes it to bind. bind checks six IDs in a fixed order and returns a binding
 * only when all are found; a missing view stops the search at the first gap and raises a
 * NullPointerException naming that ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class StoryVideoAssetThumbBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * btnDelete and btnSwap are typed as FrameLayout, matching their view class in the layout, not
   * as a button widget.
   */
  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final FrameLayout btnSwap;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final TextView tvHistoryUse;

  private StoryVideoAssetThumbBinding(@NonNull CardView rootView, @NonNull FrameLayout btnDelete,
      @NonNull FrameLayout btnSwap, @NonNull ImageView ivAdd, @NonNull ImageView ivImage,
      @NonNull LinearLayout llBottomBar, @NonNull TextView tvHistoryUse) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSwap = btnSwap;
    this.ivAdd = ivAdd;
    this.ivImage = ivImage;
    this.llBottomBar = llBottomBar;
    this.tvHistoryUse = tvHistoryUse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryVideoAssetThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryVideoAssetThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build LayoutParams. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_story_video_asset_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryVideoAssetThumbBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before the lookup. For example, if btn_delete, btn_swap and
    // iv_add are found but iv_image is not, the message names iv_image.
    int id;
    missingId: {
      id = R.id.btn_delete;
      FrameLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_swap;
      FrameLayout btnSwap = rootView.findViewById(id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.tv_history_use;
      TextView tvHistoryUse = rootView.findViewById(id);
      if (tvHistoryUse == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new StoryVideoAssetThumbBinding((CardView) rootView, btnDelete, btnSwap, ivAdd, ivImage,
          llBottomBar, tvHistoryUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
