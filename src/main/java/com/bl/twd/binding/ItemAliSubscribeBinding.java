/*
 * Binds one item of the item_ali_subscribe layout, a LinearLayout whose six TextView children
 * (coins, desc, feed_tv, m_tip_tv, trade and type_tv) become final fields. The two inflate
 * overloads differ only in whether a parent is given. Both inflate the layout without attaching it
 * and finish in bind. bind checks the six children in a fixed order and returns a new binding when
 * all exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemAliSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tradeText;

  @NonNull
  public final TextView typeText;

  /**
   * Private, so each instance comes from bind with every view already checked for null.
   */
  private ItemAliSubscribeBinding(@NonNull LinearLayout rootView, @NonNull TextView coinsText,
      @NonNull TextView descText, @NonNull TextView feedText, @NonNull TextView tipText,
      @NonNull TextView tradeText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.coinsText = coinsText;
    this.descText = descText;
    this.feedText = feedText;
    this.tipText = tipText;
    this.tradeText = tradeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAliSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAliSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // The add happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_ali_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAliSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.coins;
      TextView coinsText = rootView.findViewById(R.id.coins);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = rootView.findViewById(R.id.desc);
      if (descText == null) {
        break missingId;
      }

      id = R.id.feed_tv;
      TextView feedText = rootView.findViewById(R.id.feed_tv);
      if (feedText == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView tipText = rootView.findViewById(R.id.m_tip_tv);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.trade;
      TextView tradeText = rootView.findViewById(R.id.trade);
      if (tradeText == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeText = rootView.findViewById(R.id.type_tv);
      if (typeText == null) {
        break missingId;
      }

      return new ItemAliSubscribeBinding((LinearLayout) rootView, coinsText, descText, feedText,
          tipText, tradeText, typeText);
    }
    // id still holds the value set before the failing lookup. If coins, desc and feed_tv exist but
    // m_tip_tv does not, the message names m_tip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
