/*
 * Binds the help screen layout: a RelativeLayout root holding a loading layout, a ProgressWheel
 * and a WebView. inflate creates the view tree, optionally adds it to a parent, and then defers to
 * bind. bind resolves the three children by ID and wraps them in an immutable holder. Any child
 * that is missing stops construction with an exception naming its ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.bl.twd.utils.ProgressWheel;

/**
 * View Binding for activity_help.xml
 */
public final class HelpActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final ProgressWheel progressWheel;

    @NonNull
    public final WebView webView;

    private HelpActivityBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout loadingLayout,
            @NonNull ProgressWheel progressWheel,
            @NonNull WebView webView) {
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.progressWheel = progressWheel;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that bind received, typed as RelativeLayout, not a copy or a new
        // inflation.
        return root;
    }

    @NonNull
    public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return HelpActivityBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The parent passed here only shapes layout params because attaching is handled separately
        // below. With the one-argument overload, the parent is null and attachToRoot is false, so
        // no attach is attempted.
        View view = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return HelpActivityBinding.bind(view);
    }

    @NonNull
    public static HelpActivityBinding bind(@NonNull View view) {
        int id;
        // The lookups go loading_layout, progress_wheel, webView1. id always holds the ID of the
        // most recent search, so breaking out on a null result reports that exact view.
        missingId:
        {
            id = R.id.loading_layout;
            RelativeLayout loadingLayout = view.findViewById(id);
            if (loadingLayout == null) break missingId;

            id = R.id.progress_wheel;
            ProgressWheel progressWheel = view.findViewById(id);
            if (progressWheel == null) break missingId;

            id = R.id.webView1;
            WebView webView = view.findViewById(id);
            if (webView == null) break missingId;

            // The root must be a RelativeLayout for this cast to succeed. The three children were
            // each checked for null above.
            return new HelpActivityBinding((RelativeLayout) view, loadingLayout, progressWheel,
                    webView);
        }
        // An absent child is reported as a NullPointerException whose message carries the full
        // resource name of the first missing ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
