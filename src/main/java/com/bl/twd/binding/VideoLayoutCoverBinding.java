/*
 * Binds video_layout_cover: a RelativeLayout root with seventeen required children. These include
 * an ENPlayView and an ENDownloadView from moe.codeest.enviews, a SeekBar, a ProgressBar, title
 * and time TextViews, and container layouts. inflate creates the tree and passes the root to bind,
 * which looks up every child by ID in a fixed order and stops at the first one absent with a
 * NullPointerException naming its resource. A returned instance therefore holds every view
 * non-null, and the class keeps no other state.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class VideoLayoutCoverBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the rootView given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backTinyIv;

  /**
   * Distinct from progressSeekBar: this is a plain ProgressBar found under bottom_progressbar,
   * while the progress ID resolves to a SeekBar.
   */
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView fullscreenIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The loading ID must belong to an ENDownloadView in the layout; a view of another class fails
   * the assignment from findViewById with ClassCastException.
   */
  @NonNull
  public final ENDownloadView loadingView;

  @NonNull
  public final ImageView lockScreenIv;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final ImageView smallCloseIv;

  /**
   * Likewise, the view with ID start must be an ENPlayView.
   */
  @NonNull
  public final ENPlayView startView;

  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * thumbLayout is the RelativeLayout with ID thumb, while thumbImageView is the ImageView with ID
   * thumbImage; the two IDs differ only by a suffix.
   */
  @NonNull
  public final RelativeLayout thumbLayout;

  @NonNull
  public final ImageView thumbImageView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalTime;

  /**
   * Takes the root plus all seventeen views in the same order bind finds them. It is private, so
   * only bind can call it, after its null checks.
   */
  private VideoLayoutCoverBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView backIv, @NonNull ImageView backTinyIv,
      @NonNull ProgressBar bottomProgressBar, @NonNull TextView currentTime,
      @NonNull ImageView fullscreenIv, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout topLayout, @NonNull ENDownloadView loadingView,
      @NonNull ImageView lockScreenIv, @NonNull SeekBar progressSeekBar,
      @NonNull ImageView smallCloseIv, @NonNull ENPlayView startView,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumbLayout,
      @NonNull ImageView thumbImageView, @NonNull TextView titleTv,
      @NonNull TextView totalTime) {
    this.rootLayout = rootLayout;
    this.backIv = backIv;
    this.backTinyIv = backTinyIv;
    this.bottomProgressBar = bottomProgressBar;
    this.currentTime = currentTime;
    this.fullscreenIv = fullscreenIv;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.loadingView = loadingView;
    this.lockScreenIv = lockScreenIv;
    this.progressSeekBar = progressSeekBar;
    this.smallCloseIv = smallCloseIv;
    this.startView = startView;
    this.surfaceContainer = surfaceContainer;
    this.thumbLayout = thumbLayout;
    this.thumbImageView = thumbImageView;
    this.titleTv = titleTv;
    this.totalTime = totalTime;
  }

  @NonNull
  public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The lookups run from back to total. Each sets id before searching, so a layout lacking both
    // lock_screen and title reports lock_screen, and nothing after it is searched.
    missingId: {
      id = R.id.back;
      ImageView backIv = rootView.findViewById(R.id.back);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTinyIv = rootView.findViewById(R.id.back_tiny);
      if (backTinyIv == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressBar = rootView.findViewById(R.id.bottom_progressbar);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView currentTime = rootView.findViewById(R.id.current);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreenIv = rootView.findViewById(R.id.fullscreen);
      if (fullscreenIv == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = rootView.findViewById(R.id.layout_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout topLayout = rootView.findViewById(R.id.layout_top);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loadingView = rootView.findViewById(R.id.loading);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreenIv = rootView.findViewById(R.id.lock_screen);
      if (lockScreenIv == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progressSeekBar = rootView.findViewById(R.id.progress);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallCloseIv = rootView.findViewById(R.id.small_close);
      if (smallCloseIv == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView startView = rootView.findViewById(R.id.start);
      if (startView == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumbLayout = rootView.findViewById(R.id.thumb);
      if (thumbLayout == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImageView = rootView.findViewById(R.id.thumbImage);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTv = rootView.findViewById(R.id.title);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalTime = rootView.findViewById(R.id.total);
      if (totalTime == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass. The cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new VideoLayoutCoverBinding((RelativeLayout) rootView, backIv, backTinyIv, bottomProgressBar, currentTime, fullscreenIv, bottomLayout, topLayout, loadingView, lockScreenIv, progressSeekBar, smallCloseIv, startView, surfaceContainer, thumbLayout, thumbImageView, titleTv, totalTime);
    }
    // Resolves the failing integer ID to its resource name, so the message shows an ID string
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, which keeps root as the layout's own
    // RelativeLayout for bind. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers need no
    // cast.
    return rootLayout;
  }
}
