/*
 * Shows one pending ask and lets the user answer it: in state 1 by sending the image already
 * attached to the ask, in state 2 by taking a camera photo and sending it before a deadline.
 * refreshData asks the presenter for both loads, and the AskView callbacks showAskHome and
 * showAskResult store what arrives and lay out the screen for the ask's state. In state 2 a
 * one-second countdown runs against the ask's expire_time. The capture and switch buttons act
 * according to the state and to whether capturedImagePath is set. Sending passes checkMatchDialog,
 * then presenter.sendImage; showAskImage posts a refresh event and closes the screen.
 */
package com.gardelia.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gardelia.CameraUtil
import com.gardelia.R
import com.gardelia.contract.AskView
import com.gardelia.databinding.ActivityPatWhatDoingBinding
import com.gardelia.di.component.DaggerPatWhatDoingActivityComponent
import com.gardelia.di.module.PatWhatDoingModule
import com.gardelia.entity.AskResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.gardelia.mvp.presenter.PatWhatDoingPresenter
import com.gardelia.mvp.util.checkMatchDialog
import com.gardelia.mvp.util.showWhatDoingCourse
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import lordador.utils.ClickUtils
import com.pelletia.library.custom.RxTimerUtil2
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.setTextDrawable
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PatWhatDoingActivity : BaseMvpActivity<PatWhatDoingPresenter, ActivityPatWhatDoingBinding>(), AskView {
    /**
     * Lazy, so the binding exists before the camera is built. It is first touched in
     * initDataContinue, and the same 347 dp size is given again to switchCamera.
     */
    private val cameraUtil: CameraUtil by lazy {
        CameraUtil(
            this,
            mBinding.cameraPreview,
            mBinding.cameraSwitchButton,
            dp2px(347).toInt(),
            dp2px(347).toInt()
        )
    }
    /**
     * The JVM getter is named lazyUserId. The value is read from the launch intent once and is 0
     * when the extra is missing.
     */
    @get:JvmName("lazyUserId")
    private val userId: Int by lazy {
        intent.getIntExtra("KEY_USER_ID", 0)
    }

    private var countdownDisposable: Disposable? = null
    /**
     * Generation counter for the countdown. A tick whose captured token no longer matches belongs
     * to a cancelled timer and disposes itself.
     */
    private var countdownToken = 0

    /**
     * The token is bumped even when no disposable has been captured yet, so a timer that has not
     * ticked still stops on its first tick.
     */
    private fun cancelTimer() {
        countdownToken++
        countdownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Splits seconds into mm:ss with zero padding, e.g. 125 gives minutes 2 and seconds 5, so
     * "02:05". Past 99 minutes the minutes part simply gets more digits.
     */
    private fun formatLeftTime(leftTime: Long): String {
        val minutes = leftTime / 60
        return (if (minutes < 10) "0$minutes" else "$minutes") +
                ":" +
                (leftTime - minutes * 60).let {
                    if (it < 10) "0$it" else "$it"
                }
    }

    /**
     * Latest ask from the presenter. Its state decides what the capture button does, and its
     * from_id goes into the upload.
     */
    private var askResult: AskResult? = null
    /**
     * Needed by checkMatchDialog before any upload is allowed.
     */
    private var homeData: PatPatCastHomeData? = null

    private fun refreshData() {
        mPresenter?.loadWhatDoing()
        loadAskData()
    }

    private fun loadAskData() {
        mPresenter?.loadHomeData()
    }

    /**
     * Null or "" means no photo is waiting. The retake path writes "" so that TextUtils.isEmpty
     * covers both.
     */
    private var capturedImagePath: String? = null

    /**
     * from_id falls back to 0 when the ask or its from_id is null. The loading shown here is
     * hidden in showAskImage.
     */
    private fun uploadImage(url: String) {
        showLoading(this, "上传中...")
        mPresenter?.sendImage(url, userId, 6, askResult?.ask?.from_id ?: 0)
    }

    private fun setCameraSwitchVisibility(visibility: Int) {
        mBinding.cameraSwitchButton.visibility = visibility
    }

    private fun setCameraPreviewVisibility(visibility: Int) {
        mBinding.cameraPreview.visibility = visibility
    }

    /**
     * 开始倒计时, 包括progress
     */
    private fun startCountdown() {
        // Does nothing until an ask has been loaded.
        val result = askResult ?: return
        val intervalSeconds = 1L
        val totalTime = result.ask?.total_time ?: 0L
        val expireTime: Long = result.ask?.expire_time ?: 0
        // expire_time is compared with the clock in whole seconds. E.g. expire 1000 and now 940
        // give 60 left; with total 300 the bar shows 240 of 300 and fills as time runs out.
        val leftTime: Long = expireTime - (System.currentTimeMillis() / 1000)
        if (leftTime > 0) {
            // 显示时间(初始化)
            mBinding.tvTime.text = formatLeftTime(leftTime)
            // 初始化Progress
            mBinding.progress.max = totalTime.toInt()
            mBinding.progress.progress = (totalTime - leftTime).toInt()
            // 开始计时
            cancelTimer()
            // The token is read after cancelTimer bumps it, so this timer holds the newest value
            // and any older timer stops.
            val token = countdownToken
            RxTimerUtil2.interval(
                intervalSeconds * 1000, object : RxTimerUtil2.IRxNext {
                override fun doNext(number: Long, disposable: Disposable?) {
                    if (token != countdownToken) {
                        disposable?.dispose()
                        return
                    }
                    // The disposable is only captured here, on the first tick; a timer cancelled
                    // before then stops itself on that tick once it sees the token has changed.
                    countdownDisposable = disposable
                    // Uses the expiry captured at start, so a later ask only affects the countdown
                    // through a fresh startCountdown call.
                    val newExpireTime: Long = expireTime
                    val timeNow = System.currentTimeMillis() / 1000
                    val nleftTime: Long = newExpireTime - timeNow
                    // Zero still counts, so the last tick shows "00:00". The first negative tick
                    // stops the timer, refreshes and shows the timeout toast.
                    if (nleftTime >= 0L) {
                        //更新进度条和时间
                        mBinding.tvTime.text = formatLeftTime(nleftTime)
                        mBinding.progress.max = totalTime.toInt()
                        mBinding.progress.progress = (totalTime - nleftTime).toInt()
                    } else {
                        // 进度到位
                        cancelTimer()
                        refreshData() // 刷新数据
                        "这一条在干嘛已经超时了哟~".showToastShort()
                        mBinding.tvTime.text = "00:00"
                    }
                }
            })
        } else {
            // 已经过期了
            cancelTimer()
        }
    }

    private fun setPreviewImageVisibility(visibility: Int) {
        mBinding.ivPreview.visibility = visibility
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.cameraSwitchButton -> {
                // 切换摄像头
                if (ClickUtils.isFastClick()) return

                // With no photo the button flips the camera. Once a photo exists it acts as retake
                // and restores the live preview and the capture icon.
                if (TextUtils.isEmpty(capturedImagePath)) {
                    cameraUtil.switchCamera(
                        dp2px(347).toInt(),
                        dp2px(347).toInt()
                    )
                } else {
                    // Clearing the path makes the next capture tap take a new photo instead of
                    // sending.
                    capturedImagePath = ""
                    // 重拍
                    setCameraPreviewVisibility(View.VISIBLE)
                    setPreviewImageVisibility(View.INVISIBLE)
                    mBinding.ivCapture.setImageResource(R.mipmap.pat_capture)
                    with(mBinding.cameraSwitchButton) {
                        text = "翻转"
                        setTextDrawable(R.mipmap.pat_switch_camera, 2)
                    }
                }
            }
            R.id.ivCapture -> {
                if (ClickUtils.isFastClick()) {
                    return
                }
                // Nothing happens before an ask is loaded, or for states other than 1 and 2.
                askResult?.let { result ->
                    when (result.ask?.state) {
                        1 -> {
                            // 帮回答
                            if (checkMatchDialog(supportFragmentManager, homeData, true, true)) {
                                val src = result.ask?.src
                                src?.let {
                                    uploadImage(it)
                                }
                            }
                        }
                        2 -> {
                            // 误你在干嘛
                            // 没有拍照的时候: 显示拍照按钮、预览、切换摄像头按钮

                            if (TextUtils.isEmpty(capturedImagePath)) {
                                // The callback stores the path, swaps the live preview for the
                                // still image, turns the capture button into send and the switch
                                // button into a back (retake) button.
                                cameraUtil.takePhoto {
                                    capturedImagePath = it
                                    setPreviewImageVisibility(View.VISIBLE)
                                    setCameraPreviewVisibility(View.INVISIBLE)
                                    mBinding.ivPreview.loadImage(capturedImagePath)
                                    mBinding.ivCapture.setImageResource(R.mipmap.pat_send)
                                    with(mBinding.cameraSwitchButton) {
                                        text = "返回"
                                        setTextDrawable(R.mipmap.pat_reset_camera, 2)
                                    }
                                }
                            } else {
                                // 存在图片, 上传图片.
                                if (checkMatchDialog(supportFragmentManager, homeData, true, true)) {
                                    // The non-null assertion relies on the isEmpty check above.
                                    uploadImage(capturedImagePath!!)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initTitle() {
        headerBuild
            .setTitle("拍拍投")
            .setBgColorId(R.color.color_EDF0F2)
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setRightFirstText("使用教程")
            .setRightFirstResId(R.mipmap.ic_core_ask)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pat_what_doing
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.ivCapture.setOnClickListener(this)
        mBinding.cameraSwitchButton.setOnClickListener(this)
        // Starts the camera, which also builds the lazy cameraUtil here.
        cameraUtil.beginCamera()

        // The tutorial is offered on every creation, before the first data load.
        showWhatDoingCourse(supportFragmentManager)

        refreshData()
    }

    /**
     * Both subscribers take EventMessage<Int>, so each one filters by tag. Only this tag triggers
     * a reload here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(msg: EventMessage<Int>) {
        if (msg.tag == "EVENT_LOGIN_SUCCESS") {
            refreshData()
        }
    }

    /**
     * The camera is released and the countdown stopped before the base class tears down.
     */
    override fun onDestroy() {
        cameraUtil.release()
        cancelTimer()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is replaced, but userId keeps the value it read first if it was already
        // accessed.
        setIntent(intent)
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataUpdate(event: EventMessage<Int>) {
        when (event.tag) {
            "EVENT_PAT_REFRESH_HOME_DATA" -> {
                refreshData()
            }
        }
    }

    override fun onFirstClick() {
        // Calls the BaseMvpActivity implementation explicitly, then opens the use-tutorial dialog
        // with 9.
        super<BaseMvpActivity>.onFirstClick()
        // 显示教程
        RouterHelper.showUseCourseDialog(supportFragmentManager, 9)
    }

    // ============ AskView ================
    override fun showAskHome(data: PatPatCastHomeData) {
        this.homeData = data
        mBinding.topView.setPatPatCastHomeData(data)
        mBinding.topView.setFragmentActivity(this)
        // topView receives the data, this activity and the view interface on every home-data load.
        mBinding.topView.setIView(this)
    }

    /**
     * State 1 hides the countdown group and starts no timer. State 2 restores the live camera and
     * starts the countdown from the new ask.
     */
    override fun showAskResult(result: AskResult) {
        askResult = result
        when (result.ask?.state) {
            // 帮回答
            1 -> {
                // 取消摄像头, 显示图片
                setCameraPreviewVisibility(View.INVISIBLE)
                setPreviewImageVisibility(View.VISIBLE)
                // 隐藏切换摄像头按钮
                setCameraSwitchVisibility(View.INVISIBLE)
                // 隐藏倒计时, title
                mBinding.groupProgress.visibility = View.GONE

                mBinding.ivCapture.setImageResource(R.mipmap.pat_send)

                // 显示图片
                mBinding.ivPreview.loadImage(result.ask.src)
            }
            // 误你在干嘛
            2 -> {

                setCameraPreviewVisibility(View.VISIBLE)
                setPreviewImageVisibility(View.INVISIBLE)
                setCameraSwitchVisibility(View.VISIBLE)

                // 显示倒计时, title
                mBinding.groupProgress.visibility = View.VISIBLE

                // startCountdown cancels any earlier timer, so repeated results do not stack
                // timers.
                mBinding.ivCapture.setImageResource(R.mipmap.pat_capture)

                // 开始倒计时
                startCountdown()

                with(mBinding.cameraSwitchButton) {
                    text = "翻转"
                    setTextDrawable(R.mipmap.pat_switch_camera, 2)
                }
            }
        }
    }

    /**
     * Runs only after a successful send: it logs the event, hides the loading, shows a toast,
     * broadcasts the refresh and closes the screen.
     */
    override fun showAskImage(result: SendImageData) {
        UmStatistic.eventLog(
            "pat_one_img",
            EventMap.getOneParamMap(
                "send",
                "在干嘛"
            )
        )
        hideLoading()
        "发送成功".showToastShort()
        // This activity's own onDataUpdate listens for the same tag.
        com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_PAT_REFRESH_HOME_DATA")
        // 组件返回.
        onBackPressed()
    }

    override fun onBackPressed() {
        // When this is the last activity, the main pat screen is opened first so that closing does
        // not leave the app empty. Both branches return RESULT_OK.
        if (com.blankj.utilcode.util.ActivityUtils.getActivityList().size == 1) {
            // 只有1个activity的时候, 跳转到首页
            RouterHelper.openPatPatCastActivity("", "拍拍投_在干嘛")
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    // ============ companion ================
    companion object {
        /**
         * Below API 21 it shows a toast and does not launch. The result comes back to the caller
         * under requestCode, 1000 by default.
         */
        fun launch(context: Activity, userId: Int, requestCode: Int = 1000) {
            if (!SDKUtil.isAfter21()) {
                "抱歉该功能只支持安卓系统5.0以上的手机".showToastShort()
                return
            }
            val intent = Intent(context, PatWhatDoingActivity::class.java)
            intent.putExtra("KEY_USER_ID", userId)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Builds the Dagger component with this activity as the module's view, which injects
     * mPresenter.
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerPatWhatDoingActivityComponent.builder()
            .appComponent(appComponent)
            .patWhatDoingModule(PatWhatDoingModule(this))
            .build()
            .inject(this)
    }
}
