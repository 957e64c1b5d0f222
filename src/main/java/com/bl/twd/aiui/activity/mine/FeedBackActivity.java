package com.bl.twd.aiui.activity.mine;

import android.text.TextUtils;

import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.api.FeedbackApi;
import com.bl.twd.binding.ActivityFeedback2Binding;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.utils.Utils;

/**
 * Feedback form: the text and an optional contact go to FeedbackApi (10501). Extra "type" is the
 * feedback type chosen on FeedBackTypeActivity (default "意见反馈").
 */
public class FeedBackActivity extends BaseVBActivity<ActivityFeedback2Binding> {
    public static final String EXTRA_TYPE = "type";
    private String feedbackType;

    @Override
    protected void setupViews() {
        feedbackType = getIntent().getStringExtra(EXTRA_TYPE);
        // A missing or empty extra falls back to "意见反馈".
        if (TextUtils.isEmpty(feedbackType)) {
            feedbackType = "意见反馈";
        }
        applyStatusBarFor(getBinding().includeTitle.getRoot());
        getBinding().includeTitle.titleTv.setText(feedbackType);
        getBinding().commitTv.setOnClickListener(v -> submit());
        getBinding().customerServiceTv.setOnClickListener(v -> Utils.goService(0, this));
    }

    private void submit() {
        String advice = getBinding().feedbackEt.getText().toString().trim();
        // Text that trims to empty is rejected before any request.
        if (advice.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }
        String contact = getBinding().mobileEt.getText().toString().trim();
        showLoading("提交中...");
        // The first argument is always "意见反馈"; the chosen type goes second. contact may be empty.
        new FeedbackApi(this).submitFeedback("意见反馈", feedbackType, advice, contact, "", new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                hideLoading();
                showToast("反馈已提交，感谢您的建议!");
                // The form closes only on success; on failure the text stays for a retry.
                finish();
            }

            @Override
            public void onFailed(String error) {
                hideLoading();
                // The server's error text is shown when there is one.
                showToast(TextUtils.isEmpty(error) ? "提交失败，请稍后重试" : error);
            }
        });
    }
}
