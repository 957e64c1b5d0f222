/*
 * Binds the single TextView of layout twd_com_welnotro_mje_fyhtln13_activity_wuzkpc2, whose root
 * must be a LinearLayout, to tvText. inflate builds the view tree and passes it to bind, which
 * either wraps the views or throws, naming the absent ID.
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

public final class TextLinearBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private TextLinearBinding3(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLinearBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLinearBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes get matching LayoutParams. attachToParent
    // is honoured through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_fyhtln13_activity_wuzkpc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextLinearBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_owtgpt;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new TextLinearBinding3((LinearLayout) rootView, tvText);
    }
    // The only lookup is tv_text_owtgpt, so reaching this line means that view was missing, and
    // its constant is used in place of id.
    String missingId = rootView.getResources().getResourceName(R.id.tv_text_owtgpt);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
