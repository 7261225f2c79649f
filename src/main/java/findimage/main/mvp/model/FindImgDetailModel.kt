/*
 * Model for one category's detail page. getFindImgCateDetail passes the id unchanged to
 * FindImgApiDao and returns its Observable. Subscription, lifecycle binding and error handling are
 * left to FindImgDetailPresenter, which asks for one detail per call.
 */
package findimage.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import findimage.main.contract.FindImgCateDetailView
import findimage.main.net.FindDetailBean
import findimage.main.net.FindImgApiDao
import io.reactivex.Observable
import javax.inject.Inject

class FindImgDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), FindImgCateDetailView {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun getFindImgCateDetail(id: Int): Observable<BaseResponse<FindDetailBean>> {
        return FindImgApiDao.getFindImgCateDetail(id)
    }

    override fun onDestroy() {
       super.onDestroy()
    }
}
