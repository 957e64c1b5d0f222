/*
 * Holds typed references to the views of the activity_main layout: a ConstraintLayout root, a
 * FrameLayout container, a NoSlideViewPager, and the bottom bar's layouts, icons and text views.
 * inflate builds the layout and passes its root to bind, or a caller can call bind directly on a
 * tree it already inflated. bind resolves all 18 child views by ID before it runs the private
 * constructor, so a returned instance has no null field. The instance keeps no other state, and
 * every field is final.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.NoSlideViewPager;
import com.bl.twd.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, so getRoot hands callers the root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView createFab;

  @NonNull
  public final TextView homeDescText;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView materialIcon;

  @NonNull
  public final LinearLayout materialLayout;

  @NonNull
  public final TextView materialText;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final LinearLayout mineLayout;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView workDescText;

  @NonNull
  public final ImageView workIcon;

  @NonNull
  public final TextView workText;

  /**
   * The view under R.id.viewpager must be a NoSlideViewPager or a subclass of it; any other class
   * fails in bind.
   */
  @NonNull
  public final NoSlideViewPager viewPager;

  @NonNull
  public final LinearLayout worksLayout;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView createFab,
      @NonNull TextView homeDescText, @NonNull ImageView homeIcon,
      @NonNull LinearLayout homeLayout, @NonNull TextView homeText,
      @NonNull ImageView materialIcon, @NonNull LinearLayout materialLayout,
      @NonNull TextView materialText, @NonNull ImageView mineIcon,
      @NonNull LinearLayout mineLayout, @NonNull TextView mineText,
      @NonNull FrameLayout rootContainer, @NonNull TextView workDescText,
      @NonNull ImageView workIcon, @NonNull TextView workText,
      @NonNull NoSlideViewPager viewPager, @NonNull LinearLayout worksLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.createFab = createFab;
    this.homeDescText = homeDescText;
    this.homeIcon = homeIcon;
    this.homeLayout = homeLayout;
    this.homeText = homeText;
    this.materialIcon = materialIcon;
    this.materialLayout = materialLayout;
    this.materialText = materialText;
    this.mineIcon = mineIcon;
    this.mineLayout = mineLayout;
    this.mineText = mineText;
    this.rootContainer = rootContainer;
    this.workDescText = workDescText;
    this.workIcon = workIcon;
    this.workText = workText;
    this.viewPager = viewPager;
    this.worksLayout = worksLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_* attributes into layout
    // params, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params. If attachToParent is true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.m_bottom_ll;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // local's type, so a view of the wrong class under this ID throws ClassCastException instead
      // of being reported as missing.
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.m_create_fab;
      TextView createFab = rootView.findViewById(id);
      if (createFab == null) {
        break missingId;
      }

      id = R.id.m_home_desc_tv;
      TextView homeDescText = rootView.findViewById(id);
      if (homeDescText == null) {
        break missingId;
      }

      id = R.id.m_home_iv;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.m_home_ll;
      LinearLayout homeLayout = rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.m_home_tv;
      TextView homeText = rootView.findViewById(id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.m_material_iv;
      ImageView materialIcon = rootView.findViewById(id);
      if (materialIcon == null) {
        break missingId;
      }

      id = R.id.m_material_ll;
      LinearLayout materialLayout = rootView.findViewById(id);
      if (materialLayout == null) {
        break missingId;
      }

      id = R.id.m_material_tv;
      TextView materialText = rootView.findViewById(id);
      if (materialText == null) {
        break missingId;
      }

      id = R.id.m_mine_iv;
      ImageView mineIcon = rootView.findViewById(id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.m_mine_ll;
      LinearLayout mineLayout = rootView.findViewById(id);
      if (mineLayout == null) {
        break missingId;
      }

      id = R.id.m_mine_tv;
      TextView mineText = rootView.findViewById(id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      FrameLayout rootContainer = rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.m_work_desc_tv;
      TextView workDescText = rootView.findViewById(id);
      if (workDescText == null) {
        break missingId;
      }

      id = R.id.m_work_iv;
      ImageView workIcon = rootView.findViewById(id);
      if (workIcon == null) {
        break missingId;
      }

      id = R.id.m_work_tv;
      TextView workText = rootView.findViewById(id);
      if (workText == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If both m_home_iv and viewpager are absent, only
      // m_home_iv is named.
      id = R.id.viewpager;
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.works_ll;
      LinearLayout worksLayout = rootView.findViewById(id);
      if (worksLayout == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomLayout, createFab,
          homeDescText, homeIcon, homeLayout, homeText, materialIcon, materialLayout, materialText,
          mineIcon, mineLayout, mineText, rootContainer, workDescText, workIcon, workText, viewPager,
          worksLayout);
    }
    // getResourceName turns the int ID into a package:type/entry string, so a missing pager gives
    // a message ending in ":id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
