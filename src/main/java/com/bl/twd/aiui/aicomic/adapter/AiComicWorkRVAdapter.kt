/*
 * Binds each WorkTaskBean3 to a work card in a list, and the card's look depends on the task's
 * status. convert first hides and clears every optional view on the recycled holder. It then takes
 * one branch per status: editable draft, generating or queued with a progress bar, finished with a
 * cover and a save action, or a fallback that picks between those by whether a cover URL exists.
 * Progress comes from the backend percentage when it parses. Otherwise it is estimated from
 * elapsed time since the start or create timestamp, which is parsed by the private String
 * extension.
 */
package com.bl.twd.aiui.aicomic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.widget.TextViewCompat
import com.bl.baseutils.imagecache.ImageLoader
import com.bl.twd.R
import com.bl.twd.network.bean.WorkTaskBean3
import com.bl.twd.user.TaskTimeStats
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * Holders are built from item_ai_comic_work_card, and the item type is WorkTaskBean3.
 */
class AiComicWorkRVAdapter : BaseQuickAdapter<WorkTaskBean3, AiComicWorkRVAdapter.Holder>(R.layout.item_ai_comic_work_card) {

    // Dashes become dots and the first space (between date and time) is widened.
    private fun formatCreateTime(raw: String?): String {
        val normalized = raw?.trim().orEmpty()
        if (normalized.isEmpty()) return ""
        // Only the first space is doubled, so a value shaped yyyy-MM-dd HH:mm:ss shows as
        // yyyy.MM.dd, two spaces, then HH:mm:ss. A blank or null input gives an empty string.
        return normalized.replace("-", ".").replaceFirst(" ", "  ")
    }

    // Prefers the backend progress; otherwise estimates it from the elapsed seconds
    // against the estimated duration, capped per task.
    private fun calculateFakeProgress(item: WorkTaskBean3): Int {
        // Strips a trailing percent sign, so "45%" and "45" both parse to 45. Text that is not an
        // integer falls through to the time-based estimate.
        val backendProgress = item.taskProgress?.trim()
            ?.replace("%", "")
            ?.toIntOrNull()

        if (backendProgress != null) {
            // Backend values are clamped, so 120 shows as 99 and -5 shows as 0.
            return backendProgress.coerceIn(0, 99)
        }

        // A missing, non-numeric or non-positive duration gives 1 and never 0. This also guards
        // the division below.
        val totalSeconds = item.estimatedDuration?.trim()?.toLongOrNull() ?: 0L
        if (totalSeconds <= 0L) return 1

        // A startTime that cannot be parsed returns 0, and then createTime is used instead.
        val startTime = item.startTime.toTimestampMillis().takeIf { it > 0L }
            ?: item.createTime.toTimestampMillis()

        if (startTime <= 0L) return 1

        // Clamped at zero so a start time set in the future cannot make progress negative.
        val elapsedSeconds = ((System.currentTimeMillis() - startTime) / 1000L).coerceAtLeast(0L)
        val progressCap = getTaskMaxProgress(item.id)
        // Multiplying before dividing keeps integer precision. With 300 of 600 seconds elapsed and
        // a cap of 95, 300*95/600 gives 47. Past the full duration the result is clamped to the
        // cap.
        val fakeProgress = (elapsedSeconds * progressCap / totalSeconds).toInt()
        return fakeProgress.coerceIn(1, progressCap)
    }

    // A stable cap between 90 and 99 derived from the task id.
    private fun getTaskMaxProgress(taskId: String?): Int {
        // The remainder of hashCode by 10 lies in -9..9, and abs maps it to 0..9. A hash of -37
        // gives 97, and a null id gives 90. The same id always yields the same cap, so a card's
        // ceiling does not change between rebinds.
        return abs((taskId?.hashCode() ?: 0) % 10) + 90
    }

    /**
     * newEstimatedDuration wins over estimatedDuration, and text that is blank after trimming
     * counts as absent.
     */
    private fun buildProgressHint(item: WorkTaskBean3, status: Int): String {
        var text = item.newEstimatedDuration?.trim().orEmpty()
        if (text.isEmpty()) {
            text = item.estimatedDuration?.trim().orEmpty()
        }

        if (text.isNotEmpty()) {
            return when {
                // The longer prefix is checked first, because text starting with 预计等待 also starts
                // with 预计.
                text.startsWith("预计等待") -> text.replaceFirst("预计等待", "预计剩余")
                text.startsWith("预计") -> text.replaceFirst("预计", "预计剩余 ")
                else -> "预计剩余 $text"
            }
        }

        // Status 3 gets the 计算中 wording, and every other status gets 生成中.
        return if (status == 3) "预计剩余计算中" else "预计剩余生成中"
    }

    /**
     * Parses with the device's default locale and time zone and returns epoch milliseconds, or 0
     * when nothing matches.
     */
    private fun String?.toTimestampMillis(): Long {
        val raw = this?.trim().orEmpty()
        if (raw.isEmpty()) return 0L
        val formats = listOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy.MM.dd HH:mm:ss",
        )
        // forEach is inline, so the return inside it leaves toTimestampMillis. The first pattern
        // that parses wins, and a parse exception moves on to the next pattern.
        formats.forEach { pattern ->
            try {
                val formatter = SimpleDateFormat(pattern, Locale.getDefault())
                return formatter.parse(raw)?.time ?: 0L
            } catch (_: Exception) {
            }
        }
        return 0L
    }

    /**
     * Shows the progress row and writes the same value to the bar and the percent label.
     */
    private fun bindGenerateProgress(holder: Holder, item: WorkTaskBean3) {
        val progress = calculateFakeProgress(item)
        holder.progressLayout.visibility = View.VISIBLE
        holder.progressBar.progress = progress
        holder.progressPercentTv.text = "$progress%"
    }

    /**
     * Shows the state panel and the status text with the given icon and label.
     */
    private fun bindStateCard(holder: Holder, iconRes: Int, statusText: String) {
        holder.statePanel.visibility = View.VISIBLE
        holder.statusTv.visibility = View.VISIBLE
        holder.stateIconIv.setImageResource(iconRes)
        holder.statusTv.text = statusText
    }

    /**
     * Called for every bind, including rebinds of recycled holders.
     */
    override fun convert(@NonNull holder: Holder, item: WorkTaskBean3) {
        val taskName = item.taskName?.trim().orEmpty()
        holder.nameTv.text = taskName.ifEmpty { "未命名漫剧" }
        holder.descTv.text = formatCreateTime(item.createTime)
        // Every optional view and both compound drawables are reset before branching. Otherwise a
        // recycled card would keep the previous item's cover, buttons or progress.
        holder.statusTv.visibility = View.GONE
        holder.statePanel.visibility = View.GONE
        holder.coverIv.visibility = View.GONE
        holder.estimatedTv.visibility = View.GONE
        holder.progressLayout.visibility = View.GONE
        holder.progressBar.progress = 0
        holder.progressPercentTv.text = "0%"
        holder.actionsLayout.visibility = View.GONE
        holder.errTv.visibility = View.GONE
        holder.downloadTv.visibility = View.GONE
        holder.moreIv.visibility = View.GONE
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.errTv, 0, 0, 0, 0)
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.downloadTv, 0, 0, 0, 0)

        when (item.status) {
            // Statuses 0 and 5 show a draft card with the more menu and the edit action on errTv.
            0, 5 -> {
                holder.actionsLayout.visibility = View.VISIBLE
                bindStateCard(
                    holder = holder,
                    iconRes = R.drawable.ic_ai_work_state_pending,
                    statusText = "待完善"
                )

                holder.moreIv.visibility = View.VISIBLE
                holder.errTv.visibility = View.VISIBLE
                holder.errTv.text = "继续完善"
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    holder.errTv,
                    R.drawable.ic_ai_work_action_edit,
                    0,
                    0,
                    0
                )
            }

            // Status 2 and status 3 share the generating icon and the progress bar, and differ
            // only in label.
            2 -> {
                bindStateCard(
                    holder = holder,
                    iconRes = R.drawable.ic_ai_work_state_generating,
                    statusText = "成片生成中"
                )
                bindGenerateProgress(holder, item)
            }

            3 -> {
                bindStateCard(
                    holder = holder,
                    iconRes = R.drawable.ic_ai_work_state_generating,
                    statusText = "排队处理中"
                )
                bindGenerateProgress(holder, item)
            }

            // Status 1 shows the cover and the save action. If the cover fails to load, ic_work_df
            // is shown instead.
            1 -> {
                holder.actionsLayout.visibility = View.VISIBLE
                holder.coverIv.visibility = View.VISIBLE
                holder.moreIv.visibility = View.VISIBLE
                holder.downloadTv.visibility = View.VISIBLE
                holder.downloadTv.text = "保存成片"
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.downloadTv, R.drawable.ic_ai_work_action_export, 0, 0, 0)
                ImageLoader.with(context)
                    .error(R.mipmap.ic_work_df)
                    .load(item.coverUrl)
                    .intoView(holder.coverIv)
            }

            else -> {
                // For any other status, a non-blank cover URL renders the card exactly like status
                // 1.
                if (!item.coverUrl.isNullOrBlank()) {
                    holder.actionsLayout.visibility = View.VISIBLE
                    holder.coverIv.visibility = View.VISIBLE
                    holder.moreIv.visibility = View.VISIBLE
                    holder.downloadTv.visibility = View.VISIBLE
                    holder.downloadTv.text = "保存成片"
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.downloadTv, R.drawable.ic_ai_work_action_export, 0, 0, 0)
                    ImageLoader.with(context)
                        .error(R.mipmap.ic_work_df)
                        .load(item.coverUrl)
                        .intoView(holder.coverIv)
                } else {
                    // Without a cover, the label comes from TaskTimeStats.currentStatus and not
                    // from the item.
                    val currentStatus = TaskTimeStats.currentStatus
                    bindStateCard(
                        holder = holder,
                        iconRes = R.drawable.ic_ai_work_state_generating,
                        statusText = currentStatus
                    )
                    bindGenerateProgress(holder, item)
                }
            }
        }
    }

    init {
        // These ids must stay in step with the views that the branches above make visible. Only
        // registered ids reach the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_more, R.id.err_tv, R.id.tvWorkDownLoad)
    }

    /**
     * Looks each view up once when the holder is created, so binding does not repeat the
     * findViewById calls.
     */
    class Holder(view: View) : BaseViewHolder(view) {
        val nameTv: TextView = getView(R.id.tv_name)
        val statusTv: TextView = getView(R.id.tv_status)
        val descTv: TextView = getView(R.id.tv_desc)
        val estimatedTv: TextView = getView(R.id.tvEstimatedDuration)
        val progressLayout: View = getView(R.id.layout_progress)
        val progressBar: ProgressBar = getView(R.id.pb_generate_progress)
        val progressPercentTv: TextView = getView(R.id.tv_progress_percent)
        val actionsLayout: View = getView(R.id.layout_actions)
        val errTv: TextView = getView(R.id.err_tv)
        val downloadTv: TextView = getView(R.id.tvWorkDownLoad)
        val coverIv: ImageView = getView(R.id.iv)
        val statePanel: View = getView(R.id.ll_state_placeholder)
        val stateIconIv: ImageView = getView(R.id.iv_state_icon)
        val moreIv: ImageView = getView(R.id.iv_more)
    }
}
