/*
 * Wraps a loading dialog that shows a spinning ProgressDrawable, tinted to the theme colour, above
 * a status text line, and that the back key or an outside tap cannot close. The constructor
 * inflates the layout and looks up the views. It tints the drawable and makes the close button
 * dismiss the dialog and then call onCancel2. It also hooks show and dismiss listeners, so the
 * drawable animation starts when the window appears and stops when it goes away. Callers display
 * it through showSafely. showProgress and stopAnimationOnUiThread post their work to the
 * Activity's UI thread, so a worker thread may call them.
 */
package com.bl.twd.aiui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

public class AiComicProgressDialog {

    private Dialog dialog;
    private TextView infoText;
    private ImageView progressImage;
    private ImageView closeButton; // 取消按钮（右上角X）

    private Context context;
    private ProgressCallback listener;

    /**
     * The one drawable instance shared by the image view and the start and stop helpers, so
     * stopping it here stops what is on screen.
     */
    private final ProgressDrawable progressDrawable = new ProgressDrawable();

    private boolean closeIconVisible = false;

    public AiComicProgressDialog(Context context, String infoMsg, ProgressCallback listener) {
        this.context = context;
        this.listener = listener;

        dialog = new Dialog(context, R.style.Loading_Layout);
        dialog.setContentView(R.layout.dialog_ai_comic_progress);
        // With both flags off, only dismissIfShowing, which the close button also runs, can close
        // the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        infoText = dialog.findViewById(R.id.txt_info);
        progressImage = dialog.findViewById(R.id.iv_progress_drawable);
        closeButton = dialog.findViewById(R.id.iv_dialog_close);

        // 绑定 Drawable 动画及颜色
        if (progressImage != null) {
            progressImage.setImageDrawable(progressDrawable);
            // The tint goes through getDrawable after setImageDrawable, so it lands on the
            // drawable the view actually holds.
            if (progressImage.getDrawable() != null) {
                progressImage.getDrawable().setTint(Color.parseColor("#FF7A59")); // 设置主题色
            }
        }

        // 关闭按钮逻辑
        if (closeButton != null) {
            closeButton.setOnClickListener( v -> {
                // Dismissing first means the dismiss listener has already stopped the animation
                // when onCancel2 runs.
                dismissIfShowing();
                if (this.listener != null) {
                    listener.onCancel2();
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            });
        }

        // 设置文本
        setInfoText(infoMsg);
        updateCloseIconVisibility();

        // 显示/隐藏时控制动画
        dialog.setOnShowListener( (dialog) -> {
            // Starting the drawable here, and not inside showSafely, ties the animation to the
            // moment the window is really shown.
            onDialogShow(dialog);
        });

        dialog.setOnDismissListener((dialog) -> {
            onDialogDismiss(dialog);
        });
    }
    private void onDialogShow(DialogInterface dialog) {
        // 对话框显示时启动动画
        startProgressAnimation();
    }

    private void simulateProgress() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    // 模拟初始加载延迟
                    Thread.sleep(1500);
                    // 进度模拟：0 → 100
                    for (int progress = 0; progress <= 100; progress++) {
                        // 每阶段进度模拟耗时（调整此处时间以控制整体速度）
                        // 总时长 = 1500ms（初始） + 101 × 65ms ≈ 8 秒（完成）
                        Thread.sleep(65);
                        // Runs on the background thread; showProgress itself moves the text update
                        // onto the UI thread.
                        showProgress(progress);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(r).start();
    }


    // 关闭按钮始终隐藏
    private void updateCloseIconVisibility() {
        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }
    }

    private void onDialogDismiss(DialogInterface dialog) {
        // 对话框隐藏时停止动画
        stopProgressAnimation();
    }

    private void startProgressAnimation() {
        progressDrawable.start();
    }

    private void stopProgressAnimation() {
        progressDrawable.stop();
    }

    public void setCloseIconVisible(boolean visible) {
        this.closeIconVisible = visible;
        updateCloseIconVisibility();
    }

    public void dismissIfShowing() {
        // The isShowing check makes repeated calls harmless, and each real dismiss goes through
        // onDialogDismiss to stop the drawable.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showProgress(int p) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Values below 99 show a percentage, for example 42 gives 处理中42%. 99 and above
                // switch to the near-done message, so 99% and 100% never appear.
                if (p < 99) {
                    setInfoText("处理中" + p +"%" );
                } else {
                    setInfoText("即将完成...");
                }
            }
        });

    }

    public void setInfoText(String text) {
        // Null-guarded because findViewById returns null when the layout lacks this id.
        if (infoText != null) {
            infoText.setText(text);
        }
    }

    public void showSafely() {

        if (dialog == null) return;

        // 检查 Context 有效性
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return; // Activity 正在结束，不显示
            }
            // Android 4.2+ 检查 Activity 是否已销毁
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                    activity.isDestroyed()) {
                return;
            }
        }

        // A second call while the dialog is visible does not show it again; it only restarts the
        // drawable.
        if (!dialog.isShowing()) {
            dialog.show();
        } else {
            // 已显示时重启动画
            startProgressAnimation();
        }
    }

    public void stopAnimationOnUiThread() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopProgressAnimation();
            }
        });
    }

    /**
     * Passed to the constructor; onCancel2 is called after the close button has dismissed the
     * dialog.
     */
    public interface ProgressCallback {
        void onFinish();
        void onCancel2();
    }
}
