/*
 * Binds the activity_expnd_records layout. inflate creates the tree, and bind looks up a content
 * FrameLayout plus an included title section, which it wraps in a nested TitleBarBinding2 built
 * from that subtree. The resulting holder exposes both as final fields and returns the FrameLayout
 * root from getRoot.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bl.twd.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExpndRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TitleBarBinding2 titleBar;

  private ExpndRecordsBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout contentLayout,
      @NonNull TitleBarBinding2 titleBar) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExpndRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpndRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned view as the layout root, which
    // bind casts to FrameLayout. It also means a true attachToParent needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.activity_expnd_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpndRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentLayout = rootView.findViewById(R.id.content_fl);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      // This is looked up as a plain View because only its presence is checked here. The nested
      // binding is then built from this view, not from rootView.
      View include_title = rootView.findViewById(R.id.include_title);
      if (include_title == null) {
        break missingId;
      }
      // This line runs only after include_title was found non-null, so the nested bind always
      // receives an existing view.
      TitleBarBinding2 titleBar = TitleBarBinding2.bind(include_title);

      return new ExpndRecordsBinding((FrameLayout) rootView, contentLayout, titleBar);
    }
    // id holds R.id.content_fl or R.id.include_title, whichever lookup failed first. If content_fl
    // is absent, include_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
