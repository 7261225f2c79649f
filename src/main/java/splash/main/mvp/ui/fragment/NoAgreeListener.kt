/*
 * Opens the screen for users who declined privacy terms when a privacy dialog reports a refusal,
 * and does nothing when the user agrees.
 */
package splash.main.mvp.ui.fragment

import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.listener.OnPrivacyStateListener

class NoAgreeListener : OnPrivacyStateListener {
    override fun onPrivacyStateListener(agree: Boolean) {
        if (!agree) {
            RouterHelper.showNoAgreePrivacyActivity()
        }
    }


}
