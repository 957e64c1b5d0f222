/*
 * Holds the views of the item_ai_comic_style layout: a CardView root, a style image, a name label
 * and a selected-border view. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere, looks up each child by id and fails on the first one that is missing.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AiComicStyleItemBinding implements ViewBinding {
  @NonNull
  private final CardView cardView;

  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final ImageView styleImage;

  @NonNull
  public final TextView styleNameText;

  @NonNull
  public final View selectedBorder;

  private AiComicStyleItemBinding(@NonNull CardView cardView, @NonNull CardView rootCardView,
      @NonNull ImageView styleImage, @NonNull TextView styleNameText, @NonNull View selectedBorder) {
    this.cardView = cardView;
    this.rootCardView = rootCardView;
    this.styleImage = styleImage;
    this.styleNameText = styleNameText;
    this.selectedBorder = selectedBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardView;
  }

  @NonNull
  public static AiComicStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiComicStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachToRoot stays false; the add is done
    // below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_ai_comic_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiComicStyleItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // before any missing child can be reported.
    CardView rootCardView = (CardView) rootView;

    // On a missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.iv_style;
      ImageView styleImage = rootView.findViewById(R.id.iv_style);
      if (styleImage == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView styleNameText = rootView.findViewById(R.id.tv_style_name);
      if (styleNameText == null) {
        break missingId;
      }

      id = R.id.v_selected_border;
      View selectedBorder = rootView.findViewById(R.id.v_selected_border);
      if (selectedBorder == null) {
        break missingId;
      }

      return new AiComicStyleItemBinding(rootCardView, rootCardView, styleImage,
          styleNameText, selectedBorder);
    }
    // id still holds the id of the failed lookup, because each step sets it before searching;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
