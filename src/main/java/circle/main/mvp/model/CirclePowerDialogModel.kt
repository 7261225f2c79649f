/*
 * Backs the circle support gift dialog. fetchSupportGifts loads a page of gifts for a circle
 * through CircleApiDao.getPowerGiftS, and submitSupport sends a gift_id and count through
 * CircleApiDao.getSupport. Both return the DAO's Observable unchanged. The model keeps no
 * selection, so the caller carries the chosen gift between the two calls.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.GiftModel
import circle.main.net.CircleApiDao
import circle.main.net.SupportGiftListBean
import circle.main.net.SupportResultBean

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CirclePowerDialogModel : BaseModel, GiftModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun fetchSupportGifts(c_id: Int, page: String): Observable<BaseResponse<SupportGiftListBean>> {
        return CircleApiDao.getPowerGiftS(c_id, page)
    }

    /**
     * count is a String, so a caller holding a number converts it first; no zero or negative check
     * is made here.
     */
    override fun submitSupport(c_id: Int, gift_id: String, count: String): Observable<BaseResponse<SupportResultBean>> {
        return CircleApiDao.getSupport(c_id, gift_id, count)
    }

}
