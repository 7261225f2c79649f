/*
 * A view contract that receives album categories along with a separate mutable list of strings.
 */
package com.valmevik.shortcut.mvp.contract

import com.pelletia.library.api.IconAlbumCate

import com.jess.arms.mvp.IView

interface AlbumListView : IView {
    fun showAlbums(albums: MutableList<IconAlbumCate>, names: MutableList<String>)
}
