/*
 * Builds a typed holder for the copy and clear popup layout, with its four text views kept in
 * final fields. Either inflate overload inflates the layout without attaching it, adds it to the
 * parent if asked, and passes it to bind. bind can also wrap a view that was inflated elsewhere.
 * The lookups run in a fixed order and stop at the first missing ID.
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
 * View Binding for popup_copy_clear.xml
 */
public final class CopyClearPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView collectText;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final TextView deleteAllText;

    @NonNull
    public final TextView deleteText;

    private CopyClearPopupBinding(@NonNull LinearLayout root,
            @NonNull TextView collectText,
            @NonNull TextView copyText,
            @NonNull TextView deleteAllText,
            @NonNull TextView deleteText) {
        this.root = root;
        this.collectText = collectText;
        this.copyText = copyText;
        this.deleteAllText = deleteAllText;
        this.deleteText = deleteText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CopyClearPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // params are left for whoever adds the view.
        return CopyClearPopupBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static CopyClearPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        View view = inflater.inflate(R.layout.popup_copy_clear, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return CopyClearPopupBinding.bind(view);
    }

    @NonNull
    public static CopyClearPopupBinding bind(@NonNull View view) {
        int id;
        // Each lookup sets id before searching, so breaking out carries the failing ID to the
        // shared error path. For example, if collect_tv and copy_tv resolve but del_all_tv does
        // not, del_tv is never searched and the message names del_all_tv.
        missingId:
        {
            id = R.id.collect_tv;
            TextView collectText = view.findViewById(id);
            if (collectText == null) break missingId;

            id = R.id.copy_tv;
            TextView copyText = view.findViewById(id);
            if (copyText == null) break missingId;

            id = R.id.del_all_tv;
            TextView deleteAllText = view.findViewById(id);
            if (deleteAllText == null) break missingId;

            id = R.id.del_tv;
            TextView deleteText = view.findViewById(id);
            if (deleteText == null) break missingId;

            // All four children have been checked as non-null by this point. The only remaining
            // assumption is that the root itself is a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new CopyClearPopupBinding((LinearLayout) view, collectText, copyText,
                    deleteAllText, deleteText);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message is
        // readable instead of a bare integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
