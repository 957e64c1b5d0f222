/*
 * Holds typed references to the six TextViews of the adapter_bill layout, whose root is a
 * LinearLayout. inflate creates the view tree and delegates to bind, which resolves the children
 * one by one. It builds the holder only when every one is present; otherwise it throws, naming the
 * first absent id. All references are final and set once in the private constructor, so bind and
 * inflate are the only ways to get an instance.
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

public final class BillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView feedTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tradeTv;

  @NonNull
  public final TextView typeTv;

  private BillItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView coinsTv,
      @NonNull TextView descTv, @NonNull TextView feedTv, @NonNull TextView tipTv,
      @NonNull TextView tradeTv, @NonNull TextView typeTv) {
    this.rootLayout = rootLayout;
    this.coinsTv = coinsTv;
    this.descTv = descTv;
    this.feedTv = feedTv;
    this.tipTv = tipTv;
    this.tradeTv = tradeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build fitting layout parameters; the view is
    // attached below, not here.
    View root = inflater.inflate(R.layout.adapter_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so after a break id names the missing view.
    // Example: if coins and desc are found but feed_tv is not, id holds R.id.feed_tv, and the
    // lookups for m_tip_tv, trade and type_tv never run.
    missingId: {
      id = R.id.coins;
      TextView coinsTv = rootView.findViewById(id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.feed_tv;
      TextView feedTv = rootView.findViewById(id);
      if (feedTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.trade;
      TextView tradeTv = rootView.findViewById(id);
      if (tradeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new BillItemBinding((LinearLayout) rootView, coinsTv, descTv, feedTv, tipTv, tradeTv,
          typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
