package com.bl.twd.aiui.activity.mine;

import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.binding.MemberServiceDescriptionBinding;

/**
 * Member service description page of the VIP centre (the text is the layout's).
 */
public class MemberServiceDescriptionActivity extends BaseVBActivity<MemberServiceDescriptionBinding> {

    @Override
    protected void setupViews() {
        // Pads the included title bar by the status bar height; the rest comes from the layout.
        applyStatusBarFor(getBinding().titleBinding.getRoot());
        getBinding().titleBinding.titleTv.setText("会员服务说明");
    }
}
