/*
 * Implements Executor by opening the runtime settings screen through an AllRequest built from the
 * held context.
 */
package com.dratador.shortcut.core

import android.content.Context
import com.dratador.shortcut.setting.AllRequest

open class DefaultExecutor(val context: Context) : Executor {
    override fun executeSetting() {
        AllRequest(context).openRuntimeSettings()
    }
}
