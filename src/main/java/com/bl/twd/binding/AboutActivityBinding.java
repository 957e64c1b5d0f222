/*
 * Wraps the inflated about-screen layout in an object whose public final fields hold its views, so
 * callers reach each view without doing their own lookups. Callers either call an inflate
 * overload, which inflates R.layout.activity_about and passes the result to bind, or call bind
 * directly on a view tree they already have. bind finds every required child by id in a fixed
 * order and builds the instance only when all of them are found. The first missing child ends the
 * search with a NullPointerException naming its id. The fields are final, so an instance stays
 * valid for as long as its view tree does.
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
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AboutActivityBinding implements ViewBinding {
  /**
   * This holds the same LinearLayout object as rootLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icpTv;

  @NonNull
  public final TextView logo;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final LinearLayout mContactLl;

  @NonNull
  public final LinearLayout mEvaLl;

  @NonNull
  public final LinearLayout mLogLl;

  @NonNull
  public final LinearLayout mPersonalLl;

  @NonNull
  public final LinearLayout mPrivacyLl;

  @NonNull
  public final LinearLayout mPublicityLl;

  // The root layout, also exposed under its own id.
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout mShareSdkLl;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final LinearLayout mUserStatementLl;

  @NonNull
  public final LinearLayout mVersionLl;

  @NonNull
  public final TextView mVersionNumTv;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which passes an argument only
   * after its lookup returned non-null; rootView and rootLayout both receive the one root object.
   */
  private AboutActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView icpTv,
      @NonNull TextView logo, @NonNull ImageView mBackIv, @NonNull LinearLayout mContactLl,
      @NonNull LinearLayout mEvaLl, @NonNull LinearLayout mLogLl,
      @NonNull LinearLayout mPersonalLl, @NonNull LinearLayout mPrivacyLl,
      @NonNull LinearLayout mPublicityLl, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout mShareSdkLl,
      @NonNull TextView mTitleTv, @NonNull LinearLayout mUserStatementLl,
      @NonNull LinearLayout mVersionLl, @NonNull TextView mVersionNumTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.icpTv = icpTv;
    this.logo = logo;
    this.mBackIv = mBackIv;
    this.mContactLl = mContactLl;
    this.mEvaLl = mEvaLl;
    this.mLogLl = mLogLl;
    this.mPersonalLl = mPersonalLl;
    this.mPrivacyLl = mPrivacyLl;
    this.mPublicityLl = mPublicityLl;
    this.rootLayout = rootLayout;
    this.mShareSdkLl = mShareSdkLl;
    this.mTitleTv = mTitleTv;
    this.mUserStatementLl = mUserStatementLl;
    this.mVersionLl = mVersionLl;
    this.mVersionNumTv = mVersionNumTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so no container layout parameters are applied to
    // the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the root rather than the parent, and attaching
    // happens separately below. A true attachToParent requires a non-null parent, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. On a null result, break jumps past the
    // return to the error code, where id still holds the id that was not found. For example, if
    // R.id.m_log_ll is absent, the five lookups before it succeeded and the exception reports that
    // id's resource name.
    missingId: {
      id = R.id.icp_tv;
      // The cast throws ClassCastException if a view with this id exists but is not a TextView.
      // findViewById checks rootView itself as well as all of its descendants.
      TextView icpTv = (TextView) rootView.findViewById(id);
      if (icpTv == null) {
        break missingId;
      }

      id = R.id.logo;
      TextView logo = (TextView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView mBackIv = (ImageView) rootView.findViewById(id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_contact_ll;
      LinearLayout mContactLl = (LinearLayout) rootView.findViewById(id);
      if (mContactLl == null) {
        break missingId;
      }

      id = R.id.m_eva_ll;
      LinearLayout mEvaLl = (LinearLayout) rootView.findViewById(id);
      if (mEvaLl == null) {
        break missingId;
      }

      id = R.id.m_log_ll;
      LinearLayout mLogLl = (LinearLayout) rootView.findViewById(id);
      if (mLogLl == null) {
        break missingId;
      }

      id = R.id.m_personal_ll;
      LinearLayout mPersonalLl = (LinearLayout) rootView.findViewById(id);
      if (mPersonalLl == null) {
        break missingId;
      }

      id = R.id.m_privacy_ll;
      LinearLayout mPrivacyLl = (LinearLayout) rootView.findViewById(id);
      if (mPrivacyLl == null) {
        break missingId;
      }

      id = R.id.m_publicity_ll;
      LinearLayout mPublicityLl = (LinearLayout) rootView.findViewById(id);
      if (mPublicityLl == null) {
        break missingId;
      }

      // The root needs no lookup. The direct cast fails with ClassCastException when the layout's
      // root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.m_share_sdk_ll;
      LinearLayout mShareSdkLl = (LinearLayout) rootView.findViewById(id);
      if (mShareSdkLl == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = (TextView) rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.m_user_statement_ll;
      LinearLayout mUserStatementLl = (LinearLayout) rootView.findViewById(id);
      if (mUserStatementLl == null) {
        break missingId;
      }

      id = R.id.m_version_ll;
      LinearLayout mVersionLl = (LinearLayout) rootView.findViewById(id);
      if (mVersionLl == null) {
        break missingId;
      }

      id = R.id.m_version_num_tv;
      TextView mVersionNumTv = (TextView) rootView.findViewById(id);
      if (mVersionNumTv == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // This field is kept as a plain View, so a view of any type with this id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private rootView and the public rootLayout
      // field.
      return new AboutActivityBinding(rootLayout, icpTv, logo, mBackIv, mContactLl,
          mEvaLl, mLogLl, mPersonalLl, mPrivacyLl, mPublicityLl, rootLayout, mShareSdkLl,
          mTitleTv, mUserStatementLl, mVersionLl, mVersionNumTv, viewLine);
    }
    // This line is reached only through break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
