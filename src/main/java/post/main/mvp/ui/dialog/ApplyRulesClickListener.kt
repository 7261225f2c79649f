/*
 * Shared click handler that opens the elite-application rules page in the in-app web view.
 */
package post.main.mvp.ui.dialog

import android.view.View
import com.pelletia.library.arouter.RouterHelper

internal object ApplyRulesClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouterHelper.showWebViewActivity("https://hd.example/rules/elite_apply.html");
    }
}
