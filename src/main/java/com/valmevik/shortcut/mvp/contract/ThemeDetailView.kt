/*
 * Extends PostMainContract.View with a callback that receives the loaded theme detail.
 */
package com.valmevik.shortcut.mvp.contract

import com.valmevik.shortcut.net.ThemeDetailBean
import com.pelletia.library.api.mvp.contract.PostMainContract

interface ThemeDetailView : PostMainContract.View {
    fun showThemeDetail(t: ThemeDetailBean)
}
