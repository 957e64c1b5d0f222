/*
 * Binds a selectable text row: a LinearLayout root holding a content label and a selection image.
 * The inflate overloads inflate the layout, attach it only when asked, and call bind. bind
 * resolves the two children in order and builds the holder, or throws an exception naming the
 * first ID it could not find.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * View Binding for item_text_select.xml
 */
public final class TextSelectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView selectIcon;

    private TextSelectItemBinding(@NonNull LinearLayout root,
            @NonNull TextView contentText,
            @NonNull ImageView selectIcon) {
        this.root = root;
        this.contentText = contentText;
        this.selectIcon = selectIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With the one-argument overload, the parent is null, so no layout params are generated
        // and no attach is attempted.
        return TextSelectItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TextSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The view is inflated detached and then added to the parent by hand, which is why
        // attachToRoot true needs a non-null parent.
        View view = inflater.inflate(R.layout.item_text_select, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return TextSelectItemBinding.bind(view);
    }

    @NonNull
    public static TextSelectItemBinding bind(@NonNull View view) {
        int id;
        // content_tv is searched before select_iv. If content_tv is found and select_iv is not, id
        // holds select_iv when the block is left, so that ID is the one reported.
        missingId:
        {
            id = R.id.content_tv;
            TextView contentText = view.findViewById(id);
            if (contentText == null) break missingId;

            id = R.id.select_iv;
            ImageView selectIcon = view.findViewById(id);
            if (selectIcon == null) break missingId;

            // Both children are non-null at this point. The root must be a LinearLayout for the
            // cast to succeed.
            return new TextSelectItemBinding((LinearLayout) view, contentText, selectIcon);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
