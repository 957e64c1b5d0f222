package com.bl.twd.aiui.activity.mine;

import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.binding.MemberReviewsBinding;

/**
 * Member reviews page of the VIP centre: the title bar and the layout's review summary.
 */
public class MemberReviewsActivity extends BaseVBActivity<MemberReviewsBinding> {

    @Override
    protected void setupViews() {
        // Pads the included title bar by the status bar height.
        applyStatusBarFor(getBinding().includeTitle.getRoot());
        getBinding().includeTitle.titleTv.setText("用户评价");
    }
}
