package lordador.app.utils

import com.common.StorageHelper
import java.util.Locale

/**
 * The app's storage folders (root, downloads) and a readable file size.
 */
class FileOption {
    companion object {
        /** The app's root folder on external storage (created when missing). */
        fun getRootPath(): String = StorageHelper.PathUtils.getRootPath(true)

        /** The folder downloads are saved in (created when missing). */
        fun getDownloadDir(): String = StorageHelper.PathUtils.getDownloadDir(true)

        /** Where a download is saved: the downloads folder. */
        fun getDownloadPath(): String = getDownloadDir()

        /** bytes as B, KB, MB or GB with two decimals, e.g. 1536 -> "1.50KB". */
        fun formatSize(bytes: Long): String {
            val units = arrayOf("B", "KB", "MB", "GB")
            var size = bytes.toDouble()
            var unit = 0
            while (size >= 1024 && unit < units.size - 1) {
                size /= 1024
                unit++
            }
            return if (unit == 0) "${bytes}B" else String.format(Locale.US, "%.2f%s", size, units[unit])
        }
    }
}
