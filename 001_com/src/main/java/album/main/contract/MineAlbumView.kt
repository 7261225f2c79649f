package album.main.contract

import com.jess.arms.mvp.a_2
import com.pelletia.library.api.CollectionBoxBean

interface MineAlbumView : a_2<CollectionBoxBean> {
    /**
     * position is the adapter row of the removed album.
     */
    fun onAlbumRemoved(position: Int)
}
