/*
 * Hosts a screen for building a new timer. It reads a category list and a starting timer from the
 * launching intent, shows the timer in a TimerView, and opens an editor activity for the
 * background or the event details. The edited timer comes back as an EventBus message tagged
 * EVENT_TIMER_CREATE, which replaces currentTimer and restyles the save button. Saving checks the
 * name and time, copies the fields into a SaveTimer and hands it to the presenter. currentTimer is
 * the state shared by the editor launch, the event handler and the save path.
 */
package tools.main.mvp.ui.activity

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.Timers
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.StatusBarUtil
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.showToastShort
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tools.main.R
import tools.main.contract.CreateTimerViewContract
import tools.main.databinding.ActivityCreatTimerBinding
import tools.main.di.DaggerCreateTimerComponent
import tools.main.di.module.CreateTimerPresenter
import tools.main.mvp.presenter.CreatTimerPresenter
import tools.main.mvp.ui.widget.TimerView
import tools.main.net.Cate
import tools.main.net.SaveTimer

class CreateTimerActivity :
    BaseMvpActivity<CreatTimerPresenter, ActivityCreatTimerBinding>(),
    CreateTimerViewContract {
    /**
     * Timer being built: set from the intent, replaced by each EVENT_TIMER_CREATE message, and
     * read both when opening the editor and when saving.
     */
    private var currentTimer: Timers? = null
    /**
     * Categories passed through to the editor; falls back to an empty list when the intent carries
     * none.
     */
    private var cates: ArrayList<Cate> = ArrayList()


    companion object {
        // The extra keys "CATES" and "TIMER" must match the ones read in loadIntentData and
        // initTimerView.
        fun launch(
            context: Context,
            list: ArrayList<Cate>?,
            mTimer: Timers
        ) {
            val intent = Intent(context, CreateTimerActivity::class.java)
            intent.putExtra("CATES", list)
            intent.putExtra("TIMER", mTimer)
            context.startActivity(intent)
        }
    }

    private fun initTimerView() {
        // A missing extra leaves currentTimer null and the view unfilled, but tapping the title
        // still opens the editor in event mode (type 1).
        val timer = intent?.getParcelableExtra<Timers>("TIMER")
        currentTimer = timer
        timer?.let {
            mBinding.timerView.setTimerData(it,1)
        }
        mBinding.timerView.setListener(object : TimerView.TimerClick {
            override fun onTitleClick() {
                openTimerEditor(1)
            }
        })
    }

    private fun setupClickListeners() {
        // Top padding equal to the status bar height keeps the title row clear of the status bar.
        mBinding.titleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this),0,0)
        mBinding.tvEdtBg.setOnClickListener(this)
        mBinding.tvEdtEvent.setOnClickListener(this)
        mBinding.tvSave.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
    }

    /**
     * Runs at first creation and again from onNewIntent, so a reused activity reloads the
     * categories and timer from the newest intent. The transitionName must equal the name passed
     * in openTimerEditor for the shared-element animation to pair the views.
     */
    private fun loadIntentData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.timerView.getBgView().transitionName = "TimerView"
        }
        cates = intent.getParcelableArrayListExtra<Cate>("CATES") ?: ArrayList()
        setupClickListeners()
        initTimerView()
    }


    /**
     * type selects the editor mode: 0 from the background button, 1 from the event button or the
     * timer title. On API 23 and up, timerView is shared under "TimerView" through a
     * scene-transition bundle; below that, null options are passed.
     */
    private fun openTimerEditor(type: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                mBinding.timerView,
                "TimerView"
            ).toBundle()
            TimerEdtBgAndColorV2Activity.start(
                this,
                cates,
                false,
                options,
                currentTimer,
                type
            )
        } else {
            TimerEdtBgAndColorV2Activity.start(
                this,
                cates,
                false,
                null,
                currentTimer,
                type
            )
        }
    }

    /**
     * Receives the editor's result on the main thread and ignores other tags. Once a timer
     * arrives, the save button switches to white text on the save background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun createTimer(eventMessage: EventMessage<Timers>) {
        if (eventMessage.tag == "EVENT_TIMER_CREATE") {
            this.currentTimer = eventMessage.data
            mBinding.timerView.setTimerData(currentTimer!!, 1)
            mBinding.tvSave.setTextColor(resources.getColor(R.color.color_white))
            mBinding.tvSave.setBackgroundResource(R.drawable.bg_timer_save_bg)
        }
    }



    override fun initDataContinue(savedInstanceState: Bundle?) {
        loadIntentData()
    }

    override fun initTitle() {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_creat_timer
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            okCancelDialog(supportFragmentManager,
                "是否放弃创建",
                "确定",
                "取消",
                okListener = { onBackPressed() })
        }
        return false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadIntentData()
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.tvEdtBg -> {
                // 编辑背景
                openTimerEditor(0)
            }
            R.id.tvEdtEvent -> {
                // 编辑事件
                openTimerEditor(1)
            }
            R.id.tvSave -> {
                // 保存
                if (currentTimer?.event_name.isNullOrEmpty()) {
                    showToastShort("请编辑事件描述")
                    return
                }
                if (currentTimer?.event_time.isNullOrEmpty()) {
                    showToastShort("请编辑事件时间")
                    return
                }
                val timer = SaveTimer(
                    0,
                    cate_id = currentTimer?.cate_id!!,
                    time_unit = currentTimer?.time_unit!!,
                    bg_type = currentTimer?.bg_type!!,
                    event_name = currentTimer?.event_name!!,
                    event_time = currentTimer?.event_time,
                    color = currentTimer?.color,
                    background = if (currentTimer?.bg_type == 2) currentTimer?.backGroundColor else currentTimer?.backGroundImage
                )
                mPresenter?.saveTimer(timer)
            }
            R.id.ivBack -> {
                // 返回
                okCancelDialog(supportFragmentManager,
                    "是否放弃创建",
                    "确定",
                    "取消",
                    okListener = { onBackPressed() })
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app component and a module that wraps this view, then
        // injects into this activity.
        DaggerCreateTimerComponent //如找不到该类,请编译一下项目
            .newBuilder()
            .setArmsComponent(appComponent)
            .setModule(CreateTimerPresenter(this))
            .build()
            .inject(this)
    }

    /**
     * Posts EVENT_REFRESH_TIMER_LIST so a timer list can reload, shows a toast, then closes this
     * screen.
     */
    override fun showTimer(timers: Timers) {
        EventBusManager.getInstance().post(0, "EVENT_REFRESH_TIMER_LIST")    // 刷新列表
        showToastShort("创建成功")
        onBackPressed()
    }


    /**
     * Only hides the loading indicator; msg itself is not shown.
     */
    override fun showMessage(msg: String) {
        hideLoading()
    }
}
