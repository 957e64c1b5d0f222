package com.bl.twd.aiui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.binding.HelpActivityBinding;

/**
 * Web page screen for agreements, policies and other help pages: loads the url extra in its
 * WebView, with a loading layer until the page has finished.
 */
public class HelpActivity extends BaseVBActivity<HelpActivityBinding> {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    /**
     * title and url may be null; they show as an empty title and an empty url.
     */
    public static void openWebPage(Context context, String title, String url) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void setupViews() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitleText(title == null ? "" : title);
        WebView webView = getBinding().webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading layer when the first page finishes; later navigations don't
                // show it again.
                getBinding().loadingLayout.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        webView.loadUrl(url == null ? "" : url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web history before it leaves the page.
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy.
        getBinding().webView.destroy();
        super.onDestroy();
    }
}
