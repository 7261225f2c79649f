/*
 * When the dialog it is attached to is dismissed, it releases every video player that Jzvd holds.
 */
package widget.main.mvp.ui.activity

import cn.jzvd.Jzvd
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.FragmentDismissListener

class SaveSucDismissListener : FragmentDismissListener() {
    override fun onDismiss(dialog: BaseNiceDialog?) {
        Jzvd.releaseAllVideos()
    }
}
