/*
 * Interface with one inject method taking a PatPatEmojiFragment.
 */
package com.gardelia.di.component

import com.gardelia.mvp.ui.fragment.PatPatEmojiFragment

interface PatPatEmojiFragmentComponent {
    fun inject(fragment: PatPatEmojiFragment)
}
