/*
 * Gives typed access to a list item layout rooted at a ConstraintLayout, with title and content
 * texts and a LinearLayout container. inflate creates the tree, and bind verifies that all three
 * children exist before building the holder; otherwise it throws with the missing resource name.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemCreateExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView titleTv;

  private ItemCreateExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull LinearLayout itemLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.itemLl = itemLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root receives no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand returns the item root itself; the parent, when
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.item_create_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateExampleBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, id names it in the exception.
    int id;
    // With title_tv missing, the content_tv and item_ll lookups succeed, the third check breaks,
    // and id is title_tv when the message is built.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout for the cast to succeed.
      return new ItemCreateExampleBinding((ConstraintLayout) rootView, contentTv, itemLl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
