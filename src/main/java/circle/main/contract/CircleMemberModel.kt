/*
 * Declares model calls for loading member info, removing a member, and applying a member change,
 * each returning an Observable of BaseResponse.
 */
package circle.main.contract

import circle.main.net.CircleMemberInfo
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface CircleMemberModel : IModel {
    fun fetchMemberInfo(circleId: Int, memberId: Int, statusFlag: Int): Observable<BaseResponse<CircleMemberInfo>>

    fun removeMember(ruleId: Int, blackId: Int): Observable<BaseResponse<String>>

    /**
     * Every argument here is a String, including both ids, while the other two calls take Int ids.
     */
    fun applyMemberChange(
        circleId: String,
        inOrOutCircleMemberId: String,
        isInOrOutCircle: String
    ): Observable<BaseResponse<String>>
}
