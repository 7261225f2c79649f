package xjl.avatar.utils

import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.FileDown.FontDownloader

/** The avatar text sticker's fonts: whether a named font is already in the app's font folder. */
object FontUtils {
    fun isDownloaded(name: String): Boolean = FontDownloader.isExistFont(AppLifecyclesImpl.appContext, name)
}
