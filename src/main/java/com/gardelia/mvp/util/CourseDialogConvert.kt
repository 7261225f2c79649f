/*
 * Fills a course dialog's views: it sets the title and tips text, shows a select icon that flips a
 * shared boolean flag, wires the close button, and starts a looping video from videoUrl.
 */
package com.gardelia.mvp.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.jzvd.JZDataSource
import com.gardelia.R
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.widget.customMedia.JzvdStdTikTok
import kotlin.jvm.internal.Ref

/**
 * All five lateinit properties must be assigned before the dialog builds its view, because
 * convertView reads every one of them and an unassigned one throws.
 */
class CourseDialogConvert : ViewConvertListener() {
    lateinit var title:String
    lateinit var tips:String
    lateinit var videoUrl:String
    /**
     * Held as a reference object, so each toggle writes into the same instance the caller holds.
     */
    lateinit var selectedFlag: Ref.BooleanRef
    lateinit var onToggle: (Boolean) -> Unit
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val titleTv = holder.getView<TextView>(R.id.tvTitle)
        val tipsTv = holder.getView<TextView>(R.id.tvTips)
        titleTv.text = title
        tipsTv.text = tips
        val selectedIv = holder.getView<ImageView>(R.id.ivSelect)
        val selectTipsTv = holder.getView<TextView>(R.id.tvSelectTips)
        // The first icon follows the flag's current value, so a flag set earlier shows as
        // selected.
        selectedIv.setImageResource(if (selectedFlag.element) R.mipmap.ic_core_select_circle_red else R.mipmap.ic_core_no_select_circle)

        //set listener
        val l = View.OnClickListener {
            if (selectedFlag.element) {
                selectedFlag.element = false
                selectedIv.setImageResource(R.mipmap.ic_core_no_select_circle)
            } else {
                selectedFlag.element = true
                selectedIv.setImageResource(R.mipmap.ic_core_select_circle_red)
            }
            onToggle.invoke(selectedFlag.element)
        }
        selectedIv.setOnClickListener(l)
        selectTipsTv.setOnClickListener(l)
        //不要忘记关闭
        holder.setOnClickListener(R.id.ivClose) {
            dialog.dismissAllowingStateLoss()
        }

        //video play
        val play = holder.getView<JzvdStdTikTok>(R.id.play)
        val data = JZDataSource(
            videoUrl,
        )
        data.looping = true
        // The video URL itself is given to the poster loader as the preview image.
        play.posterImageView.loadImage(videoUrl)
        // The data source must be set before startVideoAfterPreloading so the player has the
        // looping source.
        play.setUp(data, 0)
        play.startVideoAfterPreloading()
    }
}
