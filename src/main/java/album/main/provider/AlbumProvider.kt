/*
 * Registered under an ARouter path as the IAlbumProvider implementation. showCollectionDialog
 * passes the fragment manager, post id and type to ChooseAlbumDialog.show, and init does nothing.
 */
package album.main.provider

import album.main.mvp.ui.dialog.ChooseAlbumDialog
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelletia.library.arouter.provider.IAlbumProvider

@Route(path = "/Album/provider")
class AlbumProvider: IAlbumProvider {
    override fun init(context: Context?) {

    }

    override fun showCollectionDialog(fragmentManager: FragmentManager, postId: Int, type: Int) {
        ChooseAlbumDialog.show(fragmentManager,postId,type)
    }
}
