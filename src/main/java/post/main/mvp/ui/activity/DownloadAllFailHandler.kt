/*
 * Failure callback that shows the received message, then hides the loading indicator.
 */
package post.main.mvp.ui.activity

import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showToastShort

internal val DownloadAllFailHandler = { it: String ->
        showToastShort(it)
        hideLoading()
    }
