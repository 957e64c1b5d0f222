/*
 * Binds a list-item layout whose LinearLayout root contains a ConstraintLayout, a content label,
 * an ImageView and a second label. Both inflate overloads inflate the layout and hand the root to
 * bind, which resolves all four children by ID before building the holder. A missing child aborts
 * with an exception naming its ID, so each public field is guaranteed non-null after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * View Binding for item_text_select3.xml
 */
public final class ItemTextSelect3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * content_tv is also the ID of a child in item_text_select. Because findViewById searches only
     * within the view passed to bind, the shared ID does not cause a clash between the two
     * bindings.
     */
    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView lineText;

    private ItemTextSelect3Binding(@NonNull LinearLayout root,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView contentText,
            @NonNull ImageView icon,
            @NonNull TextView lineText) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.contentText = contentText;
        this.icon = icon;
        this.lineText = lineText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTextSelect3Binding inflate(@NonNull LayoutInflater inflater) {
        return ItemTextSelect3Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextSelect3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // When parent is given, it supplies layout params even though the view is not yet
        // attached. The view is added explicitly only when attachToRoot is true.
        View view = inflater.inflate(R.layout.item_text_select3, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return ItemTextSelect3Binding.bind(view);
    }

    @NonNull
    public static ItemTextSelect3Binding bind(@NonNull View view) {
        int id;
        // The lookups run in the order cl, content_tv, iv, tvLine. Whichever is the first to
        // return null leaves its ID in id for the error message below, and the later IDs are
        // skipped.
        missingId:
        {
            id = R.id.cl;
            ConstraintLayout constraintLayout = view.findViewById(id);
            if (constraintLayout == null) break missingId;

            id = R.id.content_tv;
            TextView contentText = view.findViewById(id);
            if (contentText == null) break missingId;

            id = R.id.iv;
            ImageView icon = view.findViewById(id);
            if (icon == null) break missingId;

            id = R.id.tvLine;
            TextView lineText = view.findViewById(id);
            if (lineText == null) break missingId;

            // The root is cast to LinearLayout; a differently rooted layout would throw
            // ClassCastException here rather than return a binding.
            return new ItemTextSelect3Binding((LinearLayout) view, constraintLayout,
                    contentText, icon, lineText);
        }
        // getResourceName converts the integer ID into its resource name so that the exception
        // identifies the missing view readably.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
