/*
 * Shows a VIP promotion dialog whose image comes from vipPopup.img. Tapping the image opens the
 * VIP purchase page with two source labels and closes the dialog; the close button only closes it.
 * vipPopup must be set before the view is bound, or the lateinit read throws.
 */
package splash.main.mvp.ui.activity

import android.widget.ImageView
import com.pelletia.library.api.VipPopup
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import splash.main.R

class HomeDialogConvertListener : ViewConvertListener() {

    lateinit var vipPopup: VipPopup

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.getView<ImageView>(R.id.ivImg).loadImage(vipPopup.img)
        holder.setOnClickListener(R.id.ivImg) {
            RouterHelper.showBuyVipActivity("首页", "活动_首页_VIPPopup")
            dialog.dismissAllowingStateLoss()
        }
        holder.setOnClickListener(R.id.ivClose) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
