/*
 * Shows the icon-setting screen for one LauncherBeautyBean, which arrives in the intent under the
 * key "beautyBean". The screen reads the bean, and if it is missing it shows a toast and closes.
 * Otherwise it puts a ChooseAppCreateShortFragment into mFCV, built from the bean's icons, is_vip
 * and id. A link to the theme detail screen is shown only for beauty-plan beans. Activity results
 * go to every attached fragment, so the fragment can handle results of screens it starts. Callers
 * should open this screen through Starter.start, which writes the bean under the same key.
 */
package com.valmevik.shortcut.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.valmevik.shortcut.R
import com.valmevik.shortcut.databinding.ActivityUserSettingIconBinding
import com.valmevik.shortcut.di.component.UserSettingIconComponentImpl
import com.valmevik.shortcut.module.UserSettingIconModule
import com.valmevik.shortcut.mvp.contract.FavoriteView
import com.valmevik.shortcut.mvp.presenter.UserSettingIconPresenter
import com.valmevik.shortcut.mvp.ui.fragment.ChooseAppCreateShortFragment
import com.valmevik.shortcut.net.IconBean
import com.valmevik.shortcut.net.LauncherBeautyBean
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

class UserSettingIconActivity :
    BaseMvpActivity<UserSettingIconPresenter, ActivityUserSettingIconBinding>(), FavoriteView {

    private var beautyBean: LauncherBeautyBean? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity as the view of the module and injects the
        // presenter before the base class uses it.
        UserSettingIconComponentImpl.builder()
            .appComponent(appComponent)
            .module(UserSettingIconModule(this))
            .build()
            .inject(this)
    }

    override fun initTitle() {
        headerBuild
            .setTitle("设置图标")
            .setBgColorId(R.color.color_f5f7f9)
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_setting_icon
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {

        // The key must match the one written by Starter.start; if the extra is absent, beautyBean
        // stays null and the check below ends the screen.
        if (null != intent && intent.hasExtra("beautyBean")) {
            beautyBean = intent.getParcelableExtra("beautyBean")
        }

        if (null == beautyBean) {
            showToastShort("数据错误，请稍后再试")
            finish()
            return
        }

        // Fragments restored by the system after recreation are removed first, each in its own
        // committed transaction, so mFCV ends up holding only the fresh fragment added below
        // rather than a restored copy plus a new one.
        if (supportFragmentManager.fragments.size > 0) {
            supportFragmentManager.fragments.forEach {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
        }
        val fragment = ChooseAppCreateShortFragment.newInstance(
            beautyBean!!.icons as ArrayList<IconBean>,
            beautyBean!!.is_vip, beautyBean!!.id
        )
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.mFCV, fragment).commit()
        }
        // For example, is_beauty_plan 1 makes the link VISIBLE, while 0, any other value or a null
        // bean gives GONE.
        mBinding.toLookThemLayout.visibility = if (beautyBean?.is_beauty_plan == 1) View.VISIBLE else View.GONE
        mBinding.toLookThemLayout.setOnClickListener {
            if (null == beautyBean) {
                showToastShort("数据有误")
                return@setOnClickListener
            }
            UmStatistic.eventLog("beauty_icon_go_see_theme", EventMap.getNoParamMap())
            ThemeDetailActivity.start(this@UserSettingIconActivity, beautyBean!!.id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches every attached fragment, so each fragment must filter by
        // requestCode itself.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object Starter {
        fun start(context: Context, beautyBean: LauncherBeautyBean) {
            val intent = Intent(context, UserSettingIconActivity::class.java)
            intent.putExtra("beautyBean", beautyBean)
            context.startActivity(intent)
        }
    }
}
