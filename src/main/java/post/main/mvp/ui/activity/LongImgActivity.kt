/*
 * Displays one long image, whose location arrives as the route extra "mPath", in a tiling,
 * zoomable view. mPath is injected before super.onCreate. A coroutine on mScope then downloads the
 * image to a file on the IO dispatcher, and back on the main thread the view loads that file and
 * the progress ring is hidden. mScope lives as long as the activity and is cancelled in onDestroy,
 * so an unfinished download never goes on to touch the views.
 */
package post.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.glide.GlideImageLoader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import post.main.R
import post.main.component.DaggerLongImgComponent
import post.main.contract.LongImgView
import post.main.databinding.ActivityLongImgBinding
import post.main.module.LongImgModule
import post.main.mvp.presenter.LongImgPresenter
import java.io.File

/**
 * 描述: 长图浏览页面
 */
@Route(path = "/Detail/LongImgActivity")
class LongImgActivity : BaseMvpActivity<LongImgPresenter, ActivityLongImgBinding>(), LongImgView {
    @Autowired
    @JvmField
    var mPath = ""

    private val mScope = MainScope()

    override fun initTitle() {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_long_img
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //注入路由参数
        ARouter.getInstance().inject(this)
        // Runs after injection, so mPath already holds the extra for whatever creation work the
        // base class does.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        mScope.cancel()
        super.onDestroy()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.closeImageView.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                this@LongImgActivity.onBackPressed()
            }
        })
        // Tiles are loaded at no more than 160 dpi detail, which saves memory on denser screens.
        mBinding.imageView.setMinimumTileDpi(160)
        mBinding.imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        // A fixed placeholder, not real progress: the ring shows 20 until the file arrives, then
        // jumps to 100 and hides.
        mBinding.circleProgressView.setProgress(20)
        mScope.launch(Dispatchers.Main){
            try {
                // The download runs on the IO dispatcher, and the coroutine resumes on Main, so
                // the views below are touched on the UI thread.
                val file : File ?= withContext(Dispatchers.IO){
                      GlideImageLoader.downloadImageToFileDir(this@LongImgActivity, mPath)
                }
                // A null file leaves the image empty and the progress view at 20 and visible.
                file?.let {
                    mBinding.imageView.setImage(ImageSource.uri(it.absolutePath))
                    mBinding.circleProgressView.setProgress(100)
                    mBinding.circleProgressView.setVisibility(View.GONE)
                }
            }catch (e:Exception){
                // A failed download (not a page closed meanwhile) takes the ring away and says so.
                if (e !is CancellationException) {
                    mBinding.circleProgressView.setVisibility(View.GONE)
                    showToastShort("下载失败，请稍候重试")
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLongImgComponent
            .builder()
            .appComponent(appComponent)
            .longImgModule(LongImgModule(this))
            .build()
            .injectLongImg(this)
    }

}
