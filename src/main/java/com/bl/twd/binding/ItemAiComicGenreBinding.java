/*
 * Wraps a list item layout whose root is itself the genre TextView. inflate builds the item and
 * passes it to bind. bind does no child lookup; it checks that the root is non-null, casts it, and
 * stores the same view as both root and genreText.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

import java.util.Objects;

public final class ItemAiComicGenreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView genreText;

  private ItemAiComicGenreBinding(@NonNull TextView rootView,
      @NonNull TextView genreText) {
    this.rootView = rootView;
    this.genreText = genreText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiComicGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiComicGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_comic_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiComicGenreBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root is the text view; a root of any other type throws ClassCastException.
    TextView textView = (TextView) rootView;

    // rootView and genreText refer to the same object, so changes through either one affect the
    // same view.
    return new ItemAiComicGenreBinding((TextView) rootView, textView);
  }
}
