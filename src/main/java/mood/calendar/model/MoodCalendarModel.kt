/*
 * Builds month lists for a scrolling mood calendar, newest first, and passes month lookups to
 * DynamicApi. loadRightWithOffset gives up to 12 months after an anchor, and loadMoodLeft gives
 * the 12 months before it. getAnyPosition, jumpToDate and loadMoodRight join these two lists, and
 * they move an anchor later than now back to the current month. The current month is read fresh
 * from the system clock on each call. getAnyPosition always puts a MoodMonth(-1, -1) entry in
 * front, and loadMoodRight does so only when its list starts at the current month.
 */
package mood.calendar.model

import bean.ModelBean.MoodMonth
import bean.MoodIndexBean
import com.pelletia.library.api.BaseResponse
import dao.DynamicApi
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import mood.calendar.contract.MoodCalendarContract
import mvp.ljb.kt.model.BaseModel

class MoodCalendarModel : BaseModel(), MoodCalendarContract.IModel {


    override fun loadMoodLeft(moodMonth: MoodMonth): MutableList<MoodMonth> {
        val moodLeft = mutableListOf<MoodMonth>()
        // monthX falls no lower than -11, so one year step back is enough: 2024-3 yields 2024-2,
        // 2024-1, 2023-12, and so on down to 2023-3.
        for (offset in 1..12) {
            val monthX = moodMonth.month - offset
            var month = if (monthX < 1) 12 + monthX else monthX
            var year = if (monthX < 1) moodMonth.year - 1 else moodMonth.year
            moodLeft.add(MoodMonth(year, month))
        }

        return moodLeft
    }

    /**
     * desc  首次加载的月份数据
     */
    override fun getStartMoodMonth(): MutableList<MoodMonth> {
        val month = getCurrentMonth()
        val year = getCurrentYear()
        return getAnyPosition(month, year)
    }

    /**
     * desc 自定义跳转到的日期
     */
    private fun getAnyPosition(month: Int, year: Int): MutableList<MoodMonth> {
        var yearTemp = year
        var monthTemp = month
        var canScrollAllMonthSize = 0

        val currentMonth = getCurrentMonth()
        val currentYear = getCurrentYear()
        if (yearTemp <= currentYear) {
            // This gap is negative only for a later month of the current year, and that month is
            // moved back to now. A later year is handled by the else branch.
            canScrollAllMonthSize = (currentYear - yearTemp) * 12 + currentMonth - monthTemp
            if (canScrollAllMonthSize < 0) {
                monthTemp = currentMonth
                yearTemp = currentYear
                canScrollAllMonthSize = 0
            }
        } else {
            monthTemp = currentMonth
            yearTemp = currentYear
        }

        val moodYears = mutableListOf<MoodMonth>()
        moodYears.addAll(loadRightWithOffset(canScrollAllMonthSize, monthTemp, yearTemp))
        moodYears.addAll(loadMoodLeft(MoodMonth(yearTemp, monthTemp)))
        // getStartMoodMonth passes the current month, so the right part is empty. The result is
        // (-1, -1), the current month, then its 12 predecessors.
        moodYears.add(0, MoodMonth(year, month))
        moodYears.add(0, MoodMonth(-1, -1))
        return moodYears
    }

    /**
     * desc  跳转到指定日期
     */
    override fun jumpToDate(indexDate:MoodMonth): MutableList<MoodMonth> {
        var month = indexDate.month
        var year = indexDate.year
        var canScrollAllMonthSize = 0

        val currentMonth = getCurrentMonth()
        val currentYear = getCurrentYear()
        if (year > currentYear) {
            year = currentYear
            month = currentMonth
        } else {
            // With now at 2024-5 and indexDate 2024-2, the gap is 3, giving 2024-5, 2024-4,
            // 2024-3, then indexDate, then 2024-1 back to 2023-2.
            canScrollAllMonthSize = (currentYear - year) * 12 + currentMonth - month
            if (canScrollAllMonthSize < 0) {
                month = currentMonth
                canScrollAllMonthSize = 0
            }
        }
        val moodYears = mutableListOf<MoodMonth>()
        moodYears.addAll(loadRightWithOffset(canScrollAllMonthSize, month, year))
        moodYears.add(indexDate)
        moodYears.addAll(loadMoodLeft(MoodMonth(year, month)))
        return moodYears
    }

    override fun loadMoodRight(firstDate: MoodMonth): MutableList<MoodMonth> {
        val currentMonth = getCurrentMonth()
        val currentYear = getCurrentYear()
        val canScrollAllMonthSize = (currentYear - firstDate.year) * 12 + currentMonth - firstDate.month
        val moodRight = loadRightWithOffset(canScrollAllMonthSize, firstDate.month, firstDate.year)

        // The first element is the furthest month, so matching it with now shows the list reaches
        // the current month. A gap of zero or less leaves the list empty, and then no entry is
        // added.
        val lastMoodRight = if (moodRight.isNotEmpty()) moodRight[0] else null

        lastMoodRight?.let {
            if (it.year == getCurrentYear() && it.month == getCurrentMonth()) {
                moodRight.add(0, MoodMonth(-1, -1))
            }
        }

        return moodRight
    }

    //按与起始年月的间隔生成其后的月份，从最远的月份依次减小到起始月的下一个月
    private fun loadRightWithOffset(offset: Int, startMonth: Int, startYear: Int): MutableList<MoodMonth> {
        val moodRight = mutableListOf<MoodMonth>()
        val relationOffset = if (offset >= 12) 12 else offset  //最多只取12个月
        // A start month of at most 12 plus an offset of at most 12 reaches at most 24, so one wrap
        // into the next year is enough. Start 2023-11 with offset 3 gives 2024-2, 2024-1, 2023-12.
        for (i in relationOffset downTo 1) {
            val monthX = startMonth + i
            var month = if (monthX > 12) monthX - 12 else monthX
            var year = if (monthX > 12) startYear + 1 else startYear
            moodRight.add(MoodMonth(year, month))
        }
        return moodRight
    }

    private fun getCurrentMonth(): Int {
        val date = Date()
        // The device's default locale and time zone decide the month read here.
        val moodMonth = SimpleDateFormat("MM").format(date)//取当前的月，和年一个道理
        return moodMonth.toInt()
    }

    private fun getCurrentYear(): Int {
        val date = Date()
        val moodYear = SimpleDateFormat("yyyy").format(date)
        return moodYear.toInt()
    }

    override fun loadMoodInfo(moodMonth: MoodMonth, needModel: Int): Observable<BaseResponse<MoodIndexBean>> = DynamicApi.loadMoodInfo("${moodMonth.year}-${moodMonth.formattedMonth}", needModel)
}
