package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.fragment.BeautyRecommendFragment

/**
 * Injects the presenter of one BeautyRecommendFragment.
 */
interface BeautyRecommendComponent {
    fun inject(fragment: BeautyRecommendFragment)
}
