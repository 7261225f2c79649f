/*
 * Renders a desktop shortcut widget in small, middle or big sizes, each backed by its own view
 * binding and chosen from mWidgetBean.size. setBinding inflates the binding for the current size
 * and records its selectable tiles in viewList. showDetail then wires clicks, colours the labels,
 * highlights the selected tile and fills names and icons from the bean's scheme list. A tap on a
 * tile stores its tag as selectTag and posts the bean on the event bus, so setBinding must run
 * before showDetail for highlighting to see the right tiles.
 */
package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.custom.parseColor
import com.pelletia.library.image.load
import widget.main.R
import widget.main.databinding.DeskTemplate21BigBinding
import widget.main.databinding.DeskTemplate21MiddleBinding
import widget.main.databinding.DeskTemplate21SmallBinding
import widget.main.isBigSize
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.parseSchemeList
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

/**
 * Template view that is also the click listener for every selectable tile.
 */
class Template21View @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null): BaseTemplateView(context,attrs), View.OnClickListener {
    /**
     * The three bindings are inflated lazily and kept, so switching size back reuses an earlier
     * inflation.
     */
    private var mBindingSmall: DeskTemplate21SmallBinding? = null
    private var mBindingMiddle: DeskTemplate21MiddleBinding? = null
    private var mBindingBig: DeskTemplate21BigBinding? = null
    /**
     * Tiles that can be selected for the current size, rebuilt on every setBinding call and read
     * by setChooseState.
     */
    private var viewList = mutableListOf<View>()

    override fun setBinding(): View? {
        // Cleared first so tiles from a previously shown size are not highlighted or compared any
        // more.
        viewList.clear()
        when{
            mWidgetBean.size.isSmallSize() -> {
                if(mBindingSmall == null){
                    mBindingSmall = DeskTemplate21SmallBinding.inflate(LayoutInflater.from(context),null,false)
                }
                viewList.add(mBindingSmall!!.firstLayoutImage)
            }
            mWidgetBean.size.isBigSize() -> {
                if(mBindingBig == null){
                    mBindingBig = DeskTemplate21BigBinding.inflate(LayoutInflater.from(context),null,false)
                }
                viewList.add(mBindingBig!!.firstLayout)
                viewList.add(mBindingBig!!.secondLayout)
                viewList.add(mBindingBig!!.thirdLayout)
                viewList.add(mBindingBig!!.fourthLayout)
            } else -> {
                if(mBindingMiddle == null){
                    mBindingMiddle = DeskTemplate21MiddleBinding.inflate(LayoutInflater.from(context),null,false)
                }
                viewList.add(mBindingMiddle!!.firstLayout)
                viewList.add(mBindingMiddle!!.secondLayout)
                viewList.add(mBindingMiddle!!.thirdLayout)
                viewList.add(mBindingMiddle!!.fourthLayout)
            }
        }
        // Re-evaluates the same size checks, so the root returned always belongs to the binding
        // just prepared above.
        val view = when(true){
            mWidgetBean.size.isSmallSize() -> mBindingSmall?.root
            mWidgetBean.size.isBigSize() -> mBindingBig?.root
            else -> mBindingMiddle?.root
        }
        return view
    }

    override fun showBg() {
        // Every binding that has ever been inflated gets the background and border, not only the
        // one for the current size.
        mBindingBig?.apply {
            mWidgetBean.showWidgetBackgroundImage(bgImage,R.drawable.bg_widget_template_21)
            mWidgetBean.showWidgetBorderImage(borderImage)
        }
        mBindingSmall?.apply {
            mWidgetBean.showWidgetBackgroundImage(bgImage,R.drawable.bg_widget_template_21)
            mWidgetBean.showWidgetBorderImage(borderImage)
        }
        mBindingMiddle?.apply {
            mWidgetBean.showWidgetBackgroundImage(bgImage,R.drawable.bg_widget_template_21)
            mWidgetBean.showWidgetBorderImage(borderImage)
        }
    }

    override fun showDetail() {
        when(true){
            mWidgetBean.size.isBigSize() -> {
                mBindingBig?.firstLayout?.setOnClickListener(this)
                mBindingBig?.secondLayout?.setOnClickListener(this)
                mBindingBig?.thirdLayout?.setOnClickListener(this)
                mBindingBig?.fourthLayout?.setOnClickListener(this)
                // The !! on the labels requires the binding for this size to exist, which
                // setBinding guarantees.
                setTextColor(arrayOf(
                    mBindingBig?.text1!!,
                    mBindingBig?.text2!!,
                    mBindingBig?.text3!!,
                    mBindingBig?.text4!!,
                ),mWidgetBean.color)
            }
            mWidgetBean.size.isSmallSize() -> {
                mBindingSmall?.firstLayoutImage?.setOnClickListener(this)
                setTextColor(arrayOf(
                    mBindingSmall?.text1!!
                ),mWidgetBean.color)
            }
            else -> {
                mBindingMiddle?.firstLayout?.setOnClickListener(this)
                mBindingMiddle?.secondLayout?.setOnClickListener(this)
                mBindingMiddle?.thirdLayout?.setOnClickListener(this)
                mBindingMiddle?.fourthLayout?.setOnClickListener(this)
                setTextColor(arrayOf(
                    mBindingMiddle?.text1!!,
                    mBindingMiddle?.text2!!,
                    mBindingMiddle?.text3!!,
                    mBindingMiddle?.text4!!,
                ),mWidgetBean.color)
            }
        }
        // Highlight, then texts and icons, then the base class step; setChooseState depends on
        // viewList from setBinding.
        setChooseState()
        setFastCode()
        super.showDetail()
    }

    override fun showList(width: Int, height: Int) {
        // The list rendering reuses the desktop rendering and ignores the given width and height.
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
     * 选择快捷方式
     */
    private fun chooseView(view: View?) {
        // The tile's tag must be a numeric string; for example, a tag "3" makes selectTag 3, and
        // the next setChooseState highlights that tile.
        mWidgetBean.selectTag = view!!.tag.toString().toInt()
        // Posts the whole bean under the "EVENT_WIDGET_CHOOSE_FAST" tag, so any subscriber
        // receives the updated selectTag.
        EventBusManager.getInstance().post(mWidgetBean,"EVENT_WIDGET_CHOOSE_FAST")
    }

    /**
     * 设置选中状态
     */
    private fun setChooseState() {
        viewList.forEach {
            // Tags are parsed the same way as in chooseView, so every tile in viewList needs a
            // numeric tag.
            if (it.tag.toString().toInt() == mWidgetBean.selectTag ) {
                // Exactly the tiles whose tag equals selectTag get the choose drawable; all others
                // are reset to the plain one.
                it.background = ContextCompat.getDrawable(context, R.drawable.bg_widget_21_black_r20_choose)
            } else {
                it.background = ContextCompat.getDrawable(context, R.drawable.bg_widget_21_black_r20)
            }
        }
    }

    /**
     * 设置快捷方式
     */
    private fun setFastCode(){
        val content = mWidgetBean.content
        // With no content, the labels and icons keep whatever the layout or an earlier call gave
        // them.
        if(content.isNullOrEmpty()) return
        val bean = content.parseSchemeList()
        bean?.apply {
            this.schemeList?.apply {
                // Unlike setBinding, the middle case here requires isMiddleSize, so a size
                // matching none of the three checks gets the middle layout but no scheme names or
                // icons.
                when{
                    mWidgetBean.size.isBigSize() -> {
                        //第一个
                        this[0].apply {
                            mBindingBig?.firstImage?.load(this.schemeIcon)
                            mBindingBig?.text1?.text = this.schemeName
                        }
                        //第二个
                        this[1].apply {
                            mBindingBig?.secondImage?.load(this.schemeIcon)
                            mBindingBig?.text2?.text = this.schemeName
                        }
                        //第三个
                        this[2].apply {
                            mBindingBig?.thirdImage?.load(this.schemeIcon)
                            mBindingBig?.text3?.text = this.schemeName
                        }
                        //第四个
                        this[3].apply {
                            mBindingBig?.fourthImage?.load(this.schemeIcon)
                            mBindingBig?.text4?.text = this.schemeName
                        }
                    } mWidgetBean.size.isMiddleSize() -> {
                        //第一个
                        this[0].apply {
                            mBindingMiddle?.firstImage?.load(this.schemeIcon)
                            mBindingMiddle?.text1?.text = this.schemeName
                        }
                        //第二个
                        this[1].apply {
                            mBindingMiddle?.secondImage?.load(this.schemeIcon)
                            mBindingMiddle?.text2?.text = this.schemeName
                        }
                        //第三个
                        this[2].apply {
                            mBindingMiddle?.thirdImage?.load(this.schemeIcon)
                            mBindingMiddle?.text3?.text = this.schemeName
                        }
                        //第四个
                        this[3].apply {
                            mBindingMiddle?.fourthImage?.load(this.schemeIcon)
                            mBindingMiddle?.text4?.text = this.schemeName
                        }
                    } mWidgetBean.size.isSmallSize() -> {
                        //第一个
                        this[0].apply {
                            mBindingSmall?.firstImage?.load(this.schemeIcon)
                            mBindingSmall?.text1?.text = this.schemeName
                        }
                    }
                }
            }
        }
    }

    private fun setTextColor(text: Array<TextView>,color: String?){
        text.forEach {
            // Every label gets the same colour, parsed from the bean's colour string with
            // "#FFFFFF" passed as the second argument.
            it.setTextColor(color.parseColor("#FFFFFF"))
        }
    }

    override fun onClick(v: View?) {
        // Only views with ids view1 to view4 select a shortcut; clicks from any other id do
        // nothing.
        when(v?.id){
            R.id.view1 -> chooseView(v)
            R.id.view2 -> chooseView(v)
            R.id.view3 -> chooseView(v)
            R.id.view4 -> chooseView(v)
        }
    }

}
