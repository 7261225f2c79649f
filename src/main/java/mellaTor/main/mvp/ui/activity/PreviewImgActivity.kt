/*
 * Displays one image named by the path extra, with memory and disk caching both bypassed, and
 * closes when the close button is tapped. The path is read first as an integer resource id. If
 * that fails, it is loaded as the original string.
 */
package mellaTor.main.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.load
import mellaTor.main.R
import mellaTor.main.contract.PreviewImgViewContract
import mellaTor.main.databinding.ActivityPreviewImgBinding
import mellaTor.main.component.PreviewImgComponentImpl
import mellaTor.main.di.module.PreviewImgModule
import mellaTor.main.mvp.presenter.PreviewImgPresenter

@Route(path = "/vindicate/preview")
class PreviewImgActivity : BaseMvpActivity<PreviewImgPresenter, ActivityPreviewImgBinding>(),
        PreviewImgViewContract {

    @JvmField
    @Autowired
    var path: String? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_preview_img
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.ivClose.setOnClickListener(this)
        // A null or empty path leaves the image view unloaded.
        if (!TextUtils.isEmpty(path)) {
            // A numeric path is a resource id, anything else is loaded as given
            try {
                // For example, "123" parses to 123 and loads as a resource, while "/sdcard/a.png"
                // throws NumberFormatException here and reaches the catch.
                mBinding.imageView.load(path!!.toInt()) {
                    // Both the memory cache and the disk cache are skipped for this load, as they
                    // are in the fallback load.
                    skipMemoryCache = true
                    diskCacheStrategy = ImageOptions.DiskCache.NONE
                }
            } catch (e: Exception) {
                mBinding.imageView.load(path) {
                    skipMemoryCache = true
                    diskCacheStrategy = ImageOptions.DiskCache.NONE
                }
            }
        }
    }

    /**
     * No header is configured for this screen.
     */
    override fun initTitle() {}

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Only the close button is handled, and it closes through the normal back handling.
            R.id.ivClose -> {
                onBackPressed()
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection uses a module built around this activity as its view.
        PreviewImgComponentImpl.builder()
                .appComponent(appComponent)
                .previewImgModule(PreviewImgModule(this))
                .build()
                .inject(this)
    }
}
