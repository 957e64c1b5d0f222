/*
 * Copies text to the system clipboard through a lazily created singleton that holds the
 * ClipboardManager, and reads back the plain text of the primary clip. Each copy also shows a
 * toast and appends a timestamped PersonalInfo entry to the history list kept in PersonalInfoCache
 * under clipboardKey. Until the "first_request_clipboard" preference is set, a copy waits behind
 * Utils.showRequestPermission and runs only when its onBegin fires, which also sets the flag so
 * later calls copy at once. copyTextWithCallback reports the outcome through
 * ClipboardResultCallback, including cancellation of that prompt.
 */
package com.bl.twd.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bl.baseutils.timeutil.TimeUtils;
import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.BaseApplication;
import com.bl.twd.aiui.activity.personal.PersonalInfoCache;
import com.bl.twd.callback.MultiCallback;
import com.bl.twd.network.bean.PersonalInfo;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.Utils;

import java.util.List;

public class ClipboardHelper {
    private static ClipboardHelper instance;
    ClipboardManager clipboardManager;

    private ClipboardHelper() {
        // Taken from the application rather than a caller's context, so the manager does not
        // depend on any activity's lifetime.
        clipboardManager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static ClipboardHelper getInstance() {
        if (instance == null) {
            synchronized (ClipboardHelper.class) {
                if (instance == null) {
                    instance = new ClipboardHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Writes the clip, then reads the whole stored history, appends one entry and saves the list
     * back, so earlier entries are kept and copying the same text again adds a duplicate.
     */
    private void recordClip(Context context, String content) {
        ClipData clipData = ClipData.newPlainText(null, content);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils2.showToast(context, "复制成功");
        List<PersonalInfo> clipboardInfos = PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.clipboardKey);
        PersonalInfo clipboardInfo = new PersonalInfo();
        // time is formatted from whole seconds while timestamp keeps milliseconds, e.g. 5000 ms
        // gives "5" to the formatter and "5000" as timestamp; the two clock reads may differ
        // slightly.
        clipboardInfo.time = TimeUtils.formatUnixTime(System.currentTimeMillis() / 1000 + "", "yyyy年MM月dd日  HH:mm:ss");
        clipboardInfo.content = content;
        clipboardInfo.timestamp = System.currentTimeMillis() + "";
        clipboardInfos.add(clipboardInfo);
        PersonalInfoCache.getInstance().saveInfo(PersonalInfoCache.clipboardKey, clipboardInfos);
    }

    /**
     * Returns null both when there is no clip and when its first item carries no text, such as a
     * URI or intent clip; only item 0 is read.
     */
    public String getPrimaryText() {
        if (!clipboardManager.hasPrimaryClip()) {
            return null;
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        ClipData.Item item = clipData.getItemAt(0);
        CharSequence text = item.getText();
        if (text != null) {
            return text.toString();
        } else {
            return null;
        }
    }

    /**
     * Returns true only when the copy happened now; false means the prompt was shown and the copy
     * may still happen later if the user accepts.
     */
    public boolean copyText(Context context, String content) {
        // The flag defaults to false, so the first call on a fresh install always takes the prompt
        // branch.
        boolean isFirst = (boolean) SPUtils.get("first_request_clipboard", false);
        if (!isFirst) {
            Utils.showRequestPermission(context, "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。", "refuse_clipboard", new MultiCallback() {
                @Override
                public void onBegin() {
                    SPUtils.put("first_request_clipboard", true);
                    recordClip(context, content);
                }
            });
            return false;
        } else {
            recordClip(context, content);
            return true;
        }
    }

    /**
     * 带回调结果的复制方法
     *
     * @param context        上下文
     * @param content        要复制的内容
     * @param resultCallback 结果回调，返回是否复制成功
     */
    public void copyTextWithCallback(Context context, String content, ClipboardResultCallback resultCallback) {
        boolean isFirst = (boolean) SPUtils.get("first_request_clipboard", false);
        if (!isFirst) {
            // Here the result arrives later, from onBegin or cancel, not before this method
            // returns.
            Utils.showRequestPermission(context, "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。", "refuse_clipboard", new MultiCallback() {
                @Override
                public void onBegin() {
                    SPUtils.put("first_request_clipboard", true);
                    recordClip(context, content);
                    if (resultCallback != null) {
                        resultCallback.onResult(true);
                    }
                }

                // Cancelling leaves the flag unset, so the next copy prompts again.
                @Override
                public void cancel() {
                    if (resultCallback != null) {
                        resultCallback.onResult(false);
                    }
                }
            });
        } else {
            recordClip(context, content);
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
        }
    }

    /**
     * 复制结果回调接口
     */
    public interface ClipboardResultCallback {
        void onResult(boolean success);
    }
}
