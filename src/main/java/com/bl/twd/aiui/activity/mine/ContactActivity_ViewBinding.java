/*
 * Binds ContactActivity's four annotated views and its back button. The constructor looks each one
 * up by id in the given root and throws, with a message naming the field, if a view is missing or
 * has the wrong type. It then attaches a debounced click listener that calls onViewClicked. unbind
 * reverses this once, clearing the fields and the listener.
 */
package com.bl.twd.aiui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bl.twd.R;

public class ContactActivity_ViewBinding implements Unbinder {
    private ContactActivity target;

    /**
     * The back button has no activity field, so this reference is the only way unbind can remove
     * its listener.
     */
    private View viewBackIv;

    @UiThread
    public ContactActivity_ViewBinding(ContactActivity target) {
        // The window's decor view is used as the root, so the layout must already be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactActivity_ViewBinding(final ContactActivity target, View source) {
        this.target = target;

        View view;
        target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
        target.mMailTv = Utils.findRequiredViewAsType(source, R.id.mail_tv, "field 'mMailTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
        viewBackIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind throws above instead of
        // running again.
        this.target = null;

        target.mRootLl = null;
        target.mTitleTv = null;
        target.mPhoneTv = null;
        target.mMailTv = null;

        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
    }
}
