/*
 * Shows a full-width dialog anchored to the bottom of the screen, with close, export and copy
 * buttons. Close dismisses the dialog. Export and copy are passed to the listener as item indexes,
 * and the dialog stays open. Every click is then reported to the tracking helper.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.callback.OnItemsClickListener;

public class ExportDialog extends Dialog implements View.OnClickListener{

    ImageView closeView;
    TextView exportView,copyView;
    Context context;
    /**
     * Must be set through setListener before export or copy is tapped, since onClick calls it
     * without a null check.
     */
    OnItemsClickListener listener;

    public ExportDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public void setListener(OnItemsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
       if(id == R.id.m_close_iv){
           dismiss();
       }else if(id == R.id.m_export_tv){
           // Export reports index 0 and copy reports index 2; index 1 is never sent from this
           // dialog.
           listener.onItemsClick(0);
       }else if(id == R.id.m_copy_tv){
           listener.onItemsClick(2);
       }
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vocal_export);
        Window window = getWindow();
        if (null != window) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // BottomAnimStyle together with BOTTOM gravity makes the dialog appear at the lower
            // edge of the screen.
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        // These views exist only after setContentView above, so the lookups and listener setup
        // must follow it.
        closeView = findViewById(R.id.m_close_iv);
        exportView = findViewById(R.id.m_export_tv);
        copyView = findViewById(R.id.m_copy_tv);
        closeView.setOnClickListener(this);
        exportView.setOnClickListener(this);
        copyView.setOnClickListener(this);
    }
}
