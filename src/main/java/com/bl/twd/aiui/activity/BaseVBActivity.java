package com.bl.twd.aiui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewBinding base: the binding class is read from the subclass's type argument and inflated
 * with its static inflate(LayoutInflater). After the content view is set, the common back arrow
 * is wired (initBackButton) and then the subclass hooks run: initBindingViews(), setupViews(),
 * and the BaseActivity ones initViews()/initView().
 */
public abstract class BaseVBActivity<VB extends ViewBinding> extends BaseActivity {
    protected VB binding;

    @Override
    protected void setupContentView() {
        // getLayoutId and setLayout are not used by binding pages.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        // Wired before the hooks, so a back listener set in initBindingViews or setupViews
        // replaces it.
        initBackButton();
        initBindingViews();
        setupViews();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Class<?> type = getClass();
        // Walks up to the class that directly extends BaseVBActivity, so deeper subclasses work.
        // That class must name a concrete binding type, or the cast below fails.
        while (type.getSuperclass() != BaseVBActivity.class) {
            type = type.getSuperclass();
        }
        Type arg = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the binding's static inflate(LayoutInflater), so the receiver is null.
            return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + arg, e);
        }
    }

    public VB getBinding() {
        return binding;
    }

    protected void initBindingViews() {
    }

    protected void setupViews() {
    }

    protected void setTitleValue(String title) {
        setTitleText(title);
    }

    protected void setTitleWithMarquee(String title) {
        setTitleText(title);
        TextView titleView = findViewById(R.id.m_title_tv);
        if (titleView != null) {
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A marquee only scrolls while the view is selected.
            titleView.setSelected(true);
        }
    }

    protected void setStatusBarPadding(View view) {
        applyStatusBarFor(view);
    }

    protected void applyBarStyle(View view, boolean darkFont, boolean darkNavigationIcon) {
        ImmersionBar.with(this)
                .titleBar(view)
                .statusBarDarkFont(darkFont)
                .navigationBarDarkIcon(darkNavigationIcon)
                .init();
    }
}
