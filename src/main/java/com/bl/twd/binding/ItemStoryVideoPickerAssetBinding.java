/*
 * Binds a LinearLayout-rooted asset item layout: a card, an image and two text views for name and
 * type. bind checks card_image, iv_asset_image, tv_asset_name and tv_asset_type in that order. It
 * stops at the first missing one and throws a NullPointerException carrying its resource name. The
 * private constructor is called only when all four are present.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bl.twd.R;

public final class ItemStoryVideoPickerAssetBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final CardView cardImage;

  @androidx.annotation.NonNull
  public final ImageView ivAssetImage;

  @androidx.annotation.NonNull
  public final TextView tvAssetName;

  @androidx.annotation.NonNull
  public final TextView tvAssetType;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ItemStoryVideoPickerAssetBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CardView cardImage,
      @androidx.annotation.NonNull ImageView ivAssetImage,
      @androidx.annotation.NonNull TextView tvAssetName,
      @androidx.annotation.NonNull TextView tvAssetType) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivAssetImage = ivAssetImage;
    this.tvAssetName = tvAssetName;
    this.tvAssetType = tvAssetType;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemStoryVideoPickerAssetBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemStoryVideoPickerAssetBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so root is the item view; attaching, when asked, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_story_video_picker_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemStoryVideoPickerAssetBinding bind(@androidx.annotation.NonNull View rootView) {
    // Ends as the id of the first lookup that returned null.
    int id;
    missingId: {
      id = R.id.card_image;
      CardView cardImage = rootView.findViewById(R.id.card_image);
      if (cardImage != null) {
        id = R.id.iv_asset_image;
        // Example: if iv_asset_image is absent, id stays R.id.iv_asset_image, the name and type
        // lookups are skipped, and the exception reports iv_asset_image.
        ImageView ivAssetImage = rootView.findViewById(R.id.iv_asset_image);
        if (ivAssetImage != null) {
          id = R.id.tv_asset_name;
          TextView tvAssetName = rootView.findViewById(R.id.tv_asset_name);
          if (tvAssetName != null) {
            id = R.id.tv_asset_type;
            TextView tvAssetType = rootView.findViewById(R.id.tv_asset_type);
            if (tvAssetType != null) {
              // A root of any type other than LinearLayout throws ClassCastException here.
              return new ItemStoryVideoPickerAssetBinding((LinearLayout) rootView, cardImage,
                  ivAssetImage, tvAssetName, tvAssetType);
            }
          }
        }
      }
      break missingId;
    }
    // If the id cannot be resolved, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
