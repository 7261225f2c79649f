/*
 * Previews one desk effect passed in as a route argument and lets the user apply it. initView
 * picks a stub layout by effect.type: a looping video player for 1, a RainView for 2 or a
 * StarrySky for 3. For type 2, the falling element is downloaded first if needed, and
 * configureRain then builds the RainView from the local file. The set button downloads the full
 * resource where needed and calls setDeskEffect. That method opens the permission dialog, and its
 * callback saves the effect type and a local path or JSON in SkinConfig. effectSet carries the
 * outcome over to later clicks, while the lifecycle callbacks pause, resume and release the video
 * players.
 */
package selroZo.main.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.DeskEffectBean
import com.pelletia.library.api.DeskFallingBean
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.DownLoadVideoUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.widget.customMedia.JzvdStdTikTok
import com.pelletia.library.widget.rainview.RainView
import com.pelletia.library.widget.starrysky.StarMaker
import com.pelletia.library.widget.starrysky.StarrySky
import java.util.ArrayList
import selroZo.main.R
import selroZo.main.contract.SkinPreviewView
import selroZo.main.dagger.DeskEffectComponentImpl
import selroZo.main.databinding.FragmentDeskEffectBinding
import selroZo.main.desk.DeskHelper
import selroZo.main.desk.SkinConfig
import selroZo.main.mvp.presenter.DeskEffectPresenter
import selroZo.main.permission.SkinPermissionDialog
import selroZo.main.presenterModule.DeskEffectPresenterModule

@Route(path = "/skin/desk")
class DeskEffectFragment :
    BaseMvpFragment<DeskEffectPresenter, FragmentDeskEffectBinding>(), SkinPreviewView {

    /**
     * Filled by the ARouter injector from the "mPath" argument. While it is null, initView
     * inflates nothing and binds no click listener.
     */
    @Autowired
    @JvmField
    var deskEffectBean: DeskEffectBean? = null

    private var rainView: RainView? = null //下落的view
    private var starrySky: StarrySky? = null //星空view
    /**
     * Becomes true only inside the permission dialog callback. If it is true and all permissions
     * are granted, later clicks skip the dialog and only show the success toast.
     */
    private var effectSet: Boolean = false //桌面特效是否设置过


    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_desk_effect, container, false)

    /**
     * Releases every video player and stops the falling animation. Any exception is swallowed so
     * that onDestroy still finishes.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            Jzvd.releaseAllVideos()
            rainView?.stopFalling()
        } catch (e: Exception) {
        }

    }

    /**
     * Pauses the playing video while the fragment is paused. Failures are ignored.
     */
    override fun onPause() {
        super.onPause()
        try {
            Jzvd.goOnPlayOnPause()
        } catch (e: Exception) {
        }

    }

    /**
     * Resumes the video that onPause paused. Failures are ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            Jzvd.goOnPlayOnResume()
        } catch (e: Exception) {
        }

    }

    /**
     * Builds the Dagger component with a presenter module bound to this fragment as the
     * SkinPreviewView, then injects the presenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DeskEffectComponentImpl.newBuilder().setAppComponent(appComponent)
            .deskEffectPresenterModule(DeskEffectPresenterModule(this)).build().inject(this@DeskEffectFragment)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setData(data: Any?) {

    }

    /**
     * Each stub can be inflated only once, so this branch runs one time per view. An unknown type
     * inflates nothing, but it still gets the click listener, which then shows the unsupported
     * toast.
     */
    override fun initView() {
        deskEffectBean?.let { effect ->
            when (effect.type) {
                //视频，播放视频
                1 -> {
                    //播放视频效果
                    val params = mBinding.stubPreView.getLayoutParams() as ConstraintLayout.LayoutParams
                    // The aspect ratio is changed on the stub's own layout params before
                    // inflate(). The inflated view replaces the stub with those params, so it
                    // shows at 9:16.
                    params.dimensionRatio = "9:16"

                    mBinding.stubPreView.setLayoutResource(R.layout.stub_skin_video)
                    val view = mBinding.stubPreView.inflate()
                    val player = view.findViewById<JzvdStdTikTok>(R.id.player)
                    // The preview URL feeds both the video stream and the poster image. The full
                    // dy_resource is only fetched when the user applies the effect.
                    val dataSource = JZDataSource(effect.dy_resource_preview)
                    dataSource.looping = true
                    player.setUp(dataSource, 0)
                    player.posterImageView.loadRoundCornerImage(
                        effect.dy_resource_preview,
                        dp2px(20).toInt()
                    )
                    player.startVideoAfterPreloading()
                }
                //下落普通效果
                2 -> {
                    val params = mBinding.stubPreView.getLayoutParams() as ConstraintLayout.LayoutParams
                    // Both falling previews use a 23:50 frame instead of the video's 9:16.
                    params.dimensionRatio = "23:50"

                    mBinding.stubPreView.setLayoutResource(R.layout.stub_skin_falling)
                    val view = mBinding.stubPreView.inflate()
                    val ivBg = view.findViewById<ImageView>(R.id.ivBg)
                    rainView = view.findViewById<RainView>(R.id.rainView)
                    effect.dy_resource_preview?.let {
                        ivBg.loadRoundCornerImage(
                            it,
                            dp2px(10).toInt()
                        )
                    }
                    // This lambda parameter shadows the deskEffectBean field and is a
                    // DeskFallingBean. The copy swaps only element for its local path and leaves
                    // the bean itself unchanged.
                    effect.deskFallingBean?.let { deskEffectBean ->
                        //如果已经下载好了，就设置
                        if (DownLoadVideoUtil.hasDownload(deskEffectBean.element)) {
                            // rainView was assigned just above, so the non-null assertion relies
                            // on the inflated layout containing R.id.rainView.
                            configureRain(rainView!!, deskEffectBean.copy(element = DownLoadVideoUtil.getLocalUrl(deskEffectBean.element)))
                        } else {
                            // The download is keyed on the remote element path. Its callback
                            // resolves the local path again and configures the same RainView.
                            safeLet(activity, deskEffectBean.element) { act, mPath ->
                                //未下载，先下载
                                DownLoadVideoUtil.downVideoOrImage(mPath, false) {
                                    configureRain(
                                        rainView!!,
                                        deskEffectBean.copy(
                                            element = DownLoadVideoUtil.getLocalUrl(
                                                deskEffectBean.element
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                //下落星空效果
                3 -> {
                    val params = mBinding.stubPreView.getLayoutParams() as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "23:50"

                    mBinding.stubPreView.setLayoutResource(R.layout.stub_skin_star_sky)
                    val view = mBinding.stubPreView.inflate()
                    val ivBg = view.findViewById<ImageView>(R.id.ivBg)
                    starrySky = view.findViewById<StarrySky>(R.id.starSky)
                    effect.dy_resource_preview?.let {
                        ivBg.loadRoundCornerImage(
                            it,
                            dp2px(10).toInt()
                        )
                    }
                    // Colors, size and density come from the falling bean. The seed, the
                    // magnitudes and the giant-star and twinkle options are fixed for every type-3
                    // preview.
                    effect.deskFallingBean?.let { deskEffectBean ->
                        val maker = StarMaker.with(AppLifecyclesImpl.appContext)
                            .seed(1234)
                            .colors(deskEffectBean.colors)
                            .size(deskEffectBean.size)
                            .density(deskEffectBean.density)
                            .baseMagnitude(-6)
                            .magnitudeAmplitude(6)
                            .createGiantStar()
                            .starTwinkles()
                        // The safe call means nothing is drawn if the layout lacks R.id.starSky.
                        starrySky?.dominateBy(maker)
                    }
                }
            }

            //设置桌面特效
            mBinding.tvSetEffect.setOnClickListener(object :
                View.OnClickListener {
                // Each path either calls setDeskEffect at once or calls it after a download
                // completes.
                override fun onClick(v: View?) {
                    // The change flag is set before any download or dialog, so it stays set even
                    // if the user never finishes.
                    SkinConfig.instance.setDeskEffectHasChange(true)

                    //开启设置桌面特效的界面
                    when (effect.type) {
                        //视频，播放视频
                        1 -> {
                            //已经下载过
                            if (DownLoadVideoUtil.hasDownload(effect.dy_resource)) {
                                setDeskEffect()
                            } else {
                                safeLet(activity, effect.dy_resource) { act, mPath ->
                                    showLoading(act, "下载中...", true)
                                    DownLoadVideoUtil.downVideoOrImage(mPath, false) {
                                        setDeskEffect()
                                    }
                                }
                            }
                        }
                        2 -> {
                            // If the effect has no falling bean, the click only sets the change
                            // flag.
                            effect.deskFallingBean?.let { deskFallingBean ->
                                //已经下载过
                                if (DownLoadVideoUtil.hasDownload(deskFallingBean.element)) {
                                    setDeskEffect()
                                } else {
                                    //没有下载先下载
                                    safeLet(activity, deskFallingBean.element) { act, mPath ->
                                        showLoading(act, "下载中...", true)
                                        DownLoadVideoUtil.downVideoOrImage(mPath, false) {
                                            setDeskEffect()
                                        }
                                    }
                                }

                            }

                        }
                        3 -> {
                            // A star sky is built from parameters alone, so there is nothing to
                            // download.
                            setDeskEffect()
                        }
                        else -> {
                            showToastShort("暂时不支持~")
                        }
                    }
                }

            })
        }
    }

    //尝试设置桌面特效
    private fun setDeskEffect() {
        // Both conditions must hold: a success within this fragment instance and all permissions
        // granted. Otherwise the dialog is shown again.
        if (effectSet && DeskHelper.instance.hasAllPermissions()) {
            showToastShort("桌面特效设置成功")
            return
        }
        SkinPermissionDialog.showDialog(
            childFragmentManager,
            -1,
            -1,
            "桌面特效"
        ) {
            //发送设置桌面特效成功的信息
            com.jess.arms.integration.EventBusManager.getInstance().post(3, "EVENT_SET_BEAUTY_STEP_COMPLETE")
            // Runs every time the dialog callback fires, together with the event post, before the
            // permission check below.
            SkinConfig.instance.setOnlyShowInDesk(true)

            //设置过了
            effectSet = true
            // The check mark tracks the permission state at callback time, so it can be hidden
            // even after a successful callback.
            if (DeskHelper.instance.hasAllPermissions()) {
                mBinding.ivOk.visibility = View.VISIBLE
                showToastShort("桌面特效设置成功")
            } else
                mBinding.ivOk.visibility = View.INVISIBLE


            //保存桌面特效类型和文件路径
            deskEffectBean?.let { dBean ->
                SkinConfig.instance.setDeskEffectType(dBean.type)

                // The saved value depends on the type. Type 1 stores a file path, type 2 stores
                // the falling bean as JSON with a local element path, and type 3 stores the
                // unchanged bean as JSON.
                when (dBean.type) {
                    1 -> {
                        dBean.dy_resource?.let { dyResource ->
                            val localPath = DownLoadVideoUtil.getLocalUrl(dyResource)
                            // If no local path is found, only the type is saved and the previous
                            // URL stays in SkinConfig.
                            localPath?.let { SkinConfig.instance.setDeskEffectUrl(it) }
                        }
                    }
                    2 -> {
                        //元素使用本地路径
                        dBean.deskFallingBean?.let { falling ->
                            val element = DownLoadVideoUtil.getLocalUrl(falling.element)
                            val local = falling.copy(element = element)
                            SkinConfig.instance.setDeskEffectUrl(
                                GsonUtils.toJson(local)
                            )
                        }

                    }
                    3 -> {
                        dBean.deskFallingBean?.let { falling ->
                            SkinConfig.instance.setDeskEffectUrl(
                                GsonUtils.toJson(falling)
                            )
                        }

                    }
                }
            }
        }
    }


    private fun configureRain(rainView: RainView, deskEffectBean: DeskFallingBean) {
        // Only direction 1 falls top to bottom. Any other value passes false.
        rainView.setTopToBottom(deskEffectBean.direction == 1)
        //样式
        if (deskEffectBean.is_random_size == 1) rainView.setRandomSize(true, 0.5f, 1.5f) //是否随机大小
        if (deskEffectBean.is_random_speed == 1) rainView.setRandomSpeed(true) //是否随机速度
        if (deskEffectBean.is_random_wind == 1) rainView.setRandomWind(true) //是否随机x轴
        rainView.setChangeWind(true) // 是否根据风动
        if (deskEffectBean.is_rotate == 1) rainView.setRotate(true) //是否开启旋转

        // Zero or negative values leave RainView's own defaults untouched. For example, num 0
        // never calls setMaxNum.
        if (deskEffectBean.speed > 0) rainView.setSpeed(deskEffectBean.speed) //速度
        if (deskEffectBean.num > 0) rainView.setMaxNum(deskEffectBean.num) //最大数量
        if (deskEffectBean.width > 0) rainView.setItemWidth(deskEffectBean.width) //宽
        if (deskEffectBean.height > 0) rainView.setItemHeight(deskEffectBean.height) //高

        // The element is read as one bitmap from the local path, so the list given to RainView
        // always has exactly one item.
        if (!TextUtils.isEmpty(deskEffectBean.element)) {
            val bitmapList = ArrayList<Bitmap>()

            bitmapList.add(ImageUtils.getBitmap(deskEffectBean.element))
            rainView.setItemBitmap(bitmapList, true)
        }

    }



}
