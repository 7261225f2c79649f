/*
 * Model for the category list screen. It fulfils the FindImgCateView contract by handing back
 * FindImgApiDao's category Observable unchanged, so the presenter that subscribes decides
 * lifecycle binding and error handling. FoundModel returns the same call for the found screen.
 */
package findimage.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import findimage.main.contract.FindImgCateView
import findimage.main.net.FindImgApiDao
import findimage.main.net.FoundCircleCateBean
import io.reactivex.Observable
import javax.inject.Inject

class FindImageModel
@Inject
constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), FindImgCateView {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getFindImgCate(): Observable<BaseResponse<BaseListBean<FoundCircleCateBean>>> {
        return FindImgApiDao.getFindImgCate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
