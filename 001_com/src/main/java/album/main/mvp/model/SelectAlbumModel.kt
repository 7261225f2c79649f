package album.main.mvp.model

import album.main.contract.SelectAlbumModelApi
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.l
import com.jess.arms.mvp.BaseModel

/**
 * Declares no requests of its own. It carries only the injected Gson and Application.
 */
class SelectAlbumModel(
    repositoryManager: l
) :
    BaseModel(repositoryManager),
    SelectAlbumModelApi {
    lateinit var gson: Gson

    lateinit var application: Application
}
