/*
 * Holds the string keys, and at the end a few int codes, grouped under headings for the creation
 * screen, creation center, dubbing screen, material list, script generator and text editing. These
 * are followed by an ungrouped run of keys for login, payment, sign-in, coupons, media and
 * similar. Each constant is a fixed literal, so a key matches another value only if that value has
 * exactly the same text, case included. Several values differ in form from their constant names,
 * as noted below.
 */
package com.bl.twd.event;

public class EventKeys {

    //创作界面
    public static final String VIDEO_SET_RESELECT_EVENT = "VIDEO_SET_RESELECT"; //重新选择视频
    /**
     * Grouped keys whose names end in _EVENT hold the name without that suffix; for example,
     * CREATE_PREVIEW_IMAGE_EVENT is "CREATE_PREVIEW_IMAGE".
     */
    public static final String CREATE_PREVIEW_IMAGE_EVENT = "CREATE_PREVIEW_IMAGE"; //创建视频预览图片
    public static final String VIDEO_BACKDROP = "VIDEO_BACKDROP"; //背景
    public static final String COVER = "COVER"; //封面图

    //创作中心
    public static final String ANCHOR_SELECT_DATA_EVENT = "ANCHOR_SELECT_DATA"; //主播列表
    public static final String ANCHOR_COLLECT_DATA_EVENT = "ANCHOR_COLLECT_DATA";//主播收藏列表
    public static final String COLLECT_DATA_EVENT = "COLLECT_DATA";//收藏列表
    public static final String HOME_INDEX_EVENT = "HOME_INDEX";
    /**
     * Unlike its upper-case neighbours, this value is mixed case, "PaintingSettings", and has to
     * be matched with exactly that spelling.
     */
    public static final String PAINTING_SETTINGS = "PaintingSettings";// 绘画设置


    //配音界面
    public static final String SETTING_POSITION = "SETTING_POSITION";//选择列表位置
    public static final String REFRESH_LIST_EVENT = "REFRESH_LIST";//刷新列表


    //素材列表
    public static final String REFRESH_WORK_LIST_EVENT = "REFRESH_WORK_LIST";//刷新我的作品列表
    public static final String DELETE_WORK_LIST_EVENT = "DELETE_WORK_LIST";//删除我的作品列表


    //话术生成器
    public static final String REFRESH_SZR_LIST_FIRST_EVENT = "REFRESH_SZR_LIST_FIRST";//加载第一页数据
    public static final String REFRESH_SZR_LIST_MY_EVENT = "REFRESH_SZR_LIST_MY"; //刷新我的话术列表
    public static final String REFRESH_SZR_LIST_MY_MORE_DATA_EVENT = "REFRESH_SZR_LIST_MY_MORE_DATA";//刷新更多我的话术列表
    public static final String REFRESH_SZR_LIST_TAB_EVENT = "REFRESH_SZR_LIST_TAB";//刷新话术列表TAB
    public static final String DELETE_MY_SZR_LIST_EVENT = "DELETE_MY_SZR_LIST";//删除我的话术列表
    public static final String RENAME_MY_SZR_LIST_EVENT = "RENAME_MY_SZR_LIST";//重命名话术列表
    public static final String SCROLL_BOTTOM_EVENT = "SCROLL_BOTTOM"; //滚动到底部
    public static final String REFRESH_WENAN_AICZ_SZR_EVENT = "REFRESH_WENAN_AICZ_SZR";//文案-爱操作话术列别刷新


    //编辑文字
    public static final String EDIT_TEXT_EVENT = "EDIT_TEXT";    //编辑文字


    /**
     * From here on most values are lower case, and some change form from their names; for example,
     * REFRESH_VIP is "refreshVip" and TEXT_CHANGE is "textChange".
     */
    public static final String FM_SZR = "fm_szr";
    public static final String TXT_INPUT = "txtInput";
    public static final String BT_SZR = "bt_szr";
    public static final String SRT_SZR = "srt_szr";// 导入字幕文件
    public static final String SRT = "srt";

    public static final String ANCHOR = "anchor";
    public static final String IS_REAL_LOGIN = "is_real_login";


    public static final String USER_INFO = "userinfo";
    public static final String PAY_CHAR_SUCCESS = "pay_char_success";
    public static final String PAY_VIP_SUCCESS = "pay_vip_success";
    public static final String PAY_VIP_CANCEL = "pay_vip_cancel";
    public static final String INIT_SDCARD = "init_sdcard";// 同步sdcard
    public static final String UPDATE_AUDIO = "update_audio"; // 更新音频
    public static final String REFRESH_VIP = "refreshVip";
    public static final String REFRESH_MY_SZR_LIST = "refresh_my_szr_list"; // 更新我的话术

    public static final String DRAW_DESC_GENERATOR = "draw_desc_generator";

    public static final String CAMERA_SYSC = "camera_sysc";

    public static final String LOGIN = "login";
    public static final String AGREE_XIEYI = "agree_xieyi";
    public static final String REFUSE_XIEYI = "refuse_xieyi";
    public static final String SIGN = "sign";
    public static final String VIP = "vip";
    public static final String COIN = "coin";
    public static final String CYWF = "cywf";

    /**
     * Same text as TagKeys.MUSIC_TAG, so the two are equal as plain strings.
     */
    public static final String MUSIC = "music";
    public static final String EXPORT = "export";
    public static final String TEXT_CHANGE = "textChange";
    public static final String SIGN_SUCCESS = "sign_success";
    public static final String SIGN_ADD_SUCCSEE = "sign_add_succsee";
    public static final String FROM = "from";
    public static final String LOGINING = "logining";
    public static final String HIDE_LOGINING = "hide_logining";

    public static final String COUPON_PAY = "coupon_pay";
    public static final String COUPON_GET = "coupon_get";
    public static final String LOGIN_COMPLETE = "login_complete";
    public static final String FINISH = "finish";
    public static final String EXTRACT_OK = "extract_ok";

    /**
     * Upper case, unlike the lower-case keys around it.
     */
    public static final String DRAW_INDEX = "DRAW_INDEX";

    public static final String PAY_REAL_SUCCESS = "pay_real_success";
    public static final String PAY_EXPORT_SUCCESS = "pay_export_success";
    public static final String SHOW_VIDEO = "show_video";
    public static final String SHOW_PIC = "show_pic";

    public static final String COUPON_OVER = "coupon_over";

    public static final String VIDEO_CREATIVE = "videoCreative";
    /**
     * TYPE_CODE_TWO_ALT and TYPE_CODE_TWO both hold 2, and ONE_A and ONE_B both hold 1, so a
     * stored value of 2 or 1 cannot tell which constant produced it.
     */
    public static final int TYPE_CODE_TWO_ALT = 2;
    public static final int ONE_A = 1;
    public static final int TYPE_CODE_TWO = 2;
    public static final int ONE_B = 1;
}
