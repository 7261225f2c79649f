/*
 * Shows a confirmation dialog with either a confirm and cancel button pair or a single centre
 * button, plus an optional avatar and an optional invite message. The companion's show() copies
 * every argument into private fields before showing the dialog, and convertView() later reads
 * those fields to fill the layout. Clicking either affirmative button calls the listener's
 * onSure() and then dismisses the dialog, while cancel only dismisses it.
 */
package com.gardelia.diaog

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SpanUtils
import com.gardelia.R
import com.google.android.material.imageview.ShapeableImageView
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

class DeleteConfirmDialog : BaseNiceDialog(), View.OnClickListener {

    companion object {

        private fun newInstance(): DeleteConfirmDialog {
            return DeleteConfirmDialog()
        }

        /**
         * Every parameter has a default, so a caller can pass just the fragment manager. Passing a
         * non-empty userId replaces contentText with the invite message built in convertView().
         */
        fun show(
            fragmentManager: FragmentManager,
            contentText: String = "真的要删除TA吗?",
            avatar: String = "",
            mode:Int = 0,
            leftButtonText: String = "确定",
            rightText: String = "再想想",
            centerText: String = "好的",
            nickName: String? = null,
            userId: String? = null,
            listener: OnSureListener? = null
        ): DeleteConfirmDialog {
            // The fields are assigned inside apply before show(), so they are already set when
            // convertView() runs.
            return newInstance().apply {
                this.userId = userId
                this.content = contentText
                this.avatar = avatar
                this.mode = mode
                this.sureText = leftButtonText
                this.cancelText = rightText
                this.okText = centerText
                this.nickName = nickName
                this.listener = listener

                setWidth(-1)
                    .setHeight(-2)
                    .setMargin(50)
                    .setOutCancel(false)
                    .show(fragmentManager)
            }
        }
    }

    /**
     * Null is allowed, and then the buttons only close the dialog.
     */
    private var listener: OnSureListener? = null

    private var userId: String? = null
    private var nickName:String? = null
    private var avatar = ""
    private var content = ""
    private var mode = 0
    private var cancelText = ""
    private var sureText = ""
    private var okText = ""

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.getView<ShapeableImageView>(R.id.mUserIconIv)?.let {
            // The image is loaded only for a non-blank avatar, as a side effect of picking the
            // visibility; an empty avatar hides the view.
            it.visibility = if (avatar.isBlank()) View.GONE else {
                it.loadImage(avatar)
                View.VISIBLE
            }
        }

        val sureTv = holder?.getView<AppCompatTextView>(R.id.mSureTv)
        val cancelTv = holder?.getView<AppCompatTextView>(R.id.mCancelTv)
        val okTv = holder?.getView<AppCompatTextView>(R.id.mOkTv)
        val contentTv = holder?.getView<AppCompatTextView>(R.id.mContentTv)

        sureTv?.text = sureText
        cancelTv?.text = cancelText
        okTv?.text = okText

        // Mode 0 shows the left and right buttons; any other value, not just 1, shows only the
        // centre button.
        if (mode == 0) {
            sureTv?.visibility = View.VISIBLE
            cancelTv?.visibility = View.VISIBLE
            okTv?.visibility = View.GONE
        } else {
            sureTv?.visibility = View.GONE
            cancelTv?.visibility = View.GONE
            okTv?.visibility = View.VISIBLE
        }

        // Null and "" both fall back to the plain contentText.
        if (userId.isNullOrEmpty()) {
            contentTv?.text = content
        } else {
            // If the fragment has no context, no text is set here, so the layout's own text
            // remains.
            context?.let {
                val id = "ID:${userId}\n"
                // In SpanUtils a style call applies to the segment appended just before it, so
                // only the "ID:…" line is drawn in the accent colour.
                SpanUtils.with(contentTv)
                    .append("你的好友")
                    .append(nickName?:"")
                    .append("-")
                    .append(id)
                    .setForegroundColor(ContextCompat.getColor(it, R.color.color_FF8A9B))
                    .append("邀请你占领TA的桌面哦\n快同意TA的邀请吧!")
                    .create()
            }
        }

        sureTv?.setOnClickListener(this)
        cancelTv?.setOnClickListener(this)
        okTv?.setOnClickListener(this)
    }

    override fun intLayoutId(): Int = R.layout.pat_pat_del_beau_dialog_layout

    /**
     * The sure and ok buttons both call onSure(), but only the sure button also logs a statistics
     * event.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mSureTv -> {
                listener?.onSure()
                UmStatistic.eventLog("PAT_MATCH_FRIEND", EventMap.getOneParamMap("from","直接匹配"))
                dismissAllowingStateLoss()
            }
            R.id.mCancelTv -> {
                dismissAllowingStateLoss()
            }
            R.id.mOkTv -> {
                listener?.onSure()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * It is called with no arguments, so the listener must already know which user the dialog was
     * about.
     */
    interface OnSureListener {
        fun onSure()
    }
}
