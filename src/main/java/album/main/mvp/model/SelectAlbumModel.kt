/*
 * Model for the album selection screen with no request methods, holding only lateinit gson and
 * application fields that this class never assigns.
 */
package album.main.mvp.model

import album.main.contract.SelectAlbumModelApi
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

class SelectAlbumModel(
    repositoryManager: IRepositoryManager
) :
    BaseModel(repositoryManager),
    SelectAlbumModelApi {
    lateinit var gson: Gson

    lateinit var application: Application
}
