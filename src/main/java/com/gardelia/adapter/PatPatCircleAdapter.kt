/*
 * Binds each circle post row: the sender avatar, plus a second avatar and a combined name for type
 * 2 items, the delete and replay buttons, reply timing from ask_detail, and the content image. It
 * supports load-more and registers child click ids for download, delete and replay, which are
 * handled by the adapter's listeners.
 */
package com.gardelia.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.gardelia.R
import com.gardelia.entity.PatPatCircleData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.image.load
import com.pelletia.library.image.loadImage
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("SimpleDateFormat")
class PatPatCircleAdapter :
    BaseQuickAdapter<PatPatCircleData, BaseViewHolder>(R.layout.activity_pat_pat_circle_item),
    LoadMoreModule {

    /**
     * Locale.Category needs API 24, so older devices use the default-locale constructor; the
     * format is built once, on first use.
     */
    private val mDateFormat by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) SimpleDateFormat(
            "yyyy/MM/dd",
            Locale.getDefault(Locale.Category.FORMAT)
        ) else SimpleDateFormat("yyyy/MM/dd")
    }

    init {
        addChildClickViewIds(R.id.mDownloadIv, R.id.mDelIv, R.id.mResetPlayTv)
    }

    override fun convert(holder: BaseViewHolder, item: PatPatCircleData) {
        holder.getView<ShapeableImageView>(R.id.mUserIconIv)
            .load(item.sender?.avatar ?: "")

        holder.getView<ShapeableImageView>(R.id.mUserIconIv2)
            .load(item.receiver?.avatar)

        // The second avatar is loaded for every row but shown only when type is 2.
        holder.setGone(R.id.mUserIconIv2, item.type != 2)

        // Delete shows only when can_del equals 1.
        holder.setGone(R.id.mDelIv, item.can_del != 1)

        val dy = item.dy
        // Replay is hidden on the current user's own posts and otherwise shown only when dy is
        // present; setVisible keeps the view's space when it is hidden.
        if (item.sender?.id == UserInfoExt.getUserId()) {
            holder.setVisible(R.id.mResetPlayTv, false)
        } else if (dy != null) {
            holder.setVisible(R.id.mResetPlayTv, true)
        } else {
            holder.setVisible(R.id.mResetPlayTv, false)
        }

        val ask = item.ask_detail
        val mReplyTimeTv = holder.getView<AppCompatTextView>(R.id.mReplyTimeTv)
        if (ask != null) {
            // Above 60 seconds the reply delay is split into minutes and seconds: interval 125
            // gives 2分5秒, and exactly 60 stays 60秒. The delay is coloured and followed by a plain
            // 回复.
            SpanUtils.with(mReplyTimeTv)
                .append("${if (ask.interval > 60) "${ask.interval / 60}分${ask.interval % 60}秒" else "${ask.interval}秒"}")
                .setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FFADD8
                    )
                )
                .append("回复")
                .create()

            holder.setGone(R.id.mAGMIv, false)
            // TimeUtils adds 0 × 1000 to ask.time, so the value is formatted unchanged as epoch
            // milliseconds with the yyyy/MM/dd pattern.
            holder.setText(R.id.mSendTimeTv, TimeUtils.getString(ask.time.toLong(), mDateFormat, 0L, 1000))
            mReplyTimeTv.visibility = View.VISIBLE
            holder.setGone(R.id.mSendTimeTv, false)
        } else {
            mReplyTimeTv.visibility = View.GONE
            holder.setGone(R.id.mAGMIv, true)
            holder.setGone(R.id.mSendTimeTv, true)

        }

        // Type 2 gives sender&receiver; a missing nickname on either side prints as the text null,
        // through Kotlin's nullable String concatenation.
        val nickname =
            if (item.type == 2) item.sender?.nickname?.plus("&") + item.receiver?.nickname else item.sender?.nickname

        holder.setText(R.id.mUserNameTv, nickname)

        holder.setText(R.id.mTimeTv, item.create_time)

        holder.getView<ShapeableImageView>(R.id.mContentIv)
            .loadImage(
                item.src,
                isCenterCrop = true
            )
    }
}
