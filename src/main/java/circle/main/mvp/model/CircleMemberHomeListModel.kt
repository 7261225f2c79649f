/*
 * Works on a circle's member list through three pass-throughs to CircleApiDao. fetchMemberInfo
 * pages members, removeMember drops one, and applyMemberChange sends an admin_type for a member.
 * Member paging takes both last_join_id and page, so the caller supplies both positions on every
 * call.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.CircleMemberModel
import circle.main.net.CircleApiDao
import circle.main.net.CircleMemberInfo

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CircleMemberHomeListModel : BaseModel, CircleMemberModel {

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

    override fun removeMember(c_id: Int, member_id: Int): Observable<BaseResponse<String>> {
        return CircleApiDao.removeUser(c_id, member_id)
    }

    /**
     * Unlike the other two calls, the ids here are Strings, so Int ids from fetchMemberInfo must
     * be converted first; admin_type is forwarded without any check.
     */
    override fun applyMemberChange(c_id: String, member_id: String, admin_type: String): Observable<BaseResponse<String>> {
        return CircleApiDao.administrator(c_id, member_id, admin_type)
    }

    override fun fetchMemberInfo(c_id: Int, last_join_id: Int, page: Int): Observable<BaseResponse<CircleMemberInfo>> {
        return CircleApiDao.getMember(c_id, last_join_id, page)
    }
}
