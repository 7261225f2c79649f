/*
 * Shared click handler that opens the elite-suspension rules page in the in-app web view.
 */
package post.main.mvp.ui.dialog

import android.view.View
import com.pelletia.library.arouter.RouterHelper

internal object StopRulesClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouterHelper.showWebViewActivity("https://hd.example/rules/elite_stop.html ");
    }
}
