/*
 * Supplies the role variant of the base screen with type code 1 and role titles. Unlike the prop
 * page, it turns on gender filters and overrides the name tip.
 */
package com.bl.twd.aiui.aicomic.activity

/**
 * 角色编辑页：复用通用配置骨架。
 */
class AiComicEditRoleActivity : AiComicConfigBaseActivity() {

    override val assetType: Int
        get() = 1

    override val pageTitle: String
        get() = "角色"

    override val assetLabel: String
        get() = "角色灵感"

    override val libraryTabTitle: String
        get() = "灵感库"

    override val generateTabTitle: String
        get() = "生成灵感图"

    override val placeholderRes: Int
        get() = 0

    /** 展示性别筛选 */
    override val showGenderFilters: Boolean
        get() = true

    /**
     * Asks that the role name match the roles in the script.
     */
    override val nameTipText: String
        get() = "角色名称修改；请与剧本角色保持一致"
}
