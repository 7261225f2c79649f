package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.fragment.IconAlbumFragment

/**
 * Injects the presenter of one IconAlbumFragment.
 */
interface IconAlbumComponent {
    fun inject(fragment: IconAlbumFragment)
}
