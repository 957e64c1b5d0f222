/*
 * Wires a MineFragment to its layout. The constructor looks up each required view in source,
 * stores the typed views in the fragment's fields, and gives every clickable view a debouncing
 * listener that forwards the clicked view to target.onViewClicked. The clickable views are also
 * kept in this object's own fields so that unbind can later detach their listeners. unbind nulls
 * the fragment's view fields and those listeners, and may run only once per binding.
 */
package com.bl.twd.aiui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bl.twd.widget.CircleImageView;
import com.bl.twd.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, so a second unbind finds null and throws. Each
   * listener captures the constructor's final target parameter, not this field.
   */
  private MineFragment target;

  /**
   * These view fields exist so unbind can clear the click listeners; nothing else in this class
   * reads them.
   */
  private View mineFuelPackBtnView;

  private View copyUserIdView;

  private View refreshVipView;

  private View couponView;

  private View chargeView;

  private View userinfoView;

  private View settingView;

  private View menuVipView;

  private View menuPointsView;

  private View menuBillsView;

  private View menuServiceView;

  private View menuAboutView;

  private View menuFeedbackView;

  /**
   * Must run on the main thread. Each findRequired lookup throws if the id is missing from source,
   * and puts its description string in the message. castView and findRequiredViewAsType also throw
   * when the view is not of the given class, so a mismatched layout fails here at bind time.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local, reused for every clickable view before that view is stored in its field.
    View view;
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.m_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mineSvipTag = Utils.findRequiredViewAsType(source, R.id.mine_svip_tag, "field 'mineSvipTag'", TextView.class);
    // The description names both the field and the click method, because the one view serves both
    // and the error message should say so.
    view = Utils.findRequiredView(source, R.id.mine_fuel_pack_btn, "field 'mineFuelPackBtn' and method 'onViewClicked'");
    target.mineFuelPackBtn = Utils.castView(view, R.id.mine_fuel_pack_btn, "field 'mineFuelPackBtn'", TextView.class);
    mineFuelPackBtnView = view;
    // Debouncing drops a click that follows another too soon. Every handler here routes to the
    // same onViewClicked, which tells the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.m_name_tv, "field 'mNameTv'", TextView.class);
    target.mUserinfoTv = Utils.findRequiredViewAsType(source, R.id.m_userinfo_tv, "field 'mUserinfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_user_id_tv, "field 'mCopyUserIdTv' and method 'onViewClicked'");
    target.mCopyUserIdTv = Utils.castView(view, R.id.copy_user_id_tv, "field 'mCopyUserIdTv'", TextView.class);
    copyUserIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVipTimeTv = Utils.findRequiredViewAsType(source, R.id.m_viptime_tv, "field 'mVipTimeTv'", TextView.class);
    target.mBanTv = Utils.findRequiredViewAsType(source, R.id.m_ban_iv, "field 'mBanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_vip_tv, "field 'mRefreshVipTv' and method 'onViewClicked'");
    target.mRefreshVipTv = Utils.castView(view, R.id.refresh_vip_tv, "field 'mRefreshVipTv'", TextView.class);
    refreshVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPointsSummaryTv = Utils.findRequiredViewAsType(source, R.id.mine_points_summary_tv, "field 'mPointsSummaryTv'", TextView.class);
    target.mRightsTitleTv = Utils.findRequiredViewAsType(source, R.id.mine_rights_title, "field 'mRightsTitleTv'", TextView.class);
    target.mRightsDescTv = Utils.findRequiredViewAsType(source, R.id.mine_rights_desc, "field 'mRightsDescTv'", TextView.class);
    target.mVideoTimeTv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'mVideoTimeTv'", TextView.class);
    target.mImageFrequencyTv = Utils.findRequiredViewAsType(source, R.id.image_frequency_tv, "field 'mImageFrequencyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_coupon, "field 'mIvCoupon' and method 'onViewClicked'");
    target.mIvCoupon = Utils.castView(view, R.id.iv_coupon, "field 'mIvCoupon'", ImageView.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound only for clicks: the fragment has no field for them, so only
    // this object keeps a reference.
    view = Utils.findRequiredView(source, R.id.m_charge_iv, "method 'onViewClicked'");
    chargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_userinfo_ll, "method 'onViewClicked'");
    userinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting_iv, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_menu_vip, "method 'onViewClicked'");
    menuVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_menu_points, "method 'onViewClicked'");
    menuPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_menu_bills, "method 'onViewClicked'");
    menuBillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_menu_service, "method 'onViewClicked'");
    menuServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_menu_about, "method 'onViewClicked'");
    menuAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_menu_feedback, "method 'onViewClicked'");
    menuFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this one so the fragment's fields and the listeners
   * are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before anything else, so a repeated call throws
    // IllegalStateException before any listener is touched.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer holds references to the bound views.
    target.mHeadIv = null;
    target.mineSvipTag = null;
    target.mineFuelPackBtn = null;
    target.mNameTv = null;
    target.mUserinfoTv = null;
    target.mCopyUserIdTv = null;
    target.mVipTimeTv = null;
    target.mBanTv = null;
    target.mRefreshVipTv = null;
    target.mPointsSummaryTv = null;
    target.mRightsTitleTv = null;
    target.mRightsDescTv = null;
    target.mVideoTimeTv = null;
    target.mImageFrequencyTv = null;
    target.mIvCoupon = null;

    // Clearing each listener removes the anonymous listener, and the fragment it captured, from
    // the view. The field is then nulled so this object drops the view too.
    mineFuelPackBtnView.setOnClickListener(null);
    mineFuelPackBtnView = null;
    copyUserIdView.setOnClickListener(null);
    copyUserIdView = null;
    refreshVipView.setOnClickListener(null);
    refreshVipView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    chargeView.setOnClickListener(null);
    chargeView = null;
    userinfoView.setOnClickListener(null);
    userinfoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    menuVipView.setOnClickListener(null);
    menuVipView = null;
    menuPointsView.setOnClickListener(null);
    menuPointsView = null;
    menuBillsView.setOnClickListener(null);
    menuBillsView = null;
    menuServiceView.setOnClickListener(null);
    menuServiceView = null;
    menuAboutView.setOnClickListener(null);
    menuAboutView = null;
    menuFeedbackView.setOnClickListener(null);
    menuFeedbackView = null;
  }
}
