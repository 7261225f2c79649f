/*
 * Binds each tool cell in the grid that the function-section provider fills: the name goes into
 * the label and the icon is loaded into the image view.
 */
package mine.main.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.NewToolBean
import com.pelletia.library.image.loadImage
import mine.main.R

class MineFuncAdapter : BaseQuickAdapter<NewToolBean, BaseViewHolder>(R.layout.item_mine_func_child) {
    override fun convert(helper: BaseViewHolder, item: NewToolBean) {
        helper.setText(R.id.tv_mine_func, item.name)
        helper.getView<ImageView>(R.id.iv_mine_func_icon).loadImage(item.icon)
    }
}
