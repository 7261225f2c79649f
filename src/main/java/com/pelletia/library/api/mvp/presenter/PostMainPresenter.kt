/*
 * Turns view actions on posts, circles and followed users into requests through the model, and
 * reports each result back to the view. Each method takes the model's Observable, ties it to the
 * view's lifecycle with bindLifecycleToDestory, and subscribes with a CommHandleSubscriber whose
 * onResult handles the data. A successful join or unfollow is also posted on EventBusManager under
 * a string tag, for any listener of that tag.
 */
package com.pelletia.library.api.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.BasePresenter
import find.bean.AttentionBean
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.showAttentionSucTips
import com.pelletia.library.custom.showPraiseSucTips
import com.pelletia.library.custom.showToastShort
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class PostMainPresenter
constructor(model: PostMainContract.Model, rootView: PostMainContract.View) : BasePresenter<PostMainContract.Model, PostMainContract.View>(model, rootView) {
    // None of these lateinit fields is assigned or read here, and reading one before it is set
    // throws.
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * 帖子点赞||取消点赞
     */
    fun praisePost(postId: Int, type: Int) {
        mModel.praisePost(postId, type)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<PraiseInfo>() {
                    override fun onResult(data: PraiseInfo?) {
                        // A null result skips both the tip and the view callback, so the view is
                        // updated only when praise data comes back. The type is passed on
                        // unchanged to both.
                        data?.let {
                            showPraiseSucTips(type, it, postId)
                            mRootView.praiseSuc(it, type)
                        }

                    }
                })
    }

    /**
     * 加入圈子
     */
    fun joinCircle(circleId: Int) {
        mModel.joinCircle(circleId)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<String>() {
                    override fun onResult(data: String?) {
                        // Success means a non-null body; a null string shows no toast, makes no
                        // view call and posts no event.
                        data?.let {
                            showToastShort("喜迎大佬，入队插秧(～o￣3￣)～")
                            // Only after the view is told is the joined circle's id posted under
                            // EVENT_JOIN_CIRCLE.
                            mRootView.joinCircleSuc()
                            //通知加入成功
                            EventBusManager.getInstance().post(circleId, "EVENT_JOIN_CIRCLE")
                        }
                    }
                })
    }

    /**
     * 关注用户
     *
     * @param attentionUserId 关注用户id
     */
    fun attentionUser(attentionUserId: Int, circleConId: Int = 0, showToast: Boolean = true) {
        // circleConId defaults to 0 and showToast to true. circleConId goes to the request, and
        // showToast goes to showAttentionSucTips.
        mModel.attentionUser(attentionUserId, circleConId)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<AttentionBean>() {
                    override fun onResult(data: AttentionBean?) {
                        data?.let {
                            // The returned bean is stamped with the requested user id first, so
                            // the view and the tip both get a bean carrying the id that was asked
                            // for.
                            it.setAttentionUserID(attentionUserId)
                            mRootView.attentionUser(it)
                            showAttentionSucTips(it, attentionUserId, showToast)
                        }
                    }
                })
    }

    /**
     * 取消关注
     *
     * @param attentionUserId 取消关注用户id
     */
    fun cancelAttentionUser(attentionUserId: Int, showToast: Boolean = true) {
        mModel.cancelAttentionUser(attentionUserId)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<String?>() {
                    override fun onResult(data: String?) {
                        // Unlike the other handlers, this toast shows even when data is null; only
                        // the view update and the event need a non-null result.
                        showToastShort("取消关注成功")
                        data?.let {
                            mRootView.cancelAttentionUser(attentionUserId)
                            //发送取消关注事件
                            val bean = AttentionBean(0, attentionUserId)
                            // The event carries a new AttentionBean built from 0 and the
                            // unfollowed user's id, not data from the response.
                            EventBusManager.getInstance().post(bean, "EVENT_CANCEL_ATTENTION")
                        }
                    }
                })

    }
}
