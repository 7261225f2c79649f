/*
 * Shows a swipeable full-screen pager with one TimerDetailFragment per Timers entry passed to
 * start, opening at the given page. initDataContinue reads the timer and category lists from the
 * Intent before setupViewPager runs. This order matters because the lazy fragmentList is built
 * from timerList on first use and would otherwise capture the empty initial list. A top bar shows
 * "current/total", refreshed on every page change. Its edit button opens the dialog of the visible
 * fragment, and its controls can be hidden together through toggleControls.
 */
package tools.main.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.Timers
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.StatusBarUtil
import com.pelletia.library.custom.screenRecord.ScreenRecordUtils
import tools.main.R
import tools.main.contract.TimerInfoViewContract
import tools.main.databinding.ActivityTimerInfoBinding
import tools.main.di.TimerInfoComponentImpl
import tools.main.di.module.TimerInfoPresenter2
import tools.main.mvp.presenter.TimerInfoPresenter
import tools.main.mvp.ui.fragment.TimerDetailFragment
import tools.main.net.Cate

class TimerInfoActivity : BaseMvpActivity<TimerInfoPresenter, ActivityTimerInfoBinding>(), TimerInfoViewContract {
    private var screenRecordUtils: ScreenRecordUtils? = null
    private var recordRequestCode: Int = 0
    private var currentPos = 0
    private var timerList: ArrayList<Timers> = java.util.ArrayList()
    private var cateList: ArrayList<Cate> = java.util.ArrayList()

    /**
     * Built once, when the adapter first asks for a count or a page, so later reassignments of
     * timerList or cateList are not reflected; each fragment receives the same cateList.
     */
    private val fragmentList: List<Fragment> by lazy {
        timerList.map {
            TimerDetailFragment.newInstance(it, cateList)
        }
    }
    private var controlsHidden = false

    /**
     * INVISIBLE rather than GONE keeps the views' layout space, so the rest of the screen does not
     * shift when the controls are hidden and shown again.
     */
    fun toggleControls() {
        controlsHidden = !controlsHidden
        if (controlsHidden) {
            mBinding.ivBack.visibility = View.INVISIBLE
            mBinding.tvPos.visibility = View.INVISIBLE
            mBinding.tvEdt.visibility = View.INVISIBLE
        } else {
            mBinding.ivBack.visibility = View.VISIBLE
            mBinding.tvPos.visibility = View.VISIBLE
            mBinding.tvEdt.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The keys "LIST", "CATES" and "POS" must match those read in initDataContinue; pos is the
         * zero-based page to open.
         */
        fun start(context: Context, list: ArrayList<Timers>, cates: ArrayList<Cate>, pos: Int) {
            Intent(context, TimerInfoActivity::class.java).apply {
                putParcelableArrayListExtra("LIST", list)
                putParcelableArrayListExtra("CATES", cates)
                putExtra("POS", pos)
                context.startActivity(this)
            }
        }
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.title.setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0)
        // The !! calls throw if the activity was launched without these extras, so launching
        // through start is effectively required.
        timerList = intent.getParcelableArrayListExtra("LIST")!!
        cateList = intent.getParcelableArrayListExtra("CATES")!!
        currentPos = intent.getIntExtra("POS", 0)
        // Set here because the page callback is registered only after the first setCurrentItem;
        // for example, pos 2 with five timers shows "3/5".
        updatePositionText(currentPos)

        setupViewPager(currentPos)
        setupClickListeners()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_timer_info

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Screen capture permission granted: start recording at the real display size
        if (SDKUtil.isAfter21()) {
            if (requestCode == 6417) {
                if (resultCode == RESULT_OK) {
                    val metrics = DisplayMetrics()
                    this.windowManager.defaultDisplay.getRealMetrics(metrics)
                    screenRecordUtils?.startService(
                        metrics.widthPixels,
                        metrics.heightPixels,
                        metrics.densityDpi,
                        resultCode,
                        data,
                        recordRequestCode
                    )
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        TimerInfoComponentImpl.builder().appComponent(appComponent).presenterModule(
            TimerInfoPresenter2(this)
        ).build().inject(this)
    }

    override fun initTitle() {

    }

    private fun setupViewPager(pos: Int) {
        val adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // Returns the pre-built instance for that index rather than creating a new one.
            override fun createFragment(pos: Int): Fragment = fragmentList[pos]
            override fun getItemCount() = fragmentList.size
        }

        mBinding.viewPager.adapter = adapter
        // Passing false jumps straight to the page without a smooth-scroll animation.
        mBinding.viewPager.setCurrentItem(pos, false)
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updatePositionText(position)
            }
        })
    }

    private fun setupClickListeners() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.tvEdt.setOnClickListener {
            // The cast always holds because the pager's pages, restored ones included, come only
            // from TimerDetailFragment.newInstance.
            val pos = mBinding.viewPager.currentItem
            // FragmentStateAdapter tags each attached page "f" plus its item id, which by default
            // equals the position, so this finds the live fragment; otherwise it falls back to the
            // list entry.
            val fragment = (supportFragmentManager.findFragmentByTag("f$pos")
                ?: fragmentList[pos]) as TimerDetailFragment
            // A fallback entry that was never attached is skipped, so the tap then does nothing.
            if (fragment.isAdded) {
                fragment.showEdtTimerDialog()
            }
        }
    }

    private fun updatePositionText(pos: Int) {
        // Draws the one-based page number in pink followed by "/total" in white.
        SpanUtils.with(mBinding.tvPos)
            .append("${pos + 1}").setForegroundColor(resources.getColor(R.color.alibrary_text_color_pink_FF8A9B))
            .append("/${timerList.size}").setForegroundColor(resources.getColor(R.color.color_white))
            .create()
    }
}
