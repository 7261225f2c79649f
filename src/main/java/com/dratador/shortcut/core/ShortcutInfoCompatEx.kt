/*
 * Adds ShortcutInfoCompat.Builder extensions that take a Bitmap, a Drawable or a drawable resource
 * id as the icon, and an intent whose blank action gets filled in. The Drawable and resource-id
 * overloads turn their input into a Bitmap with IconUtils and pass it to the Bitmap overload. On
 * API 26 and up, when sharpWithLauncher is true, that overload reshapes the bitmap to the launcher
 * shape.
 */
package com.dratador.shortcut.core

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.IconCompat
import com.shortcut.icon.util.IconUtils

/**
 * True from Android 8.0 (API 26, VERSION_CODES.O) onward.
 */
private fun canSharpWithLauncher(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}


//android 8.0 以上自适应
fun ShortcutInfoCompat.Builder.setIcon(bitmap: Bitmap, context: Context, sharpWithLauncher: Boolean = true): ShortcutInfoCompat.Builder {
    // Both conditions are needed: passing false keeps the raw bitmap even on newer devices.
    if (sharpWithLauncher && canSharpWithLauncher()) {
        setIcon(
                IconCompat.createWithBitmap(IconUtils.toLauncherShape(bitmap, context)))
    } else {
        setIcon(IconCompat.createWithBitmap(bitmap))
    }
    return this
}

fun ShortcutInfoCompat.Builder.setIntent(intent: Intent, action: String = Intent.ACTION_VIEW): ShortcutInfoCompat.Builder {
    // A null or empty action is replaced by the given default, ACTION_VIEW unless another is
    // passed; an existing action is kept.
    if (TextUtils.isEmpty(intent.action)) {
        intent.action = action
    }
    return setIntent(intent)

}

//android 8.0 以上自适应

fun ShortcutInfoCompat.Builder.setIcon(drawable: Drawable, context: Context, sharpWithLauncher: Boolean = true): ShortcutInfoCompat.Builder {
    val bm = IconUtils.drawable2Bitmap(drawable)
    return setIcon(bm, context, sharpWithLauncher)
}

fun ShortcutInfoCompat.Builder.setIcon(drawableIds: Int, context: Context, sharpWithLauncher: Boolean = true): ShortcutInfoCompat.Builder {
    val resources = context.resources
    // The drawable is resolved with the application context's theme, not the theme of the passed
    // context.
    val files = ResourcesCompat.getDrawable(resources, drawableIds, context.applicationContext.theme)
    val bm = IconUtils.drawable2Bitmap(files)
    return setIcon(bm, context, sharpWithLauncher)

}
