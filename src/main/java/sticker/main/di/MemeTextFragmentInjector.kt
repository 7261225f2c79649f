/*
 * Declares a single inject method that takes a MemeTextFragment.
 */
package sticker.main.di

import sticker.main.emojiSticker.mvp.ui.fragment.MemeTextFragment

interface MemeTextFragmentInjector {
    fun inject(fragment: MemeTextFragment)
}
