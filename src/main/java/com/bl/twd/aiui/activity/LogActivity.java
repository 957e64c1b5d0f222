package com.bl.twd.aiui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;
import com.bl.twd.oo.subtitledraft.ConfirmDialogUtils;
import com.bl.twd.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Log screen (from About): shows the app log (LogUtils.sFilePath) or the debug log
 * (LogUtils.alFilePath), or deletes both. Views are bound by LogActivity_ViewBinding.
 */
public class LogActivity extends BaseActivity {
    /** Only the end of a long log is shown. */
    private static final int MAX_SHOWN_CHARS = 20000;

    /**
     * Assigned by LogActivity_ViewBinding and null until then.
     */
    LinearLayout mRootLl;
    TextView mTitleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void initViews() {
        applyStatusBarFor(mRootLl);
        mTitleTv.setText("日志");
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.m_back_iv) {
            finish();
        } else if (id == R.id.m_log_ll) {
            showLog("运行日志", LogUtils.sFilePath);
        } else if (id == R.id.m_al_log_ll) {
            showLog("调试日志", LogUtils.alFilePath);
        } else if (id == R.id.m_clear_ll) {
            // The delete results are not checked; a missing file is fine, and the toast shows
            // either way.
            new File(LogUtils.sFilePath).delete();
            new File(LogUtils.alFilePath).delete();
            showToast("日志已清除");
        }
    }

    private void showLog(String title, String path) {
        String text = "";
        try (FileInputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding only after all bytes are read keeps multibyte characters from splitting at
            // buffer edges.
            text = out.toString("UTF-8");
        } catch (IOException e) {
            // No log written yet.
        }
        // A missing, unreadable or empty file shows the placeholder.
        if (text.isEmpty()) {
            text = "暂无日志";
        } else if (text.length() > MAX_SHOWN_CHARS) {
            // Keeps the last MAX_SHOWN_CHARS characters; a 25000-character log shows characters
            // 5000 onward.
            text = text.substring(text.length() - MAX_SHOWN_CHARS);
        }
        ConfirmDialogUtils.INSTANCE.showMessageDialog(this, title, text);
    }
}
