/*
 * Binds the activity_web_view layout: a LinearLayout container and a title bar that gets its own
 * nested TitleBarBinding2. inflate creates the tree and passes the root to bind. bind finds
 * container first, then the titleBar view, hands that view to TitleBarBinding2.bind, and stores
 * the nested binding in place of the raw view.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bl.twd.R;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    private final LinearLayout root;
    /**
     * Holds a nested binding rather than a View, so callers reach the title bar's children through
     * titleBar's own fields.
     */
    @androidx.annotation.NonNull
    public final TitleBarBinding2 titleBar;

    private WebViewBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull LinearLayout container, @androidx.annotation.NonNull TitleBarBinding2 titleBar) {
        this.root = root;
        this.container = container;
        this.titleBar = titleBar;
    }

    @androidx.annotation.NonNull
    public static WebViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id = R.id.container;
        LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);
        if (container != null) {
            id = R.id.titleBar;
            // Kept as a plain View because it is only passed on to TitleBarBinding2.bind; this
            // method checks only that the titleBar view exists, not its children.
            View titleBar = rootView.findViewById(R.id.titleBar);
            if (titleBar != null) {
                // Any exception from the nested bind propagates unchanged out of this method.
                TitleBarBinding2 bind = TitleBarBinding2.bind(titleBar);
                return new WebViewBinding((LinearLayout) rootView, container, bind);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public static WebViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WebViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root itself, which bind then casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
