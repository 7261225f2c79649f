/*
 * provideView returns the EmojiView given at construction, and providePresenter returns the
 * PatPatEmojiModel unchanged, typed as EmojiModel.
 */
package com.gardelia.di.module

import com.gardelia.contract.EmojiModel
import com.gardelia.contract.EmojiView
import com.gardelia.mvp.model.PatPatEmojiModel

class PatPatEmojiModule(private val view: EmojiView) {
    fun provideView(): EmojiView {
        return view
    }

    fun providePresenter(model: PatPatEmojiModel): EmojiModel {
        return model
    }
}
