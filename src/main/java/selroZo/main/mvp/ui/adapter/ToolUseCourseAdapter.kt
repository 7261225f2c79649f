/*
 * Multi-type adapter for tutorial Detail items: two providers are registered, and getItemType
 * routes each row to the image or the video provider by its type, while both providers call
 * bindTitleAndDesc to fill the shared title and description views.
 */
package selroZo.main.mvp.ui.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.Detail
import selroZo.main.R

/**
 * 使用教程
 */
class ToolUseCourseAdapter(private val mContext: Context) :
    BaseProviderMultiAdapter<Detail>() {
    init {
        addItemProvider(ToolUseCourseImageProvider())
        addItemProvider(ToolUseCourseVideoAdapter(mContext))
    }

    override fun getItemType(data: List<Detail>, position: Int): Int {
        // GIF and any unknown type fall back to IMAGE, so only VIDEO rows reach the video
        // provider; for example, a GIF row is drawn by ToolUseCourseImageProvider.
        return when (data[position].type) {
            Detail.IMAGE -> {
                Detail.IMAGE
            }
            Detail.GIF -> {
                Detail.IMAGE
            }
            Detail.VIDEO -> {
                Detail.VIDEO
            }
            else -> {
                Detail.IMAGE
            }
        }
    }

    fun bindTitleAndDesc(helper: BaseViewHolder, item: Detail) {
        val tvTipTitle = helper.getView<TextView>(R.id.tvTipTitle)
        val tvDes = helper.getView<TextView>(R.id.tvDes)
        tvTipTitle.text = item.title
        tvDes.text = item.desc
    }
}
