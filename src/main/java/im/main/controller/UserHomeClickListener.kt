/*
 * Click handler that opens a user's home page from a user id held as a string.
 */
package im.main.controller

import android.view.View

import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.TypeConversionUtil

internal class UserHomeClickListener(private val userId: String) : View.OnClickListener {
    override fun onClick(view: View?) {
        val uid = TypeConversionUtil.stringToInt(userId)
        // Ids that convert to zero or less are ignored, so no page opens for them.
        if (uid > 0) {
            RouterHelper.showUserHomePage(uid)
        }
    }
}
