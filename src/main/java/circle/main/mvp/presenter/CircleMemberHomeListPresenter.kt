/*
 * Drives the member list of a circle. loadMemberPage fetches a page of CircleMemberInfo, while
 * updateMemberType and removeMember send a change for one member and, on success, hand the
 * caller's MemberSection back to the view. Every request is bound to the view with
 * bindLifecycleToDestory and reports failures through onFail after the base CommHandleSubscriber
 * handling. The view updates reuse the MemberSection given by the caller, not anything from the
 * response, which is only a String here.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.CircleMemberModel
import circle.main.contract.CircleMemberView
import circle.main.net.CircleMemberInfo
import circle.main.net.MemberSection
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CircleMemberHomeListPresenter @Inject constructor(
    model: CircleMemberModel,
    rootView: CircleMemberView
):
    BasePresenter<CircleMemberModel, CircleMemberView>(model, rootView) {
    /**
     * Field-injected after construction; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var rxErrorHandler: RxErrorHandler
    @Inject lateinit var application: Application
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var appManager: AppManager

    /**
     * The ids and admin_type travel as strings to applyMemberChange. The reply string s is
     * ignored, and memberInfo as passed in goes to refreshMemberSection, so whatever state it
     * carries at call time is what the view receives.
     */
    fun updateMemberType(c_id: String, member_id: String, admin_type: String, memberInfo: MemberSection) {
        mModel.applyMemberChange(c_id, member_id, admin_type)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<String?>() {
                override fun onRspError(code: Int, msg: String, state: Boolean) {
                    super.onRspError(code, msg, state)
                    mRootView.onFail(msg)
                }

                override fun onResult(s: String?) {
                    mRootView.refreshMemberSection(memberInfo)
                }
            })
    }

    /**
     * last_join_id is forwarded with page to fetchMemberInfo. A null info is passed to
     * showMemberInfo without a check, so the view must accept null.
     */
    fun loadMemberPage(c_id: Int, last_join_id: Int, page: Int) {
        mModel.fetchMemberInfo(c_id, last_join_id, page)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<CircleMemberInfo?>() {
                override fun onResult(info: CircleMemberInfo?) {
                    mRootView.showMemberInfo(info)
                }

                override fun onRspError(code: Int, msg: String, state: Boolean) {
                    super.onRspError(code, msg, state)
                    mRootView.onFail(msg)
                }
            })

    }

    /**
     * Takes Int ids, unlike updateMemberType. On success, memberInfo goes to appendMemberSection
     * and the reply string is dropped; on failure only onFail is called.
     */
    fun removeMember(c_id: Int, member_id: Int, memberInfo: MemberSection) {
        mModel.removeMember(c_id, member_id)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<String?>() {
                override fun onRspError(code: Int, msg: String, state: Boolean) {
                    super.onRspError(code, msg, state)
                    mRootView.onFail(msg)
                }

                override fun onResult(s: String?) {
                    mRootView.appendMemberSection(memberInfo)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
