/*
 * Hosts BeautyCreateShortFragment in flContent and gives it the icon list that the launching
 * intent carries under "mAppInfoList". On recreation it reuses the fragment already restored into
 * the container instead of adding another. The header button calls Shortcut's openSetting, and
 * activity results are passed on to the fragment.
 */
package com.valmevik.shortcut.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.dratador.shortcut.core.Shortcut
import com.valmevik.shortcut.R
import com.valmevik.shortcut.mvp.contract.CategoryView
import com.valmevik.shortcut.databinding.ActivityCreateShortCutBinding
import com.valmevik.shortcut.di.component.DaggerCreateShortCutComponent
import com.valmevik.shortcut.module.CreateShortCutModule
import com.valmevik.shortcut.mvp.presenter.CreateShortCutPresenter
import com.valmevik.shortcut.mvp.ui.fragment.BeautyCreateShortFragment
import com.valmevik.shortcut.net.IconBean
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.loggerE

class CreateShortCutActivity : BaseMvpActivity<CreateShortCutPresenter, ActivityCreateShortCutBinding>(), CategoryView {

    /**
     * Stays empty when the intent has no usable icon list.
     */
    private var iconList = listOf<IconBean>()
    private var fragment: BeautyCreateShortFragment? = null

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // A null read keeps the empty list.
        readIconList()?.run { this@CreateShortCutActivity.iconList = this }
        // After recreation the fragment manager has already restored the fragment, so this lookup
        // stops a duplicate from being added.
        fragment = supportFragmentManager.findFragmentById(R.id.flContent) as? BeautyCreateShortFragment
        if (fragment == null) showFragment()
        mBinding.tvGotoSetting.setOnClickListener(this)
    }

    /**
     * 读取传入的图标列表
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun readIconList(): MutableList<IconBean>? {
        // Returns null when there are no extras or no such key. The cast checks only that the
        // value is an ArrayList, since element types are erased, and a failed cast is logged and
        // returns null.
        return intent.extras?.getSerializable("mAppInfoList")?.run {
            return try {
                this as ArrayList<IconBean>
            } catch (e: Exception) {
                loggerE(e.message ?: e.localizedMessage)
                null
            }
        }
    }

    private fun showFragment() {
        // Copied into a new ArrayList because newInstance takes an ArrayList while iconList is a
        // read-only List.
        fragment = BeautyCreateShortFragment.newInstance(ArrayList(this.iconList))
        fragment?.let {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.flContent, it)
                .show(it)
                .commitAllowingStateLoss()
        }
    }

    override fun initTitle() {
        headerBuild
            .setTitle("图标安装")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setRightFirstColor(R.color.color_ff58595f)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_short_cut
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCreateShortCutComponent
            .builder()
            .appComponent(appComponent)
            .createShortCutModule(
                CreateShortCutModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.tvGotoSetting -> {
                Shortcut.getSingleInstance().openSetting(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the fragment receives them; this is skipped while fragment is null.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    companion object
}
