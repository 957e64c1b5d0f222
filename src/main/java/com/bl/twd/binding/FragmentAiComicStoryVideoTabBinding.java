/*
 * Binds the fragment_ai_comic_story_video_tab layout to fifteen typed view fields plus its root.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up every
 * child by ID in declaration order and either returns a fully populated instance or throws, naming
 * the first missing ID. No field aliases the root: all fifteen public views are found by ID
 * beneath it. Fields are final and set once in the private constructor, so inflate and bind are
 * the only ways to obtain an instance.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.R;

/**
 * 剧情视频 Tab：根布局为 NestedScrollView。
 */
public final class FragmentAiComicStoryVideoTabBinding implements androidx.viewbinding.ViewBinding {

	/**
	 * Typed as NestedScrollView so getRoot returns it without a cast; bind enforces that type by
	 * casting the inflated root.
	 */
	@androidx.annotation.NonNull
	private final NestedScrollView root;

	@androidx.annotation.NonNull
	public final TextView btnStartMerge;

	@androidx.annotation.NonNull
	public final EditText etPrompt;

	@androidx.annotation.NonNull
	public final ImageView ivClearPrompt;

	@androidx.annotation.NonNull
	public final LinearLayout llAiPrompt;

	@androidx.annotation.NonNull
	public final LinearLayout llHistory;

	@androidx.annotation.NonNull
	public final LinearLayout llImportProp;

	@androidx.annotation.NonNull
	public final LinearLayout llImportRole;

	@androidx.annotation.NonNull
	public final LinearLayout llImportScene;

	@androidx.annotation.NonNull
	public final RecyclerView rvHistory;

	@androidx.annotation.NonNull
	public final RecyclerView rvProps;

	@androidx.annotation.NonNull
	public final RecyclerView rvRoles;

	@androidx.annotation.NonNull
	public final RecyclerView rvScenes;

	@androidx.annotation.NonNull
	public final TextView tvAiPromptAction;

	@androidx.annotation.NonNull
	public final TextView tvPromptPreview;

	@androidx.annotation.NonNull
	public final TextView tvWordCount;

	/**
	 * Private, so every reference comes from bind, which has already checked each one for null;
	 * that is what keeps the NonNull annotations true for every instance.
	 */
	private FragmentAiComicStoryVideoTabBinding(
			@androidx.annotation.NonNull NestedScrollView root,
			@androidx.annotation.NonNull TextView btnStartMerge,
			@androidx.annotation.NonNull EditText etPrompt,
			@androidx.annotation.NonNull ImageView ivClearPrompt,
			@androidx.annotation.NonNull LinearLayout llAiPrompt,
			@androidx.annotation.NonNull LinearLayout llHistory,
			@androidx.annotation.NonNull LinearLayout llImportProp,
			@androidx.annotation.NonNull LinearLayout llImportRole,
			@androidx.annotation.NonNull LinearLayout llImportScene,
			@androidx.annotation.NonNull RecyclerView rvHistory,
			@androidx.annotation.NonNull RecyclerView rvProps,
			@androidx.annotation.NonNull RecyclerView rvRoles,
			@androidx.annotation.NonNull RecyclerView rvScenes,
			@androidx.annotation.NonNull TextView tvAiPromptAction,
			@androidx.annotation.NonNull TextView tvPromptPreview,
			@androidx.annotation.NonNull TextView tvWordCount) {
		this.root = root;
		this.btnStartMerge = btnStartMerge;
		this.etPrompt = etPrompt;
		this.ivClearPrompt = ivClearPrompt;
		this.llAiPrompt = llAiPrompt;
		this.llHistory = llHistory;
		this.llImportProp = llImportProp;
		this.llImportRole = llImportRole;
		this.llImportScene = llImportScene;
		this.rvHistory = rvHistory;
		this.rvProps = rvProps;
		this.rvRoles = rvRoles;
		this.rvScenes = rvScenes;
		this.tvAiPromptAction = tvAiPromptAction;
		this.tvPromptPreview = tvPromptPreview;
		this.tvWordCount = tvWordCount;
	}

	@Override
	@androidx.annotation.NonNull
	public NestedScrollView getRoot() {
		// Covariant override of ViewBinding.getRoot, so callers get NestedScrollView methods
		// without casting.
		return root;
	}

	@androidx.annotation.NonNull
	public static FragmentAiComicStoryVideoTabBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater) {
		// Delegates with a null parent, so no parent LayoutParams are generated and the view is
		// left detached.
		return inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static FragmentAiComicStoryVideoTabBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater,
			@androidx.annotation.Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflater's own attach flag stays false so that it returns the layout root, which
		// bind needs; returning parent would make the lookups and the root cast work on the wrong
		// view.
		View view = inflater.inflate(R.layout.fragment_ai_comic_story_video_tab, parent, false);
		// Requires a non-null parent whenever attachToParent is true, otherwise addView on null
		// throws NullPointerException.
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@androidx.annotation.NonNull
	public static FragmentAiComicStoryVideoTabBinding bind(@androidx.annotation.NonNull View rootView) {
		// Updated before each lookup so that, after a break, it names the view that was missing.
		int id;
		// Lookups run in a fixed order, and the first null breaks out; later views are not
		// searched at all once one is missing.
		missingId: {
			id = R.id.btn_start_merge;
			TextView btnStartMerge = rootView.findViewById(id);
			if (btnStartMerge == null) {
				break missingId;
			}

			id = R.id.et_prompt;
			EditText etPrompt = rootView.findViewById(id);
			if (etPrompt == null) {
				break missingId;
			}

			id = R.id.iv_clear_prompt;
			ImageView ivClearPrompt = rootView.findViewById(id);
			if (ivClearPrompt == null) {
				break missingId;
			}

			id = R.id.ll_ai_prompt;
			LinearLayout llAiPrompt = rootView.findViewById(id);
			if (llAiPrompt == null) {
				break missingId;
			}

			id = R.id.ll_history;
			LinearLayout llHistory = rootView.findViewById(id);
			if (llHistory == null) {
				break missingId;
			}

			id = R.id.ll_import_prop;
			LinearLayout llImportProp = rootView.findViewById(id);
			if (llImportProp == null) {
				break missingId;
			}

			id = R.id.ll_import_role;
			LinearLayout llImportRole = rootView.findViewById(id);
			if (llImportRole == null) {
				break missingId;
			}

			id = R.id.ll_import_scene;
			LinearLayout llImportScene = rootView.findViewById(id);
			if (llImportScene == null) {
				break missingId;
			}

			id = R.id.rv_history;
			RecyclerView rvHistory = rootView.findViewById(id);
			if (rvHistory == null) {
				break missingId;
			}

			id = R.id.rv_props;
			RecyclerView rvProps = rootView.findViewById(id);
			if (rvProps == null) {
				break missingId;
			}

			id = R.id.rv_roles;
			RecyclerView rvRoles = rootView.findViewById(id);
			if (rvRoles == null) {
				break missingId;
			}

			id = R.id.rv_scenes;
			RecyclerView rvScenes = rootView.findViewById(id);
			if (rvScenes == null) {
				break missingId;
			}

			id = R.id.tv_ai_prompt_action;
			TextView tvAiPromptAction = rootView.findViewById(id);
			if (tvAiPromptAction == null) {
				break missingId;
			}

			id = R.id.tv_prompt_preview;
			TextView tvPromptPreview = rootView.findViewById(id);
			if (tvPromptPreview == null) {
				break missingId;
			}

			id = R.id.tv_word_count;
			TextView tvWordCount = rootView.findViewById(id);
			if (tvWordCount == null) {
				break missingId;
			}

			// The root cast happens only after all fifteen lookups succeed, so a layout with a
			// different root type fails with ClassCastException rather than with the missing-ID
			// message.
			return new FragmentAiComicStoryVideoTabBinding(
					(NestedScrollView) rootView,
					btnStartMerge,
					etPrompt,
					ivClearPrompt,
					llAiPrompt,
					llHistory,
					llImportProp,
					llImportRole,
					llImportScene,
					rvHistory,
					rvProps,
					rvRoles,
					rvScenes,
					tvAiPromptAction,
					tvPromptPreview,
					tvWordCount);
		}
		// Example: if btn_start_merge exists but et_prompt does not, id still holds R.id.et_prompt
		// when the block is left, and the name resolved here ends in ":id/et_prompt".
		String missingId = rootView.getResources().getResourceName(id);
		// Unchecked, so callers are not forced to handle it; it signals that the layout and this
		// class have drifted apart.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
