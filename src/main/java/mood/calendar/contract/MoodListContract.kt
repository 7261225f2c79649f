package mood.calendar.contract

import bean.ModelBean.MoodMonth
import bean.MoodIndexBean
import bean.UserMoodBean
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** The mood record lists: a month's records, and records before (type 1) or after (type 2) a time. */
interface MoodListContract {

    interface IView : IViewContract {
        fun loadFailed()
        fun jumpToDate(list: MutableList<UserMoodBean>, index: Int)
        fun loadMoodFailed(code: Int, msg: String)
        fun showBottomMoods(moods: MutableList<UserMoodBean>)
        fun showTopMoods(moods: MutableList<UserMoodBean>)
    }

    interface IModel : IModelContract {
        fun getMonthMood(moodMonth: MoodMonth, needModel: Int): Observable<BaseResponse<MoodIndexBean>>
        fun getMoodRecords(type: Int, timeStamp: String): Observable<BaseResponse<BaseListBean<UserMoodBean>>>
    }
}
