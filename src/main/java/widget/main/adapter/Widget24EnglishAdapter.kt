/*
 * Sizes each row from the parent adapter's mode, picks the check image from the completion state,
 * and sets the text colour from the parent's title string.
 */
package widget.main.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.TodoBean
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.parseColor
import com.pelletia.library.image.load
import widget.main.R

/**
 * Row provider for view type 1. convert casts getAdapter() to TodoMultiAdapter, so it only
 * works inside that adapter.
 */
class Widget24EnglishAdapter(private val mContext: Context) : BaseItemProvider<TodoBean>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_widget_24_english

    override fun convert(helper: BaseViewHolder, item: TodoBean) {
        val mRootView: ConstraintLayout = helper.getView(R.id.mRootView)
        val tvContent: TextView = helper.getView(R.id.tvContent)
        val ivSelectStyle: ImageView = helper.getView(R.id.ivSelectStyle)

        // mode is read from the parent on every bind. A value other than 1, 2 or 3 leaves padding,
        // text size and icon size as the layout or an earlier bind set them, which matters for
        // recycled rows.
        val mode = (getAdapter() as TodoMultiAdapter).mode
        when (mode) {
            1 -> {
                // Mode 1 is the compact size: 10dp bottom padding, 6sp text, a 3dp text indent and
                // an 8dp icon.
                mRootView.setPadding(0, 0, 0, 10.dp2px().toInt())
                tvContent?.textSize = 6.toFloat()
                tvContent.setPadding(3.dp2px().toInt(), 0, 0, 0)
                (ivSelectStyle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Changing width and height alone does not relayout the icon; assigning the
                    // params back in also does.
                    width = 8.dp2px().toInt()
                    height = 8.dp2px().toInt()
                }.also { ivSelectStyle.layoutParams = it }
            }
            2 -> {
                // Modes 2 and 3 match except for the text indent, which is 5dp here and 6dp in
                // mode 3.
                mRootView.setPadding(0, 0, 0, 14.dp2px().toInt())
                tvContent?.textSize = 11.toFloat()
                tvContent.setPadding(5.dp2px().toInt(), 0, 0, 0)
                (ivSelectStyle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = 10.dp2px().toInt()
                    height = 10.dp2px().toInt()
                }.also { ivSelectStyle.layoutParams = it }
            }
            3 -> {
                mRootView.setPadding(0, 0, 0, 14.dp2px().toInt())
                tvContent?.textSize = 11.toFloat()
                tvContent.setPadding(6.dp2px().toInt(), 0, 0, 0)
                (ivSelectStyle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = 10.dp2px().toInt()
                    height = 10.dp2px().toInt()
                }.also { ivSelectStyle.layoutParams = it }
            }
        }

        // Only YES_COMPLETE shows the completion image; any other state shows the bordered box.
        if (item.completeState == TodoBean.YES_COMPLETE) {
            ivSelectStyle.load(R.mipmap.ic_widget_24_english_complete_yes)
        } else {
            ivSelectStyle.load(R.drawable.bg_border_grav_r2)
        }

        // The parent's title string is parsed as the text colour on each bind, so changing it and
        // rebinding recolours every row.
        tvContent.setTextColor((getAdapter() as TodoMultiAdapter).title.parseColor())
        tvContent.text = item.content
    }

}
