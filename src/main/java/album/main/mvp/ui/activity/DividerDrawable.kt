/*
 * Colour drawable whose intrinsic width is fixed at 8 dp, used as the spacing between tab titles.
 */
package album.main.mvp.ui.activity

import android.graphics.drawable.ColorDrawable
import com.pelletia.library.custom.dp2px

internal class DividerDrawable : ColorDrawable() {
    override fun getIntrinsicWidth(): Int {
        return 8.dp2px().toInt()
    }
}
