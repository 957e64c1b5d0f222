/*
 * Wraps an AlertDialog as a tip prompt with a title, a message, up to two buttons and three kinds
 * of progress bar. The constructor shows the dialog and only then inflates dialog_common_tips into
 * its window, so every view field is null until that point and the public methods guard against a
 * missing dialog or view. Callers then configure it with showTips, setTitle or the progress
 * methods. Either button runs the matching TipsClickListener method and dismisses, and dismissal
 * and isShowing stop acting once the owning Activity is finishing.
 */
package com.bl.twd.aiui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.utils.Utils;

public class CommonTipsDialog implements View.OnClickListener, DialogInterface.OnKeyListener {

    /**
     * Button callbacks; onLeftClick also runs when back is pressed while the dialog is cancelable.
     */
    public interface TipsClickListener {

        void onRightClick();

        void onLeftClick();
    }

    protected TextView titleText;
    protected View titleSpace;
    /**
     * Starts false, so back does nothing until setCancelable(true) is called.
     */
    protected boolean cancelable = false;
    protected AlertDialog dialog;

    protected TipsClickListener listener;
    protected ImageView leftDivider;
    protected ImageView leftDividerPressed;
    protected TextView leftButton;

    protected TextView rightButton;
    protected ProgressBar roundProgress;
    protected ProgressBar linearProgress;
    protected ProgressBar indeterminateProgress;

    protected TextView progressText;
    private Activity activity;
    /**
     * No-op listener used when null is passed, so onClick and onKey can call listener without null
     * checks.
     */
    private TipsClickListener defaultListener = new TipsClickListener() {

        @Override
        public void onRightClick() {
        }

        @Override
        public void onLeftClick() {

        }
    };

    protected TextView contentText;

    /**
     * While the left button is visible, swaps the left divider for its pressed image during a
     * touch. It returns false so the normal click still fires.
     */
    private View.OnTouchListener buttonTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (leftButton.getVisibility() == View.VISIBLE) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    leftDivider.setVisibility(View.GONE);
                    leftDividerPressed.setVisibility(View.VISIBLE);
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    leftDivider.setVisibility(View.VISIBLE);
                    leftDividerPressed.setVisibility(View.GONE);
                }
            }
            return false;
        }
    };

    public CommonTipsDialog(Context context, TipsClickListener listener) {
        this.listener = listener;
        if (listener == null) {
            this.listener = defaultListener;
        }
        activity = (Activity) context;
        // The dialog is shown before initView sets its content view and looks up the views.
        dialog = new AlertDialog.Builder(context, R.style.DialogStyle)
                .create();
        if (context != null) {
            dialog.show();
            initView(context);
        }
    }

    private void initView(Context context) {
        if (context == null) {
            return;
        }
        Window window = dialog.getWindow();

        // 设置对话框大小
        int[] phoneSize = Utils
                .getDeviceInfo(context);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The window takes the width and height that Utils.getDeviceInfo returns at indices 0 and
        // 1.
        lp.width = phoneSize[0];
        lp.height = phoneSize[1];
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_common_tips);

        titleText = (TextView) window.findViewById(R.id.dialog_common_tv_title);
        titleSpace = window.findViewById(R.id.dialog_common_view_title_space);
        contentText = (TextView) window.findViewById(R.id.dialog_common_content);
        leftButton = (TextView) window.findViewById(R.id.dialog_common_tv_left);
        rightButton = (TextView) window.findViewById(R.id.dialog_common_tv_rigth);
        leftDivider = (ImageView) window.findViewById(R.id.dialog_common_iv_left_line);
        leftDividerPressed = (ImageView) window
                .findViewById(R.id.dialog_common_iv_left_line_click);
        linearProgress = (ProgressBar) window.findViewById(R.id.dialog_common_progress_line);
        progressText = (TextView) window.findViewById(R.id.dialog_common_progress_txt);
        roundProgress = (ProgressBar) window.findViewById(R.id.dialog_common_progress_round);
        indeterminateProgress = (ProgressBar) window
                .findViewById(R.id.indeterminate_progress);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        // Applies cancelable as it is now, false unless setCancelable changes it later.
        dialog.setCancelable(cancelable);
        dialog.setOnKeyListener(this);
        leftButton.setOnTouchListener(buttonTouchListener);
        rightButton.setOnTouchListener(buttonTouchListener);
    }

    /**
     * Hides the line bar and its percentage and shows the spinner; does nothing if the views were
     * never looked up.
     */
    public void showIndeterminateProgress() {
        if (dialog == null) {
            return;
        }
        if (linearProgress != null) {
            linearProgress.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            indeterminateProgress.setVisibility(View.VISIBLE);
        }
    }

    public void hideRightButton() {
        if (rightButton != null) {
            rightButton.setVisibility(View.GONE);
        }
    }

    public boolean isShowing() {
        // Reports false once the Activity is finishing, even if the AlertDialog still counts
        // itself as showing.
        if (dialog == null || activity.isFinishing()) {
            return false;
        }
        return dialog.isShowing();
    }

    public void showLineProgress(int max) {
        if (dialog == null) {
            return;
        }
        if (linearProgress == null) {
            return;
        }

        // Progress is reset to zero before the new max is applied, and the label starts at "0%".
        linearProgress.setProgress(0);
        linearProgress.setMax(max);

        linearProgress.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        indeterminateProgress.setVisibility(View.GONE);
        progressText.setText(0 + "%");
    }

    public void hideLineProgress() {
        if (dialog == null) {
            return;
        }
        linearProgress.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);
    }

    /**
     * 更新进度，变化超过最大值的百分之一时才刷新界面
     */
    public void updateLineProgress(int max, int progress) {
        if (dialog == null) {
            return;
        }
        linearProgress.setMax(max);
        // Refreshes only when progress has grown by more than max / 100 (integer division) since
        // the value last shown. Example: max 500 gives a step of 5, so with 10 shown, 15 is
        // skipped and 16 updates the bar and the label to 3%. A value below the shown one never
        // updates it.
        if (progress - linearProgress.getProgress() > max / 100) {
            int show = progress * 100 / max;
            linearProgress.setProgress(progress);
            progressText.setText(show + "%");
        }
    }

    @Override
    public void onClick(View v) {
        // Each button notifies the listener before dismissing, so the callback runs while the
        // dialog is still on screen.
        if (v == rightButton) {
            listener.onRightClick();
            dismiss();
        }

        if (v == leftButton) {
            listener.onLeftClick();
            dismiss();
        }

        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the first back event counts; repeats from a held key fall through. When not
        // cancelable it returns false, leaving the key to the AlertDialog, which stays open
        // because cancelable was set false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (cancelable) {
                listener.onLeftClick();
                dismiss();
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 提示信息显示，只带右侧按钮
     */
    public void showMessageWithRight(String message, String right) {
        // 提示信息显示
        showTips(message, null, right);
    }

    public void setTitle(String title) {
        if (dialog == null) {
            return;
        }
        // A null title hides the title text and shows the spacer view in its place.
        if (title == null) {
            titleText.setVisibility(View.GONE);
            titleSpace.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
            titleSpace.setVisibility(View.GONE);
        }
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        try {
            // Dismissal is skipped while the Activity is finishing or destroyed, and any exception
            // is printed instead of thrown.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCancelable(boolean cancele) {
        if (dialog == null) {
            return;
        }

        // Kept as a field as well as applied to the dialog so onKey knows whether back should act
        // as the left button.
        this.cancelable = cancele;
        dialog.setCancelable(cancelable);
    }

    public void showRoundProgress() {
        if (dialog == null) {
            return;
        }

        roundProgress.setVisibility(View.VISIBLE);
    }

    /**
     * 提示信息显示
     */
    public void showTips(String message, String left , String right) {
        if (dialog == null) {
            return;
        }
        // rightButton is null before initView, so calls made before the views exist are ignored.
        if (rightButton == null) {
            return;
        }
        // 提示信息显示
        if(right!=null){
            // A null label hides the right button; if left is also null, only the message shows
            // and there are no buttons.
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(right);

        }else{
            rightButton.setVisibility(View.GONE);
        }
        // With no left label the left button and its divider are hidden and the right button
        // switches to the dialog_btn_center_change background.
        if(left!=null){
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(left);
            leftDivider.setVisibility(View.VISIBLE);
        }else{
            leftButton.setVisibility(View.GONE);
            leftDivider.setVisibility(View.GONE);
            rightButton.setBackgroundResource(R.drawable.dialog_btn_center_change);
        }
        contentText.setText(message);

        try {
            // Reshows the dialog if it was hidden, unless the Activity is finishing; any failure
            // here is ignored.
            if (!activity.isFinishing() && !dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * 纯提示信息显示
     */
    public void showMessage(String message) {
        // 提示信息显示
        showTips(message,null,null);
    }
}
