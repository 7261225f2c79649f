/*
 * Dismiss listener that cancels the animator held in the first slot of an array when its dialog
 * closes.
 */
package im.main.controller

import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.FragmentDismissListener
import com.pelletia.library.viewanimator.ViewAnimator

class GiftDialogDismissListener(private val animators: Array<ViewAnimator?>) : FragmentDismissListener() {
    override fun onDismiss(baseNiceDialog: BaseNiceDialog) {
        // The slot is read at dismiss time, so an animator stored after construction is still
        // cancelled; the array needs at least one slot.
        if (animators[0] != null) {
            animators[0]!!.cancel()
        }
    }
}
