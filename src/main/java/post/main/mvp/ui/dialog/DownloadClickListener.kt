/*
 * Handles the dialog's download button. A logged-out user is sent to the login page. Otherwise
 * care_status 1 downloads at once and closes the dialog, and any other status asks the dialog to
 * follow the author first.
 */
package post.main.mvp.ui.dialog

import android.view.View
import com.pelletia.library.api.PostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.nicedialog.ViewHolder

class DownloadClickListener(val info: PostInfo, val dialog: OriginalDownloadDialog, val holder: ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(!UserInfoExt.isLogin()){
            RouterHelper.showLoginPage()
            return
        }
        if (info.care_status == 1) {
            //已关注，立即下载
            dialog.runDownloadListenerAndDismiss()
        } else {
            dialog.requestAttention()
        }
    }

}
