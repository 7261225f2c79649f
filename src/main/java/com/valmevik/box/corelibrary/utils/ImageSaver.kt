package com.valmevik.box.corelibrary.utils

import android.content.Context
import android.graphics.Bitmap
import lordador.app.utils.ImageSaveUtils

/** The older screens' picture saving, on ImageSaveUtils; each returns the written file's path, "" when nothing was written. */
object ImageSaver {

    /** Into folderName in the pictures folder as fileName.jpg, announced to the media scanner. */
    fun saveToAlbum(context: Context, folderName: String, bitmap: Bitmap, fileName: String): String =
        ImageSaveUtils.saveBitmapToDir(context, folderName, bitmap, fileName)

    /** Into the folder at dirPath under a new name. */
    fun saveBitmap(dirPath: String, bitmap: Bitmap): String =
        ImageSaveUtils.saveBitmap(dirPath, System.currentTimeMillis().toString() + ".jpg", bitmap, false)
}
