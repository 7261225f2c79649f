/*
 * Lists apps grouped under section headers, using item_choose_app_header for header rows and
 * item_app_section for app rows, both drawn from one AppSection list. App rows show the icon of
 * the installed app found by package name, the app's name, and a marker that depends on isExits.
 */
package com.valmevik.shortcut.mvp.ui.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.shortcut.R
import com.valmevik.shortcut.net.AppSection
import com.valmevik.shortcut.util.ShortCutUtil
import com.pelletia.library.custom.AppUtil

class ChooseAppSectionAdapter(data: MutableList<AppSection>?) :
    BaseSectionQuickAdapter<AppSection, BaseViewHolder>(
        R.layout.item_choose_app_header, R.layout.item_app_section, data
    ) {

    override fun convert(holder: BaseViewHolder, item: AppSection) {
        val imageIv = holder.getView<AppCompatImageView>(R.id.iv_app_icon)
        val nameTv = holder.getView<AppCompatTextView>(R.id.tv_app_name)
        // The marker is hidden when isExits is false and shown when it is true.
        holder.setGone(R.id.mIsExistTv, !item.isExits)
        // The icon and name are written only when a value is found; with a null appInfo, package,
        // icon or empty name, the views keep whatever they already showed.
        item.appInfo?.let { appInfoBean ->
            val packageName = appInfoBean.packageName
            val appIcon = packageName?.let { ShortCutUtil.getAppIcon(context, it) }
            val appName = appInfoBean.name

            if (appIcon != null) {
                imageIv.setImageDrawable(appIcon)
            }
            if (!TextUtils.isEmpty(appName)) {
                nameTv.text = appName
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: AppSection) {
        val header = helper.getView<AppCompatTextView>(R.id.tv_header)
        // Only a header exactly equal to "热门应用" keeps that title; any other value, null included,
        // is shown as "其他应用". Both branches pass the same drawable and arguments to
        // AppUtil.setTextDrawable.
        when (item.header) {
            "热门应用" -> {
                header.text = "热门应用"
                AppUtil.setTextDrawable(R.mipmap.ic_choose_label_hot_topic, 1, header, context)
            }
            else -> {
                header.text = "其他应用"
                AppUtil.setTextDrawable(R.mipmap.ic_choose_label_hot_topic, 1, header, context)
            }
        }
    }

    companion object

}
