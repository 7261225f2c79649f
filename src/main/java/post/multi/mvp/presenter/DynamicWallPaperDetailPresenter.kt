/*
 * Loads a paged list of wallpaper materials and handles liking and following the posts in it.
 * onRefreshData and onLoadMoreData set page and isRefresh, then loadData picks one of four model
 * queries by type. Each query is bound to the view's lifecycle and feeds one observer, which
 * passes the result to showData; showData uses isRefresh to replace the list, append to it, or
 * show an empty or end-of-list state. Liking and following first check the stored login flag, and
 * when logged out they post an OpenQQLoginEvent instead of making a request.
 */
package post.multi.mvp.presenter

import android.text.TextUtils
import bean.JxMaterialListBean
import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.utils.RxUtils
import com.valmevik.box.corelibrary.utils.bindLifecycle
import com.valmevik.box.corelibrary.utils.withModelAndView
import com.common.ToastUtils
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import dao.DynamicApi
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import find.bean.AttentionBean
import find.bean.DynamicInfo
import find.bean.ZanInfo
import mvp.ljb.kt.presenter.BaseMvpPresenter
import observer.ResponseObserver
import org.greenrobot.eventbus.EventBus
import post.multi.mvp.contract.DynamicWallPaperDetailContract
import post.multi.mvp.model.DynamicWallPaperDetailModel

class DynamicWallPaperDetailPresenter :
    BaseMvpPresenter<DynamicWallPaperDetailContract.IView, DynamicWallPaperDetailContract.IModel>(),
    DynamicWallPaperDetailContract.IPresenter {

    /**
     * Page number sent by the hot, love and classify queries; the latest query ignores it and uses
     * l_time. After each non-null response it holds the server's next_req_param.page, or 0 when
     * that is null.
     */
    private var page = 1

    /** True while a refresh loads: showData then replaces the list, else it appends. */
    private var isRefresh = false

    override fun registerModel(): Class<DynamicWallPaperDetailModel> {
        return DynamicWallPaperDetailModel::class.java
    }

    /**
     * Passing l_time 0 makes the time-based queries start again from the first page.
     */
    override fun onRefreshData(type: Int, f_type: Int, classifyType: Int, tag_id: Int) {
        page = 1
        isRefresh = true
        loadData(type, f_type, 0, classifyType, tag_id)
    }

    /**
     * Types 2 to 4 request this incremented page, so a page of 3 left by the last response leads
     * to a request for page 4.
     */
    override fun onLoadMoreData(type: Int, f_type: Int, l_time: Int, classifyType: Int, tag_id: Int) {
        page += 1
        isRefresh = false
        loadData(type, f_type, l_time, classifyType, tag_id)
    }

    /**
     * 点赞
     */
    override fun praisePost(dynamicInfo: DynamicInfo, position: Int) {
        val userInfoSPUtils = UserInfoSPUtils.getInstance()
        if (userInfoSPUtils.isLogin) {
            // A post already liked (zan_status 1) sends 2, which clears the like; any other
            // status, such as 0, sends 1.
            val status = if (dynamicInfo.zan_status == 1) {
                2
            } else {
                1
            }
            withModelAndView(model, mvpView) { _, view ->
                DynamicApi.instance
                    .praise(dynamicInfo.id, status)
                    .compose(RxUtils.bindLifecycle(view))
                    .subscribe(object : ResponseObserver<ZanInfo> {

                        override fun onRspSuccess(bean: ZanInfo?) {
                            // The post's state changes only after the server confirms. For
                            // example, zan_status 1 with zan_num 10 becomes zan_status 2 with
                            // zan_num 9, and the view redraws only that position.
                            if (dynamicInfo.zan_status == 1) {
                                dynamicInfo.zan_status = 2
                                dynamicInfo.zan_num = dynamicInfo.zan_num - 1
                            } else {
                                dynamicInfo.zan_status = 1
                                dynamicInfo.zan_num = dynamicInfo.zan_num + 1
                            }
                            view.upDatePraisePosition(position, dynamicInfo)
                        }

                        override fun onRspFail(code: Int, message: String, isShowToast: Boolean) {
                            // Always passes true for isShowToast, whatever value the caller gave.
                            super.onRspFail(code, message, true)
                        }

                        override fun onNetWorkError() {

                        }
                    })
            }
            // These events are sent right after subscribing, so they are recorded whether or not
            // the request succeeds.
            if (dynamicInfo.type == 2) {
                EventTracker.onEvent("Material_045", EventParams.ofPage("动态壁纸_详情"))
            }
            EventTracker.onEvent("Discover_005", EventParams.ofPageAndCircle("动态壁纸_详情", dynamicInfo.circle_name, ""))
        } else {
            // The login request is posted sticky, so a subscriber that registers later still
            // receives it.
            EventBus.getDefault().postSticky(OpenQQLoginEvent())
        }
    }

    /**
     *  关注他人
     */
    override fun attention(userId: Int, postId: Int, position: Int) {
        val userInfoSPUtils = UserInfoSPUtils.getInstance()
        if (userInfoSPUtils.isLogin) {
            withModelAndView(model, mvpView) { model, view ->
                bindLifecycle(model.attention(userId, postId), view)
                    .subscribe(object : ResponseObserver<AttentionBean> {

                        override fun onRspSuccess(bean: AttentionBean?) {
                            // A null body is ignored. The followed userId is stored on the bean
                            // before it is shared, and event 17 is sent only when reply_content is
                            // not empty.
                            if (bean != null) {
                                bean.attentionUserID = userId
                                if (!TextUtils.isEmpty(bean.reply_content)) {
                                    EventBusHelper.sendEvent(EventMessage<Any>(17, bean))
                                }
                                view.updateAttention(bean, position)
                            }
                        }

                        override fun onRspFail(code: Int, message: String, isShowToast: Boolean) {
                            super.onRspFail(code, message, true)
                        }

                        override fun onNetWorkError() {

                        }
                    })
            }
        } else {
            // Unlike praisePost, this posts the login event without sticky, so only subscribers
            // already registered receive it.
            EventBus.getDefault().post(OpenQQLoginEvent())
        }
    }

    private fun loadData(type: Int, f_type: Int, l_time: Int, classifyType: Int, tag_id: Int) {
        withModelAndView(model, mvpView) { model, view ->
            val observer = object : ResponseObserver<JxMaterialListBean> {
                override fun onRspSuccess(bean: JxMaterialListBean?) {
                    // A null response leaves page unchanged and still reaches showData, which
                    // treats it as an empty result.
                    if (bean != null) {
                        // the next page to request comes from the response
                        page = bean.next_req_param.page ?: 0
                    }
                    showData(bean)
                }

                override fun onRspFail(code: Int, message: String, isShowToast: Boolean) {
                    super.onRspFail(code, message, isShowToast)
                    // The message is passed to showErrorView, which shows it either as a full
                    // error page or as a toast.
                    showErrorView(message)
                }

                override fun onNetWorkError() {
                    // A network error always shows the network error page, on load-more as well as
                    // on refresh.
                    view.showNetErrorPage()
                }
            }
            // Type 1 pages by l_time and types 2 to 4 by page; type 4 also sends classifyType and
            // tag_id. Any other type sends no request, so the view gets no callback.
            when (type) {
                1 -> { //最新的
                    bindLifecycle(model.jxMaterialList(f_type, l_time), view).subscribe(observer)
                }
                2 -> { // 最热
                    bindLifecycle(model.hotMaterialList(f_type, page), view).subscribe(observer)
                }
                3 -> { //至爱
                    bindLifecycle(model.loveMaterialList(f_type, page), view).subscribe(observer)
                }
                4 -> { //分类
                    bindLifecycle(model.classifyMaterialList(classifyType, page, l_time, tag_id), view)
                        .subscribe(observer)
                }
                else -> {
                }
            }
        }
    }

    private fun showErrorView(msg: String) {
        // When page is 1 the failure replaces the screen with an error page; otherwise a toast is
        // shown and the list already on screen stays.
        if (page == 1) {
            withModelAndView(model, mvpView) { _, view ->
                view.showErrorPage(R.drawable.ic_circle_empty_message, msg)
            }
        } else {
            ToastUtils.show(msg)
        }
    }

    private fun showData(data: JxMaterialListBean?) {
        withModelAndView(model, mvpView) { _, view ->
            data?.let {
                // A refresh replaces the list; page already holds the server's next page here.
                if (isRefresh) {
                    // A refresh that returns items replaces the list; an empty feature_list shows
                    // the empty-state page instead.
                    if (it.feature_list.size > 0) {
                        view.onRefreshDataSuccess(data)
                    } else {
                        view.showErrorPage(R.drawable.ic_circle_empty_message, "暂无数据")
                    }
                } else {
                    // An empty load-more keeps the current list and shows a bottom-reached toast.
                    if (it.feature_list.size > 0) {
                        view.onLoadMoreDataSuccess(data)
                    } else {
                        ToastUtils.show("已经到底部了哟\\(^o^)/")
                    }
                }
            } ?: let {
                // A null response is handled like an empty list: an empty-state page on a refresh,
                // otherwise a bottom-reached toast.
                if (isRefresh) {
                    view.showErrorPage(R.drawable.ic_circle_empty_message, "暂无数据")
                } else {
                    ToastUtils.show("已经到底部了哟\\(^o^)/")
                }
            }
        }
    }

}
