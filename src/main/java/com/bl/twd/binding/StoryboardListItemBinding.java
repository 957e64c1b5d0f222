/*
 * Binds a list item layout rooted at a LinearLayout and exposes three ImageViews, a FrameLayout,
 * an EditText and an index TextView. The root is exposed a second time as container, so rootView
 * and container always refer to the same object. inflate creates the tree and hands it to bind.
 * bind checks the six child views in order and throws, naming the first absent ID, so a binding
 * never holds a null field.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class StoryboardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView image;

  /**
   * This is the same object as the root returned by getRoot, not a separate child. bind takes it
   * from the root by a cast rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout localImageFl;

  /**
   * This is an EditText, so the user can change its content after code sets it; read the current
   * text back rather than relying on the value that was set.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvIndex;

  private StoryboardListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView del,
      @NonNull ImageView image, @NonNull LinearLayout container, @NonNull ImageView iv,
      @NonNull FrameLayout localImageFl, @NonNull EditText tvContent, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.del = del;
    this.image = image;
    this.container = container;
    this.iv = iv;
    this.localImageFl = localImageFl;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. A non-null parent is needed only when attachToParent is
    // true, because the root is then added with addView.
    View root = inflater.inflate(R.layout.item_storyboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryboardListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records the lookup in progress, so the error after the block names the first view found
      // missing.
      id = R.id.del_iv;
      ImageView del = rootView.findViewById(R.id.del_iv);
      if (del == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView image = rootView.findViewById(R.id.image_iv);
      if (image == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, ahead of any missing-view error for iv or the later IDs. id is
      // not updated because no lookup takes place.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.local_image_fl;
      FrameLayout localImageFl = rootView.findViewById(R.id.local_image_fl);
      if (localImageFl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once as the container field, which is why
      // the two fields always match.
      return new StoryboardListItemBinding(container, del, image, container,
          iv, localImageFl, tvContent, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
