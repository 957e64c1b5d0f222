/*
 * Binds the views of the activity_ai_comic_topic_gallery layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each required child by ID and wraps the title bar in a nested
 * TitleBarBinding2. It returns an instance only when every lookup succeeds; otherwise it throws,
 * naming the first missing ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bl.twd.R;

public final class AiComicTopicGalleryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Holds a nested binding rather than the raw view; it is built by TitleBarBinding2.bind while
   * this binding is bound.
   */
  @NonNull
  public final TitleBarBinding2 titleBar;

  @NonNull
  public final TextView tvTopicGalleryDesc;

  @NonNull
  public final TextView tvTopicGalleryState;

  @NonNull
  public final TextView tvTopicGalleryTitle;

  @NonNull
  public final ViewPager2 vpComics;

  private AiComicTopicGalleryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView rvCategories,
      @NonNull TitleBarBinding2 titleBar, @NonNull TextView tvTopicGalleryDesc,
      @NonNull TextView tvTopicGalleryState, @NonNull TextView tvTopicGalleryTitle,
      @NonNull ViewPager2 vpComics) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.rvCategories = rvCategories;
    this.titleBar = titleBar;
    this.tvTopicGalleryDesc = tvTopicGalleryDesc;
    this.tvTopicGalleryState = tvTopicGalleryState;
    this.tvTopicGalleryTitle = tvTopicGalleryTitle;
    this.vpComics = vpComics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiComicTopicGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiComicTopicGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // by addView below, which dereferences parent, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_ai_comic_topic_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiComicTopicGalleryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed; if
    // rv_categories is absent, the message names rv_categories, not content_layout.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created before the later views are checked, so that work is
      // discarded if one of them is missing.
      TitleBarBinding2 binding_titleBar = TitleBarBinding2.bind(titleBar);

      id = R.id.tv_topic_gallery_desc;
      TextView tvTopicGalleryDesc = rootView.findViewById(id);
      if (tvTopicGalleryDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic_gallery_state;
      TextView tvTopicGalleryState = rootView.findViewById(id);
      if (tvTopicGalleryState == null) {
        break missingId;
      }

      id = R.id.tv_topic_gallery_title;
      TextView tvTopicGalleryTitle = rootView.findViewById(id);
      if (tvTopicGalleryTitle == null) {
        break missingId;
      }

      id = R.id.vp_comics;
      ViewPager2 vpComics = rootView.findViewById(id);
      if (vpComics == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new AiComicTopicGalleryBinding((ConstraintLayout) rootView, contentLayout,
          rvCategories, binding_titleBar, tvTopicGalleryDesc, tvTopicGalleryState,
          tvTopicGalleryTitle, vpComics);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
