/*
 * Holds typed references to the views of the activity_ai_comic_bgm_select layout, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind can also be called directly on a tree inflated elsewhere. It resolves thirteen
 * children by ID, takes the root itself as llRoot, and fails fast on the first child it cannot
 * find. Instances are immutable after construction and hold nothing but these view references.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.R;

public final class ActivityAiComicBgmSelectBinding implements androidx.viewbinding.ViewBinding {

	@androidx.annotation.NonNull
	private final LinearLayout root;

	@androidx.annotation.NonNull
	public final TextView btnCustom;

	@androidx.annotation.NonNull
	public final TextView btnSave;

	@androidx.annotation.NonNull
	public final EditText etSearch;

	@androidx.annotation.NonNull
	public final FrameLayout flFragmentContainer;

	@androidx.annotation.NonNull
	public final ImageView ivBack;

	@androidx.annotation.NonNull
	public final ImageView ivSearch;

	@androidx.annotation.NonNull
	public final LinearLayout llLoading;

	/**
	 * Not looked up by ID: bind sets it by casting the root view, so it is always the same
	 * reference that getRoot returns.
	 */
	@androidx.annotation.NonNull
	public final LinearLayout llRoot;

	@androidx.annotation.NonNull
	public final FrameLayout rlTitle;

	@androidx.annotation.NonNull
	public final RecyclerView rvTabs;

	@androidx.annotation.NonNull
	public final SeekBar sbVolume;

	@androidx.annotation.NonNull
	public final TextView tvFailTip;

	@androidx.annotation.NonNull
	public final TextView tvTitle;

	@androidx.annotation.NonNull
	public final TextView tvVolume;

	private ActivityAiComicBgmSelectBinding(
			@androidx.annotation.NonNull LinearLayout root,
			@androidx.annotation.NonNull TextView btnCustom,
			@androidx.annotation.NonNull TextView btnSave,
			@androidx.annotation.NonNull EditText etSearch,
			@androidx.annotation.NonNull FrameLayout flFragmentContainer,
			@androidx.annotation.NonNull ImageView ivBack,
			@androidx.annotation.NonNull ImageView ivSearch,
			@androidx.annotation.NonNull LinearLayout llLoading,
			@androidx.annotation.NonNull LinearLayout llRoot,
			@androidx.annotation.NonNull FrameLayout rlTitle,
			@androidx.annotation.NonNull RecyclerView rvTabs,
			@androidx.annotation.NonNull SeekBar sbVolume,
			@androidx.annotation.NonNull TextView tvFailTip,
			@androidx.annotation.NonNull TextView tvTitle,
			@androidx.annotation.NonNull TextView tvVolume) {
		this.root = root;
		this.btnCustom = btnCustom;
		this.btnSave = btnSave;
		this.etSearch = etSearch;
		this.flFragmentContainer = flFragmentContainer;
		this.ivBack = ivBack;
		this.ivSearch = ivSearch;
		this.llLoading = llLoading;
		this.llRoot = llRoot;
		this.rlTitle = rlTitle;
		this.rvTabs = rvTabs;
		this.sbVolume = sbVolume;
		this.tvFailTip = tvFailTip;
		this.tvTitle = tvTitle;
		this.tvVolume = tvVolume;
	}

	@Override
	@androidx.annotation.NonNull
	public LinearLayout getRoot() {
		// Returns the outermost view of the bound layout; every public field is this view or one
		// of its descendants.
		return root;
	}

	@androidx.annotation.NonNull
	public static ActivityAiComicBgmSelectBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater) {
		// Inflates with no parent, so nothing is attached and the root's layout_* attributes that
		// need a parent's LayoutParams are not applied.
		return inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static ActivityAiComicBgmSelectBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater,
			@androidx.annotation.Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToParent is always passed as false here, so the inflater uses parent only to build
		// LayoutParams and returns the layout's own root rather than parent; bind needs that root,
		// and attaching is done by hand below.
		View view = inflater.inflate(R.layout.activity_ai_comic_bgm_select, parent, false);
		// parent must be non-null when attachToParent is true, otherwise addView is called on null
		// and throws NullPointerException.
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@androidx.annotation.NonNull
	public static ActivityAiComicBgmSelectBinding bind(@androidx.annotation.NonNull View rootView) {
		// Set before each lookup, so when the block is left early it holds the ID of the first
		// view that was not found.
		int id;
		// Each lookup breaks out of this labelled block on null; only a run with no break reaches
		// the return, and any break falls through to the exception below.
		missingId: {
			id = R.id.btn_custom;
			TextView btnCustom = rootView.findViewById(id);
			if (btnCustom == null) {
				break missingId;
			}

			id = R.id.btn_save;
			TextView btnSave = rootView.findViewById(id);
			if (btnSave == null) {
				break missingId;
			}

			id = R.id.et_search;
			EditText etSearch = rootView.findViewById(id);
			if (etSearch == null) {
				break missingId;
			}

			id = R.id.fl_fragment_container;
			FrameLayout flFragmentContainer = rootView.findViewById(id);
			if (flFragmentContainer == null) {
				break missingId;
			}

			id = R.id.iv_back;
			ImageView ivBack = rootView.findViewById(id);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.iv_search;
			ImageView ivSearch = rootView.findViewById(id);
			if (ivSearch == null) {
				break missingId;
			}

			id = R.id.ll_loading;
			LinearLayout llLoading = rootView.findViewById(id);
			if (llLoading == null) {
				break missingId;
			}

			// Throws ClassCastException if the layout's root is not a LinearLayout, before the
			// remaining lookups run.
			LinearLayout llRoot = (LinearLayout) rootView;

			id = R.id.rl_title;
			FrameLayout rlTitle = rootView.findViewById(id);
			if (rlTitle == null) {
				break missingId;
			}

			id = R.id.rv_tabs;
			RecyclerView rvTabs = rootView.findViewById(id);
			if (rvTabs == null) {
				break missingId;
			}

			id = R.id.sb_volume;
			SeekBar sbVolume = rootView.findViewById(id);
			if (sbVolume == null) {
				break missingId;
			}

			id = R.id.tv_fail_tip;
			TextView tvFailTip = rootView.findViewById(id);
			if (tvFailTip == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = rootView.findViewById(id);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.tv_volume;
			TextView tvVolume = rootView.findViewById(id);
			if (tvVolume == null) {
				break missingId;
			}

			// rootView is cast again for the root field, so root and llRoot end up as the same
			// reference.
			return new ActivityAiComicBgmSelectBinding((LinearLayout) rootView, btnCustom, btnSave,
					etSearch, flFragmentContainer, ivBack, ivSearch, llLoading, llRoot, rlTitle,
					rvTabs, sbVolume, tvFailTip, tvTitle, tvVolume);
		}
		// getResourceName gives the name in package:type/entry form, so a missing btn_save is
		// reported with a name ending in ":id/btn_save".
		String missingId = rootView.getResources().getResourceName(id);
		// A layout whose IDs disagree with this class fails here, at bind time, instead of later
		// when a field is first used.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
