/*
 * List view for the user's albums, also told which position was removed.
 */
package album.main.contract

import com.jess.arms.mvp.IListView
import com.pelletia.library.api.CollectionBoxBean

interface MineAlbumView : IListView<CollectionBoxBean> {
    fun onAlbumRemoved(position: Int)
}
