/*
 * Entry screen for the hidden-image tool, reached through the /hide/img route. It shows two sample
 * images whose backgrounds switch between white and black on tap. Two buttons open the first edit
 * step with mode 1 or 2, passing on the save type received from the route. A guide overlay
 * highlights both samples during initialisation. Two main-thread EventBus handlers react to tags
 * posted by the preview screen: one closes this screen and the other clears the edited flag after
 * a save.
 */
package jalroZa.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import jalroZa.main.R
import jalroZa.main.contract.JalroZaViewContract
import jalroZa.main.databinding.ActivityJalroZaBinding
import jalroZa.main.di.DaggerJalroZaComponent
import jalroZa.main.di.module.JalroZaModule
import jalroZa.main.mvp.presenter.JalroZaPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @describe  隐藏图
 */
@Route(path = "/hide/img")
class JalroZaActivity : BaseMvpActivity<JalroZaPresenter, ActivityJalroZaBinding>(), JalroZaViewContract {

    /**
     * Each flag records the colour currently behind its sample: false means white, as set in
     * initDataContinue, and true means black.
     */
    private var topImageDark = false //顶部深色模式
    private var bottomImageDark = false //底部深色模式
    /**
     * Set on every handled click and cleared when a save succeeds.
     */
    private var edited = false //是否进行过编辑
    /**
     * Label under which the guide library tracks this guide; with alwaysShow(false) the guide is
     * skipped once it has been shown for this label.
     */
    private val guideKey = "HIDE_IMG_GUIDE"

    @Autowired
    @JvmField
    var comeFrom: String? = null

    /**
     * 保存类型，传给编辑页
     */
    @Autowired
    @JvmField
    var mToolSaveType: Int = 0

    /**
     * 显示新手引导
     */
    private fun showGuide() {
        // Builds a single guide page that highlights both sample images as rounded rectangles over
        // the backdrop colour, with the hint layout drawn on top.
        NewbieGuide
            .with(this)
            .setLabel(guideKey)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        mBinding.ivHiddenImage1,
                        HighLight.Shape.ROUND_RECTANGLE,
                        6,
                        0,
                        null
                    ).addHighLight(
                        mBinding.ivHiddenImage2,
                        HighLight.Shape.ROUND_RECTANGLE,
                        6,
                        0,
                        null
                    )
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.color_80000000
                        )
                    ).setLayoutRes(R.layout.layout_hide_img_guide)
            ).alwaysShow(false).show()
    }

    /**
     * Both backgrounds start white to agree with topImageDark and bottomImageDark being false, and
     * the activity itself is registered as the listener for both samples and both start buttons.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        //默认白色
        mBinding.ivHiddenImage1.setBackgroundColor(resources.getColor(R.color.color_white))
        mBinding.ivHiddenImage2.setBackgroundColor(resources.getColor(R.color.color_white))
        //设置相关监听事件
        mBinding.bgStartCreateImage1.setOnClickListener(this)
        mBinding.bgStartCreateImage2.setOnClickListener(this)
        mBinding.ivHiddenImage1.setOnClickListener(this)
        mBinding.ivHiddenImage2.setOnClickListener(this)

        //显示新手引导
        showGuide()
        // Each tip starts with an asterisk in the accent colour, followed by plain text; both tip
        // lines are built the same way.
        mBinding.tvTips1.text = SpanUtils().append("*")
            .setForegroundColor(resources.getColor(R.color.color_ffff8a9b))
            .append("点击图片可查看效果哦~")
            .create()
        mBinding.tvTips2.text = SpanUtils().append("*")
            .setForegroundColor(resources.getColor(R.color.color_ffff8a9b))
            .append("点击图片可查看效果哦~")
            .create()

    }

    /**
     * 根据页面进行初始化title
     */
    override fun initTitle() {
        // Builds the header with a title and a coloured right-hand text action that has an icon.
        headerBuild.setTitle("隐藏图").setRightFirstColor(R.color.color_ffff8a9b)
            .setRightFirstText("使用教程").setRightFirstResId(R.mipmap.ic_core_ask).build()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_hide_img

    /**
     * Builds the Dagger component from the shared app component and a module that wraps this
     * activity as the view, then injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJalroZaComponent
            .builder()
            .appComponent(appComponent)
            .jalroZaModule(
                JalroZaModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    /**
     * Keeps the base behaviour, then opens the tutorial page in the in-app web view.
     */
    override fun onFirstClick() {
        super<BaseMvpActivity>.onFirstClick()
        //打开使用教程页面
        RouterHelper.showWebViewActivity("https://docs.example/tutorials/android_tools/hidden.html")
    }

    /**
     * eventbus 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJalroZaFinish(eventMessage: EventMessage<Int>) {
        // Posted by the preview screen's go-home action; going back closes this screen as well.
        if (eventMessage.tag == "EVENT_GO_TOOL") {
            onBackPressed()
        }
    }

    /**
     * eventbus 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolSaveSuccess(eventMessage: EventMessage<Int>) {
        // Posted after the preview screen writes the image to the album, which marks the current
        // work as saved.
        if (eventMessage.tag == "EVENT_TOOL_SAVE_SUCCESS") {
            this.edited = false
        }
    }


    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        // Any click handled here counts as an edit, including taps on the start buttons.
        edited = true
        when (v?.id) {
            // Each sample toggles: its flag flips and the background follows it, so a first tap
            // turns white to black and a second tap turns it back.
            R.id.iv_hidden_image_1 -> {
                //顶部图切换深色模式
                if (topImageDark) {
                    topImageDark = false
                    mBinding.ivHiddenImage1.setBackgroundColor(resources.getColor(R.color.color_white))
                } else {
                    topImageDark = true
                    mBinding.ivHiddenImage1.setBackgroundColor(resources.getColor(R.color.color_black))
                }
            }
            R.id.iv_hidden_image_2 -> {
                if (bottomImageDark) {
                    bottomImageDark = false
                    mBinding.ivHiddenImage2.setBackgroundColor(resources.getColor(R.color.color_white))
                } else {
                    bottomImageDark = true
                    mBinding.ivHiddenImage2.setBackgroundColor(resources.getColor(R.color.color_black))
                }
            }
            // The second argument selects the edit mode: 1 for the top button and 2 for the bottom
            // one. mToolSaveType is passed on unchanged and is 0 if the route gave none.
            R.id.bg_start_create_image_1 -> {
                EditHiddenImageStep1Activity.start(getActivity(), 1, mToolSaveType)
            }
            R.id.bg_start_create_image_2 -> {
                EditHiddenImageStep1Activity.start(getActivity(), 2, mToolSaveType)
            }
        }
    }
}
