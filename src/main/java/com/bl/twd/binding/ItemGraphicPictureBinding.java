/*
 * Holds typed references to the views of the item_graphic_picture layout. inflate builds the
 * layout and passes its root to bind, and bind can also wrap a view tree that already exists. bind
 * checks four required ids in a fixed order and throws with the resource name of the first absent
 * one, so a returned instance has all four fields set.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.bl.twd.widget.RotateTextView;

public final class ItemGraphicPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textView;

  /**
   * Typed as RotateTextView, so the view under watermark_rtv must be that class or a subclass. A
   * plain TextView there would fail the assignment in bind with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final RotateTextView watermark;

  private ItemGraphicPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView textView,
      @NonNull RotateTextView watermark) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraphicPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphicPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the item's own root, which bind needs; a given
    // parent still sets the root's layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_graphic_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphicPictureBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Checks bg_iv, content_cl, text_tv and watermark_rtv in that order. If text_tv is the first
    // one absent, id holds R.id.text_tv at the break, and only that name reaches the exception.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.watermark_rtv;
      RotateTextView watermark = rootView.findViewById(id);
      if (watermark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four ids are found, so a root of another
      // type fails here with ClassCastException instead of a missing-view message.
      return new ItemGraphicPictureBinding((LinearLayout) rootView, bgImage, contentLayout,
          textView, watermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
