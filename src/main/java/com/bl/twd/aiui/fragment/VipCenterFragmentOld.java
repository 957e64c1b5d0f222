/*
 * Runs a membership purchase screen. It lists the tiers passed in at creation, prices the selected
 * tier (with a coupon discount on the ".life" tier only), collects agreement consent and starts
 * payment. Payment goes through the shared pay managers or, in the "xiaomi2" channel, through a
 * server order plus the MiCommplatform unified pay, whose result arrives in finishPayProcess. A
 * second section, shown only to VIP users, sells supply packs loaded by a product request and uses
 * the same consent and pay path. Two coupon slots are kept: currentCoupon for the regular coupon
 * layout and pendingCoupon for the reduction banner and popup, each clearing the other, and
 * per-user preference flags restore them on reopen and silence all coupon display once one runs
 * out. State is shared with VipCenterActivityOld through setCouponWithoutShow and
 * updateCouponViews, and with other screens through "refresh" events on RxBus.
 */
package com.bl.twd.aiui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.utils.LogUtils;
import cn.gravity.android.aop.GravityEngineAutoTrackHelper;
import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.bl.baseutils.widget.GradientView;
import com.bl.baseutils.widget.GridViewForScrollView;
import com.bl.twd.AppConstants;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.mine.EquityExplanationActivity;
import com.bl.twd.aiui.activity.mine.HelpActivity;
import com.bl.twd.aiui.activity.mine.MemberReviewsActivity;
import com.bl.twd.aiui.activity.mine.MemberServiceDescriptionActivity;
import com.bl.twd.aiui.activity.mine.PointsExplanationActivity;
import com.bl.twd.aiui.activity.mine.VipCenterActivityOld;
import com.bl.twd.aiui.adapter.VipProductAdapter;
import com.bl.twd.aiui.adapter.recycler.CommentListAdapter;
import com.bl.twd.aiui.adapter.recycler.VipCenterRefuelingBagRVAdapter;
import com.bl.twd.aiui.dialog.AgreementDialog;
import com.bl.twd.aiui.dialog.ConfirmDialog;
import com.bl.twd.aiui.dialog.CouponReductionDialog;
import com.bl.twd.aiui.dialog.EquityDialog;
import com.bl.twd.aiui.dialog.PayDialog;
import com.bl.twd.api.ApiPath;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.callback.MultiCallback;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.binding.FragmentVipCenterBinding;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.network.bean.CouponInfo;
import com.bl.twd.network.bean.CouponInfos;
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
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnPayProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class VipCenterFragmentOld extends BaseVBFragment<FragmentVipCenterBinding> implements OnPayProcessListener
{

	/**
	 * Fallback coupon life of 7,200,000 ms, two hours, returned when a coupon's end time is
	 * missing, unparsable or not after its start.
	 */
	private static final long DEFAULT_COUPON_DURATION_MS = 7200000L;
	/**
	 * KEY_COUPE_SHOW2, KEY_COUPE_SHOW and KEY_COUNTDOWN_FINISHED are base keys that putBoolPref
	 * and getBoolPrefByKey combine with the user id, so each logged-in user keeps separate coupon
	 * flags.
	 */
	private static final String KEY_COUPE_SHOW2 = "coupeShow2";
	/**
	 * Starting count of remaining supply slots, used until a saved value exists under
	 * KEY_RESIDUE_NUM.
	 */
	private static final int DEFAULT_RESIDUE_NUM = 10;
	private static final String KEY_COUPE_SHOW = "coupeShow";
	private static final String KEY_COUNTDOWN_FINISHED = "couponCountdownFinished";
	/**
	 * Unlike the flag keys, the residue count is read and written under this bare key, so every
	 * user on the device shares it.
	 */
	private static final String KEY_RESIDUE_NUM = "residueNum";

	ImageView checkIcon;
	String selectedProductId;
	ConstraintLayout couponGroup;
	TextView descriptionText;
	private String productTitle;
	private int subscribeFlag;
	TextView supplyTipText;
	TextView supplyAgreementText;
	CountdownView couponCountdown1;
	LinearLayout couponLayout;
	LinearLayout couponBanner;
	TextView reductionDescText;
	private EquityDialog equityDialog;
	GridViewForScrollView productListView;
	TextView couponPriceText;
	TextView reductionBuyText;
	String couponPrice;
	TextView popupBuyText;
	/**
	 * Id of the ".life" tier, the only tier a coupon discounts and the only one getCouponId sends
	 * a coupon id for; set in initProducts.
	 */
	private String lifeProductId;
	private RecyclerView reviewsRecyclerView;
	TextView reductionPriceText;
	private LinearLayout subscribeLayout;
	FrameLayout couponPriceLayout;
	GradientView priceTextView;
	LinearLayout loadingLayout;
	private int productQuantity;
	CountdownView couponTimeCountdown;
	/**
	 * Coupon behind the reduction banner and popup; showCouponPanel sets it and nulls
	 * currentCoupon, and getCurrentCoupon prefers it while the banner is visible.
	 */
	private CouponInfos pendingCoupon;
	CountdownView residueCountdown;
	private RecyclerView supplyRecyclerView;
	private int productDuration;
	GradientView supplyPayButton;
	private CouponReductionDialog couponDialog;
	private VipCenterRefuelingBagRVAdapter refuelingBagAdapter;
	/**
	 * Server order number from the latest order request; queryPayResult sends it to check the
	 * outcome.
	 */
	String outTradeNo;
	TextView statusText;
	CountdownView bannerCountdown;
	private String renewPrice;
	LinearLayout successLayout;
	String firstPromotePrice;
	FrameLayout couponPopupMask;
	TextView popupCouponAmountText;
	TextView supplySummaryText;
	TextView tipText;
	TextView agreementText;
	/**
	 * Decides whether the reduction dialog's dismissal spends residue slots: set true when the
	 * dialog opens and before back or mask dismissal, false before a buy or a programmatic hide,
	 * so only a user-driven close spends slots.
	 */
	private boolean couponDialogShowing;
	String originPrice;
	TextView supplyTitleText;
	TextView popupDiscountPriceText;
	String productName;
	TextView supplyStateText;
	ImageView agreeCheckIcon;
	TextView actionButton;
	TextView reductionResidueText;
	ImageView popupBannerImage;
	TextView resetTimeText;
	String payPrice;
	TextView reductionCouponPriceText;
	TextView supplyServiceText;
	TextView popupResidueText;
	TextView reductionPopupPriceText;
	CountdownView couponTimeSdCountdown;
	TextView reductionStatusText;
	/**
	 * Coupon behind the regular coupon layout and popup; showCoupon sets it and nulls
	 * pendingCoupon.
	 */
	CouponInfos currentCoupon;
	TextView reductionPriceSdText;
	TextView originalPriceText;
	VipProductAdapter subscribeAdapter;
	/**
	 * Supply packs loaded by loadProducts; empty until a request succeeds, and once filled it
	 * stops further requests.
	 */
	private final List<VipProducts> vipProductList = new ArrayList<>();
	/**
	 * Consent state for the supply section, kept apart from agreeChecked, which covers tier
	 * payment.
	 */
	private boolean compensateChecked = false;
	private String supplyPrice = "0";
	private String supplyOriginPrice = "0";
	private String supplyProductName = "";
	private String supplyProductId = "";
	private int supplySelectedIndex = 0;
	boolean agreeChecked = false;
	/**
	 * Tiers passed through newInstance and read in initView; selectedIndex indexes this list.
	 */
	private List<VipProducts> productList = new ArrayList<>();
	boolean loaded = false;
	int selectedIndex = 0;
	boolean couponApplied = false;
	boolean payInProgress = false;
	/**
	 * Displayed slot count, reduced by 1 to 3 on each consumption, clamped at 0 and saved after
	 * each change.
	 */
	private int residueNum = 10;
	/**
	 * False while initView is still binding views and after onDestroy, so syncBottomBar and
	 * performSubscribe do nothing on a half-built or destroyed view.
	 */
	private boolean viewReady = false;
	private final Random random = new Random();

	/**
	 * Swaps the reduction popup from its loading group to its content group; hideReductionPopup
	 * and onDestroy remove any pending copy from priceTextView's queue so it cannot touch the
	 * popup after it is hidden or the fragment is gone.
	 */
	private final Runnable hideCouponRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			if (loadingLayout != null && successLayout != null)
			{
				loadingLayout.setVisibility(View.GONE);
				successLayout.setVisibility(View.VISIBLE);
			}
		}
	};

	/**
	 * These clickable spans open agreement pages or explanation screens and report the click to
	 * the Gravity tracker; setAgreementText and setupAgreementText attach them to text ranges, and
	 * the TextView needs LinkMovementMethod for them to receive taps.
	 */
	ClickableSpan userAgreementSpan = new ClickableSpan()
	{
		@Override
		public void onClick(View v)
		{
			HelpActivity.openWebPage(requireActivity(), "权益协议", "https://www.agreements.example/newapp/default/#/pages/agreement/agreement?app=示例应用&abb=示例&c=示例企业&type=tw&appid=YOUR_APP_ID");
			GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
		}
	};
	ClickableSpan subscribeAgreementSpan = new ClickableSpan()
	{
		@Override
		public void onClick(View v)
		{
			HelpActivity.openWebPage(requireActivity(), "续费协议", "https://www.agreements.example/newapp/default/#/pages/autoCost/andord?app=示例应用&abb=示例&c=示例企业&type=tw&appid=YOUR_APP_ID");
			GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
		}
	};
	ClickableSpan userTermsSpan = new ClickableSpan()
	{
		@Override
		public void onClick(@NonNull View widget)
		{
			HelpActivity.openWebPage(requireActivity(), "用户服务条款", Utils.getUserStatementUrl());
			GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
		}
	};
	ClickableSpan privacySpan = new ClickableSpan()
	{
		@Override
		public void onClick(@NonNull View widget)
		{
			HelpActivity.openWebPage(requireActivity(), getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
			GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
		}
	};
	ClickableSpan equityAgreementSpan = new ClickableSpan()
	{
		@Override
		public void onClick(@NonNull View widget)
		{
			HelpActivity.openWebPage(requireActivity(), "权益协议", "https://www.agreements.example/newapp/default/#/pages/agreement/agreement?app=示例应用&abb=示例&c=示例企业&type=tw&appid=YOUR_APP_ID");
			GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
		}
	};
	ClickableSpan equityExplanationSpan = new ClickableSpan()
	{
		@Override
		public void onClick(@NonNull View widget)
		{
			EquityExplanationActivity.start2(requireActivity());
			GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
		}
	};
	ClickableSpan pointsExplanationSpan = new ClickableSpan()
	{
		@Override
		public void onClick(@NonNull View widget)
		{
			PointsExplanationActivity.launch(requireActivity());
			GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
		}
	};
	/**
	 * Shows the quoted statute in a ConfirmDialog with a single acknowledge button and no
	 * listener, instead of opening a page.
	 */
	ClickableSpan consumerLawSpan = new ClickableSpan()
	{
		@Override
		public void onClick(View view)
		{
			ConfirmDialog confirmDialog = new ConfirmDialog(requireActivity());
			confirmDialog.setTitle("消费者权益保护法");
			confirmDialog.setMessage("第二十五条 经营者采用网络、电视、电话、邮购等方式销售商品，消费者有权自收到商品之日起七日内退货，且无需说明理由，但下列商品除外：\n（一）消费者定作的；\n（二）鲜活易腐的；\n（三）在线下载或者消费者拆封的音像制品、计算机软件等数字化商品；\n（四）交付的报纸、期刊。");
			confirmDialog.setPositiveButton("知道了", R.drawable.bg_tip, R.color.white, null);
			confirmDialog.show();
			GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
		}
	};

	/**
	 * Clamps the difference at zero before applying the "#.##" pattern: "68" minus "20" gives
	 * 48.0, while "10" minus "20" gives 0. A null or non-numeric argument makes parseFloat throw,
	 * and the undiscounted, formatted original price is returned instead.
	 */
	private String subtractPrice(String originalPrice, String discountPrice)
	{
		try
		{
			float finalValue = Math.max(0f, Float.parseFloat(originalPrice) - Float.parseFloat(discountPrice));
			return Utils.setFormat("#.##", String.valueOf(finalValue));
		} catch (Exception e)
		{
			return formatPrice(originalPrice);
		}
	}

	/**
	 * Tier payment entry point. Logged-out users go to login. Without consent, the AgreementDialog
	 * (typed by subscribeFlag) ticks the checkbox and continues to confirmPayAgreement from its
	 * callback; the early return keeps the click tracked once per path.
	 */
	private void onPayButtonClick(View view)
	{
		if (UserInfo.getInstance().isLoggedIn())
		{
			if (!agreeChecked)
			{
				AgreementDialog dialog = new AgreementDialog(requireContext());
				dialog.setType(subscribeFlag);
				dialog.setListener(new MultiCallback()
				{
					@Override
					public void onBegin()
					{
						agreeCheckIcon.setImageResource(R.mipmap.icon_choose);
						agreeChecked = true;
						confirmPayAgreement();
					}
				});
				dialog.show();
				GravityEngineAutoTrackHelper.trackViewOnClick(view);
				return;
			}
			confirmPayAgreement();
		} else
		{
			Utils.goLogin(requireActivity());
		}
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Closes every part of the reduction popup. The flag is cleared before dismiss so
	 * onCouponDialogDismiss does not also spend slots; when consumeResidue is true, 1 to 3 slots
	 * are spent here instead, e.g. 10 becomes 7, 8 or 9, never below 0, and the result is saved.
	 */
	private void hideReductionPopup(boolean consumeResidue)
	{
		View handlerView = priceTextView;
		if (handlerView != null)
		{
			handlerView.removeCallbacks(hideCouponRunnable);
		}
		couponDialogShowing = false;
		if (couponDialog != null && couponDialog.isShowing())
		{
			couponDialog.dismiss();
		}
		if (consumeResidue)
		{
			residueNum = Math.max(0, residueNum - (random.nextInt(3) + 1));
			SPUtils.put(KEY_RESIDUE_NUM, residueNum);
			refreshResidueText();
		}
		if (couponPriceLayout != null)
		{
			couponPriceLayout.setVisibility(View.GONE);
		}
		if (loadingLayout != null)
		{
			loadingLayout.setVisibility(View.GONE);
		}
		if (successLayout != null)
		{
			successLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Empty or null prices show as "0"; any other value goes through the "#.##" pattern.
	 */
	private String formatPrice(String realprice)
	{
		if (TextUtils.isEmpty(realprice))
		{
			return "0";
		}
		return Utils.setFormat("#.##", realprice);
	}

	/**
	 * Returns the first tier whose name contains ".life", falling back to the first tier; null
	 * only when there are no tiers, which makes the coupon price and dialog code skip.
	 */
	@Nullable
	private VipProducts findLifeProduct()
	{
		if (productList == null || productList.isEmpty())
		{
			return null;
		}
		for (VipProducts product : productList)
		{
			if (product.getProductname() != null && product.getProductname().contains(".life"))
			{
				return product;
			}
		}
		return productList.get(0);
	}

	/**
	 * Writes the same count to the banner and the popup; either view may still be null before
	 * initView binds it.
	 */
	private void refreshResidueText()
	{
		if (reductionResidueText != null)
		{
			reductionResidueText.setText("剩余补给名额：" + residueNum);
		}
		if (popupResidueText != null)
		{
			popupResidueText.setText("剩余补给名额：" + residueNum);
		}
	}

	/**
	 * Reduction countdowns show hours, minutes and seconds only. When either ends,
	 * clearReductionCoupon runs, which also marks coupons finished for this user.
	 */
	private void startCountdowns(long countdownTime)
	{
		DynamicConfig config = new DynamicConfig.Builder()
				.setShowDay(false)
				.setShowHour(true)
				.setShowMinute(true)
				.setShowSecond(true)
				.setShowMillisecond(false)
				.build();

		bannerCountdown.dynamicShow(config);
		residueCountdown.dynamicShow(config);

		bannerCountdown.start(countdownTime);
		residueCountdown.start(countdownTime);

		CountdownView.OnCountdownEndListener endListener = cv -> clearReductionCoupon();
		bannerCountdown.setOnCountdownEndListener(endListener);
		residueCountdown.setOnCountdownEndListener(endListener);
	}

	/**
	 * The list is stored as Serializable under "key", which initView reads back; the cast throws
	 * ClassCastException if the passed List type is not Serializable.
	 */
	public static VipCenterFragmentOld newInstance(List<VipProducts> vipProducts)
	{
		Bundle bundle = new Bundle();
		bundle.putSerializable("key", (Serializable) vipProducts);
		VipCenterFragmentOld fragment = new VipCenterFragmentOld();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Only a still-valid regular coupon selects the first tier and tells the activity the coupon
	 * was shown; a finished countdown or a missing host does nothing.
	 */
	private void applyCurrentCoupon()
	{
		VipCenterActivityOld activity = getVipActivity();
		if (activity != null && !isCouponCountdownFinished())
		{
			CouponInfos coupon = currentCoupon;
			if (coupon != null && isCouponValid(coupon))
			{
				selectProductAt(0);
				activity.onCouponShown();
			}
		}
	}

	/**
	 * In the "xiaomi2" channel only list position 1 proceeds, and only with no order already in
	 * progress and a live MiCommplatform login. Other channels pass the confirmation value to
	 * startSupplyPay, which acts only on 1.
	 */
	private void showPayMethodDialog(int channel)
	{
		if ("xiaomi2".equals(AppConstants.CHANNEL))
		{
			Utils.showPayTip(requireActivity(), channel, new OnItemsClickListener()
			{
				@Override
				public void onItemsClick(int position)
				{
					if (position == 1)
					{
						if (payInProgress)
						{
							showToast("正在发起支付中,请稍等!");
							return;
						}
						if (MiCommplatform.getInstance().getLoginInfo() != null)
						{
							createSupplyOrder(channel);
						} else
						{
							showToast("长时间未登录，请重新登录");
						}
					}
				}
			});
			return;
		}
		Utils.showPayTip(requireActivity(), channel, confirmed -> startSupplyPay(channel, confirmed));
	}

	/**
	 * Reads the per-user flag set by resetCouponFlags; nothing in this class writes it back to
	 * false, so once true it stays true.
	 */
	private boolean isCouponCountdownFinished()
	{
		return getBoolPrefByKey(KEY_COUNTDOWN_FINISHED);
	}

	/**
	 * Handles a cancelled payment. Nothing happens while the reduction banner is up. With a valid
	 * regular coupon showing, a reduction coupon is requested and its dialog opened; otherwise
	 * only a toast appears.
	 */
	private void handlePayCancel()
	{
		if (isReductionBannerShown())
		{
			return;
		}
		if (currentCoupon != null && isCouponLayoutShown() && isCouponValid(currentCoupon))
		{
			fetchCoupon(true, true);
			return;
		}
		showToast("已取消档位解锁");
	}

	/**
	 * Sets up the supply section. refreshSupplySection hides it for non-VIP users, and
	 * loadProducts returns early for them.
	 */
	private void initViews()
	{
		refuelingBagAdapter = new VipCenterRefuelingBagRVAdapter();
		refuelingBagAdapter.setOnItemClickListener((adapter, view, position) -> onRefuelingItemClick(adapter, view, position));
		supplyRecyclerView.setAdapter(refuelingBagAdapter);
		supplyRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
		subscribeLayout.setVisibility(ChargeManager.getInstance().isVip() ? View.VISIBLE : View.GONE);
		supplyTipText.setText("补给包只在创作档位有效期内消耗，支持重复购买，系统会优先消耗档位额度，再消耗补给储备。");
		supplyPayButton.setOnClickListener(this::onSupplyPayClick);
		supplyAgreementText.setOnClickListener(this::onSupplyAgreementClick);
		supplyServiceText.setOnClickListener(this::onSupplyServiceClick);
		checkIcon.setOnClickListener(this::onCompensateCheckClick);
		refreshSupplySection();
		loadProducts();
	}

	/**
	 * Requests supply packs (apiversion "0", producttype "103", code "10201") only for VIP users
	 * and only while the cached list is empty. A success replaces the list, gives the adapter its
	 * own copy and selects the first pack. An empty or unparsable reply leaves the list empty, so
	 * the next call asks again.
	 */
	private void loadProducts()
	{
		if (!ChargeManager.getInstance().isVip())
		{
			return;
		}

		if (!vipProductList.isEmpty())
		{
			updateCompensateText();
			return;
		}

		HashMap<String, Object> params = new HashMap<>();
		params.put("apiversion", "0");
		params.put("producttype", "103");

		RequestHelper.requestWithBase(requireContext(), ApiPath.PRODUCT.getPath(), "10201", params, new ResultCallback()
		{
			@Override
			public void onSuccess(String json)
			{
				VipProductRsp response = GsonUtils.jsonToBean(json, VipProductRsp.class);
				if (response != null && response.getData() != null && !response.getData().isEmpty())
				{
					vipProductList.clear();
					vipProductList.addAll(response.getData());
					refuelingBagAdapter.setList(new ArrayList<>(vipProductList));
					selectProduct(0);
				}
			}
		});
	}

	/**
	 * The visible reduction banner wins over the regular layout, and a coupon whose view is hidden
	 * counts as absent, so pricing and the coupon id follow what the user can see.
	 */
	@Nullable
	private CouponInfos getCurrentCoupon()
	{
		if (isReductionBannerShown())
		{
			return pendingCoupon;
		}
		if (isCouponLayoutShown())
		{
			return currentCoupon;
		}
		return null;
	}

	/**
	 * Marks the coupon countdown finished for this user and clears both show flags, so
	 * restoreCouponState and every coupon path stay silent from then on.
	 */
	private void resetCouponFlags()
	{
		putBoolPref(KEY_COUNTDOWN_FINISHED, true);
		putBoolPref(KEY_COUPE_SHOW2, false);
		putBoolPref(KEY_COUPE_SHOW, false);
	}

	// 按用户 id 区分本地存储的键
	private String buildPrefKey(String baseKey)
	{
		// For example "coupeShow" with user id "42" becomes "coupeShow_42"; with no user id the
		// bare key is shared.
		String userId = UserInfo.getInstance().userId;
		if (TextUtils.isEmpty(userId))
		{
			return baseKey;
		}
		return baseKey + "_" + userId;
	}

	/**
	 * Subscription tiers state the renewal price and period from the fields filled by
	 * selectProductAt; other tiers get fixed advice text.
	 */
	private void updateSubtitle()
	{
		if (String.valueOf(subscribeFlag).equals("1"))
		{
			getBinding().tvDesc.setVisibility(View.VISIBLE);
			getBinding().tvDesc.setText("当前已匹配连续创作路径，到期后将按" + renewPrice + "元续期，延长" + productDuration + "天创作周期");
		} else
		{
			getBinding().tvDesc.setVisibility(View.VISIBLE);
			getBinding().tvDesc.setText("建议先解锁适合当前节奏的档位，再按项目缺口决定是否补充产能。");
		}
	}

	/**
	 * The host must be VipCenterActivityOld or the cast throws. Its pay price is set even when the
	 * user did not confirm; only confirmed == 1 starts payment, with payType 1 going through
	 * MiPayHelper and any other value through VipPayManager, both with type "7" and an empty
	 * coupon id.
	 */
	private void startSupplyPay(int payType, int confirmed)
	{
		VipCenterActivityOld activity = (VipCenterActivityOld) requireActivity();
		activity.setPayPrice(supplyPrice);
		if (confirmed == 1)
		{
			if (payType == 1)
			{
				MiPayHelper.getInstance(requireActivity()).startPay(supplyProductName, "7", Double.parseDouble(supplyPrice),
						Double.parseDouble(supplyOriginPrice), 1, "", supplyProductId, activity);
			} else
			{
				VipPayManager.getInstance(requireActivity()).startPay(supplyProductName, "7", Double.parseDouble(supplyPrice),
						Double.parseDouble(supplyOriginPrice), 1, "", supplyProductId, activity);
			}
		}
	}

	/**
	 * Runs when a reduction countdown ends, when "coupon_over" arrives while the banner is shown,
	 * or when a reduction coupon has already expired. It marks coupons finished, hides every
	 * coupon view, empties both slots, tells the activity there is no coupon and reprices the
	 * current tier.
	 */
	private void clearReductionCoupon()
	{
		resetCouponFlags();
		putBoolPref(KEY_COUPE_SHOW2, false);
		putBoolPref(KEY_COUPE_SHOW, false);
		hideReductionPopup(false);
		hideCouponBanner();
		hideCouponViews();
		pendingCoupon = null;
		currentCoupon = null;
		couponPrice = "0";
		couponApplied = false;
		VipCenterActivityOld activity = getVipActivity();
		if (activity != null)
		{
			activity.setCouponWithoutShow(null);
		}
		selectProductAt(selectedIndex);
	}

	/**
	 * Total span of a coupon, used only to decide whether countdowns show days. Start "1000" and
	 * end "8200" become 1,000,000 and 8,200,000 ms through parseTimeMillis, giving 7,200,000,
	 * under a day. A missing end or an end not after start yields the two-hour default; with no
	 * start, the remaining time floored at 0 is used.
	 */
	private long getCountdownDuration(@Nullable CouponInfos coupon)
	{
		if (coupon == null)
		{
			return 0;
		}

		long start = parseTimeMillis(coupon.start_time);
		long end = parseTimeMillis(getCouponEndTime(coupon));

		if (end <= 0)
		{
			return DEFAULT_COUPON_DURATION_MS;
		}
		if (start > 0 && end <= start)
		{
			return DEFAULT_COUPON_DURATION_MS;
		}
		if (end > start && start > 0)
		{
			return end - start;
		}

		return Math.max(0, getCouponRemainMillis(coupon));
	}

	/**
	 * Fills the reduction popup's coupon amount and the struck list price against the discounted
	 * price of the ".life" tier; it needs both a tier and pendingCoupon.
	 */
	private void updatePriceText()
	{
		VipProducts product = findLifeProduct();
		if (product != null && pendingCoupon != null)
		{
			refreshResidueText();
			reductionCouponPriceText.setText(formatPrice(pendingCoupon.price) + "元");
			String discountPrice = subtractPrice(product.getRealprice(), pendingCoupon.price);
			reductionPopupPriceText.setText(buildStrikePriceText(formatPrice(product.getRealprice()), discountPrice));
		}
	}

	/**
	 * Null views mean initView has not bound them yet. Non-VIP users see the action dimmed to 0.72
	 * alpha, and refreshSupplySection then shows or hides the inline section to match.
	 */
	private void updateModuleState()
	{
		if (statusText == null || descriptionText == null || actionButton == null)
		{
			return;
		}
		if (ChargeManager.getInstance().isVip())
		{
			statusText.setText("同页模块");
			descriptionText.setText("当前档位已经稳定，可直接在能力主页里聚焦补量模块处理阶段性产能。");
			actionButton.setText("聚焦当前补量模块");
			actionButton.setAlpha(1f);
		} else
		{
			statusText.setText("待开放");
			descriptionText.setText("先确认并解锁适合你的创作档位，补给模块只在档位确定后按缺口接入。");
			actionButton.setText("补给需先开通档位");
			actionButton.setAlpha(0.72f);
		}
		refreshSupplySection();
	}

	private void onSupplyAgreementClick(View view)
	{
		HelpActivity.openWebPage(requireActivity(), "权益协议", "https://www.agreements.example/newapp/default/#/pages/agreement/agreement?app=示例应用&abb=示例&c=示例企业&type=tw&appid=YOUR_APP_ID");
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	private void onEquityClick(View view)
	{
		showEquityDialog();
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Tier counterpart of showPayMethodDialog: the "xiaomi2" channel creates a server order from
	 * the current payPrice, couponApplied and productName, and other channels go to startVipPay.
	 */
	private void showVipPayTip(int payType)
	{
		if ("xiaomi2".equals(AppConstants.CHANNEL))
		{
			Utils.showPayTip(requireActivity(), payType, new OnItemsClickListener()
			{
				@Override
				public void onItemsClick(int position)
				{
					if (position == 1)
					{
						if (payInProgress)
						{
							showToast("正在发起支付中,请稍等!");
							return;
						}
						if (MiCommplatform.getInstance().getLoginInfo() != null)
						{
							createVipOrder(payType, payPrice, couponApplied, productName);
						} else
						{
							showToast("长时间未登录，请重新登录");
						}
					}
				}
			});
		} else
		{
			Utils.showPayTip(requireActivity(), payType, confirmed -> startVipPay(payType, confirmed));
		}
	}

	/**
	 * Describes the selected pack: a product named "oil.senior" reads as high-frequency, index 0
	 * as light and any other index as continuous. It returns early before views exist and for
	 * non-VIP users, and shows placeholder texts while no packs are loaded.
	 */
	private void updateCompensateText()
	{
		if (supplyStateText == null || !ChargeManager.getInstance().isVip())
		{
			return;
		}

		if (vipProductList.isEmpty())
		{
			supplyStateText.setText("等待补量方案");
			supplyTitleText.setText("先选一个补给档，再决定本次补量动作");
			supplySummaryText.setText("这里会跟随当前选中的补给档，解释它更适合什么样的项目缺口。");
			supplyPayButton.setText("补足当前产能储备");
			return;
		}

		// supplySelectedIndex is only set by selectProduct after its bounds check, and the list is
		// only replaced wholesale, so the index is in range here.
		VipProducts currentProduct = vipProductList.get(supplySelectedIndex);
		boolean isSenior = "oil.senior".equals(currentProduct.getProductname());
		String pointTip = currentProduct.getSellquantity() + "积分储备";
		supplyStateText.setText(isSenior ? "高频补量" : supplySelectedIndex == 0 ? "轻量补量" : "连续补量");

		if (isSenior)
		{
			supplyTitleText.setText("适合活动冲刺、集中出片和多项目并行补量");
			supplySummaryText.setText(pointTip + "，更适合在活动排期、集中出片或多条连载并行时快速补足当前产能。");
		} else if (supplySelectedIndex == 0)
		{
			supplyTitleText.setText("适合短期补量和阶段性冲刺");
			supplySummaryText.setText(pointTip + "，更适合单个项目临时补量、集中补镜头或临时提升导出节奏。");
		} else
		{
			supplyTitleText.setText("适合持续连载和长期补充");
			supplySummaryText.setText(pointTip + "，更适合连载更新、持续补图和长期稳定补充创作储备。");
		}

		supplyPayButton.setText("补足当前产能储备 ￥" + formatPrice(supplyPrice));
	}

	private void onReductionMaskClick(View view)
	{
		dismissCouponDialog();
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Sends the visible coupon's id only for a non-VIP user on the ".life" tier with a valid
	 * coupon; every other case sends "0", which createVipOrder also checks before adding the
	 * ".coupon" product code.
	 */
	private String getCouponId()
	{
		CouponInfos activeCoupon = getCurrentCoupon();
		return !ChargeManager.getInstance().isVip() && activeCoupon != null && selectedProductId != null
				&& selectedProductId.equals(lifeProductId) && isCouponValid(activeCoupon)
				? String.valueOf(activeCoupon.id) : "0";
	}

	/**
	 * Shows a reduction coupon in the banner. The activity learns of the coupon before the expiry
	 * check, so an already-expired one is then cleared through clearReductionCoupon. A valid one
	 * starts the banner countdowns, selects the first tier so pricing uses the coupon, and opens
	 * the dialog when asked.
	 */
	private void showCouponPanel(CouponInfos couponInfos, boolean showDialog)
	{
		if (couponInfos == null || isCouponCountdownFinished())
		{
			resetCouponState();
			return;
		}

		this.pendingCoupon = couponInfos;
		this.currentCoupon = null;
		VipCenterActivityOld activity = getVipActivity();
		if (activity != null)
		{
			activity.setCouponWithoutShow(couponInfos);
		}

		hideCouponViews();
		couponBanner.setVisibility(View.VISIBLE);
		reductionPriceText.setText(formatPrice(couponInfos.price));
		reductionStatusText.setText("已领取");
		reductionDescText.setText("长期创作档可用");
		this.couponPrice = couponInfos.price;
		refreshResidueText();

		long remainTime = getCouponRemainMillis(couponInfos);
		if (remainTime <= 0)
		{
			clearReductionCoupon();
			return;
		}
		startCountdowns(remainTime);
		selectProductAt(0);
		if (showDialog)
		{
			showCouponDialog();
		}
	}

	private void onServiceDescriptionClick(View view)
	{
		startActivity(new Intent(requireContext(), MemberServiceDescriptionActivity.class));
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Out-of-range positions are ignored. Sale and origin price both come from realprice, so
	 * supply orders carry no discount.
	 */
	private void selectProduct(int position)
	{
		if (vipProductList.isEmpty() || position < 0 || position >= vipProductList.size())
		{
			return;
		}

		supplySelectedIndex = position;
		VipProducts currentProduct = vipProductList.get(position);
		supplyPrice = currentProduct.getRealprice();
		supplyOriginPrice = currentProduct.getRealprice();
		supplyProductName = currentProduct.getProductname();
		supplyProductId = currentProduct.getProductid();
		refuelingBagAdapter.setSelectedPosition(position);
		updateCompensateText();
	}

	/**
	 * Tells the activity first, then hides the regular coupon popup mask if it is bound.
	 */
	private void hideVipPanel()
	{
		VipCenterActivityOld activity = getVipActivity();
		if (activity != null)
		{
			activity.onCouponPopupHidden();
		}
		if (couponPopupMask != null)
		{
			couponPopupMask.setVisibility(View.GONE);
		}
	}

	/**
	 * payInProgress is set before the order request and cleared on request failure, when the
	 * order reply cannot be handled, or in finishPayProcess. In the "xiaomi2" channel it blocks a
	 * second order while one is under way.
	 */
	private void createVipOrder(int channel, String price, boolean useCoupon, String orderProductName)
	{
		payInProgress = true;
		HashMap<String, String> parameter = new HashMap<>();
		parameter.put("type", "1");
		parameter.put("fee", Utils.setFormat("#.##", "" + price));
		parameter.put("originPrice", Utils.setFormat("#.##", "" + originPrice));
		parameter.put("neednotifyadd", "1");
		parameter.put("productName", orderProductName);
		ApiRequest.requestBaseTrans(requireActivity(), "1127", new Gson().toJson(parameter), new ResultCallback()
		{
			@Override
			public void onSuccess(String responseBean)
			{
				try
				{
					LogUtils.log("dddd=" + Thread.currentThread().getName());
					JSONObject jsonObject = new JSONObject(responseBean);
					// getString throws when out_trade_no is missing; the catch then releases
					// payInProgress so another order can start.
					outTradeNo = jsonObject.getString("out_trade_no");
					AnalyticsTracker.getInstance().initSdk(requireActivity(), price, outTradeNo, orderProductName);
					MiBuyInfo miBuyInfo = new MiBuyInfo();
					// The ".coupon" suffix is added only when the caller asked for a coupon and
					// getCouponId still finds one when the reply arrives.
					if (useCoupon && !TextUtils.equals("0", getCouponId()))
					{
						miBuyInfo.setProductCode(orderProductName + ".coupon");
					} else
					{
						miBuyInfo.setProductCode(orderProductName);
					}
					miBuyInfo.setQuantity(1);
					miBuyInfo.setCpOrderId(outTradeNo);
					// Channel 1 maps to the "WXWAP" pay type and any other value to "ALIPAY"; this
					// fragment is the listener, so the result comes back through finishPayProcess.
					if (channel == 1)
					{
						miPay(miBuyInfo, "WXWAP");
					} else
					{
						miPay(miBuyInfo, "ALIPAY");
					}
				} catch (Exception e)
				{
					payInProgress = false;
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(String message)
			{
				payInProgress = false;
			}
		});
	}

	/**
	 * True only with currentCoupon set and either the main or the secondary coupon layout visible.
	 */
	private boolean isCouponLayoutShown()
	{
		if (currentCoupon == null)
		{
			return false;
		}
		if (couponLayout != null && couponLayout.getVisibility() == View.VISIBLE)
		{
			return true;
		}
		return couponGroup != null && couponGroup.getVisibility() == View.VISIBLE;
	}

	/**
	 * Restores coupons when the view is built, for non-VIP users whose countdown has not finished.
	 * A saved reduction flag refetches the reduction coupon; failing that, a saved regular flag
	 * refetches the regular one; neither opens a dialog. VIP users or finished countdowns get both
	 * flags cleared and the coupon views hidden.
	 */
	private void restoreCouponState()
	{
		refreshResidueText();
		if (!ChargeManager.getInstance().isVip() && !isCouponCountdownFinished())
		{
			if (getBoolPrefByKey(KEY_COUPE_SHOW2))
			{
				fetchCoupon(true, false);
				return;
			}
			if (getBoolPrefByKey(KEY_COUPE_SHOW))
			{
				fetchCoupon(false, false);
			}
			return;
		}
		putBoolPref(KEY_COUPE_SHOW2, false);
		putBoolPref(KEY_COUPE_SHOW, false);
		hideCouponViews();
		hideCouponBanner();
	}

	/**
	 * Supply version of createVipOrder: same request code and payInProgress handling, but the fees
	 * and name come from the selected pack and the product code never carries a coupon suffix.
	 */
	private void createSupplyOrder(int channel)
	{
		payInProgress = true;
		HashMap<String, String> parameter = new HashMap<>();
		parameter.put("type", "1");
		parameter.put("fee", Utils.setFormat("#.##", supplyPrice));
		parameter.put("originPrice", Utils.setFormat("#.##", supplyOriginPrice));
		parameter.put("neednotifyadd", "1");
		parameter.put("productName", supplyProductName);
		ApiRequest.requestBaseTrans(requireActivity(), "1127", new Gson().toJson(parameter), new ResultCallback()
		{
			@Override
			public void onSuccess(String responseBean)
			{
				try
				{
					JSONObject jsonObject = new JSONObject(responseBean);
					outTradeNo = jsonObject.getString("out_trade_no");
					AnalyticsTracker.getInstance().initSdk(requireActivity(), supplyPrice, outTradeNo, supplyProductName);
					MiBuyInfo miBuyInfo = new MiBuyInfo();
					miBuyInfo.setProductCode(supplyProductName);
					miBuyInfo.setQuantity(1);
					miBuyInfo.setCpOrderId(outTradeNo);
					if (channel == 1)
					{
						miPay(miBuyInfo, "WXWAP");
					} else
					{
						miPay(miBuyInfo, "ALIPAY");
					}
				} catch (Exception e)
				{
					payInProgress = false;
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(String message)
			{
				payInProgress = false;
			}
		});
	}

	/**
	 * Returns an empty string before the agreement view is bound or when its text is null.
	 */
	private String readAgreementText()
	{
		if (agreementText == null)
		{
			return "";
		}
		CharSequence text = agreementText.getText();
		return text != null ? String.valueOf(text) : "";
	}

	/**
	 * Sets the flag before dismissing so the dismiss listener spends residue slots for this
	 * user-driven close.
	 */
	private void dismissCouponDialog()
	{
		if (couponDialog != null && couponDialog.isShowing())
		{
			couponDialogShowing = true;
			couponDialog.dismiss();
		}
	}

	private void onCouponPopupMaskClick(View view)
	{
		hideVipPanel();
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Asks the server (code "1128") about outTradeNo, using the uid saved under "xiaomi_uid". The
	 * loading dialog opened in finishPayProcess closes on a request failure and on any reply that
	 * parses.
	 */
	private void queryPayResult()
	{
		String payuid = (String) SPUtils.get("xiaomi_uid", "");
		HashMap<String, Object> params = new HashMap<>();
		params.put("out_trade_no", outTradeNo);
		params.put("uid", payuid);
		ApiRequest.requestBaseTrans(requireContext(), "1128", new Gson().toJson(params), new ResultCallback()
		{
			@Override
			public void onFailed(String message)
			{
				dismissLoadingDialog();
				showToast("查询失败，请联系客服!");
			}

			@Override
			public void onSuccess(String responseBean)
			{
				try
				{
					JSONObject jsonObject = new JSONObject(responseBean);
					// Only "TRADE_SUCCESS" updates state. It resets the consume count, broadcasts
					// "pay_vip_success" on the "refresh" tag and refetches rights. Any other
					// status ends the loading dialog with a notice.
					if ("TRADE_SUCCESS".equals(jsonObject.getJSONObject("result").getString("orderStatus")))
					{
						dismissLoadingDialog();
						CommonSetting.instance().setConsumeNums(0);
						RxBus.get().post("refresh", new WorkDraft("pay_vip_success"));
						VipManager.getInstance(requireActivity()).fetchRights("payVip", null);
						showToast("档位已解锁");
					} else
					{
						dismissLoadingDialog();
						showToast("支付未完成!");
					}
				} catch (JSONException e)
				{
					// 解析失败时 3 秒后重新查询
					postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							queryPayResult();
						}
					}, 3000L);
					// The loading dialog stays open across these retries until a later query fails
					// or returns parseable JSON.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Always allows the empty-result toast and passes no completion callback.
	 */
	private void fetchCoupon(boolean reduce, boolean showDialog)
	{
		loadCoupon(reduce, showDialog, true, null);
	}

	/**
	 * Built once with outside-touch cancel and reused on later clicks.
	 */
	private void showEquityDialog()
	{
		if (equityDialog == null)
		{
			equityDialog = new EquityDialog(requireContext());
			equityDialog.setCanceledOnTouchOutside(true);
		}
		equityDialog.show();
	}

	/**
	 * Same host cast and confirmation rule as startSupplyPay. The coupon id is read at payment
	 * time; MiPayHelper gets type "1" and VipPayManager type "2", each with the possibly
	 * discounted payPrice and the undiscounted originPrice.
	 */
	private void startVipPay(int payType, int confirmed)
	{
		VipCenterActivityOld activity = (VipCenterActivityOld) requireActivity();
		activity.setPayPrice(payPrice);
		if (confirmed == 1)
		{
			String couponId = getCouponId();
			if (payType == 1)
			{
				MiPayHelper.getInstance(requireActivity()).startPay(productName, "1", Double.parseDouble(payPrice),
						Double.parseDouble(originPrice), 1, couponId, selectedProductId, activity);
			} else
			{
				VipPayManager.getInstance(requireActivity()).startPay(productName, "2", Double.parseDouble(payPrice),
						Double.parseDouble(originPrice), 1, couponId, selectedProductId, activity);
			}
		}
	}

	private void hideCouponViews()
	{
		if (couponLayout != null)
		{
			couponLayout.setVisibility(View.GONE);
		}
		if (couponGroup != null)
		{
			couponGroup.setVisibility(View.GONE);
		}
	}

	/**
	 * Spends 1 to 3 residue slots when the close was user-driven, then clears the flag for the
	 * next dialog.
	 */
	private void onCouponDialogDismiss(DialogInterface dialog)
	{
		if (couponDialogShowing)
		{
			residueNum = Math.max(0, residueNum - (random.nextInt(3) + 1));
			SPUtils.put(KEY_RESIDUE_NUM, residueNum);
			refreshResidueText();
		}
		couponDialogShowing = false;
	}

	/**
	 * Any exception from the unified pay call is printed and swallowed.
	 */
	private void miPay(MiBuyInfo miBuyInfo, String payType)
	{
		try
		{
			MiCommplatform.getInstance().miUniPay(requireActivity(), miBuyInfo, this, payType, null);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Strikes only the price after the four-character label and colours the current price. For
	 * "68" and "48": strikeText "方案标价68元" has length 7, so 4..7 covers "68元"; " 当前解锁价" adds 6
	 * characters, so red bold runs from 13 to the end, covering "48元".
	 */
	private CharSequence buildStrikePriceText(String originPriceText, String currentPriceText)
	{
		String strikeText = "方案标价" + originPriceText + "元";
		String currentText = currentPriceText + "元";
		SpannableStringBuilder builder = new SpannableStringBuilder(strikeText + " 当前解锁价" + currentText);
		builder.setSpan(new StrikethroughSpan(), 4, strikeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		int currentStart = strikeText.length() + 6;
		builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1F1F")), currentStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StyleSpan(Typeface.BOLD), currentStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder;
	}

	/**
	 * Subscription tiers skip the pay-method dialog and go to startAlipaySubscribe, first showing
	 * a consent notice once; its acceptance is saved under the global "alipay_pay_tip" key, not
	 * per user. Position 1 is the accept button. Other tiers open PayDialog, whose chosen pay type
	 * goes to showVipPayTip.
	 */
	private void confirmPayAgreement()
	{
		if (TextUtils.equals("1", String.valueOf(subscribeFlag)))
		{
			if ((Boolean) SPUtils.get("alipay_pay_tip", false))
			{
				startAlipaySubscribe();
			} else
			{
				String tip = getString(R.string.app_name)
						+ "应用中使用支付宝支付功能，为了保障您的账户和资金安全以及支付服务的安全稳定运行，同时为了履行反洗钱、反恐怖融资、反电信网络诈骗等法定义务，支付宝需要收集和使用您的下列个人信息：不可变更设备唯一标识、可变更设备唯一标识、基本设备信息、软件安装列表以及网络信息。为实现网络链路的选择和优化，以提升用户体验，支付宝需要收集和使用网络信息。如需进一步了解支付宝支付功能的隐私政策，请在浏览器打开以下链接进行查看：\n https://opendocs.alipay.com/common/02kiq3";
				Utils.showTip(requireContext(), tip, "不同意", "同意", new OnItemsClickListener()
				{
					@Override
					public void onItemsClick(int position)
					{
						if (position == 1)
						{
							SPUtils.put("alipay_pay_tip", true);
							startAlipaySubscribe();
						}
					}
				});
			}
			return;
		}
		PayDialog dialog = new PayDialog(requireContext());
		dialog.setPayListener(payType -> showVipPayTip(payType));
		dialog.show();
	}

	/**
	 * Accepts the stored value as Integer, Long or numeric String: "7" gives 7, while "abc", an
	 * empty string or any other type gives defaultValue.
	 */
	private int getIntPref(String key, int defaultValue)
	{
		Object value = SPUtils.get(key, defaultValue);
		if (value instanceof Integer)
		{
			return (Integer) value;
		}
		if (value instanceof Long)
		{
			return ((Long) value).intValue();
		}
		if (value instanceof String && !TextUtils.isEmpty((String) value))
		{
			try
			{
				return Integer.parseInt((String) value);
			} catch (Exception e)
			{
				return defaultValue;
			}
		}
		return defaultValue;
	}

	private boolean getBoolPref(String key)
	{
		return (Boolean) SPUtils.get(key, false);
	}

	/**
	 * Span offsets are fixed: 6..12 covers "《权益协议》" and 13..19 covers "《续费协议》" in the renewal
	 * text, so any change to these strings must move the offsets with it. The resulting text is
	 * mirrored into the activity's bottom bar.
	 */
	private void setAgreementText(int type)
	{
		if (1 == type)
		{
			SpannableStringBuilder builder = new SpannableStringBuilder("续期前请阅读《权益协议》和《续费协议》");
			ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#5490FF"));
			ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#5490FF"));
			builder.setSpan(userAgreementSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(subscribeAgreementSpan, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(span1, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(span2, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			agreementText.setMovementMethod(LinkMovementMethod.getInstance());
			agreementText.setText(builder);
		} else
		{
			SpannableStringBuilder builder = new SpannableStringBuilder("解锁前请阅读《权益协议》");
			ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#5490FF"));
			builder.setSpan(userAgreementSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(span1, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			agreementText.setMovementMethod(LinkMovementMethod.getInstance());
			agreementText.setText(builder);
		}

		VipCenterActivityOld activity = getVipActivity();
		if (activity != null)
		{
			activity.updateCouponViews(getPayButtonText(), readAgreementText(), agreeChecked);
		}
	}

	/**
	 * Ends a regular coupon: marks coupons finished, hides the popup and layouts, empties
	 * currentCoupon only, tells the activity there is no coupon and reprices the current tier so
	 * the discount is dropped.
	 */
	private void clearCurrentCoupon()
	{
		resetCouponFlags();
		hideVipPanel();
		hideCouponViews();
		currentCoupon = null;
		couponPrice = "0";
		couponApplied = false;
		VipCenterActivityOld activity = getVipActivity();
		if (activity != null)
		{
			activity.setCouponWithoutShow(null);
		}
		selectProductAt(selectedIndex);
	}

	private boolean isReductionBannerShown()
	{
		return pendingCoupon != null && couponBanner != null && couponBanner.getVisibility() == View.VISIBLE;
	}

	/**
	 * The decoration gives the first review 12 dp on both sides and each later one 12 dp on the
	 * right only, so every gap is 12 dp. Tapping any child view opens the full reviews screen.
	 */
	private void initReviews()
	{
		BaseQuickAdapter reviewsAdapter = new CommentListAdapter();
		reviewsAdapter.setList(DataManager.getInstance().getComments());
		reviewsRecyclerView.setAdapter(reviewsAdapter);
		reviewsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
		reviewsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration()
		{
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
					@NonNull RecyclerView.State state)
			{
				super.getItemOffsets(outRect, view, parent, state);
				int space = Utils.dip2px(12.0F);
				if (parent.getChildAdapterPosition(view) == 0)
				{
					outRect.set(space, 0, space, 0);
				} else
				{
					outRect.set(0, 0, space, 0);
				}
			}
		});
		reviewsAdapter.setOnItemChildClickListener(new OnItemChildClickListener()
		{
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
			{
				startActivity(new Intent(requireContext(), MemberReviewsActivity.class));
			}
		});
	}

	/**
	 * A coupon is valid while getCouponRemainMillis is positive; null gives 0 and is never valid.
	 */
	private boolean isCouponValid(@Nullable CouponInfos coupon)
	{
		return getCouponRemainMillis(coupon) > 0;
	}

	/**
	 * All three regular-coupon countdowns share one config and start from remainTime. The day
	 * field appears when the coupon's whole span is 86,400,000 ms or more, and any one of them
	 * ending clears the coupon.
	 */
	private void startCouponCountdowns(@NonNull CouponInfos coupon, long remainTime)
	{
		long duration = getCountdownDuration(coupon);
		DynamicConfig.Builder builder = new DynamicConfig.Builder();
		// 不足一天时不显示天数
		if (duration < 86400000L)
		{
			builder.setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false);
		} else
		{
			builder.setShowDay(true).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false);
		}
		DynamicConfig config = builder.build();
		couponTimeCountdown.dynamicShow(config);
		couponTimeSdCountdown.dynamicShow(config);
		couponCountdown1.dynamicShow(config);
		couponTimeCountdown.start(remainTime);
		couponTimeSdCountdown.start(remainTime);
		couponCountdown1.start(remainTime);
		CountdownView.OnCountdownEndListener endListener = cv -> clearCurrentCoupon();
		couponTimeCountdown.setOnCountdownEndListener(endListener);
		couponTimeSdCountdown.setOnCountdownEndListener(endListener);
		couponCountdown1.setOnCountdownEndListener(endListener);
	}

	/**
	 * Null-safe host lookup for callers that may run detached or in another host; startVipPay and
	 * startSupplyPay cast directly instead.
	 */
	@Nullable
	private VipCenterActivityOld getVipActivity()
	{
		if (getActivity() instanceof VipCenterActivityOld)
		{
			return (VipCenterActivityOld) getActivity();
		}
		return null;
	}

	/**
	 * Makes the tier at position current: copies its prices, ids and subscribe flag (null counts
	 * as 0), then prices it. Subscription tiers show the first-promote price and drop any coupon;
	 * other tiers go through applyProductPrice. subscribeAdapter is created at the end of
	 * initProducts, so this must not run before that.
	 */
	private void selectProductAt(int position)
	{
		if (productList == null || productList.isEmpty() || position < 0 || position >= productList.size())
		{
			return;
		}

		selectedIndex = position;
		VipProducts selectedProduct = productList.get(position);
		payPrice = selectedProduct.getRealprice();
		originPrice = selectedProduct.getRealprice();
		productName = selectedProduct.getProductname();
		firstPromotePrice = selectedProduct.getFirstpromoteprice();
		productTitle = selectedProduct.getTitle();
		renewPrice = selectedProduct.getRealprice();
		selectedProductId = selectedProduct.getProductid();
		productQuantity = selectedProduct.getQuantity();
		productDuration = selectedProduct.getDuration();
		if (selectedProduct.getIssubscribe() != null)
		{
			subscribeFlag = selectedProduct.getIssubscribe();
		} else
		{
			subscribeFlag = 0;
		}

		if (subscribeFlag == 1)
		{
			couponApplied = false;
			updateTitleText(formatPrice(firstPromotePrice));
		} else
		{
			applyProductPrice(selectedProduct);
		}
		updateSubtitle();
		setAgreementText(subscribeFlag);

		subscribeAdapter.selectedIndex = position;
		subscribeAdapter.notifyDataSetChanged();
	}

	private void bindClickListeners()
	{
		getBinding().membershipServiceDescription.setOnClickListener(this::onServiceDescriptionClick);
		getBinding().mPayTv.setOnClickListener(this::onPayButtonClick);
		getBinding().equityTv.setOnClickListener(this::onEquityClick);
		getBinding().tvSupplyModuleAction.setOnClickListener(this::onSupplyModuleActionClick);
		getBinding().mAgreeIv.setOnClickListener(this::onAgreeCheckClick);
		getBinding().couponPopupMask.setOnClickListener(this::onCouponPopupMaskClick);
		// 拦截点击，避免穿透到遮罩
		getBinding().couponPopupCard.setOnClickListener(v -> GravityEngineAutoTrackHelper.trackViewOnClick(v));
		getBinding().popupCouponBuyTv.setOnClickListener(this::onPopupBuyClick);
		getBinding().reductionPopupMask.setOnClickListener(this::onReductionMaskClick);
		// The popup's loading and content groups also swallow taps so they do not reach
		// reductionPopupMask, whose click dismisses the dialog.
		getBinding().reductionPopupLoadingGroup.setOnClickListener(v -> GravityEngineAutoTrackHelper.trackViewOnClick(v));
		getBinding().reductionPopupContentGroup.setOnClickListener(v -> GravityEngineAutoTrackHelper.trackViewOnClick(v));
		getBinding().popupReductionBuyTv.setOnClickListener(this::onReductionBuyClick);
	}

	/**
	 * Subscription payment goes straight to VipPayManager with type "2" and the current coupon id,
	 * with the context passed in place of the activity callback.
	 */
	private void startAlipaySubscribe()
	{
		String couponId = getCouponId();
		VipPayManager.getInstance(requireContext()).startPay(
				productName, "2", Double.parseDouble(payPrice), Double.parseDouble(originPrice),
				1, couponId, selectedProductId, requireContext());
	}

	private boolean hasValidVisibleCoupon()
	{
		return isCouponValid(getCurrentCoupon());
	}

	private void putBoolPref(String baseKey, boolean value)
	{
		SPUtils.put(buildPrefKey(baseKey), value);
	}

	private void onReductionBuyClick(View view)
	{
		selectFirstProduct();
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	private void onSupplyPayClick(View view)
	{
		paySupply();
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	private void hideCouponBanner()
	{
		if (couponBanner != null)
		{
			couponBanner.setVisibility(View.GONE);
		}
	}

	/**
	 * Milliseconds left before the coupon ends. A missing or unparsable end, or an end not after
	 * start, returns the fixed two-hour default each time rather than a shrinking value. Otherwise
	 * the result may be negative: an end 5,000 ms in the past gives -5,000, which isCouponValid
	 * treats as expired.
	 */
	private long getCouponRemainMillis(@Nullable CouponInfos coupon)
	{
		if (coupon == null)
		{
			return 0;
		}

		long end = parseTimeMillis(getCouponEndTime(coupon));
		long start = parseTimeMillis(coupon.start_time);

		if (end <= 0)
		{
			return DEFAULT_COUPON_DURATION_MS;
		}
		if (start > 0 && end <= start)
		{
			return DEFAULT_COUPON_DURATION_MS;
		}

		return end - System.currentTimeMillis();
	}

	// 秒级时间戳转为毫秒
	private long parseTimeMillis(String timeValue)
	{
		if (TextUtils.isEmpty(timeValue))
		{
			return 0;
		}

		try
		{
			long value = Long.parseLong(timeValue);
			// Values above 100,000,000,000 are taken as milliseconds already, and smaller ones as
			// seconds, so "8200" becomes 8,200,000. Empty or non-numeric input yields 0, which
			// callers treat as missing.
			return value > 100000000000L ? value : value * 1000;
		} catch (Exception e)
		{
			return 0;
		}
	}

	/**
	 * A null layout means views are not bound yet. Non-VIP users get the section hidden and
	 * nothing else updated.
	 */
	private void refreshSupplySection()
	{
		if (subscribeLayout == null)
		{
			return;
		}
		boolean isVip = ChargeManager.getInstance().isVip();
		subscribeLayout.setVisibility(isVip ? View.VISIBLE : View.GONE);
		if (!isVip)
		{
			return;
		}
		updateResetTime();
		updateCompensateText();
	}

	/**
	 * Selects the first tier without selectProductAt, because subscribeAdapter is only created at
	 * the end. The loop keeps the id of the last ".life" match. Subscription tiers show the
	 * first-promote price and others their realprice with no coupon applied. With an empty list
	 * only the adapter is set up, and later taps go through selectProductAt.
	 */
	private void initProducts()
	{
		if (productList != null && !productList.isEmpty())
		{
			for (int i = 0; i < productList.size(); i++)
			{
				if (productList.get(i).getProductname() != null && productList.get(i).getProductname().contains(".life"))
				{
					lifeProductId = productList.get(i).getProductid();
				}
			}
			payPrice = productList.get(0).getRealprice();
			firstPromotePrice = productList.get(0).getFirstpromoteprice();
			productName = productList.get(0).getProductname();
			selectedProductId = productList.get(0).getProductid();
			if (productList.get(0).getIssubscribe() != null)
			{
				subscribeFlag = productList.get(0).getIssubscribe();
			} else
			{
				subscribeFlag = 0;
			}
			if (subscribeFlag == 1)
			{
				updateTitleText(firstPromotePrice);
			} else
			{
				payPrice = productList.get(0).getRealprice();
				updateTitleText(payPrice);
			}
			setAgreementText(subscribeFlag);
			originPrice = payPrice;
			productTitle = productList.get(0).getTitle();
			renewPrice = productList.get(0).getRealprice();
			productDuration = productList.get(0).getDuration();
			updateSubtitle();
			updateModuleState();
		}

		subscribeAdapter = new VipProductAdapter(requireContext());
		subscribeAdapter.setProducts(productList);
		productListView.setAdapter(subscribeAdapter);
		productListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				selectProductAt(position);
				GravityEngineAutoTrackHelper.trackListView(parent, view, position);
			}
		});
	}

	/**
	 * Pushes the button text, agreement text and consent state to the activity once isViewReady
	 * confirms the views are bound.
	 */
	private void syncBottomBar()
	{
		VipCenterActivityOld activity = getVipActivity();
		if (activity != null && isViewReady())
		{
			activity.updateCouponViews(getPayButtonText(), readAgreementText(), agreeChecked);
		}
	}

	private void onSupplyServiceClick(View view)
	{
		startActivity(new Intent(requireContext(), MemberServiceDescriptionActivity.class));
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	private void onRefuelingItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		selectProduct(position);
	}

	/**
	 * Shows the monthly reset time only when the vip status is "1" and a saved reset time exists;
	 * otherwise the view is hidden.
	 */
	private void updateResetTime()
	{
		if (resetTimeText == null)
		{
			return;
		}
		String vipStatus = CommonSetting.instance().getVipStatus();
		if (!StringUtil.isEmpty(vipStatus) && "1".equals(vipStatus))
		{
			String resetTime = (String) SPUtils.get("vip_videotime_reset", "");
			if (!StringUtil.isEmpty(resetTime))
			{
				resetTimeText.setVisibility(View.VISIBLE);
				resetTimeText.setText("月剩余量重置时间:" + resetTime);
				return;
			}
		}
		resetTimeText.setVisibility(View.GONE);
	}

	/**
	 * Guards run in order: VIP status, loaded packs, then login. Without consent the
	 * AgreementDialog ticks the box and calls paySupply again, which passes the consent check and
	 * opens PayDialog.
	 */
	private void paySupply()
	{
		if (!ChargeManager.getInstance().isVip())
		{
			showToast("请先开通创作档位");
			return;
		}
		if (vipProductList.isEmpty())
		{
			showToast("补量方案加载中，请稍后再试");
			return;
		}
		if (UserInfo.getInstance().isLoggedIn())
		{
			if (!compensateChecked)
			{
				AgreementDialog dialog = new AgreementDialog(requireContext());
				dialog.setListener(new MultiCallback()
				{
					@Override
					public void onBegin()
					{
						checkIcon.setImageResource(R.mipmap.icon_choose);
						compensateChecked = true;
						paySupply();
					}
				});
				dialog.show();
				return;
			}
			PayDialog dialog = new PayDialog(requireContext());
			dialog.setPayListener(payType -> showPayMethodDialog(payType));
			dialog.show();
			return;
		}
		Utils.goLogin(requireActivity());
	}

	/**
	 * Loads one kind of coupon: reduce picks the reduction coupon ("reduce" request, banner) over
	 * the regular one ("default", layout); showDialog opens the matching popup; showEmptyTip
	 * allows a toast when nothing is found. onDone runs on the early exits and when the regular
	 * path finds no coupon or fails, taking the place of that toast.
	 */
	private void loadCoupon(boolean reduce, boolean showDialog, boolean showEmptyTip, @Nullable Runnable onDone)
	{
		if (isCouponCountdownFinished())
		{
			resetCouponState();
			if (onDone != null)
			{
				onDone.run();
			}
			return;
		}
		VipCenterActivityOld activity = getVipActivity();
		if (activity == null)
		{
			if (onDone != null)
			{
				onDone.run();
			}
			return;
		}
		// A regular coupon already held by this fragment or the activity is used directly,
		// skipping the request.
		if (!reduce)
		{
			CouponInfos coupon = findAvailableCoupon();
			if (coupon != null)
			{
				putBoolPref(KEY_COUPE_SHOW, true);
				showCoupon(coupon, null);
				if (showDialog)
				{
					applyCurrentCoupon();
				}
				return;
			}
		}
		activity.fetchCoupon(reduce ? "reduce" : "default", new VipCenterActivityOld.CouponCallback()
		{
			@Override
			public void onSuccess(@Nullable CouponInfos coupon)
			{
				// The countdown may have finished while the request was in flight, so it is
				// checked again.
				if (isCouponCountdownFinished())
				{
					resetCouponState();
					return;
				}
				if (coupon != null && isCouponValid(coupon))
				{
					if (reduce)
					{
						putBoolPref(KEY_COUPE_SHOW2, true);
						showCouponPanel(coupon, showDialog);
					} else
					{
						putBoolPref(KEY_COUPE_SHOW, true);
						showCoupon(coupon, null);
						if (showDialog)
						{
							applyCurrentCoupon();
						}
					}
					return;
				}
				// An empty or expired reduction coupon clears the reduction state and falls back
				// to loading a regular coupon without a dialog.
				if (reduce)
				{
					putBoolPref(KEY_COUPE_SHOW2, false);
					hideReductionPopup(false);
					hideCouponBanner();
					pendingCoupon = null;
					activity.setCouponWithoutShow(null);
					fetchCoupon(false, false);
				} else
				{
					hideCouponViews();
					currentCoupon = null;
					couponPrice = "0";
					activity.setCouponWithoutShow(null);
					selectProductAt(selectedIndex);
					if (onDone != null)
					{
						onDone.run();
					} else if (showDialog && showEmptyTip)
					{
						showToast("暂无可用优惠券");
					}
				}
			}

			@Override
			public void onFailed(String message)
			{
				// A failed reduction request reports the cancellation, matching the toast in
				// handlePayCancel.
				if (reduce)
				{
					showToast("已取消档位解锁");
				} else
				{
					if (onDone != null)
					{
						onDone.run();
					} else if (showDialog && showEmptyTip)
					{
						showToast(TextUtils.isEmpty(message) ? "暂无可用优惠券" : message);
					}
				}
			}
		});
	}

	/**
	 * Discounts only the ".life" tier while a visible coupon is valid: realprice "68" with coupon
	 * "20" sets couponApplied, couponPrice "20" and payPrice from subtractPrice, giving a title
	 * price of 48. Any other tier pays its realprice and clears couponApplied.
	 */
	private void applyProductPrice(@NonNull VipProducts product)
	{
		CouponInfos activeCoupon = getCurrentCoupon();
		if (activeCoupon != null && isCouponValid(activeCoupon) && TextUtils.equals(product.getProductid(), lifeProductId))
		{
			couponApplied = true;
			couponPrice = activeCoupon.price;
			payPrice = subtractPrice(product.getRealprice(), activeCoupon.price);
		} else
		{
			couponApplied = false;
			payPrice = product.getRealprice();
		}
		updateTitleText(formatPrice(payPrice));
	}

	/**
	 * Shared by both popup buy buttons: closes the popups without spending slots, selects the
	 * first tier and clicks the pay button, so the login and consent checks still apply.
	 */
	private void selectFirstProduct()
	{
		hideVipPanel();
		hideReductionPopup(false);
		selectProductAt(0);
		getBinding().mPayTv.performClick();
	}

	private void onPopupBuyClick(View view)
	{
		selectFirstProduct();
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Prefers this fragment's valid regular coupon, then the activity's; null when the countdown
	 * has finished, there is no host or the coupon has expired.
	 */
	@Nullable
	private CouponInfos findAvailableCoupon()
	{
		if (isCouponCountdownFinished())
		{
			return null;
		}
		if (currentCoupon != null && isCouponValid(currentCoupon))
		{
			return currentCoupon;
		}

		VipCenterActivityOld activity = getVipActivity();
		if (activity == null)
		{
			return null;
		}

		CouponInfos coupon = activity.getCurrentCoupon();
		return isCouponValid(coupon) ? coupon : null;
	}

	private void onCompensateCheckClick(View view)
	{
		compensateChecked = !compensateChecked;
		checkIcon.setImageResource(compensateChecked ? R.mipmap.icon_choose : R.mipmap.icon_unchoose);
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	private boolean getBoolPrefByKey(String baseKey)
	{
		return (Boolean) SPUtils.get(buildPrefKey(baseKey), false);
	}

	/**
	 * The price is formatted again here, so callers may pass raw or already formatted values; the
	 * title is mirrored into the activity's bottom bar.
	 */
	private void updateTitleText(String price)
	{
		String title = (String.valueOf(subscribeFlag).equals("1") ? "延续当前能力路径" : "解锁当前能力路径") + " ￥" + formatPrice(price);
		priceTextView.setText(title);
		VipCenterActivityOld activity = getVipActivity();
		if (activity != null)
		{
			activity.updateCouponViews(title, readAgreementText(), agreeChecked);
		}
	}

	/**
	 * Opens the reduction dialog for pendingCoupon against the ".life" tier, and silently skips
	 * when coupons are finished, the coupon has expired or no tiers exist. The buy action clears
	 * the flag before buying so that path spends no slots.
	 */
	private void showCouponDialog()
	{
		if (isCouponCountdownFinished())
		{
			return;
		}
		CouponInfos coupon = pendingCoupon;
		if (coupon == null || !isCouponValid(coupon))
		{
			return;
		}
		VipProducts lifeProduct = findLifeProduct();
		if (lifeProduct == null)
		{
			return;
		}

		if (couponDialog != null && couponDialog.isShowing())
		{
			couponDialog.dismiss();
		}

		couponDialog = new CouponReductionDialog(requireActivity());
		couponDialog.setData(pendingCoupon, lifeProduct, residueNum);
		couponDialog.setBuyAction(new Runnable()
		{
			@Override
			public void run()
			{
				couponDialogShowing = false;
				selectFirstProduct();
			}
		});
		couponDialog.setOnDismissListener(dialog -> onCouponDialogDismiss(dialog));
		couponDialogShowing = true;
		couponDialog.show();
	}

	private void onAgreeCheckClick(View view)
	{
		if (agreeChecked)
		{
			agreeChecked = false;
			agreeCheckIcon.setImageResource(R.mipmap.icon_unchoose);
		} else
		{
			agreeCheckIcon.setImageResource(R.mipmap.icon_choose);
			agreeChecked = true;
		}
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Prefers end_time and falls back to endtime when end_time is empty.
	 */
	private String getCouponEndTime(@NonNull CouponInfos coupon)
	{
		if (!TextUtils.isEmpty(coupon.end_time))
		{
			return coupon.end_time;
		}
		return coupon.endtime;
	}

	/**
	 * Fills the regular coupon popup for the ".life" tier: the list price struck through via the
	 * paint flags, the price after subtractPrice, and the coupon amount.
	 */
	private void updateCouponPrices(@NonNull CouponInfos coupon)
	{
		VipProducts lifeProduct = findLifeProduct();
		if (lifeProduct == null)
		{
			return;
		}
		popupBannerImage.setImageResource(R.drawable.vip_coupon_popup_offer_bg);
		String originPriceText = formatPrice(lifeProduct.getRealprice());
		String discountPrice = subtractPrice(lifeProduct.getRealprice(), coupon.price);
		originalPriceText.setText("方案标价" + originPriceText + "元");
		originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		popupDiscountPriceText.setText(discountPrice + "元");
		popupCouponAmountText.setText(formatPrice(coupon.price) + "元");
	}

	/**
	 * Spans are placed by indexOf with fixed lengths of 5, 10, 6, 6 and 6, matching each marked
	 * substring; every substring must stay in the text, since an index of -1 makes setSpan throw.
	 */
	private void setupAgreementText()
	{
		String agreementTextString = new String("管理创作档位请移步支付宝-支付设置\n" +
				"1、解锁创作档位后不支持退款，请确认方案适合当前创作节奏后再开通，如有疑问请查看《消费者权益保护法》。\n" +
				"2、若开通后10分钟内档位标识仍未点亮，请退出账号后重新登录进行尝试，或联系客服。\n" +
				"3、创作周期中，1个月=30天。\n" +
				"4、解锁创作档位则默认您已同意《用户协议》、《隐私协议》及《权益协议》。\n" +
				"如有其他疑问，请前往意见反馈");
		SpannableStringBuilder builder = new SpannableStringBuilder(agreementTextString);

		int notRefundIndex = agreementTextString.indexOf("不支持退款");
		builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3661")), notRefundIndex, notRefundIndex + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		int consumerLawIndex = agreementTextString.indexOf("《消费者权益保护法》");
		builder.setSpan(new StyleSpan(Typeface.BOLD), consumerLawIndex, consumerLawIndex + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(consumerLawSpan, consumerLawIndex, consumerLawIndex + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ForegroundColorSpan(Color.parseColor("#5490FF")), consumerLawIndex, consumerLawIndex + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		int userAgreementIndex = agreementTextString.indexOf("《用户协议》");
		builder.setSpan(new StyleSpan(Typeface.BOLD), userAgreementIndex, userAgreementIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(userTermsSpan, userAgreementIndex, userAgreementIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ForegroundColorSpan(Color.parseColor("#5490FF")), userAgreementIndex, userAgreementIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		int privacyAgreementIndex = agreementTextString.indexOf("《隐私协议》");
		builder.setSpan(new StyleSpan(Typeface.BOLD), privacyAgreementIndex, privacyAgreementIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(privacySpan, privacyAgreementIndex, privacyAgreementIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ForegroundColorSpan(Color.parseColor("#5490FF")), privacyAgreementIndex, privacyAgreementIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		int equityAgreementIndex = agreementTextString.indexOf("《权益协议》");
		builder.setSpan(new StyleSpan(Typeface.BOLD), equityAgreementIndex, equityAgreementIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(equityAgreementSpan, equityAgreementIndex, equityAgreementIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ForegroundColorSpan(Color.parseColor("#5490FF")), equityAgreementIndex, equityAgreementIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tipText.setMovementMethod(LinkMovementMethod.getInstance());
		tipText.setText(builder);
	}

	/**
	 * Moves the activity to its svip tab when hosted there; the click is tracked either way.
	 */
	private void onSupplyModuleActionClick(View view)
	{
		VipCenterActivityOld activity = getVipActivity();
		if (activity == null)
		{
			GravityEngineAutoTrackHelper.trackViewOnClick(view);
			return;
		}
		activity.selectSvipTab();
		GravityEngineAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * VIP users only: loads packs if needed, refreshes the section, then posts the callback to
	 * subscribeLayout so it runs after pending layout; subscribeLayout must already be bound.
	 */
	public void runAfterUnlock(@Nullable Runnable callback)
	{
		if (!ChargeManager.getInstance().isVip())
		{
			showToast("请先解锁创作档位");
			return;
		}

		loadProducts();
		refreshSupplySection();
		if (callback != null)
		{
			subscribeLayout.post(callback);
		}
	}

	/**
	 * Posts to the root view when bound, so the callback runs after current layout; without a root
	 * it runs at once.
	 */
	public void runOnViewReady(@Nullable Runnable callback)
	{
		if (callback == null)
		{
			return;
		}
		View root = getBinding() != null ? getBinding().getRoot() : null;
		if (root != null)
		{
			root.post(callback);
			return;
		}
		callback.run();
	}

	/**
	 * Shows a regular coupon for non-VIP users; VIP users, a null coupon or a finished countdown
	 * reset the coupon state instead. Texts are filled before the expiry check, so an expired
	 * coupon is then cleared through clearCurrentCoupon. A valid one fills the popup, starts the
	 * countdowns and reprices the current tier.
	 */
	public void showCoupon(CouponInfos couponInfos, HashMap<Integer, CouponInfo> couponMap)
	{
		if (couponInfos == null || isCouponCountdownFinished())
		{
			resetCouponState();
			return;
		}
		if (ChargeManager.getInstance().isVip())
		{
			resetCouponState();
			return;
		}

		this.pendingCoupon = null;
		this.currentCoupon = couponInfos;
		VipCenterActivityOld activity = getVipActivity();
		if (activity != null)
		{
			activity.setCouponWithoutShow(couponInfos);
		}
		hideCouponBanner();

		couponLayout.setVisibility(View.VISIBLE);
		couponGroup.setVisibility(View.GONE);
		couponPriceText.setText(formatPrice(currentCoupon.price));
		reductionPriceSdText.setText(formatPrice(currentCoupon.price));
		getBinding().offersPriceTv.setText(formatPrice(currentCoupon.price) + "元");

		long remainTime = getCouponRemainMillis(currentCoupon);
		if (remainTime <= 0)
		{
			clearCurrentCoupon();
			return;
		}
		this.couponPrice = currentCoupon.price;
		updateCouponPrices(currentCoupon);
		startCouponCountdowns(currentCoupon, remainTime);
		selectProductAt(selectedIndex);
	}

	public boolean isAgreeChecked()
	{
		return agreeChecked;
	}

	/**
	 * Also checks the binding and the two views the bottom-bar sync reads.
	 */
	public boolean isViewReady()
	{
		return viewReady
				&& getBinding() != null
				&& priceTextView != null
				&& agreementText != null;
	}

	/**
	 * MiCommplatform pay result. payInProgress is released first for every code. -4006 starts a
	 * server query behind a loading dialog, -4005 goes through handlePayCancel, -4002, -4000 and
	 * -1001 show toasts, and any other code is ignored.
	 */
	@Override
	public void finishPayProcess(int code, @Nullable String extraMessage)
	{
		payInProgress = false;
		switch (code)
		{
			case -4006:
				// 发起查单
				showLoadingDialog("查询支付结果中，请稍等");
				queryPayResult();
				break;
			case -4005:
				handlePayCancel();
				break;
			case -4002:
				showToast("参数错误!");
				break;
			case -4000:
				showToast("支付失败!");
				break;
			case -1001:
				showToast("点太快了,请休息一下!");
				break;
			default:
				break;
		}
	}

	/**
	 * Sets rather than toggles, updates the icon and mirrors the state to the activity.
	 */
	public void setAgreeChecked(boolean checked)
	{
		agreeChecked = checked;
		if (checked)
		{
			agreeCheckIcon.setImageResource(R.mipmap.icon_choose);
		} else
		{
			agreeCheckIcon.setImageResource(R.mipmap.icon_unchoose);
		}
		VipCenterActivityOld activity = getVipActivity();
		if (activity != null)
		{
			activity.updateCouponViews(getPayButtonText(), readAgreementText(), agreeChecked);
		}
	}

	/**
	 * Drops any pending popup swap and unregisters from RxBus, which initView registered.
	 */
	@Override
	public void onDestroy()
	{
		viewReady = false;
		View handlerView = priceTextView;
		if (handlerView != null)
		{
			handlerView.removeCallbacks(hideCouponRunnable);
		}
		super.onDestroy();
		RxBus.get().unregister(this);
	}

	/**
	 * Handles "refresh" events: "coupon_pay" selects the first tier, "coupon_over" clears
	 * whichever coupon is on screen, and "pay_vip_cancel" runs the same cancel handling as the pay
	 * result. Other keys, including "pay_vip_success" posted by queryPayResult, are ignored.
	 */
	@Subscribe(tags = @Tag("refresh"), thread = EventThread.MAIN_THREAD)
	public void onRefresh(WorkDraft event)
	{
		String message = event.key;
		if (message.equals("coupon_pay"))
		{
			selectProductAt(0);
		} else if (message.equals("coupon_over"))
		{
			if (isReductionBannerShown())
			{
				clearReductionCoupon();
			} else
			{
				clearCurrentCoupon();
			}
		} else if (message.equals("pay_vip_cancel"))
		{
			handlePayCancel();
		}
	}

	/**
	 * performClick toggles consent through onAgreeCheckClick, so two calls undo each other; the
	 * activity's bottom bar is refreshed afterwards.
	 */
	public void performSubscribe()
	{
		if (viewReady && getBinding() != null)
		{
			getBinding().mAgreeIv.performClick();
			VipCenterActivityOld activity = getVipActivity();
			if (activity != null)
			{
				activity.updateCouponViews(getPayButtonText(), readAgreementText(), agreeChecked);
			}
		}
	}

	/**
	 * Hides and empties both coupon slots and reprices the tier, but leaves the preference flags
	 * and the activity's coupon untouched, unlike clearCurrentCoupon and clearReductionCoupon.
	 */
	public void resetCouponState()
	{
		hideVipPanel();
		hideReductionPopup(false);
		hideCouponViews();
		hideCouponBanner();
		currentCoupon = null;
		pendingCoupon = null;
		couponPrice = "0";
		couponApplied = false;
		selectProductAt(selectedIndex);
	}

	public void openMemberService()
	{
		startActivity(new Intent(requireContext(), MemberServiceDescriptionActivity.class));
	}

	@Nullable
	public View getSubscribeLayout()
	{
		return subscribeLayout;
	}

	/**
	 * Runs the full pay-button path, including the login and consent checks.
	 */
	public void performSubscribeClick()
	{
		if (getBinding() == null)
		{
			return;
		}
		getBinding().mPayTv.performClick();
	}

	/**
	 * Empty before the pay button is bound or when its text is null.
	 */
	public String getPayButtonText()
	{
		if (priceTextView == null)
		{
			return "";
		}
		String text = priceTextView.getText();
		return text != null ? String.valueOf(text) : "";
	}

	public String getAgreementText()
	{
		return readAgreementText();
	}

	/**
	 * Returns true when back is consumed. An open reduction dialog is closed as a user dismissal,
	 * spending slots. For logged-in non-VIP users with an unfinished countdown, back is held to
	 * show a regular coupon unless the reduction flag is saved, there is no host, or an activity
	 * popup is open.
	 */
	public boolean handleBack()
	{
		if (couponDialog != null && couponDialog.isShowing())
		{
			couponDialogShowing = true;
			couponDialog.dismiss();
			return true;
		}
		if (!ChargeManager.getInstance().isVip() && UserInfo.getInstance().isLoggedIn() && !isCouponCountdownFinished())
		{
			if (getBoolPrefByKey(KEY_COUPE_SHOW2))
			{
				return false;
			}
			VipCenterActivityOld activity = getVipActivity();
			if (activity == null)
			{
				return false;
			}
			if (activity.isPopupShowing())
			{
				return false;
			}

			// A coupon already held is shown, if not on screen, and the first tier is selected for
			// it.
			CouponInfos coupon = findAvailableCoupon();
			if (coupon != null)
			{
				if (!isCouponLayoutShown())
				{
					putBoolPref(KEY_COUPE_SHOW, true);
					showCoupon(coupon, null);
				}
				selectProductAt(0);
				activity.onCouponShown();
				return true;
			}
			// Otherwise a regular coupon is requested and back is consumed while it runs; a valid
			// result is shown, and anything else finishes the activity.
			activity.fetchCoupon("default", new VipCenterActivityOld.CouponCallback()
			{
				@Override
				public void onSuccess(@Nullable CouponInfos coupon)
				{
					VipCenterActivityOld activity = getVipActivity();
					if (activity != null && !activity.isFinishing())
					{
						if (isCouponCountdownFinished())
						{
							activity.finish();
							return;
						}
						if (coupon != null && isCouponValid(coupon))
						{
							putBoolPref(KEY_COUPE_SHOW, true);
							showCoupon(coupon, null);
							activity.onCouponShown();
							selectProductAt(0);
							return;
						}
						activity.finish();
					}
				}

				@Override
				public void onFailed(String message)
				{
					Activity activity = getVipActivity();
					if (activity != null && !activity.isFinishing())
					{
						activity.finish();
					}
				}
			});
			return true;
		}
		return false;
	}

	/**
	 * Order matters: views are bound first, then the arguments are read, tiers priced, listeners
	 * wired and the supply section set up. restoreCouponState needs the adapter from initProducts,
	 * and viewReady turns true only before the final bottom-bar sync.
	 */
	@Override
	protected void initView()
	{
		viewReady = false;
		productListView = getBinding().mVipGv;
		couponLayout = getBinding().mGetCouponLl;
		couponGroup = getBinding().mCouponLlSd;
		couponBanner = getBinding().mCouponLlReduce;
		couponTimeCountdown = getBinding().mCouponTimeTv;
		couponTimeSdCountdown = getBinding().mCouponTimeTvSd;
		bannerCountdown = getBinding().mCouponTimeTvReduce;
		couponPriceText = getBinding().mCouponPriceTv;
		reductionPriceSdText = getBinding().reductionPriceSdTv;
		reductionPriceText = getBinding().reductionPriceTv;
		reductionResidueText = getBinding().reductionResidueTv;
		reductionStatusText = getBinding().reductionStatusTv;
		reductionDescText = getBinding().reductionDescTv;
		statusText = getBinding().tvSupplyModuleState;
		descriptionText = getBinding().tvSupplyModuleHint;
		actionButton = getBinding().tvSupplyModuleAction;
		subscribeLayout = getBinding().llSupplyInlineShell;
		supplyStateText = getBinding().tvSupplyInlineState;
		supplyTitleText = getBinding().tvSupplyInlineTitle;
		supplySummaryText = getBinding().tvSupplyInlineSummary;
		resetTimeText = getBinding().tvSupplyResetTime;
		supplyRecyclerView = getBinding().rvSupplyInline;
		supplyPayButton = getBinding().mSupplyPayTv;
		checkIcon = getBinding().mSupplyAgreeIv;
		supplyAgreementText = getBinding().mSupplyMembershipAgreementTv;
		supplyServiceText = getBinding().mSupplyMembershipServiceDescription;
		supplyTipText = getBinding().tvSupplyInlineTip;
		tipText = getBinding().mTipTv;
		priceTextView = getBinding().mPayTv;
		reviewsRecyclerView = getBinding().customerReviewsList;
		agreeCheckIcon = getBinding().mAgreeIv;
		agreementText = getBinding().membershipAgreementTv;
		couponPopupMask = getBinding().couponPopupMask;
		popupBannerImage = getBinding().couponPopupBannerIv;
		couponCountdown1 = getBinding().popupCouponTimeTv;
		originalPriceText = getBinding().popupCouponOriginPriceTv;
		popupDiscountPriceText = getBinding().popupCouponDiscountPriceTv;
		popupCouponAmountText = getBinding().popupCouponAmountTv;
		popupBuyText = getBinding().popupCouponBuyTv;
		couponPriceLayout = getBinding().reductionPopupMask;
		loadingLayout = getBinding().reductionPopupLoadingGroup;
		successLayout = getBinding().reductionPopupContentGroup;
		residueCountdown = getBinding().popupReductionTimeTv;
		popupResidueText = getBinding().popupReductionResidueTv;
		reductionCouponPriceText = getBinding().popupReductionAmountTv;
		reductionPopupPriceText = getBinding().popupReductionDiscountPriceTv;
		reductionBuyText = getBinding().popupReductionBuyTv;
		RxBus.get().register(this);
		// The arguments come from newInstance; a fragment created without them throws here.
		productList = (List<VipProducts>) getArguments().getSerializable("key");
		couponPrice = "0";
		// Read through getIntPref because the stored slot count may come back as an Integer, Long
		// or String.
		residueNum = getIntPref(KEY_RESIDUE_NUM, DEFAULT_RESIDUE_NUM);
		initProducts();
		initReviews();
		bindClickListeners();
		setupAgreementText();
		initViews();
		updateModuleState();
		restoreCouponState();
		viewReady = true;
		syncBottomBar();
	}

	/**
	 * Opens the equity agreement page as if its span had been tapped, only once the view is ready.
	 */
	public void openEquityAgreement()
	{
		if (viewReady)
		{
			TextView view = agreementText;
			if (view != null)
			{
				userAgreementSpan.onClick(view);
			}
		}
	}
}
