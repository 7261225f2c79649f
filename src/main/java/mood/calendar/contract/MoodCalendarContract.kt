package mood.calendar.contract

import android.app.Activity
import android.graphics.Bitmap
import bean.ModelBean.MoodMonth
import bean.MoodIndexBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

interface MoodCalendarContract {

    interface IView : IViewContract {
        fun setMood(moods: MutableList<MoodMonth>, lastPosition: Int)
        fun addMoodLeft(moods: MutableList<MoodMonth>)
        fun addMoodRight(moods: MutableList<MoodMonth>)
        fun notifyItem(position: Int)
        fun onImgSave(path: String)
    }

    interface IPresenter : BasePresenter {
        fun loadMood()
        fun loadMoodLeft(moodMonth: MoodMonth)
        fun loadMoodRight(firstDate: MoodMonth)
        fun loadMoodInfo(moodMonth: MoodMonth, position: Int)
        fun jumpToDate(indexDate: MoodMonth)
        fun showCreateDialog(activity: Activity, todayExit: Boolean)
        fun saveImg(bitmap: Bitmap)
    }

    interface IModel : IModelContract {
        fun getStartMoodMonth(): MutableList<MoodMonth>
        fun loadMoodLeft(moodMonth: MoodMonth): MutableList<MoodMonth>
        fun loadMoodRight(firstDate: MoodMonth): MutableList<MoodMonth>
        fun jumpToDate(indexDate: MoodMonth): MutableList<MoodMonth>
        fun loadMoodInfo(moodMonth: MoodMonth, needModel: Int): Observable<BaseResponse<MoodIndexBean>>
    }
}
