/*
 * Gives typed access to the views of one article segmentation result item, inflated from
 * item_article_segmentation_result: an editable content field, copy and size labels, and a plain
 * view. Both inflate overloads end in bind. bind resolves the four children in a fixed order and
 * stops at the first missing one with a NullPointerException naming that id. Each resolved view is
 * stored once in a final field, so the binding never changes after construction.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ArticleSegmentationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView sizeTv;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View view1;

  private ArticleSegmentationResultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEt, @NonNull TextView copyTv, @NonNull TextView sizeTv,
      @NonNull View view1) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.copyTv = copyTv;
    this.sizeTv = sizeTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleSegmentationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleSegmentationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the parent only supplies layout params during
    // inflation. With attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_article_segmentation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleSegmentationResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.content_et;
      EditText contentEt = rootView.findViewById(R.id.content_et);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(R.id.copy_tv);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = rootView.findViewById(R.id.size_tv);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // throws ClassCastException here.
      return new ArticleSegmentationResultBinding((LinearLayout) rootView, contentEt, copyTv,
          sizeTv, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
