package com.xiaomi.gamecenter.appjoint.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import com.xiaomi.gamecenter.appjoint.bean.CouponInfo;

/** The cashier's coupon list: pick one coupon, or none with the "no coupon" box. */
public class MiCouponListFragment extends Fragment {
    String couponListId;
    CouponListAdapter couponAdapter;
    CheckBox checkBox;

    public static MiCouponListFragment newInstance(String couponListId, ArrayList<CouponInfo> couponList, CouponInfo selectedCoupon) {
        MiCouponListFragment fragment = new MiCouponListFragment();
        fragment.couponListId = couponListId;
        fragment.couponAdapter = new CouponListAdapter(couponList);
        // indexOf compares with equals; a coupon not in the list gives -1, which selects no
        // coupon.
        fragment.couponAdapter.setSelectedPosition(couponList.indexOf(selectedCoupon));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        checkBox = new CheckBox(inflater.getContext());
        return checkBox;
    }

    /** Leaves the list. */
    static void access$21700(MiCouponListFragment fragment) {
        // Once the fragment is detached there is no manager, and nothing is popped.
        if (fragment.getFragmentManager() != null) {
            fragment.getFragmentManager().popBackStack();
        }
    }

    interface OnSelectListener {
        void onSelect(int position);
    }

    static class CouponListAdapter {
        final List<CouponInfo> couponList;
        OnSelectListener onSelectListener;
        /**
         * The value stays -1 until a position is set, meaning no coupon is selected.
         */
        int selectedPosition = -1;

        CouponListAdapter(List<CouponInfo> couponList) {
            this.couponList = couponList;
        }

        /** -1 selects no coupon. */
        void setSelectedPosition(int position) {
            // Any int is stored as given, and nothing here checks it against the list size.
            selectedPosition = position;
        }
    }
}
