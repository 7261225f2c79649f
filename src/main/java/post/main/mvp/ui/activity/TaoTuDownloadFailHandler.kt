/*
 * Failure callback that ignores the error text, hides loading and shows a fixed retry toast.
 */
package post.main.mvp.ui.activity

import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showToastShort

internal val TaoTuDownloadFailHandler = { it: String ->
        hideLoading()
        showToastShort("下载失败，请稍候重试")
    }
