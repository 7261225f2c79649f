/*
 * View contract for the album list, typed to CollectionBoxBean items.
 */
package album.main.contract

import com.jess.arms.mvp.IListView
import com.pelletia.library.api.CollectionBoxBean

interface AlbumListView : IListView<CollectionBoxBean>
