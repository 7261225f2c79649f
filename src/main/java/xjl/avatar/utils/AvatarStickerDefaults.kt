package xjl.avatar.utils

import com.pelletia.library.AppLifecyclesImpl
import java.io.File

/**
 * The avatar sticker page's own ("custom") group: after its "自定义" cell it shows the sticker pictures kept in
 * the app's avatar_sticker folder, newest first.
 */
object AvatarStickerDefaults {

    fun defaultItems(): MutableList<String> {
        val dir = AppLifecyclesImpl.appContext.getExternalFilesDir("avatar_sticker") ?: return mutableListOf()
        return (dir.listFiles { f: File -> f.isFile } ?: emptyArray())
            .sortedByDescending { it.lastModified() }
            .map { it.absolutePath }
            .toMutableList()
    }
}
