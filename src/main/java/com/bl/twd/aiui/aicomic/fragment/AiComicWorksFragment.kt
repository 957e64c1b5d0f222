/*
 * Shows the signed-in user's AI comic works as a paged two-column grid and handles what can be
 * done with each work: preview, download, re-edit, rename and delete. Every load goes through
 * requestWorkList. Pull-to-refresh, onResume and becoming visible reset currentPage to 1 before
 * calling it, and load-more increments currentPage first. Each response may start two runnables
 * through postDelayed. One reloads page 1 after 5 seconds and the other redraws the grid each
 * second, and both run only while the page is visible and some work has status 2 or 3. Pause, hide
 * and destroy cancel both runnables, and requestWorkList cancels any pending poll before it sends
 * a request.
 */
package com.bl.twd.aiui.aicomic.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bl.baseutils.timeutil.ToastUtils2
import com.bl.twd.R
import com.bl.twd.aiui.aicomic.activity.AiComicCreateActivity
import com.bl.twd.aiui.aicomic.activity.AiComicVideoPreviewActivity
import com.bl.twd.aiui.aicomic.adapter.AiComicWorkRVAdapter
import com.bl.twd.aiui.dialog.LoadingDialog
import com.bl.twd.aiui.fragment.BaseFragment
import com.bl.twd.api.ApiRequest
import com.bl.twd.network.interfaces.BizCallBackListener
import com.bl.twd.network.bean.BaseDataResultBean2
import com.bl.twd.network.bean.BaseNetBean
import com.bl.twd.network.bean.WorkTaskBean3
import com.bl.twd.oo.subtitledraft.ConfirmDialogUtils
import com.bl.twd.user.ChargeManager
import com.bl.twd.user.UserInfo
import com.bl.twd.utils.CommonConfig
import com.bl.twd.utils.DownloadUtil
import com.bl.twd.utils.FileUtil
import com.bl.twd.utils.GsonUtils
import com.bl.twd.utils.PermissionUtils
import com.bl.twd.utils.StringUtil
import com.bl.twd.utils.Utils
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.io.File
import java.net.URL

import org.json.JSONObject

class AiComicWorksFragment : BaseFragment() {

    /**
     * Sent as "fcodes". initDefaultWorkType sets it to DEFAULT_WORK_FCODE, and requestWorkList
     * falls back to that default if it is still empty.
     */
    private var selectedType = ""
    private lateinit var workRv: RecyclerView
    private lateinit var workAdapter: AiComicWorkRVAdapter
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var tipTv: TextView
    private lateinit var refreshIv: ImageView
    private lateinit var batchManageView: View
    /**
     * The 1-based page last requested. Failure and empty-page paths roll it back with
     * coerceAtLeast(1), so a failed page 3 leaves it at 2 and the next load-more asks for page 3
     * again.
     */
    private var currentPage = 1

    companion object {
        /**
         * Also the end-of-data test: any page with fewer than 10 records is treated as the last
         * one.
         */
        private const val PAGE_SIZE = 10
        private const val DEFAULT_WORK_FCODE = "fvid1201"
        private const val WORK_POLL_INTERVAL_MS = 5000L
        private const val PROGRESS_TICK_INTERVAL_MS = 1000L
    }

    private var loadingDialog: LoadingDialog? = null
    /**
     * Blocks overlapping page-1 requests, such as a poll firing during a pull-to-refresh. It is
     * cleared first in both callbacks, before the isAdded check, so a detached fragment cannot
     * leave it stuck at true.
     */
    private var isFirstPageRequestRunning = false
    /**
     * Does not repost itself. The next poll is scheduled from the request callbacks, so polls are
     * 5 s apart counted from each response rather than from each start.
     */
    private val workPollingRunnable = object : Runnable {
        override fun run() {
            if (!shouldPollWorkList()) {
                stopWorkPolling()
                return
            }
            requestWorkList(1)
        }
    }
    /**
     * Reposts itself every second while shouldUpdateProgressTick holds and redraws every bound
     * item. What visibly changes is decided by the adapter's binding.
     */
    private val progressTickRunnable = object : Runnable {
        override fun run() {
            if (!shouldUpdateProgressTick()) {
                stopProgressTick()
                return
            }
            workAdapter.notifyDataSetChanged()
            postDelayed(this, PROGRESS_TICK_INTERVAL_MS)
        }
    }

    /**
     * Maps null, blank and the literal text "null" (any case) to "", and otherwise trims. For
     * example " NULL " becomes "" and " abc " becomes "abc".
     */
    private fun Any?.cleanString(): String {
        val value = this?.toString()?.trim().orEmpty()
        return if (value.equals("null", true)) "" else value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ai_comic_work, container, false)
        // bindView must come first because the next two calls use the lateinit views.
        // initDefaultWorkType sends no request, so the first load comes from onResume or
        // setUserVisibleHint.
        bindView(view)
        initWorkList()
        initDefaultWorkType()
        return view
    }

    override fun onDestroy() {
        // Callbacks are removed before super.onDestroy so no poll or tick runs against a destroyed
        // view.
        stopWorkPolling()
        stopProgressTick()
        super.onDestroy()
        dismissLoadingDialog2()
    }

    override fun onPause() {
        stopWorkPolling()
        stopProgressTick()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        refreshWorkListWhenVisible()
    }

    /**
     * For ViewPager-style hosts this can arrive before onCreateView, and isWorkPageVisible then
     * returns false, so no request is made on an unbuilt view.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            refreshWorkListWhenVisible()
        } else {
            stopWorkPolling()
            stopProgressTick()
        }
    }

    private fun bindView(view: View) {
        view.findViewById<TextView>(R.id.m_title_tv).text = "剧场"
        view.findViewById<View>(R.id.m_back_iv).visibility = View.GONE
        applyImmersionBar(view.findViewById(R.id.flTitle))

        tipTv = view.findViewById(R.id.tv_tip)
        workRv = view.findViewById(R.id.work_rv)
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout)
        refreshIv = view.findViewById(R.id.refresh_iv)
        batchManageView = view.findViewById(R.id.ll_batch_manage)

        tipTv.text = "近期创作会在这里展示，记得及时保存喜欢的成片。"
        batchManageView.setOnClickListener {
            showToast("批量整理能力即将上线")
        }
    }

    private fun initWorkList() {
        workAdapter = AiComicWorkRVAdapter()

        // Only status 1 items react to a tap, opening the preview when result holds a URL. Taps on
        // any other status do nothing.
        workAdapter.setOnItemClickListener { _, _, position ->
            val item = workAdapter.getItem(position) ?: return@setOnItemClickListener
            when (item.status ?: -1) {
                1 -> {
                    val videoUrl = item.result.orEmpty()
                    if (videoUrl.isNotEmpty()) {
                        AiComicVideoPreviewActivity.open(requireContext(), videoUrl, item.taskName.orEmpty())
                    } else {
                        ToastUtils2.showToast(requireActivity(), "这部漫剧暂时还没有可预览的成片")
                    }
                }
            }
        }

        // Routes per-item button clicks by view id. Ids not listed here are ignored.
        workAdapter.setOnItemChildClickListener { _, view, position ->
            val item = workAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_more -> showMoreActionDialog(position, item)
                R.id.tvWorkDownLoad -> downloadWork(item)
                R.id.err_tv -> handleErrAction(item)
            }
        }

        // 空数据时用整行作为空状态卡片占位，避免左右两个格子中都露出空状态
        workAdapter.isUseEmpty = true
        val emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.item_ai_comic_work_empty, null)
        workAdapter.setEmptyView(emptyView)

        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        // With no data the single empty view gets span 2; otherwise each work takes one of the two
        // columns.
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (workAdapter.data.isEmpty()) 2 else 1
            }
        })
        workRv.layoutManager = gridLayoutManager
        workRv.adapter = workAdapter
        // 左右间距 6dp、上下间距 12dp
        workRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Spacing works out as follows. Position 0 (column 0) gets left 0 and right 6dp,
                // and position 1 gets left 6dp and right 0. That makes a 12dp gap between columns,
                // no outer margin, and 12dp below every row.
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // NO_POSITION occurs for views being removed, and the empty view must not be
                // offset, so both get zero insets.
                if (childAdapterPosition == RecyclerView.NO_POSITION || workAdapter.data.isEmpty()) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    val verticalPx = Utils.dip2px(requireContext(), 12f)
                    val horizontalPx = verticalPx / 2
                    val column = childAdapterPosition % 2
                    outRect.left = if (column == 0) 0 else horizontalPx
                    outRect.right = if (column == 0) horizontalPx else 0
                    outRect.bottom = verticalPx
                }
            }
        })

        // Refresh listener: goes back to page 1 and calls Oo0(false) on the layout before
        // reloading.
        smartRefreshLayout.`O〇O8o` {
            currentPage = 1
            smartRefreshLayout.Oo0(false)
            requestWorkList(currentPage)
        }

        // Load-more listener: increments first, and the callbacks undo the increment if the page
        // fails or comes back empty.
        smartRefreshLayout.`〇0〇8o〇o` {
            currentPage++
            requestWorkList(currentPage)
        }

        // Does not call requestWorkList itself. It resets state and calls `O8O0O8〇`() on the
        // layout.
        refreshIv.setOnClickListener {
            currentPage = 1
            smartRefreshLayout.Oo0(false)
            smartRefreshLayout.`O8O0O8〇`()
        }
    }

    private fun isWorkPageVisible(): Boolean {
        // The isInitialized check covers visibility callbacks that arrive before onCreateView has
        // bound the views.
        return isAdded && this::smartRefreshLayout.isInitialized && userVisibleHint && !isHidden
    }


    private fun scheduleWorkPollingIfNeeded() {
        // Cancelling first keeps at most one poll pending, however many responses arrive.
        stopWorkPolling()
        if (shouldPollWorkList()) {
            postDelayed(workPollingRunnable, WORK_POLL_INTERVAL_MS)
        }
    }

    private fun scheduleProgressTickIfNeeded() {
        // Cancelling first likewise keeps at most one tick pending.
        stopProgressTick()
        if (shouldUpdateProgressTick()) {
            postDelayed(progressTickRunnable, PROGRESS_TICK_INTERVAL_MS)
        }
    }

    private fun stopProgressTick() {
        removeCallbacks(progressTickRunnable)
    }

    private fun refreshWorkListWhenVisible() {
        if (!isWorkPageVisible()) return
        currentPage = 1
        smartRefreshLayout.Oo0(false)
        requestWorkList(currentPage)
    }
    private fun shouldUpdateProgressTick(): Boolean {
        return isWorkPageVisible() && hasGeneratingWorks()
    }

    private fun shouldPollWorkList(): Boolean {
        // Polling stops once page 2 or later is loaded. A poll reloads page 1 with setNewInstance,
        // which would replace the pages already appended.
        return isWorkPageVisible() && currentPage == 1 && hasGeneratingWorks()
    }
    private fun hasGeneratingWorks(): Boolean {
        // Returns false before initWorkList has run, such as during an early setUserVisibleHint. A
        // null status counts as -1, which is not generating.
        if (!this::workAdapter.isInitialized) {
            return false
        }
        val currentList = workAdapter.data
        return currentList.isNotEmpty() && currentList.any {
            val status = it.status ?: -1
            status == 2 || status == 3
        }
    }

    private fun stopWorkPolling() {
        removeCallbacks(workPollingRunnable)
    }

    private fun initDefaultWorkType() {
        selectedType = DEFAULT_WORK_FCODE
        currentPage = 1
        smartRefreshLayout.Oo0(false)
    }

    private fun requestWorkList(page: Int) {
        // Only page 1 is de-duplicated; load-more requests are not guarded here.
        if (page == 1 && isFirstPageRequestRunning) {
            return
        }
        if (!isAdded || activity == null) {
            return
        }
        // Any pending poll is dropped while this request is in flight and rescheduled from its
        // callbacks.
        stopWorkPolling()
        if (page == 1) {
            isFirstPageRequestRunning = true
        }
        // Logged out: the list is cleared and the refresh or load-more is closed without any
        // network call. A later page also rolls currentPage back.
        if (!UserInfo.getInstance().isLoggedIn()) {
            workAdapter.setList(emptyList())
            if (page == 1) {
                isFirstPageRequestRunning = false
            }
            if (page == 1) {
                smartRefreshLayout.`o88o0o〇0`(true)
            } else {
                currentPage = (currentPage - 1).coerceAtLeast(1)
                smartRefreshLayout.`〇〇0〇Oo8`(false)
            }
            return
        }
        // Request body: page number, PAGE_SIZE, and selectedType or the default code.
        val requestData: Map<String, Any?> = HashMap<String, Any?>().apply {
            put("currentPage", page)
            put("pageSize", PAGE_SIZE)
            put("fcodes", if (StringUtil.isEmpty(selectedType)) DEFAULT_WORK_FCODE else selectedType)
        }
        ApiRequest.postBean(requireActivity(), "1031", requestData, object : BizCallBackListener {
            override fun onSuccess(result: String?) {
                if (page == 1) {
                    isFirstPageRequestRunning = false
                }
                if (!isAdded) {
                    return
                }
                try {
                    val bean = GsonUtils.buildGson().fromJson<BaseNetBean<BaseDataResultBean2<WorkTaskBean3>>>(
                        result,
                        object : TypeToken<BaseNetBean<BaseDataResultBean2<WorkTaskBean3>>>() {}.type
                    )
                    // A null bean, data or records becomes an empty list, so page 1 then shows the
                    // empty view.
                    val records = bean?.data?.records ?: emptyList()
                    if (page == 1) {
                        // Page 1 replaces the list with a copy. Oo0 gets true when the page is
                        // short: 7 records passes true, and 10 passes false.
                        workAdapter.setNewInstance(ArrayList(records))
                        smartRefreshLayout.`o88o0o〇0`(true)
                        smartRefreshLayout.Oo0(records.size < PAGE_SIZE)
                    } else {
                        if (records.isEmpty()) {
                            // An empty later page rolls the counter back, so an empty page 4
                            // leaves currentPage at 3.
                            currentPage = (currentPage - 1).coerceAtLeast(1)
                            smartRefreshLayout.`OO0〇〇OO`()
                        } else {
                            workAdapter.addData(records)
                            if (records.size < PAGE_SIZE) {
                                smartRefreshLayout.`OO0〇〇OO`()
                            } else {
                                smartRefreshLayout.`〇〇0〇Oo8`(true)
                            }
                        }
                    }
                    // Rescheduling checks the list as just updated, so polling stops once no work
                    // has status 2 or 3.
                    scheduleWorkPollingIfNeeded()
                    scheduleProgressTickIfNeeded()
                } catch (exception: Exception) {
                    // A parse error is handled like onFailed: the same rollback and rescheduling,
                    // plus a generic toast.
                    if (page == 1) {
                        smartRefreshLayout.`o88o0o〇0`(false)
                    } else {
                        currentPage = (currentPage - 1).coerceAtLeast(1)
                        smartRefreshLayout.`〇〇0〇Oo8`(false)
                    }
                    scheduleWorkPollingIfNeeded()
                    scheduleProgressTickIfNeeded()
                    showToast("剧场加载失败，请稍后重试")
                }
            }

            override fun onFailed(result: String?) {
                if (page == 1) {
                    isFirstPageRequestRunning = false
                }
                if (!isAdded) {
                    return
                }
                if (page == 1) {
                    smartRefreshLayout.`o88o0o〇0`(false)
                } else {
                    currentPage = (currentPage - 1).coerceAtLeast(1)
                    smartRefreshLayout.`〇〇0〇Oo8`(false)
                }
                scheduleWorkPollingIfNeeded()
                scheduleProgressTickIfNeeded()
                // Shows the failure text only when the callback supplied some.
                if (!result.isNullOrEmpty()) {
                    showToast(result)
                }
            }
        })
    }

    private fun handleErrAction(item: WorkTaskBean3) {
        // Only statuses 0 and 5 reopen the editor from the error button; other statuses do
        // nothing.
        when (item.status ?: -1) {
            0, 5 -> reEditWork(item)
        }
    }

    private fun ensureVipForDownload(): Boolean {
        // Both login and VIP are required. Otherwise Utils.goCheckVipToast is shown with 0 and the
        // download stops.
        if (!UserInfo.getInstance().isLoggedIn() || !ChargeManager.getInstance().isVip) {
            Utils.goCheckVipToast(requireContext(), 0)
            return false
        }
        return true
    }

    private fun downloadWork(item: WorkTaskBean3) {
        if (!ensureVipForDownload()) {
            return
        }
        // If MANAGE_EXTERNAL_STORAGE is not granted, Utils.goPermission receives parallel lists of
        // reason text and permission name. The method then returns, so the user must tap again
        // after granting.
        if (!PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            val permissions = ArrayList<String>().apply {
                add("存储权限用于保存成片到相册")
            }
            val permissionList = ArrayList<String>().apply {
                add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
            Utils.goPermission(requireActivity(), permissions, permissionList)
            return
        }

        // cleanString makes a stored "null" count as a missing URL.
        val videoUrl = item.result.cleanString()
        if (videoUrl.isEmpty()) {
            showToast("成片地址异常，暂时无法保存")
            return
        }

        try {
            showLoadingDialog("正在保存成片...")
            // A millisecond timestamp name keeps repeated saves from overwriting each other. The
            // same path and name pair is read back in onDownloadSuccess.
            val fileName = "${System.currentTimeMillis()}.mp4"
            // URL throws for a malformed string, and the outer catch then dismisses the dialog and
            // shows the failure toast.
            val url = URL(videoUrl)
            DownloadUtil.get().download(url, CommonConfig.getTmpPath(), fileName, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(file: File?) {
                    // The UI work is posted to the fragment, and finally dismisses the dialog
                    // whether or not the MediaStore save succeeds.
                    post {
                        try {
                            FileUtil.saveToMediaStore(File(CommonConfig.getTmpPath() + fileName), requireActivity())
                            showToast("成片已保存到相册")
                        } catch (e: Exception) {
                            showToast("保存成片失败，请稍后重试")
                        } finally {
                            dismissLoadingDialog2()
                        }
                    }
                }

                override fun onDownloading(progress: Int) {
                    post {
                        if (isAdded) {
                            activity
                        }
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    // Failures are posted too, before the dialog is touched.
                    post {
                        dismissLoadingDialog2()
                        showToast("保存成片失败，请稍后重试")
                    }
                }
            })
        } catch (e: Exception) {
            dismissLoadingDialog2()
            showToast("保存成片失败，请稍后重试")
        }
    }

    private fun reEditWork(item: WorkTaskBean3) {
        // The work id is passed as the "scriptId" extra. A missing id shows a toast and opens
        // nothing.
        val scriptId = item.id.cleanString()
        if (scriptId.isEmpty()) {
            showToast("漫剧记录ID异常")
            return
        }

        val intent = Intent(requireContext(), AiComicCreateActivity::class.java)
        intent.putExtra("scriptId", scriptId)
        startActivity(intent)
    }

    private fun showFailReason(item: WorkTaskBean3) {
        // Only status 0 shows a reason. A blank or "null" message falls back to a default text,
        // and closing the dialog does nothing.
        when (item.status ?: -1) {
            0 -> {
                val reason = item.message.cleanString().ifEmpty { "成片生成失败，请稍后重试" }
                ConfirmDialogUtils.showConfirmDialog(
                    requireActivity(),
                    "成片详情",
                    reason,
                    positiveText = "我知道了",
                    negativeText = "关闭"
                ) { }
            }
        }
    }

    private fun parseRequestErrorMessage(result: String?, defaultMessage: String): String {
        if (result.isNullOrBlank()) {
            return defaultMessage
        }
        return try {
            val json = JSONObject(result)
            val message = json.optString("message")
            if (message.isNullOrBlank()) {
                result
            } else {
                message
            }
        } catch (e: Exception) {
            result
        }
    }

    private fun showRenameDialog(position: Int, item: WorkTaskBean3) {
        // The field is prefilled with the current name. The lambda returns false without any
        // request for blank input, and true once requestRenameWork has started.
        ConfirmDialogUtils.showInputDialog(
            requireActivity(),
            "修改漫剧名称",
            "请输入漫剧名称",
            item.taskName.cleanString(),
            onConfirm = { newName ->
                if (newName.isBlank()) {
                    ToastUtils2.showToast(requireActivity(), "请输入漫剧名称")
                    false
                } else {
                    requestRenameWork(position, item, newName)
                    true
                }
            }
        )
    }

    private fun requestRenameWork(position: Int, item: WorkTaskBean3, nextName: String) {
        // On success the name is patched into the adapter item at position and only that row is
        // rebound, with no list reload.
        showLoadingDialog("名称更新中...")
        val requestData = HashMap<String, Any>()
        requestData["id"] = item.id.cleanString()
        requestData["taskName"] = nextName
        ApiRequest.postBean(requireActivity(), "1037", requestData, object : BizCallBackListener {
            override fun onSuccess(result: String?) {
                showToast("漫剧名称已更新")
                // getItem may return null if the position is gone, and then only the rebind runs.
                workAdapter.getItem(position)?.apply {
                    taskName = nextName
                }
                workAdapter.notifyItemChanged(position)
                dismissLoadingDialog()
            }

            override fun onFailed(result: String?) {
                showToast(result.takeUnless { it.isNullOrEmpty() } ?: "名称更新失败，请稍后重试")
                dismissLoadingDialog()
            }
        })
    }

    private fun showDeleteDialog(position: Int, item: WorkTaskBean3) {
        // A blank name gets a generic question instead of one quoting an empty title.
        val taskName = item.taskName.cleanString()
        val message = if (taskName.isEmpty()) {
            "是否删除这部漫剧？"
        } else {
            "是否删除漫剧《$taskName》？"
        }
        ConfirmDialogUtils.showConfirmDialog(
            requireActivity(),
            title = "删除提醒",
            message = message,
            positiveText = "删除",
            negativeText = "暂不删除",
            showNegative = true
        ) {
            // The delete request runs only from the confirm action.
            requestDeleteWork(position, item)
        }
    }

    private fun showMoreActionDialog(position: Int, item: WorkTaskBean3) {
        val status = item.status ?: -1
        // No menu for statuses other than 0, 1 and 5. That includes the generating statuses 2 and
        // 3.
        if (status != 0 && status != 1 && status != 5) {
            return
        }
        // Each list's order must match the index branches below. For example, status 1 with index
        // 0 runs downloadWork, and status 5 with index 0 runs reEditWork.
        val options = when (status) {
            0 -> listOf("查看失败原因", "继续完善", "修改名称", "删除")
            1 -> listOf("保存成片", "修改名称", "删除")
            else -> listOf("继续完善", "修改名称", "删除")
        }
        ConfirmDialogUtils.showListDialog(
            requireActivity(),
            "漫剧操作",
            textList = options,
            selectedIndex = 0
        ) { index ->
            when (status) {
                0 -> when (index) {
                    0 -> showFailReason(item)
                    1 -> reEditWork(item)
                    2 -> showRenameDialog(position, item)
                    3 -> showDeleteDialog(position, item)
                }

                1 -> when (index) {
                    0 -> downloadWork(item)
                    1 -> showRenameDialog(position, item)
                    2 -> showDeleteDialog(position, item)
                }

                else -> when (index) {
                    0 -> reEditWork(item)
                    1 -> showRenameDialog(position, item)
                    2 -> showDeleteDialog(position, item)
                }
            }
        }
    }

    private fun requestDeleteWork(position: Int, item: WorkTaskBean3) {
        // The row is removed locally on success instead of reloading the page.
        showLoadingDialog("删除中...")
        val requestData = HashMap<String, Any>()
        requestData["id"] = item.id.cleanString()
        requestData["taskName"] = item.taskName.cleanString()
        ApiRequest.postBean(requireActivity(), "1038", requestData, object : BizCallBackListener {
            override fun onSuccess(result: String?) {
                showToast("已从剧场移除")
                // The range check keeps removeAt from failing if the list shrank while the request
                // was in flight.
                if (position in 0 until workAdapter.itemCount) {
                    workAdapter.removeAt(position)
                }
                dismissLoadingDialog()
            }

            override fun onFailed(result: String?) {
                showToast(result.takeUnless { it.isNullOrEmpty() } ?: "删除失败，请稍后重试")
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Calls the base dismissLoadingDialog and also hides loadingDialog, ignoring any exception
     * from the second step. onDestroy and the download callbacks use this method.
     */
    private fun dismissLoadingDialog2() {
        dismissLoadingDialog()
        try {
            loadingDialog?.hideDialog()
        } catch (e: Exception) {
        }
    }
}
