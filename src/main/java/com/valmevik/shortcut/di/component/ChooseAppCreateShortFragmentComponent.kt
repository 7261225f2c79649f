package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.fragment.ChooseAppCreateShortFragment

/**
 * Injects the presenter of one ChooseAppCreateShortFragment.
 */
interface ChooseAppCreateShortFragmentComponent {
    fun inject(fragment: ChooseAppCreateShortFragment)
}
