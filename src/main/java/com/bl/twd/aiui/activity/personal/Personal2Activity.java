/*
 * Shows the detail page of the personal-information collection list. The integer "type" extra
 * picks the heading, the row titles and the PersonalInfo entries to display. initViews reads that
 * extra, calls buildItems to fill the titles array and the items list in matching order, then
 * hands both to a PersonalAdapter in mode 2 and attaches it to the ListView. Basic-info counts
 * come from SPUtils, and clipboard and device counts are the sizes of PersonalInfoCache record
 * lists. The back icon closes the page.
 */
package com.bl.twd.aiui.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.aiui.adapter.PersonalAdapter;
import com.bl.twd.network.bean.PersonalInfo;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Personal2Activity extends BaseActivity {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_personal_lv)
    ListView mPersonalLv;
    @BindView(R.id.m_name_tv)
    TextView mNameTv;
    /**
     * The binding attaches this handler only to the back icon; finish() closes this page.
     */
    @OnClick(R.id.m_back_iv)
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.m_back_iv) {
            finish();
        }
    }

    /**
     * Category taken from the launching intent; it must be set before buildItems runs so the right
     * branch is chosen.
     */
    int type;
    PersonalAdapter adapter;
    /**
     * Row titles, one per entry in items and in the same order; if type matches no branch, this
     * stays null.
     */
    String[] titles;
    /**
     * Starts empty and is only appended to by buildItems, which initViews calls once per page.
     */
    List<PersonalInfo> items = new ArrayList<>();

    @Override
    protected void initViews() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("个人信息收集清单");
        // Defaults to 0 when the extra is absent, which shows the basic-info category.
        type = getIntent().getIntExtra("type", 0);
        // Runs before the adapter is built because it assigns titles and fills items, both of
        // which are passed to the adapter just below.
        buildItems();
        adapter = new PersonalAdapter(this);
        adapter.setNames(titles);
        // Mode 2 here, against mode 1 on the summary screen; what each mode renders is decided
        // inside PersonalAdapter.
        adapter.setMode(2);
        adapter.setPersonalInfos(items);
        mPersonalLv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal2;
    }

    // Fills the title list and the entries for the selected category (0 basic info, 1 usage records, 2 clipboard, 3 device attributes)
    private void buildItems() {
        // Each branch sets the heading, assigns titles, and appends exactly one PersonalInfo per
        // title in title order, so row i of the adapter pairs titles[i] with items.get(i).
        if(type == 0) {
            mNameTv.setText("用户基本信息");
            titles = new String[]{"手机号","第三方登录账号"};
            // Phone-number collection count read from SPUtils with 0 as the default and cast to
            // int; for example, a stored 3 becomes "收集情况：3次".
            int phoneNum = (int) SPUtils.get(PersonalInfoCache.userInfoPhoneKey, 0);
            PersonalInfo personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：注册创建或绑定账号,完善网络身份标识";
            personalInfo.scene = "使用场景：创建账号,客服服务";
            personalInfo.collectNum = "收集情况：" + phoneNum +"次";
            personalInfo.look = "userinfo_phone";
            items.add(personalInfo);

            // Same pattern for third-party accounts, read under their own SPUtils key.
            int thirdNum = (int) SPUtils.get(PersonalInfoCache.userInfoThirdKey, 0);
            personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：利用第三方账号信息注册创建账号,完善网络身份标识";
            personalInfo.scene = "使用场景：第三方账号注册/登录";
            personalInfo.collectNum = "收集情况：" + thirdNum + "次";
            personalInfo.look = "userinfo_third";
            items.add(personalInfo);
        }else if(type == 1) {
            mNameTv.setText("使用记录");
            titles = new String[]{"写作作品","订单信息"};
            PersonalInfo personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：文字合成服务，售后服务";
            personalInfo.scene = "使用场景：制作作品时收集使用的参数信息、文本内容以进行准确的智能写作合成；若用户制作有问题，可根据制作信息联系客服对接优化。";
            personalInfo.collectNum = "收集情况：0次";
            personalInfo.look = "peiyin";
            items.add(personalInfo);

            personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：每次提交支付时生成订单供用户查看；若订单有疑问可根据订单信息联系客服咨询确认。";
            personalInfo.scene = "使用场景：历史订单保存和展示，售后服务";
            personalInfo.collectNum = "收集情况：0次";
            personalInfo.look = "consume";
            items.add(personalInfo);
        }else  if(type == 2) {
            mNameTv.setText("设备内容读取");
            titles = new String[]{"设备剪切板内容读取"};

            PersonalInfo personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：创作文案时对文案进行粘贴";
            personalInfo.scene = "使用场景：对创作文案进行复制";
            // The count is the size of the record list PersonalInfoCache loads for the clipboard
            // key; the same key is also stored on the entry's key field, next to look.
            personalInfo.collectNum = "收集情况：" + PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.clipboardKey).size()+"次";
            personalInfo.look = "history";
            personalInfo.key = PersonalInfoCache.clipboardKey;
            items.add(personalInfo);
        }else if(type == 3) {
            mNameTv.setText("设备属性信息");
            // Ten titles, and the ten entries below follow this order, Model first and system log
            // last; each entry's key belongs to the title at the same index.
            titles = new String[]{"硬件型号(Model)", "操作系统版本","SN","OAID","AndroidID","App安装信息","分辨率","登录IP信息","运营商","系统日志"};
            PersonalInfo personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：适配不同机型，提高软件兼容性，保障功能稳定。";
            personalInfo.scene = "使用场景：APP稳定运行";
            // Every device entry has this shape: look is "history", key names a PersonalInfoCache
            // list, and the count is that list's size, so five loaded records show as "收集情况：5次".
            personalInfo.collectNum = "收集情况：" + PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.modelKey).size()+"次";
            personalInfo.look = "history";
            personalInfo.key = PersonalInfoCache.modelKey;
            items.add(personalInfo);

            personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：适配不同机型，提高软件兼容性，保障功能稳定。";
            personalInfo.scene = "使用场景：APP稳定运行";
            personalInfo.collectNum = "收集情况：" + PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.systemVersionKey).size()+"次";
            personalInfo.look = "history";
            personalInfo.key = PersonalInfoCache.systemVersionKey;
            items.add(personalInfo);

            personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：进行安全校验，保障服务安全稳定。";
            personalInfo.scene = "使用场景：APP安全运行";
            personalInfo.collectNum = "收集情况：" + PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.serialNumberKey).size()+"次";
            personalInfo.look = "history";
            personalInfo.key = PersonalInfoCache.serialNumberKey;
            items.add(personalInfo);

            personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：进行安全校验，保障服务安全稳定。";
            personalInfo.scene = "使用场景：APP安全运行";
            personalInfo.collectNum = "收集情况：" + PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.oaidKey).size()+"次";
            personalInfo.look = "history";
            personalInfo.key = PersonalInfoCache.oaidKey;
            items.add(personalInfo);

            personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：进行安全校验，保障服务安全稳定。";
            personalInfo.scene = "使用场景：APP安全运行";
            personalInfo.collectNum = "收集情况：" + PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.androidIdLabelKey).size()+"次";
            personalInfo.look = "history";
            personalInfo.key = PersonalInfoCache.androidIdLabelKey;
            items.add(personalInfo);

            personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：第三方应用安装信息判断。";
            personalInfo.scene = "使用场景：联系客服、导出作品时";
            personalInfo.collectNum = "收集情况：" + PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.packageInfoKey).size()+"次";
            personalInfo.look = "history";
            personalInfo.key = PersonalInfoCache.packageInfoKey;
            items.add(personalInfo);

            personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：界面布局适配，提升视觉体验。";
            personalInfo.scene = "使用场景：APP稳定运行";
            personalInfo.collectNum = "收集情况：" + PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.screenDisplayKey).size()+"次";
            personalInfo.look = "history";
            personalInfo.key = PersonalInfoCache.screenDisplayKey;
            items.add(personalInfo);

            personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：判断账号状态，进行安全校验，数据分析。";
            personalInfo.scene = "使用场景：APP安全运行";
            personalInfo.collectNum = "收集情况：" + PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.ipInfoKey).size()+"次";
            personalInfo.look = "history";
            personalInfo.key = PersonalInfoCache.ipInfoKey;
            items.add(personalInfo);

            personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：判断网络状态，统计运营商分布以做产品适配，提升用户体验。";
            personalInfo.scene = "使用场景：APP稳定运行";
            personalInfo.collectNum = "收集情况：" + PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.wifiStatusKey).size()+"次";
            personalInfo.look = "history";
            personalInfo.key = PersonalInfoCache.wifiStatusKey;
            items.add(personalInfo);

            personalInfo = new PersonalInfo();
            personalInfo.objective = "使用目的：分析应用运行情况，提升服务稳定性。";
            personalInfo.scene = "使用场景：应用崩溃时";
            personalInfo.collectNum = "收集情况：" + PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.systemLogNameKey).size()+"次";
            personalInfo.look = "history";
            personalInfo.key = PersonalInfoCache.systemLogNameKey;
            items.add(personalInfo);
        }
    }
}
