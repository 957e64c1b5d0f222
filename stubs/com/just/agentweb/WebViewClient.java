// Stand-in for AgentWeb's com.just.agentweb.WebViewClient: a framework WebViewClient that shows the
// main-frame error layout and keeps unknown-scheme links (interceptUnkownUrl) inside.
package com.just.agentweb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    int errorLayout;
    boolean interceptUnknownUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        return interceptUnknownUrl && !"http".equals(scheme) && !"https".equals(scheme);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (errorLayout == 0 || !request.isForMainFrame() || !(view.getParent() instanceof ViewGroup)) return;
        View errorView = LayoutInflater.from(view.getContext()).inflate(errorLayout, (ViewGroup) view.getParent(), false);
        ((ViewGroup) view.getParent()).addView(errorView);
    }
}
