/*
 * Saves SharedPreferences edits through Editor.apply, which is looked up by reflection once when
 * the object loads. Editor.commit is used as the fallback when the reflective call throws.
 */
package com.pelletia.library.custom

import android.content.SharedPreferences

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * desc   : sp工具类
 *
 */
object SharedPreferencesCompat {

    private val sApplyMethod = findApplyMethod()

    private fun findApplyMethod(): Method? {
        return try {
            val clz = SharedPreferences.Editor::class.java
            clz.getMethod("apply")
        } catch (e: NoSuchMethodException) {
            null
        }
    }

    fun apply(editor: SharedPreferences.Editor) {
        try {
            // Method.invoke returns null for the void apply, so a successful call reaches the
            // elvis return and never commits.
            sApplyMethod?.invoke(editor) ?: return
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        }

        editor.commit()
    }
}
