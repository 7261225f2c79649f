package helper

import android.content.Context
import android.os.Environment
import java.io.File

/** Where ScreenRecorder writes its videos: a "draw" folder in the app's movies folder, made by prepare. */
object RecordHelper {

    var videoDir: File? = null
        private set

    fun prepare(context: Context) {
        val base = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
        videoDir = File(base, "draw").apply { if (!exists()) mkdirs() }
    }
}
