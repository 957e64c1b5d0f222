/*
 * Drives the comic-creation home screen: it builds its layout once, wires the summary cards and
 * entry buttons, loads the category list from the server, and hosts a ComicListFragment child for
 * the selected category inside fl_topic_preview. The child calls back through
 * onFirstTemplateLoaded, and the summary cards are redrawn from three shared fields: categoryList,
 * currentTopicIndex and firstTemplateMap. The create and recent-progress entries both send the
 * same request to learn whether an unfinished project exists, then route to the works page or the
 * create page. RxBus registration follows onStart/onStop, and "refresh" events with login-related
 * keys update the progress label.
 */
package com.bl.twd.aiui.aicomic.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.gravity.android.aop.GravityEngineAutoTrackHelper
import com.bl.twd.R
import com.bl.twd.aiui.activity.MainActivity
import com.bl.twd.aiui.aicomic.activity.AiComicAssetLibraryActivity
import com.bl.twd.aiui.aicomic.activity.AiComicCreateActivity
import com.bl.twd.aiui.aicomic.activity.AiComicExampleDetailActivity
import com.bl.twd.aiui.aicomic.activity.AiComicTopicGalleryActivity
import com.bl.twd.aiui.aicomic.activity.AiComicWorksActivity
import com.bl.twd.aiui.aicomic.activity.AiScriptCreationActivity
import com.bl.twd.aiui.fragment.BaseFragment
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.api.handler.ApiCodeHandler
import com.bl.twd.network.bean.CategoryTypeResponse
import com.bl.twd.network.bean.ComicCategory
import com.bl.twd.network.bean.ComicListDataItem
import com.bl.twd.event.WorkDraft
import com.bl.twd.oo.subtitledraft.ConfirmDialogUtils
import com.bl.twd.user.UserInfo
import com.bl.twd.utils.GsonUtils
import com.bl.twd.utils.Utils
import com.hjq.toast.u3007o08u30078888
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.annotation.Subscribe
import org.json.JSONObject

/**
 * Implements ComicListListener so each hosted ComicListFragment can report the first template it
 * loaded for its category.
 */
class AiComicFragment : BaseFragment(), ComicListFragment.ComicListListener {
    /**
     * Cached across view recreations: onCreateView hands back the same view, so card binding,
     * listeners and the first category load run once per fragment instance.
     */
    private var rootView: View? = null
    /**
     * Keeps register and unregister paired, so a repeated onStart or onStop never registers twice
     * or unregisters an object that is not registered.
     */
    private var isRefreshBusRegistered = false

    private lateinit var flTopicPreview: FrameLayout
    private lateinit var tvHotGenreValue: TextView
    private lateinit var tvRecommendTemplateValue: TextView
    /**
     * Nullable, unlike the other labels, so refreshRecentProgressCard returns quietly if it runs
     * before bindStaticHomeCards has bound the view.
     */
    private var tvRecentProgressValue: TextView? = null
    private lateinit var tvCreateSuggestionValue: TextView
    private lateinit var tvTopicFilterState: TextView
    private lateinit var tvTopicFilterAction: TextView
    private lateinit var tvTopicFlowTitle: TextView
    private lateinit var tvTopicFlowDesc: TextView

    /**
     * Index into categoryList. It can point past the list (for example while the list is still
     * empty), so every read goes through getOrNull.
     */
    private var currentTopicIndex = 0

    private val categoryList = mutableListOf<ComicCategory>()
    /**
     * Keyed by category typeid. A null value means the child reported no template. It keeps
     * insertion order and survives reloads only for typeids still present.
     */
    private val firstTemplateMap = LinkedHashMap<String, ComicListDataItem?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On a second call the cached view is returned unchanged, so no listeners are added twice
        // and categories are not reloaded.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_ai_comic, container, false)
            bindStaticHomeCards()
        }
        return rootView
    }

    private fun bindStaticHomeCards() {
        val root = rootView ?: return
        applyImmersionBar(root.findViewById(R.id.status_bar_view))

        flTopicPreview = root.findViewById(R.id.fl_topic_preview)
        tvHotGenreValue = root.findViewById(R.id.tv_hot_genre_value)
        tvRecommendTemplateValue = root.findViewById(R.id.tv_recommend_template_value)
        tvRecentProgressValue = root.findViewById(R.id.tv_recent_progress_value)
        tvCreateSuggestionValue = root.findViewById(R.id.tv_create_suggestion_value)
        tvTopicFilterState = root.findViewById(R.id.tv_topic_filter_state)
        tvTopicFilterAction = root.findViewById(R.id.tv_topic_filter_action)
        tvTopicFlowTitle = root.findViewById(R.id.tv_topic_flow_title)
        tvTopicFlowDesc = root.findViewById(R.id.tv_topic_flow_desc)

        // Each listener calls an on...Click handler, which does the action first and then passes
        // the view to GravityEngineAutoTrackHelper.trackViewOnClick.
        root.findViewById<View>(R.id.btn_start_create).setOnClickListener { onStartCreateClick(it) }
        root.findViewById<View>(R.id.btn_script_create).setOnClickListener { onScriptCreateClick(it) }
        root.findViewById<View>(R.id.btn_top_action).setOnClickListener { onCreatorHomeClick(it) }
        tvTopicFilterAction.setOnClickListener { onTopicGalleryClick(it) }
        root.findViewById<View>(R.id.btn_asset_manger).setOnClickListener { onAssetIslandClick(it) }
        root.findViewById<View>(R.id.layout_refresh).setOnClickListener { onTopicPreviewNextClick(it) }
        root.findViewById<View>(R.id.card_hot_genre).setOnClickListener { onHotGenreCardClick(it) }
        root.findViewById<View>(R.id.card_recommend_template).setOnClickListener { onRecommendTemplateClick(it) }
        root.findViewById<View>(R.id.card_recent_progress).setOnClickListener { onRecentProgressCardClick(it) }
        root.findViewById<View>(R.id.card_create_suggestion).setOnClickListener { onCardCreateSuggestionClick(it) }

        // initView runs before loadCategories, so the cards show their placeholder texts while
        // categoryList is still empty; the async load redraws them later.
        initView()
        loadCategories()
    }

    override fun onStart() {
        super.onStart()
        if (!isRefreshBusRegistered) {
            com.hwangjr.rxbus.RxBus.get().register(this)
            isRefreshBusRegistered = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up a login or logout that happened on another screen
        // while this one was hidden.
        refreshRecentProgressCard()
    }

    override fun onStop() {
        if (isRefreshBusRegistered) {
            // Unregistering here means bus events are only delivered between onStart and onStop.
            com.hwangjr.rxbus.RxBus.get().unregister(this)
            isRefreshBusRegistered = false
        }
        super.onStop()
    }

    /**
     * Delivered on the main thread, so the handler can touch views directly. Only the three
     * login-related keys act; any other key is ignored.
     */
    @Subscribe(tags = [Tag("refresh")], thread = com.hwangjr.rxbus.thread.EventThread.MAIN_THREAD)
    fun onRefresh(refresh: WorkDraft) {
        when (refresh.key) {
            "login", "userinfo", "login_complete" -> refreshRecentProgressCard()
        }
    }

    override fun onFirstTemplateLoaded(typeId: String, item: ComicListDataItem?) {
        // The result is stored even when the category is not current, so switching back to it
        // later shows the cached template at once.
        firstTemplateMap[typeId] = item
        // Cards redraw only when the report belongs to the category on screen; results from older
        // children just update the map.
        if (categoryList.getOrNull(currentTopicIndex)?.typeid == typeId) {
            updateRecommendTemplateCard()
            updateTopicFlowSection()
        }
    }

    private fun initView() {
        refreshRecentProgressCard()
        tvCreateSuggestionValue.text = "长文项目先导入脚本，短篇项目直接回工作台更顺手"
        updateCurrentCategoryCard()
        updateRecommendTemplateCard()
        updateTopicFlowSection()
    }

    private fun onHotGenreCardClick(view: View) {
        openCurrentGenre()
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onRecommendTemplateClick(view: View) {
        openRecommendedTemplate()
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onTopicPreviewNextClick(view: View) {
        advanceTopicPreview()
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onRecentProgressCardClick(view: View) {
        openRecentProgress()
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onCardCreateSuggestionClick(view: View) {
        openScriptCreation()
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Public entry for callers outside this fragment; it runs the same flow as the start button
     * but reports no click tracking.
     */
    fun triggerCreateFromMain() {
        handleCreateComicClick()
    }

    private fun onStartCreateClick(view: View) {
        handleCreateComicClick()
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onScriptCreateClick(view: View) {
        openScriptCreation()
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onTopicGalleryClick(view: View) {
        openTopicGallery()
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onAssetIslandClick(view: View) {
        openAssetIsland()
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onCreatorHomeClick(view: View) {
        openCreatorHome()
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openCurrentGenre() {
        // Guards against opening the gallery with an empty typeid before the category list has
        // arrived.
        if (categoryList.isEmpty()) {
            u3007o08u30078888.O8("题材加载中，请稍后再试")
            return
        }
        openTopicGallery()
    }

    private fun openTopicGallery() {
        // requireContext throws when the fragment is detached, so the call is skipped in that
        // case.
        if (!isAdded) return
        val category = categoryList.getOrNull(currentTopicIndex)
        AiComicTopicGalleryActivity.open(requireContext(), category?.typeid.orEmpty())
    }

    private fun openRecommendedTemplate() {
        val category = categoryList.getOrNull(currentTopicIndex)
        // A missing key and a key mapped to null both give null here, and both lead to the waiting
        // message.
        val firstTemplate = category?.typeid?.let { firstTemplateMap[it] }
        if (firstTemplate == null) {
            u3007o08u30078888.O8("当前题材模板加载中，请稍后再试")
            return
        }

        val intent = Intent(requireActivity(), AiComicExampleDetailActivity::class.java)
        intent.putExtra("item", firstTemplate)
        startActivity(intent)
    }

    private fun advanceTopicPreview() {
        if (categoryList.isEmpty()) {
            u3007o08u30078888.O8("专题加载中，请稍后再试")
            return
        }
        // Wraps to the first topic. With three categories: index 0 goes to 1, 1 to 2, and 2 back
        // to 0.
        val nextIndex = if (currentTopicIndex >= categoryList.size - 1) 0 else currentTopicIndex + 1
        // forceReplace matters for a single category: nextIndex then equals currentTopicIndex, and
        // without it the child list would not be rebuilt.
        showTopicPreview(nextIndex, forceReplace = true)
    }

    private fun openAssetIsland() {
        // When hosted in MainActivity it switches tabs in place; otherwise it falls back to
        // opening the asset library as its own activity.
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            mainActivity.selectMaterialTab()
            return
        }
        AiComicAssetLibraryActivity.open(requireContext())
    }

    private fun openCreatorHome() {
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            mainActivity.openMineTab()
            return
        }
        MainActivity.start(requireContext(), 2)
    }

    private fun handleCreateComicClick() {
        // Users who are not logged in go through handleFatalCode and never reach the network
        // request.
        if (!UserInfo.getInstance().isLoggedIn) {
            ApiCodeHandler.getInstance()
                .handleFatalCode(requireContext(), "200300", "您尚未登录，请先登录!", null)
            return
        }
        // The dialog is dismissed in both callbacks, and only while the fragment is still added.
        showLoadingDialog("请稍后...")
        ApiRequest.requestWithMap(requireActivity(), "13226", HashMap<String, Any>(), object : ResultCallback {
            override fun onSuccess(info: String?) {
                if (!isAdded) {
                    return
                }
                dismissLoadingDialog()
                // When an unfinished project exists, the user chooses between resuming and
                // starting new; otherwise the create page opens directly.
                if (hasUnfinishedMission(info)) {
                    showContinueCreationDialog()
                } else {
                    startCreatePage()
                }
            }

            override fun onFailed(msg: String?) {
                if (!isAdded) {
                    return
                }
                dismissLoadingDialog()
                // If the check fails, the flow still goes on to the create page instead of
                // blocking the user.
                startCreatePage()
            }
        })
    }

    /**
     * Same request as handleCreateComicClick, but routed differently: logged-out users go to
     * Utils.goLogin, an unfinished project opens the works page with no prompt, and a failed
     * request also opens the works page.
     */
    fun openRecentProgress() {
        if (!UserInfo.getInstance().isLoggedIn) {
            Utils.goLogin(requireActivity())
            return
        }
        showLoadingDialog("请稍后...")
        ApiRequest.requestWithMap(requireActivity(), "13226", HashMap<String, Any>(), object : ResultCallback {
            override fun onSuccess(info: String?) {
                if (!isAdded) {
                    return
                }
                dismissLoadingDialog()
                if (hasUnfinishedMission(info)) {
                    startWorkPage()
                } else {
                    startCreatePage()
                }
            }

            override fun onFailed(msg: String?) {
                if (!isAdded) {
                    return
                }
                dismissLoadingDialog()
                startWorkPage()
            }
        })
    }

    // The flag may come either at the top level or inside "data"
    private fun hasUnfinishedMission(result: String?): Boolean {
        // Null, empty or whitespace-only responses count as having no unfinished project.
        if (result.isNullOrBlank()) {
            return false
        }

        // Either location is enough. For example,
        // {"existsMission":0,"data":{"existsMission":"true"}} gives false || true = true.
        // Malformed JSON lands in the catch and gives false.
        return try {
            val root = JSONObject(result)
            val rootMission = toBooleanValue(root.opt("existsMission"))
            // If "data" is missing or is not a JSON object (an array, say), the nested flag counts
            // as false.
            val data = root.opt("data") as? JSONObject
            val nestedMission = if (data != null) toBooleanValue(data.opt("existsMission")) else false
            rootMission || nestedMission
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Accepts several encodings of the flag. 1 and 1.9 are true (toInt gives 1); 2 and 0 are
     * false; "TRUE" is true; "yes" and null are false.
     */
    private fun toBooleanValue(value: Any?): Boolean {
        return when (value) {
            is Boolean -> value
            is Number -> value.toInt() == 1
            is String -> value == "1" || value.equals("true", ignoreCase = true)
            else -> false
        }
    }

    /**
     * Confirm resumes the existing project on the works page; cancel starts a new one on the
     * create page.
     */
    private fun showContinueCreationDialog() {
        ConfirmDialogUtils.showConfirmDialog(
            requireActivity(),
            "继续当前项目",
            "你有还没做完的漫剧项目，是否直接回到工作台继续推进？",
            "回工作台",
            "新建项目",
            onConfirm = { startWorkPage() },
            onCancel = { startCreatePage() }
        )
    }

    private fun startWorkPage() {
        // The dialog and network callbacks can run after the fragment is detached, so every page
        // launch checks isAdded first.
        if (!isAdded) {
            return
        }
        AiComicWorksActivity.start(requireContext())
    }

    private fun startCreatePage() {
        if (!isAdded) {
            return
        }
        startActivity(Intent(requireContext(), AiComicCreateActivity::class.java))
    }

    private fun openScriptCreation() {
        if (!isAdded) {
            return
        }
        val intent = Intent(requireContext(), AiScriptCreationActivity::class.java)
        intent.putExtra("entrySource", "home")
        startActivity(intent)
    }

    private fun loadCategories() {
        val params = HashMap<String, Any>()
        // The request body is the JSON form of an empty map.
        ApiRequest.requestTranslation(requireActivity(), "1302", GsonUtils.beanToJson(params), object : ResultCallback {
            override fun onSuccess(info: String?) {
                // Empty responses and responses that arrive after detach are dropped without
                // changing state.
                if (!info.isNullOrEmpty() && isAdded) {
                    try {
                        val response = GsonUtils.jsonToBean(info, CategoryTypeResponse::class.java)
                        // This return leaves onSuccess, so a response without data or types keeps
                        // the previous list and preview as they are.
                        val categories = response?.data?.types ?: return
                        categoryList.clear()
                        categoryList.addAll(categories)
                        // Removes cached templates for categories that no longer exist, so stale
                        // entries cannot show up under a reused index.
                        firstTemplateMap.keys.retainAll(categories.map { it.typeid }.toSet())
                        // Keeps the previous selection when it is still in range; for example,
                        // index 5 with three categories becomes 2.
                        currentTopicIndex = currentTopicIndex.coerceIn(0, categoryList.lastIndex)
                        // Forced so the child list is rebuilt for the new data even when the index
                        // did not change.
                        showTopicPreview(currentTopicIndex, forceReplace = true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailed(msg: String?) {
                Log.e("ComicListFragment", "onFailed: " + msg)
                if (isAdded && !msg.isNullOrEmpty()) {
                    u3007o08u30078888.O8(msg)
                }
            }
        })
    }

    // Re-selecting the current topic only refreshes the cards unless forceReplace is set
    private fun showTopicPreview(index: Int, forceReplace: Boolean = false) {
        // Out-of-range indexes, including any index on an empty list, do nothing.
        val category = categoryList.getOrNull(index) ?: return
        // Without forceReplace, re-selecting the current index only redraws the cards and keeps
        // the existing child fragment.
        if (!forceReplace && currentTopicIndex == index) {
            updateCurrentCategoryCard()
            updateRecommendTemplateCard()
            updateTopicFlowSection()
            return
        }
        // The index is updated before the card redraws because they all read it to find the
        // category.
        currentTopicIndex = index
        updateCurrentCategoryCard()
        updateRecommendTemplateCard()
        updateTopicFlowSection()
        if (!isAdded) {
            return
        }

        // Each child is tagged by typeid. commitAllowingStateLoss lets the replace go through even
        // when a late network callback arrives after state was saved.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_topic_preview,
                ComicListFragment.newInstance(category.typeid),
                "topic_preview_${category.typeid}"
            )
            .commitAllowingStateLoss()
    }

    private fun refreshRecentProgressCard() {
        val progressLabel = tvRecentProgressValue ?: return
        // Chooses between two fixed labels based only on login state.
        progressLabel.text = if (UserInfo.getInstance().isLoggedIn) "继续完善" else "登录后同步"
    }

    /**
     * Finds the hosted child whose matchesType accepts the current typeid and asks it for its next
     * page. The template label shows a loading text until the child reports again through
     * onFirstTemplateLoaded.
     */
    private fun refreshCurrentComicPage() {
        val category = categoryList.getOrNull(currentTopicIndex) ?: return
        tvRecommendTemplateValue.text = "加载中..."
        val currentFragment = childFragmentManager.fragments
            .filterIsInstance<ComicListFragment>()
            .firstOrNull { it.matchesType(category.typeid) }
        currentFragment?.refreshToNextPage()
    }

    private fun updateCurrentCategoryCard() {
        val category = categoryList.getOrNull(currentTopicIndex)
        // Null or blank category names fall back to the loading label.
        tvHotGenreValue.text = category?.name?.takeUnless { it.isBlank() }
            ?: "题材加载中"
    }

    private fun updateRecommendTemplateCard() {
        val category = categoryList.getOrNull(currentTopicIndex)
        val firstTemplate = category?.typeid?.let { firstTemplateMap[it] }
        // Shows the cached first template's name, with a placeholder when none is cached or the
        // name is blank.
        tvRecommendTemplateValue.text = firstTemplate?.name?.takeUnless { it.isBlank() }
            ?: "加载推荐模板"
    }

    private fun updateTopicFlowSection() {
        val category = categoryList.getOrNull(currentTopicIndex)
        val firstTemplate = category?.typeid?.let { firstTemplateMap[it] }
        val categoryName = category?.name ?: "当前专题"
        val templateName = firstTemplate?.name?.takeUnless { it.isBlank() }

        // With no categories, fixed waiting texts replace all four labels and the method stops
        // there.
        if (categoryList.isEmpty()) {
            tvTopicFilterState.text = "专题馆接入中"
            tvTopicFilterAction.text = "等待专题"
            tvTopicFlowTitle.text = "首页先承接当前专题流，题材切换整体收进专题馆"
            tvTopicFlowDesc.text = "当前专题流正在加载，首页不再直接承接分页切换，稍后可进入专题馆集中浏览。"
            return
        }

        tvTopicFilterState.text = "专题馆入口"
        tvTopicFilterAction.text = "进入专题馆"
        tvTopicFlowTitle.text = "默认承接“${categoryName}”内容流"
        // A blank template name was turned into null above, so it gets the generic description
        // instead of a quoted empty name.
        tvTopicFlowDesc.text = templateName?.let {
            "首页当前先继续“$it”这条专题流；需要切换题材或整页翻看时，再进入专题馆。"
        } ?: "首页当前只保留一个专题流预览，分类分页能力已经整体下沉到专题馆。"
    }

}
