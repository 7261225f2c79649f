/*
 * Shows a single avatar image full-screen and, depending on whose avatar it is, lets the user
 * replace their own or download someone else's. The route extras mType and mHeadPath fill type and
 * headPath, and initDataContinue then wires the views while onViewClick dispatches the buttons.
 * Replacing runs through an edit-switch check, a storage permission check, the Matisse picker and
 * onActivityResult, which hands the chosen path to the presenter. The presenter answers through
 * showEditUserInfoDetail or showEditFieldError, where the loading dialog opened before the upload
 * is closed.
 */
package mine.main.mvp.ui.activity

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.DeviceUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindPhoneStyleDialog
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.setGone
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.blankj.utilcode.util.BarUtils
import mine.main.R
import mine.main.contract.EditUserInfoDetailView
import mine.main.databinding.ActivityShowHeadBinding
import mine.main.di.ShowHeadComponentImpl
import mine.main.di.module.ShowHeadModule
import mine.main.mvp.presenter.ShowHeadActivityPresenter
import mine.main.net.EditUserInfoResultInfo

/**
 * @method 显示头像
 */
@Route(path = "/Mine/ShowHeadActivityActivity")
class ShowHeadActivity : BaseMvpActivity<ShowHeadActivityPresenter, ActivityShowHeadBinding>(),
    EditUserInfoDetailView {

    //类型 type
    @JvmField
    @Autowired(name = "mType")
    var type: Int = TYPE_OTHER

    //是否是自己
    private val isMySelf by lazy { type == TYPE_SELF }

    //头像地址
    @JvmField
    @Autowired(name = "mHeadPath")
    var headPath: String = ""


    override fun initTitle() {
    }

    /**
     * Reading isMySelf here evaluates the lazy once, so type must already hold its routed value,
     * and later changes to type are not seen; the change and save buttons get opposite flags, so
     * only one of the two is hidden for any given type.
     */
    private fun initHeadView() {
        // Pads the cancel button down by the status bar height so it sits below the bar.
        mBinding.ivCancel.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBinding.ivHead.loadImage(headPath)
        mBinding.tvChangePendant.setOnClickListener(this)
        mBinding.tvChangeHead.setOnClickListener(this)
        mBinding.tvSaveHead.setOnClickListener(this)
        mBinding.ivCancel.setOnClickListener(this)
        //设置头像按钮gone
        mBinding.tvChangeHead.setGone(!isMySelf)
        //保存头像gone
        mBinding.tvSaveHead.setGone(isMySelf)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_show_head
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        ShowHeadComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(ShowHeadModule(this))
            .build()
            .inject(this)
    }

    override fun initDataContinue(saveInstanceState: Bundle?) {
        initHeadView()
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.tvChangePendant -> {

            }
            R.id.tvChangeHead -> {


                val editInfoSwitch = ConfigUtils.editInfoSwitch

                // A switch value of 2 blocks editing: the user only sees a notice dialog and the
                // picker is not opened, while any other value, or no config at all, goes on to the
                // permission check.
                if (null != editInfoSwitch && editInfoSwitch.switch == 2) {
                    // Falls back to the bundled string resource when the configured message is
                    // null or empty, so the dialog never shows a blank body.
                    val msg = if (null == ConfigUtils.editInfoSwitch?.msg || ConfigUtils.editInfoSwitch?.msg?.equals(
                            ""
                        ) == true) AppLifecyclesImpl.appContext.resources.getString(R.string.string_cant_edit_userinfo) else {
                        ConfigUtils.editInfoSwitch?.msg
                    }

                    bindPhoneStyleDialog(
                        supportFragmentManager,
                        msg,
                        "重要提醒",
                        resources.getString(R.string.string_me_know)
                    )


                } else {
                    checkStoragePermissionThenOpenAlbum()
                }
            }
            R.id.tvSaveHead -> {
                saveHead()
            }
            R.id.ivCancel -> {
                finish()
            }
        }
    }


    private fun checkStoragePermissionThenOpenAlbum() {
        // API 23 is where runtime permissions start; below it the storage permission is granted at
        // install, so the picker opens directly.
        if (DeviceUtils.getSDKVersionCode() >= 23) {
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(this) {
                override fun onRequestPermissionSuccess() {
                    openAlbumHasPermission()
                }
            })
        } else {
            openAlbumHasPermission()
        }
    }

    /**
     * 打开相册相机
     */
    private fun openAlbumHasPermission() {
        // Configures the picker for one image with camera capture allowed, a square crop and no
        // original-size option; request code 1000 must match the check in onActivityResult.
        PermissionUtil.launchCameraCompatible(this) {
            Matisse.from(this)
                .choose(MimeType.ofImage())
                .thumbnailScale(0.85f)
                .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
                .capture(true)
                .cropRatio(Point(1, 1))
                .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
                .maxSelectable(1)
                .originalEnable(false)
                .forResult(1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker delivers null data and an empty path list is skipped too, so neither
        // opens the loading dialog; only the first path is used since maxSelectable is 1.
        if (requestCode == 1000) {
            data?.let { dataIntent ->
                val result = Matisse.obtainPathResult(dataIntent)
                if (result.size > 0) {
                    showLoading(this, "更换中...")
                    val path = result[0]
                    mPresenter?.uploadHeadImage(path)
                    // 立即更新头像显示
                    mBinding.ivHead.loadImage(path)
                }
            }
        }
    }

    private fun saveHead() {
        // Both download callbacks close this loading dialog, whether the save succeeds or fails.
        showLoading(this, "下载中...", false)
        FileDownUtils.instance()
            .downloadSignalRequestPermission(this, headPath, true) {
                onSuccess {
                    hideLoading()
                    showToastShort("保存成功")
                }
                onFail {
                    showToastShort(it)
                    hideLoading()
                }
            }
    }

    override fun showEditUserInfoDetail(bean: EditUserInfoResultInfo) {
        // Only a result carrying user_info is acted on: the stored login user is replaced,
        // EVENT_UPDATE_USER_INFO is posted so other screens can refresh, and the activity
        // finishes.
        bean.user_info?.let {
            //保存用户信息
            UserInfoExt.saveLoginUserInfo(bean.user_info!!)

            //刷新用户信息
            com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_UPDATE_USER_INFO")
            hideLoading()
            showToastShort("更换成功")
            finish()
        }
    }

    override fun showEditFieldError(msg: String) {
        hideLoading()
        // Both callbacks passed to the dialog finish the activity, so whichever one the dialog
        // fires closes this screen.
        bindPhoneStyleDialog(
            supportFragmentManager, msg,
            resources.getString(R.string.string_edit_info_failed),
            resources.getString(
                R.string.string_me_know
            ), { _ -> finish() }, { _ -> finish() })
    }

    companion object {
        //他人
        private const val TYPE_OTHER = 0

        //自己
        private const val TYPE_SELF = 1


        /**
         * Public getters expose the private constants so callers can pass them as the mType route
         * extra; passing typeSelf makes isMySelf true.
         */
        val typeSelf: Int
            get() {
                return TYPE_SELF
            }

        val typeOther: Int
            get() {
                return TYPE_OTHER
            }
    }
}
