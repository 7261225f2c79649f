package widget.main.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.TodoBean
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.parseColor
import com.pelletia.library.image.load
import widget.main.R

/**
 * Row provider for view type 2. It is also tied to TodoMultiAdapter through the cast in
 * convert.
 */
class Widget24MoonAdapter(private val mContext: Context) : BaseItemProvider<TodoBean>() {

    override val layoutId: Int
        get() = R.layout.item_widget_24_moon

    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, item: TodoBean) {
        val mRootView: ConstraintLayout = helper.getView(R.id.mRootView)
        val tvContent: TextView = helper.getView(R.id.tvContent)
        val ivSelectStyle: ImageView = helper.getView(R.id.ivSelectStyle)

        // Only modes 1 to 3 are handled; any other mode leaves margins, text and dot size from the
        // layout or an earlier bind.
        val mode = (getAdapter() as TodoMultiAdapter).mode
        when (mode) {
            1 -> {
                // This cast holds only while the row root is the direct RecyclerView child, since
                // its params are RecyclerView.LayoutParams.
                val lp = mRootView.layoutParams as RecyclerView.LayoutParams
                lp.setMargins(0, 0, 0, 8.dp2px().toInt())
                // Margins take effect only once the params are assigned back, which asks the view
                // to relayout.
                mRootView.layoutParams = lp
                // Mode 1 is the compact size: 8dp bottom margin, 8sp text, a 5dp indent and a 6dp
                // dot.
                tvContent?.textSize = 8.toFloat()
                tvContent.setPadding(5.dp2px().toInt(), 0, 0, 0)
                (ivSelectStyle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = 6.dp2px().toInt()
                    height = 6.dp2px().toInt()
                }.also { ivSelectStyle.layoutParams = it }
            }
            2 -> {
                val lp = mRootView.layoutParams as RecyclerView.LayoutParams
                // The top margin is 0dp, the same as in the other modes; 14dp below gives mode 2
                // the widest gap.
                lp.setMargins(0, 0.dp2px().toInt(), 0, 14.dp2px().toInt())
                mRootView.layoutParams = lp
                tvContent?.textSize = 11.toFloat()
                tvContent.setPadding(6.dp2px().toInt(), 0, 0, 0)
                (ivSelectStyle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = 10.dp2px().toInt()
                    height = 10.dp2px().toInt()
                }.also { ivSelectStyle.layoutParams = it }
            }
            3 -> {
                val lp = mRootView.layoutParams as RecyclerView.LayoutParams
                // Mode 3 sets an 11dp bottom margin and a 7dp indent, with 11sp text and a 10dp
                // dot like mode 2.
                lp.setMargins(0, 0, 0, 11.dp2px().toInt())
                mRootView.layoutParams = lp
                tvContent?.textSize = 11.toFloat()
                tvContent.setPadding(7.dp2px().toInt(), 0, 0, 0)
                (ivSelectStyle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = 10.dp2px().toInt()
                    height = 10.dp2px().toInt()
                }.also { ivSelectStyle.layoutParams = it }
            }
        }

        // Only YES_COMPLETE shows the completion image; any other state shows the yellow circle.
        if (item.completeState == TodoBean.YES_COMPLETE) {
            ivSelectStyle.load(R.mipmap.ic_widget_24_moon_complete_yes)
        } else {
            ivSelectStyle.load(R.drawable.shape_bg_circle_yellow)
        }


        // The text colour is re-parsed from the parent's title on every bind.
        tvContent.setTextColor((getAdapter() as TodoMultiAdapter).title.parseColor())
        tvContent.text = item.content

    }
}
