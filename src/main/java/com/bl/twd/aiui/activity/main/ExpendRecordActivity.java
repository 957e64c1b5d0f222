package com.bl.twd.aiui.activity.main;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.aiui.fragment.ExpendRecordsFragment;
import com.bl.twd.binding.ExpndRecordsBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 描述: 创作消耗记录页面
 */
public class ExpendRecordActivity extends BaseVBActivity<ExpndRecordsBinding> {


    private ExpendRecordsFragment recordsFragment;

    LinearLayout titleLayout;



    @Override
    protected void initBindingViews() {
        // Pads the title container for the status bar before the title and fragment are set up.
        ImmersionBar.with(this)
                .titleBar(getBinding().titleBar.titleContainer)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        initBackButton();
        setTitleWithMarquee("创作消耗记录");

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager may already hold the fragment under this tag;
        // reusing it avoids a second instance.
        recordsFragment = (ExpendRecordsFragment) fm.findFragmentByTag("ExpendRecordsFragment");
        if (recordsFragment == null) {
            recordsFragment = new ExpendRecordsFragment();
        }
        FragmentTransaction ft = fm.beginTransaction();

        // The tag must equal the one looked up above, or the lookup never finds the existing
        // fragment.
        ft.replace(R.id.content_fl, recordsFragment, "ExpendRecordsFragment");
        ft.commit();
    }


}
