/*
 * Binds rows that pair an app's current icon with a proposed new icon, plus a button whose text
 * and colours tell whether the icon is already added. Clicks on the old icon and on the button are
 * registered as child clicks, so the host receives them through its child-click listener.
 */
package com.valmevik.shortcut.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.shortcut.R
import com.valmevik.shortcut.net.ChooseAppBean
import com.valmevik.shortcut.util.ShortCutUtil
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage

class ChooseAppListAdapter :
    BaseQuickAdapter<ChooseAppBean, BaseViewHolder>(R.layout.item_choose_app_list) {

    init {
        addChildClickViewIds(R.id.iv_old_icon)
        addChildClickViewIds(R.id.tv_create_icon)
    }

    override fun convert(holder: BaseViewHolder, item: ChooseAppBean) {


        // Source order for the old icon: oldAppIcon if set; otherwise, when packageName is
        // non-empty, the installed app's icon looked up by localPackageName; otherwise the
        // ic_choose_app placeholder.
        if (null != item.oldAppIcon) {
            holder.getView<ImageView>(R.id.iv_old_icon).loadRoundCornerImage(
                item.oldAppIcon,
                radius = dp2px(6).toInt()
            )
        } else if (item.packageName?.isNotEmpty() == true) {
            holder.getView<ImageView>(R.id.iv_old_icon).loadRoundCornerImage(
                ShortCutUtil.getAppIcon(context, item.localPackageName),
                radius = dp2px(6).toInt()
            )
        } else {
            holder.getView<ImageView>(R.id.iv_old_icon).setImageResource(R.mipmap.ic_choose_app)
        }

        holder.getView<ImageView>(R.id.iv_new_icon).loadRoundCornerImage(
            item.newAppIcons,
            radius = dp2px(6).toInt()
        )

        // Both branches set the margin because item views are recycled: a view once bound as the
        // last row would otherwise keep 60dp elsewhere. With 5 items, position 4 gets 60dp and
        // positions 0–3 get 10dp.
        if (holder.layoutPosition == (data.size - 1)){
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).let {
                it.bottomMargin = dp2px(60).toInt()
                holder.itemView.layoutParams = it
            }
        }else{
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).let {
                it.bottomMargin = dp2px(10).toInt()
                holder.itemView.layoutParams = it
            }
        }

        val createTv = holder.getView<TextView>(R.id.tv_create_icon)

        // isInstall true shows "已添加" on a grey background; false shows "安装图标" in white on a pink
        // background. The colours are read from the application context's resources.
        if (item.isInstall) {
            createTv.text = "已添加"
            createTv.setBackgroundResource(R.drawable.bg_f2f3fa_r20)
            createTv.setTextColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ff9c9da2))
        } else {
            createTv.text = "安装图标"
            createTv.setBackgroundResource(R.drawable.shape_solid_ffff8a9b_r20)
            createTv.setTextColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_white))
        }
    }
}
