/*
 * Wraps the item_thumb layout, whose root is itself the image. bind performs no child lookup and
 * stores the same view in both the root and thumbImage. inflate creates the view and passes it to
 * bind as in the other bindings.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemThumbBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  /**
   * Always the same object as root, because bind assigns the one passed view to both.
   */
  @NonNull
  public final ImageView thumbImage;

  private ItemThumbBinding(@NonNull ImageView rootView, @NonNull ImageView thumbImage) {
    this.root = rootView;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and yield a binding with null fields; here a
    // null root fails immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ImageView.
    ImageView thumbImage = (ImageView) rootView;

    return new ItemThumbBinding((ImageView) rootView, thumbImage);
  }
}
