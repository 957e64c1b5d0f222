/*
 * Bottom-anchored dialog that lists the models from ChatModelManager and lets the user pick one.
 * initList copies the models, marks the entry whose plate code matches the bean stored under
 * cacheKey through SPUtils (falling back to the first model), and records that position as both
 * the current and the confirmed index. Taps move only currentIndex through selectModel. Confirm
 * saves the current model under cacheKey and notifies the listener, after a warning dialog when
 * there is chat history. Cancel rolls the highlight back to the confirmed index before closing.
 */
package com.bl.twd.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.aiui.adapter.chat.ChatModelAdapter;
import com.bl.twd.network.bean.ChatModelBean;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.user.model.ChatModelManager;
import com.bl.twd.contract.ActivityContract;
import com.bl.twd.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 大模型选择弹窗
 */
public class ChatModelDialog extends Dialog implements ActivityContract {
    /**
     * Cast to Activity when the history warning is shown, so the dialog is expected to be built
     * with an Activity context.
     */
    private Context context;
    private RecyclerView recyclerView;
    private ChatModelAdapter adapter;

    /**
     * This same list instance is handed to the adapter, so positions in models and in the adapter
     * agree.
     */
    private List<ChatModelBean> models = new ArrayList<>();
    /**
     * Index last saved by confirm; cancel restores the highlight to it.
     */
    private int confirmedIndex = 0;
    /**
     * Highlighted index, which can differ from confirmedIndex until confirm or cancel.
     */
    private int currentIndex = 0;
    /**
     * SPUtils key under which the chosen ChatModelBean is saved on confirm and read back in
     * initList.
     */
    public String cacheKey;
    private ModelSelectListener listener;
    /**
     * Fallback for the history check, used only when no listener is set.
     */
    private boolean hasHistory = false;
    public interface ModelSelectListener {
        /**
         * 当模型被选中时回调
         * @param bean 选中的模型数据源
         */
        void onModelSelected(ChatModelBean bean);
        /**
         * Asked on confirm; true makes the dialog warn that switching clears the conversation
         * before it saves anything.
         */
        boolean hasChatHistory();
    }

    /**
     * Outside touches and the back key do not close it, so it closes only through the close icon
     * or confirm.
     */
    public ChatModelDialog(@NonNull Context context,String cacheKey) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.cacheKey = cacheKey;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void selectModel(int newIndex) {
        if (currentIndex >= 0 && currentIndex < adapter.getData().size()) {
            ChatModelBean oldItem = adapter.getItem(currentIndex);
            if (oldItem != null) {
                oldItem.setSelect(false);
                adapter.notifyItemChanged(currentIndex);  // 刷新
            }
        }

        ChatModelBean newItem = adapter.getItem(newIndex);
        if (newItem != null) {
            newItem.setSelect(true);
            adapter.notifyItemChanged(newIndex);
        }
        currentIndex = newIndex;
        // 同步给 adapter 的高亮外观
        adapter.setSelectedIndex(newIndex);
    }
    /**
     * 初始化列表
     */
    private void initList() {
        recyclerView = findViewById(R.id.m_chat_model_rv);
        adapter = new ChatModelAdapter();
        List<ChatModelBean> chatModelBeans = ChatModelManager.getInstance().getChatModels();
        // With no models the method returns before the layout manager and adapter are attached, so
        // the list stays empty and confirm or cancel only closes the dialog.
        if (chatModelBeans == null || chatModelBeans.isEmpty()) {
            showToast("未获取到模型数据");
            return;
        }
        models.clear();
        models.addAll(chatModelBeans);
        // The first model is passed as the default so a missing cache entry still yields a model;
        // the null check below covers a stored null.
        ChatModelBean defaultModel = (ChatModelBean) SPUtils.get(cacheKey, models.get(0));
        if (defaultModel ==null ){
            defaultModel =models.get(0);
        }
        // Matching is by plate code rather than by reference. If no code matches, every entry
        // stays unselected and both indices keep their prior values (0 on first show).
        for (int i = 0; i < models.size(); i++) {
            ChatModelBean bean = models.get(i);
            if (bean.getPlateCode().equals(defaultModel.getPlateCode())) {
                bean.setSelect(true);
                currentIndex = i;
                confirmedIndex = i;
            } else {
                bean.setSelect(false);
            }
        }
        adapter.setNewInstance(models);
        adapter.setOnItemClickListener(itemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Posted so the scroll runs after the RecyclerView has its layout manager and adapter and
        // has been laid out.
        recyclerView.post(this::scrollToSelected);


    }
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
            // Tapping the already highlighted row does nothing, avoiding a needless refresh.
            if (position == currentIndex) {
                return; // 点到已经选中的，直接忽略
            }
            selectModel(position);
        }
    };
    /**
     * 执行确认选择
     */
    private void confirmSelection() {
            // Covers the case where initList found no models, so currentIndex would not address
            // any item.
            if (models.isEmpty()) {
                dismiss();
                return;
            }
            if (currentIndex != confirmedIndex) {
                confirmedIndex = currentIndex;
            }
            ChatModelBean selectedModel = models.get(currentIndex);
            // Saving before notifying means the next initList restores this model as the default.
            SPUtils.put(cacheKey,selectedModel);
            if (listener != null) {
                listener.onModelSelected(selectedModel);
            }
            dismiss();
    }
    private void onConfirmClick(View v) {
        // When a listener is set, its answer overrides the hasHistory flag.
        boolean hasHasHistory = hasHistory;
        if (listener!=null){
            hasHasHistory = listener.hasChatHistory();
        }
        if (hasHasHistory){
            // Only a callback index of 1 confirms; any other index leaves this dialog open with
            // the selection unsaved.
            CommonDialogs.showTipDialog((Activity) context, "提示", "切换模型后，当前的对话记录将被清空。是否确认？", "取消", "确定", new OnItemsClickListener() {
                @Override
                public void onItemsClick(int i) {
                    if (i==1){
                        confirmSelection();
                    }
                }
            });
        }else{
            confirmSelection();
        }
        // Tracking runs whether or not the warning dialog was shown.
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * 处理取消按钮点击事件
     */
    private void onCancelClick(View v) {
        if (!models.isEmpty()) {
            // Restores the highlight to the last confirmed model so reopening this same instance
            // shows the saved choice.
            selectModel(confirmedIndex);
        }
        dismiss();
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }


    private void scrollToSelected() {
        recyclerView.smoothScrollToPosition(currentIndex);
    }


    public void setListener(ModelSelectListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_model);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.DialogStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        // initList needs the content view set first because it looks up the RecyclerView; it may
        // return early with no adapter attached.
        initList();
        // 绑定关闭按钮点击事件
        ImageView close = findViewById(R.id.m_cancel_iv);
        close.setOnClickListener(this::onCancelClick);
        TextView confirmBtn = findViewById(R.id.m_sure_tv);
        confirmBtn.setOnClickListener(this::onConfirmClick);
    }

    public void setHasHistory(boolean hasHistory) {
        this.hasHistory = hasHistory;
    }
}
