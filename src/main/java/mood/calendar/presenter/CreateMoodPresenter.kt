/*
 * Connects the mood calendar view to its model in three ways: it creates a mood record, loads
 * months of day cells merged with saved moods, and saves a bitmap to storage. getDays does most of
 * the work. The first call zips requests for the requested month and its neighbouring month or
 * months, and later calls load one month at a time. On every path the model's day list is
 * annotated with the mood, description and record id of matching records, reversed so the newest
 * day comes first, and passed to the view. The loaded list is shared state: it picks the
 * first-load or later path and skips months already done, and cleanDays empties it so the next
 * getDays acts as a first load again.
 */
package mood.calendar.presenter

import android.app.Activity
import android.graphics.Bitmap
import observer.ResponseObserver
import bean.ModelBean
import bean.ModelBean.MoodDay
import bean.MoodIndexBean
import bean.UserMoodBean
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.common.ToastUtils
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.valmevik.box.corelibrary.utils.PermissionHelper
import com.valmevik.box.corelibrary.utils.bindLifecycle
import com.valmevik.box.corelibrary.utils.withModelAndView
import lordador.app.utils.ImageSaveUtils
import com.valmevik.box.corelibrary.utils.applySchedulers
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import java.text.SimpleDateFormat
import java.util.Date
import mood.calendar.contract.CreateMoodContract.IModel as CreateMoodModelApi
import mood.calendar.contract.CreateMoodContract.IPresenter as CreateMoodPresenterApi
import mood.calendar.contract.CreateMoodContract.IView as CreateMoodView
import mood.calendar.util.MoodDataUtils
import mood.calendar.model.CreateMoodModel
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import mvp.ljb.kt.presenter.BaseMvpPresenter

class CreateMoodPresenter:BaseMvpPresenter<CreateMoodView, CreateMoodModelApi>(),CreateMoodPresenterApi {
    override fun registerModel() = CreateMoodModel::class.java

    override fun createMood(data: UserMoodBean) {
        withModelAndView(model, mvpView) { model,view->
            bindLifecycle(model.createMood(data),view).subscribe(object : ResponseObserver<UserMoodBean> {
                override fun onNetWorkError() {
                    ToastUtils.showToast("网络异常")
                }

                override fun onRspSuccess(t: UserMoodBean?) {
                    // Posts event code 31 with the new record's id, using 0 when the response body
                    // or its id is null, before the view is told about the saved date.
                    EventBusHelper.post(EventMessage(31, if (t != null) t?.id ?: 0 else 0))
                    if (t != null) {
                        val time = t.date
                        time?.let { view.success(it) }
                    }
                }
            })
        }
    }

    /**
     * Lazily built and used only by getStartMoodMonth. Its "yyyy-MM-dd" pattern is what lets that
     * method split the text on "-" into three numeric parts.
     */
    private val sdf by lazy { SimpleDateFormat("yyyy-MM-dd") }
    /**
     * Months whose load has finished. A month is added only inside a success handler, so two calls
     * for the same month made before the first response arrives both go through the guard.
     */
    private val loaded = ArrayList<ModelBean.MoodMonth>()
    override fun cleanDays() {
        loaded.clear()
    }

    override fun getDays(moodMonth: ModelBean.MoodMonth, isLoadBottom: Boolean) {
        // Months are compared by year and month only, so a repeat request for any loaded month
        // returns without touching the network or the view.
        if(loaded.any { it.year == moodMonth.year && it.month==moodMonth.month })return
        // Neighbours wrap across years: month 1 of year Y gives Y-1/12 as preMonth, and month 12
        // gives Y+1/1 as nextMonth.
        val preMonth = if(moodMonth.month == 1) ModelBean.MoodMonth(moodMonth.year - 1,12)
        else ModelBean.MoodMonth(moodMonth.year,moodMonth.month - 1)
        val nextMonth = if(moodMonth.month == 12) ModelBean.MoodMonth(moodMonth.year + 1,1)
        else ModelBean.MoodMonth(moodMonth.year,moodMonth.month + 1)
        // An empty list marks a first load, which fetches neighbouring months as well so the first
        // screen has context. Later loads fetch only the requested month.
        if(loaded.isEmpty()){
            val currentMonth = getStartMoodMonth()
            // When the first month shown is today's month, there is no next month to fetch, so
            // only the current and previous months are requested.
            if((currentMonth.year == moodMonth.year && currentMonth.month==moodMonth.month)){
                mvpView?.let{view->
                    bindLifecycle(Observable.zip(
                        model?.loadMoodInfo(currentMonth,1),
                        model?.loadMoodInfo(preMonth,0),
                        BiFunction<BaseResponse<MoodIndexBean>, BaseResponse<MoodIndexBean>, List<UserMoodBean>> { t1, t2 ->
                            t1.data.list.addAll(t2.data.list)
                            // The previous month's records are appended to the current month's
                            // list in place, so the merged list is t1's list.
                            return@BiFunction t1.data.list
                        }).applySchedulers(),view)
                            .map { userMoodBean ->
                                return@map model?.run {
                                    // Current-month cells stop at today. For example, on day 7
                                    // cells 1 to 7 are kept, and the previous month's cells are
                                    // put ahead of them in date order.
                                    val days = getDays(currentMonth).filter { it.day<=(currentMonth.day?:0) }.toMutableList()
                                    days.addAll(0,getDays(preMonth))
                                    // The inner map runs only for its side effect. A cell gets
                                    // mood, desc and id only when its showString equals a record's
                                    // date and findMood resolves that record's mood_id; otherwise
                                    // the cell keeps its defaults.
                                    days.map { day ->
                                        userMoodBean.map {
                                            if(day.showString == it.date) {
                                                MoodDataUtils.MoodDataLookup.findMood(it.mood_id)?.let { mood ->
                                                    day.info = mood.id
                                                    day.desc = it.desc
                                                    day.id = it.id
                                                }
                                            }
                                        }
                                        day
                                    }
                                }
                            }
                            .subscribe({
                                // The requested month is recorded only after success. Errors reach
                                // the empty handler, so a failed month is never recorded, can be
                                // requested again, and the view gets nothing.
                                loaded.add(moodMonth)
                                mvpView?.let{view->
                                    it?.let {
                                        // newest day first; three blank cells put today at index 3
                                        it.reversed().toMutableList().apply {
                                            add(0,MoodDay(-1,-1,-1,""))
                                            add(0,MoodDay(-1,-1,-1,""))
                                            add(0,MoodDay(-1,-1,-1,""))
                                        }.let {
                                            // After reversing and inserting three blanks, index 3
                                            // holds the last kept cell, which is today. The view
                                            // gets that cell only if a saved record set its id.
                                            it[3]?.let{
                                                if(it.id!=null){
                                                    view.showToday(it)
                                                }else{
                                                    view.showToday(null)
                                                }
                                            }
                                            view.showDaysInfo(it)
                                        }
                                    }
                                }
                            },{})
                }
            }else{
                // For a first month other than the current one, the previous, requested and next
                // months are all fetched, with the requested month asked for with flag 1 and the
                // neighbours with 0.
                mvpView?.let{view->
                    bindLifecycle(Observable.zip(
                        model?.loadMoodInfo(moodMonth,1),
                        model?.loadMoodInfo(preMonth,0),
                        model?.loadMoodInfo(nextMonth,0),
                        Function3 <BaseResponse<MoodIndexBean>, BaseResponse<MoodIndexBean>, BaseResponse<MoodIndexBean>,List<UserMoodBean>> { t1, t2, t3 ->
                            t2.data.list.addAll(t1.data.list)
                            t2.data.list.addAll(t3.data.list)
                            // All three record lists are gathered into the previous month's list,
                            // in order: previous, requested, next.
                            t2.data.list
                        }).applySchedulers(),view)
                            .map { userMoodBean ->
                                return@map model?.run {
                                    val preDays = getDays(preMonth)
                                    val days = getDays(moodMonth)
                                    val nextDays = getDays(nextMonth)
                                    // Cells are concatenated into preDays in calendar order
                                    // (previous, requested, next) so the later reverse yields
                                    // newest first.
                                    days?.let{preDays?.addAll(it)}
                                    nextDays?.let{preDays?.addAll(it)}
                                    if(preDays ==null)return@map null
                                    // When nextMonth is the current month, its days are kept only up to today's day number.
                                    // Days of the other two months are kept whole.
                                    preDays.filter { if(nextMonth.year ==it.year &&nextMonth.month==it.month && nextMonth.year ==currentMonth.year &&nextMonth.month==currentMonth.month){it.day<=(currentMonth.day?:0)}else{true} }.map { day ->
                                        userMoodBean.map {
                                            if(day.showString == it.date) {
                                                MoodDataUtils.MoodDataLookup.findMood(it.mood_id)?.let { mood ->
                                                    day.info = mood.id
                                                    day.desc = it.desc
                                                    day.id = it.id
                                                }
                                            }
                                        }
                                        day
                                    }
                                }
                            }
                            .subscribe({
                                // The list is checked again because another getDays call may have
                                // filled it while this request was running. In that case the cells
                                // are appended through loadMoreDays instead of replacing the
                                // display.
                                if(loaded.isEmpty()){
                                    loaded.add(moodMonth)
                                    it?.let {
                                        mvpView?.let{view->
                                            it.reversed().toMutableList().also {
                                                // Blank cells and the today lookup apply only when
                                                // the next month is today's month; otherwise index 3
                                                // is not today and showToday is not called.
                                                if(nextMonth.year ==currentMonth.year &&nextMonth.month==currentMonth.month){
                                                    it.add(0,MoodDay(-1,-1,-1,""))
                                                    it.add(0,MoodDay(-1,-1,-1,""))
                                                    it.add(0,MoodDay(-1,-1,-1,""))
                                                    it[3]?.let {
                                                        if(it.id!=null){
                                                            view.showToday(it)
                                                        }else{
                                                            view.showToday(null)
                                                        }
                                                    }
                                                }
                                            }.let{
                                                view.showDaysInfo(it)
                                            }
                                        }
                                    }
                                }else{
                                    loaded.add(moodMonth)
                                    it?.let {
                                        mvpView?.loadMoreDays(it.reversed().toMutableList())
                                    }
                                }
                            },{})
                }
            }
        }else{
            // With months already on screen, only the requested month is fetched, and isLoadBottom
            // decides whether the view treats the result as a first display or as bottom-appended
            // rows.
            val currentMonth = getStartMoodMonth()
            withModelAndView(model, mvpView) { model,view->
                if((currentMonth.year == moodMonth.year && currentMonth.month==moodMonth.month)){
                    // Today's month again stops at today and gets the three blank cells and the
                    // today lookup, so the layout matches a first load.
                    bindLifecycle(model.loadMoodInfo(currentMonth,1).applySchedulers(),view)
                        .map { it.data.list }
                        .map {
                                    model.getDays(moodMonth).filter { it.day<=(currentMonth.day?:0) }.map { day ->
                                        it.map {
                                            if(day.showString==it.date) {
                                                MoodDataUtils.MoodDataLookup.findMood(it.mood_id)?.let { mood ->
                                                    day.info = mood.id
                                                    day.desc = it.desc
                                                    day.id = it.id
                                                }
                                            }
                                        }
                                        day
                                    }
                        }
                        .subscribe({ it ->
                            it.reversed().toMutableList().apply {
                                add(0, MoodDay(-1, -1, -1, ""))
                                add(0, MoodDay(-1, -1, -1, ""))
                                add(0, MoodDay(-1, -1, -1, ""))
                            }.let {
                                it[3]?.let {
                                    if (it.id != null) {
                                        view.showToday(it)
                                    } else {
                                        view.showToday(null)
                                    }
                                }
                                // Recorded before the view call, so a getDays call made from
                                // inside showDaysInfo or loadBottom sees this month as done.
                                loaded.add(moodMonth)
                                if (!isLoadBottom) {
                                    view.showDaysInfo(it)
                                } else {
                                    view.loadBottom(it)
                                }
                            }
                        }, {})
                }else{
                    // A past or future month is kept whole and gets no blank cells. Without
                    // isLoadBottom it goes to loadMoreDays rather than showDaysInfo, so it is
                    // appended instead of replacing the view.
                    bindLifecycle(model.loadMoodInfo(moodMonth,1).applySchedulers(),view)
                        .map { it.data.list }
                        .map {
                            model.getDays(moodMonth).map { day ->
                                it.map {
                                    if(day.showString==it.date) {
                                        MoodDataUtils.MoodDataLookup.findMood(it.mood_id)?.let { mood ->
                                            day.info = mood.id
                                            day.desc = it.desc
                                            day.id = it.id
                                        }
                                    }
                                }
                                day
                            }
                        }
                        .subscribe({ it ->
                            loaded.add(moodMonth)
                            if(!isLoadBottom){
                                view.loadMoreDays(it.reversed().toMutableList())
                            }else{
                                view.loadBottom(it.reversed().toMutableList())
                            }
                        }, {})
                }
            }
        }
    }

    // today's year, month and day
    override fun getStartMoodMonth(): ModelBean.MoodMonth {
        // Formats the current time in the default time zone and splits it on "-". toInt drops
        // leading zeros, so a month part of "03" becomes 3.
        val s = sdf.format(Date()).split("-")
        // MoodMonth takes year and month; day is set afterward and is what the getDays filters
        // compare cell days against.
        return ModelBean.MoodMonth(s[0].toInt(),s[1].toInt()).apply {
            day=s[2].toInt()
        }
    }

    override fun saveImg(bitmap: Bitmap) {
        // mvpView is cast to BaseMvpFragmentActivity both for the permission request and for the
        // loading calls, so this works only when the view is that activity; any other view throws
        // ClassCastException.
        PermissionHelper.requestStoragePermission(mvpView as BaseMvpFragmentActivity<*>,object: RequestPermissionSuccessListener(mvpView as BaseMvpFragmentActivity<*>){
            override fun onRequestPermissionSuccess() {
                (mvpView as BaseMvpFragmentActivity<*>).showLoading()
                // saveImage runs inside Observable.create with the current millisecond time as the
                // file name, so repeated saves get distinct names. An exception it throws reaches
                // onError.
                mvpView?.let { view->
                    bindLifecycle(Observable.create<String> { it.onNext(ImageSaveUtils.saveImage(mvpView as Activity,"心情日记",bitmap,System.currentTimeMillis().toString())) }.applySchedulers(),view)
                            .subscribe(object : Observer<String> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                // The source emits one path and never calls onComplete, so the
                                // loading indicator is hidden here as well as in onError and
                                // onComplete.
                                override fun onNext(t: String) {
                                    (mvpView as BaseMvpFragmentActivity<*>).hidingLoading()
                                    mvpView?.onImgSave(t)
                                }

                                // Failure hides the loading indicator and shows a toast. onImgSave
                                // is not called on this path.
                                override fun onError(e: Throwable) {
                                    (mvpView as BaseMvpFragmentActivity<*>).hidingLoading()
                                    ToastUtils.showToast("保存失败")
                                }

                                override fun onComplete() {
                                    (mvpView as BaseMvpFragmentActivity<*>).hidingLoading()
                                }
                            })
                }
            }
        })
    }

}
