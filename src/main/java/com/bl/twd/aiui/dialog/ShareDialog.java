/*
 * Bottom-anchored sheet offering three share targets plus a close control. Taps on an option
 * report a fixed code to the listener and then dismiss: 2 for the wx row, 1 for the poster row, 3
 * for the link row. setShareMode must be called before the first show, because onCreate reads it
 * once; mode 1 hides the poster row. Views and click handling are wired through ButterKnife
 * annotations, served by ShareDialog_ViewBinding.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bl.twd.R;
import com.bl.twd.callback.OnItemsClickListener;

public class ShareDialog extends Dialog {
    @BindView(R.id.m_wx_ll)
    LinearLayout mWxLl;
    @BindView(R.id.m_poster_ll)
    LinearLayout mPosterLl;
    @BindView(R.id.m_link_ll)
    LinearLayout mLinkLl;
    Context context;
    OnItemsClickListener listener;
    /**
     * Only the value 1 changes behavior (the poster row is hidden); any other value, including the
     * default 0, shows it.
     */
    int shareMode;

    public void setListener(OnItemsClickListener listener) {
        this.listener = listener;
    }

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Binding must follow setContentView, since the binding looks the views up in the window's
        // decor view.
        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle); //添加动画
            window.setGravity(Gravity.BOTTOM);
        }

        // Checked once here, so changing shareMode after the dialog was created has no effect on
        // the poster row.
        if (shareMode == 1) {
            mPosterLl.setVisibility(View.GONE);
        } else {
            mPosterLl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.m_close_iv, R.id.m_wx_ll, R.id.m_poster_ll, R.id.m_link_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_close_iv:
                this.dismiss();
                break;
            case R.id.m_wx_ll:
                // The listener is called without a null check, so setListener must be done before
                // any option can be tapped.
                listener.onItemsClick(2);
                this.dismiss();
                break;
            case R.id.m_poster_ll:
                listener.onItemsClick(1);
                this.dismiss();
                break;
            case R.id.m_link_ll:
                listener.onItemsClick(3);
                this.dismiss();
                break;
        }
    }

    public void setShareMode(int shareMode) {
        this.shareMode = shareMode;
    }
}
