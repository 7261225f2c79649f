/*
 * Lets the user write or edit the diary entry for one day. It reads a UserMoodBean from the "data"
 * intent extra, fills the date, mood and text views, and copies each change into imgCreator, which
 * builds a shareable picture. The presenter supplies day lists through getDays: the first list is
 * cached in mDays, and later lists open the day picker, whose adapter grows through loadBottom and
 * loadMoreDays. Saving builds a bean from userMoodId, choseTime and the typed text, and success
 * then either saves the picture or closes the screen. The mood picker and the day picker both
 * write userMoodId, choseTime and recordId, and the save reads them.
 */
package mood.calendar.view.act

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import bean.ModelBean.MoodDay
import bean.ModelBean.MoodMonth
import bean.MoodBean
import bean.UserMoodBean

import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.box.corelibrary.base.App
import com.valmevik.box.corelibrary.utils.SPUtils
import com.valmevik.box.corelibrary.utils.DensityUtil.dp2px
import com.valmevik.box.corelibrary.utils.hideKeyboard
import com.valmevik.box.corelibrary.utils.setCircleImage

import talvilia.lib.utils.KeyboardUtil

import lordador.analytics.EventParams
import lordador.analytics.EventTracker

import find.ui.activity.MapMakingPublishActivity

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_mood_create.*

import mood.calendar.contract.CreateMoodContract
import mood.calendar.util.MoodDataUtils
import mood.calendar.presenter.CreateMoodPresenter
import mood.calendar.view.dialog.MoodPickerDialog

import mvp.ljb.kt.act.BaseMvpFragmentActivity

/**
 * 新建/编辑日记
 */
class CreateMoodActivity : BaseMvpFragmentActivity<CreateMoodContract.IPresenter>(),
        CreateMoodContract.IView {

    //心情颜色
    private val moodColors by lazy { resources.getIntArray(R.array.month_color) }

    /**
     * Key in the "share_data" preferences: a missing or true value shows the two hint images, and
     * it is then stored as false, so the hints appear only once.
     */
    private val GUILD_TEXT_HINT = "GUILD_TEXT_HINT"

    /**
     * Mood id that is sent on save. It stays 0 until moodBean is first read, then the mood picker
     * or a picked day can replace it.
     */
    private var userMoodId: Int = 0

    //日记id
    private var recordId: Int? = null

    //传递参数的bean
    private val moodBean by lazy {
        (intent.getParcelableExtra("data") as UserMoodBean).apply {
            // Side effect of the lazy read: userMoodId only takes the passed mood id when moodBean
            // is first touched, which initData does.
            userMoodId = mood_id
        }
    }

    //月份格式
    private val yearMonthFormat = SimpleDateFormat("yyyy年MM月")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val monthFormat = SimpleDateFormat("MM")

    /**
     * Date of the entry being saved. It starts as today in yyyy-MM-dd form, then initData and the
     * day picker replace it.
     */
    private var choseTime = dateFormat.format(Date())

    override fun registerPresenter(): Class<CreateMoodPresenter> {
        return CreateMoodPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mood_create
    }

    private fun getMoodMonth(): MoodMonth {
        // The date is split on "-", so it must hold year, month and day fields. toInt drops
        // leading zeros, so a month field of "07" gives MoodMonth(year, 7).
        val split = moodBean.date.split("-")
        return MoodMonth(split[0].toInt(), split[1].toInt())
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        showTop()
                .setLeftImage(R.drawable.ic_back)
                .setRightText("保存")
        // The activity passes itself as the listener, and otherClick below tells the three views
        // apart.
        tvDay.setOnClickListener(this)
        tvMood.setOnClickListener(this)
        imgMood.setOnClickListener(this)
        imgCreator.setUserInfoWithQr(null)
        etMood.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //描述
                imgCreator.setDesc(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        tvMood.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //心情
                imgCreator.setMood(if ((s?.length ?: 0) > 0) {
                    s.toString()
                } else {
                    tvMood.hint.toString()
                })
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        etMood.requestFocus()
        // The keyboard is opened here and again after a 1000 ms delay below, each time with focus
        // on etMood.
        KeyboardUtil.openKeyboard(etMood, this)

        if (App.instance.getSharedPreferences("share_data", MODE_PRIVATE)?.getBoolean(GUILD_TEXT_HINT, true)!!) {
            imgDateHint.visibility = View.VISIBLE
            imgMoodHint.visibility = View.VISIBLE
            val editor = App.instance.getSharedPreferences("share_data", MODE_PRIVATE)?.edit()
            editor?.putBoolean(GUILD_TEXT_HINT, false)
            SPUtils.save(editor!!)
        }

        etMood.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // The keyboard is hidden whenever the text field loses focus.
                if (!hasFocus) {
                    hideKeyboard(etMood)
                }
            }
        }

        // 弹起软键盘
        etMood.postDelayed({
            // The safe call skips the delayed work if the view lookup gives null by the time the
            // 1-second callback runs.
            etMood?.let {
                it.requestFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(it, InputMethodManager.SHOW_FORCED)
            }
        }, 1000)
    }

    private fun setBackground(month: Int) {
        // month is 1-based and the array is 0-based, so month 12 reads index 11. A month outside
        // the array's range throws.
        rootView.setBackgroundColor(moodColors[month - 1])
        imgCreator.setShareBackground(moodColors[month - 1])
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // moodBean comes from a non-null cast, so this block runs whenever initData runs.
        moodBean?.let {
            tvDay.text = "${it.monthString}/${it.day}   ${MoodDataUtils.getDateText(it.date)}"
            etMood.setText(it.desc ?: "")
            etMood.requestFocus()
            // The caret goes to the end of any existing text, or to 0 when there is none.
            if (it.desc.isNullOrEmpty()) {
                etMood.setSelection(0)
            } else {
                etMood.setSelection(it.desc?.length ?: 0)
            }
            val mood = MoodDataUtils.getMoodById(it.mood_id)
            // An unknown mood id leaves the icon and title at their layout defaults.
            if (mood != null) {
                imgMood.setCircleImage(mood.icon)
                tvMood.text = mood.title.toString()
                tvMood.hint = mood.title
                //心情ICON
                imgCreator.setMoodIcon(mood.icon)
            }
            showTop().setTitle("${it.year}年")
            setBackground(it.month)
            // Rounded 12 dp card tinted with the colour for month-1, the same 1-based to 0-based
            // shift as setBackground.
            val shape = GradientDrawable()
            shape.cornerRadius = dp2px(12).toFloat()
            shape.setColor(MoodDataUtils.getMonthColor(it.month - 1))
            viewMoodBottom.background = shape
            //日期
            imgCreator.setDay(tvDay.text.toString())
            //描述
            imgCreator.setDesc(it.desc ?: "")
            //心情
            imgCreator.setMood(tvMood.text.toString())
            // Keeping the passed record id and date makes the save target that entry rather than
            // today.
            recordId = it.id
            choseTime = it.date
        }

        // showDaysInfo caches the first day list it receives, so tapping the date later can open
        // the picker.
        presenter?.getDays(getMoodMonth())
    }


    override fun rightClick() {
        hideKeyboard(etMood)
        // Sets record_id whenever recordId is non-null, including 0. Tracking then runs straight
        // after createMood is called, whatever its result, with the date text and the mood title,
        // or "" when the id is unknown.
        getMood().run {
            recordId?.let {
                this.record_id = it
            }
            presenter?.createMood(this)
            //事件统计,保存
            val recordDate = this.date
            val timeCn = MoodDataUtils.getDateText(recordDate)
            val item = MoodDataUtils.getMoodById(mood_id)
            EventTracker.track("Tool_diary_01", EventParams.createDiaryParams(timeCn, item?.title ?: ""))
        }
    }

    private fun getMood(): UserMoodBean {
        // Built from the current state, so it reflects the latest picker choices and typed text.
        return UserMoodBean(mood_id = userMoodId, date = choseTime, desc = etMood.text.toString())
    }

    override fun success(data: String) {
        val intent = Intent()
        intent.putExtra("time", data)
        // The caller gets result code 1001 with the returned "time" string before either branch.
        setResult(1001, intent)
        //判断附带图片上传
        if (cbCheck.isChecked) {
            presenter?.run {
                saveImg(imgCreator.getMoodBitmapWithQr()!!)
            }
        } else {
            finish()
        }
    }

    override fun otherClick(v: View) {
        super.otherClick(v)
        when {
            // With no cached days, the list is cleared and requested again, and the dialog does
            // not open on this tap. Otherwise it opens at the index of the day matching the
            // originally passed date minus 3: a match at index 10 opens at 7. With no match, no
            // dialog appears.
            v == tvDay -> {
                //点击日期
                if (mDays == null || mDays!!.isEmpty()) {
                    presenter?.run {
                        cleanDays()
                        getDays(getMoodMonth())
                    }
                } else {
                    mDays?.let {
                        for (i in it.indices) {
                            if (it[i].showString == moodBean.date) {
                                showDialog(it, i - 3)
                                break
                            }
                        }
                    }
                }
            }
            v == tvMood || v == imgMood -> {
                //点击心情
                MoodDataUtils.getMoodList()?.let {
                    // The date is shown with slashes. The flag is false only when recordId is
                    // exactly 0.
                    MoodPickerDialog.show(this, choseTime.replace("-", "/"), it, recordId == null || recordId != 0, object : MoodPickerDialog.OnMoodSelectedListener {
                        override fun onMoodSelected(moodBean: MoodBean) {
                            //心情选择
                            userMoodId = moodBean.id
                            imgMood.setCircleImage(moodBean.icon)
                            tvMood.text = moodBean.title
                            tvMood.hint = moodBean.title
                            //心情
                            imgCreator.setMood(moodBean.title)
                            //心情ICON
                            imgCreator.setMoodIcon(moodBean.icon)
                        }
                    })
                }
            }
        }
    }

    /**
     * Kept so that loadBottom and loadMoreDays can add pages to the open day list.
     */
    var mAdapter: BaseQuickAdapter<MoodDay, BaseViewHolder>? = null

    private fun showDialog(list: List<MoodDay>, position: Int = 3) {
        mAdapter = MoodPickerDialog.createAdapter(this, list, position, object : MoodPickerDialog.DayListener {
            override fun onDayClick(moodDay: MoodDay) {
                //日期
                moodDay.info?.let {
                    userMoodId = it
                }
                choseTime = moodDay.showString
                // The save then targets the picked day's record, replacing any earlier id.
                recordId = moodDay.id
                etMood.setText(moodDay.desc ?: "")
                moodDay.icon?.let {
                    imgMood.setCircleImage(it)
                    //心情ICON
                    imgCreator.setMoodIcon(it)
                }
                // The first 7 characters are "yyyy-MM", and the part before "-" is the year.
                showTop().setTitle("${choseTime.substring(0, 7).split("-")[0]}年")
                tvDay.text = "${moodDay.monthDay}   ${MoodDataUtils.getDateText(moodDay.showStringOther)}"
                //日期
                imgCreator.setDay(tvDay.text.toString())
                moodDay.title?.let {
                    tvMood.text = it
                    tvMood.hint = it
                    //心情
                    imgCreator.setMood(it)
                }
                val shape = GradientDrawable()
                shape.cornerRadius = dp2px(12).toFloat()
                shape.setColor(MoodDataUtils.getMonthColor(moodDay.month - 1))
                viewMoodBottom.background = shape
                imgCreator.setBackgroundColor(MoodDataUtils.getMonthColor(moodDay.month - 1))
                imgCreator.setMoodBgColor(MoodDataUtils.getMoodBgColor(moodDay.month))
            }

            override fun onPrevMonth(moodDay: MoodDay) {
                // In January monthNext is 0, so this asks for December of the year before.
                var monthNext = moodDay.month - 1
                presenter?.getDays(MoodMonth(if (monthNext > 0) {
                    moodDay.year
                } else {
                    moodDay.year - 1
                }, if (monthNext > 0) {
                    monthNext
                } else {
                    12
                }))
            }

            override fun onNextMonth(moodDay: MoodDay) {
                // In December monthNext is 13, so this asks for January of the next year, passing
                // true as the second argument.
                var monthNext = moodDay.month + 1
                presenter?.getDays(MoodMonth(if (monthNext > 12) {
                    moodDay.year + 1
                } else {
                    moodDay.year
                }, if (monthNext > 12) {
                    1
                } else {
                    monthNext
                }), true)
            }
        })
    }

    override fun showToday(mMoodBean: MoodDay?) {
        mMoodBean?.let {
            // Only the day matching the passed date is used. Its id fills recordId only when
            // recordId is null or 0, so a known id is kept. The text is replaced either way.
            if (moodBean.date == it.showString) {
                if (recordId == null || (recordId != null && recordId == 0)) {
                    recordId = it.id
                }
                etMood.setText(it.desc ?: "")
            }
        }
    }

    private var mDays: List<MoodDay>? = null

    override fun showDaysInfo(days: List<MoodDay>) {
        // 心情弹窗-顶部月份时间初始化
        if (mDays == null || mDays!!.isEmpty()) {
            mDays = days
        } else {
            showDialog(days)
        }
    }

    override fun loadBottom(days: List<MoodDay>) {
        // Earlier days are inserted at the top. Nothing happens until a dialog has created
        // mAdapter.
        mAdapter?.addData(0, days)
    }

    override fun loadMoreDays(days: List<MoodDay>) {
        // Later days are appended to the end of the open list.
        mAdapter?.addData(days)
    }

    override fun onImgSave(path: String) {
        // Opens the publish screen with the saved picture's path and 16, then closes this screen.
        MapMakingPublishActivity.startWithSaveInfo(getActivity(), 16, path, null)
        finish()
    }

    override fun errorClick() {

    }

}
