/*
 * Gives typed access to the subtitles indicator layout under a LinearLayout root: two ImageViews
 * and one TextView. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the children in a fixed order and stops at the first absent one. It throws a
 * NullPointerException naming that child, so a constructed instance always has all three fields
 * non-null.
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
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class SubtitlesIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView subtitlesBottomIma;

  @NonNull
  public final ImageView subtitlesIndicatorIma;

  @NonNull
  public final TextView subtitlesIndicatorText;

  private SubtitlesIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView subtitlesBottomIma, @NonNull ImageView subtitlesIndicatorIma,
      @NonNull TextView subtitlesIndicatorText) {
    this.rootView = rootView;
    this.subtitlesBottomIma = subtitlesBottomIma;
    this.subtitlesIndicatorIma = subtitlesIndicatorIma;
    this.subtitlesIndicatorText = subtitlesIndicatorText;
  }

  @NonNull
  public static SubtitlesIndicatorBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Lookup order is subtitles_bottom_ima, subtitles_indicator_ima, then
      // subtitles_indicator_text. For example, if both images exist but the text is missing, id
      // ends at R.id.subtitles_indicator_text.
      id = R.id.subtitles_bottom_ima;
      ImageView subtitlesBottomIma = view.findViewById(R.id.subtitles_bottom_ima);
      if (subtitlesBottomIma != null) {
        id = R.id.subtitles_indicator_ima;
        ImageView subtitlesIndicatorIma = view.findViewById(R.id.subtitles_indicator_ima);
        if (subtitlesIndicatorIma != null) {
          id = R.id.subtitles_indicator_text;
          TextView subtitlesIndicatorText = view.findViewById(R.id.subtitles_indicator_text);
          if (subtitlesIndicatorText != null) {
            // Every child is verified before this point; the root must also be a LinearLayout for
            // the cast to succeed.
            return new SubtitlesIndicatorBinding((LinearLayout) view, subtitlesBottomIma,
                subtitlesIndicatorIma, subtitlesIndicatorText);
          }
        }
      }
    }
    // getResourceName converts the failing numeric ID into its readable name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubtitlesIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitlesIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sub_titles_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
