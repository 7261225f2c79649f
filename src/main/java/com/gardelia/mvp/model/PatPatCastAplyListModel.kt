/*
 * Builds requests for the apply-list screen. Each method fills a fresh string map with its
 * arguments, obtains the Api Retrofit service from the repository manager and applies
 * applyIoSchedulers before returning the Observable. No request is made until a caller subscribes.
 */
package com.gardelia.mvp.model

import android.app.Application
import com.gardelia.entity.BeauApplyListData
import com.gardelia.contract.BeauApplyModel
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
class PatPatCastAplyListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), BeauApplyModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getApplyList2(page: Int): Observable<BaseResponse<BaseListBean<BeauApplyListData>>> {
        val map = HashMap<String, String>()
        // The page number is sent as its decimal text, e.g. page 2 becomes "2".
        map["page"] = page.toString()
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getApplyList(map).applyIoSchedulers()
    }


    override fun respondApply(code: Int, id: Int): Observable<BaseResponse<Any>> {
        val map = HashMap<String, String>()
        map["id"] = id.toString()
        // Only code 1 agrees to the apply; any other value, such as 0 or 2, ignores it. Both
        // endpoints get the same id map.
        return if (code == 1) {
            mRepositoryManager.obtainRetrofitService(Api::class.java).agreeApply(map).applyIoSchedulers()
        } else {
            mRepositoryManager.obtainRetrofitService(Api::class.java).ignoreApply(map).applyIoSchedulers()
        }
    }

    override fun cancelApply(value: Int): Observable<BaseResponse<Any>> {
        val map = HashMap<String,String>()
        // The value goes under the "switch" key to openPPTSwitch, e.g. 0 is sent as "0".
        map["switch"] = value.toString()
        return mRepositoryManager.obtainRetrofitService(Api::class.java).openPPTSwitch(map).applyIoSchedulers()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
