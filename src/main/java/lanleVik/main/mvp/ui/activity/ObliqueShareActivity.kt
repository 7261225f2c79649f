/*
 * Shows an image file named by a path in a rounded preview and lets the user save it to the album
 * or share it to several social platforms. Launcher.start puts the path and a save type into the
 * intent, and initDataContinue reads them back before it wires click listeners and loads the
 * preview, so every handler sees the path set there. onViewClick routes each button by view id:
 * the share buttons pass the same path to share helpers, save goes through a storage permission
 * check and then decodes and writes the file off the main thread, and the home button posts an
 * event bus tag before closing.
 */
package lanleVik.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ImageUtils
import com.belviria.share.ShareDialogBean
import com.belviria.share.TikTalkShareUtils
import com.belviria.share.UMShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.load
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener

import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lanleVik.main.R
import lanleVik.main.di.DaggerObliqueShareComponent
import lanleVik.main.di.module.ObliqueShareModule
import lanleVik.main.contract.ObliqueShareViewContract
import lanleVik.main.databinding.ActivityObliqueShareBinding
import lanleVik.main.mvp.presenter.ObliqueSharePresenter

/**
 * 斜图分享界面
 */
class ObliqueShareActivity : BaseMvpActivity<ObliqueSharePresenter, ActivityObliqueShareBinding>(),
    ObliqueShareViewContract {


    /** 图片路径 */
    private var path: String = ""
    /** 保存类型 */
    private  var toolSaveType: Int = 0
    companion object Launcher {

        /**
         * 启动方法
         * @param context 上下文
         * @param path 图片路径
         * @param toolSaveType 保存类型
         */
        fun start(context : Context,path: String,toolSaveType: Int) {
            val intent = Intent(context, ObliqueShareActivity::class.java)
            // These extra keys must match the strings read in initDataContinue, or the screen
            // falls back to an empty path and save type 0.
            intent.putExtra("KEY_PATH",path)
            intent.putExtra("ARG_TOOL_SAVE_TYPE",toolSaveType)
            context.startActivity(intent)
        }
    }
    override fun initTitle() {
       //Ignore
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_oblique_share
    }
    override fun initDataContinue(savedInstanceState: Bundle?) {
        intent?.let {
            // A missing extra leaves path empty, so saveImg returns without doing anything, while
            // the preview and the share calls still receive the empty string.
            path = it.getStringExtra("KEY_PATH") ?: ""
            toolSaveType = it.getIntExtra("ARG_TOOL_SAVE_TYPE", 0)
        }
        mBinding.apply {
            // Every clickable view reports to this activity, so one onViewClick dispatches all
            // actions by id.
            ivBack.setOnClickListener(this@ObliqueShareActivity)
            tvGoHome.setOnClickListener(this@ObliqueShareActivity)
            tvSave.setOnClickListener(this@ObliqueShareActivity)
            tvShareQQ.setOnClickListener(this@ObliqueShareActivity)
            tvShareQzone.setOnClickListener(this@ObliqueShareActivity)
            tvShareWx.setOnClickListener(this@ObliqueShareActivity)
            tvShareCircle.setOnClickListener(this@ObliqueShareActivity)
            tvShareDouYin.setOnClickListener(this@ObliqueShareActivity)
            // With memory and disk caching turned off, the preview decodes the file each time
            // instead of reusing an earlier copy stored under the same path; the 6dp radius is
            // converted to pixels for the current density.
            ivPreview.load(path) {
                skipMemoryCache = true
                diskCacheStrategy = ImageOptions.DiskCache.NONE
                roundedCorners = true
                roundRadius = 6.dp2px().toInt()
                cornerType = ImageOptions.CornerType.ALL
            }
        }
    }
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        // A null view gives a null id, which matches no branch, so nothing happens.
        when(v?.id) {
           R.id.ivBack->{
               onBackPressed()
           }
            //保存
           R.id.tvSave->{
               checkPermissionAndSave()
           }
            //分享QQ
           R.id.tvShareQQ->{
                // Each platform branch builds a fresh share bean marked as an image share with the
                // current path; only the SHARE_MEDIA target differs between the four branches.
                UMShareUtils().shareImg(getActivity(), ShareDialogBean.generate {
                    setShareImg(true,path)
                },SHARE_MEDIA.QQ)
           }
            //QZONE
           R.id.tvShareQzone->{
               UMShareUtils().shareImg(getActivity(), ShareDialogBean.generate {
                   setShareImg(true,path)
               },SHARE_MEDIA.QZONE)
           }
            //微信
           R.id.tvShareWx->{
               UMShareUtils().shareImg(getActivity(), ShareDialogBean.generate {
                   setShareImg(true,path)
               },SHARE_MEDIA.WEIXIN)
           }
            //微信朋友圈
          R.id.tvShareCircle->{
              UMShareUtils().shareImg(getActivity(), ShareDialogBean.generate {
                  setShareImg(true,path)
              },SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            //分享抖音
            R.id.tvShareDouYin-> {
                // The Douyin helper takes a list of paths, so the single image is wrapped in a
                // one-element list.
                val list = mutableListOf<String>().apply {
                    add(path)
                }
                TikTalkShareUtils().shareToDouYin(getActivity(),2,list,true)
            }
            //返回工具页
            R.id.tvGoHome->{
                // The event is posted before the screen closes, so that receivers of
                // "EVENT_GO_TOOL" get it.
                EventBusManager.getInstance().post(0, "EVENT_GO_TOOL")
                onBackPressed()
            }
        }
    }

    /**
     * 检查权限并进行保存
     */
    private fun checkPermissionAndSave() {
        // When SDKUtil.isAfter23() is true, saveImg runs only from the permission success
        // callback, so a denied request saves nothing; otherwise it saves at once.
        if(SDKUtil.isAfter23()) {
            PermissionUtil.externalStorage(getActivity(), object : RequestPermissionSuccessListener(getActivity()) {
                override fun onRequestPermissionSuccess() {
                    saveImg()
                }
            })
        }else {
            saveImg()
        }
    }

    /**
     * 保存图片
     */
    private fun saveImg() {
        if(TextUtils.isEmpty(path)) return
        try {
            // MainScope dispatches on the main thread, so the loading dialog and toast are shown
            // there, while decoding and writing move to Dispatchers.IO.
            MainScope().launch {
                showLoading(getActivity(), "保存中...", false)
                val result = withContext(Dispatchers.IO) {
                    // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                    // decoded.
                    val bitmap = BitmapFactory.decodeFile(path)
                    val f = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
                    // A null file from save2Album becomes an empty string, which is the failure
                    // signal checked after the IO block.
                    f?.absolutePath ?: ""
                }//Dispatchers.IO end

                // The dialog is hidden before the result check, so it closes on failure as well as
                // on success.
                hideLoading()
                // On failure neither the success event nor the toast is sent.
                if (result.isEmpty()) return@launch
                //发送保存成功的事件
                EventBusManager.getInstance().post(0, "EVENT_TOOL_SAVE_SUCCESS")
                showToastShort("保存成功")
            }//MainScope end
        } catch (e : Exception) {
            hideLoading()
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Dagger builds the presenter graph from the app component and a module that receives this
        // activity as the view.
        DaggerObliqueShareComponent
            .builder()
            .appComponent(appComponent)
            .obliqueShareModule(ObliqueShareModule(this))
            .build()
            .inject(this)
    }


}
