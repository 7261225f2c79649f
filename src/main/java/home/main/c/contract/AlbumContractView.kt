/*
 * Declares the album screen's view callbacks: loading control, plus receivers for album posts and
 * album details.
 */
package home.main.c.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.AlbumBean
import com.pelletia.library.api.PostList

interface AlbumContractView : IView {
    override fun showLoading()

    override fun hideLoading()

    /**
     * Called with the post list from getAlbumPostList.
     */
    fun showAlbumPostList(list: PostList?)

    /**
     * The album arrives nullable, so implementations must handle null.
     */
    fun showAlbum(album: AlbumBean?)

}
