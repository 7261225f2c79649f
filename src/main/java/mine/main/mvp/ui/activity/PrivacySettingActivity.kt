/*
 * Shows a privacy settings screen that lists the location, storage, camera, overlay and app-usage
 * permissions. Each row has a state label and a clickable rule link that opens a web page through
 * RouterHelper. initDataContinue calls setupClickSpans, which registers this activity as the click
 * listener for the rows, builds the five link texts and then fills the state labels through
 * refreshPermissionStates. Clicks go through onViewClick: the personalised recommendation row
 * opens PersonalizedContentActivity, and every other view opens the settings page through
 * PermissionUtil. A result carrying settingRequestCode runs refreshPermissionStates again, so the
 * labels match the current grants.
 */
package mine.main.mvp.ui.activity

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.ColorClickableSpan
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.SpannableStringUtils
import com.pelletia.library.utils.PermissionUtil
import mine.main.contract.GoodsExtraView
import mine.main.databinding.ActivityPrivacySettingBinding
import mine.main.di.PrivacySettingComponentImpl
import mine.main.di.module.PrivacySettingModule
import mine.main.mvp.presenter.PrivacySettingPresenter

class PrivacySettingActivity : BaseMvpActivity<PrivacySettingPresenter, ActivityPrivacySettingBinding>(),GoodsExtraView {

    /**
     * Request code checked in onActivityResult; only results with this value (1) re-read the
     * permission states, and all other results leave the labels unchanged.
     */
    private val settingRequestCode = 0x001

    companion object {
        /**
         * Starts this screen from the given context with an explicit intent that carries no
         * extras.
         */
        fun start(content: Context) {
            content.startActivity(Intent(content, PrivacySettingActivity::class.java))
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the injection component from the app-wide AppComponent and a module that receives
        // this activity, then injects into this instance.
        PrivacySettingComponentImpl.builder()
                .appComponent(appComponent)
                .module(PrivacySettingModule(this))
                .build().inject(this)
    }

    override fun initTitle() {
        headerBuild.setTitle("隐私设置")
                .setLeftResId(mine.main.R.mipmap.ic_core_back_with_black)
                .setShowUnderLine(true)
                .build()
    }

    /**
     * Returns the layout id rather than inflating it here; mBinding is typed to the binding class
     * of this same layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return mine.main.R.layout.activity_privacy_setting
    }

    /**
     * Only tv_personalise_recomm has its own branch, so the five permission rows and a null view
     * (v?.id is then null) all fall to else and open the settings page.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when(v?.id){
            mine.main.R.id.tv_personalise_recomm ->{
                PersonalizedContentActivity.start(this)
            }else -> PermissionUtil.gotoSettingPage(activity)
        }
    }

    /**
     * setupClickSpans reads views through mBinding, so it has to run once the binding exists.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        setupClickSpans()
    }

    /**
     * super runs first so base handling is kept; only results tagged with settingRequestCode
     * refresh the labels.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == settingRequestCode) {
            refreshPermissionStates()
        }
    }

    /**
     * Registers click listeners, attaches the five rule links and then refreshes the state labels.
     * Each link text is a grey lead-in followed by a rule title whose click span opens a help page
     * in RouterHelper's web view.
     */
    private fun setupClickSpans() {
        mBinding.permissionLocation.setOnClickListener(this)
        mBinding.permissionStorage.setOnClickListener(this)
        mBinding.permissionCamera.setOnClickListener(this)
        mBinding.permissionOverLayer.setOnClickListener(this)
        mBinding.permissionAppUse.setOnClickListener(this)
        //个性化推荐
        mBinding.personaliseRecomm.setOnClickListener(this)

        // 1. 查看详细 + 位置信息使用规则
        val locationText = SpannableStringUtils.getBuilder("查看详细", this)
                .setForegroundColor(resources.getColor(mine.main.R.color.color_999999))
                .setTextSize(resources.getDimension(mine.main.R.dimen.qb_px_11).toInt(), false)
                .append("位置信息使用规则")
                .setTextSize(resources.getDimension(mine.main.R.dimen.qb_px_11).toInt(), false)
                .setClickSpan(object : ColorClickableSpan(
                        mine.main.R.color.color_ff7685,
                        this
                ) {
                    override fun onClick(widget: View) {
                        super.onClick(mBinding.permissionLocationDetail)
                        RouterHelper.showWebViewActivity("https://help.example/course/addr_android.html")
                    }
                }).create()
        mBinding.permissionLocationDetail.text = locationText
        // LinkMovementMethod is what lets a ClickableSpan receive taps inside a TextView; without
        // it the rule title would not react.
        mBinding.permissionLocationDetail.movementMethod = LinkMovementMethod.getInstance()

        // 2. 相机权限使用规则
        val cameraText = SpannableStringUtils.getBuilder("查看详细", this)
                .setForegroundColor(resources.getColor(mine.main.R.color.color_999999))
                .setTextSize(resources.getDimension(mine.main.R.dimen.qb_px_11).toInt(), false)
                .append("相机权限使用规则")
                .setTextSize(resources.getDimension(mine.main.R.dimen.qb_px_11).toInt(), false)
                .setClickSpan(object : ColorClickableSpan(
                        mine.main.R.color.color_ff7685,
                        this
                ) {
                    override fun onClick(widget: View) {
                        super.onClick(mBinding.permissionCameraDetail)
                        RouterHelper.showWebViewActivity("https://help.example/course/camera_android.html")
                    }
                }).create()
        mBinding.permissionCameraDetail.text = cameraText
        mBinding.permissionCameraDetail.movementMethod = LinkMovementMethod.getInstance()

        // 3. 文件储存和访问权限使用规则
        val storageText = SpannableStringUtils.getBuilder("查看详细", this)
                .setForegroundColor(resources.getColor(mine.main.R.color.color_999999))
                .setTextSize(resources.getDimension(mine.main.R.dimen.qb_px_11).toInt(), false)
                .append("文件储存和访问权限使用规则")
                .setTextSize(resources.getDimension(mine.main.R.dimen.qb_px_11).toInt(), false)
                .setClickSpan(object : ColorClickableSpan(
                        mine.main.R.color.color_ff7685,
                        this
                ) {
                    override fun onClick(widget: View) {
                        super.onClick(mBinding.permissionStorageDetail)
                        RouterHelper.showWebViewActivity("https://help.example/course/file_android.html")
                    }
                }).create()
        mBinding.permissionStorageDetail.text = storageText
        mBinding.permissionStorageDetail.movementMethod = LinkMovementMethod.getInstance()

        // 4. 最上层显示
        mBinding.permissionOverLayerDetail.movementMethod = LinkMovementMethod.getInstance()
        val overLayerText = SpannableStringUtils.getBuilder("查看详细", this)
                .setForegroundColor(resources.getColor(mine.main.R.color.color_999999))
                .setTextSize(resources.getDimension(mine.main.R.dimen.qb_px_11).toInt(), false)
                .append("最上层显示/悬浮窗权限使用规则")
                .setTextSize(resources.getDimension(mine.main.R.dimen.qb_px_11).toInt(), false)
                .setClickSpan(object : ColorClickableSpan(
                        mine.main.R.color.color_ff7685,
                        this
                ) {
                    override fun onClick(widget: View) {
                        // Unlike the other four spans, this one passes the tapped widget itself to
                        // the superclass handler instead of a bound detail view.
                        super.onClick(widget)
                        RouterHelper.showWebViewActivity("https://help.example/course/float_android.html")
                    }

                }).create()
        mBinding.permissionOverLayerDetail.text = overLayerText

        // 5. 手机应用使用情况权限
        val appUseText = SpannableStringUtils.getBuilder("查看详细", this)
                .setForegroundColor(resources.getColor(mine.main.R.color.color_999999))
                .setTextSize(resources.getDimension(mine.main.R.dimen.qb_px_11).toInt(), false)
                .append("手机应用使用情况权限使用规则")
                .setTextSize(resources.getDimension(mine.main.R.dimen.qb_px_11).toInt(), false)
                .setClickSpan(object : ColorClickableSpan(
                        mine.main.R.color.color_ff7685,
                        this
                ) {
                    override fun onClick(widget: View) {
                        super.onClick(mBinding.permissionAppUseDetail)
                        RouterHelper.showWebViewActivity("https://help.example/course/data_android.html")
                    }
                }).create()
        mBinding.permissionAppUseDetail.text = appUseText
        mBinding.permissionAppUseDetail.movementMethod = LinkMovementMethod.getInstance()

        // Runs last, so the labels show the current grants once the rows are wired.
        refreshPermissionStates()
    }
    /**
     * Rewrites each state label to "已开启" when allowed and "去设置" otherwise. When
     * SDKUtil.isAfter23() is false, the three runtime-permission labels are set to "已开启" without
     * any check. The app-usage label is computed on every call, and the overlay row gets no state
     * label here.
     */
    private fun refreshPermissionStates() {
        if (SDKUtil.isAfter23()) {
            val coarse = Manifest.permission.ACCESS_COARSE_LOCATION
            val fine = Manifest.permission.ACCESS_FINE_LOCATION
            // Location counts as granted only if both coarse and fine are granted; with coarse
            // granted and fine denied, the label reads "去设置".
            val granted = hasPermissions(arrayOf(coarse, fine))
            mBinding.locationState.text = if (granted) "已开启" else "去设置"
        } else {
            mBinding.locationState.text = "已开启"
        }

        if (SDKUtil.isAfter23()) {
            val camera = Manifest.permission.CAMERA
            val granted = hasPermissions(arrayOf(camera))
            mBinding.cameraState.text = if (granted) "已开启" else "去设置"
        } else {
            mBinding.cameraState.text = "已开启"
        }

        if (SDKUtil.isAfter23()) {
            val read = Manifest.permission.READ_EXTERNAL_STORAGE
            val write = Manifest.permission.WRITE_EXTERNAL_STORAGE
            // Both read and write storage must be granted for "已开启"; either one alone shows "去设置".
            val granted = hasPermissions(arrayOf(read, write))
            mBinding.storageState.text = if (granted) "已开启" else "去设置"
        } else {
            mBinding.storageState.text = "已开启"
        }

        // Checked outside the SDK branches because it reads an app-op rather than a runtime
        // permission.
        val usageStatsAllowed = isUsageStatsAllowed()
        mBinding.appUseState.text = if (usageStatsAllowed) "已开启" else "去设置"
    }

    /**
     * True only when every listed permission is granted; an empty array gives true, because all()
     * over no elements is true.
     */
    private fun hasPermissions(permission: Array<String>): Boolean {
        return permission.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Reads the GET_USAGE_STATS app-op for this process uid and package. Below KitKat it returns
     * true without any query. Any exception is printed and gives false, which shows "去设置".
     */
    private fun isUsageStatsAllowed(): Boolean {
        return try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                val appOpsManager = this.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // The op is queried only above Lollipop, that is API 22 and up. For API 19 to 21
                // the mode is 0, which equals AppOpsManager.MODE_ALLOWED, so those versions report
                // allowed.
                val mode = if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
                    appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                            android.os.Process.myUid(), this.packageName)
                } else {
                    0
                }
                // Any other mode, such as ignored, errored or default, counts as not allowed.
                mode == AppOpsManager.MODE_ALLOWED
            } else {
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
