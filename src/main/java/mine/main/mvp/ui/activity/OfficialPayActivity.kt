/*
 * Runs a checkout screen that shows a goods title and price and lets the user pay with Alipay,
 * WeChat or QQ. A payment button click records the choice in payType and asks the presenter to
 * create an order. The presenter answers through showOrderStatus, which either loads decoded HTML,
 * loads a URL with a Referer header, or opens a QQ link directly. The WebView client catches
 * payment-app links and hands them to external apps. The order number from the response is kept,
 * so that onResume and back presses can ask the presenter for the pay result, which arrives in
 * showPayStatus.
 */
package mine.main.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.getAge
import com.pelletia.library.custom.getSex
import com.pelletia.library.custom.loggerD
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort

import mine.main.R
import mine.main.contract.PayView
import mine.main.di.OfficialPayComponentImpl
import mine.main.di.module.OfficialPayModule
import mine.main.databinding.ActivityOfficialPayBinding
import mine.main.mvp.presenter.OfficialPayPresenter
import mine.main.net.OrderResult
import mine.main.net.PayResult

/**
 * 描述：微信、QQ、支付宝支付页面
 */
class OfficialPayActivity : BaseMvpActivity<OfficialPayPresenter, ActivityOfficialPayBinding>(), PayView {

    private var goodsId = 0
    /**
     * Holds the chosen payment method: 1 is Alipay, 2 is WeChat and 3 is QQ. It is set in
     * onViewClick and read later in showOrderStatus, so it must still hold the clicked method when
     * the order response arrives.
     */
    private var payType = 0
    private var title: String = ""
    private var price: String = ""
    /**
     * Stays empty until an order response sets it, and queryOrder does nothing while it is empty.
     */
    private var orderNum = ""
    override fun initTitle() {
        headerBuild.setTitle("官方收银台")
            .setShowUnderLine(true)
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setRightFirstText("客服")
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_official_pay
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        goodsId = intent.getIntExtra(idKey, 0)
        // The title extra must be present, because the non-null assertion throws if it is missing.
        title = intent.getStringExtra(titleKey)!!
        // Double.toString formats the price, so 12.5 becomes "12.5" and 30.0 becomes "30.0". A
        // missing extra shows "0.0".
        price = intent.getDoubleExtra(priceKey, 0.0).toString()

        mBinding.tvName.text = title
        mBinding.tvpRICE.text = price

        mBinding.tvAliPay.setOnClickListener(this)
        mBinding.tvQqPay.setOnClickListener(this)
        mBinding.tvWxPay.setOnClickListener(this)

        initWebView()
    }

    private fun queryOrder() {
        if (!TextUtils.isEmpty(orderNum)) {
            // This runs from onResume, so returning from an external payment app checks the order
            // status.
            mPresenter?.queryPayResult(orderNum)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {

        mBinding.webView.settings.apply {
            //支持js
            this.javaScriptEnabled= true
            //允许js弹出窗口
            this.javaScriptCanOpenWindowsAutomatically = true

            //不使用缓存
            this.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
            this.layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.webView.setLayerType(
                View.LAYER_TYPE_SOFTWARE,
                null
            )
        }
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.webChromeClient = WebChromeClient()
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mBinding.webView.visibility = View.INVISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Errors on sub-resources are ignored and only main-frame failures show a toast. A
                // null request makes the comparison false, so it still falls through to the toast.
                if (request?.isForMainFrame == false) return
                loggerD(
                    "shouldOverrideUrlLoading()--->error=$error",
                    TAG
                )
                // The message depends on connectivity at the time of the error.
                if (NetworkUtils.isConnected()) {
                    showToastShort("支付失败，试试其他支付方式吧！")
                } else {
                    showToastShort("支付失败,没有网络连接")
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // On an SSL error the load is cancelled and never proceeds.
                handler.cancel()
                loggerE(TAG, "shouldOverrideUrlLoading()--->error=$error")
            }

            // 支付类链接交给外部应用打开
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                loggerE(
                    "http://www.shop.example："+"$url",
                    TAG
                )
                return if (url.contains("weixin:") || url.contains("alipay") || url.contains("mqqapi:")) {
                    try {
                        activity?.apply {
                            val intent =
                                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // The BROWSABLE category, the null component and the null selector limit the launch to
                            // activities that accept browser links, not any component the URL
                            // names.
                            intent.component = null
                            intent.selector = null
                            startActivity(intent)
                            mBinding.webView.loadUrl("")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Reaches here when parsing or launching fails, for example when no
                        // installed app handles the link. The URL is then passed on to choose the
                        // message.
                        showPayError(url)
                    }
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }


    }

    fun showPayError(url: String) {
        if (!TextUtils.isEmpty(url)) {
            // The checks run in this order, so a URL containing both "weixin:" and "alipay" gets
            // the WeChat message.
            if (url.contains("weixin:")) {
                showToastShort("支付失败,请检查是否手机安装微信")
            } else if (url.contains("alipay")) {
                showToastShort("支付失败,请检查是否手机安装支付宝")
            } else if (url.contains("mqqapi:")) {
                showToastShort("支付失败,请检查是否手机安装QQ")
            } else {
                showToastShort("支付失败,无法调起支付")
            }
        } else {
            showToastShort("支付失败,无法调起支付")
        }
    }

    /**
     * Callback for the order-creation request. What it does with the payment data depends on the
     * payType that was set when the button was clicked.
     */
    override fun showOrderStatus(data: OrderResult?) {
        data?.apply {
            orderNum = order_num ?: ""
            when (payType) {
                1 -> {
                    if (TextUtils.isEmpty(payment_deal_result)) {
                        showToastShort("当前地址为空")
                    } else {
                        // For Alipay, payment_deal_result holds Base64 HTML. It is decoded as
                        // UTF-8 and loaded with a null base URL, and the page's own links then
                        // pass through shouldOverrideUrlLoading.
                        mBinding.webView?.loadDataWithBaseURL(
                            null,
                            String(EncodeUtils.base64Decode(payment_deal_result), Charsets.UTF_8),
                            "text/html",
                            "UTF-8",
                            null
                        );
                    }
                }
                2 -> {
                    // For WeChat, the page loads only when payment_result_ext is present, and its
                    // referer is sent as the Referer header. A null referer or URL becomes an
                    // empty string.
                    payment_result_ext?.apply {
                        val header: MutableMap<String, String> = HashMap()
                        header["Referer"] = referer ?: ""
                        mBinding.webView?.loadUrl(payment_deal_result ?: "", header)
                    }
                }
                3 -> {
                    if (!TextUtils.isEmpty(payment_deal_result)) {
                        // For QQ, only a link containing "mqqapi" is opened with ACTION_VIEW. The
                        // return skips the error toast below, while an empty link or any other
                        // link reaches it.
                        if (payment_deal_result!!.contains("mqqapi")) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(payment_deal_result)
                                )
                            )
                            return
                        }
                    }
                    showToastShort("当前链接有问题")
                }
            }
        }
    }

    override fun showPayStatus(data: PayResult?) {
        data?.apply {
            // Any non-null result counts as success. It shows a toast and posts the value 0 under
            // the "EVENT_BUY_VIP_SUCCESS" tag.
            showToastShort("购买成功")
            EventBusManager.getInstance().post(0, "EVENT_BUY_VIP_SUCCESS")
        }
    }

    override fun onBackPressed() {
        // The status query is sent before super, so it is issued before the activity finishes.
        queryOrder()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        queryOrder()
    }

    override fun onViewClick(view: View?) {
        super.onViewClick(view)
        // A click on any other view leaves payType unchanged, but the order below is still created
        // with whatever value it holds.
        when (view?.id) {
            R.id.tvWxPay -> {
                payType = 2
            }
            R.id.tvQqPay -> {
                payType = 3
            }
            R.id.tvAliPay -> {
                payType = 1
            }
        }

        mPresenter?.apply {
            createOrder(
                goodsId,
                payType,
                getAge(),
                getSex(),
            )
        }
        // The loading dialog is shown after the order request has been sent.
        showLoading(activity, "支付中...", true)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app component and a module bound to this view, then
        // injects this activity.
        OfficialPayComponentImpl //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(OfficialPayModule(this))
            .build()
            .inject(this)
    }

    override fun onFirstClick() {
    }

    companion object {
        /**
         * These are the intent extra keys read in initDataContinue.
         */
        private val idKey: String = "id"
        private val titleKey: String = "title"
        private val priceKey: String = "price"
    }

}
