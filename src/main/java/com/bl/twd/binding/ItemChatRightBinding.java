/*
 * Wraps the item_chat_right layout, exposing its content and delete TextViews and its head
 * ImageView under a LinearLayout root. The inflate overloads create the tree and delegate to bind.
 * bind checks content_tv, del_tv and head_iv in that order, then either builds the binding or
 * throws a NullPointerException carrying the resource name of the first missing ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

public final class ItemChatRightBinding implements androidx.viewbinding.ViewBinding {

	@androidx.annotation.NonNull
	private final LinearLayout root;

	@androidx.annotation.NonNull
	public final TextView contentTv;

	@androidx.annotation.NonNull
	public final TextView delTv;

	@androidx.annotation.NonNull
	public final ImageView headIv;

	private ItemChatRightBinding(
			@androidx.annotation.NonNull LinearLayout root,
			@androidx.annotation.NonNull TextView contentTv,
			@androidx.annotation.NonNull TextView delTv,
			@androidx.annotation.NonNull ImageView headIv) {
		this.root = root;
		this.contentTv = contentTv;
		this.delTv = delTv;
		this.headIv = headIv;
	}

	@Override
	@androidx.annotation.NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@androidx.annotation.NonNull
	public static ItemChatRightBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater) {
		// No parent, so the root's parent-dependent layout attributes are dropped and the view is
		// returned detached.
		return inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static ItemChatRightBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater,
			@androidx.annotation.Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing false keeps the returned view as the layout's root, which bind requires; a true
		// flag would return parent instead.
		View view = inflater.inflate(R.layout.item_chat_right, parent, false);
		// A null parent with attachToParent true throws NullPointerException here.
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@androidx.annotation.NonNull
	public static ItemChatRightBinding bind(@androidx.annotation.NonNull View rootView) {
		int id;
		// Example: if only del_tv is missing, contentTv is found, id becomes R.id.del_tv, the
		// block breaks, and head_iv is never looked up.
		missingId: {
			id = R.id.content_tv;
			TextView contentTv = rootView.findViewById(id);
			if (contentTv == null) {
				break missingId;
			}

			id = R.id.del_tv;
			TextView delTv = rootView.findViewById(id);
			if (delTv == null) {
				break missingId;
			}

			id = R.id.head_iv;
			ImageView headIv = rootView.findViewById(id);
			if (headIv == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the layout root is not a LinearLayout.
			return new ItemChatRightBinding((LinearLayout) rootView, contentTv, delTv, headIv);
		}
		// Resolves the numeric ID to its package:type/entry name so the message is readable.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
