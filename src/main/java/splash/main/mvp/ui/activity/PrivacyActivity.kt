/*
 * Hosts PrivacyFragment in a plain FragmentActivity with dark status-bar text. The back key works
 * as in the no-agreement screen: the first press warns, and a second press within two seconds
 * exits the app.
 */
package splash.main.mvp.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.pelletia.library.custom.exitApp
import com.pelletia.library.custom.showToastShort
import splash.main.R
import splash.main.mvp.ui.fragment.PrivacyFragment

class PrivacyActivity : FragmentActivity() {
    /**
     * 两次返回退出App
     */
    private var exitPending = false;

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // commit only queues the transaction, so it runs after setContentView below has created
        // fl_content.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, PrivacyFragment.newInstance()).commit()
        setContentView(R.layout.act_privacy)
    }

    /**
     * Same double-press logic: exitPending is set on the first press and cleared by the delayed
     * post, and true is returned for every back press.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending.not()) {
                //第一次按的时候提示退出app
                showToastShort("再按一次退出app")
                exitPending = true
                //2秒后重置退出状态
                Handler().postDelayed({ exitPending = false }, 2000)
            } else {
                ///退出app
                exitApp()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
