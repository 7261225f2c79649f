/*
 * Satisfies UserAlbumListModelApi without any request of its own. Its only behaviour is the
 * BaseModel teardown, and its two lateinit fields throw if read before assignment.
 */
package album.main.mvp.model

import album.main.contract.UserAlbumListModelApi
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

/**
 * Declares no requests. onDestroy only defers to BaseModel.
 */
class UserAlbumListModel(
    repositoryManager: IRepositoryManager
) :
    BaseModel(repositoryManager),
    UserAlbumListModelApi {
    lateinit var gson: Gson

    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy()

    }
}
