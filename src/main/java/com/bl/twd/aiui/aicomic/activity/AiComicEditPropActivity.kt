/*
 * Supplies the prop values read by the base screen: type code 3, the prop titles and tab labels,
 * and a zero placeholder resource.
 */
package com.bl.twd.aiui.aicomic.activity

/**
 * 道具编辑页：复用通用配置界面，仅资产类型与文案不同。
 */
class AiComicEditPropActivity : AiComicConfigBaseActivity() {

    /**
     * Roles use 1 and scenes use 2.
     */
    override val assetType: Int
        get() = 3

    override val pageTitle: String
        get() = "道具"

    override val assetLabel: String
        get() = "道具灵感"

    override val libraryTabTitle: String
        get() = "灵感库"

    override val generateTabTitle: String
        get() = "生成灵感图"

    /**
     * Zero is not a valid Android resource ID, so no placeholder drawable is named.
     */
    override val placeholderRes: Int
        get() = 0
}
