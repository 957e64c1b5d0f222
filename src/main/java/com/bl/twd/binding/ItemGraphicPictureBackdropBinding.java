/*
 * Binds the item_graphic_picture_backdrop layout, exposing its LinearLayout root, an add-image
 * TextView and a background ImageView. The inflate overloads build the tree and, only on request,
 * add it to parent; both then call bind. bind finds the two children in order and either returns a
 * binding holding them in final fields or throws naming the first id it could not find.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemGraphicPictureBackdropBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView addImageText;

  @androidx.annotation.NonNull
  public final ImageView bgImage;

  private ItemGraphicPictureBackdropBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull TextView addImageText,
      @androidx.annotation.NonNull ImageView bgImage) {
    this.rootLayout = rootLayout;
    this.addImageText = addImageText;
    this.bgImage = bgImage;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static ItemGraphicPictureBackdropBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemGraphicPictureBackdropBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root, so bind receives the layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.item_graphic_picture_backdrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemGraphicPictureBackdropBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // add_image_tv is searched first, then bg_iv. If add_image_tv is missing, bg_iv is never
    // looked up and the error names add_image_tv.
    missingId: {
      id = R.id.add_image_tv;
      TextView addImageText = (TextView) rootView.findViewById(id);
      if (addImageText == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgImage = (ImageView) rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      // Both views exist at this point. The root cast fails with ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ItemGraphicPictureBackdropBinding((LinearLayout) rootView, addImageText, bgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
