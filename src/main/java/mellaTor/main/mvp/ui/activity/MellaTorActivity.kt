/*
 * Shows two sample images, each paired with a start button. Tapping a sample opens a preview of
 * its bundled drawable through RouterHelper. Tapping a start button launches PictureToTextActivity
 * with mode 1 or 2, along with the comeFrom and saveToolType values that the matching ARouter
 * injector reads from the launching intent. Setup registers the four click listeners, shows a
 * highlight guide over both samples and fills both tip views. An EVENT_GO_TOOL event received on
 * the main thread closes the screen.
 */
package mellaTor.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.app.hubert.guide.NewbieGuide
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import mellaTor.main.R
import mellaTor.main.contract.MellaTorViewContract
import mellaTor.main.databinding.ActivityMellaTorBinding
import mellaTor.main.component.MellaTorComponentImpl
import mellaTor.main.di.module.MellaTorModule
import mellaTor.main.mvp.presenter.MellaTorPresenter

/**
 * Function:表白图
 */
@Route(path = "/vindicate/img")
class MellaTorActivity : BaseMvpActivity<MellaTorPresenter, ActivityMellaTorBinding>(),
        MellaTorViewContract {

    companion object

    @JvmField
    @Autowired
    var saveToolType: Int = 0   //保存工具

    @JvmField
    @Autowired
    var comeFrom = ""

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vindicate_img
    }

    /**
     * 引导页
     */
    private fun showGuide() {
        // The label identifies this guide, and alwaysShow(false) lets NewbieGuide show it only
        // once under that label; both samples get rounded highlights with radius 6 and no padding.
        NewbieGuide.with(this)
                .setLabel("VINDICATE_IMG_GUIDE")
                .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                        .addHighLight(mBinding.ivHiddenImage1, HighLight.Shape.ROUND_RECTANGLE, 6, 0, null)
                        .addHighLight(mBinding.ivHiddenImage2, HighLight.Shape.ROUND_RECTANGLE, 6, 0, null)
                        .setLayoutRes(R.layout.layout_vindicate_img_guide))
                .alwaysShow(false)
                .show()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.ivHiddenImage1.setOnClickListener(this)
        mBinding.ivHiddenImage2.setOnClickListener(this)
        mBinding.bgStartCreateImage1.setOnClickListener(this)
        mBinding.bgStartCreateImage2.setOnClickListener(this)

        showGuide()
        val string = "*"
        // Builds one spanned text: the "*" in color_FF8A9B, then the hint in the view's default
        // color; the same object is assigned to both tip views.
        val mRemindTips = SpanUtils().append(string).setForegroundColor(resources.getColor(R.color.color_FF8A9B)).append("点击图片可查看效果哦~").create()
        mBinding.tvTips1.text = mRemindTips
        mBinding.tvTips2.text = mRemindTips
    }

    override fun initTitle() {
        headerBuild.setTitle("表白图").build()
    }

    // 跳转到工具页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoTool(message: EventMessage<Int>) {
        val tag = message.tag
        // Only this tag closes the screen; the Int payload is ignored and other tags do nothing.
        if (tag == "EVENT_GO_TOOL") {
            onBackPressed()
        }
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.iv_hidden_image_1 -> {   //预览图片
                // The resource id is passed as its decimal string, and PreviewImgActivity turns a
                // numeric path back into a resource id.
                RouterHelper.showPreviewImg(R.mipmap.ic_pic_to_text_pre.toString())
            }
            R.id.iv_hidden_image_2 -> {     //预览图片
                RouterHelper.showPreviewImg(R.mipmap.ic_pic_add_text_pre.toString())
            }
            R.id.bg_start_create_image_1 -> {
                // The third argument tells the target which card was chosen: 1 for the first, 2
                // for the second.
                PictureToTextActivity.start(getActivity(), comeFrom, 1, saveToolType)
            }
            R.id.bg_start_create_image_2 -> {
                PictureToTextActivity.start(getActivity(), comeFrom, 2, saveToolType)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module that wraps this activity as its view, then injects
        // this activity's dependencies.
        MellaTorComponentImpl.builder()
                .appComponent(appComponent)
                .mellaTorModule(MellaTorModule(this))
                .build()
                .inject(this)
    }
}
