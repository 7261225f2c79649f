/*
 * Implements the model side of PostMainContract by passing each of its four requests to the
 * matching CommApiDao call with the same arguments. It returns that Observable as it is and keeps
 * no state of its own.
 */
package com.pelletia.library.api.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import find.bean.AttentionBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.mvp.contract.PostMainContract
import io.reactivex.Observable

class PostMainModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PostMainContract.Model {
    // Both fields are lateinit and nothing here assigns them, so reading one before something sets
    // it throws UninitializedPropertyAccessException.
    lateinit var mGson: Gson
    lateinit var mApplication: Application


    // Only defers to BaseModel; nothing extra is released.
    override fun onDestroy() {
        super.onDestroy()

    }

    override fun praisePost(postId: Int, type: Int): Observable<BaseResponse<PraiseInfo>> {
        return CommApiDao.praisePost(postId, type)
    }

    override fun joinCircle(circleId: Int): Observable<BaseResponse<String>> {
        return CommApiDao.joinCircle(circleId)
    }

    override fun attentionUser(attentionUserId: Int, circleConId: Int): Observable<BaseResponse<AttentionBean>> {
        return CommApiDao.attentionUser(attentionUserId, circleConId)
    }

    override fun cancelAttentionUser(attentionUserId: Int): Observable<BaseResponse<String>> {
        return CommApiDao.cancelAttentionUser(attentionUserId)
    }

}
