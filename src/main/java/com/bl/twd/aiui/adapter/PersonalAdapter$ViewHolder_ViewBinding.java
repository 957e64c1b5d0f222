/*
 * Connects a PersonalAdapter row holder to its views. The constructor looks up each of eight views
 * by id in the row and stores it in the matching holder field, and unbind releases them again.
 * Each lookup throws if the id is missing or the view has another type, and the message names the
 * field.
 */
package com.bl.twd.aiui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.bl.twd.R;

public class PersonalAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which marks this binding as cleared.
   */
  private PersonalAdapter.ViewHolder target;

  @UiThread
  public PersonalAdapter$ViewHolder_ViewBinding(PersonalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Runs once per inflated row, so a reused row keeps these references.
    target.mNameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_name_tv, "field 'mNameTv'", TextView.class);
    target.mArrowIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_arrow_iv, "field 'mArrowIv'", ImageView.class);
    target.mInfoLl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_info_ll, "field 'mInfoLl'", LinearLayout.class);
    target.layout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.mObjectiveTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_objective_tv, "field 'mObjectiveTv'", TextView.class);
    target.mSceneTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_scene_tv, "field 'mSceneTv'", TextView.class);
    target.mCollectNumTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_collect_num_tv, "field 'mCollectNumTv'", TextView.class);
    target.mLookTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_look_tv, "field 'mLookTv'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    PersonalAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object holds no reference to the holder afterwards.
    this.target = null;

    target.mNameTv = null;
    target.mArrowIv = null;
    target.mInfoLl = null;
    target.layout = null;
    target.mObjectiveTv = null;
    target.mSceneTv = null;
    target.mCollectNumTv = null;
    target.mLookTv = null;
  }
}
