/*
 * Binds the activity_splash layout to a holder that exposes one LinearLayout, splashCard, beneath
 * a ConstraintLayout root. inflate creates the tree without attaching, adds it to the parent only
 * when asked, and hands the root to bind, which either returns the holder or throws, naming the
 * missing id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.twd.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout splashCard;

  private SplashBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout splashCard) {
    this.rootLayout = rootLayout;
    this.splashCard = splashCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching here keeps the returned view as the ConstraintLayout root instead of the
    // parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mjfish_splash_card;
      // A null here means the layout lacks this id anywhere under rootView, and control jumps to
      // the throw below.
      LinearLayout splashCard = rootView.findViewById(R.id.mjfish_splash_card);
      if (splashCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new SplashBinding((ConstraintLayout) rootView, splashCard);
    }
    // Only R.id.mjfish_splash_card can be held in id here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
