/*
 * Wraps the privacy-consent dialog layout, whose ConstraintLayout root holds a close image, two
 * text views and a confirm text view. inflate builds the tree and passes the root to bind. bind
 * finds the four views by ID in a fixed order. The first absent view ends binding with a
 * NullPointerException naming its ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class DialogConsentPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView userStatement;

  private DialogConsentPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView privacyText,
      @NonNull TextView tvOk, @NonNull TextView userStatement) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.privacyText = privacyText;
    this.tvOk = tvOk;
    this.userStatement = userStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_consent_privacy, parent, false);
    // parent must be non-null here; the single-argument overload never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsentPrivacyBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.privacy;
      // The field is named privacyText, but the view is found by R.id.privacy, so a missing view
      // is reported under that ID.
      TextView privacyText = rootView.findViewById(R.id.privacy);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.user_statement;
      TextView userStatement = rootView.findViewById(R.id.user_statement);
      if (userStatement == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the layout root to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new DialogConsentPrivacyBinding((ConstraintLayout) rootView, ivClose, privacyText, tvOk, userStatement);
    }
    // id holds the ID whose lookup returned null, and the resource name is resolved only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
