/*
 * Builds the day list for a calendar month and passes mood creation and month lookups to
 * DynamicApi. getDays finds the month's length, then calls getDayInfo for each day. Both helpers
 * clear and reuse the one calendar field and sdf.
 */
package mood.calendar.model

import bean.ModelBean.MoodDay
import bean.ModelBean.MoodMonth
import bean.MoodIndexBean
import bean.UserMoodBean
import com.pelletia.library.api.BaseResponse
import dao.DynamicApi
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import mood.calendar.contract.CreateMoodContract
import mvp.ljb.kt.model.BaseModel

class CreateMoodModel : BaseModel() , CreateMoodContract.IModel {

    private val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)

    private val weeks = arrayListOf("星期天","星期一","星期二","星期三","星期四","星期五","星期六")

    private val calendar = Calendar.getInstance()

    override fun createMood(data: UserMoodBean): Observable<BaseResponse<UserMoodBean>> = DynamicApi.createMood(data)

    override  fun getDays(moodMonth: MoodMonth): MutableList<MoodDay> {
        val list = mutableListOf<MoodDay>()
        // Steps to the following month so that its day 0 can be parsed. December rolls into
        // January of the next year, so 2024-12 gives "2025-1-00".
        val monthTemp = moodMonth.month + 1
        val year = if (monthTemp > 12) moodMonth.year+1 else moodMonth.year
        val month = if (monthTemp > 12) 1 else monthTemp

        // 下个月的第0天即本月最后一天
        val endDay = getEndOfMonth("$year-$month-00")
        for (day in 1..endDay){
            list.add(getDayInfo(moodMonth,day))
        }

        return list
    }

    private fun getEndOfMonth(time: String):Int {
        // sdf parses leniently by default, so day 0 rolls back one day: "2024-3-00" becomes
        // 2024-02-29, and 29 is returned.
        val date = sdf.parse(time)
        calendar.clear()
        calendar.time = date
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endOfMonthStr = sdf.format(calendar.time.time)
        return endOfMonthStr.split("-")[2].toInt()
    }

    private fun getDayInfo(month: MoodMonth,day:Int) : MoodDay {
        val date = sdf.parse("${month.year}-${month.month}-$day")
        calendar.clear()
        calendar.time = date
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week-1 indexes weeks, which
        // starts at Sunday.
        val week = calendar.get(Calendar.DAY_OF_WEEK)
        return MoodDay(month.year,month.month,day,weeks[week-1])
    }

    override fun loadMoodInfo(moodMonth: MoodMonth, needMode: Int): Observable<BaseResponse<MoodIndexBean>> = DynamicApi.loadMoodInfo("${moodMonth.year}-${moodMonth.formattedMonth}", needMode)

}
