package mood.calendar.contract

import android.graphics.Bitmap
import bean.ModelBean.MoodDay
import bean.ModelBean.MoodMonth
import bean.MoodIndexBean
import bean.UserMoodBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

interface CreateMoodContract {

    interface IView : IViewContract {
        fun success(data: String)
        fun showToday(mMoodBean: MoodDay?)
        fun showDaysInfo(days: List<MoodDay>)
        fun loadBottom(days: List<MoodDay>)
        fun loadMoreDays(days: List<MoodDay>)
        fun onImgSave(path: String)
    }

    interface IPresenter : BasePresenter {
        fun createMood(data: UserMoodBean)
        fun getDays(moodMonth: MoodMonth, isLoadBottom: Boolean = false)
        fun getStartMoodMonth(): MoodMonth
        fun saveImg(bitmap: Bitmap)
    }

    interface IModel : IModelContract {
        fun createMood(data: UserMoodBean): Observable<BaseResponse<UserMoodBean>>
        fun getDays(moodMonth: MoodMonth): MutableList<MoodDay>
        fun loadMoodInfo(moodMonth: MoodMonth, needMode: Int): Observable<BaseResponse<MoodIndexBean>>
    }
}
