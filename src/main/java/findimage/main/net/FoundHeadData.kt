/*
 * Holds the found-page header data: an optional circle category list and an optional hot album,
 * both defaulting to null.
 */
package findimage.main.net

import com.pelletia.library.api.AlbumBean

data class FoundHeadData (val circleCateList: MutableList<FoundCircleCateBean>? = null,
                          val hotAlbum: AlbumBean? = null)
