/*
 * Settings screen with three switches, app, QQ and WeChat, read from and written back to
 * SkinConfig.instance. Saved values are loaded into fields before initUi sets the switches. The
 * listener is attached only after that, so setting the start state writes nothing back.
 * onCheckedChanged links the switches: turning the app switch off clears the other two, and
 * turning either of those on turns the app switch on. Both header buttons open the same tutorial
 * dialog.
 */
package selroZo.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import selroZo.main.R
import selroZo.main.contract.SkinUserView
import selroZo.main.dagger.DaggerSkinSettingActivityComponent
import selroZo.main.databinding.ActivitySkinSettingBinding
import selroZo.main.desk.SkinConfig
import selroZo.main.mvp.presenter.SkinSettingPresenter
import selroZo.main.mvp.ui.fragment.ToolUseCourseDialogFragment
import selroZo.main.permission.SkinPermissionDialog
import selroZo.main.presenterModule.SkinSettingPresenterModule

/**
 * This activity is the single change listener for all three switches, and onCheckedChanged tells
 * them apart by reference.
 */
class SkinSettingActivity : BaseMvpActivity<SkinSettingPresenter, ActivitySkinSettingBinding>(),
        SkinUserView, CompoundButton.OnCheckedChangeListener {
    //QQ开关
    private var qqChecked = false
    //微信开关
    private var wxChecked = false
    //应用开关
    private var appChecked = false

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, SkinSettingActivity::class.java))
        }
    }

    /**
     * Both right-hand header items open the tutorial, through onFirstClick and onSecondClick.
     */
    override fun initTitle() {
        headerBuild.setLeftResId(R.mipmap.ic_core_back_with_black)
            .setTitle("应用皮肤设置")
            .setRightFirstText("使用教程")
            .setRightSecondResId(R.mipmap.ic_core_pink_tip)
            .build()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Reads the saved flags before initUi, which needs them to set the switches.
        SkinConfig.instance.apply {
            qqChecked = isOnlyShowInQq
            wxChecked = isOnlyShowInWx
            appChecked = isTotalShow
        }
        initUi()
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_skin_setting

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSkinSettingActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .skinSettingPresenterModule(SkinSettingPresenterModule(this@SkinSettingActivity))
                .build()
                .inject(this)
    }


    private fun initUi() {
        // The states are set before any listener is attached, so this does not reach
        // onCheckedChanged or write to SkinConfig.
        mBinding.qqSwitch.setChecked(qqChecked)
        mBinding.wxSwitch.setChecked(wxChecked)
        mBinding.appSwitch.setChecked(appChecked)

        mBinding.qqSwitch.setOnCheckedChangeListener(this)
        mBinding.wxSwitch.setOnCheckedChangeListener(this)
        mBinding.appSwitch.setOnCheckedChangeListener(this)


        mBinding.openPermissionText.setOnClickListener {
            // The dialog's callback is empty, so nothing on this screen changes after it closes.
            SkinPermissionDialog.showDialog(supportFragmentManager, -1, -1, "皮肤美化设置") {

            }
        }
    }


    override fun onFirstClick() {
        super<BaseMvpActivity>.onFirstClick()
        // Same tutorial dialog as onSecondClick, created with the value 1.
        ToolUseCourseDialogFragment.create(1).show(supportFragmentManager)
    }


    override fun onSecondClick() {
        super<BaseMvpActivity>.onSecondClick()
        ToolUseCourseDialogFragment.create(1).show(supportFragmentManager)
    }

    /**
     * setChecked calls back here only when a switch's state actually changes, so switches can
     * drive each other. Example: with app off, turning QQ on calls appSwitch.setChecked(true),
     * which runs the app branch and saves isTotalShow = true, then saves isOnlyShowInQq = true.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == mBinding.appSwitch) {
            if (!isChecked) {
                // Each setChecked(false) calls back here into the WeChat or QQ branch, which
                // clears that flag. The apply block below then clears both flags again.
                mBinding.wxSwitch.setChecked(false)
                mBinding.qqSwitch.setChecked(false)
                SkinConfig.instance.apply {
                    isOnlyShowInQq = false
                    isOnlyShowInWx = false
                }
            }
            // The app switch's own value is saved last, whichever way it was changed.
            SkinConfig.instance.isTotalShow = isChecked
        } else if (buttonView == mBinding.qqSwitch) {
            qqChecked = isChecked
            if (isChecked)
                // Turning QQ on forces the app switch on. Turning it off leaves the app switch
                // alone.
                mBinding.appSwitch.setChecked(true)
            SkinConfig.instance.isOnlyShowInQq = isChecked
        } else if (buttonView == mBinding.wxSwitch) {
            wxChecked = isChecked
            if (isChecked)
                // Same rule for WeChat: turning it on forces the app switch on.
                mBinding.appSwitch.setChecked(true)
            SkinConfig.instance.isOnlyShowInWx = isChecked
        }
    }

}
