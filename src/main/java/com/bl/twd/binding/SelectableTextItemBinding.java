/*
 * Holds typed references to the views of the item_text_select_underline layout, which has a
 * LinearLayout root holding a content TextView and a select ImageView. inflate builds the tree and
 * passes its root to bind. bind finds both children by id and either returns a binding with
 * non-null fields or throws a NullPointerException naming the id it could not find.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

public final class SelectableTextItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView contentText;

    @androidx.annotation.NonNull
    public final ImageView selectIcon;

    private SelectableTextItemBinding(
            @androidx.annotation.NonNull LinearLayout rootLayout,
            @androidx.annotation.NonNull TextView contentText,
            @androidx.annotation.NonNull ImageView selectIcon) {
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.selectIcon = selectIcon;
    }

    /**
     * The content_tv lookup runs before select_iv, so if both are missing, the error names
     * content_tv. The root must be a LinearLayout for the cast.
     */
    @androidx.annotation.NonNull
    public static SelectableTextItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.content_tv;
            TextView contentText = rootView.findViewById(R.id.content_tv);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.select_iv;
            ImageView selectIcon = rootView.findViewById(R.id.select_iv);
            if (selectIcon == null) {
                break missingId;
            }

            return new SelectableTextItemBinding((LinearLayout) rootView, contentText, selectIcon);
        }
        // Only a break reaches this line, and id is the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static SelectableTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SelectableTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the layout root as the returned view, while a non-null parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.item_text_select_underline, parent, false);
        // A true flag with a null parent fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
