package widget.main.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ColorUtils
import com.pelletia.library.api.TodoBean
import com.pelletia.library.api.TodoListBean
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetBean_
import com.pelletia.library.custom.ObjectBox
import com.pelletia.library.custom.parseColor
import com.pelletia.library.image.load

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import widget.main.R
import widget.main.adapter.TodoArrayAdapter
import widget.main.databinding.DeskTemplate24EnglishBigBinding
import widget.main.databinding.DeskTemplate24EnglishMiddleBinding
import widget.main.databinding.DeskTemplate24EnglishSmallBinding
import widget.main.databinding.DeskTemplate24MoonBigBinding
import widget.main.databinding.DeskTemplate24MoonMiddleBinding
import widget.main.databinding.DeskTemplate24MoonSmallBinding
import widget.main.isBigSize
import widget.main.isSmallSize
import widget.main.refreshWidgetViews
import widget.main.saveWidgetBean
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

/**
 * 今日待办展示
 */
class Template24View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseTemplateView(context, attrs) {

    private var mAdapter: TodoArrayAdapter? = null
    /**
     * One cached binding per style and size variant. Each stays null until setBinding inflates it,
     * so the safe calls in later methods do nothing for variants never inflated.
     */
    private var mBindingBigEnglish: DeskTemplate24EnglishBigBinding? = null
    private var mBindingMiddleEnglish: DeskTemplate24EnglishMiddleBinding? = null
    private var mBindingSmallEnglish: DeskTemplate24EnglishSmallBinding? = null
    private var mBindingBigMoon: DeskTemplate24MoonBigBinding? = null
    private var mBindingMiddleMoon: DeskTemplate24MoonMiddleBinding? = null
    private var mBindingSmallMoon: DeskTemplate24MoonSmallBinding? = null

    companion object {
        //本地打开
        const val FROM_LIST = 0

        //桌面点击
        const val FROM_DESK = 1

        /**
         * 选中条目总数
         */
        fun getComNumber(bean: WidgetBean): Int {
            // Counts only items whose completeState equals YES_COMPLETE. It returns 0 when content
            // is null or the parsed list is null. Example: states YES, NO, YES give 2.
            var number = 0
            bean.content?.let { content ->
                todoJson2Bean(content).list?.let { list ->
                    for (content in list) {
                        if (content.completeState == TodoBean.YES_COMPLETE) {
                            number++
                        }
                    }
                }
            }
            return number
        }

        /**
         * 未选中条目总数
         */
        fun getNoComNumber(bean: WidgetBean): Int {
            // Mirror of getComNumber that counts only NO_COMPLETE items. An item whose state
            // matches neither constant is counted by neither function, so the two results need not
            // add up to the list size.
            var number = 0
            bean.content?.let { content ->
                todoJson2Bean(content).list?.let { list ->
                    for (content in list) {
                        if (content.completeState == TodoBean.NO_COMPLETE) {
                            number++
                        }
                    }
                }
            }
            return number
        }

        /**
         * Returns an empty string both for a null list and for a Gson failure, so callers cannot
         * tell the two cases apart from the result.
         */
        fun todoBean2Json(listBean: TodoListBean?): String {
            listBean?.let {
                try {
                    return GsonUtils.toJson(listBean)
                } catch (e: Exception) {
                }
            }
            return ""
        }

        fun todoJson2Bean(json: String?): TodoListBean {
            json?.let {
                try {
                    return GsonUtils.fromJson(json, TodoListBean::class.java)
                } catch (e: Exception) {
                }
            }
            return TodoListBean().apply { list = ArrayList() }
        }

        /**
         * 检测并合并数据(从数据库获取的数据和从服务器上获取的数据)
         */
        fun checkDataFromDbOrNet(data: WidgetBean, mFrom: Int): WidgetBean {
            // Only unit_id 24 and 27 go through the merge; any other unit is returned unchanged.
            val processedData = if (data.unit_id == 24 || data.unit_id == 27) {
                // Finds stored records matching all four keys: userWidgetId, unit_id, style and
                // comp_id. ObjectBox.boxStore must already be set, because the !! throws
                // otherwise.
                val list = ObjectBox.boxStore!!.boxFor(WidgetBean::class.java).query()
                    .equal(WidgetBean_.userWidgetId, data.userWidgetId.toLong())
                    .and()
                    .equal(WidgetBean_.unit_id, data.unit_id.toLong())
                    .and()
                    .equal(WidgetBean_.style, data.style.toLong())
                    .and()
                    .equal(WidgetBean_.comp_id, data.comp_id.toLong())
                    .build()
                    .find()
                var widgetBean: WidgetBean = data
                // With no stored record, the incoming data itself is returned. Only when opened
                // from the list with empty content does it first receive default items.
                if (list.size <= 0) {
                    if (mFrom == FROM_LIST) {
                        //本地打开且无内容时默认填写四个TODO
                        if (data.content.isNullOrEmpty()) {
                            // Four default items, each built with 0 as its first argument and the
                            // widget's own style and color. This gives the layouts, which read
                            // indexes 0 to 3, a full set.
                            val content = ArrayList<TodoBean>().apply {
                                add(TodoBean(0, "明天减肥(*•̀ㅂ•́)و", data.style, data.color))
                                add(TodoBean(0, "早睡早起(◕\u072b◕)", data.style, data.color))
                                add(TodoBean(0, "一年一岁一欢喜~", data.style, data.color))
                                add(TodoBean(0, "`Have a good time~`", data.style, data.color))
                            }
                            // The defaults are written into data.content as JSON, so the incoming
                            // bean is changed in place before it is returned.
                            data.content = todoBean2Json(TodoListBean(list = content))
                        }
                    }
                } else {
                    // When several stored records match, only the first one found is used.
                    val oldBean = list[0]
                    // From the desktop, the stored bean takes size, appWidgetId and the background
                    // and animation fields from the incoming data, and localId is reset to 0. From
                    // the list, only the background and animation fields are copied. In both cases
                    // the stored content is kept, so saved to-dos and their completion states win
                    // over the incoming content.
                    if (mFrom == FROM_DESK) {
                        oldBean.apply {
                            size = data.size
                            appWidgetId = data.appWidgetId
                            localId = 0
                            background_images = data.background_images
                            bg_type = data.bg_type
                            animation_group = data.animation_group
                            animation_interval = data.animation_interval
                        }
                    } else {
                        oldBean.apply {
                            background_images = data.background_images
                            bg_type = data.bg_type
                            animation_group = data.animation_group
                            animation_interval = data.animation_interval
                        }
                    }
                    // The result is the stored object, changed in memory only. Nothing here saves
                    // it back to the box.
                    widgetBean = oldBean
                }
                widgetBean
            } else {
                data
            }
            return processedData
        }

        /**
         * Runs in a GlobalScope coroutine, so it returns at once. The query runs on
         * Dispatchers.IO, and the rest runs on the launch's default dispatcher.
         */
        fun clearTomorrowGoonStatus(context: Context) {
            val mBoxFor =
                ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
            GlobalScope.launch {
                val list = withContext(
                    Dispatchers.IO
                ) {
                    // Loads every stored widget of unit 24 or 27, whatever its user, style or
                    // comp_id.
                    mBoxFor.query().equal(
                        WidgetBean_.unit_id,
                        24
                    ).or()
                        .equal(WidgetBean_.unit_id, 27)
                        .build()
                        .find()
                }
                list?.let { it ->
                    val temp = ArrayList<WidgetBean>()
                    // First pass keeps only widgets whose parsed content has isTomorrowGoon set.
                    // Widgets whose content fails to parse yield a default list and are skipped
                    // here.
                    for (widget in it) {
                        val data = todoJson2Bean(widget.content)
                        if (data.isTomorrowGoon) {
                            temp.add(widget)
                        }
                    }

                    // Second pass re-parses each selected widget, marks every item NO_COMPLETE,
                    // and writes the whole bean back as JSON, so the isTomorrowGoon flag survives.
                    // It then saves and redraws the widget. Example: states YES, NO become NO, NO.
                    for (widget in temp) {
                        val data = todoJson2Bean(widget.content)
                        data.list?.let {
                            for (content in it) {
                                content.completeState = TodoBean.NO_COMPLETE
                            }
                        }
                        widget.content = todoBean2Json(data)
                        saveWidgetBean(widget)
                        refreshWidgetViews(context, widget)
                    }
                }
            }
        }
    }

    override fun update() {

    }

    /**
     * Public counters that showDetailMiddle resets and recomputes on every call. They keep their
     * last values between calls.
     */
    var yesComNumber = 0
    var noComNumber = 0

    /**
     * 使用列表显示时
     */
    override fun showList(width: Int, height: Int) {
        // Ignores width and height and delegates to showDetail, so the list view shows the same
        // content as the detail view.
        showDetail()
    }

    override fun showDetail() {
        // initUi fills texts, colors and status images in the cached binding before the base
        // class's showDetail runs.
        initUi()
        super.showDetail()
    }

    /**
     * 中号显示
     */
    override fun showDetailMiddle(width: Int, height: Int) {
        // Unlike getComNumber, this counts NO_COMPLETE items as open and every other state as
        // done. Example: YES, NO, NO, YES give yes 2 and no 2. If content is null, both counters
        // stay 0 and no label is touched.
        val calculateNumber: () -> Unit =
            { //计算选中和未选择的条目总数
                yesComNumber = 0
                noComNumber = 0
                mWidgetBean.content?.let { content ->
                    todoJson2Bean(content).list?.let { list ->
                        for (content in list) {
                            if (content.completeState == TodoBean.NO_COMPLETE) {
                                noComNumber++
                            } else {
                                yesComNumber++
                            }
                        }
                    }

                    // The widget color is parsed with "#1D1D1F" given to parseColor, then its
                    // alpha is set to 100 of 255. Only tvYesComNum and tvYesCom get this dimmed
                    // color. The open-count labels keep the color initUi gave them.
                    val textColor: Int = ColorUtils.setAlphaComponent(
                        mWidgetBean.color.parseColor(
                            "#1D1D1F"
                        ), 100
                    )
                    // Style 1 updates the English middle binding, and any other style updates the
                    // Moon one. If that binding was never inflated, the labels are not updated.
                    if (mWidgetBean.style == 1) {
                        mBindingMiddleEnglish?.let {
                            it.tvYesComNum.text = "$yesComNumber"
                            it.tvNoComNum.text = noComNumber.toString()
                            it.tvYesComNum.setTextColor(textColor)
                            it.tvYesCom.setTextColor(textColor)
                        }
                    } else {
                        mBindingMiddleMoon?.let {
                            it.tvYesComNum.text = "$yesComNumber"
                            it.tvNoComNum.text = noComNumber.toString()
                            it.tvYesComNum.setTextColor(textColor)
                            it.tvYesCom.setTextColor(textColor)
                        }
                    }
                }
            }
        calculateNumber()
    }

    /**
     * 大号显示
     */
    override fun showDetailBig(width: Int, height: Int) {
    }

    /**
     * 小号显示
     */
    override fun showDetailSmall(width: Int, height: Int) {
    }

    /**
     * Maps style and completion state to a drawable resource. Style 1 uses the English images and
     * every other style uses the Moon ones. Any state other than YES_COMPLETE gets the empty
     * marker. Example: style 2 with NO_COMPLETE gives shape_bg_circle_yellow.
     */
    private fun checkComStatus(style: Int, status: Int): Int {
        return if (style == 1) {
            if (status == TodoBean.YES_COMPLETE) {
                R.mipmap.ic_widget_24_english_complete_yes
            } else {
                R.drawable.bg_border_grav_r2
            }
        } else {
            if (status == TodoBean.YES_COMPLETE) {
                R.mipmap.ic_widget_24_moon_complete_yes
            } else {
                R.drawable.shape_bg_circle_yellow
            }
        }
    }

    /**
     * 显示界面
     */
    private fun initUi() {
        // Does nothing when the parsed list is null or empty. Otherwise it reads items 0 to 3 in
        // every variant, so it expects at least four items, as the defaults from
        // checkDataFromDbOrNet provide.
        if (!todoJson2Bean(mWidgetBean.content).list.isNullOrEmpty()) {
            val list = todoJson2Bean(mWidgetBean.content).list
            // The style and size branches match those in setBinding, so each branch writes to the
            // binding inflated for the same style and size.
            if (mWidgetBean.style == 1) {
                if (isBigSize(mWidgetBean.size)) {
                    mBindingBigEnglish?.apply {
                        setTextColor(
                            arrayOf(
                                tvTitle,
                                tvContent1,
                                tvContent2,
                                tvContent3,
                                tvContent4
                            ), mWidgetBean.color
                        )
                        setTextContent(tvContent1, list!![0].content)
                        setTextContent(tvContent2, list!![1].content)
                        setTextContent(tvContent3, list!![2].content)
                        setTextContent(tvContent4, list!![3].content)
                        setStatus(
                            ivSelectStyle1, checkComStatus(1, list!![0].completeState)
                        )
                        setStatus(
                            ivSelectStyle2, checkComStatus(1, list!![1].completeState)
                        )
                        setStatus(
                            ivSelectStyle3, checkComStatus(1, list!![2].completeState)
                        )
                        setStatus(
                            ivSelectStyle4, checkComStatus(1, list!![3].completeState)
                        )
                    }
                } else if (isSmallSize(mWidgetBean.size)) {
                    mBindingSmallEnglish?.apply {
                        setTextColor(
                            arrayOf(
                                tvTitle,
                                tvContent1,
                                tvContent2,
                                tvContent3,
                                tvContent4
                            ), mWidgetBean.color
                        )
                        setTextContent(tvContent1, list!![0].content)
                        setTextContent(tvContent2, list!![1].content)
                        setTextContent(tvContent3, list!![2].content)
                        setTextContent(tvContent4, list!![3].content)
                        setStatus(ivSelectStyle1, checkComStatus(1, list!![0].completeState))
                        setStatus(ivSelectStyle2, checkComStatus(1, list!![1].completeState))
                        setStatus(ivSelectStyle3, checkComStatus(1, list!![2].completeState))
                        setStatus(ivSelectStyle4, checkComStatus(1, list!![3].completeState))
                    }
                } else {
                    mBindingMiddleEnglish?.apply {
                        // Shows the first 11 characters of the current time string. With the
                        // library's default pattern, that is the year-month-day date followed by a
                        // space.
                        tvTime.text = TimeUtils.getNowString().substring(0, 11)
                        setTextColor(
                            arrayOf(
                                tvTitle,
                                tvTime,
                                tvYesCom,
                                tvYesComNum,
                                tvNoCom,
                                tvNoComNum,
                                tvContent1,
                                tvContent2,
                                tvContent3,
                                tvContent4
                            ), mWidgetBean.color
                        )
                        setTextContent(tvContent1, list!![0].content)
                        setTextContent(tvContent2, list!![1].content)
                        setTextContent(tvContent3, list!![2].content)
                        setTextContent(tvContent4, list!![3].content)

                        setStatus(ivSelectStyle1, checkComStatus(1, list!![0].completeState))
                        setStatus(ivSelectStyle2, checkComStatus(1, list!![1].completeState))
                        setStatus(ivSelectStyle3, checkComStatus(1, list!![2].completeState))
                        setStatus(ivSelectStyle4, checkComStatus(1, list!![3].completeState))
                    }
                }
            } else {
                if (isBigSize(mWidgetBean.size)) {
                    // The Moon big and small layouts recolor only the four content lines, not a
                    // title. The order of color, text and status calls does not matter because
                    // each touches different view properties.
                    mBindingBigMoon?.apply {
                        setTextContent(tvContent1, list!![0].content)
                        setTextContent(tvContent2, list!![1].content)
                        setTextContent(tvContent3, list!![2].content)
                        setTextContent(tvContent4, list!![3].content)
                        setStatus(ivSelectStyle1, checkComStatus(2, list!![0].completeState))
                        setStatus(ivSelectStyle2, checkComStatus(2, list!![1].completeState))
                        setStatus(ivSelectStyle3, checkComStatus(2, list!![2].completeState))
                        setStatus(ivSelectStyle4, checkComStatus(2, list!![3].completeState))
                        setTextColor(
                            arrayOf(
                                tvContent1,
                                tvContent2,
                                tvContent3,
                                tvContent4
                            ), mWidgetBean.color
                        )
                    }
                } else if (isSmallSize(mWidgetBean.size)) {
                    mBindingSmallMoon?.apply {
                        setTextColor(
                            arrayOf(
                                tvContent1,
                                tvContent2,
                                tvContent3,
                                tvContent4
                            ), mWidgetBean.color
                        )
                        setTextContent(tvContent1, list!![0].content)
                        setTextContent(tvContent2, list!![1].content)
                        setTextContent(tvContent3, list!![2].content)
                        setTextContent(tvContent4, list!![3].content)

                        setStatus(ivSelectStyle1, checkComStatus(2, list!![0].completeState))
                        setStatus(ivSelectStyle2, checkComStatus(2, list!![1].completeState))
                        setStatus(ivSelectStyle3, checkComStatus(2, list!![2].completeState))
                        setStatus(ivSelectStyle4, checkComStatus(2, list!![3].completeState))
                    }
                } else {
                    // The Moon middle variant fills the date, count labels and items like the
                    // English middle one. The counts themselves come from showDetailMiddle.
                    mBindingMiddleMoon?.apply {
                        tvTime.text = TimeUtils.getNowString().substring(0, 11)
                        setTextColor(
                            arrayOf(
                                tvTitle,
                                tvTime,
                                tvYesCom,
                                tvYesComNum,
                                tvNoCom,
                                tvNoComNum,
                                tvContent1,
                                tvContent2,
                                tvContent3,
                                tvContent4
                            ), mWidgetBean.color
                        )
                        setTextContent(tvContent1, list!![0].content)
                        setTextContent(tvContent2, list!![1].content)
                        setTextContent(tvContent3, list!![2].content)
                        setTextContent(tvContent4, list!![3].content)
                        setStatus(ivSelectStyle1, checkComStatus(2, list!![0].completeState))
                        setStatus(ivSelectStyle2, checkComStatus(2, list!![1].completeState))
                        setStatus(ivSelectStyle3, checkComStatus(2, list!![2].completeState))
                        setStatus(ivSelectStyle4, checkComStatus(2, list!![3].completeState))
                    }
                }
            }
        }
    }

    /**
     * Loads the drawable resource id chosen by checkComStatus into the status icon through the
     * project's load extension.
     */
    private fun setStatus(imageView: ImageView, image: Int) {
        imageView.load(image)
    }

    /**
     * Every view in the array gets the same color, parsed from the widget's color string through
     * parseColor with "#1D1D1F" supplied.
     */
    private fun setTextColor(text: Array<TextView>, color: String?) {
        for (view in text) {
            view.setTextColor(color.parseColor("#1D1D1F"))
        }
    }

    /**
     * A null content clears the TextView.
     */
    private fun setTextContent(tv: TextView, content: String?) {
        tv.text = content
    }

    /**
     * Picks the binding by style and size and inflates it only the first time, with no parent and
     * without attaching. Later calls reuse the cached binding and return its root. If size or
     * style changes, another binding is inflated, and the earlier one stays cached but is no
     * longer written to.
     */
    override fun setBinding(): View? {
        if (mWidgetBean.style == 1) {
            if (isBigSize(mWidgetBean.size)) {
                mBindingBigEnglish = mBindingBigEnglish ?: DeskTemplate24EnglishBigBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
                return mBindingBigEnglish?.root
            } else if (isSmallSize(mWidgetBean.size)) {
                mBindingSmallEnglish =
                    mBindingSmallEnglish ?: DeskTemplate24EnglishSmallBinding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false
                    )
                return mBindingSmallEnglish?.root
            } else {
                mBindingMiddleEnglish = mBindingMiddleEnglish
                    ?: DeskTemplate24EnglishMiddleBinding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false
                    )
                return mBindingMiddleEnglish?.root
            }
        } else {
            if (isBigSize(mWidgetBean.size)) {
                mBindingBigMoon = mBindingBigMoon ?: DeskTemplate24MoonBigBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
                return mBindingBigMoon?.root
            } else if (isSmallSize(mWidgetBean.size)) {
                mBindingSmallMoon =
                    mBindingSmallMoon ?: DeskTemplate24MoonSmallBinding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false
                    )
                return mBindingSmallMoon?.root
            } else {
                mBindingMiddleMoon = mBindingMiddleMoon
                    ?: DeskTemplate24MoonMiddleBinding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false
                    )
                return mBindingMiddleMoon?.root
            }
        }
    }

    /**
     *  更新图片
     */
    override fun updateImageBitmap(bitmap: Bitmap) {
        // Puts the bitmap into ivImage of the binding for the current style and size. Nothing
        // happens if that binding was never inflated.
        if (mWidgetBean.style == 1) {
            if (isBigSize(mWidgetBean.size)) {
                mBindingBigEnglish?.ivImage?.setImageBitmap(bitmap)
            } else if (isSmallSize(mWidgetBean.size)) {
                mBindingSmallEnglish?.ivImage?.setImageBitmap(bitmap)
            } else {
                mBindingMiddleEnglish?.ivImage?.setImageBitmap(bitmap)
            }
        } else {
            if (isBigSize(mWidgetBean.size)) {
                mBindingBigMoon?.ivImage?.setImageBitmap(bitmap)
            } else if (isSmallSize(mWidgetBean.size)) {
                mBindingSmallMoon?.ivImage?.setImageBitmap(bitmap)
            } else {
                mBindingMiddleMoon?.ivImage?.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * 显示背景
     */
    override fun showBg() {
        // All six variants use the same bg_white_r6 fallback background and the same border call;
        // only the binding written to differs.
        if (mWidgetBean.style == 1) {
            if (isBigSize(mWidgetBean.size)) {
                mBindingBigEnglish?.let {
                    showWidgetBackgroundImage(
                        mWidgetBean, it.ivBg, R.drawable.bg_white_r6
                    )
                    showWidgetBorderImage(mWidgetBean, it.ivBorder)
                }
            } else if (isSmallSize(mWidgetBean.size)) {
                mBindingSmallEnglish?.let {
                    showWidgetBackgroundImage(
                        mWidgetBean, it.ivBg, R.drawable.bg_white_r6
                    )
                    showWidgetBorderImage(mWidgetBean, it.ivBorder)
                }
            } else {
                mBindingMiddleEnglish?.let {
                    showWidgetBackgroundImage(
                        mWidgetBean, it.ivBg, R.drawable.bg_white_r6
                    )
                    showWidgetBorderImage(mWidgetBean, it.ivBorder)
                }
            }
        } else {
            if (isBigSize(mWidgetBean.size)) {
                mBindingBigMoon?.let {
                    showWidgetBackgroundImage(
                        mWidgetBean, it.ivBg, R.drawable.bg_white_r6
                    )
                    showWidgetBorderImage(mWidgetBean, it.ivBorder)
                }
            } else if (isSmallSize(mWidgetBean.size)) {
                mBindingSmallMoon?.let {
                    showWidgetBackgroundImage(
                        mWidgetBean, it.ivBg, R.drawable.bg_white_r6
                    )
                    showWidgetBorderImage(mWidgetBean, it.ivBorder)
                }
            } else {
                mBindingMiddleMoon?.let {
                    showWidgetBackgroundImage(
                        mWidgetBean, it.ivBg, R.drawable.bg_white_r6
                    )
                    showWidgetBorderImage(mWidgetBean, it.ivBorder)
                }
            }
        }
    }

}
