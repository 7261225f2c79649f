/*
 * Error consumer for Rx subscriptions that shows a throwable's message as a short toast; a null
 * message shows nothing.
 */
package post.main.mvp.ui.dialog

import com.pelletia.library.custom.showToastShort
import io.reactivex.functions.Consumer

object AttentionErrorHandler: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t?.message?.let { showToastShort(it) }
    }

}
