/*
 * Shows the page named by the routed webUrl extra in an in-app WebView and bridges page script
 * through a WebScriptBean registered as "Android". onCreate injects webUrl, and initDataContinue
 * checks it, configures the view, installs both clients and loads it. For file uploads,
 * onShowFileChooser stores the page's callback and opens a picker. onActivityResult then routes
 * the request code to takePhotoResult, pickPhotoResult or cancelFilePathCallback, which answer
 * that stored callback and share the picked path through PickPhotoUtil.photoPath. onPause takes
 * audio focus, and onResume releases it and asks the page to refresh.
 */
package com.pelletia.library.webView

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IView
import com.pelletia.library.R
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.loggerD
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.databinding.CoreActWebviewBinding
import java.io.File

/**
 * The router opens this screen by this path, and callers pass the address as the extra named by
 * KEY_URL.
 */
@Route(path = "/Alibrary/WebViewActivity")
class WebViewActivity : BaseMvpActivity<BasePresenter<BaseModel,IView>, CoreActWebviewBinding>(), View.OnClickListener {

    /**
     * This is set only in initDataContinue and registered with the page as "Android". It stays
     * null when the URL is empty.
     */
    private var javaScriptBean: WebScriptBean? = null

    /**
     * The injector fills this in onCreate before super.onCreate runs, so it is set before
     * base-class setup reads it.
     */
    @Autowired(name = KEY_URL)
    @JvmField
    var webUrl: String? = null

    /**
     * This is created only after the URL check passes. The login-scheme branch posts a delayed
     * finish on it and skips that while it is null.
     */
    internal var mHandler: Handler? = null
    /**
     * onPauseAudioManager sets this manager and the listener below, and onResumeAudioManager
     * clears them. Abandoning focus must use the same listener object that made the request.
     */
    private var audioManager: AudioManager? = null
    private var listener: AudioManager.OnAudioFocusChangeListener? = null

    /**
     * This single-Uri callback is read by the camera result and cancel paths but is never assigned
     * here.
     */
    private var mFilePathCallback4: ValueCallback<Uri>? = null
    /**
     * This is the pending callback from onShowFileChooser. The page keeps waiting until it
     * receives either a Uri array or null.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Each read builds a new WebScriptBean, so initDataContinue reads it once and caches it in
     * javaScriptBean.
     */
    private val javaScriptBean2: WebScriptBean
        get() = WebScriptBean(activity)

    /**
     * Answers a pending chooser with null so the page stops waiting. The single-Uri callback wins,
     * and only one of the two is answered and cleared per call.
     */
    private fun cancelFilePathCallback() {
        if (this.mFilePathCallback4 != null) {
            this.mFilePathCallback4?.onReceiveValue(null)
            this.mFilePathCallback4 = null
        } else if (this.mFilePathCallback != null) {
            this.mFilePathCallback?.onReceiveValue(null)
            this.mFilePathCallback = null
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * Requests audio focus when the screen pauses, using an empty listener. Any exception,
     * including a failed cast of the system service, is printed and ignored.
     */
    private fun onPauseAudioManager() {
        try {
            this.audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            this.listener = AudioManager.OnAudioFocusChangeListener {}
            if (this.audioManager != null) {
                this.audioManager?.requestAudioFocus(this.listener, 3, 2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Gives back the focus taken on pause using the same listener, then drops the manager so a
     * repeat call does nothing.
     */
    private fun onResumeAudioManager() {
        if (this.audioManager != null) {
            this.audioManager?.abandonAudioFocus(this.listener)
            this.audioManager = null
        }
    }

    /**
     * Hands the URL to any app that handles a VIEW intent. A missing handler is only printed, and
     * true is returned either way so the WebView never loads the scheme itself.
     */
    internal fun openPage(url: String): Boolean {
        try {
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    /**
     * Answers a gallery pick by turning the returned content Uri into a file path and then into a
     * file Uri. With no data or a non-OK result, the callback receives null and is cleared.
     */
    private fun pickPhotoResult(resultCode: Int, intent: Intent?) {
        if (this.mFilePathCallback != null) {
            var result: Uri? = null
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.data
            }


            if (result != null) {
                val path = GetPathFromUri4kitkat.getPath(this, result)
                val uri = Uri.fromFile(File(path))


                if (this.mFilePathCallback != null)
                    this.mFilePathCallback!!.onReceiveValue(arrayOf(uri))

                // The path is stored so other readers of PickPhotoUtil.photoPath see the latest
                // pick.
                PickPhotoUtil.photoPath = path
                loggerD("onActivityResult: $path", "onShowFileChooser")
            } else {
                if (mFilePathCallback != null) {
                    this.mFilePathCallback!!.onReceiveValue(null)
                }
                this.mFilePathCallback = null
            }
        }
    }

    /**
     * Posts to the WebView's queue and then calls the page's nt_refresh function; this runs on
     * every resume.
     */
    private fun refreshWeb() {
        mBinding.webview.post(object : Runnable {
            override fun run() {
                mBinding.webview.loadUrl("javascript:nt_refresh()")
            }
        })
    }

    /**
     * A goBack from page script closes the whole activity rather than stepping back through
     * WebView history, and onSeeAdComplete does nothing.
     */
    private fun setWebBeanListener() {
        if (this.javaScriptBean != null) {
            this.javaScriptBean!!.setListener(object : WebScriptBean.WebScriptInterface {
                override fun goBack() {
                    finish()
                }

                override fun onSeeAdComplete() {

                }
            })
        }
    }

    private fun setWebChromeClient() {
        val webView = mBinding.webview
        webView.setWebChromeClient(object : WebChromeClient() {
            // Any value below 100 shows the bar and sets its progress, and 100 hides it. For
            // example, 40 shows the bar at 40, and a later 100 hides it.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    mBinding.webProgressBar.visibility = View.GONE
                } else {
                    if (View.GONE == mBinding.webProgressBar.visibility) {
                        mBinding.webProgressBar.visibility = View.VISIBLE
                    }
                    mBinding.webProgressBar.progress = newProgress
                }
            }

            // Empty titles and titles ending in .jpg or .png are dropped, so the header keeps its
            // previous text.
            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
                if (TextUtils.isEmpty(title)) {
                    return
                }
                if (title.endsWith(".jpg") || title.endsWith(".png")) {
                    return
                }
                // One fixed title string is replaced by another display string, and every other
                // title is shown as is.
                mBinding.headTitle.text = if (title == "测试") "辟谣中心" else title
            }

            // Stores the callback and opens the picker. Returning true tells the WebView the
            // callback will be answered later, which happens in onActivityResult.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?): Boolean {
                super.onShowFileChooser(webView, filePathCallback, fileChooserParams)

                mFilePathCallback = filePathCallback
                PickPhotoUtil.goForPicFile(activity)

                return true
            }
        })
    }

    private fun setWebViewClient() {
        val webView = mBinding.webview
        webView.setWebViewClient(object : WebViewClient() {
            // After each page finishes, the close button is shown only if there is history to go
            // back to; otherwise it is hidden but keeps its space.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.webProgressBar.visibility = View.GONE
                val close = mBinding.headLeftBtClose
                if (mBinding.webview.canGoBack()) {
                    close.visibility = View.VISIBLE
                } else {
                    close.visibility = View.INVISIBLE
                }
            }

            // Any SSL error cancels the load, so the page never proceeds past a certificate
            // problem.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError?) {
                handler.cancel()
            }

            // URLs starting with http stay in the WebView. Listed app schemes go to external apps
            // and return true, and anything else falls back to default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (url.startsWith("http")) {
                    return false
                }
                // Each of these three schemes shows its own toast when no app accepts the VIEW
                // intent.
                if (url.startsWith("weixin:")) {
                    try {
                        startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        showToastShort("请检查是否安装微信客户端")
                    }

                    return true
                } else if (url.startsWith("alipay")) {
                    try {
                        startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        showToastShort("请检查是否安装支付宝客户端")
                    }

                    return true
                } else if (url.startsWith("mqqapi")) {
                    try {
                        startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        showToastShort("请检查是否安装QQ客户端")
                    }

                    return true
                } else if (url.startsWith("snssdk1128")
                        || url.startsWith("kwai")
                        || url.startsWith("xhsdiscover")
                        || url.startsWith("sinaweibo")
                        || url.startsWith("orpheus")
                        || url.startsWith("bilibili")
                        || url.startsWith("tenvideo2")
                        || url.startsWith("iqiyi")
                        || url.startsWith("tmall")
                        || url.startsWith("pinduoduo")
                        || url.startsWith("qmkege")
                        || url.startsWith("snssdk143")
                        || url.startsWith("qqmusic")) {
                    // These schemes go through openPage, which swallows a missing handler without
                    // a toast.
                    return openPage(url)
                } else if (url.startsWith("wtloginmqq:")) {
                    try {
                        // The URL is parsed as an intent URI and pinned to one package with the
                        // browsable category. Any failure shows a toast, and onActivityResult
                        // ignores the result code 11101.
                        val intent = Intent.parseUri(url, 1)
                        intent.setPackage("com.tencent.mobileqq")
                        intent.addCategory("android.intent.category.BROWSABLE")
                        startActivityForResult(intent, 11101)
                    } catch (e: Exception) {
                        showToastShort("请检查是否安装QQ客户端")
                    }

                    // Whether or not the launch worked, the activity finishes two seconds later.
                    if (mHandler != null) {
                        mHandler!!.postDelayed(object : Runnable {
                            override fun run() {
                                finish()
                            }
                        }, 2000)
                    }
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)
            }
        })
    }

    /**
     * Answers a camera capture by reading the path from PickPhotoUtil.photoPath and wrapping it in
     * a file Uri. The array callback is preferred over the single one, and a non-OK result sends
     * null and clears the callback.
     */
    private fun takePhotoResult(resultCode: Int) {
        if (this.mFilePathCallback != null) {
            if (resultCode == RESULT_OK) {

                val path = PickPhotoUtil.photoPath
                val uri = Uri.fromFile(File(path))

                if (mFilePathCallback != null) {
                    this.mFilePathCallback!!.onReceiveValue(arrayOf(uri))
                }

                loggerD("onActivityResult: $path", "onShowFileChooser")
            } else {
                this.mFilePathCallback!!.onReceiveValue(null)
                this.mFilePathCallback = null
            }
        } else if (this.mFilePathCallback4 != null) {
            if (resultCode == RESULT_OK) {
                val path = PickPhotoUtil.photoPath
                val uri = Uri.fromFile(File(path))

                if (mFilePathCallback4 != null) {
                    mFilePathCallback4!!.onReceiveValue(uri)
                }

                loggerD("onActivityResult: $path", "onShowFileChooser")
            } else {
                this.mFilePathCallback4!!.onReceiveValue(null)
                this.mFilePathCallback4 = null
            }
        }
    }

    /**
     * Order matters here. An empty URL exits before any setup, and the script bean needs its
     * listener before registration. Both clients are installed before loadUrl so the first load is
     * tracked.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        if (TextUtils.isEmpty(webUrl)) {
            showToastShort("请传入网络地址")
            onBackPressed()
            return
        }
        mHandler = Handler()

        WebConfigUtils.configWebViewX5(this, mBinding.webview, false)
        this.javaScriptBean = this.javaScriptBean2
        setWebBeanListener()
        // Page script reaches the bean as window.Android, and the non-null assertion relies on the
        // assignment just above.
        mBinding.webview.addJavascriptInterface(this.javaScriptBean!!, "Android")
        setWebViewClient()
        setWebChromeClient()
        mBinding.webview.loadUrl(webUrl!!)

        mBinding.ivClose.setOnClickListener(this)
        mBinding.headLeftBtClose.setOnClickListener(this)
    }

    override fun initTitle() {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.core_act_webview
    }

    /**
     * Routes results by request code: 110 goes to the camera path, 111 and 112 to the gallery
     * path, and 113 cancels the chooser. Every other code, including 11101, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            110 -> this.takePhotoResult(resultCode)
            112 -> this.pickPhotoResult(resultCode, data)
            111 -> this.pickPhotoResult(resultCode, data)
            113 -> this.cancelFilePathCallback()
            else -> {
            }
        }
    }

    /**
     * Steps back through page history when possible and otherwise leaves the screen. ivClose uses
     * this, while headLeftBtClose always leaves.
     */
    fun onBack() {
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
        } else {
            onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == mBinding.ivClose) {
            onBack()
        } else if (v == mBinding.headLeftBtClose) {
            onBackPressed()
        }
    }

    /**
     * Injection runs before super.onCreate so webUrl is set before base-class setup.
     */
    override protected fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The hardware back key walks page history first, and default back handling runs only when no
     * history is left.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Audio focus is taken first, and the WebView is paused after the base class.
     */
    override protected fun onPause() {
        onPauseAudioManager()
        super.onPause()
        mBinding.webview.onPause()
    }

    /**
     * Releases the focus taken on pause, resumes the WebView, then asks the page to refresh.
     */
    override protected fun onResume() {
        onResumeAudioManager()
        super.onResume()
        mBinding.webview.onResume()
        refreshWeb()
    }

    companion object {

        /**
         * The router injector reads the extra under this same key string.
         */
        const val KEY_URL = "webUrl"
    }


}
