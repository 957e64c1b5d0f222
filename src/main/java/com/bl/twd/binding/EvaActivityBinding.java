/*
 * Exposes the rating bar, GradientView, EditText and limit TextView of the activity_eva layout,
 * under a LinearLayout root. Two of these types come from outside the platform: SimpleRatingBar
 * from a rating bar library and GradientView from com.bl.baseutils. inflate builds the tree and
 * passes it to bind. bind resolves the four ids in order and either returns the holder or throws
 * for the first missing one.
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public final class EvaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final GradientView evaTv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final SimpleRatingBar ratingBar;

  /**
   * The parameter order, with ratingBar before evaTv, differs from the field order; bind passes
   * its arguments in this parameter order.
   */
  private EvaActivityBinding(@NonNull LinearLayout rootLayout, @NonNull SimpleRatingBar ratingBar,
      @NonNull GradientView evaTv, @NonNull EditText inputEt, @NonNull TextView limitTv) {
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.evaTv = evaTv;
    this.inputEt = inputEt;
    this.limitTv = limitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EvaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if m_eva_star resolves but m_eva_tv does not, id is left at R.id.m_eva_tv and the
      // message carries that id's resource name, of the form package:id/m_eva_tv.
      id = R.id.m_eva_star;
      SimpleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.m_eva_tv;
      GradientView evaTv = rootView.findViewById(id);
      if (evaTv == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_limit_tv;
      TextView limitTv = rootView.findViewById(id);
      if (limitTv == null) {
        break missingId;
      }

      return new EvaActivityBinding((LinearLayout) rootView, ratingBar, evaTv, inputEt, limitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
