/*
 * Shows the timer home screen: a header card counting the time to or since one timer, a draggable
 * list of timers, and a category popup that reloads the list. The presenter's loadTimerHomePage
 * result arrives in showTimerHomePage. It merges server timers with locally stored ones, settles
 * the active category in toolMmkvType, applies that category's colour theme through initColor and
 * starts a one-second ticker that redraws the header and every row. Order mode (tvOrder) enables
 * long-press dragging and stops the ticker; finishing it hands mTimerList to sortTimers, and
 * showMessage restarts the ticker. EventBus messages reload the list or adjust the category, and
 * with mNeedResult a tap posts the chosen timer as JSON and closes the screen.
 */
package tools.main.mvp.ui.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.Timers
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.RxTimerUtil2
import com.pelletia.library.custom.SpannableStringUtils
import com.pelletia.library.custom.deleteTextDrawable
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.getEmptyViewWithAnim
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.setTextDrawable
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.glide.GlideImageLoader
import find.widget.AppBarStateChangeListener
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifDrawable
import tools.main.R
import tools.main.TimerUtils
import tools.main.databinding.ActivityTimerHomePageBinding
import tools.main.databinding.PopTimerHomeTypeBinding
import tools.main.di.component.DaggerTimerHomePageComponent
import tools.main.di.module.TimerHomePagePresenter2
import tools.main.mvp.presenter.TimerHomePagePresenter
import tools.main.net.Cate
import tools.main.net.TimerHomePageBean
import tools.main.contract.TimerHomePageViewContract
import tools.main.adapter.tool.CateAdapter
import tools.main.adapter.tool.TimerHomeAdapter

@Route(path = "/Tool/timer")
class TimerHomePageActivity : BaseMvpActivity<TimerHomePagePresenter, ActivityTimerHomePageBinding>(),
    TimerHomePageViewContract {
    /**
     * Adapter for the main list; each load replaces its data through setNewInstance, and dragging
     * reorders that data in place.
     */
    private val mAdapter by lazy { TimerHomeAdapter() }
    /**
     * Stays null until the first category tap builds the popup in showPop; later taps reuse and
     * reshow it.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Categories from the last load, fed to the popup and passed on to the detail and editor
     * screens.
     */
    private var typeList: MutableList<Cate> = ArrayList()
    private val timerTypeAdapter by lazy { CateAdapter() }
    private val popupTimerTypeView by lazy { PopTimerHomeTypeBinding.inflate(layoutInflater).root }
    /**
     * Handle of the running one-second ticker, captured inside the tick callback so that order
     * mode and onDestroy can cancel it.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Incremented by every countDownTimer call and by onDestroy. A ticker whose captured value no
     * longer matches cancels itself on its next tick, so only the newest ticker goes on redrawing.
     */
    private var timerGeneration = 0
    private var emptyGifJob: Job? = null
    /**
     * Timer shown in the header card; set to the first list entry after a load or a drag, and null
     * when the list is empty.
     */
    private var mainTimer: Timers? = null
    /**
     * Colour resource used to tint valueBg, chosen per category in initColor.
     */
    private var resetColor = 0
    /**
     * Colour resources set by initResColor: textColor1 for the title, date and day count,
     * textColor2 for the hour, minute and second spans.
     */
    private var textColor1 = 0
    private var textColor2 = 0
    /**
     * Timers currently on screen; passed to TimerInfoActivity on a tap and to sortTimers when
     * ordering finishes.
     */
    private var mTimerList = ArrayList<Timers>()

    //为true的时候  代表点击事件选中计时器后 需要返回到上一个页面
    @Autowired(name = "needResult")
    @JvmField
    var mNeedResult = false

    /**
     * Filled from the mSaveToolType extra by the injector.
     */
    @Autowired
    @JvmField
    var mSaveToolType: Int = 0

    /**
     * Entry source, logged as base_from in the page-open statistic.
     */
    @Autowired
    @JvmField
    var mFrom: String = ""

    override fun initTitle() {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph from the app component and a module that wraps this activity as
        // the view, then injects this activity.
        DaggerTimerHomePageComponent
            .builder()
            .appComponent(appComponent)
            .view(TimerHomePagePresenter2(this))
            .build()
            .inject(this)
    }


    /**
     * Builds the category popup and anchors it under the tapped view. Its list is wired so that
     * tapping an unselected category switches toolMmkvType and reloads, while tapping the selected
     * one only dismisses.
     */
    private fun showPop(v: View?) {
        popupWindow = PopupWindow(popupTimerTypeView)
        //设置PopupWindow的View
        popupWindow?.width = 186.dp2px().toInt()
        popupWindow?.height = 287.dp2px().toInt()
        popupWindow?.isOutsideTouchable = true
        // The offsets are raw pixels, not dp: 150 px to the left of and 10 px below the anchor's
        // bottom-left corner.
        popupWindow?.showAsDropDown(v, -150, 10)
        // Undoes the 0.7 window dimming that onViewClick applies when the popup opens.
        popupWindow?.setOnDismissListener {
            val attr = window.attributes
            attr.alpha = 1f
            window.attributes = attr
        }
        (popupTimerTypeView.getViewById(R.id.rv) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            timerTypeAdapter.setOnItemClickListener { _, _, position ->
                if (!timerTypeAdapter.data[position].isSelect) {
                    // Single selection: every flag is cleared before the tapped row is marked.
                    timerTypeAdapter.data.forEach {
                        it.isSelect = false
                    }
                    timerTypeAdapter.data[position].isSelect = true
                    // Stored before the reload, so that showTimerHomePage and initColor theme the
                    // page for the new category.
                    toolMmkvType = timerTypeAdapter.data[position].id
                    timerTypeAdapter.notifyDataSetChanged()
                    setType(timerTypeAdapter.data[position].name)
                    //更新列表数据
                    mPresenter?.loadTimerHomePage(timerTypeAdapter.data[position].id)
                }
                // Dismisses on any tap, including one on the already selected category.
                popupWindow?.dismiss()
            }
            adapter = timerTypeAdapter
        }
    }

    /**
     * Id of the active category. It starts at 0, which matches the first request for category 0,
     * and showTimerHomePage replaces it with the first category when no loaded category matches.
     * Values -4 to -1 pick dedicated colour themes; any other id gets the default theme.
     */
    private var toolMmkvType = 0

    /**
     * When true, the header collapses and scrolls away with the list. When false, the flags are
     * cleared so the header stays put; the empty state uses this.
     */
    private fun setScrollFlag(isScroll: Boolean) {
        val layout = mBinding.appbarLayout.getChildAt(0)
        val layoutParams = layout.layoutParams as AppBarLayout.LayoutParams
        val flag: Int
        if (isScroll) {
            flag = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            layoutParams.scrollFlags = flag
            layout.layoutParams = layoutParams
        } else {
            flag = 0
            layoutParams.scrollFlags = flag
        }
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Logs the page-open event with the entry source, wires the UI, then requests category 0.
        UmStatistic.eventLog("tool_page_timer", EventMap.getOneParamMap("base_from", mFrom, mFrom))
        initUi()
        mPresenter?.loadTimerHomePage(0)

    }

    /**
     * Cancels the previous ticker and starts a new one-second interval. The captured generation
     * lets a ticker that was replaced, or that outlived onDestroy, stop itself even if its
     * disposable was never stored.
     */
    private fun countDownTimer() {
        RxTimerUtil2.cancel(timerDisposable)
        val generation = ++timerGeneration
        RxTimerUtil2.interval(1000L) { number, disposable ->
            if (generation != timerGeneration) {
                RxTimerUtil2.cancel(disposable)
                return@interval
            }
            // Re-stored on each tick because the callback is the only place the handle is
            // available.
            this.timerDisposable = disposable
            refreshCountDown()
        }
    }

    /**
     * Returns the stored timers flagged isLoc and not isEdt, in query order; showTimerHomePage
     * appends them after the server list.
     */
    private fun getDbTimers(): MutableList<Timers> {
        val list = TimerUtils.queryAllTimers()
        val localList = ArrayList<Timers>()
        for (timers in list) {
            if (timers.isLoc && !timers.isEdt) {
                localList.add(timers)
            }
        }
        return localList
    }

    private fun initAppBarLayoutListener() {
        // As the app bar collapses or expands, swaps between the expanded header controls and
        // their toolbar copies, and recolours for the active category.
        mBinding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: AppBarStateChangeListener.AppBarLayoutState,
                i: Int
            ) {
                if (state == AppBarStateChangeListener.AppBarLayoutState.COLLAPSED) {
                    mBinding.ivBack.visibility = View.GONE
                    mBinding.tvType.visibility = View.GONE
                    mBinding.ivBackToolBar.visibility = View.VISIBLE
                    mBinding.tvTypeToolBar.visibility = View.VISIBLE
                    mBinding.tvFuncToolBar.visibility = View.VISIBLE
                    mBinding.toolbar.visibility = View.VISIBLE
                    val resetColor = ContextCompat.getColor(activity, R.color.color_ffff8a9b)
                    val colorInt: Int
                    val colorRes: Int

                    // Collapsed theme: a light background for centerConstraintLayout and a
                    // matching toolbar image, keyed by category id. Any id outside -4..-1 takes
                    // the default branch.
                    when (toolMmkvType) {
                        -4 -> {
                            colorInt = ContextCompat.getColor(activity, R.color.color_fff9fd)
                            colorRes = R.mipmap.ic_timer_db82b9
                        }
                        -3 -> {
                            colorInt = ContextCompat.getColor(activity, R.color.color_ebedf3)
                            colorRes = R.mipmap.ic_timer_ebedf3
                        }
                        -2 -> {
                            colorInt = ContextCompat.getColor(activity, R.color.color_f1f5ff)
                            colorRes = R.mipmap.ic_timer_5e81cc
                        }
                        -1 -> {
                            colorInt = ContextCompat.getColor(activity, R.color.color_ebf3e2)
                            colorRes = R.mipmap.ic_timer_9bc15e
                        }
                        else -> {
                            colorInt = ContextCompat.getColor(activity, R.color.color_ffebec)
                            colorRes = R.mipmap.ic_timer_e9829c
                        }
                    }
                    mBinding.toolbar.setBackgroundResource(colorRes)
                    mBinding.centerConstraintLayout.setBackgroundColor(colorInt)
                } else {
                    mBinding.ivBack.visibility = View.VISIBLE
                    mBinding.tvType.visibility = View.VISIBLE
                    mBinding.ivBackToolBar.visibility = View.GONE
                    mBinding.tvTypeToolBar.visibility = View.GONE
                    mBinding.tvFuncToolBar.visibility = View.GONE
                    mBinding.toolbar.visibility = View.GONE
                    // Expanded theme uses the stronger category colour, the same one initColor
                    // applies to centerConstraintLayout.
                    val colorInt: Int = when (toolMmkvType) {
                        -4 -> ContextCompat.getColor(activity, R.color.color_DB82B9)
                        -3 -> ContextCompat.getColor(activity, R.color.color_EBEDF3)
                        -2 -> ContextCompat.getColor(activity, R.color.color_5E81CC)
                        -1 -> ContextCompat.getColor(activity, R.color.color_9BC15E)
                        else -> ContextCompat.getColor(activity, R.color.color_E9829C)
                    }
                    mBinding.centerConstraintLayout.setBackgroundColor(colorInt)
                }
            }

        })
    }


    /**
     * Renders the header card for mainTimer and rebinds its click listener; does nothing when
     * mainTimer is null.
     */
    private fun setCountDown() {
        val timers = mainTimer ?: return
        mBinding.tvTitle.text = timers.event_name
        // Keeps the first 11 characters, so a "yyyy-MM-dd HH:mm:ss" value shows only its date
        // followed by the separating space.
        mBinding.tvTime.text =
            timers.event_time?.substring(0, 11)

        // Follows the same rules as a row tap: blocked while ordering, returns the timer when
        // mNeedResult is set, otherwise opens the detail pager at index 0.
        mBinding.headRoot.setOnClickListener {
            if (isOrdering) {
                showToastShort("请先完成排序")
                return@setOnClickListener
            }
            if (mNeedResult) {
                val json = GsonUtils.toJson(mainTimer)
                EventBusManager.getInstance().post(
                    json,
                    "EVENT_CHOOSE_TIMER"
                )
                finish()
            } else {
                if (mTimerList.isNotEmpty()) {
                    TimerInfoActivity.start(this, mTimerList, typeList as ArrayList<Cate>, 0)
                }
            }
        }

        // Both spans are taken as absolute values, so past and future events produce the same
        // breakdown. distance is in milliseconds (unit 1), days in whole days (unit 86400000).
        val distance = Math.abs(TimeUtils.getTimeSpanByNow(timers.event_time, 1))
        val days = Math.abs(TimeUtils.getTimeSpanByNow(timers.event_time, 86400000))

        // Peels off whole days, then hours, then minutes. Example: distance 90,061,000 ms gives
        // days 1, hourTotal 25 so hour 1, minuteTotal 1501 so minute 1501 - 1440 - 60 = 1, and
        // second 90061 - 86400 - 3600 - 60 = 1.
        val hourTotal = distance / 3600000
        val hour = Math.abs(hourTotal - days * 24)
        val minuteTotal = distance / 60000
        val minute = Math.abs(minuteTotal - days * 24 * 60 - hour * 60)

        val secondTotal = distance / 1000
        val second = Math.abs(secondTotal - days * 24 * 60 * 60 - hour * 60 * 60 - 60 * minute)
        // The day count is large and bold; the hour, minute and second values use textColor2, each
        // with a smaller unit suffix.
        mBinding.tvSurplusDay.text = SpannableStringUtils.getBuilder(days.toString(), this)
            .setTextSize(resources.getDimension(R.dimen.qb_px_66).toInt(), false).setBold().create()
        mBinding.tvHour.text =
            SpannableStringUtils.getBuilder(hour.toString(), this)
                .setTextSize(resources.getDimension(R.dimen.qb_px_24).toInt(), false)
                .setForegroundColor(resources.getColor(textColor2)).setBold()
                .append("时")
                .setForegroundColor(resources.getColor(textColor2)).setTextSize(32).create()
        mBinding.tvMinute.text =
            SpannableStringUtils.getBuilder(minute.toString(), this).setTextSize(
                resources.getDimension(R.dimen.qb_px_24).toInt(),
                false
            )
                .setForegroundColor(resources.getColor(textColor2)).setBold()
                .append("分")
                .setForegroundColor(resources.getColor(textColor2)).setTextSize(32).create()
        mBinding.tvSecond.text =
            SpannableStringUtils.getBuilder(second.toString(), this)
                .setTextSize(resources.getDimension(R.dimen.qb_px_24).toInt(), false)
                .setForegroundColor(resources.getColor(textColor2)).setBold()
                .append("秒").setTextSize(32).setForegroundColor(resources.getColor(textColor2))
                .create()

    }

    /**
     * True while order mode is on. It enables long-press drag and blocks taps on the rows and the
     * header.
     */
    private var isOrdering = false

    private fun initUi() {
        //沉浸式状态栏处理
        mBinding.toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        mBinding.ivBack.setPadding(
            15.dp2px().toInt(),
            (BarUtils.getStatusBarHeight() + 10.dp2px().toInt()),
            15.dp2px().toInt(),
            15.dp2px().toInt()
        )
        mBinding.tvType.setPadding(
            15.dp2px().toInt(),
            (BarUtils.getStatusBarHeight() + 10.dp2px().toInt()),
            15.dp2px().toInt(),
            15.dp2px().toInt()
        )

        // Pushes the empty view down by the status bar height plus 50 dp.
        val emptyParams = mBinding.emptyConstraint.layoutParams as CoordinatorLayout.LayoutParams
        emptyParams.topMargin = BarUtils.getStatusBarHeight() + 50.dp2px().toInt()
        mBinding.emptyConstraint.layoutParams = emptyParams

        val layoutParams = mBinding.tvFunc.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        mBinding.tvFunc.layoutParams = layoutParams

        // All of these clicks are routed through onViewClick.
        mBinding.ivBack.setOnClickListener(this)
        mBinding.emptyConstraint.setOnClickListener(this)
        mBinding.ivBackToolBar.setOnClickListener(this)
        mBinding.tvCreate.setOnClickListener(this)
        mBinding.tvType.setOnClickListener(this)
        mBinding.tvTypeToolBar.setOnClickListener(this)
        mBinding.tvFunc.setOnClickListener(this)
        mBinding.tvFuncToolBar.setOnClickListener(this)
        mBinding.tvOrder.setOnClickListener(this)
        mBinding.rv.apply {
            this.layoutManager =
                LinearLayoutManager(this.context)
            // Row taps are blocked in order mode. With mNeedResult, the row is serialised and
            // posted under EVENT_CHOOSE_TIMER before the screen closes. Otherwise
            // TimerInfoActivity opens at that position, provided mTimerList is not empty.
            mAdapter.setItemClickListener { _, position ->
                if (isOrdering) {
                    showToastShort("请先完成排序")
                    return@setItemClickListener
                }
                if (mNeedResult) {
                    val json = GsonUtils.toJson(mAdapter.data[position])
                    EventBusManager.getInstance().post(
                        json,
                        "EVENT_CHOOSE_TIMER"
                    )
                    finish()
                } else {
                    if (mTimerList.isNotEmpty()) {
                        TimerInfoActivity.start(context, mTimerList, typeList as ArrayList<Cate>, position)
                    }
                }
            }
            // Drag-only reordering: vertical moves, no swiping, and long-press drag only while
            // isOrdering is true.
            val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    // 拖拽中的条目缩小显示
                    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                        // Shrinks the held row to 90% for the length of the drag; clearView
                        // restores it.
                        viewHolder!!.itemView.scaleX = 0.9f
                        viewHolder.itemView.scaleY = 0.9f
                    }
                    super.onSelectedChanged(viewHolder, actionState)
                }

                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    //设置可滑动和可拖拽的方向
                    val dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    val swipeFlag = 0
                    return makeMovementFlags(dragFlag, swipeFlag)
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val fromPosition: Int = viewHolder.adapterPosition
                    val toPosition: Int = target.adapterPosition
                    // Rejects any position at or past the data size, such as the footer row, so a
                    // timer cannot be dropped onto or beyond the footer.
                    if (fromPosition < mAdapter.data.size && toPosition < mAdapter.data.size) {
                        // Moves the item by adjacent swaps. Example: from 1 to 3 swaps (1,2) and
                        // then (2,3), so the item lands at 3 and the two items it passed shift up
                        // by one.
                        if (fromPosition < toPosition) {
                            for (i in fromPosition until toPosition) {
                                Collections.swap(mAdapter.data, i, i + 1)
                            }
                        } else {
                            for (i in fromPosition downTo toPosition + 1) {
                                Collections.swap(mAdapter.data, i, i - 1)
                            }
                        }
                        // Notifies after the swaps so the adapter animates one move instead of
                        // rebinding everything.
                        mAdapter.notifyItemMoved(fromPosition, toPosition)
                        return true
                    }
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                }

                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)
                    viewHolder.itemView.scaleX = 1f
                    viewHolder.itemView.scaleY = 1f
                    // After a drop, the header card follows whichever item is now first.
                    if (mAdapter.data.isNotEmpty()) {
                        mainTimer = mAdapter.data[0]
                        setCountDown()
                    }
                }

                override fun isLongPressDragEnabled(): Boolean {
                    return isOrdering
                }

                override fun isItemViewSwipeEnabled(): Boolean {
                    return false
                }
            })
            itemTouchHelper.attachToRecyclerView(this)
            this.adapter = mAdapter
        }
        initAppBarLayoutListener()
    }

    /**
     * Fetches the animated image shown in ivEmpty for the empty state; the job is kept so that
     * onDestroy can cancel it.
     */
    private fun loadEmptyGif() {
        // The download runs off the main thread and only the drawable is set on Main. Any failure
        // leaves ivEmpty as it was.
        emptyGifJob = GlobalScope.launch {
            try {
                val url =
                    "https://obs.sample-app.example/tmp/1638870482916539.gif"
                val file = GlideImageLoader.downloadImageToFileDir(activity, url)
                if (file != null) {
                    withContext(Dispatchers.Main) {
                        mBinding.ivEmpty.setImageDrawable(GifDrawable(file))
                    }
                }
            } catch (ignored: Exception) {

            }
        }
    }

    /**
     * Called on every tick: redraws the header and rebinds every row so their counts advance too.
     */
    private fun refreshCountDown() {
        setCountDown()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Loops the Lottie file path/name.json, with its images taken from the path folder; any
     * exception is swallowed and the view is left as it was.
     */
    private fun playAnimation(path: String, name: String) {
        try {
            mBinding.animation.imageAssetsFolder = "$path"
            mBinding.animation.repeatMode = LottieDrawable.RESTART
            mBinding.animation.repeatCount = LottieDrawable.INFINITE
            mBinding.animation.setAnimation("$path/$name.json")
            mBinding.animation.playAnimation()
        } catch (e: Exception) {

        }
    }

    /**
     * res1 to res3 are colour resources for the page, the centre area and the list strip. res4 is
     * a drawable shared by the four circles. res5 and res6 are text colour resources stored for
     * setCountDown and updateTextMoon.
     */
    private fun initResColor(res1: Int, res2: Int, res3: Int, res4: Int, res5: Int, res6: Int, path: String, name: String) {
        mBinding.main.setBackgroundColor(resources.getColor(res1))
        mBinding.centerConstraintLayout.setBackgroundColor(resources.getColor(res2))
        mBinding.viewRvLeft.setBackgroundColor(resources.getColor(res3))
        mBinding.viewCircle1.setBackgroundResource(res4)
        mBinding.viewCircle2.setBackgroundResource(res4)
        mBinding.viewCircle3.setBackgroundResource(res4)
        mBinding.viewCircle4.setBackgroundResource(res4)
        playAnimation(path, name)
        textColor1 = res5
        textColor2 = res6
    }

    /**
     * Picks the theme for toolMmkvType and applies it, then recolours the header text. Every
     * branch calls initResColor first, so textColor1 and resetColor are set before updateTextMoon
     * reads them.
     */
    private fun initColor() {
        when (toolMmkvType) {
            -4 -> {
                initResColor(
                    R.color.color_DB82B9, R.color.color_DB82B9, R.color.color_f9eff6, R.drawable.shape_db82b9_circle, R.color.alibrary_text_color_black_292A2D,
                    R.color.alibrary_text_color_black_58595F, "days", "days_animation"
                )
                resetColor = R.color.color_DB82B9
            }
            -3 -> {
                initResColor(
                    R.color.color_EBEDF3, R.color.color_EBEDF3, R.color.color_eff0f2, R.drawable.shape_ebedf3_circle,
                    R.color.alibrary_text_color_black_292A2D,
                    R.color.alibrary_text_color_black_58595F, "countdowns", "countdown_animation"
                )
                resetColor = R.color.color_B9C0D2
            }
            -2 -> {
                initResColor(
                    R.color.color_5E81CC, R.color.color_5E81CC, R.color.color_e4e8f4, R.drawable.shape_5e81cc_circle,
                    R.color.alibrary_text_color_black_292A2D,
                    R.color.alibrary_text_color_black_58595F, "works", "work_animation"
                )
                resetColor = R.color.color_5E81CC
            }
            -1 -> {
                // This theme uses white for both text colours.
                initResColor(
                    R.color.color_9BC15E, R.color.color_9BC15E, R.color.color_eff6e6, R.drawable.shape_9bc15e_circle, R.color.color_white, R.color.color_white,
                    "lifes", "lifes_animation"
                )
                resetColor = R.color.clolor_8AAF4F
            }
            else -> {
                initResColor(
                    R.color.color_E9829C, R.color.color_E9829C, R.color.color_fcecf0, R.drawable.shape_e9829c_circle,
                    R.color.alibrary_text_color_black_292A2D,
                    R.color.alibrary_text_color_black_58595F, "allOthers", "all_animation"
                )
                resetColor = R.color.alibrary_text_color_pink_FF8A9B
            }
        }

        updateTextMoon()
        // Lets the adapter style its rows for the same category.
        mAdapter.styleType = toolMmkvType
    }

    /**
     * Applies textColor1 to the title, date and day count, and tints valueBg with resetColor.
     */
    private fun updateTextMoon() {
        mBinding.tvTitle.setTextColor(resources.getColor(textColor1))
        mBinding.tvTime.setTextColor(resources.getColor(textColor1))
        mBinding.tvSurplusDay.setTextColor(resources.getColor(textColor1))
        ViewCompat.setBackgroundTintList(mBinding.valueBg, ColorStateList.valueOf(resources.getColor(resetColor)))
    }

    /**
     * Writes the category name to both the expanded label and the toolbar label; null shows empty
     * text.
     */
    private fun setType(type: String?) {
        mBinding.tvType.text = type ?: ""
        mBinding.tvTypeToolBar.text = type ?: ""
    }

    companion object {}

    /**
     * Called by the presenter with a message: stops the row animations that order mode started,
     * shows the text and restarts the ticker that order mode cancelled.
     */
    override fun showMessage(message: String) {
        mAdapter.stopAnimations()
        showToastShort(message)
        countDownTimer()
    }

    /**
     * On EVENT_REFRESH_TIMER_LIST, empties the list at once and reloads the active category; other
     * tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(t: EventMessage<Int>) {
        when (t.tag) {
            "EVENT_REFRESH_TIMER_LIST" -> {
                mAdapter.removeAllHeaderView()
                mAdapter.setNewInstance(ArrayList<Timers>())
                mPresenter?.loadTimerHomePage(toolMmkvType)
            }
        }
    }

    /**
     * On EVENT_TIMER_ADD_TYPE, keeps the current category if it is still in the new list,
     * otherwise switches to the first entry, and then reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addTimerType(t: EventMessage<List<Cate>>) {
        when (t.tag) {
            "EVENT_TIMER_ADD_TYPE" -> {
                val type = t.data
                val equals = type.any { it.id == toolMmkvType }
                if (!equals) {
                    toolMmkvType = type[0].id
                }
                mPresenter?.loadTimerHomePage(toolMmkvType)
            }
        }
    }

    /**
     * The category, create, help and order taps share one branch; either back control goes back.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.tvOrder,
            R.id.tvCreate,
            R.id.tvFunc,
            R.id.tvFuncToolBar,
            R.id.tvType,
            R.id.tvTypeToolBar -> {
                when (v?.id) {
                    R.id.tvOrder -> {
                        val paddingP = 2.dp2px().toInt()
                        // Entering order mode shows the tip, relabels the button, starts the row
                        // animations, stops the ticker and disables both category labels.
                        if (!isOrdering) {
                            mBinding.tvOrderTips.visibility = View.VISIBLE
                            mBinding.tvOrder.text = "完成"
                            mBinding.tvOrder.deleteTextDrawable()
                            val paddingS = 14.dp2px().toInt()
                            mBinding.tvOrder.setPadding(paddingS, paddingP, paddingS, paddingP)
                            mAdapter.startAnimations()
                            RxTimerUtil2.cancel(timerDisposable)
                            mBinding.tvType.isEnabled = false
                            mBinding.tvTypeToolBar.isEnabled = false
                        } else {
                            // Leaving order mode restores the label, padding and icon and sends a
                            // copy of mTimerList to sortTimers; the ticker is restarted by
                            // showMessage, not here.
                            mBinding.tvOrderTips.visibility = View.GONE
                            mBinding.tvOrder.text = "排序"
                            val paddingS = 7.dp2px().toInt()
                            mBinding.tvOrder.setPadding(paddingS, paddingP, paddingS, paddingP)
                            mBinding.tvOrder.setTextDrawable(R.mipmap.ic_timer_order_hor, 1)
                            mPresenter?.sortTimers(mTimerList.toMutableList())
                            mBinding.tvType.isEnabled = true
                            mBinding.tvTypeToolBar.isEnabled = true
                        }
                        // Flipped after both branches, so the check above always reads the state
                        // from before this tap.
                        isOrdering = !isOrdering
                    }
                    R.id.tvCreate -> {
                        // Category name for the draft comes from the last matching entry, falling
                        // back to 全部 when none matches.
                        val typeName = this.typeList.findLast { this.toolMmkvType == it.id }?.name ?: "全部"
                        // Draft timer for the editor, preset to the active category and the
                        // current time.
                        val timer = Timers(
                            bg_type = 2,
                            background_color = "#E9829C",
                            cate_id = this.toolMmkvType,
                            cate_name = typeName,
                            color = "#FFFFFF",
                            event_time = TimeUtils.getNowString(),
                            time_unit = 3,
                        )
                        TimerEdtBgAndColorV2Activity.start(
                            this, this.typeList as ArrayList<Cate>, false,
                            null, timer, 1
                        )
                    }
                    R.id.tvFuncToolBar, R.id.tvFunc -> {
                        // Opens the help page in the in-app web view.
                        RouterHelper.showWebViewActivity("https://hd.sample-app.example/tutorials/android_tools/timer.html")
                    }
                    else -> {
                        // Category labels build the popup on first use and reshow it after that.
                        // They refresh its data and dim the window to 0.7 until the dismiss
                        // listener resets it.
                        if (popupWindow == null) {
                            showPop(v)
                        } else {
                            popupWindow?.showAsDropDown(v, -150, 10)
                        }
                        timerTypeAdapter.setNewInstance(typeList)
                        val attr = window.attributes
                        attr.alpha = 0.7f
                        window.attributes = attr
                    }
                }
            }
            R.id.ivBack, R.id.ivBackToolBar -> {
                onBackPressed()
            }
        }
    }

    /**
     * Layout resource for the base class to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_timer_home_page
    }

    /**
     * Merges a load result into the screen: server timers plus local ones, the active category,
     * the theme, the list with its footer, and either the running countdown or the empty state.
     */
    override fun showTimerHomePage(data: TimerHomePageBean) {
        var liveData: MutableList<Timers>? = null
        val dbTimers = getDbTimers()
        safeLet(data.list, data.cates) { list, cates ->
            if (list.isNotEmpty()) {
                (list as ArrayList<Timers>).addAll(dbTimers)
                liveData = list
            } else {
                // With no server timers, the list is cleared and only local timers are shown.
                mAdapter.removeAllHeaderView()
                mAdapter.setNewInstance(ArrayList<Timers>())
                val timers = TimerUtils.queryAllTimers()
                // Three sample timers are created only when queryAllTimers returns null or empty.
                // They are saved with isEdt set and added straight to the list shown.
                if (timers.isNullOrEmpty()) {
                    val beginTimer = Timers(
                        bg_type = 2,
                        background_color = "#E9829C",
                        cate_name = "全部",
                        color = "#FFFFFF",
                        event_name = "我们已经在一起",
                        event_time = "2020-01-01 09:51:39",
                        time_unit = 2,
                        isEdt = true
                    )
                    val schoolTimer = Timers(
                        bg_type = 2,
                        background_color = "#E9829C",
                        cate_name = "全部",
                        color = "#FFFFFF",
                        event_name = "距离考试还有",
                        event_time = "2020-01-01 09:51:39",
                        time_unit = 3,
                        isEdt = true
                    )
                    // Its event time falls on the first day of the next calendar year, taken from
                    // Calendar's current year plus one.
                    val holiday =
                        Timers(
                            bg_type = 2,
                            background_color = "#E9829C",
                            cate_name = "全部",
                            color = "#FFFFFF",
                            event_name = "距离新年还有",
                            event_time = "${Calendar.getInstance().get(Calendar.YEAR) + 1}-01-01 09:51:39",
                            time_unit = 4,
                            isEdt = true
                        )
                    TimerUtils.saveTimer(beginTimer)
                    TimerUtils.saveTimer(schoolTimer)
                    TimerUtils.saveTimer(holiday)
                    dbTimers.add(beginTimer)
                    dbTimers.add(schoolTimer)
                    dbTimers.add(holiday)
                }

                liveData = dbTimers
            }

            if (cates.isNotEmpty()) {
                typeList = cates.toMutableList()
                // Marks the category that matches toolMmkvType as selected. With no match, the
                // first category becomes active, so toolMmkvType can change here before initColor
                // runs.
                var findCate = false
                typeList.forEach { each ->
                    if (toolMmkvType == each.id) {
                        each.isSelect = true
                        setType(each.name)
                        findCate = true
                    }
                }
                if (!findCate) {
                    val first = typeList[0]
                    first.isSelect = true
                    toolMmkvType = first.id
                    setType(first.name)
                }
            }
            // Runs even when cates is empty, in which case the theme follows whatever toolMmkvType
            // already holds.
            initColor()

            mAdapter.removeAllHeaderView()
            // mTimerList takes liveData, the same list the adapter receives below.
            mTimerList = liveData as ArrayList<Timers>
            if (liveData!!.size > 0) {
                mBinding.tvOrder.visibility = View.VISIBLE
                mainTimer = liveData!![0]
                mAdapter.setNewInstance(liveData)
                // The footer strip takes the list-strip colour of the active theme.
                val footerView = layoutInflater.inflate(R.layout.footer_timer_type, null, false)
                footerView.findViewById<View>(R.id.viewFooter)!!.setBackgroundColor(
                    when (toolMmkvType) {
                        -4 -> resources.getColor(R.color.color_f9eff6)
                        -3 -> resources.getColor(R.color.color_eff0f2)
                        -2 -> resources.getColor(R.color.color_e4e8f4)
                        -1 -> resources.getColor(R.color.color_eff6e6)
                        else -> resources.getColor(R.color.color_fcecf0)
                    }
                )
                mAdapter.setFooterView(footerView)
                countDownTimer() //启动timer
                // The header collapses with scrolling only when there are rows.
                setScrollFlag(true)
                mBinding.emptyConstraint.visibility = View.GONE
                mBinding.animation.visibility = View.VISIBLE
                mBinding.rv.visibility = View.VISIBLE
            } else {
                // Empty state: clears the header timer, hides the list and the order button, shows
                // the empty view on white and fetches its image.
                mainTimer = null
                mAdapter.setNewInstance(ArrayList<Timers>())
                mBinding.tvOrder.visibility = View.GONE
                getEmptyViewWithAnim("数据为空哟").apply {
                    val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.bottomMargin = 44.dp2px().toInt()
                    this.layoutParams = layoutParams
                }
                setScrollFlag(false)
                mBinding.emptyConstraint.visibility = View.VISIBLE
                mBinding.rv.visibility = View.GONE
                mBinding.main.setBackgroundColor(resources.getColor(R.color.color_white))
                mBinding.animation.visibility = View.GONE
                loadEmptyGif()
            }
            // Returns at once when mainTimer is null; otherwise it draws the header before the
            // first tick arrives.
            setCountDown()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Incrementing the generation makes a ticker whose handle was never captured stop on its
        // next tick; the stored handle and the image job are cancelled directly.
        timerGeneration++
        timerDisposable?.let { RxTimerUtil2.cancel(it) }
        emptyGifJob?.cancel()
    }
}
