package com.bl.twd.aiui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.mine.HelpActivity;
import com.bl.twd.binding.DialogConsentPrivacyBinding;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.utils.Utils;

/**
 * Ready-made dialogs: the tip/confirm dialogs on CommonTipsDialog (left button cancels, right
 * button confirms) and the button-list dialogs on ConfirmDialog2.
 */
public class CommonDialogs {

    /**
     * Two buttons: right = confirmText, left = cancelText.
     */
    public static CommonTipsDialog createMessageDialog(Context context, String title, String content, String confirmText,
                                                       String cancelText, CommonTipsDialog.TipsClickListener listener) {
        // showTips takes the left (cancel) text before the right (confirm) text.
        CommonTipsDialog dialog = new CommonTipsDialog(context, listener);
        dialog.setTitle(title);
        dialog.showTips(content, cancelText, confirmText);
        return dialog;
    }

    /**
     * One (right) button.
     */
    public static CommonTipsDialog createConfirmDialog(Context context, String title, String content, String confirmText,
                                                       CommonTipsDialog.TipsClickListener listener) {
        CommonTipsDialog dialog = new CommonTipsDialog(context, listener);
        dialog.setTitle(title);
        dialog.showMessageWithRight(content, confirmText);
        return dialog;
    }

    /**
     * Single "我知道了" button; the listener hears its click.
     */
    public static CommonTipsDialog showKnownDialog(Context context, CommonTipsDialog.TipsClickListener listener, String content) {
        return createConfirmDialog(context, "提示", content, "我知道了", listener);
    }

    public static CommonTipsDialog showMessageDialog(Context context, String content) {
        return createConfirmDialog(context, "提示", content, "我知道了", null);
    }

    /**
     * The listener gets 0 for the left button and 1 for the right one.
     */
    public static CommonTipsDialog showTipDialog(Activity activity, String title, String content, String leftText, String rightText,
                                                 OnItemsClickListener listener) {
        // The texts are swapped into confirm/cancel order so each lands on its own side. listener
        // is called directly, so it must not be null.
        return createMessageDialog(activity, title, content, rightText, leftText, new CommonTipsDialog.TipsClickListener() {
            @Override
            public void onRightClick() {
                listener.onItemsClick(1);
            }

            @Override
            public void onLeftClick() {
                listener.onItemsClick(0);
            }
        });
    }

    /**
     * Three stacked buttons, each with its own listener (which dismisses the dialog itself).
     */
    public static ConfirmDialog2 showThreeButtonDialog(Context context, String title, String content, String firstText,
                                                       String secondText, String thirdText,
                                                       ConfirmDialog2.ConfirmListener<View> first,
                                                       ConfirmDialog2.ConfirmListener<View> second,
                                                       ConfirmDialog2.ConfirmListener<View> third) {
        // The layout is already inflated by buttonsDialog, so the texts can be set before show.
        // Nothing here dismisses the dialog; each listener must do it.
        ConfirmDialog2.DialogBuilder<?> builder = buttonsDialog(context, title, content)
                .setOnViewClickListener(R.id.common_buttons_first, first)
                .setOnViewClickListener(R.id.common_buttons_second, second)
                .setOnViewClickListener(R.id.common_buttons_third, third);
        ((TextView) builder.findViewById(R.id.common_buttons_first)).setText(firstText);
        ((TextView) builder.findViewById(R.id.common_buttons_second)).setText(secondText);
        ((TextView) builder.findViewById(R.id.common_buttons_third)).setText(thirdText);
        return builder.show();
    }

    /**
     * Asks the user to agree to the user agreement and privacy policy (both open as web pages);
     * the agree button closes the dialog and calls the listener, the close icon only closes it.
     */
    public static ConfirmDialog2 showPrivacyConsentDialog(Activity activity, ConfirmDialog2.ConfirmListener<View> agreeListener) {
        DialogConsentPrivacyBinding binding = DialogConsentPrivacyBinding.inflate(LayoutInflater.from(activity));
        // Touches outside do not close it, but the builder's default cancelable=true lets Back
        // close it without agreeing.
        ConfirmDialog2 dialog = new ConfirmDialog2.DialogBuilder<>(activity)
                .setContentView(binding.getRoot())
                .setCanceledOnTouchOutside(false)
                .create();
        // The links open web pages and leave the dialog up.
        binding.userStatement.setOnClickListener(v -> HelpActivity.openWebPage(activity, "用户服务条款", Utils.getUserStatementUrl()));
        binding.privacyText.setOnClickListener(v -> HelpActivity.openWebPage(activity,
                activity.getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl()));
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        // Dismissed before the listener runs, so whatever the listener opens is not covered by
        // this dialog.
        binding.tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            agreeListener.onClick(dialog, v);
        });
        dialog.show();
        return dialog;
    }

    private static ConfirmDialog2.DialogBuilder<?> buttonsDialog(Context context, String title, String content) {
        // Back cancels, but touches outside do not.
        ConfirmDialog2.DialogBuilder<?> builder = new ConfirmDialog2.DialogBuilder<>(context)
                .setLayout(R.layout.dialog_common_buttons)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false);
        ((TextView) builder.findViewById(R.id.common_buttons_title)).setText(title);
        ((TextView) builder.findViewById(R.id.common_buttons_content)).setText(content);
        return builder;
    }
}
