/*
 * Binds permission rows by putting each item's icon on the name label and filling in the name and
 * tip texts.
 */
package splash.main.mvp.ui.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.AppUtil
import splash.main.R
import splash.main.net.PermissionBean

class PermissionAdapter :
    BaseQuickAdapter<PermissionBean, BaseViewHolder>(R.layout.item_permission) {


    override fun convert(holder: BaseViewHolder, item: PermissionBean) {
        // Sets the item's icon resource as a drawable on the name TextView, passing the flag 1
        // through as given.
        AppUtil.setTextDrawable(
            item.resIcon, 1,
            holder.getView<AppCompatTextView>(R.id.tv_permission_name), context
        )
        // Empty or null texts are replaced by "" so the views always receive a non-null string.
        holder.setText(
            R.id.tv_permission_name,
            if (TextUtils.isEmpty(item.permissionName)) "" else item.permissionName
        ).setText(
            R.id.tv_permission_tips,
            if (TextUtils.isEmpty(item.permissionTips)) "" else item.permissionTips
        )
    }

}
