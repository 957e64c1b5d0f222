/*
 * Binds the confirmation dialog layout: a LinearLayout root holding a title area, a message area,
 * a divider view and two text views named negative and positive. inflate builds the tree and calls
 * bind. bind resolves the seven child views in a fixed order and builds the binding only once all
 * of them are found, so every public field is non-null.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * line is typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView message, @NonNull RelativeLayout msgLayout, @NonNull TextView negative,
      @NonNull TextView positive, @NonNull TextView title, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.line = line;
    this.message = message;
    this.msgLayout = msgLayout;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is set, so a true flag
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // The lookups run in the order below and stop at the first absent view, so the exception
    // reports only that one even when several are missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      RelativeLayout msgLayout = rootView.findViewById(id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type fails here with
      // ClassCastException even though every child was found.
      return new DialogConfirmBinding((LinearLayout) rootView, line, message, msgLayout, negative,
          positive, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
