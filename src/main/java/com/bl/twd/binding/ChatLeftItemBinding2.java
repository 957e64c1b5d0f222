/*
 * Binds the eleven views of the item_chat_left layout, whose root is a LinearLayout, into one
 * object of final fields. inflate builds the layout and passes it to bind, and bind can also be
 * called directly on a view that is already inflated. bind looks up ids in a fixed order and
 * throws on the first one not found, so an instance exists only when every view is present.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ChatLeftItemBinding2 implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView favoriteIv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final RelativeLayout menuLl;

  @NonNull
  public final ImageView regenerateIv;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.thinking_divider without a cast
   * failure.
   */
  @NonNull
  public final View thinkingDivider;

  @NonNull
  public final ImageView thinkingExpand;

  @NonNull
  public final LinearLayout thinkingLl;

  @NonNull
  public final TextView thinkingStateTv;

  @NonNull
  public final TextView thinkingTv;

  /**
   * Private and does no checks of its own. Only bind calls it, after confirming each argument is
   * non-null.
   */
  private ChatLeftItemBinding2(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView copyIv, @NonNull ImageView favoriteIv, @NonNull ImageView headIv,
      @NonNull RelativeLayout menuLl, @NonNull ImageView regenerateIv,
      @NonNull View thinkingDivider, @NonNull ImageView thinkingExpand,
      @NonNull LinearLayout thinkingLl, @NonNull TextView thinkingStateTv,
      @NonNull TextView thinkingTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.copyIv = copyIv;
    this.favoriteIv = favoriteIv;
    this.headIv = headIv;
    this.menuLl = menuLl;
    this.regenerateIv = regenerateIv;
    this.thinkingDivider = thinkingDivider;
    this.thinkingExpand = thinkingExpand;
    this.thinkingLl = thinkingLl;
    this.thinkingStateTv = thinkingStateTv;
    this.thinkingTv = thinkingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the item with no parent, so the root has no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ChatLeftItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params and attach is false, so the inflater returns the
    // item root. A true attachToParent then adds it explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id still set to the view that failed. If, say, menu_ll is
    // absent, content_tv through head_iv are found, id is R.id.menu_ll, and that name ends the
    // exception message.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.copy_iv;
      ImageView copyIv = rootView.findViewById(id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.favorite_iv;
      ImageView favoriteIv = rootView.findViewById(id);
      if (favoriteIv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.menu_ll;
      RelativeLayout menuLl = rootView.findViewById(id);
      if (menuLl == null) {
        break missingId;
      }

      id = R.id.regenerate_iv;
      ImageView regenerateIv = rootView.findViewById(id);
      if (regenerateIv == null) {
        break missingId;
      }

      id = R.id.thinking_divider;
      View thinkingDivider = rootView.findViewById(id);
      if (thinkingDivider == null) {
        break missingId;
      }

      id = R.id.thinking_expand;
      ImageView thinkingExpand = rootView.findViewById(id);
      if (thinkingExpand == null) {
        break missingId;
      }

      id = R.id.thinking_ll;
      LinearLayout thinkingLl = rootView.findViewById(id);
      if (thinkingLl == null) {
        break missingId;
      }

      id = R.id.thinking_state_tv;
      TextView thinkingStateTv = rootView.findViewById(id);
      if (thinkingStateTv == null) {
        break missingId;
      }

      id = R.id.thinking_tv;
      TextView thinkingTv = rootView.findViewById(id);
      if (thinkingTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ChatLeftItemBinding2((LinearLayout) rootView, contentTv, copyIv, favoriteIv,
          headIv, menuLl, regenerateIv, thinkingDivider, thinkingExpand, thinkingLl,
          thinkingStateTv, thinkingTv);
    }
    // Reached only by a break, so id is the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
