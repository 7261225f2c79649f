/*
 * Video download success callback that ignores the result list, hides loading and shows a success
 * toast.
 */
package post.main.mvp.ui.activity

import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showToastShort

internal val VideoDownloadSuccessHandler = { it: List<String> ->
                hideLoading()
                showToastShort("下载成功")
            }
