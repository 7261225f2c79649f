/*
 * Loads mood records of a given type at a timestamp from the model and passes a non-empty result
 * to the view, where the type chooses between the top and bottom list. The action is called as a
 * function with the model and view. A network error is reported through loadMoodFailed with code
 * 404, and an empty result can be reported with code 200.
 */
package mood.calendar.presenter

import bean.UserMoodBean
import observer.ResponseObserver
import com.pelletia.library.api.BaseListBean
import com.valmevik.box.corelibrary.utils.DensityUtil
import mood.calendar.contract.MoodListContract

internal class MoodRecordsAction(private val type: Int, private val timeStamp: String, private val isShowToast: Boolean) : (MoodListContract.IModel, MoodListContract.IView) -> Unit {

    override fun invoke(model: MoodListContract.IModel, view: MoodListContract.IView) {
        DensityUtil.bindToView(model.getMoodRecords(type, timeStamp), view)
            .subscribe(object : ResponseObserver<BaseListBean<UserMoodBean>> {
                override fun onRspSuccess(bean: BaseListBean<UserMoodBean>?) {
                    handleMoodList(bean)

                }

                override fun onNetWorkError() {
                    view.loadMoodFailed(404, "网络好像不是很好呀")
                }

                private fun handleMoodList(bean: BaseListBean<UserMoodBean>?) {
                    // A null bean or an empty list reaches the 200 branch only when isShowToast is
                    // set, and otherwise shows nothing. A non-empty list with a type other than 1
                    // or 2 also shows nothing.
                    when {
                        bean != null && !bean.list.isNullOrEmpty() -> bean.list?.toList()?.toMutableList()?.also {
                            when (type) {
                                1 ->  view.showBottomMoods(it)
                                2 -> view.showTopMoods(it)
                            }
                        }
                        isShowToast -> view.loadMoodFailed(200, "没有心情记录啦")
                    }
                }
            })
    }
}
