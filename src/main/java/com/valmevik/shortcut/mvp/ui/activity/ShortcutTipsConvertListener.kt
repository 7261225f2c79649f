/*
 * Fills the shortcut tips dialog: it builds the tv_desc2 warning from four 12 dp spans in
 * alternating colors and makes tv_ok close the dialog.
 */
package com.valmevik.shortcut.mvp.ui.activity

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.valmevik.shortcut.R
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder

class ShortcutTipsConvertListener : ViewConvertListener() {
    /**
     * Must be assigned before convertView runs; its activity supplies the Context for color
     * lookups, and reading it unset throws.
     */
    lateinit var activity: ShortCutMainActivity

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        // Gray and pink segments alternate, and each color and size call applies to the span just
        // appended.
        SpanUtils.with(holder.getView<TextView>(R.id.tv_desc2)).append("切记")
            .setForegroundColor(ContextCompat.getColor(activity.activity, R.color.color_ff58595f)).setFontSize(12, true)
            .append("不可删除原app图标").setForegroundColor(ContextCompat.getColor(activity.activity, R.color.color_ffff8a9b))
            .setFontSize(12, true)
            .append(",否则将").setForegroundColor(ContextCompat.getColor(activity.activity, R.color.color_ff58595f))
            .setFontSize(12, true)
            .append("不能打开原app").setForegroundColor(ContextCompat.getColor(activity.activity, R.color.color_ffff8a9b))
            .setFontSize(12, true).create()
        holder.getView<TextView>(R.id.tv_ok)
            .setOnClickListener(DismissOnClickListener(dialog))

    }
}
