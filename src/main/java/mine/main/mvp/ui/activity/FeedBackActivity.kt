/*
 * Collects a feedback text and an optional single image, then uploads them through FeedBackVm. One
 * FeedBackInfo object is created per screen and filled in stages: from is fixed to 1, pic is set
 * when an image comes back from the Matisse picker, and content is set when the user submits.
 * Submitting checks for a connection and non-empty text, shows a loading indicator, then hands the
 * info and a subscriber to the view model. The subscriber hides the indicator on both success and
 * error, and closes the screen on success.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.base.CommHandleSubscriber
import lordador.utils.ClickUtils
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import mine.main.R
import mine.main.contract.GoodsBaseView
import mine.main.databinding.ActivityFeedBackBinding
import mine.main.di.FeedBackComponent
import mine.main.di.module.FeedBackModule
import mine.main.mvp.presenter.FeedBackPresenter
import mine.main.net.FeedBackInfo
import mine.main.net.FeedBackResult
import mine.main.net.FeedBackVm

class FeedBackActivity : BaseMvpActivity<FeedBackPresenter, ActivityFeedBackBinding>(), GoodsBaseView {

    /**
     * Shared request state: initDataContinue creates it, showSelectedImage sets pic and the submit
     * branch sets content, so both lateinit fields must be initialised before any click is
     * handled.
     */
    private lateinit var feedBackInfo: FeedBackInfo

    private lateinit var feedBackVm: FeedBackVm

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feed_back
    }

    override fun initTitle() {
        headerBuild.setTitle("客服与投诉")
            .build()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        feedBackInfo = FeedBackInfo()
        feedBackInfo.from = 1
        feedBackVm = FeedBackVm()
        mBinding.buttonSubmit.setOnClickListener(this)
        mBinding.ivPic.setOnClickListener(this)//图片
        mBinding.ivAdd.setOnClickListener(this)//添加图片
        //客服
        mBinding.tvCusService.setOnClickListener(this)
        mBinding.tvCusService.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code passed to forResult in openPicker. A cancelled picker returns
        // null data and leaves the current image unchanged; with maxSelectable(1), only the first
        // path is used.
        if (requestCode == 1000) {
            if (data != null) {
                val images = Matisse.obtainPathResult(data)
                if (images.size > 0) {
                    val imgPath = images[0]
                    showSelectedImage(imgPath)
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the add button's layout space while the preview takes its place. Both views
     * open the picker again, and a new pick simply replaces pic.
     */
    private fun showSelectedImage(imgPath: String) {
        feedBackInfo.pic = imgPath
        mBinding.ivAdd.visibility = View.INVISIBLE
        mBinding.ivPic.visibility = View.VISIBLE
        mBinding.ivPic.loadImage(imgPath)
    }

    override fun onViewClick(view: View?) {
        super.onViewClick(view)
        when (view?.id) {
            // The runtime storage permission is requested only on API 23 and up, and there the
            // picker opens only after the permission callback reports success.
            R.id.iv_add, R.id.iv_pic -> {
                //先判断SDK版本是否大于等于23，小于23不用动态申请权限
                if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.M) {
                    //先判断是否需要请求权限 内存卡权限
                    PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(getActivity()) {
                        override fun onRequestPermissionSuccess() {
                            openPicker()
                        }

                    })
                } else {
                    openPicker()
                }
            }
            R.id.button_submit -> {
                // When isFastClick reports a repeat tap for the 1000 ms window, the tap is
                // dropped, so one press does not start two uploads.
                if (ClickUtils.isFastClick(1000L)) {
                    return
                }
                val content = mBinding.etFeedback.text.toString()
                // Without a connection the text is not checked at all. Empty text is rejected
                // before the loading indicator appears, so no indicator is left showing.
                if (NetworkUtils.isConnected()) {
                    if (TextUtils.isEmpty(content)) {
                        showToastShort("请先输入您的意见")
                        return
                    }
                    feedBackInfo.content = content
                    // The filled info is handed to the view model before the upload call starts.
                    feedBackVm.setParams(feedBackInfo)
                    getActivity().showLoading("上传中...", false)
                    feedBackVm.uploadFeedBackData(this, createSubmitSubscriber())
                } else {
                    showToastShort("无网络，请先链接网络")
                }
            }
            R.id.tvCusService -> {
            }
        }
    }

    /**
     * On success the subscriber hides the indicator, shows a toast and leaves the screen through
     * onBackPressed. On a response error the base handler runs first and then the indicator is
     * hidden; feedBackInfo keeps its content and image, so a new submit sends them again.
     */
    private fun createSubmitSubscriber(): CommHandleSubscriber<FeedBackResult> {
        return object : CommHandleSubscriber<FeedBackResult>() {
            override fun onResult(`object`: FeedBackResult?) {
                hideLoading()
                showToastShort("反馈成功")
                onBackPressed()
            }

            override fun onRspError(errorCode: Int, message: String, isShow: Boolean) {
                super.onRspError(errorCode, message, isShow)
                hideLoading()
            }

        }
    }

    /**
     * Opens a single-image picker whose result returns to onActivityResult under request code
     * 1000. Camera capture is switched off and original-size images are not offered.
     */
    private fun openPicker() { //选择相册
        Matisse.from(this)
            .choose(MimeType.ofImage()) //选择mime的类型
            .thumbnailScale(0.85f) //缩略图的比例
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine()) //图片加载引擎
            .capture(false)
            .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
            .maxSelectable(1)
            .originalEnable(false)
            .forResult(1000)
    }

    /**
     * Builds the Dagger component with a module wrapping this activity as its view, then injects
     * this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        FeedBackComponent.newBuilder().appComponent(appComponent).feedBackModule(FeedBackModule(this)).build().inject(this)
    }

    companion object Launcher {
        /**
         * Starts the screen with no extras; any Context works.
         */
        fun start(activity: Context) {
            val intent = Intent(activity, FeedBackActivity::class.java)
            activity.startActivity(intent)
        }

    }
}
