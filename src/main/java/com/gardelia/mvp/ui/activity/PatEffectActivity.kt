/*
 * Shows a full-screen pat effect chosen by the type of a PatEffectDy passed in the intent. Type 2
 * is a pulsing static image, type 3 is a falling-items layer with the sender's info, type 4 is an
 * APNG that either loops or plays once and then opens a popup, and type 5 is a Lottie JSON
 * animation loaded from a URL. The companion start3 filters types, gets an APNG file ready, and
 * then launches the screen with three extras that initDataContinue reads back. initDataContinue
 * inflates one ViewStub layout per type into the nullable stub bindings, and every close path goes
 * through onBackPressed, which stops sound and animations.
 */
package com.gardelia.mvp.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.FileUtils
import com.gardelia.R
import com.gardelia.contract.CastEmptyView
import com.gardelia.databinding.ActivityPatEffectBinding
import com.gardelia.databinding.DialogPatApngBinding
import com.gardelia.databinding.PatViewStubAnimApngBinding
import com.gardelia.databinding.PatViewStubAnimFallingBinding
import com.gardelia.databinding.PatViewStubAnimJsonBinding
import com.gardelia.databinding.PatViewStubAnimPageBinding
import com.gardelia.databinding.PatViewUserInfoLayoutBinding
import com.gardelia.di.component.DaggerPatEffectActivityComponent
import com.gardelia.di.module.PatEffectModule
import com.gardelia.diaog.EditTextDialog
import com.gardelia.mvp.presenter.PatEffectPresenter
import com.gardelia.mvp.util.downLoadApng
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.api.CpUserBean
import com.pelletia.library.api.DeskFallingBean
import com.pelletia.library.api.PatEffectDy
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import lordador.utils.ClickUtils
import com.pelletia.library.custom.getFileNameAndExtension
import com.pelletia.library.custom.isApng
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.load
import com.pelletia.library.image.loadImage
import com.pelletia.library.manage.MediaPlayerManage
import com.pelletia.library.viewanimator.ViewAnimator
import com.pelletia.library.widget.rainview.RainView
import java.io.File

/**
 * 拍拍投动效展示页 -- 图片、落字、APNG弹框和json动画
 *   * APNG 跳转前检查文件是否存在 存在的话 则不下载
 *   * 如果不存在的话 先下载文件 下载完成后再跳转
 */

class PatEffectActivity : BaseMvpActivity<PatEffectPresenter, ActivityPatEffectBinding>(),
    CastEmptyView {


    /**
     * Read from the KEY_DATA extra. Its type selects the branch in both initDataContinue and
     * updateStubText. When it is null, no effect layout is inflated.
     */
    private var effectData: PatEffectDy? = null             //投放特效数据
    /**
     * Read from KEY_SEND_USER_INFO. Types 3 and 5 pass it to safeLet. In the APNG popup, a null
     * value only skips setting the avatar and the name.
     */
    private var sendUserInfo: CpUserBean? = null             //发送人个人信息

    //图片
    private var pageStubBinding: PatViewStubAnimPageBinding? = null

    //APNG动图
    private var apngStubBinding: PatViewStubAnimApngBinding? = null
    /**
     * Each of these is set only when its type is set up. releaseAnimations uses whether they are
     * null to decide which animation to cancel.
     */
    private var jsonStubBinding: PatViewStubAnimJsonBinding? = null
    private var fallingStubBinding: PatViewStubAnimFallingBinding? = null

    //Apng
    private var apngDrawable: APNGDrawable? = null

    //动画
    private var pageAnimator: ViewAnimator? = null

    //弹框
    private var apngDialogBinding: DialogPatApngBinding? = null

    //Json or Falling 落字
    private var userInfoBinding: PatViewUserInfoLayoutBinding? = null

    /**
     * Source label from KEY_COME_FROM, or empty when the extra is missing. It is compared against
     * literal labels: the preview label changes which bottom buttons show, and the circle label
     * hides the reply buttons.
     */
    private var comeFrom: String = ""
    /**
     * Editable text that starts as words.txt, or empty. EditTextDialog updates it, and the send
     * button posts it on the event bus.
     */
    private var effectText: String = ""


    /**
     * The screen is started from here, possibly from a non-Activity context. That is why
     * launchActivity adds NEW_TASK, which startActivity requires in that case.
     */
    companion object {
        /**
         * 拍拍投跳转动效处理
         *
         * @param context Context
         * @param data PatEffectDy
         * @param comeFrom String
         * @param userInfo CpUserBean?
         */
        fun start3(
            context: Context,
            data: PatEffectDy?,
            comeFrom: String,
            userInfo: CpUserBean?
        ) {
            // A rapid repeat tap is dropped before any download or launch begins.
            if (ClickUtils.isFastClick()) return
            // Only types 2, 3, 4 and 5 lead to a launch. Null data or any other type returns
            // without doing anything.
            when (data?.type) {
                4 -> {      //APNG的需要判断图片是否存在，不存在则下载
                    val element = data.ani4?.element
                    // An APNG effect with no element URL cannot be shown, so nothing is started.
                    if (element.isNullOrEmpty()) return

                    // If the file is already on disk, the screen opens at once. Otherwise it opens
                    // only after downLoadApng reports success. A failed download does nothing
                    // visible because the fail callback is empty.
                    if (data.isApngFileExists()) {
                        launchActivity(context, data, comeFrom, userInfo)
                    } else {
                        downLoadApng(
                            url = element,
                            fail = { },
                            suc = {
                                launchActivity(context, data, comeFrom, userInfo)
                            })
                    }
                }

                // These types need no preparation before launch; type 5 fetches its JSON inside
                // the activity.
                5,
                2,
                3 -> {
                    launchActivity(context, data, comeFrom, userInfo)
                }
            }
        }


        private fun launchActivity(
            context: Context,
            data: PatEffectDy?,
            comeFromType: String,
            userInfo: CpUserBean?
        ) {
            try {
                // If a PatEffectActivity is on top, it is finished first, so the new effect
                // replaces the current one instead of stacking on it.
                if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() is PatEffectActivity) {
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(PatEffectActivity::class.java)
                }
                val intent = Intent(context, PatEffectActivity::class.java)
                // These three keys must match the reads in initDataContinue. The data and the user
                // info travel as Parcelables.
                intent.putExtra("KEY_DATA", data)
                intent.putExtra("KEY_SEND_USER_INFO", userInfo)
                intent.putExtra("KEY_COME_FROM", comeFromType)
                // On Lollipop and newer, MULTIPLE_TASK combined with NEW_DOCUMENT opens the effect
                // in a new document task.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                }
                // NEW_TASK allows starting from any Context. CLEAR_TASK clears the target task
                // before the activity starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                // A failed launch is only printed; the caller gets no signal.
                e.printStackTrace()
            }
        }
    }


    /**
     * 是否需要弹框
     */
    private fun hasPopupBg(): Boolean {
        // True when the popup has a non-empty background URL. In showApngEffect this chooses
        // between "play once, then popup" and "loop forever with a reply button".
        return !TextUtils.isEmpty(effectData?.popup?.bg)
    }


    /**
     * APNG动图
     */
    private fun showApngEffect() {
        val apngUrl = effectData?.ani4?.element
        if (apngUrl.isNullOrEmpty()) return
        // The local path is the app download directory joined with the file name and extension
        // taken from the URL, so one URL always maps to one path.
        val file = FileDownUtils.getAppPath(true) + File.separator + getFileNameAndExtension(apngUrl)

        //1. 检查文件是否存在
        if (FileUtils.isFileExists(file)) {
            //播放声音
            playSound()
            //1.1 存在 -- 直接播放APNG
            //apngDrawable 的 setLoopLimit 方法设置播放次数，例如 1 表示只播放一次。
            //未调用时，则继续循环播放。
            apngDrawable = APNGDrawable.fromFile(file)
            // In popup mode the drawable plays a single time and the popup content appears only in
            // onAnimationEnd. The order is therefore sound and animation first, then the sender
            // card.
            if (this.hasPopupBg()) {
                apngStubBinding?.ivElement?.visibility = View.VISIBLE
                apngStubBinding?.tvOpen?.visibility = View.GONE
                apngDrawable?.setLoopLimit(1)
                apngStubBinding?.ivElement?.setImageDrawable(apngDrawable)
                // The callback is registered on a new drawable each time, because every call to
                // showApngEffect, including a retry, builds a fresh APNGDrawable.
                apngDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        updateBottomGroupVisibility()
                        //播放完毕
                        apngStubBinding?.ivElement?.visibility = View.INVISIBLE
                        apngStubBinding?.dialogPatApng?.contentLayout?.visibility = View.VISIBLE
                        // In preview, the popup's bottom group is hidden while
                        // updateBottomGroupVisibility shows the activity's own group. With
                        // comeFrom set to the circle label, the popup group shows and the activity
                        // group is GONE.
                        if (comeFrom == "拍拍投-预览") {
                            apngDialogBinding?.groupBottom?.visibility = View.INVISIBLE
                        } else {
                            apngDialogBinding?.groupBottom?.visibility = View.VISIBLE
                        }
                        sendUserInfo?.let { userInfo ->
                            //加载头像
                            apngDialogBinding?.ivHead?.load(userInfo.avatar)
                            apngDialogBinding?.tvName?.text = userInfo.nickname
                        }

                        //拍一拍 按钮事件
                        apngDialogBinding?.tvRetry?.setOnClickListener {
                            // Retry hides the popup and reruns the whole method. That reloads the
                            // file, replays the sound and plays the APNG once more.
                            apngStubBinding?.dialogPatApng?.contentLayout?.visibility = View.INVISIBLE
                            showApngEffect()
                        }
                        apngDialogBinding?.tvReply?.setOnClickListener {
                            RouterHelper.openPatPatCastActivity(from = "拍拍投-动图-弹框-回复")
                            onBackPressed()
                        }

                        //显示动画底图背景
                        apngDialogBinding?.ivPop?.loadImage(effectData?.popup?.bg)
                        // The words are applied 200 ms after the background load is requested.
                        // They come from words.txt, so they replace any text that updateStubText
                        // set on tvPop before this point.
                        apngDialogBinding?.tvPop?.postDelayed({
                            effectData?.words?.let { text ->
                                apngDialogBinding?.tvPop?.text = text.txt
                                apngDialogBinding?.tvPop?.textSize = text.textSize.toFloat()
                                apngDialogBinding?.tvPop?.setTextColor(text.color.parseColor())
                            }
                        }, 200)
                    }
                })
            } else {
                //显示图标
                if (File(file).isApng()) {
                    // Only a file detected as an APNG is shown through the drawable. Any other
                    // file is decoded by ImageUtils and shown as a plain bitmap.
                    apngDrawable?.setLoopLimit(-1)    //循环播放
                    apngStubBinding?.ivElement?.setImageDrawable(apngDrawable)
                } else {
                    apngStubBinding?.ivElement?.setImageBitmap(ImageUtils.getBitmap(file))
                }

                //1. 来自圈子时隐藏回复按钮，其余页面显示
                if (comeFrom == "拍拍投-圈子") {
                    apngStubBinding?.tvOpen?.visibility = View.GONE
                } else {
                    apngStubBinding?.tvOpen?.visibility = View.VISIBLE
                }
                // The popup content stays hidden in this mode, since only the popup-mode end
                // callback reveals it.
                apngStubBinding?.dialogPatApng?.contentLayout?.visibility = View.INVISIBLE
                apngStubBinding?.tvOpen?.setOnClickListener {
                    // Reply opens the pat composer with its own source label, then closes this
                    // screen.
                    RouterHelper.openPatPatCastActivity(from = "拍拍投-动图-回复")
                    onBackPressed()
                }
            }
        } else {
            //1.2 文件不存在 -- 直接关闭
            onBackPressed()
        }
    }


    /**
     * 播放声音，
     */
    private fun playSound() {
        // Nothing plays when sound is null or empty. Any player started here is stopped in
        // onBackPressed.
        effectData?.sound?.let { url ->
            if (url.isNotEmpty()) MediaPlayerManage.instance.setPath(url)
        }
    }


    /**
     * 需要vip 的样式
     */
    private fun updateVipStyle() {
        // Only an explicit true from isNeedVip selects the VIP look. Null effectData falls through
        // to the normal look.
        if (effectData?.isNeedVip() == true) {
            mBinding.sendIv.setBackgroundResource(R.drawable.bg_pat_fff3b6_r30)
            mBinding.sendIv.setTextColor(resources.getColor(R.color.color_black))
            mBinding.bottomIv.visibility = View.VISIBLE
        } else {
            mBinding.sendIv.setBackgroundResource(R.drawable.shape_solid_ffff8a9b_r32)
            mBinding.sendIv.setTextColor(resources.getColor(R.color.color_white))
            mBinding.bottomIv.visibility = View.INVISIBLE
        }
    }


    /**
     * 更新底部按钮组显示
     *
     */
    private fun updateBottomGroupVisibility() {
        // Only the preview source shows the activity's bottom button group. Every other source,
        // including an empty label, sets it to GONE.
        if (comeFrom == "拍拍投-预览") {
            mBinding.bottomIvGroup.visibility = View.VISIBLE
        } else {
            mBinding.bottomIvGroup.visibility = View.GONE
        }
    }


    /**
     * 配置落雪效果
     *
     * @param deskEffectBean DeskFallingBean
     */
    private fun configureRain(rainView: RainView, deskEffectBean: DeskFallingBean) {
        // Example: direction 1, speed 0, num 20, wind 0 gives setTopToBottom(true), keeps
        // RainView's own speed, and sets a maximum of 20 and wind 0. This is because speed, num,
        // width and height are applied only when positive, while wind is applied at zero or more.
        rainView.setTopToBottom(deskEffectBean.direction == 1)
        // Each flag counts as on only when it is exactly 1. Random size uses a range of 0.5 to
        // 1.5.
        if (deskEffectBean.is_random_size == 1) rainView.setRandomSize(true, 0.5f, 1.5f)
        if (deskEffectBean.is_random_speed == 1) rainView.setRandomSpeed(true)
        if (deskEffectBean.is_random_wind == 1) rainView.setRandomWind(true)
        if (deskEffectBean.is_rotate == 1) rainView.setRotate(true)
        if (deskEffectBean.speed > 0) rainView.setSpeed(deskEffectBean.speed)
        if (deskEffectBean.num > 0) rainView.setMaxNum(deskEffectBean.num)
        if (deskEffectBean.wind >= 0) rainView.setWind(deskEffectBean.wind)
        if (deskEffectBean.width > 0) rainView.setItemWidth(deskEffectBean.width)
        if (deskEffectBean.height > 0) rainView.setItemHeight(deskEffectBean.height)
        // Changing wind is switched on whatever the bean says.
        rainView.setChangeWind(true)
        if (deskEffectBean.is_zoom == 1) rainView.setIsHasScale(true)
        if (!deskEffectBean.elements.isNullOrEmpty()) rainView.setItemWithUrlList(deskEffectBean.elements as ArrayList<String>)
    }


    /**
     * 加载头像动画
     *
     */
    @SuppressLint("WrongConstant")
    private fun loadHeadAnimation(mBinding: PatViewUserInfoLayoutBinding) {
        try {
            // A running head animation is cancelled first, so a repeat call restarts it instead of
            // layering two playbacks.
            if (mBinding.animationHead.isAnimating()) {
                mBinding.animationHead.cancelAnimation()
            }
            mBinding.animationHead.clearAnimation()
            // The composition loads asynchronously from assets and the view is configured inside
            // the callback. Within that callback, setAnimation then loads the same asset path
            // again after the image folder is set.
            LottieComposition.Factory.fromAssetFileName(
                this,
                "patHeadAnimation/patNoHead.json"
            ) { composition ->
                if (null != composition) {
                    mBinding.animationHead.setComposition(composition)
                }
                mBinding.animationHead.imageAssetsFolder = "patHeadAnimation"
                mBinding.animationHead.setAnimation("patHeadAnimation/patNoHead.json")
                // Together these repeat forever, restarting from the first frame each time.
                mBinding.animationHead.repeatCount = LottieDrawable.INFINITE
                mBinding.animationHead.repeatMode = LottieDrawable.RESTART
                mBinding.animationHead.playAnimation()
            }
        } catch (ex: Exception) {
            // Failures are only logged under a fixed tag, and the rest of the screen keeps
            // running.
            ex.message.toString().loggerE("GLJ")
        }
    }


    /**
     * 加载json格式动画
     *
     * @param b PatViewStubAnimJsonBinding
     */
    private fun loadJsonAnimation(b: PatViewStubAnimJsonBinding, mUserInfoBinding: PatViewUserInfoLayoutBinding) {
        // A missing src closes the screen at once, because there is nothing to play.
        if (effectData?.ani5?.src.isNullOrEmpty()) {
            //json 为空则直接关闭
            onBackPressed()
            return
        }
        try {
            // Loads the composition asynchronously from the URL. On failure it shows the error
            // message, or a default text, and closes the screen. A null result also closes it.
            LottieCompositionFactory.fromUrl(application, effectData?.ani5?.src)
                .addFailureListener { throwable ->
                    //出错了
                    showToastShort(throwable?.message ?: "出错了")
                    onBackPressed()
                }
                .addListener { composition ->
                    if (composition == null) {
                        "动画加载出错 composition == null".loggerE(TAG)
                        onBackPressed()
                        return@addListener
                    }
                    //检查是否需要设置 ImageAssetDelegate
                    val needDelegate = composition.getImages().any { !it.value.hasBitmap() }
                    if (needDelegate) {
                        b.animation.setImageAssetDelegate { asset ->
                            // 使用资源自身的图片
                            asset.getBitmap()
                        }
                    }
                    b.animation.setComposition(composition)
                    b.animation.setRenderMode(RenderMode.AUTOMATIC)
                    // The JSON animation repeats until releaseAnimations cancels it.
                    b.animation.repeatCount = LottieDrawable.INFINITE
                    b.animation.playAnimation()
                }
            //关键：监听动画状态
            b.animation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    showHeadAnimation(mUserInfoBinding)
                    "onAnimationStart".loggerE(TAG)
                }

                override fun onAnimationEnd(animation: Animator) {
                    //动画播放完成
                    "onAnimationEnd".loggerE(TAG)
                }

                override fun onAnimationCancel(animation: Animator) {
                    "onAnimationCancel".loggerE(TAG)
                }

                override fun onAnimationRepeat(animation: Animator) {
                    "onAnimationRepeat".loggerE(TAG)
                }
            })
        } catch (ex: Exception) {
            // Only errors thrown while setting up the load are caught here. Asynchronous load
            // errors go through the failure listener above.
            ex.message.toString().loggerE(TAG)
        }
    }


    /**
     * Called directly for type 3, and from the JSON animation's start for type 5.
     */
    private fun showHeadAnimation(mUserInfoBinding: PatViewUserInfoLayoutBinding) {
        VibrateUtils.vibrate(1000)
        // Pulses the avatar from 0.8 up to 1.0 and back to 0.8 over 2000 ms, looping without end,
        // then starts the Lottie head animation.
        ViewAnimator.animate(mUserInfoBinding.ivHead)
            .scale(0.8F, 0.85F, 0.9F, 0.95F, 1.0F, 0.95F, 0.9F, 0.85F, 0.8F)
            .repeatCount(ValueAnimator.INFINITE)
            .duration(2000)
            .interpolator(AccelerateInterpolator())
            .start()

        loadHeadAnimation(mUserInfoBinding)
    }


    override fun initTitle() {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Supplies the layout resource id to the base class.
        return R.layout.activity_pat_effect
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // All three clicks are routed to onViewClick on this activity.
        mBinding.updateTextIv.setOnClickListener(this)
        mBinding.sendIv.setOnClickListener(this)
        mBinding.contentLayout.setOnClickListener(this)

        effectData = intent.getParcelableExtra("KEY_DATA")
        effectText = effectData?.words?.txt ?: ""
        sendUserInfo = intent.getParcelableExtra("KEY_SEND_USER_INFO")
        // Missing extras fall back to null data and empty strings. With null data no stub is
        // inflated, and only updateVipStyle runs.
        comeFrom = intent.getStringExtra("KEY_COME_FROM") ?: ""

        when (effectData?.type) {
            5 -> {     //json 动图
                updateBottomGroupVisibility()
                // layoutResource must be set before inflate, and a ViewStub can be inflated only
                // once, so each branch inflates exactly one layout.
                mBinding.viewStub.layoutResource = R.layout.pat_view_stub_anim_json
                jsonStubBinding = PatViewStubAnimJsonBinding.bind(mBinding.viewStub.inflate())
                // The user info views are bound from the stub's root. This only works if the
                // inflated JSON layout contains the user info layout's ids.
                userInfoBinding = PatViewUserInfoLayoutBinding.bind(jsonStubBinding!!.root)
                safeLet(
                    jsonStubBinding, userInfoBinding, sendUserInfo
                ) { mBinding, mUserInfoBinding, info ->
                    playSound()
                    mUserInfoBinding.ivHead.load(info.avatar)
                    // An empty nickname shows the anonymous placeholder name instead.
                    mUserInfoBinding.tvName.text = if (TextUtils.isEmpty(info.nickname)) "匿名用户" else info.nickname.toString()

                    effectData?.words?.let { text ->
                        mUserInfoBinding.tvMiss.setTextSize(COMPLEX_UNIT_DIP, text.textSize.toFloat())
                        // Type 5 shows words.txt, or a default line when that is empty. Type 3
                        // below shows effectText instead.
                        mUserInfoBinding.tvMiss.text = if (TextUtils.isEmpty(text.txt)) "正在想你..." else text.txt
                        mUserInfoBinding.tvMiss.setTextColor(text.color.parseColor())
                    }
                    loadJsonAnimation(mBinding, mUserInfoBinding)
                }
            }

            4 -> {       //APNG 动图 PatViewStubAnimApngBinding
                mBinding.viewStub.layoutResource = R.layout.pat_view_stub_anim_apng
                val apngViewStubBinding =
                    PatViewStubAnimApngBinding.bind(mBinding.viewStub.inflate())
                apngStubBinding = apngViewStubBinding
                // The popup binding is bound from the same stub root, so the APNG stub holds both
                // the image and the popup views.
                apngDialogBinding = DialogPatApngBinding.bind(apngViewStubBinding.root)
                showApngEffect()
            }

            3 -> {    //雪花或者落字样式
                updateBottomGroupVisibility()
                playSound()
                mBinding.viewStub.layoutResource = R.layout.pat_view_stub_anim_falling
                fallingStubBinding = PatViewStubAnimFallingBinding.bind(mBinding.viewStub.inflate())
                userInfoBinding = PatViewUserInfoLayoutBinding.bind(fallingStubBinding!!.root)
                //safeLet 所有参数都不为空时才执行
                safeLet(
                    fallingStubBinding, userInfoBinding, sendUserInfo, effectData?.ani3
                ) { mBinding, mUserInfoBinding, info, anim3 ->
                    when (effectData?.sub_type) {
                        // sub_type 1 configures the falling view from snow when snow is present.
                        // sub_type 2 closes the screen and skips everything else. Any other value
                        // continues with the falling view left unconfigured.
                        1 -> {
                            anim3.snow?.let { snow -> configureRain(mBinding.rainView, snow) }
                        }

                        2 -> {
                            onBackPressed()
                            return@safeLet
                        }
                    }
                    //播放音乐
                    playSound()
                    //显示用户头像，名称文字信息
                    mUserInfoBinding.ivHead.load(info.avatar)
                    mUserInfoBinding.tvName.text =
                        if (TextUtils.isEmpty(info.nickname)) "匿名用户" else info.nickname.toString()

                    //显示文本
                    effectData?.words?.let { text ->
                        mUserInfoBinding.tvMiss.setTextSize(COMPLEX_UNIT_DIP, text.textSize.toFloat())
                        mUserInfoBinding.tvMiss.text = effectText
                        mUserInfoBinding.tvMiss.setTextColor(text.color.parseColor())
                    }

                    // Unlike type 5, the head animation starts immediately here, because there is
                    // no loading step.
                    showHeadAnimation(mUserInfoBinding)
                }
            }

            2 -> {
                playSound()
                //静态帧动画 PatViewStubAnimPageBinding
                mBinding.bottomIvGroup.visibility = View.GONE
                mBinding.viewStub.layoutResource = R.layout.pat_view_stub_anim_page
                val pageViewStubBinding =
                    PatViewStubAnimPageBinding.bind(mBinding.viewStub.inflate())
                pageStubBinding = pageViewStubBinding
                //显示图标
                pageViewStubBinding.ivElement.loadImage(effectData?.ani2?.element)

                //1. 来自圈子时隐藏回复按钮
                if (comeFrom == "拍拍投-圈子") {
                    // Only the circle source hides reply; otherwise the button keeps its layout
                    // visibility.
                    pageViewStubBinding.tvOpen.visibility = View.GONE
                }
                pageViewStubBinding.tvOpen.setOnClickListener {
                    RouterHelper.openPatPatCastActivity(from = "拍拍投-在干嘛-回复")
                    onBackPressed()
                }

                //播放放大缩小的动画
                val views = arrayOf<View>(pageViewStubBinding.ivElement)
                // Scales from 0.7 up to 1.0 and back every 1000 ms, forever. The animator is kept
                // in pageAnimator so releaseAnimations can cancel it.
                pageAnimator = ViewAnimator.animate(*views)
                    .repeatCount(ValueAnimator.INFINITE)
                    .interpolator(LinearInterpolator())
                    .duration(1000)
                    .scale(0.7f, 0.8f, 1.0f, 0.8f, 0.7f)
                    .repeatMode(ValueAnimator.RESTART)
                    .start()
            }
        }

        // Runs for every type, including when effectData is null.
        updateVipStyle() //更换样式
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Injects the presenter through Dagger, using a module built around this view.
        DaggerPatEffectActivityComponent.builder().appComponent(appComponent).patEffectModule(PatEffectModule(this)).build().inject(this)
    }

    override fun isSetOrientationPortrait(): Boolean {
        // On API 26 exactly, the screen does not request portrait. Every other version keeps the
        // base class's choice.
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            false
        } else {
            super.isSetOrientationPortrait()
        }
    }


    /**
     * The single close path, used by the buttons, by load failures and by the system back key. It
     * stops sound and animations before finish and does not call the superclass handler.
     */
    override fun onBackPressed() {
        MediaPlayerManage.instance.stopPlayer()
        releaseAnimations()
        finish()
    }


    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.mSendIv -> {
                // Posts effectText under EVENT_SEND_EFFECT_TAG, then closes the screen.
                com.jess.arms.integration.EventBusManager.getInstance().post(effectText, "EVENT_SEND_EFFECT_TAG")
                onBackPressed()
            }

            R.id.mItemView -> {
                onBackPressed()
            }

            R.id.mUpdateTextIv -> {
                // The dialog opens with the current text. Confirming stores the new text as
                // effectText and shows it in the view for this type.
                EditTextDialog.show(supportFragmentManager, effectText,
                    sure = {
                        //更新文字
                        effectText = it
                        updateStubText(it)
                    }
                )
            }
        }
    }


    /**
     * 释放动画
     *
     */
    private fun releaseAnimations() {
        //释放动画
        try {
            // Each binding or animator is null unless its type was set up, so only what was
            // started gets stopped. Any exception is ignored, so finish still runs.
            fallingStubBinding?.let {
                it.rainView.stopFalling()
            }
            jsonStubBinding?.let {
                it.animation.cancelAnimation()
            }
            userInfoBinding?.let {
                it.animationHead.cancelAnimation()
            }
            apngDrawable?.stop()
            pageAnimator?.cancel()
        } catch (e: Exception) {
        }
    }


    /**
     * 跟随文本框显示字符串
     *
     * @param text String
     */
    private fun updateStubText(text: String) {
        // Edited text goes to the view that shows the words for each type. The page type has no
        // such view, so an edit there only changes effectText for sending.
        when (effectData?.type) {
            5,
            3 -> {
                userInfoBinding?.tvMiss?.text = text
            }

            4 -> {
                apngDialogBinding?.tvPop?.text = text
            }

            2 -> {
            }
        }
    }

}
