/*
 * Declares a single inject method that takes a MemeTempleChildFragment.
 */
package sticker.main.di

import sticker.main.emojiSticker.mvp.ui.fragment.MemeTempleChildFragment

interface MemeTempleChildFragmentInjector {
    fun inject(fragment: MemeTempleChildFragment)
}
