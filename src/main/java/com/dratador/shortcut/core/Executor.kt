package com.dratador.shortcut.core

/**
 * What a caller may do when the launcher refuses a shortcut: open the screen where the user grants it.
 */
interface Executor {
    fun executeSetting()
}
