/*
 * Supplies one shared click listener whose onClick ignores every click.
 */
package publish.main.mvp.ui.activity

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
