/*
 * Gives typed access to six child views of the strategy item layout under a ConstraintLayout root:
 * five TextViews and one RoundImageView. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the children in a fixed nested order and stops at the first absent
 * one. It reports that child's resource name in a NullPointerException, so a constructed instance
 * always has all six fields set.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;

public final class MakeMoneyStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errTv;

  @NonNull
  public final TextView goMakeMoneyTv;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private MakeMoneyStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errTv, @NonNull TextView goMakeMoneyTv,
      @NonNull RoundImageView iv, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.errTv = errTv;
    this.goMakeMoneyTv = goMakeMoneyTv;
    this.iv = iv;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static MakeMoneyStrategyBinding bind(@NonNull View view) {
    int id;
    // Order matters for the error: for example, if err_tv and go_make_money_tv are found but iv is
    // not, id holds R.id.iv and that name is reported. Later children such as tv_desc are never
    // looked up.
    missingId: {
      id = R.id.err_tv;
      TextView errTv = view.findViewById(R.id.err_tv);
      if (errTv != null) {
        id = R.id.go_make_money_tv;
        TextView goMakeMoneyTv = view.findViewById(R.id.go_make_money_tv);
        if (goMakeMoneyTv != null) {
          id = R.id.iv;
          // findViewById is generic, so a view with this ID that is not a RoundImageView fails
          // with ClassCastException, not with the missing-view error.
          RoundImageView iv = view.findViewById(R.id.iv);
          if (iv != null) {
            id = R.id.tv_desc;
            TextView tvDesc = view.findViewById(R.id.tv_desc);
            if (tvDesc != null) {
              id = R.id.tv_name;
              TextView tvName = view.findViewById(R.id.tv_name);
              if (tvName != null) {
                id = R.id.tv_status;
                TextView tvStatus = view.findViewById(R.id.tv_status);
                if (tvStatus != null) {
                  // The root is cast to ConstraintLayout, which becomes what getRoot returns.
                  return new MakeMoneyStrategyBinding((ConstraintLayout) view, errTv, goMakeMoneyTv,
                      iv, tvDesc, tvName, tvStatus);
                }
              }
            }
          }
        }
      }
    }
    // id names the first child whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MakeMoneyStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeMoneyStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_make_money_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
