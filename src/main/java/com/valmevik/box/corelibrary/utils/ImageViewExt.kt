package com.valmevik.box.corelibrary.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File

/** Loads a url, uri, file, bitmap or resource into the view. */
fun ImageView.loadImage(source: Any?) {
    Glide.with(this).load(source).into(this)
}

/** Loads a local file, read again each time (the file may have been rewritten under the same path). */
fun ImageView.loadFile(path: String) {
    Glide.with(this).load(File(path)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
}

/** Loads the source with its corners rounded by radiusPx pixels. */
fun ImageView.loadRoundImage(source: Any?, radiusPx: Int) {
    Glide.with(this).load(source).transform(RoundedCorners(maxOf(1, radiusPx))).into(this)
}

fun ImageView.setBitmap(bitmap: Bitmap?) {
    setImageBitmap(bitmap)
}

/**
 * The picture this value stands for: a bitmap as it is, a drawable drawn at its size, anything
 * else (uri, url, file, resource) decoded by Glide. Blocks: call it off the main thread.
 */
fun Any.toBitmap(): Bitmap = when (this) {
    is Bitmap -> this
    is BitmapDrawable -> bitmap
    is Drawable -> {
        val bitmap = Bitmap.createBitmap(maxOf(1, intrinsicWidth), maxOf(1, intrinsicHeight), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        bitmap
    }
    else -> Glide.with(Utils.getApp()).asBitmap().load(this).submit().get()
}
