/*
 * Base activity on which the other screens build, combining an MVP presenter host with EventBus.
 * onCreate forces portrait, sets the shared base layout and inflates the subclass layout into its
 * content stub, then calls the init, initView and initData hooks in that order. Loading, error and
 * top-bar views are lazily inflated from ViewStubs, and these show and hide calls toggle them
 * against the content view. Clicks on those views are routed to the overridable errorClick,
 * rightClick and otherClick hooks. EventBus messages with codes -1 and -2 let any screen close
 * other screens.
 */
package mvp.ljb.kt.act

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.velmetia.EventMessage
import com.gyf.barlibrary.ImmersionBar
import com.common.ToastUtils
import com.valmevik.box.corelibrary.R
import com.valmevik.box.corelibrary.base.App
import com.valmevik.box.corelibrary.utils.DensityUtil
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.view.MvpFragmentActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  MVP + EventBus 实现的 Activity 基类
 */
abstract class BaseMvpFragmentActivity<P : BasePresenter> : MvpFragmentActivity<P>(), View.OnClickListener {


    private var loadingView: View? = null
    private var errorView: View? = null
    var topView: View? = null
    private var ctView: View? = null
    var isPadding = true

    var padding = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested before super.onCreate so the activity starts in that orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//强制为竖屏
        supportActionBar?.hide()
        setTheme(R.style.AppTheme)
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
        // Registration depends on isRegisterEventBus, and onDestroy checks the same hook, so an
        // override must return the same value both times.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        // The base layout holds the contentStub, loading, errorStub and topStub stubs that the
        // methods below inflate.
        setContentView(R.layout.activity_base)
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init()
        // The content must be inflated before the subclass hooks run, so initView can find its
        // views.
        createView()
        init(savedInstanceState)
        initView()
        initData()
    }

    /**
     * The subclass layout replaces contentStub and becomes ctView; a non-positive id leaves ctView
     * null and only shows a toast.
     */
    private fun createView() {
        val ctViewId = getLayoutId()
        if (ctViewId > 0) {
            // A ViewStub leaves the hierarchy once inflated, so a second call finds null and does
            // not inflate again.
            if (findViewById<ViewStub>(R.id.contentStub) != null) {
                findViewById<ViewStub>(R.id.contentStub).layoutResource = ctViewId
                ctView = findViewById<ViewStub>(R.id.contentStub).inflate()
            }
        } else {
            ToastUtils.showToast("初始化布局异常")
        }
    }

    override fun showLoadingPage() {
        // The stub is inflated on the first call only; later calls reuse the loadingView kept from
        // that first call.
        if (findViewById<ViewStub>(R.id.loading) != null) {
            loadingView = findViewById<ViewStub>(R.id.loading).inflate()
        }
        if (loadingView != null) {
            loadingView!!.visibility = View.VISIBLE
        }
        if (ctView != null) {
            ctView!!.visibility = View.GONE
        }
    }

    override fun hideLoadingPage() {
        if (ctView != null) {
            ctView!!.visibility = View.VISIBLE
        }

        if (loadingView != null) {
            loadingView!!.visibility = View.GONE
        }
    }

    override fun showErrorPage(resId: Int, msg: String) {
        // The error page first restores content and hides loading, then hides content again, so it
        // ends up alone on screen.
        hideLoadingPage()
        if (findViewById<ViewStub>(R.id.errorStub) != null) {
            // The error view is inflated once and routes its clicks to onClick, where they trigger
            // a retry.
            errorView = findViewById<ViewStub>(R.id.errorStub).inflate()
            errorView?.setOnClickListener(this)
        }

        if (errorView != null) {
            errorView!!.visibility = View.VISIBLE
        }
        if (ctView != null) {
            ctView!!.visibility = View.GONE
        }

        if (errorView != null) {
            // bringToFront keeps the error view above any loading view that shares the container.
            errorView!!.bringToFront()
        }
        val imageView = errorView?.findViewById<View>(R.id.errorImage) as ImageView?
        imageView?.setImageResource(resId)
        val textView = errorView?.findViewById<View>(R.id.errorText) as TextView?
        textView?.text = msg
    }

    /**
     * The error view stays inflated and is only hidden, so a later showErrorPage makes it visible
     * again.
     */
    fun hideErrorPage() {
        try {
            errorView?.visibility = View.GONE

            if (ctView != null) {
                ctView!!.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 获取状态栏高度
     */
    val statusBarHeight: Int
        get() {
            var result = 0
            // getIdentifier returns 0 when the platform has no such dimen, so the height stays 0.
            val resourceId = resources.getIdentifier("status_bar_height",
                    "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    /**
     * Every resource lookup resets the configuration to defaults, so values such as font scale do
     * not follow the user's system settings.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    protected abstract fun getLayoutId(): Int

    /*************** 初始化 fun ********************/
    protected open fun init(savedInstanceState: Bundle?) {}
    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Extras are added only when a bundle is given; the overload below passes null.
     */
    protected open fun goActivity(cls: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, cls)
        bundle?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
    }

    protected open fun goActivity(cls: Class<*>) {
        goActivity(cls, null)
    }

    /**
     * Call this before any TopBuilder method. It inflates topStub once and pads topPaddingView by
     * the status bar height.
     */
    fun showTop(): TopBuilder {
        try {
            if (findViewById<ViewStub>(R.id.topStub) != null) {
                topView = findViewById<ViewStub>(R.id.topStub).inflate()
                if (topView != null) {
                    topView?.visibility = View.VISIBLE
                }
                topView?.findViewById<View>(R.id.topPaddingView)?.setPadding(0, statusBarHeight, 0, 0)
            }
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
        // The back, right and second right controls share onClick; views missing from the top
        // layout are skipped through the safe calls.
        topView?.findViewById<View>(R.id.tvTopBack)?.setOnClickListener(this)
        topView?.findViewById<View>(R.id.btnTopBack)?.setOnClickListener(this)
        topView?.findViewById<View>(R.id.tvTopOther)?.setOnClickListener(this)
        topView?.findViewById<View>(R.id.btnTopOther)?.setOnClickListener(this)
        topView?.findViewById<View>(R.id.btnTopOther2)?.setOnClickListener(this)

        return TopBuilder()
    }

    /**
     * 初始化顶部的操作
     */
    inner class TopBuilder {

        /**
         * 设置标题
         */
        fun setTitle(title: String): TopBuilder {
            // Title views start hidden in the layout, which is why every setter also makes its
            // view visible.
            findViewById<TextView>(R.id.tvTitle).text = title
            findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE

            return this
        }

        fun setRightText(left: String): TopBuilder {
            findViewById<TextView>(R.id.tvTopOther).text = left
            findViewById<TextView>(R.id.tvTopOther).visibility = View.VISIBLE
            return this
        }

        fun setLeftImage(resId: Int): TopBuilder {
            DensityUtil.setIcon(findViewById<ImageView>(R.id.btnTopBack), resId)
            findViewById<View>(R.id.btnTopBack).visibility = View.VISIBLE

            return this
        }

        fun setRightImage(resId: Int): TopBuilder {
            DensityUtil.setIcon(findViewById<ImageView>(R.id.btnTopOther), resId)
            findViewById<View>(R.id.btnTopOther).visibility = View.VISIBLE

            return this
        }

        fun setRightImage2(resId: Int): TopBuilder {
            DensityUtil.setIcon(findViewById<ImageView>(R.id.btnTopOther2), resId)
            findViewById<View>(R.id.btnTopOther2).visibility = View.VISIBLE

            return this
        }

        fun setRightTypeCallBack(textTypeCallBack: TextTypeCallBack): TopBuilder {
            // Lets the caller style the right text view, for example by setting its typeface.
            textTypeCallBack.setFont(findViewById<TextView>(R.id.tvTopOther))
            return this
        }

    }

    override fun onClick(v: View?) {
        // errorStub is gone only after showErrorPage has inflated it, so error clicks are checked
        // only from then on. A click on the error view hides it, shows loading and calls
        // errorClick.
        if (findViewById<ViewStub>(R.id.errorStub) == null) {
            if (v == errorView) {
                hideErrorPage()
                showLoadingPage()
                errorClick()
                return
            }
        }
        // Either back control triggers the press effect on the text back view and then finishes
        // the activity.
        if (v == findViewById<View>(R.id.tvTopBack) || v == findViewById<View>(R.id.btnTopBack)) {
            val tvTopBack = findViewById<View>(R.id.tvTopBack) as TextView
            DensityUtil.pressEffect(tvTopBack)
            finish()
        } else if (v == findViewById<View>(R.id.tvTopOther) || v == findViewById<View>(R.id.btnTopOther)) {
            rightClick()
        } else {
            // Any click that matches neither the error view nor the top-bar controls reaches
            // otherClick, including clicks from subclass views that use this activity as their
            // listener.
            otherClick(v!!)
        }
    }

    protected open fun errorClick() {}
    protected open fun rightClick() {}
    protected open fun otherClick(v: View) {}

    override fun onResume() {
        super.onResume()
        // Resume and pause are passed to the app helper only when one is set.
        App.getAppHelper()?.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        App.getAppHelper()?.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ImmersionBar instance created in onCreate is released here.
        ImmersionBar.with(this).destroy()
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        // Code -2 closes every open screen except the one whose class is in data. For example,
        // sending MainActivity's class leaves only MainActivity open.
        if (event.code == -2) {
            if (event.data !== javaClass)
                finish()
        } else if (event.code == -1) {
            val data = event.data
            if (data == null) {
                finish()
            } else if (data == javaClass) {
                finish()
            } else {
                otherEvent(event)
            }
        }
    }

    protected open fun otherEvent(event: EventMessage<Any>) {}

    fun hideBottomMenu() {
        // API 12 to 18 and API 19 and above both set the same hide-navigation flag on the decor
        // view; below API 12 nothing changes.
        if (Build.VERSION_CODES.HONEYCOMB_MR1 <= Build.VERSION.SDK_INT && Build.VERSION_CODES.JELLY_BEAN_MR2 >= Build.VERSION.SDK_INT) {
            val v = this.window.decorView
            v.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            val decorView = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            decorView.systemUiVisibility = uiOptions
        }
    }

    /**
     * Callback that setRightTypeCallBack hands the right text view to, so callers can apply a
     * custom font.
     */
    interface TextTypeCallBack {
        fun setFont(title: TextView)
    }

}
