/*
 * Shared stateless click handler that opens the original incentive plan page in the in-app web
 * view.
 */
package post.main.mvp.ui.dialog

import android.view.View
import com.pelletia.library.arouter.RouterHelper

object InspireClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
        //跳转原创激励计划链接
        RouterHelper.showWebViewActivity("https://hd.example/inspire/index.html")
    }

}
