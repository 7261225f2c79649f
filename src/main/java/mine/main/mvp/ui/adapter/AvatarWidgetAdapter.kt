/*
 * Binds each avatar ornament cell: its name, a selected marker, a not-owned marker and an
 * AvatarWidget. The widget is given the user's avatar together with the item's ornament image.
 */
package mine.main.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.widget.AvatarWidget
import mine.main.R
import mine.main.net.AvatarWidgetBean

class AvatarWidgetAdapter : BaseQuickAdapter<AvatarWidgetBean, BaseViewHolder>(R.layout.item_avatar_widget) {
    override fun convert(holder: BaseViewHolder, item: AvatarWidgetBean) {
        // nameView is the same tv_name view that setText fills below; it is kept to change its
        // colour per state.
        val avatarView = holder.getView<AvatarWidget>(R.id.iv_avatar)
        val selectView = holder.getView<View>(R.id.view_select)
        val noGetView = holder.getView<View>(R.id.view_no_get)
        val nameView = holder.getView<TextView>(R.id.tv_name)
        holder.setText(R.id.tv_name, item.ornament_name)
        // Selection wins over ownership: a selected item shows only the select marker whatever
        // has_own is. Otherwise has_own == 1 shows neither marker with dark text, and any other
        // value shows the not-owned marker with grey text.
        if (item.select) {
            selectView.visibility = View.VISIBLE
            noGetView.visibility = View.GONE
            nameView.setTextColor(context.resources.getColor(R.color.alibrary_text_color_2B262F))
        } else {
            if (item.has_own == 1) {
                selectView.visibility = View.GONE
                noGetView.visibility = View.GONE
                nameView.setTextColor(context.resources.getColor(R.color.alibrary_text_color_2B262F))
            } else {
                selectView.visibility = View.GONE
                noGetView.visibility = View.VISIBLE
                nameView.setTextColor(context.resources.getColor(R.color.color_999999))
            }
        }
        avatarView.setAvatar(UserInfoExt.getAvatar(), item.ornament_image)
    }
}
