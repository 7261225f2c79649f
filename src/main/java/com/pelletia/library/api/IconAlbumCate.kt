package com.pelletia.library.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A category of icon albums.
 */
@Parcelize
data class IconAlbumCate(
    var id: Int,
    var name: String
) : Parcelable
