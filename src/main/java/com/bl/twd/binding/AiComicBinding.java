/*
 * Binds the fragment_ai_comic layout, whose root is a FrameLayout, to twenty final view fields so
 * callers reach each view without their own ID lookups. Both inflate overloads create the view
 * tree and then hand its root to bind, which fetches every view in a fixed order and stops at the
 * first missing ID. The result is either a fully populated binding or a NullPointerException
 * naming that ID, never a binding with null fields. A view of the wrong class causes a
 * ClassCastException at its cast instead.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AiComicBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnAssetManger;

  @NonNull
  public final LinearLayout btnScriptCreate;

  /**
   * Despite the btn prefix, btnStartCreate and btnTopAction are TextViews, while btnAssetManger
   * and btnScriptCreate are LinearLayouts. Each field type matches the cast bind applies to the
   * view under its ID.
   */
  @NonNull
  public final TextView btnStartCreate;

  @NonNull
  public final TextView btnTopAction;

  @NonNull
  public final LinearLayout cardCreateSuggestion;

  @NonNull
  public final LinearLayout cardHotGenre;

  @NonNull
  public final LinearLayout cardRecentProgress;

  @NonNull
  public final LinearLayout cardRecommendTemplate;

  @NonNull
  public final FrameLayout flTopicPreview;

  @NonNull
  public final LinearLayout layoutRefresh;

  /**
   * Typed as plain View, so bind accepts any view class under status_bar_view without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCreateSuggestionValue;

  @NonNull
  public final TextView tvHotGenreValue;

  @NonNull
  public final TextView tvRecentProgressValue;

  @NonNull
  public final TextView tvRecommendTemplateValue;

  @NonNull
  public final TextView tvTopicFilterAction;

  @NonNull
  public final TextView tvTopicFilterState;

  @NonNull
  public final TextView tvTopicFlowDesc;

  @NonNull
  public final TextView tvTopicFlowTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private AiComicBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout btnAssetManger, @NonNull LinearLayout btnScriptCreate,
      @NonNull TextView btnStartCreate, @NonNull TextView btnTopAction,
      @NonNull LinearLayout cardCreateSuggestion, @NonNull LinearLayout cardHotGenre,
      @NonNull LinearLayout cardRecentProgress, @NonNull LinearLayout cardRecommendTemplate,
      @NonNull FrameLayout flTopicPreview, @NonNull LinearLayout layoutRefresh,
      @NonNull View statusBarView, @NonNull TextView tvCreateSuggestionValue,
      @NonNull TextView tvHotGenreValue, @NonNull TextView tvRecentProgressValue,
      @NonNull TextView tvRecommendTemplateValue, @NonNull TextView tvTopicFilterAction,
      @NonNull TextView tvTopicFilterState, @NonNull TextView tvTopicFlowDesc,
      @NonNull TextView tvTopicFlowTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAssetManger = btnAssetManger;
    this.btnScriptCreate = btnScriptCreate;
    this.btnStartCreate = btnStartCreate;
    this.btnTopAction = btnTopAction;
    this.cardCreateSuggestion = cardCreateSuggestion;
    this.cardHotGenre = cardHotGenre;
    this.cardRecentProgress = cardRecentProgress;
    this.cardRecommendTemplate = cardRecommendTemplate;
    this.flTopicPreview = flTopicPreview;
    this.layoutRefresh = layoutRefresh;
    this.statusBarView = statusBarView;
    this.tvCreateSuggestionValue = tvCreateSuggestionValue;
    this.tvHotGenreValue = tvHotGenreValue;
    this.tvRecentProgressValue = tvRecentProgressValue;
    this.tvRecommendTemplateValue = tvRecommendTemplateValue;
    this.tvTopicFilterAction = tvTopicFilterAction;
    this.tvTopicFilterState = tvTopicFilterState;
    this.tvTopicFlowDesc = tvTopicFlowDesc;
    this.tvTopicFlowTitle = tvTopicFlowTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiComicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned View is the layout root itself; the parent, if any,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_ai_comic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiComicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labeled block leaves id
    // naming the view that was not found. For example, if app_bar exists but btn_asset_manger does
    // not, the second break fires with id equal to R.id.btn_asset_manger, and no later ID is
    // searched.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // a view with this ID exists but is not an AppBarLayout; a null result passes the cast and
      // is caught by the check below.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_asset_manger;
      LinearLayout btnAssetManger = (LinearLayout) rootView.findViewById(R.id.btn_asset_manger);
      if (btnAssetManger == null) {
        break missingId;
      }

      id = R.id.btn_script_create;
      LinearLayout btnScriptCreate = (LinearLayout) rootView.findViewById(R.id.btn_script_create);
      if (btnScriptCreate == null) {
        break missingId;
      }

      id = R.id.btn_start_create;
      TextView btnStartCreate = (TextView) rootView.findViewById(R.id.btn_start_create);
      if (btnStartCreate == null) {
        break missingId;
      }

      id = R.id.btn_top_action;
      TextView btnTopAction = (TextView) rootView.findViewById(R.id.btn_top_action);
      if (btnTopAction == null) {
        break missingId;
      }

      id = R.id.card_create_suggestion;
      LinearLayout cardCreateSuggestion = (LinearLayout) rootView.findViewById(R.id.card_create_suggestion);
      if (cardCreateSuggestion == null) {
        break missingId;
      }

      id = R.id.card_hot_genre;
      LinearLayout cardHotGenre = (LinearLayout) rootView.findViewById(R.id.card_hot_genre);
      if (cardHotGenre == null) {
        break missingId;
      }

      id = R.id.card_recent_progress;
      LinearLayout cardRecentProgress = (LinearLayout) rootView.findViewById(R.id.card_recent_progress);
      if (cardRecentProgress == null) {
        break missingId;
      }

      id = R.id.card_recommend_template;
      LinearLayout cardRecommendTemplate = (LinearLayout) rootView.findViewById(R.id.card_recommend_template);
      if (cardRecommendTemplate == null) {
        break missingId;
      }

      id = R.id.fl_topic_preview;
      FrameLayout flTopicPreview = (FrameLayout) rootView.findViewById(R.id.fl_topic_preview);
      if (flTopicPreview == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      LinearLayout layoutRefresh = (LinearLayout) rootView.findViewById(R.id.layout_refresh);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // No cast here, matching the plain View field type.
      View statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_create_suggestion_value;
      TextView tvCreateSuggestionValue = (TextView) rootView.findViewById(R.id.tv_create_suggestion_value);
      if (tvCreateSuggestionValue == null) {
        break missingId;
      }

      id = R.id.tv_hot_genre_value;
      TextView tvHotGenreValue = (TextView) rootView.findViewById(R.id.tv_hot_genre_value);
      if (tvHotGenreValue == null) {
        break missingId;
      }

      id = R.id.tv_recent_progress_value;
      TextView tvRecentProgressValue = (TextView) rootView.findViewById(R.id.tv_recent_progress_value);
      if (tvRecentProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_recommend_template_value;
      TextView tvRecommendTemplateValue = (TextView) rootView.findViewById(R.id.tv_recommend_template_value);
      if (tvRecommendTemplateValue == null) {
        break missingId;
      }

      id = R.id.tv_topic_filter_action;
      TextView tvTopicFilterAction = (TextView) rootView.findViewById(R.id.tv_topic_filter_action);
      if (tvTopicFilterAction == null) {
        break missingId;
      }

      id = R.id.tv_topic_filter_state;
      TextView tvTopicFilterState = (TextView) rootView.findViewById(R.id.tv_topic_filter_state);
      if (tvTopicFilterState == null) {
        break missingId;
      }

      id = R.id.tv_topic_flow_desc;
      TextView tvTopicFlowDesc = (TextView) rootView.findViewById(R.id.tv_topic_flow_desc);
      if (tvTopicFlowDesc == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means all twenty views were found.
      id = R.id.tv_topic_flow_title;
      TextView tvTopicFlowTitle = (TextView) rootView.findViewById(R.id.tv_topic_flow_title);
      if (tvTopicFlowTitle == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root class fails this cast.
      return new AiComicBinding((FrameLayout) rootView, appBar, btnAssetManger, btnScriptCreate,
          btnStartCreate, btnTopAction, cardCreateSuggestion, cardHotGenre, cardRecentProgress,
          cardRecommendTemplate, flTopicPreview, layoutRefresh, statusBarView,
          tvCreateSuggestionValue, tvHotGenreValue, tvRecentProgressValue, tvRecommendTemplateValue,
          tvTopicFilterAction, tvTopicFilterState, tvTopicFlowDesc, tvTopicFlowTitle);
    }
    // getResourceName yields a package:type/entry string, so the message shows the ID's resource
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
