/*
 * Holds the views of R.layout.fragment_ai_comic_material as public final fields: a search
 * EditText, four LinearLayout tab rows, three tab labels, three indicator views, a status bar view
 * and a ViewPager2. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called on an existing tree. bind finds each child by id in a fixed order and builds
 * the binding only if every lookup succeeds. A missing view stops the search and raises a
 * NullPointerException carrying that view's resource name. The root itself must be a FrameLayout.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bl.twd.R;

public final class AiComicMaterialBinding implements ViewBinding {
  /**
   * This field is the view bind received, cast to FrameLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View indicatorProp;

  @NonNull
  public final View indicatorRole;

  @NonNull
  public final View indicatorScene;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tabOther;

  @NonNull
  public final LinearLayout tabProp;

  @NonNull
  public final LinearLayout tabRole;

  @NonNull
  public final LinearLayout tabScene;

  @NonNull
  public final TextView tvTabProp;

  @NonNull
  public final TextView tvTabRole;

  @NonNull
  public final TextView tvTabScene;

  @NonNull
  public final ViewPager2 vpMaterialContent;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all
   * thirteen children have been found.
   */
  private AiComicMaterialBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull View indicatorProp, @NonNull View indicatorRole, @NonNull View indicatorScene,
      @NonNull View statusBarView, @NonNull LinearLayout tabOther, @NonNull LinearLayout tabProp,
      @NonNull LinearLayout tabRole, @NonNull LinearLayout tabScene, @NonNull TextView tvTabProp,
      @NonNull TextView tvTabRole, @NonNull TextView tvTabScene,
      @NonNull ViewPager2 vpMaterialContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indicatorProp = indicatorProp;
    this.indicatorRole = indicatorRole;
    this.indicatorScene = indicatorScene;
    this.statusBarView = statusBarView;
    this.tabOther = tabOther;
    this.tabProp = tabProp;
    this.tabRole = tabRole;
    this.tabScene = tabScene;
    this.tvTabProp = tvTabProp;
    this.tvTabRole = tvTabRole;
    this.tvTabScene = tvTabScene;
    this.vpMaterialContent = vpMaterialContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiComicMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attachment gives a detached tree, and the caller adds
    // getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiComicMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the layout root. With a true
    // flag the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ai_comic_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiComicMaterialBinding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves this block as soon as a lookup returns null, skipping the return.
    // Because id is assigned before each search, it names the view that was not found. For
    // example, a tree without R.id.tab_role fails after six successful lookups and reports
    // tab_role's resource name.
    missingId: {
      id = R.id.et_search;
      // The cast raises ClassCastException, not the missing-id error, when a view with this id
      // exists but has another type.
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator_prop;
      // The indicators and statusBarView are taken as plain View, so their concrete type is never
      // checked.
      View indicatorProp = rootView.findViewById(id);
      if (indicatorProp == null) {
        break missingId;
      }

      id = R.id.indicator_role;
      View indicatorRole = rootView.findViewById(id);
      if (indicatorRole == null) {
        break missingId;
      }

      id = R.id.indicator_scene;
      View indicatorScene = rootView.findViewById(id);
      if (indicatorScene == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab_other;
      LinearLayout tabOther = (LinearLayout) rootView.findViewById(id);
      if (tabOther == null) {
        break missingId;
      }

      id = R.id.tab_prop;
      LinearLayout tabProp = (LinearLayout) rootView.findViewById(id);
      if (tabProp == null) {
        break missingId;
      }

      id = R.id.tab_role;
      LinearLayout tabRole = (LinearLayout) rootView.findViewById(id);
      if (tabRole == null) {
        break missingId;
      }

      id = R.id.tab_scene;
      LinearLayout tabScene = (LinearLayout) rootView.findViewById(id);
      if (tabScene == null) {
        break missingId;
      }

      id = R.id.tv_tab_prop;
      TextView tvTabProp = (TextView) rootView.findViewById(id);
      if (tvTabProp == null) {
        break missingId;
      }

      id = R.id.tv_tab_role;
      TextView tvTabRole = (TextView) rootView.findViewById(id);
      if (tvTabRole == null) {
        break missingId;
      }

      id = R.id.tv_tab_scene;
      TextView tvTabScene = (TextView) rootView.findViewById(id);
      if (tvTabScene == null) {
        break missingId;
      }

      id = R.id.vp_material_content;
      // The pager must be a ViewPager2 from androidx, or this cast throws.
      ViewPager2 vpMaterialContent = (ViewPager2) rootView.findViewById(id);
      if (vpMaterialContent == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has succeeded, so a root of another type
      // surfaces as ClassCastException rather than as a missing id.
      return new AiComicMaterialBinding((FrameLayout) rootView, etSearch, indicatorProp,
          indicatorRole, indicatorScene, statusBarView, tabOther, tabProp, tabRole, tabScene,
          tvTabProp, tvTabRole, tvTabScene, vpMaterialContent);
    }
    // This line is reached only through break, and getResourceName converts the stored numeric id
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
