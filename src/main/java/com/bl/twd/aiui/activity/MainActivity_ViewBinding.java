/*
 * Binds MainActivity's navigation views: each looked-up view is stored into a field of the
 * activity. Five of them, the home, material, works and mine containers and the create view, are
 * both stored and given a debounced listener that calls onViewClicked with the tapped view.
 * Lookups run in constructor order, and any required id missing from the view tree aborts binding
 * with an exception. unbind clears every field it set, detaches the five listeners, and throws if
 * called a second time.
 */
package com.bl.twd.aiui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bl.baseutils.widget.NoSlideViewPager;
import com.bl.twd.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewHomeLl;
  private View viewMaterialLl;
  private View viewWorksLl;
  private View viewMineLl;
  private View viewCreateFab;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // The pager is checked against NoSlideViewPager; if the layout declares another class under
    // this id, binding fails here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoSlideViewPager.class);
    target.mHomeIv = Utils.findRequiredViewAsType(source, R.id.m_home_iv, "field 'mHomeIv'", ImageView.class);
    // A view that is both a field and a click target is found once, kept in viewHomeLl for unbind,
    // then cast for the field; the material, works, mine and create entries repeat this pattern.
    viewHomeLl = Utils.findRequiredView(source, R.id.m_home_ll, "field 'mHomeLl' and method 'onViewClicked'");
    target.mHomeLl = Utils.castView(viewHomeLl, R.id.m_home_ll, "field 'mHomeLl'", LinearLayout.class);
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // rapid double tap on a tab reaches onViewClicked once.
    viewHomeLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHomeTv = Utils.findRequiredViewAsType(source, R.id.m_home_tv, "field 'mHomeTv'", TextView.class);
    target.mHomeDescTv = Utils.findRequiredViewAsType(source, R.id.m_home_desc_tv, "field 'mHomeDescTv'", TextView.class);
    target.mMaterialIv = Utils.findRequiredViewAsType(source, R.id.m_material_iv, "field 'mMaterialIv'", ImageView.class);
    viewMaterialLl = Utils.findRequiredView(source, R.id.m_material_ll, "field 'mMaterialLl' and method 'onViewClicked'");
    target.mMaterialLl = Utils.castView(viewMaterialLl, R.id.m_material_ll, "field 'mMaterialLl'", LinearLayout.class);
    viewMaterialLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMaterialTv = Utils.findRequiredViewAsType(source, R.id.m_material_tv, "field 'mMaterialTv'", TextView.class);
    target.mWorkIv = Utils.findRequiredViewAsType(source, R.id.m_work_iv, "field 'mWorkIv'", ImageView.class);
    viewWorksLl = Utils.findRequiredView(source, R.id.works_ll, "field 'mWorksLl' and method 'onViewClicked'");
    target.mWorksLl = Utils.castView(viewWorksLl, R.id.works_ll, "field 'mWorksLl'", LinearLayout.class);
    viewWorksLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWorkTv = Utils.findRequiredViewAsType(source, R.id.m_work_tv, "field 'mWorkTv'", TextView.class);
    target.mWorkDescTv = Utils.findRequiredViewAsType(source, R.id.m_work_desc_tv, "field 'mWorkDescTv'", TextView.class);
    target.mMineIv = Utils.findRequiredViewAsType(source, R.id.m_mine_iv, "field 'mMineIv'", ImageView.class);
    viewMineLl = Utils.findRequiredView(source, R.id.m_mine_ll, "field 'mMineLl' and method 'onViewClicked'");
    target.mMineLl = Utils.castView(viewMineLl, R.id.m_mine_ll, "field 'mMineLl'", LinearLayout.class);
    viewMineLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMineTv = Utils.findRequiredViewAsType(source, R.id.m_mine_tv, "field 'mMineTv'", TextView.class);
    viewCreateFab = Utils.findRequiredView(source, R.id.m_create_fab, "field 'mCreateFab' and method 'onViewClicked'");
    // castView requires the view under m_create_fab to be a TextView or a subclass of it,
    // otherwise binding throws.
    target.mCreateFab = Utils.castView(viewCreateFab, R.id.m_create_fab, "field 'mCreateFab'", TextView.class);
    viewCreateFab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, so a repeated call sees the cleared state
    // and throws.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any MainActivity code that reads these fields gets null.
    target.mViewPager = null;
    target.mHomeIv = null;
    target.mHomeLl = null;
    target.mHomeTv = null;
    target.mHomeDescTv = null;
    target.mMaterialIv = null;
    target.mMaterialLl = null;
    target.mMaterialTv = null;
    target.mWorkIv = null;
    target.mWorksLl = null;
    target.mWorkTv = null;
    target.mWorkDescTv = null;
    target.mMineIv = null;
    target.mMineLl = null;
    target.mMineTv = null;
    target.mCreateFab = null;

    // Each kept view loses its listener so the anonymous listener no longer holds the activity.
    viewHomeLl.setOnClickListener(null);
    viewHomeLl = null;
    viewMaterialLl.setOnClickListener(null);
    viewMaterialLl = null;
    viewWorksLl.setOnClickListener(null);
    viewWorksLl = null;
    viewMineLl.setOnClickListener(null);
    viewMineLl = null;
    viewCreateFab.setOnClickListener(null);
    viewCreateFab = null;
  }
}
