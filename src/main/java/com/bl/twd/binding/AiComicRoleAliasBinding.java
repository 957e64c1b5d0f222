/*
 * Binds the item_ai_comic_role_alias layout, a LinearLayout root holding an alias EditText, a
 * delete ImageView and a label TextView. Either inflate method inflates the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind finds the three children in
 * the order et_alias, iv_delete_alias, tv_alias_label and builds the binding only if all of them
 * are present.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AiComicRoleAliasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final ImageView ivDeleteAlias;

  @NonNull
  public final TextView tvAliasLabel;

  private AiComicRoleAliasBinding(@NonNull LinearLayout rootLayout, @NonNull EditText etAlias,
      @NonNull ImageView ivDeleteAlias, @NonNull TextView tvAliasLabel) {
    this.rootLayout = rootLayout;
    this.etAlias = etAlias;
    this.ivDeleteAlias = ivDeleteAlias;
    this.tvAliasLabel = tvAliasLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiComicRoleAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiComicRoleAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_comic_role_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiComicRoleAliasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing view ends the search. If iv_delete_alias is absent, tv_alias_label is
    // never looked up and the exception names iv_delete_alias.
    missingId: {
      id = R.id.et_alias;
      EditText etAlias = rootView.findViewById(id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.iv_delete_alias;
      ImageView ivDeleteAlias = rootView.findViewById(id);
      if (ivDeleteAlias == null) {
        break missingId;
      }

      id = R.id.tv_alias_label;
      TextView tvAliasLabel = rootView.findViewById(id);
      if (tvAliasLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; each field then refers to one view under that root
      // for the life of the binding.
      return new AiComicRoleAliasBinding((LinearLayout) rootView, etAlias, ivDeleteAlias,
          tvAliasLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
