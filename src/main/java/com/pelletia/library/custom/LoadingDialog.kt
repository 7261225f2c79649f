/*
 * A small loading popup. The constructor inflates dialog_loading, puts the message in detail_tv
 * and makes the window a transparent, undimmed 128 dp square. show() does nothing unless the
 * context is a live Activity; once shown, it spins loading_icon one turn per second without end,
 * and dismiss() stops the spin.
 */
package com.pelletia.library.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.pelletia.library.R

class LoadingDialog(val mContext: Context, message: String, cancelAble: Boolean) :
    Dialog(mContext) {
    val messages: String

    var ivLoading: ImageView? = null

    /**
     * Only an Activity, FragmentActivity included, that is neither finishing nor destroyed passes;
     * any other context, such as an application context, returns false, so the dialog never shows
     * for it.
     */
    private fun isValid(context: Context): Boolean {
        return if (context is FragmentActivity) {
            !(context.isFinishing || context.isDestroyed)
        } else if (context is Activity) {
            !(context.isFinishing || context.isDestroyed)
        } else {
            false
        }
    }

    private fun setWindow() {
        val window = window
        window?.run {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            window.setWindowAnimations(R.style.DialogCenterAnimation)
            params?.run {
                // A dimAmount of 0 keeps the screen behind the dialog undimmed.
                params.dimAmount = 0f
                params.width = ConvertUtils.dp2px(128f)
                params.height = ConvertUtils.dp2px(128f)
                window.attributes = params
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // ivLoading is set by init(context) during construction, so it is non-null here.
        ivLoading!!.clearAnimation()
    }

    fun init(context: Context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_loading, null))
        ivLoading = findViewById<View>(R.id.loading_icon) as ImageView
        findViewById<TextView>(R.id.detail_tv)!!.text = messages
        setWindow()
    }

    override fun show() {
        if (!isValid(mContext)) {
            return
        }
        super.show()
        // Pivots of 0.5 relative to the view itself rotate the icon about its own centre.
        val animation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 1000
        animation.repeatCount = Animation.INFINITE
        ivLoading!!.startAnimation(animation)
    }

    /**
     * This block comes after the ivLoading initializer, so the view found in init(context) is not
     * reset to null afterwards; messages must be set before init reads it.
     */
    init {
        messages = message
        setCanceledOnTouchOutside(cancelAble)
        init(context)
    }
}
