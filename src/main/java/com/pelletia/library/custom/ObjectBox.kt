package com.pelletia.library.custom

import android.content.Context
import android.util.Log
import com.pelletia.library.api.MyObjectBox
import io.objectbox.BoxStore
import io.objectbox.exception.DbException
import io.objectbox.exception.FileCorruptException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream

object ObjectBox {

    private val TAG = "ObjectBox"

    /** The [BoxStore] used by the application to access the database.  */
    var boxStore: BoxStore? = null
        private set

    var dbExceptionMessage: String? = null
        private set

    @Throws(IOException::class)
    fun copyAndGzipDatabaseFileTo(target: File, context: Context): Boolean {
        // A true result aborts before the source is opened, leaving target untouched.
        if (BoxStore.isDatabaseOpen(context, null)) {
            Log.e(TAG, "Database file is still in use, can not copy.")
            return false
        }
        val srcFile = File(context.filesDir, "objectbox/objectbox/data.mdb")
        // A missing database file throws FileNotFoundException to the caller.
        FileInputStream(srcFile).use { fis ->
            target.parentFile?.mkdirs()
            // Overwrites any existing target with the gzip-compressed copy.
            GZIPOutputStream(FileOutputStream(target)).use { fos ->
                fis.copyTo(fos, 8192)
            }
            return true
        }
    }

    fun init(context: Context) {
        try {
            boxStore = MyObjectBox.builder().androidContext(context.applicationContext).build()
        } catch (e : DbException){
            // Exact class match: subclasses other than FileCorruptException are only logged. On
            // any failure boxStore stays null.
            if (e.javaClass == DbException::class.java || e is FileCorruptException) { //记录数据库异常信息
                dbExceptionMessage = e.toString()
            } else {
                (e.message ?: "数据库初始化失败要特别注意").loggerE(TAG)
            }
        }
    }
}
