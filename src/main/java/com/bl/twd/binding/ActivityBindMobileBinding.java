/*
 * Binds the views of the activity_bind_mobile layout to typed fields. inflate builds the layout
 * and hands its root to bind, which finds the five required children by ID and stores them with
 * the root in a new instance. A missing child stops bind with a NullPointerException that names
 * that child's resource, so a returned instance always holds non-null views. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final GradientView bindButton;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final GradientView skipButton;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityBindMobileBinding(@NonNull LinearLayout rootLayout,
      @NonNull GradientView bindButton, @NonNull EditText codeEditText,
      @NonNull TextView codeTextView, @NonNull EditText phoneEditText,
      @NonNull GradientView skipButton) {
    this.rootLayout = rootLayout;
    this.bindButton = bindButton;
    this.codeEditText = codeEditText;
    this.codeTextView = codeTextView;
    this.phoneEditText = phoneEditText;
    this.skipButton = skipButton;
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup sets id first, then breaks out of this block on null. For example, if m_code_et
    // is absent, id still equals R.id.m_code_et, so the message names it and the remaining three
    // lookups never run.
    missingId: {
      id = R.id.m_bind_tv;
      GradientView bindButton = rootView.findViewById(R.id.m_bind_tv);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.m_code_et;
      EditText codeEditText = rootView.findViewById(R.id.m_code_et);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.m_code_tv;
      TextView codeTextView = rootView.findViewById(R.id.m_code_tv);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.m_phone_et;
      EditText phoneEditText = rootView.findViewById(R.id.m_phone_et);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.m_skip_tv;
      GradientView skipButton = rootView.findViewById(R.id.m_skip_tv);
      if (skipButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if the layout's
      // root is not a LinearLayout.
      return new ActivityBindMobileBinding((LinearLayout) rootView, bindButton, codeEditText, codeTextView, phoneEditText, skipButton);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without attaching it; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrower LinearLayout type, so callers need no cast.
    return rootLayout;
  }
}
