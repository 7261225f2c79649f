/*
 * A view contract that receives a plain message, or a chosen app together with its icon list and
 * an integer status.
 */
package com.valmevik.shortcut.mvp.contract

import com.valmevik.shortcut.net.ChooseAppBean
import com.valmevik.shortcut.net.IconBean

interface ChooseAppView : com.jess.arms.mvp.IView {
    fun showMessage2(message: String)
    fun showChooseApp(app: ChooseAppBean, list: List<IconBean>, status: Int)
}
