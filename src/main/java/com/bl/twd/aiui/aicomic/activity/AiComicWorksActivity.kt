/*
 * Hosts a single AiComicWorksFragment inside content_fl under a fixed title. initViews binds the
 * root and title views, applies status-bar handling to the root and sets up back navigation. It
 * then reuses a fragment already registered under fragmentTag, as happens after recreation, or
 * creates a new one, and replaces the container with it.
 */
package com.bl.twd.aiui.aicomic.activity

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.aiui.aicomic.fragment.AiComicWorksFragment
import com.bl.twd.utils.Utils

/**
 * 作品
 */
class AiComicWorksActivity : BaseActivity() {

    companion object {
        /**
         * Does not start this activity itself; navigation goes through Utils.goWorks.
         */
        fun start(context: Context) {
            Utils.goWorks(context)
        }
    }

    private var rootLayout: LinearLayout? = null
    private var titleTv: TextView? = null

    private var contentFragment: Fragment? = null
    private val fragmentTag = "AiComicWorksFragment"

    private fun bindView() {
        rootLayout = findViewById(R.id.m_root_ll)
        titleTv = findViewById(R.id.m_title_tv)
    }

    override fun initViews() {
        bindView()
        rootLayout?.let { applyStatusBarFor(it) }

        titleTv?.text = "剧场"

        initBackButton()


        // Looking the fragment up by tag first means that when the system restores the old
        // fragment, it is reused rather than joined by a second one.
        contentFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        if (contentFragment == null) {
            contentFragment = AiComicWorksFragment()
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_fl, contentFragment!!, fragmentTag)
            .commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_work
    }
}
