/*
 * Gives the scene variant of the base screen type code 2 and scene titles. It leaves the
 * gender-filter setting to the base and overrides the name tip.
 */
package com.bl.twd.aiui.aicomic.activity

/** 场景编辑页：复用通用骨架。 */
class AiComicEditSceneActivity : AiComicConfigBaseActivity() {

    override val assetType: Int
        get() = 2

    override val pageTitle: String
        get() = "场景"

    override val assetLabel: String
        get() = "场景灵感"

    override val libraryTabTitle: String
        get() = "灵感库"

    override val generateTabTitle: String
        get() = "生成灵感图"

    override val placeholderRes: Int
        get() = 0

    /**
     * This scene-specific tip replaces whatever name tip the base class supplies.
     */
    override val nameTipText: String
        get() = "算法机制会优先引导添加已缺少的场景"
}
