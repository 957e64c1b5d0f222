/*
 * Lists the user's ALI-platform subscription records and lets the user cancel one. initViews
 * builds the title bar and adapter, sends request "10407" to fetch the list when a user is logged
 * in, and then attaches the child-click handler. Tapping a row's type_tv asks for confirmation,
 * sends request "10408" with that record's id, and on success fetches the list again. Tapping
 * feed_tv opens the feedback screen. Every network callback first checks isActivityDead, so a
 * reply that arrives after the screen closes changes nothing.
 */
package com.bl.twd.aiui.activity.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.aiui.adapter.recycler.HistoryAdapter;
import com.bl.twd.aiui.dialog.CommonDialogs;
import com.bl.twd.aiui.dialog.CommonTipsDialog;
import com.bl.twd.api.ApiPath;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.binding.ActivityAliSubscribeBinding;
import com.bl.twd.network.bean.BaseNetBean;
import com.bl.twd.network.bean.Bills;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.bl.twd.utils.LogUtils;
import java.util.HashMap;
import java.util.List;

/**
 * 自动续费设置页面
 */
public class AliSubscribeVBActivity extends BaseVBActivity<ActivityAliSubscribeBinding> {

    List<Bills.HistoryBean> bills;

    LinearLayout contentLl;
    TextView titleTv;
    HistoryAdapter adapter;

    /**
     * The clicked child's id decides the action; clicks on any other child are only logged.
     */
    private void onItemChildClick(BaseQuickAdapter helper, View view, int position) {
        LogUtils.log("position:"+position);
        LogUtils.log("view.getId():"+view.getId());
        LogUtils.log("feed_tv:"+R.id.feed_tv);
        LogUtils.log("type_tv:"+R.id.type_tv);

        if (view.getId() == R.id.feed_tv) {
            Intent i = new Intent();
            i.setClass(AliSubscribeVBActivity.this, FeedBackTypeActivity.class);
            startActivity(i);
        } else if (view.getId() == R.id.type_tv) {

            // The item is read from the adapter when the click happens, so after a reload it comes
            // from the newly loaded list.
            Bills.HistoryBean bean = adapter.getItem(position);
            showCancelDialog(bean);

        }
    }

    private void showCancelDialog(Bills.HistoryBean bean){

        // Only records whose status is "1" can be cancelled; for any other status the tap does
        // nothing, with no dialog and no message.
        if (!"1".equals(bean.getStatus())) return;

        CommonDialogs.createMessageDialog(AliSubscribeVBActivity.this,
                "提示", "取消订阅后，当前权益到期将会失效。是否确定取消订阅？",
                "确定", "取消", new CommonTipsDialog.TipsClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        //取消订阅
                        showLoading("取消订阅");

                        HashMap<String, Object> hashMap = new HashMap<>();
                        // Sends the single id of the chosen record under "ids", with the same
                        // platform code that the list was loaded with.
                        hashMap.put("ids", bean.getId());
                        hashMap.put("platformcode", "ALI");
                        RequestHelper.requestWithBase(AliSubscribeVBActivity.this, ApiPath.BASE.getPath(), "10408", hashMap,
                                new ResultCallback() {
                                    @Override
                                    public void onSuccess(String result) {

                                        // The activity may have closed while waiting; returning
                                        // here skips hideLoading and the toast.
                                        if (isActivityDead())return;

                                        hideLoading();
                                        showToast("取消订阅成功");
                                        // Reloads only while a user is still logged in, the same
                                        // check initViews makes before the first load.
                                        if (UserInfo.getInstance().isLoggedIn()) {
                                            loadHistory();
                                        }

                                    }

                                    @Override
                                    public void onFailed(String msg) {

                                        if (isActivityDead())return;

                                        hideLoading();
                                        showToast("取消订阅失败");

                                    }
                                });

                    }
                });

    }

    private void loadHistory(){

        HashMap<String, Object> map = new HashMap<>();
        map.put("platformcode","ALI");
        RequestHelper.requestWithBase(this, ApiPath.BASE.getPath(), "10407",map, new ResultCallback() {
            @Override
            public void onSuccess(String message) {

                if (isActivityDead())return;

                // The TypeToken keeps the generic type List<Bills.HistoryBean> at runtime, which
                // Gson needs to build the elements as that class instead of as generic maps.
                BaseNetBean<List<Bills.HistoryBean>> bean = GsonUtils.buildGson().fromJson(message,new TypeToken<BaseNetBean<List<Bills.HistoryBean>>>(){}.getType());
                // Gson returns null for an empty body; that case shows a failure toast and leaves
                // the current list unchanged.
                if (bean == null){
                    showToast("获取数据失败");
                    return;
                }
                List<Bills.HistoryBean> datas = bean.getData();
                bills = datas;
                adapter.setNewData(datas);
            }

            @Override
            public void onFailed(String message) {

                if (isActivityDead())return;

                // A failure without a message shows nothing, and the list keeps its old contents.
                if (!StringUtil.isEmpty(message)) {
                    ToastUtils.show(message);
                }

            }

        });
    }

    public void setAdapterListener() {
        // Must run after initViews has created the adapter; before that, adapter is null here.
        adapter.setOnItemChildClickListener((adapter, view, position) -> AliSubscribeVBActivity.this.onItemChildClick(adapter, view, position));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        contentLl = getBinding().titleBar.rootLl;
        titleTv = getBinding().titleBar.titleTv;
        applyStatusBarFor(contentLl);
        titleTv.setText("自动续费设置");
        adapter = new HistoryAdapter();
        // Allows the empty view to show even when the adapter has a header.
        adapter.setHeaderWithEmptyEnable(true);
        // Inflated without a parent, so the layout root's size attributes are not applied.
        adapter.setEmptyView(LayoutInflater.from(AliSubscribeVBActivity.this).inflate(R.layout.item_empty, null));

        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A logged-out user gets no request and sees only the empty view.
        if(UserInfo.getInstance().isLoggedIn()) {
            loadHistory();
        }
        setAdapterListener();
    }

}
