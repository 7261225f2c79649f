/*
 * Declares a single inject method that takes a MemeActivity.
 */
package sticker.main.di

import sticker.main.emojiSticker.mvp.ui.activity.MemeActivity

interface MemeActivityInjector {
    fun inject(activity: MemeActivity)
}
