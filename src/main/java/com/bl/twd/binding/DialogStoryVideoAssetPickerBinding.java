/*
 * Holds typed references to the eight required children of an asset picker layout rooted at a
 * LinearLayout: a close image, an asset list, empty and title texts, and four tab texts. Callers
 * reach it through inflate, which builds the tree and delegates to bind, or they call bind
 * directly on a tree inflated elsewhere. bind resolves every child before constructing, so any
 * instance it returns has all fields set, and it fails fast otherwise.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class DialogStoryVideoAssetPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView assetsList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView allTab;

  @NonNull
  public final TextView propTab;

  @NonNull
  public final TextView roleTab;

  @NonNull
  public final TextView sceneTab;

  private DialogStoryVideoAssetPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView assetsList,
      @NonNull TextView emptyText, @NonNull TextView titleText, @NonNull TextView allTab,
      @NonNull TextView propTab, @NonNull TextView roleTab, @NonNull TextView sceneTab) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.assetsList = assetsList;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.allTab = allTab;
    this.propTab = propTab;
    this.roleTab = roleTab;
    this.sceneTab = sceneTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoryVideoAssetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoryVideoAssetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params and the
    // call returns the new root, not the parent; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_story_video_asset_picker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoryVideoAssetPickerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, id names it in the exception.
    int id;
    // A break jumps past the return to the exception code, with id still holding the lookup that
    // failed. For example, if tv_picker_title is absent, the block stops after three successful
    // lookups and the message names that id.
    missingId: {
      id = R.id.iv_picker_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rv_picker_assets;
      RecyclerView assetsList = rootView.findViewById(id);
      if (assetsList == null) {
        break missingId;
      }

      id = R.id.tv_picker_empty;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_picker_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_tab_all;
      TextView allTab = rootView.findViewById(id);
      if (allTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_prop;
      TextView propTab = rootView.findViewById(id);
      if (propTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_role;
      TextView roleTab = rootView.findViewById(id);
      if (roleTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_scene;
      TextView sceneTab = rootView.findViewById(id);
      if (sceneTab == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; any other root type throws
      // ClassCastException.
      return new DialogStoryVideoAssetPickerBinding((LinearLayout) rootView, closeButton,
          assetsList, emptyText, titleText, allTab, propTab, roleTab, sceneTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
