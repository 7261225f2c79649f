package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.fragment.BeautyCreateShortFragment

/**
 * Injects the presenter of one BeautyCreateShortFragment.
 */
interface BeautyCreateShortComponent {
    fun inject(fragment: BeautyCreateShortFragment)
}
