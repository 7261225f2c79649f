/*
 * Supplies hot albums and hot posts. Albums come from the static CommApiDao helper, which does not
 * use this model's repository manager, while posts go through the Api service with an offset
 * parameter.
 */
package home.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.PostList
import home.main.c.contract.AlbumContractModel
import home.main.net.Api
import io.reactivex.Observable
import javax.inject.Inject

class HotModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AlbumContractModel {

    @Inject lateinit var gson : Gson
    @Inject lateinit var application: Application

    override fun getAlbum(page: String) = CommApiDao.getHotAlbumList(page)

    /**
     * Paging uses an offset rather than a page number; the Observable is returned unsubscribed and
     * without scheduling, which HotPresenter adds.
     */
    override fun getAlbumPostList(offset: String): Observable<BaseResponse<PostList>> {
        var map = HashMap<String, String>()
        map.put("offset", offset)
        return mRepositoryManager.obtainRetrofitService(Api::class.java).geHotPostList(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
