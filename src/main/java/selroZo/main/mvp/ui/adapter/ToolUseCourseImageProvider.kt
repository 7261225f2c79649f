/*
 * Draws IMAGE rows, which also cover GIF and unknown types, by setting the title, loading item.url
 * into iv and then letting the owning adapter fill the title and description.
 */
package selroZo.main.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.Detail
import com.pelletia.library.image.load
import selroZo.main.R

/**
 * 图片
 */
class ToolUseCourseImageProvider : BaseItemProvider<Detail>() {
    override val itemViewType: Int = Detail.IMAGE
    override val layoutId: Int = R.layout.item_tool_use_course_image

    override fun convert(helper: BaseViewHolder, item: Detail) {
        // The cast below requires this provider to be registered in a ToolUseCourseAdapter.
        helper.setText(R.id.tvTipTitle,item.title)
        (helper.getView<ImageView>(R.id.iv)).load(item.url)
        (getAdapter() as ToolUseCourseAdapter).bindTitleAndDesc(helper,item)
    }
}
