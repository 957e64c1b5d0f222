/*
 * Shows the coupon rule page inflated from mio_coupon_rule_fragment, and closes it through a back
 * button that pops the fragment back stack. Each lifecycle override calls super first and then
 * reports the same event to FragmentTrackHelper, so page views are tracked without extra code
 * here.
 */
package com.xiaomi.gamecenter.appjoint.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.gravity.android.aop.FragmentTrackHelper;

import com.xiaomi.gamecenter.appjoint.oauth.R;

public class MiRuleFragment extends Fragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.mio_coupon_rule_fragment, container, false);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain mio_iv_pop_back; without it findViewById returns null and
        // setting the listener throws.
        View backView = view.findViewById(R.id.mio_iv_pop_back);
        backView.setOnClickListener(new RuleBackClickListener(this));
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
