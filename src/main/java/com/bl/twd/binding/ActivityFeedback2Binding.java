/*
 * Gives typed access to the views of the activity_feedback2 layout. inflate creates the view tree
 * and hands it to bind. bind looks up each required child by id and either builds an instance
 * holding them all or throws a NullPointerException naming the first id it could not find. The
 * title bar comes from an included layout, so bind wraps it in its own TitleBarBinding2 instead of
 * exposing a raw View. Fields never change after construction: callers read the public fields and
 * use getRoot as the screen's content view.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.GridViewForScrollView;
import com.bl.twd.R;

public final class ActivityFeedback2Binding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to ConstraintLayout, so a layout whose root is another
   * type fails with a ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * A nested binding for the included title bar, built from the view found under include_title.
   */
  @NonNull
  public final TitleBarBinding2 includeTitle;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final GridViewForScrollView picGv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView customerServiceTv;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityFeedback2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentIv, @NonNull TextView descriptionTv,
      @NonNull TitleBarBinding2 includeTitle, @NonNull TextView commitTv,
      @NonNull EditText feedbackEt, @NonNull EditText mobileEt,
      @NonNull GridViewForScrollView picGv, @NonNull ImageView picIv,
      @NonNull TextView customerServiceTv) {
    this.root = rootView;
    this.contentIv = contentIv;
    this.descriptionTv = descriptionTv;
    this.includeTitle = includeTitle;
    this.commitTv = commitTv;
    this.feedbackEt = feedbackEt;
    this.mobileEt = mobileEt;
    this.picGv = picGv;
    this.picIv = picIv;
    this.customerServiceTv = customerServiceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view. This also makes the call return the inflated root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_feedback2, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException; the
    // one-argument overload avoids this by always passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedback2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. If a layout lacks both m_feedback_et
    // and m_mobile_et, the message names m_feedback_et.
    missingId: {
      id = R.id.content_iv;
      ImageView contentIv = rootView.findViewById(id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built as soon as the included view is found, before any of the later lookups run.
      TitleBarBinding2 binding_includeTitle = TitleBarBinding2.bind(includeTitle);

      id = R.id.m_commit_tv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.m_feedback_et;
      EditText feedbackEt = rootView.findViewById(id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.m_mobile_et;
      EditText mobileEt = rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.m_pic_gv;
      GridViewForScrollView picGv = rootView.findViewById(id);
      if (picGv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.tvKf;
      TextView customerServiceTv = rootView.findViewById(id);
      if (customerServiceTv == null) {
        break missingId;
      }

      return new ActivityFeedback2Binding((ConstraintLayout) rootView, contentIv, descriptionTv,
          binding_includeTitle, commitTv, feedbackEt, mobileEt, picGv, picIv, customerServiceTv);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
