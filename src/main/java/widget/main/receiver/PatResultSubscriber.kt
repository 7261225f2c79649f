package widget.main.receiver

import android.content.Context
import android.widget.Toast

import com.blankj.utilcode.util.RomUtils
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.showToastShort

/**
 * Shows the server's error message, or a success toast. When RomUtils.isOppo() is true a long Toast is used,
 * otherwise the short helper.
 */
class PatResultSubscriber(private val context: Context) :
    CommHandleSubscriber<EmptyBean>() {

    override fun onRspError(code: Int, msg: String, flag: Boolean) {
        if (RomUtils.isOppo()) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        } else {
            showToastShort(msg)
        }
    }

    override fun onResult(bean: EmptyBean?) {
        if (RomUtils.isOppo()) {
            Toast.makeText(context, "biu~发送成功", Toast.LENGTH_LONG).show()
        } else {
            showToastShort("biu~发送成功")
        }
    }
}
