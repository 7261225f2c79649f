/*
 * Extends the PostInfo list view with four callbacks for album detail, care results, changed
 * collection counts and favorite refreshes; each payload parameter is nullable.
 */
package album.main.contract

import album.main.net.AlbumDetailBean
import com.jess.arms.mvp.IListView
import com.pelletia.library.api.CareCollectBoxResult
import com.pelletia.library.api.CollectionNumChangeBean
import com.pelletia.library.api.PostInfo

interface AlbumPostListView : IListView<PostInfo> {
    /**
     * Carries no payload, unlike the other three callbacks.
     */
    fun onFavoriteRefreshed()
    /**
     * position is the list row the changed count belongs to.
     */
    fun onCollectionNumChanged(bean: CollectionNumChangeBean?, position: Int)
    fun onCareCollectBoxLoaded(result: CareCollectBoxResult?)
    fun onAlbumDetailLoaded(detail: AlbumDetailBean?)
}
