/*
 * Screen for building a home-screen shortcut: the user picks a target app, an icon image and a
 * label, then creates a shortcut that launches that app. Each pick opens another screen, and its
 * result comes back through onActivityResult, which routes by request code to a handler. The
 * handler stores appInfo or iconPath, updates the preview views and re-runs checkInput without
 * toasts. The create button runs checkInput with toasts, then hands the label, icon path and
 * package to ShortCutUtil. The shortcut callback is added to the Shortcut singleton in onCreate
 * and removed in onDestroy, which ties its toast to the activity's lifetime.
 */
package com.valmevik.shortcut.mvp.ui.activity

import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.DeviceUtils
import com.jess.arms.di.component.AppComponent
import com.dratador.shortcut.core.Shortcut
import com.valmevik.shortcut.R
import com.valmevik.shortcut.databinding.ActivityShortCutMainBinding
import com.valmevik.shortcut.di.component.ShortCutMainComponentImpl
import com.valmevik.shortcut.module.ShortCutMainModule
import com.valmevik.shortcut.mvp.contract.AppView
import com.valmevik.shortcut.mvp.presenter.ShortCutMainPresenter
import com.valmevik.shortcut.net.AppInfo
import com.valmevik.shortcut.net.IconBean
import com.valmevik.shortcut.net.ShortcutInfo
import com.valmevik.shortcut.util.ShortCutUtil
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.AppCommonDataExt
import lordador.utils.ClickUtils
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

@Route(path = "/change/icon")
class ShortCutMainActivity : BaseMvpActivity<ShortCutMainPresenter, ActivityShortCutMainBinding>(), AppView {

    /**
     * Filled by the Autowired injector from the "comeFrom" extra; stays empty when absent, and is
     * sent as the source in the page statistics event.
     */
    @Autowired
    @JvmField
    var comeFrom: String = ""

    /**
     * Filled from the "mToolSaveType" int extra; stays 0 when the extra is absent.
     */
    @Autowired
    @JvmField
    var mToolSaveType: Int = 0

    /**
     * Request code passed to ChooseStartAppActivity; onActivityResult matches it to send the reply
     * to handleAppResult.
     */
    private val chooseAppRequestCode = 6417
    /**
     * Chosen target app; null until the chooser returns, and checkInput treats null as not chosen.
     */
    private var appInfo: AppInfo? = null
    /**
     * Icon source, set from IconBean.icon_img or the first gallery path; null or empty counts as
     * no icon.
     */
    private var iconPath: String? = ""
    /**
     * Handed to the app chooser on every launch.
     */
    private var selectedApps = ArrayList<String>()

    // 用户是否操作过页面
    private var clicked: Boolean = false

    /**
     * 检查输入是否合法
     */
    private fun checkInput(toast: Boolean): Boolean {
        // Checks run in a fixed order (icon, app, label) and stop at the first gap, so with an
        // icon but no app only the app prompt shows and the label is not checked.
        if (iconPath.isNullOrEmpty()) {
            if (toast) {
                showToastShort("请选择图标")
            }
            return false
        }
        if (appInfo == null) {
            if (toast) {
                showToastShort("请选择启动应用")
            }
            return false
        }
        // Trimmed, so a label of only spaces fails.
        if (mBinding.etAppName.text.trim().isEmpty()) {
            if (toast) {
                showToastShort("请输入图标名称")
            }
            return false
        }
        // Reached only when all three inputs are present; it gives the create button its ready
        // background.
        mBinding.tvCreateShortCut.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_solid_ffff8a9b_r20, null)
        return true
    }

    private fun tryCreateShortCut() {
        // Shows the toast for the first missing input instead of creating.
        if (checkInput(true)) createShortCut()
    }

    /**
     * Returns the one lazy instance, so add in onCreate and remove in onDestroy receive the same
     * object.
     */
    private fun getCallback(): Shortcut.Callback {
        return shortcutCallback
    }

    /**
     * Built on the first getCallback call, which is in onCreate.
     */
    private val shortcutCallback: Shortcut.Callback by lazy {
        object : Shortcut.Callback {
            override fun onAsyncCreate(id: String, label: String) {
                Log.e("zzs", "onAsyncCreate")
                val manufacturer = Build.MANUFACTURER
                // Case-insensitive match, so "HUAWEI" or "Samsung" skips the success toast; for
                // these brands the log notes that the system shows its own prompt.
                if (!manufacturer.equals("huawei", true) && !manufacturer.equals("samsung", true)) {
                    showToastShort("创建成功")
                } else {
                    Log.d(
                        TAG,
                        "onAsyncCreate: 系统会提示"
                    )
                }
            }

        }
    }

    private fun handleAppResult(data: Intent) {
        // The chooser returns the app as a Serializable extra under "APP_INFO".
        appInfo = data.getSerializableExtra("APP_INFO") as AppInfo
        // A non-empty name fills both the label field and the chooser text; otherwise the chooser
        // text is cleared and the label is left as is.
        if (!appInfo?.name.isNullOrEmpty()) {
            val selectedAppName = appInfo?.name
            fillAppName(selectedAppName.orEmpty())
            mBinding.tvChooseApp.text = selectedAppName
        }else mBinding.tvChooseApp.text = ""
        // iconRes goes to safeLet with the package name but is unused inside the block; the icon
        // shown is loaded by package name.
        safeLet(appInfo?.packageName, appInfo?.iconRes) { packageName, _ ->
            mBinding.ivOriAppIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
            mBinding.ivOriAppIcon.setImageDrawable(
                ShortCutUtil.getAppIcon(
                    this,
                    packageName
                )
            )
            mBinding.ivOriAppIcon.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_transparent
                )
            )
            // Reveals the preview group once the original app icon is set.
            mBinding.group.visibility = View.VISIBLE
        }
        // Quiet check: only refreshes the create button without prompting.
        checkInput(false)
    }

    private fun handleIconResult(data: Intent) {
        (data.getParcelableExtra<IconBean>("ICON_DATA"))?.let {
            iconPath = it.icon_img
            mBinding.ivAppIcon.loadRoundCornerImage(
                it.icon_img,
                6.dp2px().toInt()
            )
            mBinding.appIconLayout.visibility = View.VISIBLE
            checkInput(false)
        }
    }

    private fun handleGalleryResult(data: Intent) {
        // openImagePicker allows one selection, so only the first path is used; an empty list
        // leaves the state unchanged.
        val select = Matisse.obtainPathResult(data)
        if (select.size > 0) {
            mBinding.tvChooseIcon.visibility = View.GONE
            iconPath = select[0]
            mBinding.ivAppIcon.loadRoundCornerImage(
                select[0],
                6.dp2px().toInt()
            )
            mBinding.appIconLayout.visibility = View.VISIBLE
            checkInput(false)
        }
    }

    private fun createShortCut() {
        lifecycleScope
        // Uses the untrimmed label text, so surrounding spaces pass into the shortcut name.
        safeLet(mBinding.etAppName.text.toString(), iconPath, appInfo?.packageName) { appName, icon, appPkg ->
            ShortCutUtil.createShortcut(
                activity,
                ShortcutInfo(appName, icon, appPkg),
                supportFragmentManager
            )
        }
    }

    private fun requestPermissionAndPick(selectNum: Int) {
        // Runtime permissions start at API 23; below it the picker opens directly.
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.M) {
            // The picker opens only from the grant callback.
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(this) {
                override fun onRequestPermissionSuccess() {
                    openImagePicker(selectNum)
                }
            })
        } else {
            openImagePicker(selectNum)
        }
    }

    private fun openImagePicker(selectNum: Int) {
        // Images only, at a 1:1 crop ratio, with camera capture off and no original-size option.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .cropRatio(Point(1, 1))
            .capture(false)
            .captureStrategy(
                CaptureStrategy(
                    false,
                    "com.android.valmevik.lordador.fileprovider"
                )
            )
            .maxSelectable(selectNum)
            .originalEnable(false)
            .forResult(6418)
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Logs the page visit with comeFrom, so injection must have run before this.
        UmStatistic.eventLog("tool_page_icons", EventMap.getOneParamMap("base_from", comeFrom, comeFrom))
        bindClickListeners()
    }

    private fun bindClickListeners() {
        mBinding.ivChooseApp.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                // Set before the fast-click check, so even ignored rapid taps mark the page as
                // used.
                clicked = true
                if (ClickUtils.isFastClick()) return
                // Without the stored consent, a confirm dialog explains that the app list is
                // needed, and only confirming saves consent and opens the chooser.
                if (AppCommonDataExt.hasAppInfoPermission()) {
                    ChooseStartAppActivity.start(
                        activity,
                        selectedApps,
                        requestCode = chooseAppRequestCode
                    )
                } else {
                    okCancelDialog(supportFragmentManager,   "我们需要获取您的应用列表，为了实现桌面图标功能", "确定", "取消") {
                        // Consent is saved as true before the chooser opens.
                        AppCommonDataExt.saveShortCutAppInfo(true)
                        ChooseStartAppActivity.start(
                            activity,
                            selectedApps,
                            requestCode = chooseAppRequestCode
                        )
                    }
                }
            }
        })
        mBinding.ivChooseIcon.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                clicked = true
                if (ClickUtils.isFastClick()) return
                // Both the pick button and the icon preview open the single-image picker.
                requestPermissionAndPick(1)
            }
        })
        mBinding.appIconLayout.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                clicked = true
                if (ClickUtils.isFastClick()) return
                requestPermissionAndPick(1)
            }
        })
        mBinding.tvCreateShortCut.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                // checkInput(true) runs here and again in tryCreateShortCut, so a valid form
                // passes the check twice before createShortCut.
                if (checkInput(true)) {
                    tryCreateShortCut()
                }
            }
        })
        mBinding.etAppName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Fires on any edit, including the setText from fillAppName.
                clicked = true

            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun fillAppName(appName: String) {
        // An empty name leaves the current label untouched.
        if (!TextUtils.isEmpty(appName)) {
            mBinding.etAppName.setText(appName)
            // Puts the cursor after the filled name so typing appends.
            mBinding.etAppName.setSelection(mBinding.etAppName.text.length)
        }
    }

    override fun initTitle() {
        // Header with back icon, title, white background, and a help icon with text on the right
        // side.
        headerBuild.setLeftResId(R.mipmap.ic_core_back_with_black).setTitle("桌面图标").setBgColorId(R.color.color_white)
            .setLeftResId(R.mipmap.ic_core_back_with_black).setRightFirstResId(R.mipmap.ic_core_ask).setRightFirstColor(
                R.color.color_ffff8a9b
            ).setRightFirstText("功能说明").setRightFirstTextSize(14).build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_short_cut_main
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code picks the handler; other codes are ignored apart from the super
        // call.
        if (requestCode == chooseAppRequestCode) {
            // A null Intent, for example when the user backs out without choosing, is ignored.
            data ?: return
            handleAppResult(data)
        } else if (requestCode == 6419) {
            data ?: return
            handleIconResult(data)
        } else if (requestCode == 6418) {
            data ?: return
            handleGalleryResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must pair with the removal in onDestroy; getCallback returns the same instance both
        // times.
        Shortcut.getSingleInstance().addShortcutCallback(getCallback())
    }

    override fun onDestroy() {
        super.onDestroy()
        Shortcut.getSingleInstance().removeShortcutCallback(getCallback())
    }

    override fun onFirstClick() {
        super<BaseMvpActivity>.onFirstClick()
        // After the base handling, opens the usage tutorial dialog with id 6.
        RouterHelper.showUseCourseDialog(supportFragmentManager, 6)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app component and a module holding this activity as the
        // view, then injects this activity.
        ShortCutMainComponentImpl
            .builder()
            .appComponent(appComponent)
            .shortCutMainModule(ShortCutMainModule(this))
            .build()
            .inject(this)
    }

}
