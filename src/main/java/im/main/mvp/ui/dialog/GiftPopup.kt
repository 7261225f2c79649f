package im.main.mvp.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.pelletia.library.image.loadImage

import im.main.databinding.PopGiftEffectBinding
import im.main.net.GiftInfoBean

import java.util.Locale

/**
 * The gift being given, over the gift panel, with how many taps it has counted so far ("x3").
 */
class GiftPopup(gift: GiftInfoBean) : PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private var binding: PopGiftEffectBinding? = null
    private val gift = gift

    /** Shows the popup centred over parent, counting one gift. */
    fun show(parent: View) {
        val b = PopGiftEffectBinding.inflate(LayoutInflater.from(parent.context))
        binding = b
        contentView = b.root
        b.effectIcon.loadImage(gift.icon)
        updateCount(1)
        showAtLocation(parent, Gravity.CENTER, 0, 0)
    }

    fun updateCount(count: Int) {
        binding?.giftCountText?.text = String.format(Locale.CHINA, "x%d", count)
    }
}
