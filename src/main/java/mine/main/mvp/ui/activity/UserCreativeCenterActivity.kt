/*
 * Shows a creator's statistics screen: a pull-to-refresh asks the presenter for recent posts and
 * for per-day creator statistics, which come back through showPosts, showCreativeCenter or onFail.
 * processCreativeData turns the daily records into six parallel series plus six summary cards on
 * an io thread, then hands them to fields on the main thread, fills the card grid and draws the
 * line chart. Tapping a card or a 7/30 toggle only redraws through updateChart, which reads the
 * shared fields selectedPosition, show7Days, the six series and dateList. Chart styling is applied
 * once in setupChart before any data arrives, and WholeNumberFormatter labels the y-axis.
 */
package mine.main.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.jess.arms.di.component.AppComponent
import com.belviria.adapter.PostMultiAdapter
import com.belviria.click.PostChildClick
import com.belviria.click.PostItemClickListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelletia.library.api.PostInfo
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.deleteTextDrawable
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.setTextDrawable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mine.main.R
import mine.main.contract.CreativeCenterView
import mine.main.databinding.ActivityUserCreativeCenterBinding
import mine.main.di.UserCreativeCenterComponent
import mine.main.di.module.UserCreativeCenterModule
import mine.main.mvp.presenter.UserCreativeCenterPresenter
import mine.main.mvp.ui.adapter.DataCenterAdapter
import mine.main.mvp.ui.widget.MyMarkerView
import mine.main.net.DataCenterBean
import mine.main.net.EntryInfo
import mine.main.net.UserCreativeCenter

/**
 * 创作者中心
 * */
@Route(path = "/Mine/creative")
class UserCreativeCenterActivity : BaseMvpActivity<UserCreativeCenterPresenter, ActivityUserCreativeCenterBinding>(),
    CreativeCenterView {
    /**
     * Same view as mBinding.chart; assigned in initDataContinue before setupChart, which uses both
     * references, so it must be set first.
     */
    private lateinit var chart: LineChart

    /**
     * Per-day series for the six metrics, one value per record in the list last given to
     * processCreativeData and in that order; index i of every series and of dateList describes the
     * same day. All six are assigned together in onNext, so checking fanList alone tells whether
     * any data has loaded.
     */
    private lateinit var fanList:MutableList<Int>
    private lateinit var praiseList:MutableList<Int>
    private lateinit var commentList:MutableList<Int>
    private lateinit var postList:MutableList<Int>
    private lateinit var featureList:MutableList<Int>
    private lateinit var recommendList:MutableList<Int>
    /**
     * The last and second-to-last records of the loaded list; the summary cards show the last
     * one's values and the difference from the one before.
     */
    private lateinit var currentData: UserCreativeCenter
    private lateinit var dayBeforeData: UserCreativeCenter
    /**
     * Six cards in fixed order (fans, likes, comments, posts, features, recommends); a card's
     * index is the position that updateChart maps to the matching series.
     */
    private lateinit var dataCenterList:MutableList<DataCenterBean>
    /**
     * Index of the selected card, 0 to 5; kept across refreshes so the rebuilt grid and chart show
     * the same metric again.
     */
    private var selectedPosition = 0
    private lateinit var dynamicAdapter: PostMultiAdapter
    /**
     * True for the 7-day view, false for the full range; read when entries are built and again
     * whenever the x-axis formatter labels a value.
     */
    private var show7Days = true
    /**
     * Day labels in MM-dd form; this list object is never replaced, only cleared and refilled in
     * onNext, and the x-axis formatter reads it at draw time.
     */
    private val dateList:MutableList<String> = ArrayList<String>()

    override fun initTitle() {
        headerBuild.setTitle("创作者中心").build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_creative_center
    }

    /**
     * Called by the presenter with loaded posts; each call builds a fresh adapter for the preview
     * list.
     */
    override fun showPosts(list: MutableList<PostInfo>) {
        setupPostList(list)
    }

    /**
     * Order matters: chart is set before setupChart uses it, and listeners exist before
     * autoRefresh starts the first load.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        chart = mBinding.chart
        setupChart()
        mBinding.tvSwitch7.setOnClickListener(this)
        mBinding.tvSwitch30.setOnClickListener(this)
        mBinding.tvSeeAllRight.setOnClickListener(this)
        mBinding.tvSeeAll.setOnClickListener(this)
        mBinding.refreshLayout.setOnRefreshListener(
            OnRefreshListener { it ->
                loadData()
            }
        )
        // Starting a refresh runs the listener above, so the first load also goes through
        // loadData.
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * Only stops the spinner; lists, cards and chart keep whatever they showed before.
     */
    override fun onFail(errorMsg: String?) {
        mBinding.refreshLayout.finishRefresh()
    }

    override fun onReload() {
        loadData()
    }

    /**
     * The 7/30 toggles only change the flag and redraw from the data already held; no new request
     * is made.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v!!.id) {
            R.id.tvSwitch7 -> {
                show7Days = true
                updateSwitch()
            }
            R.id.tvSwitch30 -> {
                show7Days = false
                updateSwitch()
            }
            R.id.tv_see_all, R.id.tv_see_all_right -> {
                //查看全部
                CreativeClassActivity.start(activity)
            }
            else -> {
            }
        }
    }

    /**
     * The spinner stops before the data is processed. updateSwitch runs at once on the lists
     * already held (and returns early on the first load, when none exist); the chart for the new
     * data is drawn later from onNext.
     */
    override fun showCreativeCenter(list: MutableList<UserCreativeCenter>) {
        mBinding.refreshLayout.finishRefresh()
        processCreativeData(list)
        updateSwitch()
    }

    private fun processCreativeData(centers: MutableList<UserCreativeCenter>?) {
        // The day-over-day change needs at least two records, so a null list or one with fewer
        // than two leaves the screen unchanged.
        if (centers != null && centers.size >= 2) {
            // Filled on the io thread and handed to the fields in onNext on the main thread.
            lateinit var fanList: MutableList<Int>
            lateinit var praiseList: MutableList<Int>
            lateinit var commentList: MutableList<Int>
            lateinit var postList: MutableList<Int>
            lateinit var featureList: MutableList<Int>
            lateinit var recommendList: MutableList<Int>
            val dateList: MutableList<String> = ArrayList()
            Observable.create(object : ObservableOnSubscribe<String> {
                override fun subscribe(emitter: ObservableEmitter<String>) {
                    // With 30 records, currentData is centers[29] and dayBeforeData is
                    // centers[28].
                    val allDays = centers.size
                    currentData = centers[allDays - 1]
                    dayBeforeData = centers[allDays - 2]
                    dataCenterList = java.util.ArrayList()
                    // Each card holds the latest value and its change; for example 120 fans now
                    // and 115 the day before gives value 120 and change 5, and a drop gives a
                    // negative change. Only the fans card passes a fourth argument true, but
                    // setupDataCenter recomputes isSelect on every card from selectedPosition.
                    dataCenterList.add(
                        DataCenterBean(
                            "粉丝",
                            currentData.fans_num,
                            currentData.fans_num - dayBeforeData.fans_num,
                            true
                        )
                    )
                    dataCenterList.add(
                        DataCenterBean(
                            "点赞",
                            currentData.like_num,
                            currentData.like_num - dayBeforeData.like_num
                        )
                    )
                    dataCenterList.add(
                        DataCenterBean(
                            "评论",
                            currentData.comment_num,
                            currentData.comment_num - dayBeforeData.comment_num
                        )
                    )
                    dataCenterList.add(
                        DataCenterBean(
                            "发帖",
                            currentData.post_num,
                            currentData.post_num - dayBeforeData.post_num
                        )
                    )
                    dataCenterList.add(
                        DataCenterBean(
                            "加精",
                            currentData.feature_num,
                            currentData.feature_num - dayBeforeData.feature_num
                        )
                    )
                    dataCenterList.add(
                        DataCenterBean(
                            "推荐",
                            currentData.recommend_num,
                            currentData.recommend_num - dayBeforeData.recommend_num
                        )
                    )
                    // These are the local lists above, not the fields; the fields get them in
                    // onNext, so the main thread never reads a list being filled.
                    fanList = ArrayList()
                    praiseList = ArrayList()
                    commentList = ArrayList()
                    postList = ArrayList()
                    featureList = ArrayList()
                    recommendList = ArrayList()
                    dateList.clear()

                    // Walks the records in order and appends one value to each series and one
                    // label, so all seven lists end with allDays items at matching indices.
                    for (i in 0 until allDays) {
                        val data = centers[i]
                        val date = data.date
                        val fanNum = data.fans_num
                        val praiseNum = data.like_num
                        val commentNum = data.comment_num
                        val postNum = data.post_num
                        val featureNum = data.feature_num
                        val recommendNum = data.recommend_num
                        fanList.add(fanNum)
                        praiseList.add(praiseNum)
                        commentList.add(commentNum)
                        postList.add(postNum)
                        featureList.add(featureNum)
                        recommendList.add(recommendNum)
                        // A date in yyyy-MM-dd form is parsed to milliseconds and printed back
                        // with only its month and day, for use as an x-axis label.
                        dateList.add(TimeUtils.millis2String(TimeUtils.string2Millis(date, "yyyy-MM-dd"), "MM-dd"))
                    }

                    // The emitted text is never read; onNext only serves as the signal that the
                    // lists are ready.
                    emitter.onNext("成功")
                    emitter.onComplete()
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // Swaps in the freshly built series; the dateList field is a val, so it is
                    // cleared and refilled rather than reassigned. setupDataCenter then rebuilds
                    // the grid and draws the chart for the selected card.
                    override fun onNext(s: String) {
                        this@UserCreativeCenterActivity.fanList = fanList
                        this@UserCreativeCenterActivity.praiseList = praiseList
                        this@UserCreativeCenterActivity.commentList = commentList
                        this@UserCreativeCenterActivity.postList = postList
                        this@UserCreativeCenterActivity.featureList = featureList
                        this@UserCreativeCenterActivity.recommendList = recommendList
                        this@UserCreativeCenterActivity.dateList.clear()
                        this@UserCreativeCenterActivity.dateList.addAll(dateList)
                        setupDataCenter()
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
        }
    }

    /**
     * Shows at most the first three posts; a new adapter and layout manager replace the old ones
     * on every call.
     */
    private fun setupPostList(list: MutableList<PostInfo>) {
        dynamicAdapter = PostMultiAdapter()
        mBinding.recyclerViewCreateClass.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        mBinding.recyclerViewCreateClass.setAdapter(dynamicAdapter)
        // For example, with five posts, items 0, 1 and 2 are copied into a new list, because
        // subList is only a view onto the caller's list; three or fewer are passed as they are.
        if (list.size > 3) {
            val subList = list.subList(0, 3)
            dynamicAdapter.setNewInstance(ArrayList(subList))
        } else {
            dynamicAdapter.setNewInstance(list)
        }
        //设置adapter的点击事件
        dynamicAdapter.setOnItemChildClickListener(PostChildClick(this, dynamicAdapter, "创作者中心"))
        //设置item的点击事件
        dynamicAdapter.setOnItemClickListener(PostItemClickListener(activity))
    }

    /**
     * Builds a new card adapter on each load, in a three-column grid, so the six cards fill two
     * rows. Selection flags come from selectedPosition, so a refresh keeps the same card marked
     * and charted.
     */
    private fun setupDataCenter() {
        val dataCenterAdapter = DataCenterAdapter()
        mBinding.recyclerViewDataCenter.setAdapter(dataCenterAdapter)
        mBinding.recyclerViewDataCenter.setLayoutManager(GridLayoutManager(activity, 3))
        dataCenterList.forEachIndexed { j, bean -> bean.isSelect = j == selectedPosition }
        dataCenterAdapter.setNewData(dataCenterList)
        dataCenterAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                // The adapter's items are the DataCenterBean cards set below, so the cast holds.
                // The tapped index becomes the selection, the chart is redrawn for it, and the
                // flags are rewritten so only that card is marked.
                val items = dataCenterAdapter.data
                selectedPosition = i
                updateChart(i)
                for (j in 0 until items.size) {
                    (items[j] as DataCenterBean).isSelect = j == i
                }
                dataCenterAdapter.notifyDataSetChanged()
            }
        })
        // Draws the chart once for the current selection, before any tap.
        updateChart(selectedPosition)
    }

    /******************* 以下为 MpAndroidChart 图表相关方法*****************/
    private fun setupChart() {
//        图底部描述
        val description = Description()
        description.setEnabled(false)
        mBinding.chart.setDescription(description)
//        设置触摸手势
        chart.setTouchEnabled(true)
//        设置可以拖拽
        chart.setDragEnabled(true)
//        设置不能缩放
        chart.setScaleEnabled(false)
//        设置X轴Y轴分别缩放
        chart.setPinchZoom(false)
//        设置双击是否缩放
        chart.setDoubleTapToZoomEnabled(false)

        // These come after setScaleEnabled(false), which sets the same two per-axis flags, so they
        // turn scaling back on for both axes; placing them above that call would leave scaling
        // off.
        chart.setScaleXEnabled(true)
        chart.setScaleYEnabled(true)
//        设置背景
        chart.setDrawGridBackground(false)
        chart.setGridBackgroundColor(Color.TRANSPARENT)
        // Extra space below the plot for the x labels, which are rotated by -30 degrees further
        // down.
        chart.setExtraBottomOffset(dp2px(13))
//        设置图表的x轴样式******************
        val xAxis = chart.getXAxis()
        xAxis.setEnabled(true)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        xAxis.setAxisLineColor(Color.BLACK)
        xAxis.setAxisLineWidth(0.8f)
        xAxis.setGranularityEnabled(false)
        xAxis.setTextColor(resources.getColor(R.color.color_9c9da2))
        xAxis.setTextSize(13f)
//        设置图标的x轴点在下面
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // Setting a granularity also turns granularity on again after the
        // setGranularityEnabled(false) above, keeping x labels on whole-number steps that match
        // the integer entry indices.
        xAxis.setGranularity(1f)
        // One x unit of padding on each side keeps the first and last points off the chart edges;
        // the formatter returns an empty label for these out-of-range positions.
        xAxis.setSpaceMin(1f)
        xAxis.setSpaceMax(1f)
        xAxis.setLabelRotationAngle(-30f)
        //        图表的y轴样式********************
//        设置左侧y轴
        val axisLeft = chart.getAxisLeft()
        axisLeft.setEnabled(true)
        axisLeft.setDrawAxisLine(true)
        axisLeft.setDrawGridLines(false)
        axisLeft.setGranularityEnabled(true)
        axisLeft.setDrawZeroLine(false)
        axisLeft.setZeroLineColor(Color.BLACK)
        axisLeft.setZeroLineWidth(0.8f)
        axisLeft.setGridColor(resources.getColor(R.color.color_EBEBEB))
        axisLeft.setGridLineWidth(0.8f)
        axisLeft.setAxisLineColor(resources.getColor(R.color.color_9c9da2))
        axisLeft.setTextColor(resources.getColor(R.color.color_9c9da2))
        axisLeft.setTextSize(11f)
        // The y-axis starts at zero even when every value in the series is large.
        axisLeft.setAxisMinimum(0f)
//        设置Y轴标签数值格式
        axisLeft.setValueFormatter(WholeNumberFormatter())

//        设置右侧y轴
        val axisRight = chart.getAxisRight()
        // Only the left y-axis is used.
        axisRight.setEnabled(false)
//        隐藏说明
        val legend = chart.getLegend()
        // With a single data set, the legend would only repeat the fixed label.
        legend.setEnabled(false)

//        设置图表点的标记
        val mv: MyMarkerView = MyMarkerView(this, R.layout.custom_marker_view)
        // The popup shown when a point is highlighted; every entry built in updateChart carries an
        // EntryInfo with the card position, date label and value text as its data object.
        mBinding.chart.setMarker(mv)
    }

    /**
     * Resets paging, then requests both posts and statistics; results come back through showPosts,
     * showCreativeCenter or onFail. The calls are skipped when no presenter is present.
     */
    private fun loadData() {
        mPresenter?.setPage()
        mPresenter?.loadPostList()
        mPresenter?.loadCreativeCenter()
    }

    /**
     * Builds one line for the series at position 0 to 5. In the 7-day view with 30 values, indices
     * 23 to 29 are used and kept as x values, so x does not restart at zero; with 4 values,
     * maxOf(0, -3) is 0 and all four are used. The full view uses indices 0 to size-1.
     */
    private fun updateChart(position: Int) {
        // Returns until the first load has filled the series, for example when updateSwitch runs
        // from showCreativeCenter on the first load.
        if (!::fanList.isInitialized) return
        val yValue: MutableList<Entry> = java.util.ArrayList()
        when (position) {
            0 -> {
                //粉丝
                val size = fanList.size
                // With no fan entries, the method returns and the chart keeps its previous data,
                // in both 7-day and 30-day modes.
                if (size > 0) {
                    if (show7Days) {
                        for (i in maxOf(0, size - 7) until size) {
                            val entry =
                                Entry(i.toFloat(), fanList[i].toFloat(), EntryInfo(position, dateList[i], fanList[i].toString()))
                            yValue.add(entry)
                        }
                    } else {
                        for (i in 0 until size) {
                            val entry =
                                Entry(i.toFloat(), fanList[i].toFloat(), EntryInfo(position, dateList[i], fanList[i].toString()))
                            yValue.add(entry)
                        }
                    }
                    // The heading above the chart names the metric being shown.
                    mBinding.tvTrend.setText("粉丝趋势")
                } else {
                    return
                }
            }
            1 -> {
                //点赞
                val size = praiseList.size
                if (show7Days) {
                    for (i in maxOf(0, size - 7) until size) {
                        val entry = Entry(
                            i.toFloat(),
                            praiseList[i].toFloat(),
                            EntryInfo(position, dateList[i], praiseList[i].toString())
                        )
                        yValue.add(entry)
                    }
                } else {
                    for (i in 0 until size) {
                        val entry = Entry(
                            i.toFloat(),
                            praiseList[i].toFloat(),
                            EntryInfo(position, dateList[i], praiseList[i].toString())
                        )
                        yValue.add(entry)
                    }
                }
                mBinding.tvTrend.setText("点赞趋势")
            }
            2 -> {
                val size = commentList.size
                //评论
                if (show7Days) {
                    for (i in maxOf(0, size - 7) until size) {
                        val entry = Entry(
                            i.toFloat(),
                            commentList[i].toFloat(),
                            EntryInfo(position, dateList[i], commentList[i].toString())
                        )
                        yValue.add(entry)
                    }
                } else {
                    for (i in 0 until size) {
                        val entry = Entry(
                            i.toFloat(),
                            commentList[i].toFloat(),
                            EntryInfo(position, dateList[i], commentList[i].toString())
                        )
                        yValue.add(entry)
                    }
                }
                mBinding.tvTrend.setText("评论趋势")
            }
            3 -> {
                val size = postList.size
                //发帖
                if (show7Days) {
                    for (i in maxOf(0, size - 7) until size) {
                        val entry =
                            Entry(i.toFloat(), postList[i].toFloat(), EntryInfo(position, dateList[i], postList[i].toString()))
                        yValue.add(entry)
                    }
                } else {
                    for (i in 0 until size) {
                        val entry =
                            Entry(i.toFloat(), postList[i].toFloat(), EntryInfo(position, dateList[i], postList[i].toString()))
                        yValue.add(entry)
                    }
                }
                mBinding.tvTrend.setText("发帖趋势")
            }
            4 -> {
                val size = featureList.size
                //加精
                if (show7Days) {
                    for (i in maxOf(0, size - 7) until size) {
                        val entry = Entry(
                            i.toFloat(),
                            featureList[i].toFloat(),
                            EntryInfo(position, dateList[i], featureList[i].toString())
                        )
                        yValue.add(entry)
                    }
                } else {
                    for (i in 0 until size) {
                        val entry = Entry(
                            i.toFloat(),
                            featureList[i].toFloat(),
                            EntryInfo(position, dateList[i], featureList[i].toString())
                        )
                        yValue.add(entry)
                    }
                }
                mBinding.tvTrend.setText("加精趋势")
            }
            5 -> {
                val size = recommendList.size
                //推荐
                if (show7Days) {
                    for (i in maxOf(0, size - 7) until size) {
                        val entry = Entry(
                            i.toFloat(),
                            recommendList[i].toFloat(),
                            EntryInfo(position, dateList[i], recommendList[i].toString())
                        )
                        yValue.add(entry)
                    }
                } else {
                    for (i in 0 until size) {
                        val entry = Entry(
                            i.toFloat(),
                            recommendList[i].toFloat(),
                            EntryInfo(position, dateList[i], recommendList[i].toString())
                        )
                        yValue.add(entry)
                    }
                }
                mBinding.tvTrend.setText("推荐趋势")
            }
            else -> {
            }
        }


        //每个LineDataSet代表一条线
        val lineDataSet = LineDataSet(yValue, "Label")
//        设置线模式为折线
        lineDataSet.setMode(LineDataSet.Mode.LINEAR)
        // Straight line with no point circles, a fill below it, no value text on the points and no
        // horizontal highlight line.
        lineDataSet.setDrawCircles(false)
        lineDataSet.setColor(resources.getColor(R.color.color_ffff8a9b))
        lineDataSet.setDrawCircleHole(false)

        lineDataSet.setDrawFilled(true)
        lineDataSet.setFillDrawable(resources.getDrawable(R.drawable.bg_fill_linear))
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setCircleRadius(dp2px(1))
        val data = LineData(lineDataSet)

        //        设置x轴标签
        val xAxis: AxisBase = chart.getXAxis()
        val xValues = dateList.toTypedArray()
        // A new formatter replaces the old one on every redraw; it reads show7Days and dateList
        // when labels are drawn, not when it is created.
        xAxis.setValueFormatter(object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                // Only whole-number positions get a label: 23.0 rounds to 23 and truncates to 23,
                // so it is labeled, while 23.5 rounds to 24 but truncates to 23 and gets an empty
                // label.
                val intValue = Math.round(value)
                // Positions outside the series, such as -1 and size added by the axis padding, get
                // an empty label.
                if (intValue >= 0 && intValue < dateList.size) {
                    if (intValue == value.toInt()) {
                        if (show7Days) {
                            // The first, fourth and seventh of the last seven points (23, 26 and
                            // 29 with 30 entries) are labeled, counted back from the last one.
                            return if (intValue >= dateList.size - 7 && (dateList.size - 1 - intValue) % 3 == 0)
                                dateList[intValue]
                            else
                                ""
                        } else {
//                        每隔三天显示
                            return if (intValue % 3 == 0) dateList[intValue] else ""
                        }
                    }
                }
                return ""
            }
        })
        // Replaces the chart data and asks for a redraw so the new line and labels appear.
        chart.setData(data)
        chart.invalidate()
    }

    /**
     * Marks the active toggle with the accent color and the icon, greys the other one and clears
     * its icon, then redraws the chart for the current card in that range.
     */
    private fun updateSwitch() {
        if (show7Days) {
            mBinding.tvSwitch7.setTextColor(ContextCompat.getColor(this, R.color.color_ffff8a9b))
            setTextDrawable(mBinding.tvSwitch7, R.mipmap.ic_mine_switch_data, 4)
            deleteTextDrawable(mBinding.tvSwitch30)
            mBinding.tvSwitch30.setTextColor(ContextCompat.getColor(this, R.color.color_ff58595f))
            updateChart(selectedPosition)
        } else {
            mBinding.tvSwitch7.setTextColor(ContextCompat.getColor(this, R.color.color_ff58595f))
            deleteTextDrawable(mBinding.tvSwitch7)
            setTextDrawable(mBinding.tvSwitch30, R.mipmap.ic_mine_switch_data, 4)
            mBinding.tvSwitch30.setTextColor(ContextCompat.getColor(this, R.color.color_ffff8a9b))
            updateChart(selectedPosition)
        }
    }

    /**
     * Builds the dependency component with this activity handed to the module and injects the
     * activity's fields; this must have run before loadData can reach the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        UserCreativeCenterComponent.builder()
            .setAppComponent(appComponent)
            .setModule(UserCreativeCenterModule(this))
            .build()
            .inject(this)
    }
}
