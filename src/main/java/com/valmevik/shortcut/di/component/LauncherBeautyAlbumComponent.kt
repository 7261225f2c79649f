package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.fragment.LauncherBeautyAlbumFragment

/**
 * Injects the presenter of one LauncherBeautyAlbumFragment.
 */
interface LauncherBeautyAlbumComponent {
    fun inject(fragment: LauncherBeautyAlbumFragment)
}
