/*
 * Collects a star rating and optional text and submits them as a satisfaction feedback entry. The
 * rating listener and the text watcher keep score and inputText current. The submit click requires
 * a score and a logged-in user before calling FeedbackApi. Views and clicks are wired by
 * EvaActivity_ViewBinding.
 */
package com.bl.twd.aiui.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.api.FeedbackApi;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class EvaActivity extends BaseActivity {


    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_eva_star)
    SimpleRatingBar mEvaStar;
    @BindView(R.id.m_input_et)
    EditText mInputEt;
    @BindView(R.id.m_limit_tv)
    TextView mLimitTv;
    /**
     * Null until the rating bar first reports a change; after that it holds the rating as text,
     * for example 3.5f becomes "3.5".
     */
    String score;
    /**
     * Stays empty if the text was never edited, so the submitted content then reads as the score
     * followed by "|".
     */
    String inputText = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_eva;
    }

    /**
     * Content is the score and text joined by "|", for example "4.0|good". The caller shows the
     * loading dialog, both outcomes dismiss it, and only success closes the screen.
     */
    private void submitEvaluation(){
        new FeedbackApi(this).submitFeedback( "满意度测评", "满意度", score+"|"+inputText,  "",   "",  new ResultCallback() {
            @Override
            public void onSuccess(String success) {
                dismissLoading();
                ToastUtils2.showToast(EvaActivity.this,"满意度测评已提交!");
                finish();
            }

            @Override
            public void onFailed(String error) {
                ToastUtils2.showToast(EvaActivity.this,"满意度提交失败!");
                dismissLoading();
            }
        });
    }



    @OnClick({R.id.m_back_iv, R.id.m_eva_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.m_eva_tv:
                // The score is checked before login, so a user who has not logged in is only sent
                // to PreLoginActivity once a rating is given; nothing is submitted in that case.
                if (StringUtil.isEmpty(score)){
                    ToastUtils2.showToast(this,"请给满意度打分!");
                }else if (!UserInfo.getInstance().isLoggedIn()) {
                    PreLoginActivity.launch(this);
                }else{
                    showLoading("提交中...");
                    submitEvaluation();
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        Utils.setStatusBar(this,mRootLl);
        mTitleTv.setText("满意度测评");
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads from the EditText rather than from s; the counter shows the length out of
                // 200, so 12 characters show "12/200". This only updates the counter.
                inputText=mInputEt.getText().toString();
                mLimitTv.setText(inputText.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEvaStar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // fromUser is ignored, so changes made in code update score too.
                score=rating+"";
            }
        });
    }
}
