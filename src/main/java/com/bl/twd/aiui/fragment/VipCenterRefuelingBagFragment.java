/*
 * Shows the refill-pack purchase screen. It fetches the refill products, lists them with the first
 * one selected, keeps the chosen product's name and prices in fields, and shows the price on the
 * pay button. Tapping pay needs a login, then agreement to the terms, then a VIP check through
 * ChargeManager, before a PayDialog picks a payment method. For the "xiaomi2" account it creates
 * an order (1127), starts MiCommplatform payment with itself as the listener, and on one result
 * code polls the order (1128); other accounts hand the price and product id to MiPayHelper or
 * VipPayManager. The paymentInProgress flag blocks a second order while one is open.
 */
package com.bl.twd.aiui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.AppConstants;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.mine.HelpActivity;
import com.bl.twd.aiui.activity.mine.MemberReviewsActivity;
import com.bl.twd.aiui.activity.mine.MemberServiceDescriptionActivity;
import com.bl.twd.aiui.activity.mine.VipCenterActivityOld;
import com.bl.twd.aiui.adapter.recycler.CommentListAdapter;
import com.bl.twd.aiui.adapter.recycler.VipCenterRefuelingBagRVAdapter;
import com.bl.twd.aiui.dialog.AgreementDialog;
import com.bl.twd.aiui.dialog.ConfirmDialog;
import com.bl.twd.aiui.dialog.PayDialog;
import com.bl.twd.api.ApiPath;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.callback.MultiCallback;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.binding.RefuelingBagBinding;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.manager.bean.ChargeInfo;
import com.bl.twd.network.bean.VipProductRsp;
import com.bl.twd.network.bean.VipProducts;
import com.bl.twd.user.AnalyticsTracker;
import com.bl.twd.user.ChargeManager;
import com.bl.twd.user.DataManager;
import com.bl.twd.user.UserInfo;
import com.bl.twd.user.VipManager;
import com.bl.twd.vip.pay.MiPayHelper;
import com.bl.twd.vip.pay.VipPayManager;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnPayProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;

import com.bl.twd.utils.LogUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述:补给Fragment
 **/
public class VipCenterRefuelingBagFragment extends BaseVBFragment<RefuelingBagBinding> implements OnPayProcessListener {
    /**
     * The pay button; updateCapacityText rewrites its label with the current pay price.
     */
    GradientView capacityView;
    /**
     * The rules text view; setupAgreementText fills it with styled text that has one tappable
     * span.
     */
    TextView scrollView;
    ImageView agreementCheckIcon;
    TextView agreementHintText;
    private RecyclerView benefitsRecyclerView;
    RecyclerView productRecyclerView;
    VipCenterRefuelingBagRVAdapter productAdapter;
    /**
     * Gate read by the pay button. The agree icon flips it, and AgreementDialog's onBegin sets it
     * to true.
     */
    boolean agreedToTerms = false;//未选择
    /**
     * Replaced with the server list in loadVipProducts. The adapter gets the same list, so indexes
     * here match adapter positions.
     */
    private List<VipProducts> vipProducts = new ArrayList<>();
    /**
     * Written by selectProduct. The payment path reads the adapter's selected position, not this
     * field.
     */
    int selectedIndex = 0;//选中的item
    /**
     * True only while the first product is selected, since only that product gets the discount.
     */
    boolean discountApplied = false;//否打折
    /**
     * Set when an order request starts. Cleared on order failure, on a parse error, or when
     * finishPayProcess runs.
     */
    boolean paymentInProgress=false;//是否正在支付中

    @Override
    protected void initView() {
        benefitsRecyclerView = getBinding().customerReviewsList;
        scrollView = getBinding().tipText;
        capacityView = getBinding().payButton;
        productRecyclerView = getBinding().recyclerView;
        agreementCheckIcon = getBinding().agreeIcon;
        agreementHintText = getBinding().membershipAgreementText;
        // A failure while building the list or binding clicks shows a toast, and the rest of
        // initView still runs.
        try {
            // Must be set before any selectProduct call, because selectProduct passes it to
            // Float.parseFloat. "0" leaves the first product's price unchanged.
            discountAmount = "0";

            initProductAdapter();
            bindClickListeners();
        } catch (Exception e) {
            showToast("数据异常");
        }
        //判断是会员,需要显示文本
        String vipstatus = CommonSetting.instance().getVipStatus();
        // Only VIP status "1" can show the reset time. Any other status hides the label.
        if (!StringUtil.isEmpty(vipstatus) && "1".equals(vipstatus)) {
            // If nothing is stored under this key, the label keeps the visibility from the layout.
            String vip_videotime_reset = (String) SPUtils.get("vip_videotime_reset", "");
            if (!StringUtil.isEmpty(vip_videotime_reset)) {
                getBinding().resetTimeText.setVisibility(View.VISIBLE);
                getBinding().resetTimeText.setText("月剩余量重置时间:" + vip_videotime_reset);
            }
        } else {
            getBinding().resetTimeText.setVisibility(View.GONE);
        }

        initBenefitsList();
        setupAgreementText();
        // Runs last because its callback calls selectProduct, which uses productAdapter created
        // above.
        loadVipProducts();
    }

    private void initProductAdapter() {
        productAdapter = new VipCenterRefuelingBagRVAdapter();
        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectProduct(position);
            }

        });
        productRecyclerView.setAdapter(productAdapter);
        productRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    /**
     * Copies the chosen product's name and price into the fields that the payment methods read,
     * then updates the button label and the selection.
     */
    private void selectProduct(int index) {
        // Tapping the row that is already selected does nothing, so prices are not recomputed.
        if (productAdapter.getSelectedPosition() != index) {
            selectedIndex = index;
            payPrice = vipProducts.get(index).getRealprice();
            originalPrice = payPrice;
            productName = vipProducts.get(index).getProductname();
            // 第一个产品按优惠金额减价
            if (index == 0) {
                originalPrice = vipProducts.get(0).getRealprice();
                payPrice = "" + (Float.parseFloat(vipProducts.get(0).getRealprice()) - Float.parseFloat(discountAmount));
                discountApplied = true;
            } else {
                discountApplied = false;
            }

            updateCapacityText(payPrice);
            productAdapter.setSelectedPosition(index);

            // Posted so the scroll is measured after the adapter has redrawn the new selection.
            scrollToProductAsync(index);
        }
    }

    private void scrollToProductAsync(int index) {
        productRecyclerView.post(() -> scrollToProductPosition(index));
    }

    /**
     * Scrolls the outer NestedScrollView so the chosen row sits at the top of the screen.
     */
    private void scrollToProductPosition(int index) {
        RecyclerView.ViewHolder holder = productRecyclerView.findViewHolderForAdapterPosition(index);

        // The row is not laid out yet: bring it into the list, then try once more on the next
        // frame through scrollToProductOnLayout.
        if (holder == null) {
            productRecyclerView.scrollToPosition(index);
            productRecyclerView.post(() -> scrollToProductOnLayout(index));
            return;
        }
        // Example: list top 400 px plus row top 120 px gives a scroll target of 520 px.
        int targetScroll = productRecyclerView.getTop() + holder.itemView.getTop();
        // A row partly above the list can have a negative top, so the target is clamped to 0.
        if (targetScroll < 0) {
            targetScroll = 0;
        }
        getBinding().nestedScrollView.smoothScrollTo(0, targetScroll);
    }

    private void scrollToProductOnLayout(int index) {
        scrollToProduct(index);
    }

    /**
     * Second and last attempt. If the row still has no view holder, no scroll happens.
     */
    private void scrollToProduct(int index) {
        RecyclerView.ViewHolder holder = productRecyclerView.findViewHolderForAdapterPosition(index);
        if (holder == null) return;

        int targetScroll = productRecyclerView.getTop() + holder.itemView.getTop();
        if (targetScroll < 0) {
            targetScroll = 0;
        }
        getBinding().nestedScrollView.smoothScrollTo(0, targetScroll);
    }

    /**
     * Opens the rights agreement page in HelpActivity.
     */
    private void onEquityAgreementClick(View v) {
        HelpActivity.openWebPage(requireActivity(), "权益协议", "https://www.agreements.example/newapp/default/#/pages/agreement/agreement?app=示例应用&abb=示例&c=示例企业&type=tw&appid=YOUR_APP_ID");
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Pay-button handler. Not logged in goes to login. Logged in but not agreed shows
     * AgreementDialog. Otherwise it goes on to showRefuelDialog.
     */
    private void onAgreementCheckClick(View v) {
        if (UserInfo.getInstance().isLoggedIn()) { //已登录
            if (!agreedToTerms) {
                AgreementDialog agreementDialog = new AgreementDialog(requireContext());
                agreementDialog.setListener(new MultiCallback() {
                    @Override
                    public void onBegin() {
                        agreementCheckIcon.setImageResource(R.mipmap.icon_choose);
                        agreedToTerms = true;
                        // Agreeing in the dialog goes straight on to the pay flow, so the user
                        // does not tap pay again.
                        showRefuelDialog();
                    }
                });
                agreementDialog.show();
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                // Returns before the trailing tracking call, so this click is tracked once.
                return;
            } else {
                showRefuelDialog();
            }
        } else { //未登录
            Utils.goLogin(requireActivity());
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Flips the agreement flag and its icon. Unchecking here makes the next pay tap show
     * AgreementDialog again.
     */
    private void onCheckToggleClick(View v) {
        if (agreedToTerms) {
            agreedToTerms = false;
            agreementCheckIcon.setImageResource(R.mipmap.icon_unchoose);
        } else {
            agreementCheckIcon.setImageResource(R.mipmap.icon_choose);
            agreedToTerms = true;
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    private void onServiceDescriptionClick(View v) {
        Intent intent = new Intent(requireContext(), MemberServiceDescriptionActivity.class);
        startActivity(intent);
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindClickListeners() {
        getBinding().membershipServiceDescription.setOnClickListener(this::onServiceDescriptionClick);
        // The pay button runs the login and agreement checks first, not payment directly.
        getBinding().payButton.setOnClickListener(this::onAgreementCheckClick);
        getBinding().membershipAgreementText.setOnClickListener(this::onEquityAgreementClick);
        getBinding().agreeIcon.setOnClickListener(this::onCheckToggleClick);
    }

    /**
     * Requests the product list with producttype "103" and apiversion "0".
     */
    private void loadVipProducts() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("apiversion", "0");
        map.put("producttype", "103");//补给产品
        RequestHelper.requestWithBase(requireContext(), ApiPath.PRODUCT.getPath(), "10201", map, new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                VipProductRsp vipProductRsp = GsonUtils.jsonToBean(data, VipProductRsp.class);
                // A response that fails to parse, or one with no data, is ignored. The list stays
                // as it was and the button label is not set.
                if (vipProductRsp == null || vipProductRsp.getData() == null) {
                    return;
                }
                productAdapter.setList(vipProductRsp.getData());
                vipProducts = vipProductRsp.getData();
                // Selecting the first product here sets payPrice, originalPrice and productName
                // before any payment can start.
                selectProduct(0);
            }

        });
    }

    /**
     * Stores the list under "key". The cast needs a list implementation that is Serializable, or
     * it throws ClassCastException.
     */
    public static VipCenterRefuelingBagFragment newInstance(List<ChargeInfo> list) {
        Bundle args = new Bundle();
        args.putSerializable("key", (Serializable) list);
        VipCenterRefuelingBagFragment fragment = new VipCenterRefuelingBagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateCapacityText(String payPrice) {
        capacityView.setText("补足当前产能储备 \uffe5" + Utils.setFormat("#.##", payPrice));
    }

    ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            HelpActivity.openWebPage(requireActivity(), "用户服务条款", Utils.getUserStatementUrl());
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
        }
    };
    ClickableSpan privacyPolicySpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            HelpActivity.openWebPage(requireActivity(), getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
        }
    };
    ClickableSpan equityAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            HelpActivity.openWebPage(requireActivity(), "权益协议", "https://www.agreements.example/newapp/default/#/pages/agreement/agreement?app=示例应用&abb=示例&c=示例企业&type=tw&appid=YOUR_APP_ID");
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
        }
    };

    /**
     * Linked to the statute title in the rules text. It opens a ConfirmDialog with the quoted
     * article and one button whose listener is null.
     */
    ClickableSpan consumerRightsSpan = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            ConfirmDialog dialog = new ConfirmDialog(requireActivity());
            dialog.setTitle("消费者权益保护法");
            String content = "第二十五条 经营者采用网络、电视、电话、邮购等方式销售商品，消费者有权自收到商品之日起七日内退货，且无需说明理由，但下列商品除外：\n" +
                    "（一）消费者定作的；\n" +
                    "（二）鲜活易腐的；\n" +
                    "（三）在线下载或者消费者拆封的音像制品、计算机软件等数字化商品；\n" +
                    "（四）交付的报纸、期刊。";
            dialog.setMessage(content);
            dialog.setPositiveButton("知道了", R.drawable.bg_tip, R.color.white, null);
            dialog.show();
            GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
        }
    };

    /**
     * Builds the rules text with one red phrase and one bold, blue, tappable statute title.
     */
    private void setupAgreementText() {
        String agreementMessage = new String("1.需先开通创作档位后，方可购买补给包；补给包购买后长期有效\n" +
                "2.补给包仅在创作档位有效期内可被消耗；若档位过期，未使用的补给积分会继续保留\n" +
                "3.补给包支持重复购买，容量会自动叠加\n" +
                "4.系统会优先消耗档位额度，再消耗补给包\n" +
                "5.购买后不支持退款，请试用满意后再购买，如有疑问请查看《消费者权益保护法》\n");
        SpannableStringBuilder builder = new SpannableStringBuilder(agreementMessage);

        // 设置“不支持退款”红色字体
        String rejectTips = "不支持退款";
        // Span offsets come from indexOf, so each phrase must appear in the message exactly as
        // written. A result of -1 would make setSpan throw.
        int contentStartIndex = agreementMessage.indexOf(rejectTips);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3661")), contentStartIndex, contentStartIndex + rejectTips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置《消费者权益保护法》可蓝色点击效果
        String consumerRights = "《消费者权益保护法》";
        int consumerRightsIndex = agreementMessage.indexOf(consumerRights);
        // The bold, clickable and colour spans cover the same range, so the whole title is styled
        // and tappable.
        builder.setSpan(new StyleSpan(Typeface.BOLD), consumerRightsIndex, consumerRightsIndex + consumerRights.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(consumerRightsSpan, consumerRightsIndex, consumerRightsIndex + consumerRights.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#5490FF")), consumerRightsIndex, consumerRightsIndex + consumerRights.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Without LinkMovementMethod, the ClickableSpan would get no taps.
        scrollView.setMovementMethod(LinkMovementMethod.getInstance());
        scrollView.setText(builder);
        // The font tag colours only the agreement title. The whole view opens the agreement
        // through onEquityAgreementClick.
        agreementHintText.setText(Html.fromHtml("补量前请阅读<font color='#2C6FFF'>《权益协议》</font>"));
    }

    /**
     * Fills the horizontal reviews strip from DataManager's comments.
     */
    private void initBenefitsList() {
        BaseQuickAdapter benefitArrayAdapter = new CommentListAdapter();
        benefitArrayAdapter.setList(DataManager.getInstance().getComments());
        benefitsRecyclerView.setAdapter(benefitArrayAdapter);
        benefitsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        benefitsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Example: with 12 dp, the first item gets 12 dp on both sides and every later
                // item gets 12 dp on its right only. This gives even 12 dp gaps, including both
                // ends.
                int itemOffsetValue = Utils.dip2px(12.0F);
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition == 0) {
                    outRect.set(itemOffsetValue, 0, itemOffsetValue, 0);
                } else {
                    outRect.set(0, 0, itemOffsetValue, 0);
                }
            }
        });
        // A child click on any review opens the reviews page, whatever the position.
        benefitArrayAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                startActivity(new Intent(requireContext(), MemberReviewsActivity.class));
            }
        });

    }

    /**
     * Sets the fields and label from the first product at full price, with no discount and no
     * change to the adapter selection. Returns on a null or empty list.
     */
    private void applyDefaultProduct() {
        if (vipProducts == null || vipProducts.isEmpty()) {
            return;
        }

        payPrice = vipProducts.get(0).getRealprice();
        originalPrice = payPrice;
        productName = vipProducts.get(0).getProductname();
        updateCapacityText(payPrice);
    }

    private void showRefuelDialog() {
        // Users who are not VIP get a toast and no pay dialog.
        if (!ChargeManager.getInstance().isVip()) {
            showToast("请先开通创作档位");
            return;
        }
        PayDialog dialog = new PayDialog(requireContext());
        // The method chosen in the dialog is passed as payMethod to showPayTip.
        dialog.setPayListener(this::showPayTip);
        dialog.show();

    }

    private void showPayTip(int payMethod) {
        // The "xiaomi2" account goes through this fragment's own order and MiCommplatform payment.
        // Every other account hands off to the pay helpers.
        if ("xiaomi2".equals(AppConstants.cachedAccount)) {
            Utils.showPayTip(requireActivity(), payMethod, new OnItemsClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // Only position 1 of the tip starts payment. Other positions do nothing.
                    if (position == 1) {
                        // Stops a second order while one is still open.
                        if (paymentInProgress) {
                            showToast("正在发起支付中,请稍等!");
                            return;
                        }
                        // Without MiCommplatform login info, no order is created and the user is
                        // asked to log in again.
                        if (MiCommplatform.getInstance().getLoginInfo() != null) {
                            createPayOrder(payMethod, payPrice, discountApplied); //订单
                        } else {
                            showToast("长时间未登录，请重新登录");
                        }
                    }
                }
            });

        } else {
            Utils.showPayTip(requireActivity(), payMethod, new OnItemsClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // The host activity must be VipCenterActivityOld, or this cast throws
                    // ClassCastException. The cast runs before the position check.
                    VipCenterActivityOld callerActivity = (VipCenterActivityOld) requireActivity();
                    callerActivity.setPayPrice(payPrice);

                    int currentIndex = productAdapter.getSelectedPosition();
                    // The product id comes from the adapter's current selection, which
                    // selectProduct keeps in step with the price fields.
                    String productId = productAdapter.getItem(currentIndex).getProductid();
                    if (position == 1) {
                        //微信 支付宝支付
                        if (payMethod == 1) { //微信
                            MiPayHelper.getInstance(requireActivity()).startPay(productName,
                                    "7", Double.parseDouble(payPrice),
                                    Double.parseDouble(originalPrice),
                                    1, "", productId, callerActivity);
                        } else {
                            VipPayManager.getInstance(requireActivity()).startPay(productName,
                                    "7", Double.parseDouble(payPrice),
                                    Double.parseDouble(originalPrice),
                                    1, "", productId, callerActivity);
                        }
                    }
                }
            });
        }
    }

    /**
     * Polls order 1128 using the merchant order number from createPayOrder. Only TRADE_SUCCESS
     * ends the loading state with a success message. Any other status ends the loading state with
     * a notice and no retry.
     */
    private void queryPayResult() {
        // The uid is an empty string if nothing was stored under "xiaomi_uid".
        String miUserUid = (String) SPUtils.get("xiaomi_uid", "");
        HashMap params = new HashMap();
        // outTradeNo is set in createPayOrder, so this query only makes sense after an order has
        // been created.
        params.put("out_trade_no", outTradeNo);//商户订单号
        params.put("uid", miUserUid);
        ApiRequest.requestBaseTrans(requireContext(), "1128", new Gson().toJson(params), new ResultCallback() {
            @Override
            public void onFailed(String errorMsg) {
                dismissLoadingDialog();
                showToast("查询失败，请联系客服!");
                return;
            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject resultJson = new JSONObject(data);
                    // Expects a body shaped like {"result":{"orderStatus":...}}. A missing key
                    // throws JSONException and leads to a retry.
                    JSONObject jsonObject = resultJson.getJSONObject("result");
                    String orderStatus = jsonObject.getString("orderStatus");
                    if ("TRADE_SUCCESS".equals(orderStatus)) {//充值成功
                        dismissLoadingDialog();
                        //1清空产能自查询
                        CommonSetting.instance().setConsumeNums(0);

                        RxBus.get().post("refresh", new WorkDraft("pay_vip_success"));//刷新各种数据

                        VipManager.getInstance(requireActivity()).fetchRights("payVip", null);
                        showToast("补给已到账");
                    } else {
                        dismissLoadingDialog();
                        showToast("支付未完成，如已付款请稍后查看");
                    }
                } catch (JSONException e) {
                    // 解析失败时3秒后重新查询
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryPayResult();
                        }
                    }, 3000L);
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Creates the refill order (type "1") on the server, then starts MiCommplatform payment for
     * it.
     */
    private void createPayOrder(int payMethod, String fee, boolean discountApplied) {
        // Set before the request so repeat taps are blocked during the round trip.
        paymentInProgress=true;
        String type = "1"; //1 : 充值补给包
        HashMap params = new HashMap();
        params.put("type", type);
        // Fee and original price are sent through the "#.##" pattern. originalPrice is read from
        // the field, not from a parameter.
        params.put("fee", Utils.setFormat("#.##", "" + fee));
        params.put("originPrice", Utils.setFormat("#.##", "" + originalPrice));
        params.put("neednotifyadd", "1");
        params.put("productName", productName);
        ApiRequest.requestBaseTrans(requireActivity(), "1127", new Gson().toJson(params), new ResultCallback() {
            @Override
            public void onFailed(String errorMsg) {
                paymentInProgress = false;
            }

            @Override
            public void onSuccess(String data) {
                // 重新封装充值JSON提请充值
                try {
                    LogUtils.log("dddd=" + Thread.currentThread().getName());

                    JSONObject json = new JSONObject(data);
                    // Saved for queryPayResult, which polls by this order number.
                    outTradeNo = json.getString("out_trade_no");// 商户订单号

                    AnalyticsTracker.getInstance().initSdk(requireActivity(), fee,
                            outTradeNo, productName);

                    // The product name is used as the product code. Quantity is 1 and the server
                    // order number is the order id.
                    MiBuyInfo payInfo = new MiBuyInfo();
                    payInfo.setProductCode(productName);
                    payInfo.setQuantity(1);
                    payInfo.setCpOrderId(outTradeNo);

                    // payMethod 1 uses the "WXWAP" channel. Any other value uses "ALIPAY".
                    if (payMethod == 1) {
                        launchMiPay(payInfo, "WXWAP");
                    } else {
                        launchMiPay(payInfo, "ALIPAY");
                    }
                } catch (Exception e) {
                    // Any parse or setup error clears the flag so the user can try again.
                    paymentInProgress = false;
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Set by selectProduct or applyDefaultProduct and read by both payment paths. The prices are
     * decimal strings.
     */
    String productName;
    String payPrice;
    String originalPrice;//没有优惠价
    /**
     * Passes this fragment as the listener, so the payment result comes back through
     * finishPayProcess. Exceptions are only printed.
     */
    private void launchMiPay(MiBuyInfo payInfo, String channel) {
        try {
            MiCommplatform.getInstance().miUniPay(requireActivity(), payInfo,
                    VipCenterRefuelingBagFragment.this, channel, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Written by createPayOrder and read by queryPayResult.
     */
    String outTradeNo;
    /**
     * Fixed to "0" in initView and subtracted from the first product's price in selectProduct.
     */
    String discountAmount;
    @Override
    public void finishPayProcess(int i, @Nullable String s) {
        // Cleared for every result code, before the switch, so a new payment can start.
        paymentInProgress=false;//支付结束
        switch (i) {
            case -1001:
                showToast("点太快了,请休息一下!");
                break;
            case -4000:
                showToast("支付失败!");
                break;
            case -4002:
                showToast("参数错误!");
                break;
            case -4005:
                showToast("已取消补给补充");
                break;
            case -4006:
                // -4006 is the only code that polls the server. Codes not listed here show no
                // message.
                showLoadingDialog("查询支付结果中，请稍等");
                queryPayResult();
                break;
        }
    }
}
