/*
 * Provides a base fragment that places a subclass's layout inside a shared frame holding three
 * view stubs: one for content, one for an error page and one for a loading page. Subclass hooks
 * run in lifecycle order: init in onCreate, layout inflation in onCreateView, initView once the
 * view exists, then initData in onActivityCreated. The error and loading pages are inflated lazily
 * and shown by toggling visibility against the content view. Event bus registration is optional;
 * it happens in onCreateView, and unregistration happens in onDestroy.
 */
package mvp.ljb.kt.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.common.ToastUtils
import com.valmevik.box.corelibrary.R
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.view.MvpFragment
import org.greenrobot.eventbus.EventBus

abstract class BaseMvpFragment<P : IPresenterContract> : MvpFragment<P>() {

    protected abstract fun getLayoutId(): Int
    protected open fun init(bundle: Bundle?) {}
    protected open fun initView() {}
    protected open fun errorClick() { //错误页面点击
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        init(bundle)
    }

    var ctView: View? = null
    lateinit var contentStub: ViewStub
    /**
     * The stubs must be looked up before createView runs, and the page methods below read them, so
     * none of those methods may be called before this one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_base, container, false)
        contentStub = view.findViewById(R.id.contentStub)
        errorStub = view.findViewById(R.id.errorStub)
        loadingStub = view.findViewById(R.id.loadingStub)
        createView()
        if (isRegisterEventBus()) { //注册
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        }
        return view
    }

    //创建业务的view
    private fun createView() {
        val layoutId = getLayoutId()
        // A non-positive id only shows a toast and leaves ctView null, so later visibility changes
        // on it do nothing.
        if (layoutId > 0) {
            // An inflated ViewStub is detached from its parent, so this check keeps the stub from
            // being inflated twice.
            if (contentStub.parent != null) {
                contentStub.layoutResource = layoutId
                ctView = contentStub.inflate()
            }
        } else {
            ToastUtils.show("初始化布局异常")
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initView()
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        initData()
    }

    protected open fun initData() {}
    open protected fun isRegisterEventBus(): Boolean {
        return false
    }

    protected open fun goActivity(cls: Class<*>, bundle: Bundle?) {
        val intent = Intent(activity, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    protected open fun goActivity(cls: Class<*>) {
        goActivity(cls, null)
    }

    var errorView: View? = null

    lateinit var errorStub: ViewStub
    lateinit var loadingStub: ViewStub
    override fun showErrorPage(resId: Int, msg: String) {
        hideLoadingPage()
        // The click listener is attached only on the first inflation. A tap hides the error, shows
        // loading and then lets the subclass retry through errorClick.
        if (errorStub.parent != null) {
            errorView = errorStub.inflate()
            errorView?.setOnClickListener{
                hideErrorPage()
                showLoadingPage()
                errorClick()
            }
        }
        errorView?.visibility = View.VISIBLE
        errorView?.bringToFront()
        ctView?.visibility = View.GONE
        errorView?.findViewById<ImageView>(R.id.errorImage)?.setImageResource(resId)
        errorView?.findViewById<TextView>(R.id.errorText)?.text = msg
    }

    lateinit var loadingView: View
    override fun showLoadingPage() {
        if (loadingStub.parent != null) {
            loadingView = loadingStub.inflate()
        }
        loadingView.visibility = View.VISIBLE
        ctView?.visibility = View.GONE
    }

    override fun hideLoadingPage() {
        ctView?.visibility = View.VISIBLE
        // hideLoadingPage can run before any loading page was shown, for example from
        // showErrorPage, so the lateinit view is checked first.
        if (::loadingView.isInitialized) {
            loadingView.visibility = View.GONE
        }
    }

    fun hideErrorPage() {
        errorView?.visibility = View.GONE
        ctView?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val container = requireView().findViewById<LinearLayout>(R.id.llContent)
        // Clears the base layout's content container and drops the references to views of the
        // destroyed hierarchy.
        container.removeAllViews()
        errorView = null
        ctView = null
    }

    open fun isDestroy(activity: Activity?): Boolean {
        // This reads as null, or finishing, or (API 17 and above and destroyed). Below API 17,
        // only a null or finishing activity counts as destroyed.
        return activity == null || activity.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed
    }

}
