/*
 * A view contract with three outcomes for a section load: a section list, an error message, or an
 * empty state.
 */
package com.valmevik.shortcut.mvp.contract

import com.valmevik.shortcut.net.AppSection

import com.jess.arms.mvp.IView

interface AppSectionView : IView {
    fun showAppSections(list: MutableList<AppSection>)
    fun showError(message: String?)
    fun showEmptyState()
}
