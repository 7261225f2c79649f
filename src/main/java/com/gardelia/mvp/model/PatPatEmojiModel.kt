/*
 * Puts the category id and page into a string map, passes it to Api.getEmoList, and returns that
 * request as an Observable wrapped with applyIoSchedulers. The Retrofit service comes from the
 * repository manager given to the constructor.
 */
package com.gardelia.mvp.model

import android.app.Application
import com.gardelia.entity.EmojiData
import com.gardelia.contract.EmojiModel
import com.gardelia.net.Api
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.custom.applyIoSchedulers
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

/**
 * The emoji list is paged per category.
 */
@ActivityScope
class PatPatEmojiModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), EmojiModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * Both keys are always sent. For example, cateId 3 and page 1 become cate_id = "3" and page =
     * "1".
     */
    override fun getEmojiList(page: Int, cateId: Int): Observable<BaseResponse<BaseListBean<EmojiData>>> {
        val map = HashMap<String, String>()
        map["cate_id"] = cateId.toString()
        map["page"] = page.toString()
        // The service is fetched from mRepositoryManager on each call and not kept in a field, so
        // the model holds no request state between pages.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getEmoList(map).applyIoSchedulers()
    }


    /**
     * Only delegates to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
