/*
 * Applied to an OnDownFileListener to send video download results to the video success and failure
 * handlers.
 */
package post.main.mvp.ui.activity

import com.pelletia.library.FileDown.OnDownFileListener

internal val VideoDownloadFileListener: OnDownFileListener.() -> Unit = {
        onSuccess(VideoDownloadSuccessHandler)
        onFail(VideoDownloadFailHandler)
    }
