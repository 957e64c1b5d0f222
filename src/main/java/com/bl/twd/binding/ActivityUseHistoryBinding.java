/*
 * Holds direct references to the views of the use-history screen, so callers need no repeated
 * findViewById calls. Both inflate overloads inflate the activity_use_history layout and hand the
 * root to bind. bind looks up nineteen child views in a fixed order, wraps the one with id
 * rootView in a TitleBarBinding2, and passes them all to the private constructor. Every field is
 * final and set exactly once, so the binding does not change after construction. A missing child
 * stops bind at that view and raises a NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bl.twd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final MagicIndicator historyTab;

  @NonNull
  public final ViewPager historyPager;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout fuelCell;

  @NonNull
  public final LinearLayout monthCell;

  @NonNull
  public final LinearLayout totalCell;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  /**
   * Wraps the view found under R.id.rootView through TitleBarBinding2.bind. This is a separate
   * reference from the rootView field above, which holds the view passed to bind.
   */
  @NonNull
  public final TitleBarBinding2 commonTitle;

  @NonNull
  public final TextView buyFuelText;

  @NonNull
  public final TextView fuelAiDrawText;

  @NonNull
  public final TextView mouthText;

  @NonNull
  public final TextView mouthAiDrawTimeText;

  @NonNull
  public final TextView mouthFuelText;

  @NonNull
  public final TextView mouthTimeText;

  @NonNull
  public final TextView mouthTimeFuelText;

  @NonNull
  public final TextView sumTotalText;

  @NonNull
  public final TextView totalText;

  /**
   * Private, so instances come only from bind after every view has been found non-null. Arguments
   * are stored unchanged, in parameter order.
   */
  private ActivityUseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLayout, @NonNull MagicIndicator historyTab,
      @NonNull ViewPager historyPager, @NonNull ImageView backgroundImage,
      @NonNull LinearLayout fuelCell, @NonNull LinearLayout monthCell,
      @NonNull LinearLayout totalCell, @NonNull View lineOne, @NonNull View lineTwo,
      @NonNull TitleBarBinding2 commonTitle, @NonNull TextView buyFuelText,
      @NonNull TextView fuelAiDrawText, @NonNull TextView mouthText,
      @NonNull TextView mouthAiDrawTimeText, @NonNull TextView mouthFuelText,
      @NonNull TextView mouthTimeText, @NonNull TextView mouthTimeFuelText,
      @NonNull TextView sumTotalText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.consLayout = consLayout;
    this.historyTab = historyTab;
    this.historyPager = historyPager;
    this.backgroundImage = backgroundImage;
    this.fuelCell = fuelCell;
    this.monthCell = monthCell;
    this.totalCell = totalCell;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.commonTitle = commonTitle;
    this.buyFuelText = buyFuelText;
    this.fuelAiDrawText = fuelAiDrawText;
    this.mouthText = mouthText;
    this.mouthAiDrawTimeText = mouthAiDrawTimeText;
    this.mouthFuelText = mouthFuelText;
    this.mouthTimeText = mouthTimeText;
    this.mouthTimeFuelText = mouthTimeFuelText;
    this.sumTotalText = sumTotalText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // The add below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_use_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // A labeled block: any break jumps past the return to the exception code. Reaching the return
    // means all nineteen lookups succeeded.
    missingId: {
      id = R.id.cons;
      ConstraintLayout consLayout = rootView.findViewById(R.id.cons);
      if (consLayout == null) {
        break missingId;
      }

      id = R.id.historyTab;
      MagicIndicator historyTab = rootView.findViewById(R.id.historyTab);
      if (historyTab == null) {
        break missingId;
      }

      id = R.id.historyVp;
      ViewPager historyPager = rootView.findViewById(R.id.historyVp);
      if (historyPager == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView backgroundImage = rootView.findViewById(R.id.ivBg);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.layoutFuelCell;
      LinearLayout fuelCell = rootView.findViewById(R.id.layoutFuelCell);
      if (fuelCell == null) {
        break missingId;
      }

      id = R.id.layoutMonthCell;
      LinearLayout monthCell = rootView.findViewById(R.id.layoutMonthCell);
      if (monthCell == null) {
        break missingId;
      }

      id = R.id.layoutTotalCell;
      LinearLayout totalCell = rootView.findViewById(R.id.layoutTotalCell);
      if (totalCell == null) {
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = rootView.findViewById(R.id.lineOne);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      View lineTwo = rootView.findViewById(R.id.lineTwo);
      if (lineTwo == null) {
        break missingId;
      }

      // The title bar is located by the id rootView. Its wrapper is built only after the null
      // check, so a missing view never reaches TitleBarBinding2.bind.
      id = R.id.rootView;
      View rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }
      TitleBarBinding2 commonTitle = TitleBarBinding2.bind(rootView_);

      id = R.id.tvBuyFuel;
      TextView buyFuelText = rootView.findViewById(R.id.tvBuyFuel);
      if (buyFuelText == null) {
        break missingId;
      }

      id = R.id.tvFuelAiDraw;
      TextView fuelAiDrawText = rootView.findViewById(R.id.tvFuelAiDraw);
      if (fuelAiDrawText == null) {
        break missingId;
      }

      id = R.id.tvMouth;
      TextView mouthText = rootView.findViewById(R.id.tvMouth);
      if (mouthText == null) {
        break missingId;
      }

      id = R.id.tvMouthAiDrawTime;
      TextView mouthAiDrawTimeText = rootView.findViewById(R.id.tvMouthAiDrawTime);
      if (mouthAiDrawTimeText == null) {
        break missingId;
      }

      id = R.id.tvMouthFuel;
      TextView mouthFuelText = rootView.findViewById(R.id.tvMouthFuel);
      if (mouthFuelText == null) {
        break missingId;
      }

      id = R.id.tvMouthTime;
      TextView mouthTimeText = rootView.findViewById(R.id.tvMouthTime);
      if (mouthTimeText == null) {
        break missingId;
      }

      id = R.id.tvMouthTimeFuel;
      TextView mouthTimeFuelText = rootView.findViewById(R.id.tvMouthTimeFuel);
      if (mouthTimeFuelText == null) {
        break missingId;
      }

      id = R.id.tvSumToatal;
      TextView sumTotalText = rootView.findViewById(R.id.tvSumToatal);
      if (sumTotalText == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView totalText = rootView.findViewById(R.id.tvTotal);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // therefore throws ClassCastException only once every child has been found.
      return new ActivityUseHistoryBinding((ConstraintLayout) rootView, consLayout, historyTab,
          historyPager, backgroundImage, fuelCell, monthCell, totalCell, lineOne, lineTwo,
          commonTitle, buyFuelText, fuelAiDrawText, mouthText, mouthAiDrawTimeText, mouthFuelText,
          mouthTimeText, mouthTimeFuelText, sumTotalText, totalText);
    }
    // id holds the last value assigned before the break. For example, if cons and historyTab were
    // found but historyVp is absent, the message names the historyVp resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
