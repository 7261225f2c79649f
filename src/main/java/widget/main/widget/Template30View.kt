package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.api.TodoBean
import com.pelletia.library.api.TodoListBean
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetBean_
import com.pelletia.library.custom.ObjectBox
import com.pelletia.library.custom.parseColor
import com.pelletia.library.image.loadImage
import java.util.Collections
import widget.main.R
import widget.main.databinding.DeskTemplate30BigBinding
import widget.main.databinding.DeskTemplate30MiddleBinding
import widget.main.databinding.DeskTemplate30SmallBinding
import widget.main.net.Widget30BookBean
import widget.main.isBigSize
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.refreshWidgetViews
import widget.main.saveWidgetBean
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

class Template30View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseTemplateView(context, attrs) {

    /**
     * WIDGET30_A and WIDGET30_B are the status values stored in Widget30BookBean; setWidget30Data
     * uses WIDGET30_A as the default.
     */
    companion object {
        const val WIDGET30_A = "A"
        const val WIDGET30_B = "B"
        /**
         * ObjectBox.boxStore must be set before this is called, because the query below uses it
         * with !!. The answer is chosen once, before the loop, so every matching row gets the same
         * text.
         */
        fun setData(context: Context, mWidgetBean: WidgetBean, targetStatus: String) {
            val answer = getAnswer()

            // If no stored row has this userWidgetId, nothing is saved or refreshed.
            mWidgetBean.userWidgetId.let {
                val widgetBeanList =
                    ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
                        .query()
                        .equal(WidgetBean_.userWidgetId, it.toLong())
                        .build()
                        .find()

                widgetBeanList.forEach {
                    // The animation flag comes from the passed bean's content, not from the stored
                    // row, so every matching row takes the flag of mWidgetBean. Null or
                    // unparseable content falls back to a default Widget30BookBean.
                    val widgetAB = bookJson2Bean(mWidgetBean.content)
                    val isAnimation: Boolean = widgetAB.isShowAnimation
                    it.content = bookBean2Json(
                        Widget30BookBean(
                            targetStatus,
                            isShowAnimation = isAnimation,
                            answer = answer
                        )
                    )
                    // Each row is saved first and then its widget views are refreshed.
                    saveWidgetBean(it)
                    refreshWidgetViews(context, it)
                }
            }
        }


        private fun getAnswer(): String {
            val todoList = queryAnswerList()
            val list: MutableList<TodoBean>?
            if (todoList != null) {
                list = todoList.list?.toMutableList()
                if (list != null && list.isNotEmpty()) {
                    Collections.shuffle(list)
                    return list[0].content
                }

            }
            return "啊偶~请重新保存"
        }

        /**
         * Only the first row of the query is used, and only if its list is non-null. The method
         * returns null when boxStore is unset or no row exists.
         */
        fun queryAnswerList(): TodoListBean? {
            val boxStore = ObjectBox.boxStore ?: return null
            val todoBeanListResult =
                ObjectBox.boxStore!!.boxFor(TodoListBean::class.java).query().build().find()

            return if (todoBeanListResult.size > 0 && todoBeanListResult[0].list != null) {
                todoBeanListResult[0]
            } else null

        }

        /**
         * The bean is written with put, which in ObjectBox inserts or updates by id.
         * queryAnswerList reads back only the first stored row.
         */
        fun saveAnswer2Database(bean: TodoListBean) {
            val boxStore = ObjectBox.boxStore ?: return
            boxStore.boxFor(TodoListBean::class.java).put(bean)
        }


        /**
         * Returns an empty string both for a null bean and for a failed serialization, so callers
         * cannot tell the two apart.
         */
        fun bookBean2Json(bookBean: Widget30BookBean?): String {
            if (bookBean == null) return ""

            return try {
                GsonUtils.toJson(bookBean)
            } catch (e: Exception) {
                return ""
            }
        }

        /**
         * The result is a default Widget30BookBean when the input is null or the parse throws.
         */
        fun bookJson2Bean(bookJson: String?): Widget30BookBean {
            if (bookJson == null) return Widget30BookBean()

            return try {
                GsonUtils.fromJson(bookJson, Widget30BookBean::class.java)
            } catch (e: Exception) {
                Widget30BookBean()
            }
        }

        /**
         * Content is only set when it is null or empty; existing content is kept as it is. The
         * same instance is changed and returned.
         */
        fun setWidget30Data(mWidgetBean: WidgetBean): WidgetBean {
            if (mWidgetBean.content.isNullOrEmpty()) mWidgetBean.content =
                bookBean2Json(Widget30BookBean(WIDGET30_A, isShowAnimation = true))

            return mWidgetBean
        }

    }


    /**
     * setBinding creates only the binding for the current size. If the size differs between calls,
     * more than one binding can be non-null, and showDetail fills every non-null one.
     */
    private var mBindingBig: DeskTemplate30BigBinding? = null
    private var mBindingMiddle: DeskTemplate30MiddleBinding? = null
    private var mBindingSmall: DeskTemplate30SmallBinding? = null

    /**
     * A cached binding is reused when present. The else branch covers middle and any size that is
     * neither small nor big. The layout is inflated with no parent, and its root is returned for
     * the base class to use.
     */
    override fun setBinding(): View? {
        when {
            mWidgetBean.size.isSmallSize() -> {
                if (mBindingSmall == null) mBindingSmall =
                    DeskTemplate30SmallBinding.inflate(LayoutInflater.from(context), null, false)
                return mBindingSmall?.root
            }
            mWidgetBean.size.isBigSize() -> {
                if (mBindingBig == null) mBindingBig =
                    DeskTemplate30BigBinding.inflate(LayoutInflater.from(context), null, false)
                return mBindingBig?.root
            }
            else -> {
                if (mBindingMiddle == null) mBindingMiddle =
                    DeskTemplate30MiddleBinding.inflate(LayoutInflater.from(context), null, false)
                return mBindingMiddle?.root
            }
        }
    }

    /**
     * Big is checked before small, and anything else is treated as middle. Each branch passes
     * R.mipmap.bg_widget_30 to showWidgetBackgroundImage along with the size's own ivBg.
     */
    override fun showBg() {
        when {
            mWidgetBean.size.isBigSize() -> {
                mBindingBig?.apply {
                    mWidgetBean.showWidgetBackgroundImage(ivBg, R.mipmap.bg_widget_30)
                    mWidgetBean.showWidgetBorderImage(ivBorder)
                }
            }
            mWidgetBean.size.isSmallSize() -> {
                mBindingSmall?.apply {
                    mWidgetBean.showWidgetBackgroundImage(ivBg, R.mipmap.bg_widget_30)
                    mWidgetBean.showWidgetBorderImage(ivBorder)
                }
            }
            else -> {
                mBindingMiddle?.apply {
                    mWidgetBean.showWidgetBackgroundImage(ivBg, R.mipmap.bg_widget_30)
                    mWidgetBean.showWidgetBorderImage(ivBorder)
                }
            }
        }
    }

    /**
     * The title, text colour and icon are applied to each non-null binding, and then
     * super.showDetail runs.
     */
    override fun showDetail() {
        mBindingBig?.apply {
            setShowTitle(tvTitle)
            setTextColor(arrayOf(tvTitle, tvTip1, tvTip2), mWidgetBean.color)
            setIcon(ivIcon)
        }
        mBindingSmall?.apply {
            setShowTitle(tvTitle)
            setTextColor(arrayOf(tvTitle, tvTip1, tvTip2), mWidgetBean.color)
            setIcon(ivIcon)
        }
        mBindingMiddle?.apply {
            setShowTitle(tvTitle)
            setTextColor(arrayOf(tvTitle, tvTip1, tvTip2), mWidgetBean.color)
            setIcon(ivIcon)
        }

        super.showDetail()
    }

    /**
     * The width and height are ignored; the list view gets the same content as showDetail.
     */
    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    override fun showDetailBig(width: Int, height: Int) {
    }

    override fun showDetailMiddle(width: Int, height: Int) {
    }

    override fun showDetailSmall(width: Int, height: Int) {
    }


    override fun update() {

    }


    /**
     * INVISIBLE is used rather than GONE, so the hidden title still keeps its space in the layout.
     */
    private fun setShowTitle(title: TextView) {
        if (mWidgetBean.desc.isNullOrEmpty()) {
            title.visibility = View.INVISIBLE
        } else {
            title.visibility = View.VISIBLE
            title.text = mWidgetBean.desc
        }
    }

    /**
     * The same colour string, with "#F0C1FF" passed to parseColor, is applied to every view in the
     * array.
     */
    private fun setTextColor(text: Array<TextView>, color: String?) {
        for (view in text) {
            view.setTextColor(color.parseColor("#F0C1FF"))
        }
    }

    /**
     * Each animation_group entry sets the icon for its own size. If two entries have the same
     * size, the later one overwrites the earlier: with two small entries, the second one's icon is
     * used. An entry whose size matches none of the branches leaves all three icons unchanged.
     */
    private fun setIcon(iv: ImageView) {
        var icon: String? = null
        var iconMiddle: String? = null
        var iconBig: String? = null
        mWidgetBean.animation_group?.forEach {
            // the first group with a non-empty list decides the icon of that size
            run groups@{
                it.groups?.forEachIndexed { _, any ->
                    if (!any.list.isNullOrEmpty()) {
                        when {
                            it.size.isSmallSize() -> {
                                icon = any.list!![0]
                                // Leaving the run block skips the remaining groups of this entry,
                                // but the outer forEach still goes on to the next entry.
                                return@groups
                            }
                            it.size.isMiddleSize() -> {
                                iconMiddle = any.list!![0]
                                return@groups
                            }
                            it.size.isBigSize() -> {
                                iconBig = any.list!![0]
                                return@groups
                            }
                        }
                    }
                }
            }
        }

        when {
            // The icon for the current size stays null when no entry supplied one, and it is
            // passed to loadImage as it is.
            mWidgetBean.size.isSmallSize() -> {
                iv.loadImage(
                    icon
                )
            }
            mWidgetBean.size.isBigSize() -> {
                iv.loadImage(
                    iconBig
                )
            }
            else -> {
                iv.loadImage(
                    iconMiddle
                )
            }
        }


    }

}
