/*
 * Declares the model and view sides of post actions: praising a post, joining a circle, and
 * following or unfollowing a user. Each Model call returns an Rx Observable of BaseResponse, and
 * PostMainPresenter subscribes to it and reports success through the View callbacks.
 */
package com.pelletia.library.api.mvp.contract

import android.content.Intent
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import find.bean.AttentionBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PraiseInfo
import io.reactivex.Observable

interface PostMainContract {

    interface Model : IModel {

        fun praisePost(postId: Int, type: Int): Observable<BaseResponse<PraiseInfo>>

        fun joinCircle(circleId: Int): Observable<BaseResponse<String>>

        /**
         * circleConId defaults to 0 when callers leave it out.
         */
        fun attentionUser(attentionUserId: Int, circleConId: Int = 0): Observable<BaseResponse<AttentionBean>>

        /**
         * Unlike attentionUser, this takes no circleConId.
         */
        fun cancelAttentionUser(attentionUserId: Int): Observable<BaseResponse<String>>

        override fun onDestroy()
    }

    interface View : IView {

        override fun onFail(message: String?)

        override fun showMessage(message: String)

        override fun launchActivity(intent: Intent)

        /**
         * These success callbacks have empty default bodies, so a view overrides only the ones it
         * needs.
         */
        fun praiseSuc(praisePostInfo: PraiseInfo, type: Int) {}

        fun joinCircleSuc() {}

        fun attentionUser(attentionBean: AttentionBean) {}

        /**
         * Receives the id the caller asked to unfollow, not data from the response.
         */
        fun cancelAttentionUser(attentionUserId: Int) {}
    }

}
