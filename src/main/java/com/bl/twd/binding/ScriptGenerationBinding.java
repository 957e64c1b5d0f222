/*
 * Gives typed access to the activity_script_generation layout: the LinearLayout root plus ten
 * child views, held in final fields so callers need no repeated findViewById calls. Either inflate
 * overload builds the view tree and passes its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. bind resolves every required id in a fixed order and builds the holder
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * absent id, so a layout edit that drops or renames one of these ids fails at bind time rather
 * than at first use.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bl.twd.R;

public final class ScriptGenerationBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The same object that was passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView regenerateButton;

  @androidx.annotation.NonNull
  public final TextView toggleEditButton;

  @androidx.annotation.NonNull
  public final LinearLayout useButton;

  @androidx.annotation.NonNull
  public final EditText scriptEditor;

  @androidx.annotation.NonNull
  public final ImageView backImage;

  @androidx.annotation.NonNull
  public final FrameLayout titleContainer;

  @androidx.annotation.NonNull
  public final ScrollView scriptScroll;

  @androidx.annotation.NonNull
  public final TextView resultTitle;

  @androidx.annotation.NonNull
  public final TextView scriptContent;

  @androidx.annotation.NonNull
  public final TextView wordCount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ScriptGenerationBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull TextView regenerateButton,
      @androidx.annotation.NonNull TextView toggleEditButton,
      @androidx.annotation.NonNull LinearLayout useButton,
      @androidx.annotation.NonNull EditText scriptEditor,
      @androidx.annotation.NonNull ImageView backImage,
      @androidx.annotation.NonNull FrameLayout titleContainer,
      @androidx.annotation.NonNull ScrollView scriptScroll,
      @androidx.annotation.NonNull TextView resultTitle,
      @androidx.annotation.NonNull TextView scriptContent, @androidx.annotation.NonNull TextView wordCount) {
    this.rootLayout = rootLayout;
    this.regenerateButton = regenerateButton;
    this.toggleEditButton = toggleEditButton;
    this.useButton = useButton;
    this.scriptEditor = scriptEditor;
    this.backImage = backImage;
    this.titleContainer = titleContainer;
    this.scriptScroll = scriptScroll;
    this.resultTitle = resultTitle;
    this.scriptContent = scriptContent;
    this.wordCount = wordCount;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static ScriptGenerationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ScriptGenerationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches. parent, when given, only supplies layout
    // params for the root. This way the returned view is the layout's own root rather than parent,
    // and bind receives the right tree.
    View root = inflater.inflate(R.layout.activity_script_generation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ScriptGenerationBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and goes to the error path. id
    // is left at the first view not found, and the views after it are never searched.
    missingId: {
      id = R.id.btn_regenerate;
      TextView regenerateButton = rootView.findViewById(id);
      if (regenerateButton == null) {
        break missingId;
      }

      id = R.id.btn_toggle_edit;
      TextView toggleEditButton = rootView.findViewById(id);
      if (toggleEditButton == null) {
        break missingId;
      }

      id = R.id.btn_use;
      LinearLayout useButton = rootView.findViewById(id);
      if (useButton == null) {
        break missingId;
      }

      id = R.id.et_script_content;
      EditText scriptEditor = rootView.findViewById(id);
      if (scriptEditor == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rl_title;
      FrameLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.sv_script;
      ScrollView scriptScroll = rootView.findViewById(id);
      if (scriptScroll == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView resultTitle = rootView.findViewById(id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.tv_script_content;
      TextView scriptContent = rootView.findViewById(id);
      if (scriptContent == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView wordCount = rootView.findViewById(id);
      if (wordCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's top-level view
      // to be a LinearLayout; otherwise a ClassCastException is thrown instead.
      return new ScriptGenerationBinding((LinearLayout) rootView, regenerateButton, toggleEditButton,
          useButton, scriptEditor, backImage, titleContainer, scriptScroll, resultTitle, scriptContent,
          wordCount);
    }
    // getResourceName returns the full package:type/entry name, so the message pinpoints which id
    // the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
