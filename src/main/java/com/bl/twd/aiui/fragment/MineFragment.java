/*
 * Drives the profile tab: it shows a logged-out or logged-in header, loads the user's rights from
 * the server, renders VIP status, points and remaining video time, and routes menu taps to other
 * screens. Data flows from the RIGHTS request through parseRightsData into a VipState, which
 * saveVipState persists and updateVipUi renders. If the request fails or returns no data,
 * loadLocalVipState falls back to the in-memory state or to values stored in CommonSetting. RxBus
 * events on the "refresh" tag become delayed Handler messages that show or hide a login dialog and
 * trigger a refresh. onResume reloads rights on every resume, and the static remainingVideoTime
 * carries the last known video time across instances.
 */
package com.bl.twd.aiui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.gravity.android.aop.FragmentTrackHelper;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.baseutils.timeutil.TimeUtils;
import com.bl.twd.widget.CircleImageView;
import com.bl.twd.AppConstants;
import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.ActivityRouter;
import com.bl.twd.aiui.activity.mine.AboutActivity;
import com.bl.twd.aiui.activity.mine.BillsActivity;
import com.bl.twd.aiui.activity.mine.ContactCustomerServiceActivity;
import com.bl.twd.aiui.activity.mine.FeedBackActivity;
import com.bl.twd.aiui.activity.mine.FeedBackTypeActivity;
import com.bl.twd.aiui.activity.mine.SetActivity;
import com.bl.twd.aiui.activity.mine.UserInfoActivity;
import com.bl.twd.aiui.dialog.LoadingDialog;
import com.bl.twd.api.ApiPath;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.api.ServiceInfoFetcher;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.manager.bean.BanInfo;
import com.bl.twd.network.bean.BanBean;
import com.bl.twd.network.bean.CouponInfos;
import com.bl.twd.network.bean.Numberdetail;
import com.bl.twd.network.bean.Timesdetail;
import com.bl.twd.network.bean.UserRightsDataRsp;
import com.bl.twd.network.bean.UserRightsDatas;
import com.bl.twd.user.BanManager;
import com.bl.twd.user.ClipboardHelper;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.user.UserInfo;
import com.bl.twd.user.VipManager;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.GravityEngineHelper;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.MineCountdownTimerWrapper;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.fenvero.common.SdkManager;
import com.snowplowanalytics.snowplow.Snowplow;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnLoginProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.bl.twd.utils.LogUtils;

/**
 * Also serves as the listener for the platform login started in loginMiAccount, so its result
 * arrives in finishLoginProcess.
 */
public class MineFragment extends Fragment implements OnLoginProcessListener {

    /**
     * Static, so the last video time survives recreation of this fragment and is readable by other
     * code. saveVipState writes it, logout resets it to 0, and loadLocalVipState reads it back
     * when no fresh data is available.
     */
    public static int remainingVideoTime = 0;
    /**
     * Message codes for the handler below; MSG_LOGIN_COMPLETE and MSG_HIDE_LOGIN are handled
     * identically.
     */
    private static final int MSG_REFRESH = 0x02;
    private static final int MSG_SHOW_LOGIN = 0x04;
    private static final int MSG_LOGIN_COMPLETE = 0x05;
    private static final int MSG_HIDE_LOGIN = 0x06;
    /**
     * Text color of the rights line: the first is used for active rights (status "1"), the second
     * for every other state.
     */
    private static final String COLOR_SVIP = "#C77A19";
    private static final String COLOR_VIP_GRAY = "#6B7A90";

    @BindView(R.id.m_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.m_name_tv)
    TextView mNameTv;
    @BindView(R.id.m_ban_iv)
    TextView mBanTv;
    @BindView(R.id.m_userinfo_tv)
    TextView mUserinfoTv;
    @BindView(R.id.m_viptime_tv)
    TextView mVipTimeTv;
    @BindView(R.id.copy_user_id_tv)
    TextView mCopyUserIdTv;
    @BindView(R.id.refresh_vip_tv)
    TextView mRefreshVipTv;
    @BindView(R.id.iv_coupon)
    ImageView mIvCoupon;
    @BindView(R.id.video_time_tv)
    TextView mVideoTimeTv;
    @BindView(R.id.image_frequency_tv)
    TextView mImageFrequencyTv;
    @BindView(R.id.mine_svip_tag)
    TextView mineSvipTag;
    @BindView(R.id.mine_points_summary_tv)
    TextView mPointsSummaryTv;
    @BindView(R.id.mine_fuel_pack_btn)
    TextView mineFuelPackBtn;
    @BindView(R.id.mine_rights_title)
    TextView mRightsTitleTv;
    @BindView(R.id.mine_rights_desc)
    TextView mRightsDescTv;

    /**
     * Created lazily on the first show-login message and nulled on dismiss, so each login cycle
     * builds a fresh dialog bound to the current activity.
     */
    private LoadingDialog loadingDialog;
    private boolean loginInProgress = false;
    /**
     * Last status string saved or rendered; updateVipUi normalizes an empty value to "-1".
     */
    private String vipStatus = "";
    /**
     * Most recent successfully parsed state. loadLocalVipState uses it before falling back to
     * persisted settings, and it is cleared on logout so another account never sees it.
     */
    private VipState cachedVipState;
    /**
     * Created on the first refresh tap and then reused by later taps.
     */
    private MineCountdownTimerWrapper refreshCountdown;

    /**
     * Every message arrives here after the one-second delay applied in onRefresh, so dialog and
     * refresh work run after the event that triggered them.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Full refresh: pushes the current user ids into the SDK config, then
                // loadVipRights checks the login state and re-renders.
                case MSG_REFRESH:
                    Utils.createDirectory();
                    syncConfigUser();
                    loadVipRights();
                    break;
                case MSG_SHOW_LOGIN:
                    // The dialog is only built when missing, so a second show message reuses the
                    // existing one.
                    loginInProgress = true;
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(getActivity(), "登录中...");
                        loadingDialog.setCanceledOnTouchOutside(false);
                    }
                    loadingDialog.showDialog();
                    break;
                case MSG_LOGIN_COMPLETE:
                case MSG_HIDE_LOGIN:
                    dismissLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Views must be bound before registering and before initData, because both the events and
        // initData write to the bound views.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy, so events can arrive for as long as the
        // fragment exists.
        RxBus.get().register(this);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Drops the delayed messages queued by onRefresh so none of them fire after destruction
        // and touch the dialog or views.
        handler.removeCallbacksAndMessages(null);
        dismissLoadingDialog();
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(WorkDraft event) {
        // Each key maps to one delayed message, and unknown keys are ignored. The
        // REFRESH_WORK_LIST event posted below comes back to this method on the same tag but
        // matches no branch, so it does not loop.
        String type = event.key;
        if ("userinfo".equals(type)) {
            RxBus.get().post("refresh", new WorkDraft("REFRESH_WORK_LIST"));
            // Both messages use the same one-second delay and are queued in this order, so the
            // login dialog is dismissed before the refresh runs.
            handler.sendEmptyMessageDelayed(MSG_LOGIN_COMPLETE, 1000);
            handler.sendEmptyMessageDelayed(MSG_REFRESH, 1000);
        } else if ("logining".equals(type)) {
            handler.sendEmptyMessageDelayed(MSG_SHOW_LOGIN, 1000);
        } else if ("login_complete".equals(type)) {
            handler.sendEmptyMessageDelayed(MSG_LOGIN_COMPLETE, 1000);
        } else if ("hide_logining".equals(type)) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_LOGIN, 1000);
        } else if ("refreshVip".equals(type) && mRefreshVipTv != null) {
            mRefreshVipTv.performClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so rights and coupon visibility are re-evaluated after returning
        // from any other screen.
        updateCouponIcon();
        loadVipRights();
        FragmentTrackHelper.trackFragmentResume(this);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    private void initData() {
        // Starts from the logged-out view. onResume follows onCreateView and calls loadVipRights,
        // which switches to the logged-in view when a session exists.
        fetchBanStatus();
        showLoggedOutView();
    }

    private void loadVipRights() {
        // Stops callers that arrive after the fragment is detached, where requireActivity in
        // fetchVipRights would throw.
        if (!isAdded()) return;

        // The config is synced on both branches, so the SDK sees either the current ids or the
        // logged-out ones.
        syncConfigUser();

        if (!UserInfo.getInstance().isLoggedIn()) {
            cachedVipState = null;
            remainingVideoTime = 0;
            showLoggedOutView();
            return;
        }

        fetchVipRights();
    }

    private void syncConfigUser() {
        try {
            SdkManager.getInstance().getConfig().setUserid(UserInfo.getInstance().userId);
            SdkManager.getInstance().getConfig().setSid(UserInfo.getInstance().sid);
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
    }

    /**
     * Shows the logged-in header at once with placeholder texts, then renders the real state when
     * the request answers. Both callbacks bail out if the fragment was detached in the meantime.
     */
    private void fetchVipRights() {
        showLoggedInView();

        HashMap<String, Object> map = new HashMap<>();
        // The parameter map is sent empty; the request is identified only by the path and the
        // fixed code argument.
        RequestHelper.requestWithBase(requireActivity(), ApiPath.RIGHTS.getPath(), "10006", map, new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isAdded()) return;
                UserRightsDataRsp response = GsonUtils.jsonToBean(result, UserRightsDataRsp.class);
                UserRightsDatas data = response != null ? response.getData() : null;
                // A response that fails to parse or carries no data is handled like a network
                // failure and falls back to local state.
                if (data == null) {
                    loadLocalVipState();
                    return;
                }
                // Order matters: saveVipState persists the state and fills the two counters,
                // showLoggedInView resets the header texts, and only then does updateVipUi write
                // the final status texts over those placeholders.
                VipState state = parseRightsData(data);
                saveVipState(state);
                cachedVipState = state;
                showLoggedInView();
                updateVipUi(state);
                updateCouponIcon();
            }

            @Override
            public void onFailed(String errorMsg) {
                if (!isAdded()) return;
                loadLocalVipState();
            }
        });
    }

    /**
     * Fallback rendering. A state rebuilt from settings carries only status, end time and video
     * time, while points, month points and oil pack stay 0, so the summary shows 0 points. The two
     * counter views are not touched here and keep whatever they last showed.
     */
    private void loadLocalVipState() {
        showLoggedInView();
        if (cachedVipState != null) {
            updateVipUi(cachedVipState);
            return;
        }

        VipState state = new VipState();
        state.vipStatus = CommonSetting.instance().getVipStatus();
        state.vipEndTime = CommonSetting.instance().getVipEndTime();
        // Same SVIP rule as parseRightsData: an active status plus an end year more than 30 years
        // ahead.
        state.isSvip = TextUtils.equals("1", state.vipStatus) && isEndTimeFarFuture(state.vipEndTime);
        state.videoTime = remainingVideoTime;
        updateVipUi(state);
    }

    /**
     * Persists status and end time to CommonSetting, which loadLocalVipState,
     * shouldShowFeedbackTypePage and openVipCenter read later. The reset time is only written when
     * present, so an empty value keeps the stored one.
     */
    private void saveVipState(VipState state) {
        vipStatus = state.vipStatus;
        remainingVideoTime = state.videoTime;
        CommonSetting.instance().setVipStatus(state.vipStatus);
        CommonSetting.instance().setVipEndTime(state.vipEndTime);
        if (!StringUtil.isEmpty(state.resetTime)) {
            SPUtils.put("vip_videotime_reset", state.resetTime);
        }
        // Both known statuses enable the feedback entry; "-1" leaves that setting as it was.
        if (TextUtils.equals("1", state.vipStatus)) {
            CommonSetting.instance().setIsShowFeedBack(true);
        } else if (TextUtils.equals("0", state.vipStatus)) {
            CommonSetting.instance().setIsShowFeedBack(true);
        }
        // Only this successful path updates these two counters; the oil pack uses the same 0.#
        // formatting as the other numbers.
        mVideoTimeTv.setText(String.valueOf(state.videoTime));
        mImageFrequencyTv.setText(formatNumber(state.oilPack));
    }

    private VipState parseRightsData(UserRightsDatas data) {
        VipState state = new VipState();
        // A null status becomes "-1", which every later branch treats as having no rights.
        state.vipStatus = data.getVipstatus() == null ? "-1" : String.valueOf(data.getVipstatus());
        state.vipEndTime = StringUtil.isEmpty(data.getVipendtime()) ? "" : data.getVipendtime();
        state.isSvip = TextUtils.equals("1", state.vipStatus) && isEndTimeFarFuture(state.vipEndTime);

        List<Numberdetail> numbers = data.getNumberdetail();
        if (numbers != null) {
            for (Numberdetail item : numbers) {
                // Only items with sellgroup 3 count towards points; other items and null items are
                // skipped.
                if (item == null || item.getSellgroup() == null || item.getSellgroup() != 3) continue;
                // Example: an item with remainingfree 2, remainingquantity 5 and oil 1.5 adds 8.5
                // to points, 5 to monthPoints and 1.5 to oilPack. Null fields count as 0.
                state.points += doubleOrZero(item.getRemainingfree()) + doubleOrZero(item.getRemainingquantity()) + doubleOrZero(item.getOil());
                state.monthPoints += doubleOrZero(item.getRemainingquantity());
                state.oilPack += doubleOrZero(item.getOil());
                // The first non-empty reset time wins, whether it comes from these items or from
                // the times list below.
                if (StringUtil.isEmpty(state.resetTime) && !StringUtil.isEmpty(item.getResettime())) {
                    state.resetTime = item.getResettime();
                }
            }
        }

        List<Timesdetail> times = data.getTimesdetail();
        // When a times detail list exists, it overrides the plain times field. The sum is rounded
        // to the nearest whole number and clamped at 0, so 12.6 becomes 13 and a negative sum
        // becomes 0.
        if (times != null && !times.isEmpty()) {
            double total = 0;
            for (Timesdetail item : times) {
                if (item == null) continue;
                total += doubleOrZero(item.getRemainingfree()) + doubleOrZero(item.getRemainingquantity()) + doubleOrZero(item.getOil());
                if (StringUtil.isEmpty(state.resetTime) && !StringUtil.isEmpty(item.getResettime())) {
                    state.resetTime = item.getResettime();
                }
            }
            state.videoTime = (int) Math.max(0, Math.round(total));
        } else if (data.getTimes() != null) {
            state.videoTime = (int) Math.max(0, Math.round(data.getTimes().doubleValue()));
        }
        return state;
    }

    /**
     * Keeps null server fields from throwing when they are unboxed into the sums.
     */
    private double doubleOrZero(Double value) {
        return value == null ? 0d : value;
    }

    /**
     * Three outcomes by status: "1" shows the tag and active texts, "0" shows the expired texts,
     * and anything else shows the not-yet-unlocked texts.
     */
    private void updateVipUi(VipState state) {
        vipStatus = StringUtil.isEmpty(state.vipStatus) ? "-1" : state.vipStatus;
        mPointsSummaryTv.setText(buildPointsText(state));
        mRightsDescTv.setText(buildRightsDesc(state));

        if (TextUtils.equals("1", vipStatus)) {
            mineSvipTag.setVisibility(View.VISIBLE);
            mineSvipTag.setText(state.isSvip ? "SVIP" : "VIP");
            mVipTimeTv.setTextColor(Color.parseColor(COLOR_SVIP));
            if (state.isSvip) {
                mVipTimeTv.setText("权益状态：终身权益");
                mineFuelPackBtn.setText("购买时长包");
                mRightsTitleTv.setText("终身权益已生效，可继续购买时长包");
            } else if (!StringUtil.isEmpty(state.vipEndTime) && state.vipEndTime.length() > 9) {
                mVipTimeTv.setText("权益有效期至：" + state.vipEndTime.substring(0, 10));
                mineFuelPackBtn.setText("续费权益");
                mRightsTitleTv.setText("权益已开通，创作能力持续可用");
            } else {
                mVipTimeTv.setText("权益状态：已开通");
                mineFuelPackBtn.setText("续费权益");
                mRightsTitleTv.setText("权益已开通，创作能力持续可用");
            }
            // The return keeps the gray color and hidden tag below from overwriting the active
            // styling.
            return;
        }

        mineSvipTag.setVisibility(View.GONE);
        mVipTimeTv.setTextColor(Color.parseColor(COLOR_VIP_GRAY));
        if (TextUtils.equals("0", vipStatus)) {
            mVipTimeTv.setText("权益已过期，续费后可继续使用会员能力");
            mineFuelPackBtn.setText("续费权益");
            mRightsTitleTv.setText("权益已过期，续费后继续创作");
        } else {
            mVipTimeTv.setText("还未解锁权益，开通后可获得更多创作能力");
            mineFuelPackBtn.setText("解锁权益");
            mRightsTitleTv.setText("解锁更多模板、时长包与进阶创作能力");
        }
    }

    private String buildPointsText(VipState state) {
        // An empty or "-1" status omits the month and oil breakdown. Example for status "1":
        // points 8.5, monthPoints 5 and oilPack 1.5 produce a line that lists 8.5, 5 and 1.5 in
        // that order.
        if (StringUtil.isEmpty(state.vipStatus) || TextUtils.equals("-1", state.vipStatus)) {
            return "剩余" + formatNumber(state.points) + "积分，开通权益后解锁更多创作能力";
        }
        return "剩余" + formatNumber(state.points) + "积分，月积分" + formatNumber(state.monthPoints) + "，加油包" + formatNumber(state.oilPack);
    }

    private String buildRightsDesc(VipState state) {
        // Follows the same status branches as updateVipUi, so the description matches the title
        // and button texts for a given status.
        if (TextUtils.equals("1", state.vipStatus)) {
            if (state.isSvip) {
                return "当前剩余" + formatNumber(state.points) + "积分，可继续购买加油包补充创作量";
            }
            return "当前剩余" + formatNumber(state.points) + "积分，加油包剩余" + formatNumber(state.oilPack) + "积分";
        }
        if (TextUtils.equals("0", state.vipStatus)) {
            return "当前剩余" + formatNumber(state.points) + "积分，续费后可继续使用会员与加油包能力";
        }
        return "当前剩余" + formatNumber(state.points) + "积分，开通后可解锁更多模板、素材与创作时长";
    }

    @SuppressLint("SetTextI18n")
    private void showLoggedOutView() {
        SPUtils.put("USER_ID", "");
        mHeadIv.setImageResource(R.drawable.mine_ui_default_avatar);
        mineSvipTag.setVisibility(View.GONE);
        mBanTv.setVisibility(View.GONE);
        mRefreshVipTv.setVisibility(View.GONE);
        mCopyUserIdTv.setVisibility(View.GONE);
        mNameTv.setText("登录 / 注册");
        mUserinfoTv.setText("登录后同步创作记录、会员权益与最近进度");
        mVipTimeTv.setVisibility(View.VISIBLE);
        mVipTimeTv.setTextColor(Color.parseColor(COLOR_VIP_GRAY));
        mVipTimeTv.setText("登录后可查看漫剧岛ID、权益状态与到期时间");
        mineFuelPackBtn.setText("解锁权益");
        mPointsSummaryTv.setText("登录后查看积分余额与创作使用记录");
        mRightsTitleTv.setText("解锁更多模板、时长包与进阶创作能力");
        mRightsDescTv.setText("登录后即可查看积分余额、会员权益和到期时间");
        mVideoTimeTv.setText("***");
        mImageFrequencyTv.setText("***");
        BaseApplication.setShortOaid(Utils.getDeviceId(getActivity()));
    }

    @SuppressLint("SetTextI18n")
    private void showLoggedInView() {
        reportUserIdentity();
        SPUtils.put("USER_ID", UserInfo.userId);
        mHeadIv.setImageResource(R.drawable.mine_ui_default_avatar);
        mineSvipTag.setVisibility(View.GONE);
        mRefreshVipTv.setVisibility(View.VISIBLE);
        mCopyUserIdTv.setVisibility(View.VISIBLE);
        mNameTv.setText(getUserDisplayName());
        mUserinfoTv.setText(String.format("漫剧岛ID：%s", UserInfo.getInstance().getUserKey()));
        mVipTimeTv.setVisibility(View.VISIBLE);
        mVipTimeTv.setTextColor(Color.parseColor(COLOR_VIP_GRAY));
        mineFuelPackBtn.setText("解锁权益");
        mPointsSummaryTv.setText("积分加载中...");
        mRightsTitleTv.setText("解锁更多模板、时长包与进阶创作能力");
        mRightsDescTv.setText("创作权益、加油包与专属模板会在这里统一管理");

        // The account's stored device id is preferred; the locally read device id is used only
        // when that is empty.
        if (StringUtil.isEmpty(UserInfo.getInstance().deviceId)) {
            BaseApplication.setShortOaid(Utils.getDeviceId(getActivity()));
        } else {
            BaseApplication.setShortOaid(UserInfo.getInstance().deviceId);
        }

        // Platform login only runs for this cached account value, and loginMiAccount skips it when
        // a login already exists.
        if ("xiaomi2".equals(AppConstants.cachedAccount)) {
            loginMiAccount();
        }

        updateBanStatus();

        String photo = UserInfo.getInstance().photo;
        // The literal string "null" is treated as no photo, so the default avatar set above stays.
        if (StringUtil.isNotEmpty(photo) && !"null".equals(photo)) {
            ImageLoader.with(getActivity()).useDefaults().load(photo).intoView(mHeadIv);
        }
    }

    private String getUserDisplayName() {
        // Falls back through name, auth name and phone number, skipping empty values and the
        // literal "null", before using the default label.
        if (StringUtil.isNotEmpty(UserInfo.getInstance().name) && !"null".equals(UserInfo.getInstance().name)) {
            return UserInfo.getInstance().name;
        }
        if (StringUtil.isNotEmpty(UserInfo.getInstance().authName) && !"null".equals(UserInfo.getInstance().authName)) {
            return UserInfo.getInstance().authName;
        }
        if (StringUtil.isNotEmpty(UserInfo.getInstance().telephone) && !"null".equals(UserInfo.getInstance().telephone)) {
            return UserInfo.getInstance().telephone;
        }
        return "漫剧岛创作者";
    }

    private void loginMiAccount() {
        // The result is delivered to finishLoginProcess; exceptions from the SDK call are logged
        // instead of propagated.
        if (MiCommplatform.getInstance().getLoginInfo() != null) return;
        try {
            String uUid = UserInfo.getInstance().userId;
            MiCommplatform.getInstance().miLogin(getActivity(), this, 0, "app", uUid);
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
    }

    @Override
    public void finishLoginProcess(int code, @Nullable MiAccountInfo miAccountInfo) {
        // -3007: login succeeded, -4002: parameter error
        switch (code) {
            case -3007:
                // The uid is stored only if the host activity is still alive and an account object
                // was returned.
                if (getActivity() != null && !getActivity().isFinishing() && miAccountInfo != null) {
                    SPUtils.put("xiaomi_uid", miAccountInfo.getUid());
                }
                break;
            case -4002:
                LogUtils.error("参数错误");
                break;
            default:
                LogUtils.error("返回码:" + code);
                break;
        }
    }

    private void fetchBanStatus() {
        // Only asks the server when a ban is stored locally. When the first returned user has
        // status "0", the current user's ban is removed. Any other status, an empty list or a
        // parse failure leaves the bans unchanged.
        if (!BanManager.getInstance().hasBans()) {
            return;
        }
        new ServiceInfoFetcher().fetchHelpInfo(new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                BanBean banBean = GsonUtils.jsonToBean(result, BanBean.class);
                if (banBean != null && banBean.getUsers() != null && !banBean.getUsers().isEmpty()) {
                    BanBean.UsersDTO user = banBean.getUsers().get(0);
                    if ("0".equals(user.getStatus())) {
                        BanManager.getInstance().removeBan(UserInfo.userId);
                    }
                }
            }
        });
    }

    private void updateCouponIcon() {
        // Hides the coupon for VIP or logged-out users and when no stored coupon parses. The end
        // time is compared in seconds against the current time in seconds, and an empty end time
        // becomes 0, so it counts as expired. Visibility is only ever set to GONE here.
        if (com.bl.twd.user.ChargeManager.getInstance().isVip() || !UserInfo.getInstance().isLoggedIn()) {
            mIvCoupon.setVisibility(View.GONE);
            return;
        }
        String couponInfo = (String) SPUtils.get("vip_coupon", "");
        if (StringUtil.isEmpty(couponInfo)) {
            mIvCoupon.setVisibility(View.GONE);
            return;
        }
        CouponInfos couponInfos = new Gson().fromJson(couponInfo, CouponInfos.class);
        if (couponInfos == null) {
            mIvCoupon.setVisibility(View.GONE);
            return;
        }
        if (StringUtil.isEmpty(couponInfos.end_time)) {
            couponInfos.end_time = "0";
        }
        if (Long.parseLong(couponInfos.end_time) - System.currentTimeMillis() / 1000 <= 0) {
            mIvCoupon.setVisibility(View.GONE);
        }
    }

    private void updateBanStatus() {
        // Resets the label and the shared isReady flag before checking, so a user without a stored
        // ban never inherits the previous state. The flag becomes true only when the current
        // user's ban state is "1".
        mBanTv.setVisibility(View.GONE);
        AppConstants.isReady = false;
        if (!BanManager.getInstance().hasBans()) {
            return;
        }
        BanInfo banInfo = BanManager.getInstance().getBanInfo(UserInfo.getInstance().userId);
        if (banInfo != null && "1".equals(banInfo.state)) {
            AppConstants.isReady = true;
            mBanTv.setVisibility(View.VISIBLE);
        }
    }

    // An end date more than 30 years ahead is treated as lifetime rights
    private boolean isEndTimeFarFuture(String endTime) {
        // Only the first four characters are read as the year. An end year 31 above the current
        // year returns true, exactly 30 above returns false, and text that does not parse returns
        // false.
        if (StringUtil.isEmpty(endTime) || endTime.length() < 4) {
            return false;
        }
        try {
            int year = Integer.parseInt(endTime.substring(0, 4));
            int currentYear = Integer.parseInt(TimeUtils.formatUnixTime("" + System.currentTimeMillis() / 1000, "yyyy"));
            return year - currentYear > 30;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean shouldShowFeedbackTypePage() {
        // Once true, the answer is stored and sticks, so later status changes cannot hide the type
        // page again. While false, it is recomputed from the saved status on each call.
        Boolean stored = (Boolean) SPUtils.get("updateListBasedOnSvipStatus", Boolean.FALSE);
        if (Boolean.TRUE.equals(stored)) {
            return true;
        }
        String status = CommonSetting.instance().getVipStatus();
        boolean show = TextUtils.equals(status, "0") || TextUtils.equals(status, "1");
        SPUtils.put("updateListBasedOnSvipStatus", show);
        return show;
    }

    private void dismissLoadingDialog() {
        // Works when no dialog exists. It also clears the in-progress flag and drops the instance,
        // so the next show builds a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loginInProgress = false;
        loadingDialog = null;
    }

    private void openVipCenter() {
        // Logged-out users are sent to login. Otherwise the VIP center opens with 1 when settings
        // mark the user as VIP, and with 0 in every other case.
        if (!UserInfo.getInstance().isLoggedIn()) {
            Utils.goLogin(getActivity());
            return;
        }
        if (CommonSetting.instance().isVip()) {
            Utils.goVipCenter(getActivity(), 1);
            return;
        }
        Utils.goVipCenter(getActivity(), 0);
    }

    private void reportUserIdentity() {
        // The two tracking steps sit in separate try blocks, so a failure in the first does not
        // stop the second. The tracker's app id is set to the whole SDK config as JSON, which
        // carries the user id set just before.
        try {
            SdkManager.getInstance().getConfig().setUserid(UserInfo.getInstance().userId);
            if (Snowplow.getTracker("appTracker") != null) {
                Snowplow.getTracker("appTracker").setAppId(GsonUtils.beanToJson(SdkManager.getInstance().getConfig()));
            } else {
                LogUtils.warn("Snowplow.getTracker(AppConfig.APP_TRACKER) is null");
            }
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
        try {
            JSONObject props = new JSONObject();
            props.put("userid", UserInfo.getInstance().userId);
            GravityEngineHelper.getInstance().user_set(props);
        } catch (JSONException e) {
            LogUtils.error(e.getMessage());
        }
    }

    private String formatNumber(double value) {
        // Keeps at most one decimal place and drops a trailing zero: 3.0 prints 3 and 2.56 prints
        // 2.6.
        return new DecimalFormat("0.#").format(value);
    }

    /**
     * Plain holder passed from parseRightsData to saveVipState and updateVipUi. The defaults mean
     * no rights, no end date and zero balances.
     */
    private static class VipState {
        String vipStatus = "-1";
        String vipEndTime = "";
        boolean isSvip;
        double points;
        double monthPoints;
        double oilPack;
        int videoTime;
        String resetTime = "";
    }

    @OnClick({R.id.m_userinfo_ll, R.id.m_charge_iv, R.id.iv_coupon, R.id.mine_setting_iv,
            R.id.refresh_vip_tv, R.id.mine_menu_points, R.id.mine_menu_bills, R.id.mine_menu_service,
            R.id.mine_menu_feedback, R.id.mine_menu_about, R.id.mine_menu_vip, R.id.mine_fuel_pack_btn,
            R.id.copy_user_id_tv})
    public void onViewClicked(View view) {
        // A new intent is built on each click, but only the branches that start an activity
        // directly use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.m_userinfo_ll:
                if (UserInfo.getInstance().isLoggedIn()) {
                    intent.setClass(getActivity(), UserInfoActivity.class);
                    startActivity(intent);
                } else {
                    Utils.goLogin(getActivity());
                }
                break;
            case R.id.copy_user_id_tv:
                if (UserInfo.getInstance().isLoggedIn()) {
                    ClipboardHelper.getInstance().copyText(requireContext(), UserInfo.getInstance().getUserKey());
                } else {
                    Utils.goLogin(requireActivity());
                }
                break;
            case R.id.mine_menu_points:
                ActivityRouter.startUseHistoryActivity(requireActivity());
                break;
            case R.id.mine_setting_iv:
                intent.setClass(getActivity(), SetActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_menu_service:
                if (RemoteConfig.getInstance().isCustomerServiceEnabled()) {
                    Utils.goService(0, requireActivity());
                } else if (UserInfo.getInstance().isLoggedIn()) {
                    startActivity(new Intent(requireActivity(), ContactCustomerServiceActivity.class));
                } else {
                    Utils.goLogin(requireActivity());
                }
                break;
            case R.id.mine_menu_feedback:
                intent.setClass(getActivity(), shouldShowFeedbackTypePage() ? FeedBackTypeActivity.class : FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_menu_bills:
                if (UserInfo.getInstance().isLoggedIn()) {
                    intent.setClass(getActivity(), BillsActivity.class);
                    startActivity(intent);
                } else {
                    Utils.goLogin(requireActivity());
                }
                break;
            case R.id.mine_menu_about:
                intent.setClass(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_coupon:
            case R.id.m_charge_iv:
            case R.id.mine_menu_vip:
            case R.id.mine_fuel_pack_btn:
                openVipCenter();
                break;
            case R.id.refresh_vip_tv:
                // Refresh is rate-limited: the button stays unclickable during the 10-second
                // countdown, shows the remaining seconds on each tick, and is re-enabled in
                // onCountdownEnd.
                if (!UserInfo.getInstance().isLoggedIn()) {
                    Utils.goLogin(getActivity());
                    return;
                }
                mRefreshVipTv.setClickable(false);
                if (refreshCountdown == null) {
                    refreshCountdown = new MineCountdownTimerWrapper(10_000L, 1000L);
                }
                refreshCountdown.startTimer(new MineCountdownTimerWrapper.CountdownListener() {
                    @Override
                    public void onProgress(long millisUntilFinished) {
                        // Integer division truncates, so 9,400 ms shows as 9s.
                        mRefreshVipTv.setText("已同步(" + (millisUntilFinished / 1000) + "s)");
                    }

                    @Override
                    public void onCountdownEnd() {
                        mRefreshVipTv.setText("同步权益");
                        mRefreshVipTv.setClickable(true);
                    }
                }, "refresh_vip");
                // Reloads ban status, the VIP manager's rights and this screen's rights in one
                // pass; the last of these also repaints the header.
                fetchBanStatus();
                VipManager.getInstance(requireActivity()).fetchRights("", null);
                fetchVipRights();
                break;
            default:
                break;
        }
    }
}
