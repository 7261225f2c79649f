/*
 * Builds the settings screen: it binds click handlers to each settings row, shows login-dependent
 * rows, and fills the push, cache-size and version labels from system state and app config. Clicks
 * are dispatched by view id in onViewClick to other screens, web pages, dialogs or actions. Cache
 * clearing runs as an RxJava chain on the io scheduler with a loading dialog. Dismissing that
 * dialog disposes the chain through the shared disposable field, and the nested ClearCacheAction
 * hides the dialog when the chain ends. The push label is re-read on resume and after any activity
 * result, so changes made in system settings show up on return.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.CustomToastUtils
import com.pelletia.library.custom.PrivacyUtil
import com.pelletia.library.custom.UMTools
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindPhoneStyleDialog
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.logoff
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.openAppStore
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import mine.main.R
import mine.main.utils.CacheUtils
import mine.main.databinding.ActSettingBinding

/**
 * Uses the generic base presenter with no model or view of its own, so all work happens in the
 * activity itself, and setupActivityComponent injects nothing.
 */
class SettingActivity : BaseMvpActivity<BasePresenter<IModel, IView>, ActSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun setupActivityComponent(appComponent: AppComponent) {}

    /**
     * The left icon is a back arrow, and the title is set here in code.
     */
    override fun initTitle() {
        headerBuild.setTitle("设置")
                .setLeftResId(R.mipmap.ic_core_back_with_black)
                .build()
    }

    /**
     * All screen setup runs from this hook: initViewState wires listeners and visibility, then
     * refreshes the push, cache and version labels.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        initViewState()
    }

    private fun initViewState() {

        mBinding.apply {
            // Every row registers the activity as its listener, so a row left out here never
            // reaches onViewClick.
            layoutAccountAndSafety.setOnClickListener(this@SettingActivity)
            layoutCheckUpdate.setOnClickListener(this@SettingActivity)
            layoutClearCache.setOnClickListener(this@SettingActivity)
            layoutPrivacySetting.setOnClickListener(this@SettingActivity)
            layoutUserAgreement.setOnClickListener(this@SettingActivity)
            layoutPrivacyAgreement.setOnClickListener(this@SettingActivity)
            layoutCopyrightSetting.setOnClickListener(this@SettingActivity)
            layoutInfoSetting.setOnClickListener(this@SettingActivity)
            layoutYouthSetting.setOnClickListener(this@SettingActivity)
            layoutBindPush.setOnClickListener(this@SettingActivity)
            tvLogout.setOnClickListener(this@SettingActivity)
            layoutMyMedal.setOnClickListener(this@SettingActivity)
            tvDeviceId.setOnClickListener(this@SettingActivity)
            //版本号
            tvVersionName.setOnClickListener(object : View.OnClickListener {
                // The array starts as zeros, so until five real clicks are recorded the oldest
                // entry is 0, and the reveal check fails once uptime exceeds 3000 ms.
                var mHints = LongArray(5) // 最近几次点击的时间
                val MIN_CLICK = 5 // 定义几击
                val RECENT_MILLISECOND: Long = 3000 // 3秒内点击有效
                // Holds the pending hide task so the next reveal can cancel it.
                var hideTask: Runnable? = null
                override fun onClick(v: View) {
                    //数组整体左移一位，用来存放最近五次的点击时间
                    System.arraycopy(mHints, 1, mHints, 0, mHints.size - 1)
                    //记录最后一次的点击时间
                    mHints[mHints.size - 1] = SystemClock.uptimeMillis()
                    // Fires once the oldest of the last five click times lies within 3000 ms of
                    // now, i.e. five clicks inside 3 s. Example: clicks at 1000, 1500, 2000, 2500,
                    // 3900 leave mHints[0] = 1000, and 1000 >= 3900 - 3000 = 900, so the id is
                    // shown.
                    if (mHints[0] >= SystemClock.uptimeMillis() - RECENT_MILLISECOND) {
                        if (mHints.size >= MIN_CLICK) {
                            tvDeviceId.visibility = View.VISIBLE
                            tvDeviceId.text = PrivacyUtil.getUUID()
                            // Each qualifying burst replaces the pending hide, so the id stays
                            // visible for five seconds after the latest reveal.
                            tvDeviceId.removeCallbacks(hideTask)
                            hideTask = object : Runnable {
                                override fun run() {
                                    tvDeviceId.visibility = View.GONE
                                }
                            }
                            tvDeviceId.postDelayed(hideTask, 5000)
                        }
                    }
                }
            })
            //青少年模式
            tvYouthState.text = if (UserInfoExt.isYouth) "已开启" else "未开启"

            // This is the row's own params object, so setMargins changes the bound layout in
            // place.
            val params: LinearLayout.LayoutParams = layoutBindPush.layoutParams as LinearLayout.LayoutParams
            // Ten density-independent pixels converted to pixels for the current screen, used as
            // the push row's top margin when logged in.
            val dp10 = com.blankj.utilcode.util.ConvertUtils.dp2px(10f)


            // Logged out hides the account, medal and logout rows and drops the push row's top
            // margin.
            tvLogout.run {
                if (UserInfoExt.isLogin) {
                    layoutAccountAndSafety.visibility = View.VISIBLE
                    visibility = View.VISIBLE
                    params.setMargins(0, dp10, 0, 0)
                    layoutMyMedal.visibility = View.VISIBLE
                } else {
                    layoutAccountAndSafety.visibility = View.GONE
                    visibility = View.GONE
                    params.setMargins(0, 0, 0, 0)
                    layoutMyMedal.visibility = View.GONE
                }
            }
        }
        refreshPushState()
        refreshCacheSize()
        refreshVersionInfo()
    }

    /**
     * 更新推送状态
     */
    private fun refreshPushState() {
        // Reflects the app-level notification switch reported by the system, not any in-app
        // preference.
        if (NotificationUtils.areNotificationsEnabled()) {
            mBinding.tvPush.setText("开启")
        } else {
            mBinding.tvPush.setText("关闭")
        }

    }

    /**
     * Kept so that dismissing the dialog or destroying the activity can stop a clearing still in
     * progress.
     */
    private var disposable: Disposable? = null
    /**
     * The source runs on the io scheduler and results come back on the main thread. Because
     * doOnSubscribe sits after observeOn, the loading dialog is shown on the thread that calls
     * subscribe, here the main thread, before any clearing starts.
     */
    private fun startClearCache() {
        Observable.create<String>(ClearCacheSource.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { activity.showLoading("清理中...", true)?.setOnDismissListener { cancelClearing() } }
                .doOnTerminate(ClearCacheAction.instance)
                .subscribe(object : Observer<String> {
                    // Stored so cancelClearing can dispose the chain later.
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(s: String) {}
                    // On error the loading dialog is still hidden by doOnTerminate, and the size
                    // label keeps its old text.
                    override fun onError(e: Throwable) {
                        CustomToastUtils.showThemeShort("清理失败")
                    }
                    // The size is re-read through the application context after clearing. If
                    // reading throws, the trace is printed and the label keeps its old value.
                    override fun onComplete() {
                        CustomToastUtils.showThemeShort("清理成功")
                        try {
                            mBinding.tvClearCache.setText(CacheUtils.getCacheSize(AppLifecyclesImpl.appContext))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * Disposing does not count as termination, so ClearCacheAction never runs for a cancelled
     * chain, and this method hides the dialog itself for that reason.
     */
    private fun cancelClearing() {
        // After the first dispose, any later call (dialog dismiss, then onDestroy) does nothing.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
            hideLoading()
        }
    }

    /**
     * An empty or failing size read leaves the label with whatever text it already has.
     */
    private fun refreshCacheSize() {
        try {
            val clearSize = CacheUtils.getCacheSize(this)
            if (!TextUtils.isEmpty(clearSize)) {
                mBinding.tvClearCache.setText(clearSize)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hasNewVersion(): Boolean {
        // Only a higher server version counts as new. Missing config reports no new version.
        val latest = ConfigUtils.versionInfo?.newest?.version ?: return false
        return compareVersion(latest, AppUtils.getAppVersionName()) > 0
    }

    /**
     * Compares dotted versions part by part as integers and returns the first nonzero comparison.
     * The shorter list is padded with 0, and a non-numeric part counts as 0. Example: "1.10"
     * against "1.9.5" gives 1 = 1, then 10 > 9, so the result is positive, while "1.0" against "1"
     * gives 0.
     */
    private fun compareVersion(a: String, b: String): Int {
        val x = a.split(".")
        val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrNull(i)?.trim()?.toIntOrNull() ?: 0).compareTo(y.getOrNull(i)?.trim()?.toIntOrNull() ?: 0)
            if (c != 0) return c
        }
        return 0
    }

    /**
     * The new-version marker and the version label are set only here, during initViewState.
     */
    private fun refreshVersionInfo() {
        if (hasNewVersion()) {
            mBinding.ivNewVersion.visibility = View.VISIBLE
        } else {
            mBinding.ivNewVersion.visibility = View.GONE
        }
        // Example: "V1.2.3 " followed by the channel name.
        mBinding.tvVersionName.text = String.format("V%s %s", AppUtils.getAppVersionName(), UMTools.getChannel())
    }

    override fun onResume() {
        super.onResume()
        // Runs again on return from system settings, so a notification toggle made there is picked
        // up.
        if (mBinding != null && mBinding.tvPush != null) {
            refreshPushState()
        }
    }

    /**
     * Each branch is chosen by the clicked view's id, and a null view matches no branch and falls
     * to the empty else.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.layout_check_update -> {
                val currentVersion = AppUtils.getAppVersionName()
                // Unlike hasNewVersion, missing version info does nothing here: no store, no
                // toast.
                ConfigUtils.versionInfo?.newest?.let { newest ->
                    if (newest.version != currentVersion) {
                        openAppStore(packageName)
                    } else {
                        showToastShort("当前已是最新版本")
                    }
                }
            }

            R.id.layout_clear_cache -> {
                startClearCache()
            }

            R.id.tv_logout -> {
                showLogoutDialog()
            }

            R.id.layout_privacy_setting -> {
                PrivacySettingActivity.start(this)
            }

            R.id.layout_account_and_safety -> {
                AccountAndSecurityActivity.start(this)
            }

            R.id.layout_bind_push -> {
                openAppSettings()
            }

            R.id.layout_my_medal -> {
                // The row is hidden when logged out, but this check still sends a logged-out click
                // to the login page.
                if (UserInfoExt.isLogin) {
                    // A null avatar is passed on as an empty string.
                    MyTitleActivity.start(this, UserInfoExt.userId, UserInfoExt.avatar ?: "", UserInfoExt.nickName)
                } else {
                    RouterHelper.showLoginPage()
                }
            }

            // The three agreement rows each open a fixed page in the in-app web view through the
            // router.
            R.id.layout_user_agreement -> {
                RouterHelper.showWebViewActivity("https://hd.app.example/secrets/android_agreement.html")
            }

            R.id.layout_privacy_agreement -> {
                RouterHelper.showWebViewActivity("https://hd.app.example/secrets/secrets.html")
            }

            R.id.layout_copyright_setting -> {
                RouterHelper.showWebViewActivity("https://hd.app.example/secrets/copyright.html")
            }

            R.id.layout_info_setting -> {
                // Logged-out users go to the login page instead of the edit flow.
                if (UserInfoExt.isLogin) {
                    // A switch value of 2 blocks editing, and the dialog falls back to the string
                    // resource when the config message is empty.
                    if (ConfigUtils.editInfoSwitch?.switch == 2) {
                        var msg = ConfigUtils.editInfoSwitch?.msg
                        if (msg.isNullOrEmpty()) {
                            msg = AppLifecyclesImpl.appContext.resources.getString(R.string.string_cant_edit_userinfo)
                        }
                        bindPhoneStyleDialog(supportFragmentManager, msg,
                                "重要提醒", resources.getString(R.string.string_me_know))
                    } else {
                        CompilePersonalInfoActivity.start(this)
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }

            R.id.layout_youth_setting -> {
            }

            else -> {
            }
        }
    }

    /**
     * 清除缓存task
     */
    private class ClearCacheSource private constructor() : ObservableOnSubscribe<String> {
        /**
         * Runs on the io scheduler set by subscribeOn. It emits one value, which onNext ignores,
         * then completes.
         */
        override fun subscribe(emitter: ObservableEmitter<String>) {
            // External cache is cleaned before internal cache. Observable.create routes an
            // exception thrown by either call to onError, so no value is emitted and the toast
            // reports failure.
            com.blankj.utilcode.util.CleanUtils.cleanExternalCache()
            com.blankj.utilcode.util.CleanUtils.cleanInternalCache()
            emitter.onNext("清理成功")
            emitter.onComplete()
        }

        companion object {
            /**
             * One stateless instance, shared by every subscription.
             */
            val instance: ClearCacheSource = ClearCacheSource()
        }
    }

    /**
     * 清除缓存after
     */
    private class ClearCacheAction private constructor() : Action {
        /**
         * Placed after observeOn, so it runs on the main thread on both completion and error,
         * before the observer's onComplete or onError.
         */
        @Throws(Exception::class)
        override fun run() {
            hideLoading()
        }

        companion object {
            /**
             * Single instance passed to doOnTerminate; it holds no state, so every clearing can
             * reuse it.
             */
            val instance: ClearCacheAction = ClearCacheAction()
        }
    }

    private fun showLogoutDialog() {
        okCancelDialog(supportFragmentManager, "确定退出登录？", "确定", "取消") {
            // The session is cleared before the screen is closed.
            logoff()
            onBackPressed()
        }
    }

    private fun openAppSettings() {
        // Opens the system details page for this package, where notifications can be toggled, and
        // a failure to launch is only printed.
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            // The result for this request lands in onActivityResult, which refreshes the push
            // label.
            startActivityForResult(intent, 10003)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes for every request code, not only 10003.
        refreshPushState()
    }

    override fun onDestroy() {
        // Stops any clearing and hides its dialog before the base class tears down.
        cancelClearing()
        super.onDestroy()
    }






    companion object {

        fun start(context: Context) {
            // Starts the screen with no extras, and nothing is read from the intent.
            context.startActivity(Intent(context, SettingActivity::class.java))
        }

    }



}
