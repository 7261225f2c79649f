/*
 * A marker view contract that declares nothing beyond IView.
 */
package com.valmevik.shortcut.mvp.contract

import com.jess.arms.mvp.IView

interface AppView : IView{
}
