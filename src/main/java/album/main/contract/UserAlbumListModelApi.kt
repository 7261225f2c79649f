/*
 * Model contract for a user's album list that adds nothing to IModel.
 */
package album.main.contract

import com.jess.arms.mvp.IModel

interface UserAlbumListModelApi : IModel
