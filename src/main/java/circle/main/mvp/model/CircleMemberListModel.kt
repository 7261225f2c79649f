/*
 * Runs a keyword member search within one circle through CircleApiDao.searchMember. It also offers
 * two member-changing calls that reach the same DAO methods, removeUser and administrator, used by
 * CircleMemberHomeListModel. Every call returns the DAO's Observable unchanged, and no search
 * state is kept here.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.CircleSearchModel
import circle.main.net.CircleApiDao
import circle.main.net.CircleSearchResult

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CircleMemberListModel : BaseModel, CircleSearchModel {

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

    /**
     * The keyword is forwarded exactly as typed, with no trimming or length check, so an empty
     * keyword still produces a request.
     */
    override fun searchCircles(c_id: Int, keyword: String): Observable<BaseResponse<CircleSearchResult>> {
        return CircleApiDao.searchMember(c_id, keyword)
    }

    override fun clearSearchHistory(c_id: Int, member_id: Int): Observable<BaseResponse<String>> {
        return CircleApiDao.removeUser(c_id, member_id)
    }

    override fun submitSearch(c_id: String, member_id: String, admin_type: String): Observable<BaseResponse<String>> {
        return CircleApiDao.administrator(c_id, member_id, admin_type)
    }
}
