/*
 * Model for the circle list. Each method puts its Int argument as decimal text into a fresh map
 * and calls the Api Retrofit service from the repository manager. The result passes through
 * applyIoSchedulers before it is returned.
 */
package com.gardelia.mvp.model

import android.app.Application
import com.gardelia.entity.PatPatCircleData
import com.gardelia.contract.CircleModel2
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

@ActivityScope
class PatPatCircleModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CircleModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getCircleList(page: Int): Observable<BaseResponse<BaseListBean<PatPatCircleData>>> {
        val map = HashMap<String, String>()
        // Page 3, for example, is sent as "page" = "3".
        map["page"] = page.toString()
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getPatPatCircleData(map).applyIoSchedulers()
    }

    override fun deleteCircle(id: Int): Observable<BaseResponse<Any>> {
        val map = HashMap<String, String>()
        // Deletion sends only the id, e.g. 42 becomes "id" = "42".
        map["id"] = id.toString()
        return mRepositoryManager.obtainRetrofitService(Api::class.java).delPatPatCircle(map).applyIoSchedulers()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
