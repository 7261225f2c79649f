/*
 * A view contract that receives read-only lists of album categories and strings.
 */
package com.valmevik.shortcut.mvp.contract

import com.pelletia.library.api.IconAlbumCate

import com.jess.arms.mvp.IView

interface AlbumView : IView {
    fun showAlbums(categories: List<IconAlbumCate>, names: List<String>)
}
