/*
 * Copies "fire" plus the current user ID to the clipboard, then shows a confirmation toast; the
 * tapped view is ignored.
 */
package mine.main.mvp.ui.activity

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.pelletia.library.custom.CustomToastUtils
import com.pelletia.library.custom.UserInfoExt

internal class CopyIdClickListener : View.OnClickListener {
    companion object {
        /**
         * Holds no state, so views can share it.
         */
        val instance = CopyIdClickListener()
    }

    override fun onClick(view: View?) {
        // 复制公众号回复口令
        ClipboardUtils.copyText("fire" + UserInfoExt.getUserId())
        CustomToastUtils.showThemeShort("复制成功,在公众号中回复")
    }
}
