/*
 * Shows one paged list of usage records for the flag passed in as ARG_TYPE, in a RecyclerView
 * inside a SmartRefreshLayout. Pull-to-refresh resets to page 1 and also asks a UseHistoryActivity
 * host to reload its rights; load-more requests the next page. loadRecords sends pageNum, a page
 * size of 20, the user id and the flag. On success it replaces the list for page 1 and appends for
 * later pages. An RxBus "refresh" event with key pay_vip_success triggers refreshAfterPay.
 */
package com.bl.twd.aiui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.UseHistoryActivity;
import com.bl.twd.aiui.adapter.recycler.RecordAdapter;
import com.bl.twd.api.ApiPath;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.api.callback.RequestCallback;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.network.bean.Record;
import com.bl.twd.network.bean.UseHistoryRsp;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.GsonUtils;
import com.cyranor.camera.utils.Oo_2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpendRecordsFragment extends BaseFragment {
    RecyclerView recyclerView;
    private RecordAdapter adapter;
    SmartRefreshLayout refreshLayout;
    /**
     * One-based index of the last requested page; load-more raises it before the request, and a
     * failure lowers it again.
     */
    int pageNum = 1;
    List<Record> records = new ArrayList<>();
    private String type = "";
    private static final String ARG_TYPE_KEY = "ARG_TYPE";

    private void initViews(View view) {
        if (getArguments() != null) {
            // A missing argument leaves type as the empty string, which is then sent as the flag.
            type = getArguments().getString(ARG_TYPE_KEY, "");
        }
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        adapter = new RecordAdapter();
        adapter.setActionType(type);
        // The adapter starts on the records list, which is empty at first, so the empty view shows
        // until a page arrives.
        adapter.setNewInstance(records);
        recyclerView.setAdapter(adapter);
        adapter.setUseEmpty(true);
        //列表为空时占位图

        adapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.item_empty_movie, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        refreshLayout.O〇O8o(this::onPullRefresh);
        refreshLayout.〇0〇8o〇o(this::onLoadMore);
        // The same call refreshAfterPay makes, issued after the refresh and load-more listeners
        // are set.
        refreshLayout.O8O0O8〇();

    }


    private void onPullRefresh(com.scwang.smartrefresh.layout.u30070u3007oO08.u3007oOOo8 refreshLayout) {
        // loadRights(false) runs only when the host is a UseHistoryActivity; any other host just
        // reloads the list.
        if (requireActivity() instanceof UseHistoryActivity) {
            ((UseHistoryActivity) requireActivity()).loadRights(false);
        }
        this.pageNum = 1;
        this.loadRecords(pageNum);
    }

    public static ExpendRecordsFragment newInstance(String type) {
        ExpendRecordsFragment fragment = new ExpendRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadRecords(int pageNum) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        // The page size is sent as the string "20", while pageNum is sent as an int.
        param.put("pageSize", "20");
        param.put("userid", UserInfo.userId);
        param.put("flag", type);
        RequestHelper.requestWithBase(requireActivity(), ApiPath.RIGHTS.getPath(), "10093", param, new RequestCallback() {
            @Override
            public void onFailed(String message) {
                // Inside the callback pageNum is the parameter, not the field: e.g. the field is
                // 2, load-more raises it to 3, the request fails, and the field is set back to 2;
                // a failed page 1 leaves it at 1.
                if (pageNum > 1) {
                    ExpendRecordsFragment.this.pageNum = pageNum - 1;
                }
                refreshLayout.o88o0o〇0(false);
                refreshLayout.〇〇0〇Oo8(false);
            }

            @Override
            public void onSuccess(String data) {
                UseHistoryRsp rsp = GsonUtils.jsonToBean(data, UseHistoryRsp.class);
                if (rsp != null && rsp.getData() != null && rsp.getData().getRecords() != null) {
                    // Page 1 replaces the whole list, so a pull-to-refresh drops previously
                    // appended pages; later pages are appended.
                    if (pageNum > 1) {
                        adapter.addData(rsp.getData().getRecords());
                        refreshLayout.〇o8();
                    } else {
                        adapter.setNewInstance(rsp.getData().getRecords());
                        refreshLayout.o88o0o〇0(true);
                    }
                } else {
                    // When the body or record list is missing, page 1 and later pages each get a
                    // different refresh-layout call.
                    if (pageNum <= 1) {
                        refreshLayout.〇oo8o8〇O〇();
                    } else {
                        refreshLayout.OO0〇〇OO();
                    }
                }
            }
        });
    }

    /***
     * 加载更多
     */
    private void onLoadMore(com.scwang.smartrefresh.layout.u30070u3007oO08.u3007oOOo8 refreshLayout) {
        // The page counter goes up before the request and is rolled back on failure, so a
        // retry after a failed load-more asks for the same page again.
        this.loadRecords(++pageNum);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        final View view = inflater.inflate(R.layout.fragment_expend_records, null);
        ButterKnife.bind(this, view);
        // Registration here is paired with unregister in onDestroyView, so events arrive only
        // while the view exists.
        RxBus.get().register(this);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("refresh")})
    public void onRefresh(WorkDraft dto) {
        // Any other key on the refresh tag is ignored.
        if (dto.key.equals("pay_vip_success")) {
            Oo_2.〇0〇oO08(this::refreshAfterPay, 500L);
        }
    }

    private void refreshAfterPay() {
        // The null check covers the case where this runs before initViews has assigned
        // refreshLayout.
        if (refreshLayout != null) {
            refreshLayout.O8O0O8〇();
        }
    }
}
