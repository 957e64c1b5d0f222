/*
 * Shows the logged-in user's bill history in a list and lets them view an invoice request, or
 * apply for one, in a bottom dialog. initViews attaches the adapter and calls loadBills. The
 * loader's callbacks post messages to the handler: what 1000 pushes historyList into the adapter
 * and what 2000 shows an error toast. A tap on a bill of type 12, 13 or 14 opens
 * showInvoiceDialog, either with the list's own record or with one fetched again through request
 * "10418". The dialog's listeners and its submit handler share the activity fields headerType and
 * invoiceType, and the submit handler sends request "10417".
 */
package com.bl.twd.aiui.activity.mine;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.baseutils.widget.ListViewForScrollView;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.aiui.adapter.BillHistoryAdapter;
import com.bl.twd.aiui.dialog.ConfirmDialog2;
import com.bl.twd.api.ApiPath;
import com.bl.twd.api.BillsLoader;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.BaseNetBean;
import com.bl.twd.network.bean.Bills;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class BillsActivity extends BaseActivity {
  @BindView(R.id.m_root_ll)
  LinearLayout mRootLl;
  @BindView(R.id.m_title_tv)
  TextView mTitleTv;
  @BindView(R.id.m_bill_lv)
  ListViewForScrollView mBillLv;
  @BindView(R.id.m_empty_ll)
  LinearLayout mEmptyLl;
  /**
   * Set by the dialog's header toggles and by showInvoiceDialog from the bill's header_type. The
   * submit handler reads it to choose which fields to check and send.
   */
  String headerType = "2";// 1=企业，2=个人
  /**
   * Reset to "1" each time the dialog opens and set to "2" only by switchToSpecialTab. It is sent
   * as "invoiceType".
   */
  String invoiceType = "1";// 发票类型 1=普通2=专业
  BillHistoryAdapter billAdapter;

  /**
   * These enterprise fields and the person fields below are filled only when the apply button is
   * clicked, from the dialog's inputs. They hold the values for that one submission.
   */
  String enterpriseName;
  String taxId;
  String enterpriseEmail;
  String contactPhone;
  String enterprisePhone;
  String enterpriseAddress;
  String openBank;
  String bankAccount;

  String invoiceDesc;
  String invoiceRemark;

  String personPhone;
  String personName;
  String personIdCard;
  String personEmail;

  /**
   * Stays null until loadBills succeeds with a non-empty history. OnItemClick indexes it by the
   * list position, which matches because the adapter gets this same list.
   */
  List<Bills.HistoryBean> historyList;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_bills;
  }

  @OnClick(R.id.m_back_iv)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.m_back_iv:
        finish();
        break;
    }
  }

  /**
   * Built with no Looper argument, so it runs on the thread that creates the activity. Loader
   * callbacks post here, so list and toast updates happen on that thread whichever thread calls
   * back.
   */
  Handler handler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(@NonNull Message msg) {
      // Messages can still arrive while the activity is closing, so UI work is skipped then.
      if (isFinishing()) {
        return false;
      }
      switch (msg.what) {
        case 1000:
          billAdapter.setBills(historyList);
          billAdapter.notifyDataSetChanged();
          break;
        case 2000:
          String msgStr = (String) msg.obj;
          ToastUtils2.showToast(BillsActivity.this, msgStr);
          break;
      }
      // Returning false lets Handler's own handleMessage run after this callback.
      return false;
    }
  });

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Passing null drops every pending message and callback, so nothing is delivered after
    // destroy.
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  protected void initViews() {
    Utils.setStatusBar(this, mRootLl);
    mTitleTv.setText("消费记录");

    billAdapter = new BillHistoryAdapter(BillsActivity.this);
    mBillLv.setAdapter(billAdapter);
    // loadBills never hands an empty history to the adapter, so this empty layout stays visible
    // when there are no bills.
    mBillLv.setEmptyView(mEmptyLl);

    // A logged-out user gets no request, so the list stays empty and historyList stays null.
    if (UserInfo.getInstance().isLoggedIn()) {
      loadBills();
    }
  }

  /**
   * Bills of any type other than 12, 13 or 14 do nothing. State "0" opens the dialog with the
   * list's own record. Any other state first fetches that bill's record by bill id, parses it as
   * BaseNetBean<Bills.HistoryBean>, then opens the dialog with getData(). For example, type "13"
   * with state "2" sends a request and then shows the rejection reason.
   */
  @OnItemClick(R.id.m_bill_lv)
  public void OnItemClick(int position) {
    if ("12".equals(historyList.get(position).getType()) || "13".equals(historyList.get(position).getType())
        || "14".equals(historyList.get(position).getType())) {
      if ("0".equals(historyList.get(position).getState())) {
        showInvoiceDialog(this, historyList.get(position));
      } else {
        showLoading("请稍后...");
        HashMap<String, Object> map = new HashMap<>();
        map.put("billId", historyList.get(position).getBill_id());

        RequestHelper.requestWithBase(this, ApiPath.PAY_API.getPath(), "10418", map, new ResultCallback() {
          @Override
          public void onSuccess(String result) {
            try {

              // The loading view is hidden before parsing, so it clears even if parsing throws. In
              // that case the exception is only printed and no dialog opens.
              hideLoading();
              Type type = new TypeToken<BaseNetBean<Bills.HistoryBean>>() {
              }.getType();
              BaseNetBean<Bills.HistoryBean> netBean = GsonUtils.buildGson().fromJson(result, type);
              showInvoiceDialog(BillsActivity.this, netBean.getData());

            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onFailed(String errorCode) {
            // A failed request only hides the loading view and shows no message.
            hideLoading();
          }
        });
      }

    }
  }

  /**
   * Error messages that are empty are dropped. An empty history returns without changing
   * historyList or sending a message, so the list keeps whatever it showed before.
   */
  private void loadBills() {
    BillsLoader billsLoader = new BillsLoader(BillsActivity.this);
    BillsLoader.BillsCallback billsCallback = new BillsLoader.BillsCallback() {
      @Override
      public void onFailed(String msg) {
        if (!StringUtil.isEmpty(msg)) {
          Message m = new Message();
          m.obj = msg;
          m.what = 2000;
          handler.sendMessage(m);
        }
      }

      @Override
      public void onSuccess(Bills bills) {
        if (bills.getHistory().size() == 0) {
          return;
        }
        historyList = bills.getHistory();
        handler.sendEmptyMessage(1000);
      }
    };
    billsLoader.loadBills(billsCallback);
  }

  /**
   * A special invoice (type "2") gets only an enterprise header. This hides the personal header
   * option and the personal form and forces the enterprise header on.
   */
  void switchToSpecialTab(TextView personPer, LinearLayout personLl, TextView personEnt,
      TextView professionalOpt, final ConfirmDialog2.DialogBuilder dialogBuilder, TextView ordinaryOpt, View clickedView) {
    invoiceType = "2";
    personPer.setVisibility(View.GONE);
    personLl.setVisibility(View.GONE);
    // performClick runs the enterprise listener set in showInvoiceDialog. That sets headerType to
    // "1", shows the enterprise form and also sends its own tracking event.
    personEnt.performClick();
    professionalOpt.setBackgroundResource(R.drawable.rect_theme_7);
    professionalOpt.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.white));
    ordinaryOpt.setBackgroundResource(R.drawable.rect_e6e6e6_7);
    ordinaryOpt.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.third_color));
    GravityEngineAutoTrackHelper.trackViewOnClick(clickedView);
  }

  /**
   * Sets invoiceType back to "1" and shows the personal option again. It does not change the
   * header selection, so enterprise stays chosen until the user taps personal.
   */
  private void selectOrdinaryTab(TextView personPer, TextView ordinaryOpt, final ConfirmDialog2.DialogBuilder dialogBuilder, TextView professionalOpt, View clickedView) {
    invoiceType = "1";
    personPer.setVisibility(View.VISIBLE);
    ordinaryOpt.setBackgroundResource(R.drawable.rect_theme_7);
    ordinaryOpt.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.white));
    professionalOpt.setBackgroundResource(R.drawable.rect_e6e6e6_7);
    professionalOpt.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.third_color));
    GravityEngineAutoTrackHelper.trackViewOnClick(clickedView);
  }

  /**
   * Builds a cancellable bottom dialog from dialog_invoice. It wires the header toggles and the
   * invoice-type tabs, shows the bill's review status, prefills both forms from the bill and sets
   * up the submit button. headerType is overwritten from the bill, and invoiceType is reset to "1"
   * whatever an earlier dialog left.
   */
  public void showInvoiceDialog(Activity activity, Bills.HistoryBean bean) {
    final ConfirmDialog2.DialogBuilder dialogBuilder = new ConfirmDialog2.DialogBuilder(activity);
    dialogBuilder.setLayout(R.layout.dialog_invoice)
        .setGravity(Gravity.BOTTOM)
        .setAnimStyle(R.style.BottomAnimStyle)
        .setCancelable(true)
        .setCanceledOnTouchOutside(true)
        .setOnViewClickListener(R.id.close_iv, (dialog, view) -> {
          if (dialog != null) {
            dialog.dismiss();
          }
        });
    final LinearLayout statusLl = (LinearLayout) dialogBuilder.findViewById(R.id.status_ll);
    final TextView statusTv = (TextView) dialogBuilder.findViewById(R.id.status_tv);
    final ImageView inputDisableIv = (ImageView) dialogBuilder.findViewById(R.id.input_disable_iv);
    final TextView personEnt = (TextView) dialogBuilder.findViewById(R.id.heading_type_enterprise);
    final TextView personPer = (TextView) dialogBuilder.findViewById(R.id.heading_type_person);
    final LinearLayout personLl = (LinearLayout) dialogBuilder.findViewById(R.id.person_ll);
    final LinearLayout enterpriseLl = (LinearLayout) dialogBuilder.findViewById(R.id.enterprise_ll);
    // 企业
    personEnt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        headerType = "1";
        personEnt.setBackgroundResource(R.drawable.rect_theme_7);
        personEnt.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
        personPer.setBackgroundResource(R.drawable.rect_e6e6e6_7);
        personPer.setTextColor(ContextCompat.getColor(view.getContext(), R.color.third_color));
        personLl.setVisibility(View.GONE);
        enterpriseLl.setVisibility(View.VISIBLE);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
      }
    });
    // 个人
    personPer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        headerType = "2";
        personPer.setBackgroundResource(R.drawable.rect_theme_7);
        personPer.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
        personEnt.setBackgroundResource(R.drawable.rect_e6e6e6_7);
        personEnt.setTextColor(ContextCompat.getColor(view.getContext(), R.color.third_color));
        personLl.setVisibility(View.VISIBLE);
        enterpriseLl.setVisibility(View.GONE);
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
      }
    });
    final EditText personPhoneInput = (EditText) dialogBuilder.findViewById(R.id.person_num_et);
    final EditText personNameInput = (EditText) dialogBuilder.findViewById(R.id.person_name_et);
    final EditText personCardInput = (EditText) dialogBuilder.findViewById(R.id.person_card_et);
    final EditText personEmailInput = (EditText) dialogBuilder.findViewById(R.id.person_mailbox_et);
    final EditText enterpriseNameInput = (EditText) dialogBuilder.findViewById(R.id.enterprise_name_et);
    final EditText taxIdInput = (EditText) dialogBuilder.findViewById(R.id.enterprise_tax_et);
    final EditText enterpriseEmailInput = (EditText) dialogBuilder.findViewById(R.id.enterprise_mailbox_et);
    final EditText enterpriseNumInput = (EditText) dialogBuilder.findViewById(R.id.enterprise_num_et);
    final EditText enterprisePhoneInput = (EditText) dialogBuilder.findViewById(R.id.enterprise_phone_et);
    final EditText enterpriseAddressInput = (EditText) dialogBuilder.findViewById(R.id.enterprise_address_et);
    final EditText enterpriseBankInput = (EditText) dialogBuilder.findViewById(R.id.enterprise_bank_et);
    final EditText enterpriseBankNumInput = (EditText) dialogBuilder.findViewById(R.id.enterprise_bank_num_et);

    TextView ordinaryOpt = (TextView) dialogBuilder.findViewById(R.id.tvOrdinary);
    TextView professionalOpt = (TextView) dialogBuilder.findViewById(R.id.tvProfessional);
    invoiceType = "1";
    ordinaryOpt.setOnClickListener(v -> selectOrdinaryTab(personPer, ordinaryOpt, dialogBuilder, professionalOpt, v));
    professionalOpt.setOnClickListener(v -> switchToSpecialTab(personPer, personLl, personEnt, professionalOpt, dialogBuilder,
        ordinaryOpt, v));
    TextView applyFor = (TextView) dialogBuilder.findViewById(R.id.apply_for);
    // State "1" means under review and "3" means issued. Both hide the apply button and show
    // inputDisableIv. State "2" shows state_msg in red and keeps the apply button so the user can
    // submit again. Any other state, such as "0", hides the status row and the image and leaves
    // the apply button as the layout sets it.
    if ("1".equals(bean.getState())) {
      statusTv.setText("开票审核中");
      statusTv.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.title_color));
      applyFor.setVisibility(View.GONE);
      statusLl.setVisibility(View.VISIBLE);
      inputDisableIv.setVisibility(View.VISIBLE);
    } else if ("2".equals(bean.getState())) {
      statusTv.setText("驳回原因：" + bean.getState_msg());
      statusTv.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.red));
      applyFor.setVisibility(View.VISIBLE);
      statusLl.setVisibility(View.VISIBLE);
      inputDisableIv.setVisibility(View.GONE);
    } else if ("3".equals(bean.getState())) {
      statusTv.setText("发票开具成功，请在邮箱中查收。如有疑问请联系客服");
      statusTv.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.title_color));
      applyFor.setVisibility(View.GONE);
      statusLl.setVisibility(View.VISIBLE);
      inputDisableIv.setVisibility(View.VISIBLE);
    } else {
      statusLl.setVisibility(View.GONE);
      inputDisableIv.setVisibility(View.GONE);
    }
    // Header "1" selects enterprise and any other value selects personal. headerType is set here
    // too, so submitting without touching the toggles uses the bill's own header type.
    if ("1".equals(bean.getHeader_type())) {
      headerType = "1";
      personEnt.setBackgroundResource(R.drawable.rect_theme_7);
      personEnt.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.white));
      personPer.setBackgroundResource(R.drawable.rect_e6e6e6_7);
      personPer.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.third_color));
      personLl.setVisibility(View.GONE);
      enterpriseLl.setVisibility(View.VISIBLE);
    } else {
      headerType = "2";
      personPer.setBackgroundResource(R.drawable.rect_theme_7);
      personPer.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.white));
      personEnt.setBackgroundResource(R.drawable.rect_e6e6e6_7);
      personEnt.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.third_color));
      personLl.setVisibility(View.VISIBLE);
      enterpriseLl.setVisibility(View.GONE);
    }
    // header_title, phone and email prefill both forms, so switching header keeps the same values.
    enterpriseNameInput.setText(bean.getHeader_title());
    taxIdInput.setText(bean.getTax_id());
    enterpriseEmailInput.setText(bean.getEmail());
    enterpriseNumInput.setText(bean.getPhone());

    personPhoneInput.setText(bean.getPhone());
    personNameInput.setText(bean.getHeader_title());
    personEmailInput.setText(bean.getEmail());

    // These optional inputs are shown only when the bill has a value. Otherwise their visibility
    // is left as the layout sets it.
    if (StringUtil.isNotEmpty(bean.getEnterprise_phone())) {
      enterprisePhoneInput.setText(bean.getEnterprise_phone());
      enterprisePhoneInput.setVisibility(View.VISIBLE);
    }
    if (StringUtil.isNotEmpty(bean.getEnterprise_address())) {
      enterpriseAddressInput.setText(bean.getEnterprise_address());
      enterpriseAddressInput.setVisibility(View.VISIBLE);
    }
    if (StringUtil.isNotEmpty(bean.getOpen_bank())) {
      enterpriseBankInput.setText(bean.getOpen_bank());
      enterpriseBankInput.setVisibility(View.VISIBLE);
    }
    if (StringUtil.isNotEmpty(bean.getBank_account())) {
      enterpriseBankNumInput.setText(bean.getBank_account());
      enterpriseBankNumInput.setVisibility(View.VISIBLE);
    }

    if (StringUtil.isNotEmpty(bean.getId_card())) {
      personCardInput.setText(bean.getId_card());
      personCardInput.setVisibility(View.VISIBLE);
    }
    // The inputs are read only at submit time. Every request carries the bill id, trade number,
    // fee and invoiceType. An enterprise header needs name, tax id, email and contact phone, and
    // its four optional fields are sent even when empty. A personal header needs phone, name and
    // email, and idCard is sent even when empty. For example, with headerType "2" and an empty
    // email, a toast and a tracking event fire and no request is sent.
    applyFor.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        personPhone = personPhoneInput.getText().toString();
        personName = personNameInput.getText().toString();
        personIdCard = personCardInput.getText().toString();
        personEmail = personEmailInput.getText().toString();

        enterpriseName = enterpriseNameInput.getText().toString();
        taxId = taxIdInput.getText().toString();

        enterpriseEmail = enterpriseEmailInput.getText().toString();
        contactPhone = enterpriseNumInput.getText().toString();
        enterprisePhone = enterprisePhoneInput.getText().toString();
        enterpriseAddress = enterpriseAddressInput.getText().toString();
        openBank = enterpriseBankInput.getText().toString();
        bankAccount = enterpriseBankNumInput.getText().toString();

        HashMap<String, Object> map = new HashMap<>();
        map.put("billId", bean.getBill_id());
        map.put("outTradeNo", bean.getTradeno());
        map.put("fee", bean.getFee());
        map.put("invoiceType", invoiceType);
        if ("1".equals(headerType)) {
          // Only an exact empty string fails this check, so a value made only of spaces passes.
          if ("".equals(enterpriseName) || "".equals(taxId)
              || "".equals(enterpriseEmail) || "".equals(contactPhone)) {
            showToast("请填写完整的信息!");
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
            return;
          }
          map.put("headerType", headerType);
          map.put("headerTitle", enterpriseName);
          map.put("taxId", taxId);
          map.put("email", enterpriseEmail);
          map.put("phone", contactPhone);
          map.put("enterprisePhone", enterprisePhone);
          map.put("enterpriseAddress", enterpriseAddress);
          map.put("openBank", openBank);
          map.put("bankAccount", bankAccount);
        } else {
          if ("".equals(personPhone) || "".equals(personName)
              || "".equals(personEmail)) {
            showToast("请填写完整的信息!");
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
            return;
          }
          map.put("headerType", headerType);
          map.put("headerTitle", personName);
          map.put("email", personEmail);
          map.put("phone", personPhone);
          map.put("idCard", personIdCard);
        }

        // On success the whole activity finishes rather than refreshing the list. On failure only
        // the dialog closes, so the user stays on the bill list.
        showLoading("申请中...");
        RequestHelper.requestWithBase(BillsActivity.this, ApiPath.PAY_API.getPath(), "10417", map, new ResultCallback() {
          @Override
          public void onSuccess(String result) {
            showToast("申请成功");
            hideLoading();
            finish();
          }

          @Override
          public void onFailed(String errorCode) {
            showToast("申请失败");
            hideLoading();
            dialogBuilder.dismiss();
          }
        });
        // This tracking event fires once the request is sent, before any response arrives.
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
      }
    });
    dialogBuilder.show();
  }
}
