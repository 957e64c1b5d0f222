/*
 * Shows a non-cancelable progress dialog that fakes a percentage in three stages, each with its
 * own caption and a slower tick rate. startFakeProgress posts one tick at a time on a Handler, and
 * each tick raises the progress by 1 and posts the next. When the bar's max is reached, it
 * switches to the next caption and restarts at 0. The last stage holds at 99 and makes the dialog
 * cancelable. dismiss resets captions and progress and removes pending ticks, so a later show
 * starts from the first caption at 0%.
 */
package com.bl.twd.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.contract.DataLoader;

public class LoadingDialog2 extends AlertDialog implements DataLoader {

    private TextView mTitleTv;
    private TextView mProgressTv;
    private boolean isShowText = true;
    private ProgressBar mProgressView;
    private Handler mProgressHandler;
    private static final int PROGRESS_INCREMENT = 1;
    /**
     * Static, so the tick delay chosen by any instance's startFakeProgress is the one every
     * instance uses for its next post.
     */
    private static int DELAY_TIME = 60;
    private int mCurrentProgress = 0;
    /**
     * Index into mTitles for the current caption; it also becomes the stage passed on when the
     * next stage starts.
     */
    private int mTitleIndex = 0;
    private String mText = "生成中,请稍后";
    Context context;
    private String[] mTitles = {"生成中,请稍后", "优化中,请稍后", "合并中,请稍后"};

    public LoadingDialog2(@NonNull Context context) {
        super(context, R.style.Loading_Layout);
        this.context = context;
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Stage 0 ticks every 60 ms, stage 1 every 600 ms and stage 2 every 1000 ms; any other stage
     * keeps the current delay. With a bar max of 100, stage 0 takes about 6 s (100 × 60 ms) and
     * stage 1 about 60 s. Ticks touch mProgressView, so this should run only after the dialog has
     * been created.
     */
    public void startFakeProgress(int stage) {
        if (mProgressHandler == null) {
            // A Handler built without arguments uses the calling thread's Looper, so ticks run on
            // the thread that first calls this method.
            mProgressHandler = new Handler();
        }
        switch (stage) {
            case 0:
                DELAY_TIME = 60;
                break;
            case 1:
                DELAY_TIME = 600;
                break;
            case 2:
                DELAY_TIME = 1000;
                break;
            default:
                break;
        }
        mProgressHandler.postDelayed(new Runnable() {
            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            @Override
            public void run() {
                mCurrentProgress += PROGRESS_INCREMENT;
                // 最后阶段停在99，并允许取消弹框
                if (stage == 2 && mCurrentProgress >= 99) {
                    // Because of this clamp, a bar whose max is above 99 never reaches its max in
                    // stage 2, so ticks keep being posted every 1000 ms until dismiss removes
                    // them.
                    mCurrentProgress = 99;
                    setCancelable(true);
                }
                mProgressView.setProgress(mCurrentProgress);
                mProgressTv.setText(String.format("%d%%", mCurrentProgress));
                // Below max, the next tick is posted with the same stage; at max, stages 0 and 1
                // move on to the next caption while stage 2 posts nothing more.
                if (mCurrentProgress < mProgressView.getMax()) {
                    // 递归调用以模拟进度条的递增
                    startFakeProgress(stage);
                } else {
                    // 达到最大进度时：还有下一阶段就切换，否则停止更新
                    if (stage < mTitles.length - 1) {
                        // For example, when stage 0 hits max, mTitleIndex goes from 0 to 1, the
                        // second caption appears and stage 1 begins at 600 ms per tick.
                        mTitleIndex += 1;
                        mTitleTv.setText(mTitles[mTitleIndex]);
                        // 当前的归0 开始进入下次循环显示
                        mCurrentProgress = 0;
                        mProgressView.setProgress(mCurrentProgress);
                        startFakeProgress(mTitleIndex);
                    }
                }
            }
        }, DELAY_TIME);
    }


    public LoadingDialog2(@NonNull Context context, String text) {
        super(context, R.style.Loading_Layout);
        this.context = context;
        this.mText = text;
    }


    public void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    private void hideDialogDelay() {
    }

    @Override
    public void dismiss() {
        // The reset runs after super.dismiss, for both hideDialog and direct dismiss calls.
        // removeCallbacksAndMessages(null) drops the pending tick so the chain stops. The reset
        // touches the views, so it relies on onCreate having run.
        super.dismiss();
        // 清空
        mTitleIndex = 0;
        mCurrentProgress = 0;
        mTitleTv.setText(mTitles[0]);
        mProgressView.setProgress(mCurrentProgress);
        mProgressTv.setText(String.format("%d%%", mCurrentProgress));
        if (mProgressHandler != null) {
            mProgressHandler.removeCallbacksAndMessages(null);
        }
        removeCallbacks();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (null != window) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            window.setGravity(Gravity.CENTER);
            window.setContentView(R.layout.dialog_loading2);
            mTitleTv = window.findViewById(R.id.txt_info);
            mProgressTv = window.findViewById(R.id.progress_tv);
            mProgressView = window.findViewById(R.id.progress_bar);

            if (!isShowText) {
                mTitleTv.setVisibility(View.GONE);
            }

            // The caption starts as mText, but after any dismiss it shows mTitles[0] regardless of
            // the constructor text.
            mTitleTv.setText(mText);
        }
        // The back key cannot close this dialog until stage 2 reaches 99 and calls
        // setCancelable(true).
        setCancelable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void setTextGone() {
        isShowText = false;
    }

    public void showDialog() {
        if (!isShowing()) {
            // After showing, a task is queued through postDelayed that sets the dialog
            // non-cancelable again 10000 ms later.
            show();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCancelable(false);
                }
            }, 10000);
        }
    }

    public void showDialogWithText(String text) {
        // Null until onCreate, so before the first show the text is dropped and onCreate shows
        // mText instead.
        if (mTitleTv != null) {
            mTitleTv.setText(text);
        }
        if (!isShowing()) {
            show();
        }
    }
}
