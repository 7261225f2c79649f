/*
 * Success callback that ignores the result list, hides the loading indicator and shows a success
 * toast.
 */
package post.main.mvp.ui.activity

import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showToastShort

internal val DownloadAllSuccessHandler = { it: List<String> ->
        hideLoading()
        showToastShort("下载成功")
    }
