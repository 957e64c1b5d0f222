/*
 * Wraps a view tree inflated from the activity_statement layout and exposes its LinearLayout root
 * and five TextViews as public final fields. Both inflate overloads end in bind, and callers that
 * already hold a view tree can call bind directly. bind looks up each child by id in a fixed order
 * and builds the instance through the private constructor. The fields are set once there, so a
 * binding keeps the same views for its whole life.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ActivityStatementBinding implements ViewBinding {
  /**
   * Holds the rootView passed to bind, cast to LinearLayout, and is what getRoot returns.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView sureText;

  @androidx.annotation.NonNull
  public final TextView xieyiText;

  private ActivityStatementBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull TextView cancelText,
      @androidx.annotation.NonNull TextView contentText, @androidx.annotation.NonNull TextView nameText,
      @androidx.annotation.NonNull TextView sureText,
      @androidx.annotation.NonNull TextView xieyiText) {
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.nameText = nameText;
    this.sureText = sureText;
    this.xieyiText = xieyiText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static ActivityStatementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityStatementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflated root is returned rather than parent, while a non-null
    // parent still supplies its layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityStatementBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so leaving the block keeps id at the first view
    // that was not found. For example, if m_content_tv is absent, id holds R.id.m_content_tv and
    // m_name_tv is never searched.
    missingId: {
      id = R.id.m_cancle_tv;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.m_content_tv;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      TextView sureText = (TextView) rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.m_xieyi_tv;
      TextView xieyiText = (TextView) rootView.findViewById(id);
      if (xieyiText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityStatementBinding((LinearLayout) rootView, cancelText, contentText, nameText,
          sureText, xieyiText);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
