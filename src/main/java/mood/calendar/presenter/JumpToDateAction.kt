/*
 * Fetches one month's mood index from the model and tells the view to jump to the entry whose date
 * matches the date given to the constructor. The action is called as a function with the month,
 * model and view, and a network error is reported through loadFailed.
 */
package mood.calendar.presenter

import bean.ModelBean
import bean.MoodIndexBean
import observer.ResponseObserver
import com.valmevik.box.corelibrary.utils.DensityUtil
import mood.calendar.contract.MoodListContract

internal class JumpToDateAction(private val date: String) : (ModelBean.MoodMonth, MoodListContract.IModel, MoodListContract.IView) -> Unit {
    override fun invoke(it: ModelBean.MoodMonth, model: MoodListContract.IModel, view: MoodListContract.IView) {
        DensityUtil.bindToView(model.getMonthMood(it, 0), view)
            .subscribe(object : ResponseObserver<MoodIndexBean> {

                override fun onRspSuccess(bean: MoodIndexBean?) {
                    handleMoodIndex(bean)
                }

                override fun onNetWorkError() {
                    view.loadFailed()
                }

                private fun handleMoodIndex(bean: MoodIndexBean?) {
                    bean?.list?.toList()?.toMutableList()
                        ?.also { list ->
                            for (index in 0 until list.size) {
                                // Matching uses exact string equality. Each matching index calls
                                // jumpToDate. A null bean, a null list or no match leaves the view
                                // untouched.
                                if(list[index].date == date){
                                    view.jumpToDate(list, index)
                                }
                            }
                        }
                }

            })
    }

}
