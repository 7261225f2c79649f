/*
 * Video download failure callback that shows the received message as a toast, then hides loading.
 */
package post.main.mvp.ui.activity

import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showToastShort

internal val VideoDownloadFailHandler = { it: String ->
                showToastShort(it)
                hideLoading()
            }
