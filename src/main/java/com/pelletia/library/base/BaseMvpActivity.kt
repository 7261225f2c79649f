package com.pelletia.library.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.pelletia.library.R
import com.pelletia.library.loadingpage.adapter.EmptyAdapter
import com.pelletia.library.loadingpage.adapter.ErrorAdapter
import com.pelletia.library.loadingpage.adapter.LoadingAdapter
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's MVP activities. The binding class is the second type argument: the layout
 * that initView names is inflated through it, so mBinding holds the views; with no layout named
 * the binding is inflated in initData. Then initTitle and initDataContinue run.
 */
abstract class BaseMvpActivity<P : IPresenter, T : ViewBinding> : BaseActivity<P>(), IView, View.OnClickListener {
    private var _binding: T? = null

    /** Throws before the content view is set. */
    val mBinding: T get() = _binding!!

    @JvmField
    var emptyInject: EmptyInject? = null
    private var loadingHelper: LoadingHelper? = null

    /** The title bar; initTitle sets it up and calls build(). */
    val headerBuild: HeaderBuilder by lazy { HeaderBuilder(this) }

    private val errorAdapter by lazy { ErrorAdapter(this) }
    private val emptyAdapter by lazy { EmptyAdapter(this) }

    abstract override fun setupActivityComponent(appComponent: AppComponent)

    abstract fun initTitle()

    abstract fun initDataContinue(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            ARouter.getInstance().inject(this)
        } catch (e: Exception) {
        }
        if (isSetOrientationPortrait()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int = 0

    /** The layout is the binding's own; it is inflated through the binding class. */
    override fun setContentView(layoutResID: Int) {
        bindContent()
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindContent() {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        _binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
        val root = mBinding.root
        if (isUseLoadingPage()) {
            loadingHelper = LoadingHelper(root).also {
                it.register(ViewType.LOADING, LoadingAdapter())
                it.register(ViewType.ERROR, errorAdapter)
                it.register(ViewType.EMPTY, emptyAdapter)
            }
            super.setContentView(loadingHelper!!.decorView)
        } else {
            super.setContentView(root)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (_binding == null) {
            bindContent()
        }
        if (isUseImmersionBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        }
        initTitle()
        initDataContinue(savedInstanceState)
    }

    fun isBindingAvailable() = _binding != null

    /** This activity (both forms are used). */
    fun getActivity(): FragmentActivity = this

    val activity: FragmentActivity
        @JvmName("activityValue") get() = this

    open fun isSetOrientationPortrait(): Boolean = true

    open fun isUseImmersionBar(): Boolean = true

    open fun isUseLoadingPage(): Boolean = true

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onFail(msg: String?) {
        super<IView>.onFail(msg)
    }

    override fun onReload() {}

    override fun onFirstClick() {}

    override fun onSecondClick() {}

    override fun onLeftClick() {}

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.vCLEmpty || id == R.id.vCLError) {
            onReload()
        } else {
            onViewClick(v)
        }
    }

    open fun onViewClick(v: View?) {}

    fun showContentPage() {
        loadingHelper?.showContentView()
    }

    /** Null or empty text keeps the text set before; a resId of 0 keeps the image. */
    open fun showEmptyPage(emptyText: String? = "", emptyResId: Int = 0) {
        if (!emptyText.isNullOrEmpty()) {
            emptyAdapter.setEmptyText(emptyText)
        }
        if (emptyResId != 0) {
            emptyAdapter.setEmptyRes(emptyResId)
        }
        loadingHelper?.showEmptyView()
    }

    open fun showErrorPage(errorText: String? = "", errorResId: Int = 0) {
        if (!errorText.isNullOrEmpty()) {
            errorAdapter.setErrorText(errorText)
        }
        if (errorResId != 0) {
            errorAdapter.setErrorRes(errorResId)
        }
        loadingHelper?.showErrorView()
    }

    fun showLoadingPage() {
        loadingHelper?.showLoadingView()
    }
}
