/*
 * Declares a single inject method that takes an EmojiShareActivity.
 */
package sticker.main.di

import sticker.main.emojiSticker.mvp.ui.activity.EmojiShareActivity

interface EmojiShareActivityInjector {
    fun inject(activity: EmojiShareActivity)
}
