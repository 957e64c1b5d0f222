/*
 * Provides typed references to the seven child views of item_save_image_size (title, content,
 * three example TextViews, a head image and a select image) under a ConstraintLayout root. inflate
 * loads the layout and delegates to bind. bind resolves each child by ID, stops at the first
 * missing one, and throws with its resource name. The binding has no behaviour of its own beyond
 * holding these final references.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.twd.R;

public final class ItemSaveImageSizeBinding implements androidx.viewbinding.ViewBinding {

	/**
	 * Declared as ConstraintLayout so getRoot returns the concrete type; bind enforces it with a
	 * cast that throws ClassCastException for any other root.
	 */
	@androidx.annotation.NonNull
	private final ConstraintLayout root;

	@androidx.annotation.NonNull
	public final TextView contentTv;

	@androidx.annotation.NonNull
	public final TextView exampleTv;

	@androidx.annotation.NonNull
	public final TextView exampleTv2;

	@androidx.annotation.NonNull
	public final TextView exampleTv3;

	@androidx.annotation.NonNull
	public final ImageView headIv;

	@androidx.annotation.NonNull
	public final ImageView selectIv;

	@androidx.annotation.NonNull
	public final TextView titleTv;

	/**
	 * Parameter order must match the argument order in bind; exampleTv, exampleTv2 and exampleTv3
	 * are all TextViews, so swapping them would still compile but assign the wrong views.
	 */
	private ItemSaveImageSizeBinding(
			@androidx.annotation.NonNull ConstraintLayout root,
			@androidx.annotation.NonNull TextView contentTv,
			@androidx.annotation.NonNull TextView exampleTv,
			@androidx.annotation.NonNull TextView exampleTv2,
			@androidx.annotation.NonNull TextView exampleTv3,
			@androidx.annotation.NonNull ImageView headIv,
			@androidx.annotation.NonNull ImageView selectIv,
			@androidx.annotation.NonNull TextView titleTv) {
		this.root = root;
		this.contentTv = contentTv;
		this.exampleTv = exampleTv;
		this.exampleTv2 = exampleTv2;
		this.exampleTv3 = exampleTv3;
		this.headIv = headIv;
		this.selectIv = selectIv;
		this.titleTv = titleTv;
	}

	@Override
	@androidx.annotation.NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@androidx.annotation.NonNull
	public static ItemSaveImageSizeBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater) {
		// Inflates detached, with no parent LayoutParams applied to the root.
		return inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static ItemSaveImageSizeBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater,
			@androidx.annotation.Nullable ViewGroup parent,
			boolean attachToParent) {
		// The attach flag passed to the inflater stays false so that the returned view is the
		// ConstraintLayout root, which bind casts.
		View view = inflater.inflate(R.layout.item_save_image_size, parent, false);
		// attachToParent true with a null parent throws NullPointerException at addView.
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@androidx.annotation.NonNull
	public static ItemSaveImageSizeBinding bind(@androidx.annotation.NonNull View rootView) {
		// Holds the ID being looked up; after a break it identifies the missing view for the
		// message.
		int id;
		// Labelled block: any null lookup breaks to the throw, so the constructor is reached only
		// with all seven views present.
		missingId: {
			id = R.id.content_tv;
			TextView contentTv = rootView.findViewById(id);
			if (contentTv == null) {
				break missingId;
			}

			id = R.id.example_tv;
			TextView exampleTv = rootView.findViewById(id);
			if (exampleTv == null) {
				break missingId;
			}

			id = R.id.example_tv2;
			TextView exampleTv2 = rootView.findViewById(id);
			if (exampleTv2 == null) {
				break missingId;
			}

			id = R.id.example_tv3;
			TextView exampleTv3 = rootView.findViewById(id);
			if (exampleTv3 == null) {
				break missingId;
			}

			id = R.id.head_iv;
			ImageView headIv = rootView.findViewById(id);
			if (headIv == null) {
				break missingId;
			}

			id = R.id.select_iv;
			ImageView selectIv = rootView.findViewById(id);
			if (selectIv == null) {
				break missingId;
			}

			id = R.id.title_tv;
			TextView titleTv = rootView.findViewById(id);
			if (titleTv == null) {
				break missingId;
			}

			// rootView is cast only now, after every child lookup has succeeded.
			return new ItemSaveImageSizeBinding((ConstraintLayout) rootView, contentTv, exampleTv,
					exampleTv2, exampleTv3, headIv, selectIv, titleTv);
		}
		// Example: a layout lacking example_tv2 but having example_tv leaves id at
		// R.id.example_tv2, so the message ends in ":id/example_tv2" and the later lookups are
		// skipped.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
