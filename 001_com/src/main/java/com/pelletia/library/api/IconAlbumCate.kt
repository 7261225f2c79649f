package com.pelletia.library.api

/**
 * A category of icon albums.
 */
data class IconAlbumCate(
    var id: Int,
    var name: String
)
