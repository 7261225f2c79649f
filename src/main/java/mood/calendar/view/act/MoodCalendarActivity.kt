/*
 * Shows mood records as a horizontal, reverse-laid-out list of months that snaps one page at a
 * time, and lets the user add a mood, share a month as an image and jump back to the first
 * position. The presenter supplies month lists through setMood, addMoodLeft and addMoodRight, and
 * per-month details through loadMoodInfo, which come back through notifyItem. While dragging, the
 * scroll listener extends the list near either end; once idle, it requests details for the months
 * around the visible position. Record ids from events are collected in mRecorderIds and force a
 * reload of a month that already holds records.
 */
package mood.calendar.view.act

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import bean.ModelBean
import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.common.ToastUtils
import com.valmevik.box.corelibrary.base.App
import com.valmevik.box.corelibrary.utils.SpEditorUtils
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import lordador.app.utils.ImageSaveUtils
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import find.ui.activity.MapMakingPublishActivity
import kotlinx.android.synthetic.main.activity_mood_calendar.*
import mood.calendar.contract.MoodCalendarContract
import mood.calendar.adapter.MoodCalenderAdapter
import mood.calendar.presenter.MoodCalendarPresenter
import mood.calendar.view.dialog.MoodTipDialog
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoodCalendarActivity : BaseMvpFragmentActivity<MoodCalendarContract.IPresenter>(), MoodCalendarContract.IView {
    companion object {
        @JvmStatic
        fun openMe(context: Context, from: String) {
            val intent = Intent(context, MoodCalendarActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
    /**
     * Keys in the "share_data" preferences: the dialog flag defaults to true, so the tip dialog
     * shows until initView writes it false, and hideTips writes the hint flag false.
     */
    private val SHOW_MOOD_HINT = "SHOW_MOOD_HINT"
    private val SHOW_MOOD_DIALOG_HINT = "SHOW_MOOD_DIALOG_HINT"
    /**
     * Set from event code 32 and passed to showCreateDialog when the add button is pressed.
     */
    private var todayExit: Boolean = false


    private val adapter: MoodCalenderAdapter by lazy {
        MoodCalenderAdapter()
    }
    private val manager: LinearLayoutManager by lazy {
        // With reverseLayout true, position 0 sits at the right edge and higher positions lie to
        // the left, which is why appending at the end is "left" and inserting at 0 is "right".
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
    }
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                // The right-hand side is only extended while the first month's year is not -1.
                val current = adapter.data[0].year != -1
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // Example: with 10 items and last visible position 8, 8 > 7, so more months
                    // are requested after the last one; with last visible 1 instead, months are
                    // requested before the first one.
                    if (lastVisibleItemPosition > adapter.itemCount - 3) {
                        presenter?.loadMoodLeft(adapter.data.takeLast(1)[0])
                    } else if (current && lastVisibleItemPosition < 3) {
                        presenter?.loadMoodRight(adapter.data[0])
                    }
                }
                // Month details are requested once the list comes to rest, not on every drag frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadCurrent()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll frame, so the hint and go-home button follow the page under
                // the finger.
                setTipsVisible()
                super.onScrolled(recyclerView, dx, dy)
            }
        }
    }


    override fun registerPresenter()= MoodCalendarPresenter::class.java


    override fun initView() {
        super.initView()
        EventTracker.track("Tool_diary", EventParams.of(""))
        showTop().setLeftImage(R.mipmap.ic_back)
                .setTitle("心情日记")
                .setOtherIcon(R.mipmap.mood_setting).setRightIcon(R.mipmap.mood_share)
        initMoods()
        // The first-run tip dialog is shown once, then its flag is turned off.
        val sp = App.getApp().getSharedPreferences("share_data", Context.MODE_PRIVATE)
        val spShare = sp.getBoolean(SHOW_MOOD_DIALOG_HINT, true)
        if (spShare) {
            MoodTipDialog.show(this)
            SpEditorUtils.apply(App.getApp().getSharedPreferences("share_data", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean(SHOW_MOOD_DIALOG_HINT, false))
        }
        imgMoodHint.setOnClickListener(this)
        btnAddMood.setOnClickListener(this)
        btnGoHome.setOnClickListener(this)
    }

    private fun initMoods() {
        moodViewpager.layoutManager = manager
        moodViewpager.adapter = adapter
        moodViewpager.addOnScrollListener(scrollListener)
        LinearSnapHelper().attachToRecyclerView(moodViewpager)
        // Keeps up to five off-screen month pages bound so nearby pages are not rebuilt while
        // swiping.
        moodViewpager.setItemViewCacheSize(5)
    }

    private fun setTipsVisible() {
        // Tips are left unchanged for users who are not logged in.
        if (!UserInfoSPUtils.getInstance().isLogin) return
        val first = manager.findLastCompletelyVisibleItemPosition()
        // Position 0 and -1 (nothing fully visible) are skipped; the hint shows for a month with
        // no records, and go-home hides only at position 1.
        if (first > 0) {
            imgMoodHint.visibility = if (adapter.data[first].info?.list.isNullOrEmpty()) View.VISIBLE else View.GONE
            btnGoHome.visibility = if (first == 1) View.GONE else View.VISIBLE
        }
    }


    private fun loadCurrent() {
        val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
        // Window runs from two before to three after the last visible position, clamped to the
        // data; e.g. last visible 1 with 4 items gives -1→0 and 4→3, so positions 0..3; an empty
        // adapter gives last -1 and the loop does not run.
        var first = lastVisibleItemPosition - 2
        var last = lastVisibleItemPosition + 3
        if (first < 0) first = 0
        if (last > adapter.itemCount - 1) last = adapter.itemCount - 1
        var position = first
        while (position <= last) {
            if (isLoadEnable(position)) presenter?.loadMoodInfo(adapter.getItem(position), position)
            position++
        }
    }

    /**
     * A month without info is always loaded; one with an empty record list never is; otherwise it
     * reloads only when one of its record ids is pending, and that id is removed so each id
     * triggers one reload.
     */
    private fun isLoadEnable(position: Int): Boolean {
        if (adapter.getItem(position).info == null) return true
        adapter.getItem(position).info?.list?.apply {
            if (isNullOrEmpty()) return false
            forEach { param ->
                if (mRecorderIds.contains(param.id)) {
                    mRecorderIds.remove(param.id)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Filled by event code 31 without duplicates and drained by isLoadEnable.
     */
    private val mRecorderIds = mutableListOf<Int>()
    override fun onDestroy() {
        moodViewpager.removeOnScrollListener(scrollListener)
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.activity_mood_calendar

    override fun initData() {
        super.initData()
        // The window load runs right after requesting the month list, so it may find nothing to
        // load yet.
        presenter?.loadMood()
        loadCurrent()
    }

    override fun errorClick() {
        super.errorClick()
        showLoadingPage()
        hideErrorPage()
        loadCurrent()
    }

    override fun otherClick(v: View) {
        super.otherClick(v)

        when (v.id) {
            R.id.btnTopOther2 -> {
                startActivity(Intent(this, MoodCalendarSettingActivity::class.java))
            }
            R.id.btnAddMood -> {
                presenter?.showCreateDialog(this, todayExit)
                hideTips()
            }
            R.id.btnGoHome -> {
                // Jumps to position 0, the right-hand end of the reversed list.
                moodViewpager.scrollToPosition(0)
                btnGoHome.visibility = View.GONE
            }
            R.id.imgMoodHint -> {
                hideTips()
            }
            else -> {
            }
        }

    }

    private fun hideTips() {
        SpEditorUtils.apply(App.getApp().getSharedPreferences("share_data", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(SHOW_MOOD_HINT, false))
        imgMoodHint.visibility = View.GONE
    }

    override fun rightClick() {
        //   保存图片
        if (moodViewpager.scrollState!=RecyclerView.SCROLL_STATE_IDLE) return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        // Middle of the visible range; e.g. first 3 and last 5 give 4.
        val currentPosition = first + (last - first) / 2
        // Only an empty record list stops here; a month with no info or null list goes on to
        // capture.
        adapter.data[currentPosition].info?.list?.apply {
            if (isEmpty()) {
                ToastUtils.show("这个月还没有心情记录哦")
                return
            }
        }
        val topView = manager.findViewByPosition(currentPosition)
        (topView as ViewGroup).apply {
            // The page's first child is drawn into a bitmap and handed to the presenter, which
            // reports back through onImgSave.
            getChildAt(0)?.run {
                val saveImg = ImageSaveUtils.loadBitmapFromView(this)
                presenter?.saveImg(saveImg)
            }
        }
    }

    override fun setMood(moods: MutableList<ModelBean.MoodMonth>, lastPosition: Int) {
        adapter.setNewInstance(moods)
        // After a direct jump, details for the target month are requested here instead of waiting
        // for the scroll listener.
        if (lastPosition != 0) {
            moodViewpager.scrollToPosition(lastPosition)
            presenter?.loadMoodInfo(moods[lastPosition], lastPosition)
        }
    }

    override fun addMoodLeft(moods: MutableList<ModelBean.MoodMonth>) {
        if (adapter.data.isNullOrEmpty()) {
            adapter.addData(moods)
            // On the first batch, details for the batch's second month are requested directly, so
            // the batch needs at least two entries.
            presenter?.loadMoodInfo(moods[1], 1)
        } else {
            adapter.addData(moods)
        }
    }

    override fun addMoodRight(moods: MutableList<ModelBean.MoodMonth>) {
        // Inserted at position 0, the right-hand edge.
        adapter.addData(0, moods)
    }

    override fun notifyItem(position: Int) {
        adapter.notifyItemChanged(position)
        // Refreshes tips once a month's details have changed.
        setTipsVisible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "time" string is checked against the fully visible month's "year-monthString"; a
        // match reloads that month, otherwise its first two "-" fields become a year and month to
        // jump to.
        if (resultCode == 1001 && data != null) {
            data.getStringExtra("time")?.apply {
                val lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
                // Nothing is done when no page is fully visible.
                if (lastCompletelyVisibleItemPosition == -1) return
                val firstMonth = adapter.data[lastCompletelyVisibleItemPosition]
                if (!this.contains("${firstMonth.year}-${firstMonth.monthString}")) {
                    val split = this.split("-")
                    val monthBean = ModelBean.MoodMonth(split[0].toInt(), split[1].toInt())
                    presenter?.jumpToDate(monthBean)
                } else {
                    presenter?.loadMoodInfo(adapter.data[lastCompletelyVisibleItemPosition], lastCompletelyVisibleItemPosition)
                }
            }
        }
    }

    override fun onImgSave(path: String) {
        MapMakingPublishActivity.startWithMoodUrl(getActivity(), 16,path, path, null)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordIdChange(record: EventMessage<Int>) {
        // Code 31 records an id and reloads the window; code 32 sets todayExit when its data is 1;
        // other codes are ignored.
        if (record.code == 31) {
            if (!mRecorderIds.contains(record.data)) {
                mRecorderIds.add(record.data)
            }
            loadCurrent()
        } else if (record.code == 32) {
            todayExit = record.data == 1
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openQQLoginEvent(o: OpenQQLoginEvent) {
        // A login event reloads details for the months around the visible position.
        loadCurrent()
    }

}
