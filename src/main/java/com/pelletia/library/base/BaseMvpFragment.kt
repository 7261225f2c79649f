/*
 * A base fragment that joins an MVP presenter with a view binding inflated by reflection, an
 * optional loading/empty/error page wrapper and a visibility tracker. onCreateView inflates the
 * binding and, unless isUseLoadingPage returns false, wraps its root in a LoadingHelper; its three
 * registered adapters back showLoadingPage, showEmptyPage and showErrorPage, and showContentPage
 * returns to the content. Visibility signals from onViewCreated, onResume, onPause and
 * setUserVisibleHint all go through dispatchFragmentVisibleChange. That method calls
 * onVisibleLoadData or onInvisibleCancelAll only when mIsVisibleToUser actually flips. Clicks on
 * the empty or error layouts go to onReload, and any other click goes to onViewClick.
 */
package com.pelletia.library.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.pelletia.library.R
import com.pelletia.library.loadingpage.adapter.EmptyAdapter
import com.pelletia.library.loadingpage.adapter.ErrorAdapter
import com.pelletia.library.loadingpage.adapter.LoadingAdapter
import java.lang.reflect.ParameterizedType

/**
 * The runtime subclass must extend this class directly with a concrete binding class as its second
 * type argument, because onCreateView reads javaClass.genericSuperclass and casts that argument to
 * Class.
 */
abstract class BaseMvpFragment<P : IPresenter, T : ViewBinding> : BaseFragment<P>(), IView, View.OnClickListener {
    private var _binding:T? = null
    /**
     * Throws a NullPointerException before onCreateView and after the view lifecycle is destroyed;
     * check isBindingAvailable first when a call can arrive outside that window.
     */
    val mBinding:T get() = _binding!!
    var hasFetchData = false
    /**
     * True from onCreateView until onDestroyView; it stops setUserVisibleHint from dispatching
     * while there is no view.
     */
    private var hasCreateView = false
    var isFragmentVisible = false
    @JvmField
    var emptyInject : EmptyInject? = null
    private var loadingHelper: LoadingHelper? = null
    /**
     * Holds the last visibility that was dispatched, so repeated signals with the same value are
     * ignored.
     */
    private var mIsVisibleToUser = false

    abstract override fun setupFragmentComponent(appComponent: AppComponent)

    abstract override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before the base
        // lifecycle uses them; any exception is swallowed and creation goes on.
        try {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        } catch (e: Exception) {
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // the binding class is the second type argument; call its static inflate method
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        // The receiver is null because inflate is static; false keeps the root out of the
        // container, since the fragment's returned view is attached separately.
        _binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, layoutInflater, container, false) as T
        // Clearing the binding when the view lifecycle is destroyed keeps the fragment from
        // holding a dead view hierarchy while the fragment instance lives on.
        viewLifecycleOwner.lifecycle.addObserver(object :DefaultLifecycleObserver{
            override fun onDestroy(owner: LifecycleOwner) {
                _binding = null
            }
        })

        // With the loading page on, the decorView that wraps the binding root is returned instead
        // of the root itself.
        val view = if (isUseLoadingPage()) {
            loadingHelper = LoadingHelper(mBinding.root).also {
                it.register(ViewType.LOADING, LoadingAdapter())
                it.register(ViewType.ERROR, errorAdapter)
                it.register(ViewType.EMPTY, emptyAdapter)
            }
            loadingHelper!!.decorView
        } else mBinding.root

        hasCreateView = true
        return view
    }

    fun isBindingAvailable() = _binding != null

    override fun onDestroyView() {
        super.onDestroyView()
        hasCreateView = false
        // Resetting this lets the next created view dispatch visible again through onViewCreated.
        mIsVisibleToUser = false
    }

    override fun onPause() {
        super.onPause()
        // An off-screen pager page has a false hint, and setUserVisibleHint has already dispatched
        // its hiding, so only a page that is shown and marked visible reports hidden here.
        if (mIsVisibleToUser && userVisibleHint) {
            dispatchFragmentVisibleChange(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!mIsVisibleToUser && userVisibleHint) {
            dispatchFragmentVisibleChange(true)
        }
    }

    /**
     * Example: false then true calls onVisibleLoadData once; a second true finds wasVisible
     * already true and does nothing; then false calls onInvisibleCancelAll once.
     */
    open fun dispatchFragmentVisibleChange(isVisible: Boolean) {
        val wasVisible = mIsVisibleToUser
        if (!wasVisible && isVisible) {
            onVisibleLoadData()
        } else if (wasVisible && !isVisible) {
            onInvisibleCancelAll()
        }
        // The state is updated after the hooks run, so a hook that reads mIsVisibleToUser still
        // sees the old value.
        mIsVisibleToUser = isVisible
    }

    open fun onVisibleLoadData() {}
    open fun onInvisibleCancelAll() {}

    override fun showMessage(message: String) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        // Picks the IView default implementation over the one inherited from BaseFragment.
        super<IView>.launchActivity(intent)
    }

    override fun onFail(msg: String?) {
        super<IView>.onFail(msg)
    }

    override fun setData(data: Any?) {}

    override fun onReload() {}

    override fun onFirstClick() {}

    override fun onSecondClick() {}

    override fun onLeftClick() {}

    /**
     * A null view or a view without either id falls through to onViewClick.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.vCLEmpty || id == R.id.vCLError){
            onReload()
        }else{
            onViewClick(v)
        }
    }

    open fun onViewClick(v: View?){

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass views are set up before the visible dispatch, so onVisibleLoadData can use
        // them; onResume then finds mIsVisibleToUser already true and skips a second dispatch.
        initView()
        if (userVisibleHint) {
            dispatchFragmentVisibleChange(true)
        }
    }

    abstract fun initView()

    override fun initData(savedInstanceState: Bundle?) {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint set before the view exists is only recorded by super; onViewCreated reads
        // userVisibleHint and dispatches it later.
        if (hasCreateView) {
            dispatchFragmentVisibleChange(isVisibleToUser)
        }
    }

    open fun isUseLoadingPage() = true

    /**
     * Created lazily on first registration and kept across recreated views, so text and images set
     * earlier stay in place.
     */
    private val errorAdapter by lazy { ErrorAdapter(this) }
    private val emptyAdapter by lazy { EmptyAdapter(this) }

    fun showContentPage() {
        loadingHelper?.showContentView()
    }

    /**
     * 空数据页面
     */
    fun showEmptyPage(emptyText: String? = "", emptyResId: Int = 0) {
        // Null or empty text leaves the adapter's earlier text, and a resource id of 0 leaves its
        // earlier image.
        if (!emptyText.isNullOrEmpty() && emptyText.isNotEmpty()) {
            emptyAdapter.setEmptyText(emptyText)
        }
        if (emptyResId != 0) {
            emptyAdapter.setEmptyRes(emptyResId)
        }
        // With isUseLoadingPage false, loadingHelper stays null and all of these page switches do
        // nothing.
        loadingHelper?.showEmptyView()
    }


    fun showErrorPage(errorText: String? = "", errorResId: Int = 0) {
        if (!errorText.isNullOrEmpty() && errorText.isNotEmpty()) {
            errorAdapter.setErrorText(errorText)
        }
        if (errorResId != 0) {
            errorAdapter.setErrorRes(errorResId)
        }
        loadingHelper?.showErrorView()
    }

    /**
     * 加载中页面
     */
    fun showLoadingPage() {
        loadingHelper?.showLoadingView()
    }
}
