/*
 * A shared click listener that opens the original-content rules page in a web view. It is used as
 * the OK action of the permission dialog.
 */
package publish.main.mvp.ui.activity

import android.view.View
import com.pelletia.library.arouter.RouterHelper

internal object ShowOriginalRulesClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouterHelper.showWebViewActivity("https://hd.publisher.example/community/how-to-be-original.html")
    }
}
