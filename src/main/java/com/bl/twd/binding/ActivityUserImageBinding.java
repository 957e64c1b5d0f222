/*
 * Binds a ConstraintLayout-rooted layout to an image view, a text view and a nested title-bar
 * binding built from an included view. Inflation goes through bind, which checks the three ids in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.twd.R;

public final class ActivityUserImageBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding produced from the included view, not the included view itself.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding2 includeTitle;

  @androidx.annotation.NonNull
  public final ImageView iv;

  @androidx.annotation.NonNull
  public final TextView tvApply;

  private ActivityUserImageBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TitleBarBinding2 includeTitle,
      @androidx.annotation.NonNull ImageView iv,
      @androidx.annotation.NonNull TextView tvApply) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.iv = iv;
    this.tvApply = tvApply;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityUserImageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityUserImageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only provides layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityUserImageBinding bind(@androidx.annotation.NonNull View rootView) {
    // Tracks the id being looked up, so the failure message can name it.
    int id;
    missingId: {
      id = R.id.include_title;
      // Looked up as a plain View because its children are bound separately through
      // TitleBarBinding2.bind.
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle != null) {
        // The nested binding is created before iv is looked up, so this call runs even if iv or
        // tv_apply turn out to be missing.
        TitleBarBinding2 binding_includeTitle = TitleBarBinding2.bind(includeTitle);
        id = R.id.iv;
        ImageView iv = rootView.findViewById(R.id.iv);
        if (iv != null) {
          id = R.id.tv_apply;
          TextView tvApply = rootView.findViewById(R.id.tv_apply);
          if (tvApply != null) {
            // Reached only when all three lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new ActivityUserImageBinding((ConstraintLayout) rootView, binding_includeTitle, iv, tvApply);
          }
        }
      }
      break missingId;
    }
    // Example: a layout without tv_apply leaves id at R.id.tv_apply, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
