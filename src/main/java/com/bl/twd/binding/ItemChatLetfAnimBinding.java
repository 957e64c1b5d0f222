/*
 * Gives typed access to the two ImageViews of item_chat_letf_anim, anim_iv and head_iv, under a
 * LinearLayout root. inflate reads the layout and calls bind, which finds both views by ID and
 * throws, naming whichever is missing first.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bl.twd.R;

public final class ItemChatLetfAnimBinding implements androidx.viewbinding.ViewBinding {

	@androidx.annotation.NonNull
	private final LinearLayout root;

	@androidx.annotation.NonNull
	public final ImageView animIv;

	@androidx.annotation.NonNull
	public final ImageView headIv;

	private ItemChatLetfAnimBinding(
			@androidx.annotation.NonNull LinearLayout root,
			@androidx.annotation.NonNull ImageView animIv,
			@androidx.annotation.NonNull ImageView headIv) {
		// Only bind calls this, after both lookups have returned non-null.
		this.root = root;
		this.animIv = animIv;
		this.headIv = headIv;
	}

	@Override
	@androidx.annotation.NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@androidx.annotation.NonNull
	public static ItemChatLetfAnimBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static ItemChatLetfAnimBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater,
			@androidx.annotation.Nullable ViewGroup parent,
			boolean attachToParent) {
		// parent only supplies LayoutParams here; attaching, if asked for, happens on the next
		// line and needs a non-null parent.
		View view = inflater.inflate(R.layout.item_chat_letf_anim, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@androidx.annotation.NonNull
	public static ItemChatLetfAnimBinding bind(@androidx.annotation.NonNull View rootView) {
		int id;
		// Order matters only for the error: if both views are missing, the message names anim_iv
		// because it is checked first.
		missingId: {
			id = R.id.anim_iv;
			ImageView animIv = rootView.findViewById(id);
			if (animIv == null) {
				break missingId;
			}

			id = R.id.head_iv;
			ImageView headIv = rootView.findViewById(id);
			if (headIv == null) {
				break missingId;
			}

			// Throws ClassCastException if the layout root is not a LinearLayout.
			return new ItemChatLetfAnimBinding((LinearLayout) rootView, animIv, headIv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
