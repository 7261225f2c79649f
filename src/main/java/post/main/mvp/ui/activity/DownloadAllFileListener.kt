/*
 * Applied to an OnDownFileListener to register the download-all success and failure handlers.
 */
package post.main.mvp.ui.activity

import com.pelletia.library.FileDown.OnDownFileListener

internal val DownloadAllFileListener: OnDownFileListener.() -> Unit = {
        onSuccess(DownloadAllSuccessHandler)
        onFail(DownloadAllFailHandler)
    }
