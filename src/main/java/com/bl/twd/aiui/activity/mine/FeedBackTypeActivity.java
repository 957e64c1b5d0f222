package com.bl.twd.aiui.activity.mine;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;

/**
 * Picks the kind of feedback, then opens FeedBackActivity with it as extra "type".
 */
public class FeedBackTypeActivity extends BaseActivity {
    /**
     * The list order is this array's order, and the picked string is passed unchanged as the
     * feedback type.
     */
    private static final String[] TYPES = {"功能异常", "支付问题", "产品建议", "其他问题"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_type;
    }

    @Override
    protected void initViews() {
        applyStatusBarFor(findViewById(R.id.feedback_type_title));
        ((TextView) findViewById(R.id.m_title_tv)).setText("意见反馈");
        initBackButton();
        ListView typeList = findViewById(R.id.feedback_type_lv);
        typeList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TYPES));
        typeList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, FeedBackActivity.class);
            // position indexes TYPES directly, which matches because the adapter is built from
            // TYPES.
            intent.putExtra(FeedBackActivity.EXTRA_TYPE, TYPES[position]);
            // This page stays open beneath the form.
            startActivity(intent);
        });
    }
}
