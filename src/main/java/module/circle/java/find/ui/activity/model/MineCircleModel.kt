/*
 * Starts circle-list and circle-sort requests through DynamicApi and hands each result to the
 * caller as LiveData. Each method returns its empty LiveData at once, and a private observer posts
 * the response into it later. Network errors post nothing, so observers then never fire.
 */
package module.circle.java.find.ui.activity.model

import androidx.lifecycle.MutableLiveData
import observer.ResponseObserver
import dao.DynamicApi
import find.bean.UserCircleResultInfo
import module.circle.java.find.ui.activity.contract.MineCircleActivityContract
import mvp.ljb.kt.model.BaseModel

class MineCircleModel: BaseModel(), MineCircleActivityContract.MineCircleIModel{

    //获取 他人 圈子列表
    override fun getTaCircles(userId: Int, page: Int): MutableLiveData<UserCircleResultInfo> {
        val circle = MutableLiveData<UserCircleResultInfo>()
        DynamicApi.instance.getTaCircles(userId.toString(), page)
                .subscribe(TaCirclesSubscriber(circle))
        return circle
    }

    //圈子列表排序
    override fun sortCircles(circleIds: String): MutableLiveData<Any> {
        val response = MutableLiveData<Any>()
        DynamicApi.instance.sortCircles(circleIds)
                .subscribe(SortCirclesSubscriber(response))
        return response
    }


    private class SortCirclesSubscriber(private val data: MutableLiveData<Any>): ResponseObserver<Any?> {

        override fun onRspSuccess(data: Any?) {
            // A null body is dropped here, so observers of a sort only ever receive non-null
            // values.
            if(data != null) this.data.postValue(data)
        }


        override fun onNetWorkError() {}

    }

    private class TaCirclesSubscriber(private val data: MutableLiveData<UserCircleResultInfo>): ResponseObserver<UserCircleResultInfo> {
        override fun onNetWorkError() {}

        override fun onRspSuccess(data: UserCircleResultInfo?) {
            // Unlike the sort observer, this one posts null bodies too, so observers must handle
            // null.
            this.data.postValue(data)
        }

    }

}
