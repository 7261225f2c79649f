/*
 * Lets the user preview a wallpaper image or video as a skin and save how it shows for the QQ and
 * Wx targets into the shared SkinConfig singleton. The start method writes launch options as
 * intent extras, and the lazy fields read them back. initDataContinue loads the download state and
 * stored config first, then setupViews binds the sliders and shows either the still image (TYPE 2)
 * or a MediaPlayer that prepares only once the SurfaceView's surface exists. Choosing a target
 * opens a permission dialog whose callback runs applySkin, which saves every setting and finishes.
 * The switch dialog instead writes each toggle to SkinConfig at once. mediaPlayer is shared by the
 * surface callback, the slider handler and onDestroy, which releases it.
 */
package selroZo.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.jess.arms.di.component.AppComponent
import com.kyleduo.switchbutton.SwitchButton
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.DownLoadVideoUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadBlurImage
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import java.io.IOException
import selroZo.main.R
import selroZo.main.dagger.SelroZoSettingComponentImpl
import selroZo.main.databinding.ActivitySelroZoSetting1Binding
import selroZo.main.contract.SkinCollectView
import selroZo.main.desk.SkinConfig
import selroZo.main.mvp.presenter.SelroZoSettingPresenter
import selroZo.main.mvp.ui.fragment.ToolUseCourseDialogFragment
import selroZo.main.permission.SkinPermissionDialog
import selroZo.main.presenterModule.SelroZoSettingPresenterModule

/**
 * Des: 皮肤美化设置页面
 */
class SelroZoSettingActivity : BaseMvpActivity<SelroZoSettingPresenter, ActivitySelroZoSetting1Binding>(),
    SkinCollectView, OnRangeChangedListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Each extra is read on first access, with keys matching those written in start. A missing
     * extra takes the default given here, so TYPE falls back to 1 and ISNEEDVIP to false, even
     * though start defaults isNeedVip to true.
     */
    private val bgUrl by lazy { intent.getStringExtra("IMG") }
    private val mType by lazy { intent.getIntExtra("TYPE", 1) }
    private val mPreViewUrl by lazy { intent.getStringExtra("previewurl") }
    private val mPostId by lazy { intent.getIntExtra("KEY_POST_ID", 0) }
    private val isLocal by lazy { intent.getBooleanExtra("ISLOCAL", false) }
    private val isNeedVip by lazy { intent.getBooleanExtra("ISNEEDVIP", false) }
    private val comFrom by lazy { intent.getStringExtra("comFrom") }
    private val saveType by lazy { intent.getIntExtra("savetype", 0) }

    /**
     * Created only in setupVideoPlayer, so it stays null when TYPE is 2; every use goes through ?.
     * or a null check.
     */
    private var mediaPlayer: MediaPlayer? = null //播放器
    /**
     * Set once in initDataContinue: 2 when DownLoadVideoUtil reports bgUrl as already downloaded,
     * otherwise 0.
     */
    private var downloadState = 0
    //一些配置
    private var qqSkin = false
    private var wxSkin = false
    private var skinEnabled = false
    private var pauseOnComplete = false //播放完毕是暂停播放还是重新播放
    /**
     * Holds the alpha value in the 0.1–0.7 range of progressToAlpha, not slider progress;
     * initDataContinue replaces this default with the stored value.
     */
    private var transparency = 0.15f
    /**
     * Kept as 0..1; the volume slider shows it multiplied by 100.
     */
    private var soundVolume = 0.5f

    //滑动条的滑动范围
    private val transRange = 60f

    /**
     * Assigned each time showSkinSettingDialog builds its view and null before that, hence the ?.
     * calls in onCheckedChanged.
     */
    private var qqSwitch: SwitchButton? = null
    private var wxSwitch: SwitchButton? = null
    private var skinSwitch: SwitchButton? = null

    /**
     * Each of these views registers this activity as its click listener in setupViews; unknown ids
     * fall through silently.
     */
    override fun onViewClick(view: View?) {
        super.onViewClick(view)
        when (view?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvSetWxSkin -> setSkinPermission(1)//显示微信引导弹窗
            R.id.tvSetQqSkin -> setSkinPermission(0)//显示QQ引导弹窗
            R.id.btnFirst -> {
                ToolUseCourseDialogFragment.create(1).show(supportFragmentManager)
            }
            R.id.tvSetSkinSwitch -> showSkinSettingDialog()
        }
    }

    //权限申请弹窗
    private fun setSkinPermission(type: Int) {
        //分两种：已经下载过，没下载的。
        if (downloadState == 2 || isLocal) {//已经有视频源了，直接显示弹窗
            // applySkin runs only from the callback passed to the dialog, never directly from this
            // method.
            SkinPermissionDialog.showDialog(supportFragmentManager, type, mPostId,  "皮肤美化"){
                applySkin(type)
            }
            return
        }
        // Reached when the video is neither local nor downloaded; the same dialog still opens, but
        // only if bgUrl is non-null, otherwise the click does nothing.
        if (downloadState == 0 && bgUrl != null) {
            SkinPermissionDialog.showDialog(supportFragmentManager, type, mPostId, "皮肤美化") {
                applySkin(type)
            }

        }
    }

    /**
     * Type 0 marks the QQ target and any other value the Wx target; only the chosen flag is set
     * true, and the other keeps its loaded value.
     */
    private fun applySkin(type: Int) {
        //保存变量
        if (type == 0) {
            qqSkin = true
            SkinConfig.instance.qqUrl = bgUrl
        } else {
            wxSkin = true
            SkinConfig.instance.wxUrl = bgUrl
        }
        skinEnabled = true
        // Volume is read from slider progress, e.g. 50 becomes 0.5.
        soundVolume = mBinding.sbSound.progressLeft / 100f
        // Progress goes through progressToAlpha, e.g. 50 becomes 0.1 + 0.006 × 50 = 0.4.
        transparency = progressToAlpha(mBinding.sbTrans.leftSeekBar.progress)
        //皮肤配置保存
        SkinConfig.instance.also {
            it.isOnlyShowInQq = qqSkin
            it.isOnlyShowInWx = wxSkin
            it.isTotalShow = skinEnabled
            it.alpha = transparency
            "透明度设置$transparency".loggerE("GLJ")
            it.volume = soundVolume
            it.url = bgUrl
            it.type = mType
        }
        // The config is written before finish, so the values are already stored when the activity
        // closes.
        showToastShort("设置成功，若无效果请检查权限")
        finish()
    }

    /**
     * Must run after initDataContinue, because the sliders start from transparency and soundVolume
     * as loaded from SkinConfig.
     */
    private fun setupViews() {
        //插入状态栏
        mBinding.title.setPadding(0, DensityUtil.getStatusBarHeight(this), 0, 0)
        // With the default 0.15 this gives (0.15 − 0.1) / 60 × 10000 ≈ 8.33, which progressToAlpha
        // maps back to 0.15.
        mBinding.sbTrans.setProgress(alphaToProgress(transparency))
        mBinding.sbSound.setProgress(soundVolume * 100f)

        mBinding.tvSetQqSkin.setOnClickListener(this)
        mBinding.tvSetWxSkin.setOnClickListener(this)
        mBinding.tvSetSkinSwitch.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.btnFirst.setOnClickListener(this)
        mBinding.sbTrans.setOnRangeChangedListener(this)
        mBinding.sbSound.setOnRangeChangedListener(this)
        // Syncs the preview card with the loaded transparency before any slider moves.
        setWxBgAlpha(transparency)
        loadRoundCornerImage(mBinding.ivWxBg, R.mipmap.bg_skin_wx,16.dp2px().toInt())
        //设置预览效果
        if (mType == 2) {
            // In image mode bgUrl itself is the preview, and the audio and video controls are
            // hidden.
            loadRoundCornerImage(mBinding.ivPreview, bgUrl,16.dp2px().toInt())
            loadBlurImage(mBinding.ivBg, bgUrl,16.dp2px().toInt())
            //隐藏音乐条
            mBinding.sbSound.visibility = View.GONE
            mBinding.tvSound.visibility = View.GONE
            mBinding.gpVideo.visibility = View.GONE
            mBinding.ivVolum.visibility = View.GONE
        } else {
            // The preview URL fills ivVideo as a placeholder until the prepared listener in
            // prepareMediaAsync hides it.
            loadRoundCornerImage(mBinding.ivVideo, mPreViewUrl,16.dp2px().toInt())
            loadBlurImage(mBinding.ivBg, mPreViewUrl,16.dp2px().toInt())
            mBinding.sbSound.visibility = View.VISIBLE
            mBinding.tvSound.visibility = View.VISIBLE
            mBinding.gpVideo.visibility = View.VISIBLE
            // Must come before setPlayerVolume; without a player that call does nothing.
            setupVideoPlayer()//初始化播放器等
            //设置音量
            setPlayerVolume(soundVolume)
        }
    }

    /**
     * Builds the player but loads no data; preparation waits for surfaceCreated through
     * surfaceCallback.
     */
    private fun setupVideoPlayer() {
        // clipToOutline and outline providers need API 21, so older devices show square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.surfaceView.outlineProvider = SurfaceOutlineProvider()
            mBinding.surfaceView.clipToOutline = true
        }
        mediaPlayer = MediaPlayer()
        mediaPlayer?.apply {
            isLooping = true
        }
        // Keeps the screen on while this surface is shown.
        mBinding.surfaceView.holder.setKeepScreenOn(true)
        mBinding.surfaceView.holder.addCallback(surfaceCallback)
        mediaPlayer?.setOnPreparedListener(SelroZoPreparedListener)
        //循环播放
        mediaPlayer?.setOnCompletionListener {
            it.isLooping = true
            it.start()
            if (pauseOnComplete) {
                pausePlayer()
            }
        }
    }

    //视频画面圆角裁剪
    private class SurfaceOutlineProvider : ViewOutlineProvider() {
        /**
         * Computed from the view's current size, so the 16dp rounded rectangle always matches the
         * surface bounds.
         */
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, 16.dp2px().toFloat())
        }
    }

    /**
     * A stateless singleton that starts playback once prepared; prepareMediaAsync replaces it
     * before any prepare call.
     */
    private object SelroZoPreparedListener : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer) {
            mp.start()
        }
    }


    /**
     * Ties the player to the surface: it prepares when the surface appears and stops when it goes.
     * A stopped MediaPlayer must be prepared again before it can play, so a recreated surface goes
     * back through prepareMediaAsync.
     */
    private val surfaceCallback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            "surfaceCreated".loggerE("GLJ")
            setupPlayer()
        }

        override fun surfaceChanged(holder: SurfaceHolder, t: Int, i: Int, i1: Int) {}
        override fun surfaceDestroyed(holder: SurfaceHolder) {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
            }
        }
    }

    private fun setupPlayer() {
        //初始化的时候即去准备播放
        prepareMediaAsync()
    }

    //播放暂停
    private fun pausePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
        }
    }

    //去播放屏幕中的 视频
    private fun prepareMediaAsync()  {
        // The prepare path starts from scratch on every call, including after a surface has been
        // recreated.
        try {
            // reset returns the player to the idle state, the only state in which setDataSource is
            // allowed.
            mediaPlayer?.reset()
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.setDisplay(mBinding.surfaceView.holder)
            // A local video uses bgUrl directly as the data source; otherwise DownLoadVideoUtil
            // maps bgUrl to its downloaded copy.
            if (isLocal) {
                mediaPlayer?.setDataSource(bgUrl)
            } else {//在线视频
                //本地播放
                mediaPlayer?.setDataSource(this, Uri.parse(DownLoadVideoUtil.getLocalUrl(bgUrl)))
            }
            // This replaces SelroZoPreparedListener, because preparing only starts here,
            // after that listener was set; the placeholder image is hidden once the video is
            // ready.
            mediaPlayer?.setOnPreparedListener { mp: MediaPlayer ->
                mBinding.ivVideo.visibility = View.GONE
                mp.start()
            }
            // Returns at once; playback starts in the listener above once preparing is done.
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions thrown by these calls propagate.
            e.printStackTrace()
        }
    }


    /**
     * Nulling the field after release turns any later ?. call into a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The order matters: the download state and stored config must be set before setupViews reads
     * them.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        downloadState =if (DownLoadVideoUtil.hasDownload(bgUrl)){
             2
        }else{
            0
        }

        SkinConfig.instance.also {
            transparency = it.alpha
            // A stored volume of 0 reopens at full volume, so a saved 0 shows as slider 100.
            soundVolume = if (it.volume == 0f) 1f else it.volume
            qqSkin = it.isOnlyShowInQq
            wxSkin = it.isOnlyShowInWx
            skinEnabled = it.isTotalShow
        }
        setupViews()
    }

    /**
     * Builds the Dagger component and injects the presenter, with this activity passed in as its
     * view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        SelroZoSettingComponentImpl
            .newBuilder()
            .setAppComponent(appComponent)
            .selroZoSettingPresenterModule(SelroZoSettingPresenterModule(this))
            .build()
            .inject(this)
    }

    /**
     * Both sliders report here; views are told apart by identity.
     */
    override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
        "左边：$leftValue".loggerE("onRangeChanged")
        "右边：$rightValue".loggerE("onRangeChanged")
        if (view == mBinding.sbSound) {
            // The volume is applied live only when TYPE is 6; for other types the slider value is
            // still saved by applySkin.
            if (mType == 6) {
                setPlayerVolume(leftValue / 100f)
            }
        } else if (view == mBinding.sbTrans) {
            // For example, leftValue 50 gives alpha 0.4, so the preview card is drawn at 0.6
            // opacity.
            setWxBgAlpha(progressToAlpha(leftValue))
        }
    }


    /**
     * The card's opacity is the complement of the transparency: 0.1 gives 0.9 and 0.7 gives 0.3.
     */
    private fun setWxBgAlpha(alpha: Float) {
        if (mType == 2) {
            mBinding.ivWxBg.alpha = 1 - alpha
        } else {
            mBinding.ivWxBg.alpha = 1 - alpha
        }
    }

    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

    }

    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

    }

    /**
     * Inverse of progressToAlpha: progress = (alpha − 0.1) × 10000 / 60, so 0.1 maps to 0 and 0.7
     * to 100.
     */
    private fun alphaToProgress(alpha: Float):Float {
        return (alpha - 0.1f) / transRange * 100 * 100f
    }

    /**
     * Linear map alpha = 0.1 + 0.006 × progress, so progress 0 gives 0.1 and 100 gives 0.7.
     */
    private fun progressToAlpha(progress: Float): Float {
        return 0.1f + transRange / 100 * progress / 100
    }

    /**
     * Sets the same volume on both channels; does nothing when no player exists.
     */
    private fun setPlayerVolume(volume: Float) {
        mediaPlayer?.setVolume(volume, volume)
    }

    private fun showSkinSettingDialog() {
        NiceDialog.init().setLayoutId(R.layout.dialog_set_skin)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    qqSwitch = holder.getView(R.id.sbQQSkinSwitch)
                    wxSwitch = holder.getView(R.id.sbWxSkinSwitch)
                    skinSwitch = holder.getView(R.id.sbSkinSwitch)

                    // Listeners are attached before the states are restored. Any switch whose
                    // restored state differs from its layout state therefore runs
                    // onCheckedChanged, which writes the same value back to SkinConfig.
                    qqSwitch?.setOnCheckedChangeListener(this@SelroZoSettingActivity)
                    wxSwitch?.setOnCheckedChangeListener(this@SelroZoSettingActivity)
                    skinSwitch?.setOnCheckedChangeListener(this@SelroZoSettingActivity)
                    qqSwitch?.isChecked = qqSkin
                    wxSwitch?.isChecked = wxSkin
                    skinSwitch?.isChecked = skinEnabled
                }
            })
            .setWidth(FrameLayout.LayoutParams.MATCH_PARENT)
            .setHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
            .setMargin(50)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    /**
     * Each toggle is written to SkinConfig at once, without waiting for applySkin.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        when (compoundButton?.id) {
            R.id.sbSkinSwitch -> {
                // Turning the master switch off also unchecks both targets, and those changes
                // re-enter this method to clear qqSkin, wxSkin and their config flags. Turning it
                // back on does not restore them.
                if (!isChecked) {
                    qqSwitch?.isChecked = false
                    wxSwitch?.isChecked = false
                }
                skinEnabled = isChecked
                SkinConfig.instance.isTotalShow = isChecked
            }
            R.id.sbQQSkinSwitch -> {
                qqSkin = isChecked
                SkinConfig.instance.isOnlyShowInQq = isChecked
            }
            R.id.sbWxSkinSwitch -> {
                wxSkin = isChecked
                SkinConfig.instance.isOnlyShowInWx = isChecked
            }
        }


    }


    /**
     * The base class inflates and binds the layout id returned here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_skin_beautify_setting1
    }

    override fun initTitle() {

    }

    companion object {
        /**
         * The only shown way to open this screen; url becomes bgUrl, and it is both the image and
         * the video source.
         */
        fun start(
            context: Context,
            url: String,
            type: Int,
            previewUrl: String?=null,
            isLocal: Boolean = false,
            isNeedVip: Boolean = true,
            comFrom: String? = "",
            saveType:Int=0,
            postId: Int=0
        ) {
            // These keys must match those read by the lazy fields, or those fields fall back to
            // their defaults.
            val intent = Intent(context, SelroZoSettingActivity::class.java).apply {
                putExtra("IMG", url)
                putExtra("TYPE", type)
                putExtra("ISLOCAL", isLocal)
                putExtra("ISNEEDVIP", isNeedVip)
                putExtra("previewurl", previewUrl)
                putExtra("comFrom", comFrom)
                putExtra("savetype",saveType)
                putExtra("KEY_POST_ID",postId)
            }
            context.startActivity(intent)
        }
    }
}
