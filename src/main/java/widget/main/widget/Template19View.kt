/*
 * Shows a zodiac sign's fortune as a desktop widget in a small, middle or big layout, picked from
 * mWidgetBean.size. setBinding inflates the binding for that size and returns its root view.
 * showBg then sets the background and border on every binding that exists, colours the text and
 * calls setStarInfo. setStarInfo looks up the sign's data and fills the header, the five-star row
 * and four percentage bars. Each fill method repeats the same middle, then big, else small branch,
 * so setBinding must have run for the current size before showBg, or the ?. calls silently write
 * to nothing.
 */
package widget.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.pelletia.library.api.ConstellationInfo
import com.pelletia.library.api.WidgetGlobalExt
import com.pelletia.library.image.loadImage
import widget.main.R
import widget.main.getConstellationId
import widget.main.isBigSize
import widget.main.isMiddleSize
import widget.main.notifyZodiacInfo
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage
import widget.main.databinding.DeskTemplate19BigBinding
import widget.main.databinding.DeskTemplate19MiddleBinding
import widget.main.databinding.DeskTemplate19SmallBinding

/**
 * ClassName:Template19View
 * Description:星座运势
 */
class Template19View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseTemplateView(context, attrs) {

    //大
    private var mBindingBig: DeskTemplate19BigBinding? = null

    //中
    private var mBindingMiddle: DeskTemplate19MiddleBinding? = null

    //小
    private var mBindingSmall: DeskTemplate19SmallBinding? = null

    /**
     * Root of the binding chosen at the last setBinding call; null when that size's binding was
     * not inflated.
     */
    private var rootView: RelativeLayout? = null


    /**
     * Falls back to defaultColor when color is null or empty, or when Color.parseColor throws for
     * an unrecognised string; for example "#12" is an invalid length, so the result is the default
     * "#030C22", while "#FF0000" is used as given.
     */
    private fun parseColor(color: String?, defaultColor: String = "#030C22"): Int {
        return if (TextUtils.isEmpty(color)) {
            Color.parseColor(defaultColor)
        } else {
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                Color.parseColor(defaultColor)
            }
        }
    }

    /**
     * 设置最上部分信息
     * @param url Int
     * @param name String
     * @param time String
     */
    private fun setLLInfo(url: Int, name: String, time: String) {
        // Middle is tested before big, and any size that is neither, including an unknown value,
        // is drawn into the small binding; url is a resource id handed to loadImage, not a web
        // address.
        if (isMiddleSize(mWidgetBean.size)) {
            mBindingMiddle?.constellationIcon?.loadImage(url)
            mBindingMiddle?.nameText?.text = name
            mBindingMiddle?.constellationTimeText?.text = time
        } else if (isBigSize(mWidgetBean.size)) {
            mBindingBig?.ivConstellationIcon?.loadImage(url)
            mBindingBig?.tvName?.text = name
            mBindingBig?.tvConstellationTime?.text = time
        } else {
            mBindingSmall?.constellationIcon?.loadImage(url)
            mBindingSmall?.nameText?.text = name
            mBindingSmall?.constellationTimeText?.text = time
        }
    }

    /**
     * 设置下面的进度信息
     * @param info ConstellationInfo
     */
    @SuppressLint("SetTextI18n")
    private fun setOtherInfo(info: ConstellationInfo) {
        if (isMiddleSize(mWidgetBean.size)) {
            // Each level is multiplied by 20 to get a percentage, so love_level 3 gives progress
            // 60 and text "60%"; the product is not clamped here, so the bar's own maximum decides
            // how out-of-range values draw.
            mBindingMiddle?.emotionProgressBar?.progress = info.love_level * 20
            mBindingMiddle?.emotionProgressText?.text = "${info.love_level * 20}%"
            mBindingMiddle?.fortuneProgressBar?.progress = info.finance_level * 20
            mBindingMiddle?.fortuneProgressText?.text = "${info.finance_level * 20}%"
            mBindingMiddle?.workProgressBar?.progress = info.career_level * 20
            mBindingMiddle?.workProgressText?.text = "${info.career_level * 20}%"
            mBindingMiddle?.healthProgressBar?.progress = info.health_index * 20
            mBindingMiddle?.healthProgressText?.text = "${info.health_index * 20}%"
        } else if (isBigSize(mWidgetBean.size)) {
            // The big layout names its bars progressBarEmotion and so on, not the emotionProgressBar form that
            // the middle and small layouts use.
            mBindingBig?.progressBarEmotion?.progress = info.love_level * 20
            mBindingBig?.tvProgressEmotion?.text = "${info.love_level * 20}%"
            mBindingBig?.progressBarFortune?.progress = info.finance_level * 20
            mBindingBig?.tvProgressFortune?.text = "${info.finance_level * 20}%"
            mBindingBig?.progressBarWork?.progress = info.career_level * 20
            mBindingBig?.tvProgressWork?.text = "${info.career_level * 20}%"
            mBindingBig?.progressBarHealth?.progress = info.health_index * 20
            mBindingBig?.tvProgressHealth?.text = "${info.health_index * 20}%"
            // Only the big layout shows the text summary from info.all; the middle and small
            // branches leave any description untouched.
            mBindingBig?.tvDesc?.text = info.all
        } else {
            mBindingSmall?.emotionProgressBar?.progress = info.love_level * 20
            mBindingSmall?.emotionProgressText?.text = "${info.love_level * 20}%"
            mBindingSmall?.fortuneProgressBar?.progress = info.finance_level * 20
            mBindingSmall?.fortuneProgressText?.text = "${info.finance_level * 20}%"
            mBindingSmall?.workProgressBar?.progress = info.career_level * 20
            mBindingSmall?.workProgressText?.text = "${info.career_level * 20}%"
            mBindingSmall?.healthProgressBar?.progress = info.health_index * 20
            mBindingSmall?.healthProgressText?.text = "${info.health_index * 20}%"
        }
    }

    /**
     * 请求数据并设置UI
     */
    private fun setStarInfo() {
        // An id of 0 from getConstellationId is replaced by 1, so a widget without a stored sign
        // shows the first sign; any other id, such as 7, is passed through unchanged. If
        // queryFromServiceId returns null, the whole let block is skipped and every view keeps its
        // previous content.
        val starId = getConstellationId(mWidgetBean).takeIf { it != 0 } ?: 1
        WidgetGlobalExt.queryFromServiceId(starId)?.let { info ->
            notifyZodiacInfo(info.constellation) { icon: Int, name: String, timeSpace: String ->
                setLLInfo(icon, name, timeSpace)
            }
            // all_level picks how many leading stars are shown as selected: 3 yields selected,
            // selected, selected, normal, normal. A value outside 0..5 matches no branch, so
            // setTotalInfo is not called and the star row keeps whatever images it had before.
            when (info.all_level) {
                0 -> {
                    setTotalInfo(IntArray(5).apply {
                        this[0] = R.mipmap.ic_widget_star_normal
                        this[1] = R.mipmap.ic_widget_star_normal
                        this[2] = R.mipmap.ic_widget_star_normal
                        this[3] = R.mipmap.ic_widget_star_normal
                        this[4] = R.mipmap.ic_widget_star_normal
                    })
                }
                1 -> {
                    setTotalInfo(IntArray(5).apply {
                        this[0] = R.mipmap.ic_widget_star_selected
                        this[1] = R.mipmap.ic_widget_star_normal
                        this[2] = R.mipmap.ic_widget_star_normal
                        this[3] = R.mipmap.ic_widget_star_normal
                        this[4] = R.mipmap.ic_widget_star_normal
                    })
                }
                2 -> {
                    setTotalInfo(IntArray(5).apply {
                        this[0] = R.mipmap.ic_widget_star_selected
                        this[1] = R.mipmap.ic_widget_star_selected
                        this[2] = R.mipmap.ic_widget_star_normal
                        this[3] = R.mipmap.ic_widget_star_normal
                        this[4] = R.mipmap.ic_widget_star_normal
                    })
                }
                3 -> {
                    setTotalInfo(IntArray(5).apply {
                        this[0] = R.mipmap.ic_widget_star_selected
                        this[1] = R.mipmap.ic_widget_star_selected
                        this[2] = R.mipmap.ic_widget_star_selected
                        this[3] = R.mipmap.ic_widget_star_normal
                        this[4] = R.mipmap.ic_widget_star_normal
                    })
                }
                4 -> {
                    setTotalInfo(IntArray(5).apply {
                        this[0] = R.mipmap.ic_widget_star_selected
                        this[1] = R.mipmap.ic_widget_star_selected
                        this[2] = R.mipmap.ic_widget_star_selected
                        this[3] = R.mipmap.ic_widget_star_selected
                        this[4] = R.mipmap.ic_widget_star_normal
                    })
                }
                5 -> {
                    setTotalInfo(IntArray(5).apply {
                        this[0] = R.mipmap.ic_widget_star_selected
                        this[1] = R.mipmap.ic_widget_star_selected
                        this[2] = R.mipmap.ic_widget_star_selected
                        this[3] = R.mipmap.ic_widget_star_selected
                        this[4] = R.mipmap.ic_widget_star_selected
                    })
                }
            }
            // Runs for every all_level value, including ones with no star branch, so the bars are
            // refreshed even when the stars are not.
            setOtherInfo(info)
        }
    }

    /**
     * Applies the widget's colour string to the header texts, the category labels, the percentage
     * texts and the total label of the current size. Icons, stars and progress bars are not
     * recoloured. parseColor runs again for each view, and each call gives the same result from
     * the same mWidgetBean.color.
     */
    private fun setTextColor() {
        if (isMiddleSize(mWidgetBean.size)) {
            mBindingMiddle?.constellationTimeText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingMiddle?.emotionText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingMiddle?.fortuneText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingMiddle?.healthText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingMiddle?.nameText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingMiddle?.emotionProgressText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingMiddle?.fortuneProgressText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingMiddle?.workProgressText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingMiddle?.healthProgressText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingMiddle?.totalText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingMiddle?.workText?.setTextColor(parseColor(mWidgetBean.color))

        } else if (isBigSize(mWidgetBean.size)) {
            mBindingBig?.tvConstellationTime?.setTextColor(parseColor(mWidgetBean.color))
            mBindingBig?.tvEmotion?.setTextColor(parseColor(mWidgetBean.color))
            mBindingBig?.tvFortune?.setTextColor(parseColor(mWidgetBean.color))
            mBindingBig?.tvHealth?.setTextColor(parseColor(mWidgetBean.color))
            mBindingBig?.tvName?.setTextColor(parseColor(mWidgetBean.color))
            mBindingBig?.tvProgressEmotion?.setTextColor(parseColor(mWidgetBean.color))
            mBindingBig?.tvProgressFortune?.setTextColor(parseColor(mWidgetBean.color))
            mBindingBig?.tvProgressWork?.setTextColor(parseColor(mWidgetBean.color))
            mBindingBig?.tvProgressHealth?.setTextColor(parseColor(mWidgetBean.color))
            mBindingBig?.tvTotal?.setTextColor(parseColor(mWidgetBean.color))
            mBindingBig?.tvWork?.setTextColor(parseColor(mWidgetBean.color))

        } else {
            mBindingSmall?.constellationTimeText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingSmall?.emotionText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingSmall?.fortuneText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingSmall?.healthText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingSmall?.nameText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingSmall?.emotionProgressText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingSmall?.fortuneProgressText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingSmall?.workProgressText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingSmall?.healthProgressText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingSmall?.totalText?.setTextColor(parseColor(mWidgetBean.color))
            mBindingSmall?.workText?.setTextColor(parseColor(mWidgetBean.color))

        }

    }


    /**
     * 设置总体运势星级
     */
    private fun setTotalInfo(starDrawableRes: IntArray) {
        // Entry n of starDrawableRes goes to the nth star view, so the array needs at least five
        // entries; a shorter array throws ArrayIndexOutOfBoundsException. setStarInfo always
        // builds exactly five.
        if (isMiddleSize(mWidgetBean.size)) {
            mBindingMiddle?.ratingBarImage1?.loadImage(starDrawableRes[0])
            mBindingMiddle?.ratingBarImage2?.loadImage(starDrawableRes[1])
            mBindingMiddle?.ratingBarImage3?.loadImage(starDrawableRes[2])
            mBindingMiddle?.ratingBarImage4?.loadImage(starDrawableRes[3])
            mBindingMiddle?.ratingBarImage5?.loadImage(starDrawableRes[4])
        } else if (isBigSize(mWidgetBean.size)) {

            // In the big layout the star views are ivRatingBar1..5, while the other sizes use
            // ratingBarImage1..5.
            mBindingBig?.ivRatingBar1?.loadImage(starDrawableRes[0])
            mBindingBig?.ivRatingBar2?.loadImage(starDrawableRes[1])
            mBindingBig?.ivRatingBar3?.loadImage(starDrawableRes[2])
            mBindingBig?.ivRatingBar4?.loadImage(starDrawableRes[3])
            mBindingBig?.ivRatingBar5?.loadImage(starDrawableRes[4])
        } else {
            mBindingSmall?.ratingBarImage1?.loadImage(starDrawableRes[0])
            mBindingSmall?.ratingBarImage2?.loadImage(starDrawableRes[1])
            mBindingSmall?.ratingBarImage3?.loadImage(starDrawableRes[2])
            mBindingSmall?.ratingBarImage4?.loadImage(starDrawableRes[3])
            mBindingSmall?.ratingBarImage5?.loadImage(starDrawableRes[4])

        }
    }

    /**
     * Middle and small bindings are inflated once and reused on later calls, while the big binding
     * is inflated again on every call and replaces the previous one. Each is inflated with no
     * parent and attachToParent false, so the caller attaches the returned root. If the size
     * changes between calls, the binding of the old size stays in its field.
     */
    override fun setBinding(): View? {
        if (isMiddleSize(mWidgetBean.size)) {
            if (mBindingMiddle == null) {
                mBindingMiddle = DeskTemplate19MiddleBinding.inflate(LayoutInflater.from(context), null, false)
            }
        } else if (isBigSize(mWidgetBean.size)) {
            mBindingBig = DeskTemplate19BigBinding.inflate(LayoutInflater.from(context), null, false)
        } else {
            if (mBindingSmall == null) {
                mBindingSmall = DeskTemplate19SmallBinding.inflate(LayoutInflater.from(context), null, false)
            }
        }

        // Uses the same size checks as the inflation above, so the root returned belongs to the
        // binding just ensured for this size; a null here means that binding could not be created.
        rootView = if (isMiddleSize(mWidgetBean.size)) {
            mBindingMiddle?.root
        } else if (isBigSize(mWidgetBean.size)) {
            mBindingBig?.root
        } else {
            mBindingSmall?.root
        }

        return rootView
    }

    /**
     * Ignores width and height and hands off to showDetail from BaseTemplateView.
     */
    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    /**
     * Background and border are applied to every non-null binding, not just the current size, so a
     * binding left over from an earlier size is also redrawn. Every size uses bg_widget_template_1
     * as the default background drawable.
     */
    override fun showBg() {
        mBindingMiddle?.let {
            showWidgetBackgroundImage(mWidgetBean, it.backgroundImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, it.borderImage)
        }
        mBindingSmall?.let {
            showWidgetBackgroundImage(mWidgetBean, it.backgroundImage, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, it.borderImage)
        }
        mBindingBig?.let {
            // The big layout names its background view ivBg instead of backgroundImage.
            showWidgetBackgroundImage(mWidgetBean, it.ivBg, R.drawable.bg_widget_template_1)
            showWidgetBorderImage(mWidgetBean, it.ivBorder)
        }

        // Text colour is set before the data is filled, and both steps choose the binding by the
        // current size. They therefore rely on setBinding having inflated that size first.
        setTextColor()
        setStarInfo()
    }


    /**
     * Left empty, so calling update changes nothing; all content is drawn through showBg.
     */
    override fun update() {
    }

    /**
     * Left empty, like the middle and small variants below, so the per-size detail hooks add
     * nothing beyond what showBg already fills in.
     */
    override fun showDetailBig(width: Int, height: Int) {

    }

    override fun showDetailMiddle(width: Int, height: Int) {

    }

    override fun showDetailSmall(width: Int, height: Int) {

    }

}
