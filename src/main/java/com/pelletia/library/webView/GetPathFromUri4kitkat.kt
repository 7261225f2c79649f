package com.pelletia.library.webView

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * The file path behind a picked uri: a file uri's own path; for a content uri the file it names,
 * or else a copy of its content in the cache folder.
 */
object GetPathFromUri4kitkat {
    fun getPath(context: Context, uri: Uri): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path ?: ""
        try {
            context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use { c ->
                if (c.moveToFirst()) {
                    val index = c.getColumnIndex("_data")
                    if (index >= 0) {
                        val path = c.getString(index)
                        if (!path.isNullOrEmpty() && File(path).exists()) return path
                    }
                }
            }
        } catch (e: Exception) {
        }
        val copy = File(context.cacheDir, "pick_" + System.nanoTime())
        context.contentResolver.openInputStream(uri)?.use { input ->
            copy.outputStream().use { input.copyTo(it) }
        }
        return copy.absolutePath
    }
}
