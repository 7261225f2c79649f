/*
 * Declares a single inject method that takes an EmojiFragment.
 */
package sticker.main.di

import sticker.main.emojiSticker.mvp.ui.fragment.EmojiFragment

interface EmojiFragmentInjector {
    fun inject(fragment: EmojiFragment)
}
