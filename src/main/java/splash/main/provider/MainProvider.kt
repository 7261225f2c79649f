/*
 * Registered with ARouter at /Splash/MainProvider, it gives callers this module's main activity
 * class and its privacy dialog through IMainProvider.
 */
package splash.main.provider

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelletia.library.arouter.provider.IMainProvider
import com.pelletia.library.listener.OnPrivacyStateListener

import splash.main.mvp.ui.activity.MainActivity
import splash.main.mvp.ui.dialog.PrivacyDialog

@Route(path = "/Splash/MainProvider")
class MainProvider : IMainProvider {
    override fun <T> getMainActivityClass(): Class<T> {
        // This cast is unchecked, so the caller's T is not verified against MainActivity.
        return MainActivity::class.java as Class<T>
    }

    override fun showPrivacyDialog(
        fragmentManager: FragmentManager,
        from: String,
        onPrivacyStateListener: OnPrivacyStateListener
    ) {
        PrivacyDialog.show(fragmentManager, from, onPrivacyStateListener)
    }

    /**
     * The provider needs no setup, so init is left empty.
     */
    override fun init(context: Context?) {

    }
}
