/*
 * Shows a preview of the image file at a given path and lets the user save it to the photo album
 * or share it to QQ, Qzone, WeChat, WeChat Moments or Douyin. Callers open it through start(),
 * which puts the path, save type and origin into intent extras. initDataContinue reads those
 * extras back, routes every button to onViewClick and loads the preview. Saving checks storage
 * permission first where required, then decodes and writes the file off the main thread and posts
 * an event when it succeeds.
 */
package mellaTor.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.jess.arms.di.component.AppComponent
import com.belviria.share.ShareDialogBean
import com.belviria.share.TikTalkShareUtils
import com.belviria.share.UMShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.load
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mellaTor.main.R
import mellaTor.main.contract.VindicateShareViewContract
import mellaTor.main.databinding.ActivityVindicateShareBinding
import mellaTor.main.component.VindicateShareComponentImpl
import mellaTor.main.di.module.VindicateShareModule
import mellaTor.main.mvp.presenter.VindicateSharePresenter

class VindicateShareActivity :
    BaseMvpActivity<VindicateSharePresenter, ActivityVindicateShareBinding>(),
    VindicateShareViewContract {

    /**
     * Local file path of the image. Every share and save branch reads this same field, and an
     * empty value makes saveImg do nothing.
     */
    private var path = ""
    private var comeFrom = ""
    private var saveType = 0

    companion object {

        /**
         * The extra keys here must match the ones initDataContinue reads, or the screen opens with
         * an empty path.
         */
        fun start(context: Context, path: String, saveType: Int, comeFrom: String) {
            context.startActivity(
                Intent(context, VindicateShareActivity::class.java).apply {
                    putExtra("KEY_PATH", path)
                    putExtra("ARG_TOOL_SAVE_TYPE", saveType)
                    putExtra("KEY_COME_FROM", comeFrom)
                }
            )
        }
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.tvSave -> {
                // Saving goes through the permission check so the album write only starts after
                // storage access is granted.
                checkPermissionThenSave()
            }
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.tvShareQQ -> {
                UMShareUtils().shareImg(
                    activity,
                    ShareDialogBean.generate { setShareImg(true, path) },
                    SHARE_MEDIA.QQ
                )
            }
            R.id.tvShareQzone -> {
                UMShareUtils().shareImg(
                    activity,
                    ShareDialogBean.generate { setShareImg(true, path) },
                    SHARE_MEDIA.QZONE
                )
            }
            R.id.tvShareWx -> {
                UMShareUtils().shareImg(
                    activity,
                    ShareDialogBean.generate { setShareImg(true, path) },
                    SHARE_MEDIA.WEIXIN
                )
            }
            R.id.tvShareCircle -> {
                UMShareUtils().shareImg(
                    activity,
                    ShareDialogBean.generate { setShareImg(true, path) },
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            }
            R.id.tvShareDouYin -> {
                TikTalkShareUtils().shareToDouYin(
                    activity,
                    2,
                    mutableListOf(path),
                    true,
                )
            }
            R.id.tvGoHome -> {
                // The event goes out before the screen closes, so subscribers can react while this
                // activity is finishing.
                com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_GO_TOOL")
                onBackPressed()
            }
            else -> {}
        }
    }

    private fun checkPermissionThenSave() {
        // When SDKUtil.isAfter23() is true, storage permission is requested at runtime; otherwise
        // the image is saved directly.
        if (SDKUtil.isAfter23()) {
            PermissionUtil.externalStorage(
                activity,
                object : RequestPermissionSuccessListener(activity) {
                    // The save only starts from this success callback, so a denied request saves
                    // nothing.
                    override fun onRequestPermissionSuccess() {
                        saveImg()
                    }
                }
            )
        } else {
            saveImg()
        }
    }

    private fun saveImg() {
        // With no path there is nothing to decode, so it returns before any loading dialog is
        // shown.
        if (path.isEmpty()) {
            return
        }
        try {
            // The loading dialog is shown on the main thread, the decode and save run on the IO
            // dispatcher, and the result comes back to the main thread for the toast and event.
            MainScope().launch {
                activity.showLoading("保存中...", false)
                val savedPath = withContext(Dispatchers.IO) {
                    // A null result from save2Album becomes an empty string, so an empty savedPath
                    // is the single failure signal checked below.
                    ImageUtils.save2Album(BitmapFactory.decodeFile(path), Bitmap.CompressFormat.PNG)
                        ?.absolutePath ?: ""
                }
                // The dialog is hidden before branching, so it closes on both success and failure.
                com.pelletia.library.custom.hideLoading()
                if (savedPath.isEmpty()) {
                    showToastShort("保存失败")
                    return@launch
                }
                // The success event is posted only after a non-empty saved path comes back.
                com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_TOOL_SAVE_SUCCESS")
                showToastShort("保存成功")

            }
        } catch (e: Exception) {
            com.pelletia.library.custom.hideLoading()
        }
    }


    /**
     * The base activity inflates the layout from the resource id returned here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vindicate_share
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {

        intent?.let {
            path = it.getStringExtra("KEY_PATH") ?: ""
            // The extra is read only while the field still holds its default, so a value already
            // set is kept.
            if (comeFrom.isEmpty()) {
                comeFrom = it.getStringExtra("KEY_COME_FROM") ?: ""
            }
            if (saveType == 0) {
                saveType = it.getIntExtra("ARG_TOOL_SAVE_TYPE", 0)
            }
        }
        // Every button uses this activity as its listener, so all clicks go through onViewClick.
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvGoHome.setOnClickListener(this)
        mBinding.tvSave.setOnClickListener(this)
        mBinding.tvShareQQ.setOnClickListener(this)
        mBinding.tvShareQzone.setOnClickListener(this)
        mBinding.tvShareWx.setOnClickListener(this)
        mBinding.tvShareCircle.setOnClickListener(this)
        mBinding.tvShareDouYin.setOnClickListener(this)
        // With the memory cache skipped and no disk cache, the preview is decoded from the current
        // file each time, even if the same path was rewritten. Corners are rounded by 6 dp on all
        // sides.
        mBinding.ivPreview.load(path) {
            skipMemoryCache = true
            diskCacheStrategy = ImageOptions.DiskCache.NONE
            roundedCorners = true
            roundRadius = dp2px(6).toInt()
            cornerType = ImageOptions.CornerType.ALL
        }
    }

    /**
     * Builds the component from the app component and a module holding this view, then injects
     * this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        VindicateShareComponentImpl.builder()
            .appComponent(appComponent)
            .vindicateShareModule(
                VindicateShareModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun initTitle() {

    }

}
