/*
 * Wraps CircleSearchModel for a member list. searchMembers runs a keyword search in one circle,
 * and two per-member actions send ids to the model and pass the caller's MemberSection to the view
 * on success. Every stream is bound to the view by bindLifecycleToDestory, and each failure runs
 * the base CommHandleSubscriber handling before onFail(msg). Each view update after an action uses
 * the MemberSection supplied by the caller; the reply String is never read.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.CircleSearchModel
import circle.main.contract.CircleSearchView
import circle.main.net.CircleSearchResult
import circle.main.net.MemberSection
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CircleMemberListPresenter @Inject constructor(
    model: CircleSearchModel,
    rootView: CircleSearchView
):
    BasePresenter<CircleSearchModel, CircleSearchView>(model, rootView) {
    /**
     * Field-injected after construction; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * c_id, member_id and admin_type go to submitSearch in that order, all as strings. memberInfo
     * reaches refreshSearchSection only once the request succeeds, so a failure leaves the view
     * with just the onFail message.
     */
    fun updateMemberType(c_id: String, member_id: String, admin_type: String, memberInfo: MemberSection) {
        mModel.submitSearch(c_id, member_id, admin_type)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<String?>() {
                override fun onRspError(code: Int, msg: String, state: Boolean) {
                    super.onRspError(code, msg, state)
                    mRootView.onFail(msg)
                }

                override fun onResult(s: String?) {
                    mRootView.refreshSearchSection(memberInfo)
                }
            })
    }

    /**
     * Sends the two Int ids through clearSearchHistory and, on success, passes memberInfo to
     * appendSearchSection.
     */
    fun removeMember(c_id: Int, member_id: Int, memberInfo: MemberSection) {
        mModel.clearSearchHistory(c_id, member_id)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<String?>() {
                override fun onRspError(code: Int, msg: String, state: Boolean) {
                    super.onRspError(code, msg, state)
                    mRootView.onFail(msg)
                }

                override fun onResult(s: String?) {
                    mRootView.appendSearchSection(memberInfo)
                }
            })
    }

    /**
     * keyword is sent unchanged with c_id. A null result is forwarded to showSearchResult without
     * a check.
     */
    fun searchMembers(c_id: Int, keyword: String) {
        mModel.searchCircles(c_id, keyword)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<CircleSearchResult?>() {
                override fun onResult(result: CircleSearchResult?) {
                    mRootView.showSearchResult(result)
                }

                override fun onRspError(code: Int, msg: String, state: Boolean) {
                    super.onRspError(code, msg, state)
                    mRootView.onFail(msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
