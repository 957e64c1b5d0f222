package com.bl.twd.aiui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bl.twd.R;
import com.bl.twd.aiui.dialog.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Shared activity base. Subclasses give their layout either as getLayoutId() or setLayout() and
 * set up their views in initViews() or initView(); both styles run from onCreate, after the
 * content view is set and the ButterKnife views are bound. Also holds the loading dialog, toasts,
 * status bar padding, the common title bar (m_title_tv / m_back_iv) and main-thread posts.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Bound to the main looper, so runnables posted from any thread run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LoadingDialog loadingDialog;
    private View titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isPortraitOnly()) {
            // Set before the content view, so a portrait-only page lays out in portrait from the
            // start.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The content view and bindings come first, so both init hooks see bound views. initViews
        // runs before initView.
        setupContentView();
        initViews();
        initView();
    }

    /**
     * Sets the layout named by getLayoutId(), or else by setLayout(), wires the back arrow and binds its views
     * (ButterKnife's and the page's own listeners replace the back arrow's).
     */
    protected void setupContentView() {
        // A nonzero getLayoutId wins over setLayout. If both are 0, no content view is set and
        // nothing is bound.
        int layoutId = getLayoutId() != 0 ? getLayoutId() : setLayout();
        if (layoutId != 0) {
            setContentView(layoutId);
            // Wired before ButterKnife.bind, so a click listener bound on m_back_iv replaces this
            // one.
            initBackButton();
            ButterKnife.bind(this);
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int setLayout() {
        return 0;
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    /**
     * Pages that may rotate (or are translucent) return false.
     */
    protected boolean isPortraitOnly() {
        return true;
    }

    /**
     * The common title bar's back arrow closes the page; pages with their own back handling
     * override this.
     */
    protected void initBackButton() {
        View back = findViewById(R.id.m_back_iv);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void showLoading(String text) {
        // A finishing or destroyed page gets no dialog.
        if (isActivityDead()) {
            return;
        }
        // The dialog only takes its text at creation, so a new text needs a new dialog.
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
        loadingDialog = new LoadingDialog(this, text);
        loadingDialog.showDialog();
    }

    /**
     * Shows the loading dialog with this text, or changes the text of the one showing.
     */
    public void updateLoadingText(String text) {
        // The dialog can't change its text, so this replaces it through showLoading.
        showLoading(text);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    /**
     * Callable from any thread: the toast is shown on the main thread.
     */
    public void showToast(String text) {
        // runOnUiThread runs at once when already on the main thread and posts otherwise.
        runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
    }

    public void showMessage(String text) {
        showToast(text);
    }

    /**
     * Pads the given view (a title bar or the page root) by the status bar height, dark status
     * bar icons.
     */
    protected void applyStatusBarFor(View view) {
        if (view == null) {
            return;
        }
        ImmersionBar.with(this).titleBar(view).statusBarDarkFont(true).init();
    }

    protected void setTitleBar(View view) {
        titleBar = view;
        applyStatusBarFor(view);
    }

    /**
     * Sets the window title and, if the page has the common title bar, its title text.
     */
    protected void setTitleText(String title) {
        // The cast calls Activity.setTitle(CharSequence). Without it the call resolves to
        // setTitle(String) here, which calls back into this method without end.
        setTitle((CharSequence) title);
        TextView titleView = findInTitleBar(R.id.m_title_tv);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * A page's title given as text also shows in its title bar (WebViewActivity titles its page so).
     */
    public void setTitle(String title) {
        setTitleText(title);
    }

    /**
     * Like setTitleText, and the title bar's back arrow closes the page.
     */
    protected void setTitleWithView(String title) {
        setTitleText(title);
        View back = findInTitleBar(R.id.m_back_iv);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    private <T extends View> T findInTitleBar(int id) {
        // Searches the whole page when no title bar was given through setTitleBar.
        return titleBar != null ? titleBar.findViewById(id) : findViewById(id);
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public boolean isActivityDead() {
        return isFinishing() || isDestroyed();
    }

    @Override
    protected void onDestroy() {
        // Posted work must not run on a destroyed page.
        mainHandler.removeCallbacksAndMessages(null);
        // The dialog is closed before super.onDestroy, while the window still exists.
        hideLoading();
        super.onDestroy();
    }
}
