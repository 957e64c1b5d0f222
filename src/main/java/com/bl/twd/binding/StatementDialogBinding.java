/*
 * Binds the three TextViews of the dialog_statement layout, which has a FrameLayout root, to final
 * fields. The field names add a tv prefix to the IDs agreement, content and disagreement. inflate
 * creates the tree and delegates to bind. bind resolves those three views in that order and throws
 * on the first one that is absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class StatementDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagreement;

  private StatementDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAgreement,
      @NonNull TextView tvContent, @NonNull TextView tvDisagreement) {
    this.rootView = rootView;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvDisagreement = tvDisagreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater, so root is always the inflated
    // FrameLayout. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so if content is missing after agreement was found, the
    // exception names content.
    int id;
    missingId: {
      id = R.id.agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.disagreement;
      TextView tvDisagreement = rootView.findViewById(id);
      if (tvDisagreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, so a different root type would fail
      // here.
      return new StatementDialogBinding((FrameLayout) rootView, tvAgreement, tvContent,
          tvDisagreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
