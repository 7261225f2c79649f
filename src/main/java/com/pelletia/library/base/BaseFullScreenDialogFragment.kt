/*
 * Base dialog fragment for full-screen style dialogs. Subclasses must supply their component setup
 * and their view; this class applies a no-title dialog style when the fragment is created. When
 * the fragment starts, it clears the window's fullscreen flag so the status bar shows, and
 * switches the status bar to dark text through ImmersionBar.
 */
package com.pelletia.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.mvp.IPresenter
import com.pelletia.library.R

abstract class BaseFullScreenDialogFragment<P : IPresenter,T: ViewBinding> : BaseDialogFragment<P,T>() {
    /**
     * lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emptyInject: EmptyInject
    abstract override  fun setupFragmentComponent(appComponent: AppComponent)
    abstract override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it runs before the dialog is created, which is why it is
        // called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.custom_dialog_new)
    }

    override fun onStart() {
        // The window changes come after super.onStart, once the dialog exists; dialog is null when
        // the fragment is not shown as a dialog, and the safe calls then skip the work.
        super.onStart()
        // 取消弹窗全屏标志，并设置状态栏深色字体
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The 0.2f is the status bar alpha ImmersionBar uses on devices that cannot show dark
        // status bar text.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
    }
}
