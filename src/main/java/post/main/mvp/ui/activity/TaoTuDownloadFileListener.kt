/*
 * Applied to an OnDownFileListener to register the TaoTu success and failure handlers.
 */
package post.main.mvp.ui.activity

import com.pelletia.library.FileDown.OnDownFileListener

internal val TaoTuDownloadFileListener: OnDownFileListener.() -> Unit = {
        onSuccess(TaoTuDownloadSuccessHandler)
        onFail(TaoTuDownloadFailHandler)
    }
