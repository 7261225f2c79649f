/*
 * Declares view callbacks for the support result and the gift list, and both payloads may be null.
 */
package circle.main.contract

import circle.main.net.SupportGiftListBean
import circle.main.net.SupportResultBean
import com.jess.arms.mvp.IView

interface GiftView : IView {
    fun showSupportResult(data: SupportResultBean?)

    fun showSupportGifts(data: SupportGiftListBean?)
}
