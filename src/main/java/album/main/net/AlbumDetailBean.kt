/*
 * Response payload of the album detail request, wrapping one album's info.
 */
package album.main.net

import com.pelletia.library.api.CollectionBoxBean

data class AlbumDetailBean(
    val info: CollectionBoxBean
)
