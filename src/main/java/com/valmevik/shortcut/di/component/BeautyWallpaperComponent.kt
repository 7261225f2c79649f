package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.fragment.BeautyWallpaperFragment

/**
 * Injects the presenter of one BeautyWallpaperFragment.
 */
interface BeautyWallpaperComponent {
    fun inject(fragment: BeautyWallpaperFragment)
}
