/*
 * Binds the dialog_video_sp_ratio_setting layout, a ConstraintLayout holding a close icon, two
 * RecyclerViews and four TextViews. inflate produces the tree and passes it to bind. bind checks
 * seven ids one after another and builds an immutable holder only when every lookup succeeds.
 * Callers then use the public fields to reach the lists and texts, and getRoot to place the whole
 * tree.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * 文件：dialog_video_sp_ratio_setting.xml
 * 内容：布局资源（com.bl.twd.R.layout.dialog_video_sp_ratio_setting）
 * 作用：先 inflate 出 View，再调用 bind(view) 得到持有控件引用的 Binding 实例
 * 控件：com.bl.twd.R.id.ivClose → closeIv，com.bl.twd.R.id.rv_radio → radioRv，com.bl.twd.R.id.rvTime → timeRv，com.bl.twd.R.id.tvRatio → ratioTv，com.bl.twd.R.id.tv_save → saveTv，com.bl.twd.R.id.tvTime → timeTv，com.bl.twd.R.id.tvTitle → titleTv
 */
public final class VideoSpRatioSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final RecyclerView radioRv;

  @NonNull
  public final RecyclerView timeRv;

  @NonNull
  public final TextView ratioTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private VideoSpRatioSettingBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView closeIv, @NonNull RecyclerView radioRv,
      @NonNull RecyclerView timeRv, @NonNull TextView ratioTv,
      @NonNull TextView saveTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.root = root;
    this.closeIv = closeIv;
    this.radioRv = radioRv;
    this.timeRv = timeRv;
    this.ratioTv = ratioTv;
    this.saveTv = saveTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoSpRatioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSpRatioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_sp_ratio_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSpRatioSettingBinding bind(@NonNull View rootView) {
    // Holds the id being resolved. It is assigned before each findViewById so the failure path can
    // report exactly which view was absent.
    int id;
    missingId: {
      id = R.id.ivClose;
      // Lookups run in the order ivClose, rv_radio, rvTime, tvRatio, tv_save, tvTime, tvTitle. The
      // first null ends the search, so if rvTime and tvTitle are both missing, only rvTime is
      // reported.
      AppCompatImageView closeIv = rootView.findViewById(R.id.ivClose);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.rv_radio;
      RecyclerView radioRv = rootView.findViewById(R.id.rv_radio);
      if (radioRv == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView timeRv = rootView.findViewById(R.id.rvTime);
      if (timeRv == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView ratioTv = rootView.findViewById(R.id.tvRatio);
      if (ratioTv == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveTv = rootView.findViewById(R.id.tv_save);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeTv = rootView.findViewById(R.id.tvTime);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleTv = rootView.findViewById(R.id.tvTitle);
      if (titleTv == null) {
        break missingId;
      }

      // Each argument here is non-null because every null case left the block earlier. The root
      // must be a ConstraintLayout for the cast to succeed.
      return new VideoSpRatioSettingBinding((ConstraintLayout) rootView, closeIv, radioRv, timeRv,
          ratioTv, saveTv, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, so the failure points at one id
    // rather than a bare null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
