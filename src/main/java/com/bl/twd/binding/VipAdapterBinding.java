/*
 * Binds the adapter_vip layout, rooted at a LinearLayout, to nine child views: a nested
 * LinearLayout exposed as container and eight TextViews for prices, period, scene, time, tip, unit
 * and discounts. inflate creates the tree and hands it to bind, which resolves the ids in a fixed
 * order and builds the holder only when all nine are present. The fields are final and set once in
 * the private constructor, so a binding always refers to the tree it was built from.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * 文件：adapter_vip.xml
 * 内容：布局资源（com.bl.twd.R.layout.adapter_vip）
 * 作用：先 inflate 出 View，再调用 bind(view) 得到持有控件引用的 Binding 实例
 * 控件：com.bl.twd.R.id.discounts_iv → discountsIv，com.bl.twd.R.id.layout → container，com.bl.twd.R.id.m_old_price_tv → oldPriceTv，com.bl.twd.R.id.m_period_tv → periodTv，com.bl.twd.R.id.m_price_tv → priceTv，com.bl.twd.R.id.m_scene_tv → sceneTv，com.bl.twd.R.id.m_time_tv → timeTv，com.bl.twd.R.id.m_tip_tv → tipTv，com.bl.twd.R.id.m_unit_tv → unitTv
 */
public final class VipAdapterBinding implements ViewBinding {
  /**
   * The tree's top view. findViewById in bind starts from it, so child lookups are limited to this
   * subtree.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView discountsIv;

  /**
   * Resolved from R.id.layout; the field name differs from the id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView periodTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView sceneTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView unitTv;

  private VipAdapterBinding(@NonNull LinearLayout root, @NonNull TextView discountsIv,
      @NonNull LinearLayout container, @NonNull TextView oldPriceTv,
      @NonNull TextView periodTv, @NonNull TextView priceTv,
      @NonNull TextView sceneTv, @NonNull TextView timeTv, @NonNull TextView tipTv,
      @NonNull TextView unitTv) {
    this.root = root;
    this.discountsIv = discountsIv;
    this.container = container;
    this.oldPriceTv = oldPriceTv;
    this.periodTv = periodTv;
    this.priceTv = priceTv;
    this.sceneTv = sceneTv;
    this.timeTv = timeTv;
    this.tipTv = tipTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation. The view is attached
    // afterwards only if attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discounts_iv;
      TextView discountsIv = rootView.findViewById(R.id.discounts_iv);
      if (discountsIv == null) {
        break missingId;
      }

      id = R.id.layout;
      // If this lookup returns null, id already holds R.id.layout, so the message names layout
      // even though the field is container.
      LinearLayout container = rootView.findViewById(R.id.layout);
      if (container == null) {
        break missingId;
      }

      id = R.id.m_old_price_tv;
      TextView oldPriceTv = rootView.findViewById(R.id.m_old_price_tv);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.m_period_tv;
      TextView periodTv = rootView.findViewById(R.id.m_period_tv);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.m_price_tv;
      TextView priceTv = rootView.findViewById(R.id.m_price_tv);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.m_scene_tv;
      TextView sceneTv = rootView.findViewById(R.id.m_scene_tv);
      if (sceneTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView timeTv = rootView.findViewById(R.id.m_time_tv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView tipTv = rootView.findViewById(R.id.m_tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.m_unit_tv;
      TextView unitTv = rootView.findViewById(R.id.m_unit_tv);
      if (unitTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several arguments are
      // TextViews and a swap would still compile.
      return new VipAdapterBinding((LinearLayout) rootView, discountsIv, container, oldPriceTv,
          periodTv, priceTv, sceneTv, timeTv, tipTv, unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
