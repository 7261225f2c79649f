/*
 * Binds a grid of pickable icons, each cell showing the icon image and app name. Installed apps
 * get a checkbox, while the rest get a mask and an "uninstalled" label instead. Clicks on
 * mSelectedView are registered as child clicks for the host. Views are looked up with
 * getViewOrNull, so a layout that lacks any of them still binds without error.
 */
package com.valmevik.shortcut.mvp.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.shortcut.R
import com.valmevik.shortcut.net.IconBean
import com.pelletia.library.image.load

class ChooseIconAdapter :
    BaseQuickAdapter<IconBean, BaseViewHolder>(R.layout.item_choose_app) {

    init {
        addChildClickViewIds(R.id.mSelectedView)
    }

    override fun convert(holder: BaseViewHolder, item: IconBean) {

        holder.getViewOrNull<ImageView>(R.id.ivIcon)?.let {
            it.load(item.icon_img)
        }

        holder.getViewOrNull<View>(R.id.mMasked)?.let {
            it.visibility = if (item.isInstalled) View.GONE else View.VISIBLE
        }

        holder.getViewOrNull<TextView>(R.id.tvAppName)?.let {
            it.text = item.app_name
        }

        holder.getViewOrNull<CheckBox>(R.id.cbSelected)?.let {
            it.isChecked = item.isSelected
        }
        // Exactly one of the checkbox and the uninstalled label is visible, chosen by isInstalled.
        holder.setVisible(R.id.cbSelected, item.isInstalled)
        holder.setVisible(R.id.mUnInstallTv, !item.isInstalled)

    }

    /**
     * Partial refresh: for the payload string "update_check", only the checkbox state and the two
     * visibility flags are redone and the image is not reloaded. Payloads with other values are
     * ignored, so the host must notify with this exact string.
     */
    override fun convert(holder: BaseViewHolder, item: IconBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if ("update_check" == it) {
                holder.getViewOrNull<CheckBox>(R.id.cbSelected)?.let {check->
                    check.isChecked = item.isSelected
                }
                holder.setVisible(R.id.cbSelected, item.isInstalled)
                holder.setVisible(R.id.mUnInstallTv, !item.isInstalled)
            }
        }
    }
}
