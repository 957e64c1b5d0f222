/*
 * Binds the fragment_vip_center_refueling_bag layout into a holder of fourteen named child views
 * under a RelativeLayout root: two RecyclerViews, a NestedScrollView, an ImageView, a GradientView
 * and nine TextViews. inflate builds the tree without attaching it, optionally adds it to the
 * parent, then delegates to bind. bind resolves each id in a fixed order and stops at the first
 * one absent, so a holder exists only when all fourteen were found. Callers then read the public
 * fields; the holder keeps no other state and does no further work.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RefuelingBagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView customerReviewsList;

  @NonNull
  public final ImageView agreeIcon;

  @NonNull
  public final GradientView payButton;

  @NonNull
  public final TextView resetTimeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView membershipAgreementText;

  @NonNull
  public final TextView membershipServiceDescription;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView moduleHintText;

  @NonNull
  public final TextView moduleTitleText;

  @NonNull
  public final TextView selectedSupplyStateText;

  @NonNull
  public final TextView selectedSupplySummaryText;

  @NonNull
  public final TextView selectedSupplyTitleText;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, which has
   * already checked every argument for null.
   */
  private RefuelingBagBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView customerReviewsList, @NonNull ImageView agreeIcon,
      @NonNull GradientView payButton, @NonNull TextView resetTimeText, @NonNull TextView tipText,
      @NonNull TextView membershipAgreementText, @NonNull TextView membershipServiceDescription,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView moduleHintText, @NonNull TextView moduleTitleText,
      @NonNull TextView selectedSupplyStateText, @NonNull TextView selectedSupplySummaryText,
      @NonNull TextView selectedSupplyTitleText) {
    this.rootLayout = rootLayout;
    this.customerReviewsList = customerReviewsList;
    this.agreeIcon = agreeIcon;
    this.payButton = payButton;
    this.resetTimeText = resetTimeText;
    this.tipText = tipText;
    this.membershipAgreementText = membershipAgreementText;
    this.membershipServiceDescription = membershipServiceDescription;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.moduleHintText = moduleHintText;
    this.moduleTitleText = moduleTitleText;
    this.selectedSupplyStateText = selectedSupplyStateText;
    this.selectedSupplySummaryText = selectedSupplySummaryText;
    this.selectedSupplyTitleText = selectedSupplyTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RefuelingBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefuelingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the RelativeLayout
    // root that bind expects. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_vip_center_refueling_bag, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefuelingBagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.customer_reviews_list;
      // findViewById searches rootView and all its descendants, so each of these views may sit at
      // any depth in the tree.
      RecyclerView customerReviewsList = rootView.findViewById(R.id.customer_reviews_list);
      if (customerReviewsList == null) {
        break missingId;
      }

      id = R.id.m_agree_iv;
      ImageView agreeIcon = rootView.findViewById(R.id.m_agree_iv);
      if (agreeIcon == null) {
        break missingId;
      }

      id = R.id.m_pay_tv;
      // The assignment casts the found view to GradientView. A view with this id but of another
      // class fails with ClassCastException instead of taking the missing-view path.
      GradientView payButton = rootView.findViewById(R.id.m_pay_tv);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.m_reset_time_tv;
      TextView resetTimeText = rootView.findViewById(R.id.m_reset_time_tv);
      if (resetTimeText == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView tipText = rootView.findViewById(R.id.m_tip_tv);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.membership_agreement_tv;
      TextView membershipAgreementText = rootView.findViewById(R.id.membership_agreement_tv);
      if (membershipAgreementText == null) {
        break missingId;
      }

      id = R.id.membership_service_description;
      TextView membershipServiceDescription = rootView.findViewById(R.id.membership_service_description);
      if (membershipServiceDescription == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This is the second RecyclerView, besides customerReviewsList. They use separate ids and
      // fields, and each must be present for bind to succeed.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_module_hint;
      TextView moduleHintText = rootView.findViewById(R.id.tv_module_hint);
      if (moduleHintText == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      TextView moduleTitleText = rootView.findViewById(R.id.tv_module_title);
      if (moduleTitleText == null) {
        break missingId;
      }

      id = R.id.tv_selected_supply_state;
      TextView selectedSupplyStateText = rootView.findViewById(R.id.tv_selected_supply_state);
      if (selectedSupplyStateText == null) {
        break missingId;
      }

      id = R.id.tv_selected_supply_summary;
      TextView selectedSupplySummaryText = rootView.findViewById(R.id.tv_selected_supply_summary);
      if (selectedSupplySummaryText == null) {
        break missingId;
      }

      id = R.id.tv_selected_supply_title;
      TextView selectedSupplyTitleText = rootView.findViewById(R.id.tv_selected_supply_title);
      if (selectedSupplyTitleText == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeeded. The cast requires the layout
      // root to be a RelativeLayout.
      return new RefuelingBagBinding((RelativeLayout) rootView, customerReviewsList, agreeIcon,
          payButton, resetTimeText, tipText, membershipAgreementText, membershipServiceDescription,
          nestedScrollView, recyclerView, moduleHintText, moduleTitleText, selectedSupplyStateText,
          selectedSupplySummaryText, selectedSupplyTitleText);
    }
    // The lookup order decides the message. For example, if both m_tip_tv and tv_module_hint are
    // absent, id holds R.id.m_tip_tv, because the break fires there and the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with the full resource
    // name returned by getResourceName, rather than the bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
