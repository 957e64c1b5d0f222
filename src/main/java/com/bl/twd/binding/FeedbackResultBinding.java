/*
 * Wraps the activity_feedback_result layout in a binding that exposes an image view, a text view
 * and a TitleBarBinding2 for the included title bar. inflate always ends in bind, which checks
 * content_iv, include_title and tv in that order. It stops at the first one absent with a
 * NullPointerException naming it, so the binding is built only when all three exist.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class FeedbackResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImage;

  /**
   * Binding for the included title bar, built from the include's root view rather than looked up
   * as a single widget.
   */
  @NonNull
  public final TitleBarBinding2 titleBinding;

  @NonNull
  public final TextView textView;

  private FeedbackResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImage, @NonNull TitleBarBinding2 titleBinding,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.titleBinding = titleBinding;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching happens below, so a null parent works
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackResultBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_iv;
      ImageView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is fetched as a plain View so TitleBarBinding2.bind can wrap it; this method
      // checks only that the include exists.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarBinding2 titleBinding = TitleBarBinding2.bind(includeTitle);

      id = R.id.tv;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FeedbackResultBinding((ConstraintLayout) rootView, contentImage, titleBinding,
          textView);
    }
    // id holds the last id assigned before the break: if content_iv exists but include_title does
    // not, the message names include_title and tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
