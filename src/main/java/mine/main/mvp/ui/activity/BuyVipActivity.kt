/*
 * Runs the membership purchase screen. It loads a plan list through the presenter, shows the
 * plans, the payment methods and an agreement checkbox, then creates an order and hands payment to
 * the Alipay SDK, the hidden WebView or a QQ intent, depending on the selected method's platform
 * code. The plan and method kept in selectedVip and selectedPayMent must both be set before
 * requestPay creates an order. showVipList sets both on load, and plan or method clicks replace
 * them. On every resume the stored order number is checked, and a successful result refreshes user
 * info, reloads plans and posts a success event. Leaving the page may first show a once-a-day
 * retention dialog or a presenter popup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package mine.main.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.nt.lib.analytics.NTAnalytics
import cn.nt.lib.analytics.ResponseCallBack
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.custom.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.umeng.socialize.utils.DeviceConfigInternal
import com.pelletia.library.api.PayMents
import com.pelletia.library.api.UserInfoResult
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.ColorClickableSpan
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.GetUserInfoExt
import com.pelletia.library.custom.OnUserInfoListener
import com.pelletia.library.custom.QQUtils
import com.pelletia.library.custom.RxTimerUtil2
import com.pelletia.library.custom.SpannableStringUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindPhoneStyleDialog
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.getAge
import com.pelletia.library.custom.getSex
import com.pelletia.library.custom.loggerD
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.put
import com.pelletia.library.custom.setGone
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.load
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import io.reactivex.disposables.Disposable
import mine.main.R
import mine.main.contract.VipView
import mine.main.databinding.ActivityBuyVipBinding
import mine.main.di.DaggerBuyVipComponent
import mine.main.di.module.BuyVipModule
import mine.main.mvp.presenter.BuyVipPresenter
import mine.main.mvp.ui.adapter.BuyVipAdapter
import mine.main.mvp.ui.adapter.PayMethodAdapter
import mine.main.mvp.ui.adapter.VipOptionAdapter
import mine.main.mvp.ui.adapter.VipOptionBannerAdapter
import mine.main.mvp.ui.adapter.VipOptionVp2Adapter
import mine.main.net.AliAuthResult
import mine.main.net.AliPayResult
import mine.main.net.OrderResult
import mine.main.net.PayResult
import mine.main.net.VipList
import mine.main.net.VipListBean
import mine.main.net.VipOptionBean
import mine.main.net.VipOptionVp2Bean
import mine.main.net.VipRemain
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap

/**
 * 开会员
 */
@Route(path = "/Mine/BuyVipActivity")
class BuyVipActivity : BaseMvpActivity<BuyVipPresenter, ActivityBuyVipBinding>(), VipView {

    companion object {

    }

    /**
     * Injected by the router and sent as the "from" value of the vip_open and vip_pay_ok
     * statistics events.
     */
    @JvmField
    @Autowired
    var comeFrom: String = ""

    /**
     * Injected by the router, passed as the last argument of createOrder and reported as from_path
     * in the page-enter event.
     */
    @JvmField
    @Autowired
    var middleFrom: String = ""


    /**
     * The plan that requestPay orders. It is set to the first plan on load and replaced by list
     * clicks or by the retention dialog's special-buy button.
     */
    private var selectedVip: VipListBean? = null
    /**
     * Its payment_platform picks the branch in showOrderResult and the pay type sent to
     * createOrder. refreshPayMethods overwrites it whenever the plan changes.
     */
    private var selectedPayMent: PayMents? = null
    /**
     * The same list object is handed to buyVipAdapter by updateSelectedPayMethod, so selection
     * flags set on its items show in the plan list.
     */
    private var vipList: MutableList<VipListBean>? = null
    private var contractStr: String? = null
    /**
     * The retention offer from the plan response. While it is null the retention dialog is not
     * shown.
     */
    private var vipRemain: VipRemain? = null
    /**
     * Set when the retention dialog opens. After that, shouldInterceptBack lets the page close
     * without asking the presenter for another popup.
     */
    private var remainDialogShown: Boolean = false


    /**
     * Set when an order result arrives. It gates the manual query in the help dialog and the plan
     * reload after a successful payment.
     */
    private var orderCreated: Boolean = false

    /**
     * Last disposable received from the one-second refresh timer. startRefreshTimer cancels it
     * before starting a new timer.
     */
    private var countdownDisposable: Disposable? = null
    private var vipOptions: MutableList<VipOptionBean>? = null
    private var vipOptionsVp2: MutableList<VipOptionVp2Bean>? = null

    /**
     * Mirrors the agreement checkbox. While false, initiatePay shows a confirm sheet instead of
     * ordering directly.
     */
    private var agreedProtocol: Boolean = false


    /**
     * Shows or hides the membership group. Permanent members get a fixed expiry text. For others
     * the end time, which is kept in seconds, is multiplied by 1000 and formatted as yyyy/MM/dd;
     * for example, 1700000000 becomes 1700000000000 ms before formatting.
     */
    private fun showVipInfo(isShow: Boolean, isCancelGoon: Boolean? = false) {

        if (isShow) {
            mBinding.gpVip.visibility = View.VISIBLE
            mBinding.tvVipTip.text = if (UserInfoExt.isPerVip()) {
                "到期时间：" + " 永久会员"

            } else {
                "到期时间： " + TimeUtils.millis2String((UserInfoExt.getVipEndTime() * 1000),
                    "yyyy/MM/dd")
            }
        } else {
            mBinding.gpVip.visibility = View.GONE
        }
    }

    private val buyVipAdapter: BuyVipAdapter by lazy { BuyVipAdapter() }

    private val payMethodAdapter: PayMethodAdapter by lazy { PayMethodAdapter() }

    private val vipOptionAdapter: VipOptionAdapter by lazy { VipOptionAdapter() }

    private val vipOptionVp2Adapter: VipOptionVp2Adapter by lazy { VipOptionVp2Adapter() }


    /**
     * Built on first use from the presenter's option pages, so mPresenter must already be injected
     * when initVipList hands this adapter to the banner.
     */
    private val bannerAdapter by lazy {
        VipOptionBannerAdapter(
            mPresenter!!.getVipOptionPages(),
            this
        )
    }

    /**
     * All configured methods except platform 4. refreshPayMethods switches the adapter between
     * this full list and its cycle-only subset.
     */
    private var payMethods: MutableList<PayMents> = mutableListOf()

    /**
     * Order number of the last created order. An empty string means no order, and then queryOrder
     * does nothing.
     */
    private var orderNum: String = ""

    /**
     * Read once on first use, so a membership bought on this page does not change the back-key
     * handling while this activity lives.
     */
    private val isVip: Boolean by lazy { UserInfoExt.isVip() }



    /**
     * Builds the horizontal payment-method list from config and preselects the first method.
     * Selection marks are shown only if at least one method has show_desc equal to 1. A click on a
     * disabled or already selected method is ignored. Any other click moves the select flag to the
     * clicked item and makes it selectedPayMent.
     */
    private fun initPayMethods() {
        mBinding.rvPayMethod.layoutManager =
            LinearLayoutManager(mBinding.rvPayMethod.context, LinearLayoutManager.HORIZONTAL, false)
        payMethodAdapter.setOnItemClickListener { _, _, position ->
            val data = payMethodAdapter.data[position]
            if (!data.isCanSelect) {

                return@setOnItemClickListener
            }
            if (data.isSelect) {
                return@setOnItemClickListener
            } else {
                payMethodAdapter.data.forEach {
                    it.isSelect = false
                }
                data.isSelect = true
                selectedPayMent = data
            }
            // Rebinds the plan list and redraws the tip and agreement text now that a method
            // exists.
            updateSelectedPayMethod()
            mBinding.rvBuyVip.scrollToPosition(0)
            payMethodAdapter.notifyDataSetChanged()

        }
        mBinding.rvPayMethod.adapter = payMethodAdapter


        // Cleared first because this method runs again every time showVipList receives a non-empty
        // list, for example after onReload.
        payMethods.clear()
        ConfigUtils.paymentInfo.forEach {
            //类型 1支付宝 2微信 3QQ 4苹果支付)
            //屏蔽IOS支付也屏蔽苹果支付
            if (it.payment_platform != 4) {
                // Every kept method is marked selectable, so the disabled-click guard above only
                // matters for data marked disabled elsewhere.
                it.isCanSelect = true

                payMethods.add(it)
            }
        }

        if (payMethods.size > 0) {
            var isShowDesc = false
            payMethods[0].isSelect = true
            selectedPayMent = payMethods[0]
            // One method with show_desc 1 is enough to turn on the selection display for the whole
            // list.
            payMethods.forEach {
                if (it.show_desc == 1) isShowDesc = true
            }
            payMethodAdapter.setShowSelect(isShowDesc)
            payMethodAdapter.setNewInstance(payMethods)
        }

        // Runs after the defaults are set, so a first plan that needs cycle payment narrows the
        // method list at once.
        refreshPayMethods()


    }


    /**
     * Sets up the horizontal plan list with single selection. Clicking an unselected plan clears
     * every flag, selects that plan, and then reapplies the method list, tip text and agreement
     * text for it. The banner and its dot indicator are configured here as well.
     */
    private fun initVipList() {
        val rvLayoutManager = LinearLayoutManager(DeviceConfigInternal.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mBinding.rvBuyVip.layoutManager = rvLayoutManager
        buyVipAdapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data as MutableList<VipListBean>
            if (!list[position].seclect) {
                list.forEach {
                    it.seclect = false

                }
                list[position].seclect = true
                selectedVip = list[position]

                refreshPayMethods()
                refreshPayUi()

                setupAgreement()


            }
            // The list is redrawn even when the clicked plan was already selected.
            buyVipAdapter.notifyDataSetChanged()
        }


        mBinding.rvBuyVip.adapter = buyVipAdapter


        // 初始化 Banner
        mBinding.banner.apply {
            setAdapter(bannerAdapter)
            setIndicator(mBinding.bannerIndicator,false)
            // 设置静态小圆点的颜色
            setIndicatorNormalColor("#09000000".parseColor())            // 默认半透明黑色
            setIndicatorSelectedColor("#FF8A9B".parseColor())

            // 设置小圆点的大小
            setIndicatorHeight(6.dp2px().toInt())
            setIndicatorWidth(6.dp2px().toInt(), 6.dp2px().toInt())
        }

    }


    /**
     * Clears the adapter and inserts the given plan at the head of vipList. It then stores a true
     * flag under the presenter TAG plus the plan id. The list is rebound through
     * updateSelectedPayMethod, which only binds once a payment method is selected.
     */
    override fun showVipDetail(data: VipListBean) {
        buyVipAdapter.data = ArrayList()
        buyVipAdapter.notifyDataSetChanged()
        vipList?.add(0, data)
        put(BuyVipPresenter.TAG + data.id, true)

        updateSelectedPayMethod()
    }


    /**
     * Handles the plan response. It takes the retention offer and swaps to the content page. For a
     * non-empty list it selects the first plan, builds the methods, binds the list and agreement,
     * and records in tagIndex the last plan that has a tag label. A non-null cycle_contract shows
     * the cancel-renewal entry and keeps its contract string for signContract. The presenter's
     * option lists are bound last, with the first option marked selected.
     */
    override fun showVipList(bean: VipList) {
        vipRemain = bean.vip_remain

        showContentPage()
        if (bean.list?.size!! > 0) {
            this.vipList = bean.list
            this.vipList?.get(0)?.seclect = true
            selectedVip = this.vipList?.get(0)
            initPayMethods()
            updateSelectedPayMethod()
            setupAgreement()

            // 记录最后一个带标签的套餐位置
            for (index in 0 until vipList!!.size) {
                // Later matches overwrite earlier ones. With labels at positions 1 and 3, tagIndex
                // ends as 3.
                if (!vipList!![index].tag_label.isNullOrEmpty()) {
                    tagIndex = index
                }
            }
        }

        this.contractStr = bean.cycle_contract?.contract_str
        mBinding.tvCancelGoon.setGone(bean.cycle_contract == null)

        // When any tagged plan has been seen, the list is redrawn every second.
        if (tagIndex != -1) startRefreshTimer()

        vipOptions = mPresenter?.getVipOptions()
        vipOptions?.get(0)?.select = true
        vipOptionAdapter.setNewInstance(vipOptions)

        vipOptionsVp2 = mPresenter?.getVipOptionPages()
        vipOptionVp2Adapter.setNewInstance(vipOptionsVp2)
    }

    /**
     * -1 means no tagged plan has been seen yet.
     */
    private var tagIndex = -1

    /**
     * Entry point after injection. It logs the open event, wires the views and shows the loading
     * page. The WebView is configured before loadVipList, so its client is already in place when
     * an order result loads a payment page. The current time is saved through AppCommonDataExt,
     * and the page-enter event is reported last.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        UmStatistic.eventLog("vip_open", EventMap.getOneParamMap("from", comeFrom))

        initViews()
        showLoadingPage()

        initWebView()



        AppCommonDataExt.saveFirstToBuyVipTime48later(TimeUtils.getNowMills())

        mPresenter?.loadVipList()

        reportEnterEvent()
    }


    private fun initViews() {
        // Uses the lazily read isVip, so the header reflects membership as it was when the page
        // opened.
        showVipInfo(isVip)
        mBinding.ivTopBg.load(R.mipmap.bg_vip_top)

        // Needed so the clickable protocol span in this text receives taps.
        mBinding.tvLoginAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Top padding equals the status bar height, so the title row sits below the status bar.
        mBinding.llTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(this@BuyVipActivity), 0, 0)
        mBinding.ivBack.setOnClickListener(this@BuyVipActivity)
        mBinding.tvBuy.setOnClickListener(this@BuyVipActivity)
        mBinding.tvNoAccount.setOnClickListener(this@BuyVipActivity)
        mBinding.ivAsk.setOnClickListener(this@BuyVipActivity)
        mBinding.tvCancelGoon.setOnClickListener(this@BuyVipActivity)

        mBinding.ivMonologueGif.setImageResource(R.mipmap.gif_buy_vip)

        initVipList()
    }


    /**
     * Rebuilds the agreement line with a pink, tappable protocol title that opens the protocol
     * page in the in-app web view. It also reattaches the checkbox listener. Repeated calls from
     * selection changes only replace that listener and the text.
     */
    private fun setupAgreement() {
        mBinding.cbAgreePink.setOnCheckedChangeListener { _, isChecked ->
            agreedProtocol = isChecked
        }

        val builder = SpannableStringUtils.getBuilder("开通会员代表接受", this)
            .append("《会员服务协议》").setTextSize(resources.getDimension(R.dimen.qb_px_11).toInt(),
                false)
            .setForegroundColor(resources.getColor(R.color.alibrary_text_color_pink_FF8A9B))
            .setClickSpan(object :
                ColorClickableSpan(R.color.alibrary_text_color_pink_FF8A9B, this@BuyVipActivity) {
                override fun onClick(widget: View) {
                    super.onClick(mBinding.tvLoginAgreement)
                    RouterHelper.showWebViewActivity("https://hd.vip-app.example/secrets/vip.html")
                }
            }).create()
        mBinding.tvLoginAgreement.text = builder

    }


    /**
     * Does nothing until a payment method is selected. Otherwise it binds vipList to the plan
     * adapter and refreshes the tip and agreement text.
     */
    private fun updateSelectedPayMethod() {

        val hasSelected = selectedPayMent != null
        if (hasSelected) {
            buyVipAdapter.setNewInstance(vipList)
            refreshPayUi()
            setupAgreement()
        }
    }

    /**
     * For a plan whose continu is 1, narrows the adapter to methods with is_cycle 1 and selects
     * the first of them. For any other plan it restores the full payMethods list, clears every
     * flag and selects its first entry. Either way, a plan change resets the user's method choice.
     * The filter reads the adapter's current data, so a second call filters the already narrowed
     * list.
     */
    private fun refreshPayMethods() {
        val vip = selectedVip
        if (vip != null && vip.continu == 1) {
            // 只保留支持周期扣款的支付方式
            val cycleMethods = payMethodAdapter.data.filter { it.is_cycle == 1 }
            cycleMethods[0].isSelect = true
            selectedPayMent = cycleMethods[0]
            payMethodAdapter.data = cycleMethods as MutableList<PayMents>
        } else {
            payMethods.forEach {
                it.isSelect = false
            }
            payMethods[0].isSelect = true
            selectedPayMent = payMethods[0]
            payMethodAdapter.data = payMethods
        }
        payMethodAdapter.notifyDataSetChanged()
    }

    /**
     * When the plan has no pay_desc, the tip is hidden with INVISIBLE, which keeps its space in
     * the layout. Otherwise it shows an asterisk followed by the description in grey text of the
     * same size.
     */
    private fun refreshPayUi() {
        if (selectedVip?.pay_desc.isNullOrEmpty()) {
            mBinding.tvBuyTip.visibility = View.INVISIBLE
        } else {
            mBinding.tvBuyTip.visibility = View.VISIBLE
            val builder = SpannableStringUtils.getBuilder("*", this)
                .setTextSize(resources.getDimension(R.dimen.qb_px_11).toInt(), false)
                .setForegroundColor(resources.getColor(R.color.alibrary_text_color_grave_9C9DA2))
                .append(selectedVip?.pay_desc.toString())
                .setTextSize(resources.getDimension(R.dimen.qb_px_11).toInt(), false)
                .setForegroundColor(resources.getColor(R.color.alibrary_text_color_grave_9C9DA2))
                .create()
            mBinding.tvBuyTip.text = builder
        }
    }

    /**
     * Stores the order number for later queries and marks that an order was created. It then
     * dispatches on the selected platform. Platform 2 loads payment_deal_result in the WebView
     * with a Referer header taken from payment_result_ext. Platform 1 passes it to the Alipay SDK.
     * Platform 3 opens it as a view intent only if it contains mqqapi. Any other platform value
     * only stores the order.
     */
    override fun showOrderResult(payBean: OrderResult?) {
        payBean?.let {

            // A null order number becomes an empty string, which turns off the query on resume.
            orderNum = it.order_num ?: ""
            orderCreated = true
            when (selectedPayMent?.payment_platform) {
                2 -> {
                    val payExtraInfo = it.payment_result_ext
                    // Without extra info, nothing is loaded for this platform.
                    payExtraInfo?.let {
                        var additionalHeaders = HashMap<String, String>()
                        // 添加必要的请求头
                        additionalHeaders["Referer"] = it.referer ?: ""
                        mBinding.webView.loadUrl(payBean.payment_deal_result ?: "",
                            additionalHeaders)

                    }
                }


                1 -> {
                    if (TextUtils.isEmpty(payBean.payment_deal_result)) {
                        showToastShort("当前地址为空")
                    } else {
                        payWithAlipay(payBean.payment_deal_result.toString())
                    }
                }


                3 -> {
                    if (!TextUtils.isEmpty(payBean.payment_deal_result) && payBean.payment_deal_result!!.contains(
                            "mqqapi")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(payBean.payment_deal_result)
                        startActivity(intent)
                    } else {
                        showToastShort("当前链接有问题")
                    }
                }
            }
        }
    }


    /**
     * PayTask.payV2 blocks until the payment flow returns, so it runs on a new thread. Its result
     * map is posted to payHandler with what 1, which brings the handling back to the main thread.
     */
    private fun payWithAlipay(payInfo: String) {
        val payRunnable = Runnable {
            val alipay: PayTask = PayTask(this@BuyVipActivity)
            val result: Map<String, String> = alipay.payV2(payInfo, true)
            val msg: Message = Message()
            msg.what = 1
            msg.obj = result
            payHandler!!.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    @SuppressLint("HandlerLeak")
    private var payHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResult = AliPayResult(msg.obj as Map<String, String>)
                    payResult.result
                    val resultStatus = payResult.resultStatus

                    if (!TextUtils.equals(resultStatus, "9000")) {
                        showToastShort("支付宝支付失败")
                    }
                }
                2 -> {
                    val authResult = AliAuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus = authResult.resultStatus
                    if (TextUtils.equals(resultStatus,
                            "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                        showToastShort("授权成功")
                    } else {
                        showToastShort("授权失败")
                    }
                }
            }
        }
    }

    /**
     * Configures the payment WebView with JavaScript and DOM storage on, no cache and a software
     * layer. The client keeps the view invisible from each page start. It turns main-frame errors
     * into a failure toast that depends on connectivity, and it cancels any load that hits an SSL
     * error. URLs with a payment-app scheme are handed to the system as browsable intents.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.webChromeClient = WebChromeClient()
        mBinding.webView.webViewClient = object : WebViewClient() {


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mBinding.webView.visibility = View.INVISIBLE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?,
                                         error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Subresource errors are ignored. A null request is not equal to false, so it
                // still reaches the toast.
                if (request?.isForMainFrame == false) return
                loggerD("shouldOverrideUrlLoading()--->error=$error", TAG)
                if (NetworkUtils.isConnected()) {
                    showToastShort("支付失败，试试其他支付方式吧！")
                } else {
                    showToastShort("支付失败,没有网络连接")
                }

            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?,
                                            error: SslError?) {
                // Cancelling aborts the load instead of continuing past the certificate error.
                handler?.cancel()
                loggerE(TAG, "shouldOverrideUrlLoading()--->error=$error")
            }

            // A URL containing weixin:, alipay or mqqapi: is launched as an intent, and the method
            // returns true. Any other URL gets the default handling. If parsing fails or no
            // activity accepts the intent, the exception is caught and an install hint matching
            // the URL is shown.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val url2 = "http://www.pay-app.example：$url"
                loggerE(url2, TAG)
                var override = true
                if (url.contains("weixin:") || url.contains("alipay") || url.contains(
                        "mqqapi:")) {
                    try {
                        getActivity()?.let { activity ->
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                .apply {
                                    // Adding CATEGORY_BROWSABLE and clearing the component and
                                    // the selector keeps the parsed intent from naming a specific
                                    // component. Only browsable activities that handle the URL can
                                    // receive it.
                                    addCategory(Intent.CATEGORY_BROWSABLE)
                                    component = null
                                    selector = null
                                }
                            activity.startActivity(intent)
                            mBinding.webView.loadUrl("")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showPayFailToast(url)
                    }
                } else {
                    override = super.shouldOverrideUrlLoading(view, url)
                }
                return override
            }

        }

    }


    /**
     * Chooses the hint by the first text found, checked in the order weixin:, alipay, mqqapi:. An
     * empty URL, or one with no match, gets the generic message.
     */
    fun showPayFailToast(url: String) {
        if (TextUtils.isEmpty(url)) {
            showToastShort("支付失败,无法调起支付")
            return
        }

        when {
            url.contains("weixin:") -> {
                showToastShort("支付失败,请检查是否手机安装微信")
            }

            url.contains("alipay") -> {
                showToastShort("支付失败,请检查是否手机安装支付宝")
            }

            url.contains("mqqapi:") -> {
                showToastShort("支付失败,请检查是否手机安装QQ")
            }

            else -> {
                showToastShort("支付失败,无法调起支付")
            }
        }
    }


    override fun initTitle() {
    }

    /**
     * Injects mPresenter through Dagger, with BuyVipModule binding this activity as the view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBuyVipComponent.builder().appComponent(appComponent)
            .buyVipModule(BuyVipModule(this@BuyVipActivity)).build().inject(this@BuyVipActivity)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_buy_vip
    }

    /**
     * Back closes the page only when shouldInterceptBack returns true. Buy starts initiatePay. The
     * help and question icons open the same dialog, which offers a manual order check and a QQ
     * group link. Cancel-renewal asks for confirmation, shows a loading dialog and calls
     * signContract with the stored contract string. The base handler runs after every click.
     */
    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                if (shouldInterceptBack()) {
                    this@BuyVipActivity.finish()
                }
            }

            R.id.tvBuy -> {
                initiatePay()
            }

            R.id.ivAsk, R.id.tvNoAccount -> {
                NiceDialog.init()
                    .setLayoutId(R.layout.dialog_no_account)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {


                            val spannableStringBuilder =
                                SpannableStringUtils.getBuilder("如遇", DeviceConfigInternal.context)
                                    .setTextSize(resources.getDimension(R.dimen.qb_px_14).toInt(),
                                        false)
                                    .setForegroundColor(resources.getColor(R.color.color_ff58595f))
                                    .setBold()
                                    .append("充值未到账")
                                    .setTextSize(resources.getDimension(R.dimen.qb_px_14).toInt(),
                                        false)
                                    .setForegroundColor(resources.getColor(R.color.color_77ff8a9b))
                                    .setBold()
                                    .append("的情况,请尝试以下操作")
                                    .setForegroundColor(resources.getColor(R.color.color_ff58595f))
                                    .setBold()
                                    .create()


                            holder?.getView<TextView>(R.id.tvTip1)?.text = spannableStringBuilder
                            holder?.getView<ImageView>(R.id.ivClose)?.setOnClickListener {
                                dialog?.dismiss()
                            }
                            holder?.getView<TextView>(R.id.tvQuery)?.setOnClickListener {
                                // Before any order exists, the check only shows a hint. Afterwards
                                // it refreshes user info, which updates the membership header.
                                if (orderCreated) {
                                    refreshUserInfo()
                                } else {
                                    showToastShort("您还未发起支付")
                                }
                                dialog?.dismiss()
                            }

                            holder?.getView<TextView>(R.id.tvJoinQQ)?.setOnClickListener {
                                joinQqGroup()
                                dialog?.dismiss()
                            }
                        }
                    })
                    .setWidth(-2).setHeight(-2)
                    .show(supportFragmentManager)
            }

            R.id.tvCancelGoon -> {
                NiceDialog.init()
                    .setLayoutId(R.layout.dialog_cancel_goon)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                            holder?.getView<TextView>(R.id.btn_cancel)?.setOnClickListener {
                                dialog?.dismiss()
                            }
                            holder?.getView<TextView>(R.id.btn_ok)?.setOnClickListener {
                                // When the contract string is null, the confirm button does
                                // nothing and the dialog stays open.
                                if (mPresenter != null && contractStr != null) {
                                    showLoading(getActivity(), "取消中")

                                    dialog?.dismiss()
                                    mPresenter?.signContract(contractStr!!)
                                }
                            }
                        }
                    })
                    .setWidth(276).setHeight(205)
                    .show(supportFragmentManager)
            }
        }
        super.onViewClick(v)
    }

    /**
     * Any presenter failure swaps in the error page, and onReload retries loadVipList.
     */
    override fun onFail(errorMsg: String?) {
        showErrorPage()
    }

    /**
     * If shouldInterceptBack returns false, a dialog has taken over, so the key is consumed. If it
     * returns true, the activity finishes and the event still goes to the base handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!shouldInterceptBack()) {
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Each resume, including a return from a payment app, rechecks the last order through the
     * presenter.
     */
    override fun onResume() {
        super.onResume()
        queryOrder()
    }


    private fun queryOrder() {
        if (!TextUtils.isEmpty(orderNum)) {
            mPresenter?.checkPayResult(orderNum)
        }
    }

    /**
     * Redraws the plan list once per second. The disposable is captured on each tick, so a later
     * call can cancel the running timer before starting another.
     */
    private fun startRefreshTimer() {
        countdownDisposable?.let {
            RxTimerUtil2.cancel(it)
        }

        RxTimerUtil2.interval(1000, object : RxTimerUtil2.IRxNext {
            override fun doNext(number: Long, disposable: Disposable) {
                countdownDisposable = disposable
                buyVipAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Ends the cancel-renewal flow as shown here. It hides the loading dialog, shows a
     * cancel-success toast, refreshes user info and hides the cancel-renewal entry.
     */
    override fun showPayLoading() {
        com.pelletia.library.custom.hideLoading()
        showToastShort("取消成功")
        fetchUserInfo(true)
        mBinding.tvCancelGoon.visibility = View.GONE
    }

    /**
     * Any non-null result counts as a completed purchase. It shows a toast, refreshes user info
     * and reloads plans when this page created an order. It then logs vip_pay_ok and posts
     * EVENT_BUY_VIP_SUCCESS on the event bus.
     */
    override fun showPayResult(payResult: PayResult?) {
        payResult?.let {
            showToastShort("购买成功")
            fetchUserInfo()
            // 充值成功，刷新会员列表
            if (orderCreated) {
                mPresenter?.loadVipList()
            }
            UmStatistic.eventLog("vip_pay_ok", EventMap.getOneParamMap("from", comeFrom))
            EventBusManager.getInstance().post(0, "EVENT_BUY_VIP_SUCCESS")
        }
    }

    /**
     * Runs only for logged-in users. On success it redraws the membership header from fresh state,
     * and failures are ignored.
     */
    private fun fetchUserInfo(showFrog: Boolean? = false) {
        if (UserInfoExt.isLogin()) {
            GetUserInfoExt.getUserInfo(this,
                object : OnUserInfoListener {

                    override fun onUserInfoSuccess(userInfoResult: UserInfoResult) {
                        showVipInfo(UserInfoExt.isVip(), showFrog)
                    }

                    override fun onUserInfoFail() {

                    }

                }, 2, 1)
        }
    }

    private fun refreshUserInfo() {
        fetchUserInfo()
    }

    /**
     * Retry from the error page reloads the plan list, which runs showVipList again.
     */
    override fun onReload() {
        mPresenter?.loadVipList()
    }

    /**
     * Shows the popup image chosen by the presenter. popup_img must be non-null here.
     */
    override fun showVipListPage(data: VipListBean) {
        loadPopupDialog(data.popup_img!!)
    }


    /**
     * Tapping the image and tapping close both call showFirstPopup before dismissing.
     */
    private fun loadPopupDialog(imgUrl: String) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_buy_vip_image)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    holder?.getView<ImageView>(R.id.iv)?.apply {
                        loadImage(imgUrl)
                    }
                    holder?.getView<ImageView>(R.id.iv)?.setOnClickListener {
                        mPresenter?.showFirstPopup()
                        dialog?.dismiss()
                    }

                    holder?.getView<ImageView>(R.id.ivClose)?.setOnClickListener {
                        mPresenter?.showFirstPopup()
                        dialog?.dismiss()
                    }
                }
            })
            .setWidth(-2)
            .setHeight(-2)
            .show(supportFragmentManager)

    }


    /**
     * Main-thread event bus handler that redraws the membership header after login. Any other tag
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_LOGIN_SUCCESS") {
            showVipInfo(UserInfoExt.isVip())
        }
    }

    // 返回 true 表示可以关闭页面
    private fun shouldInterceptBack(): Boolean {
        // Members may always close. Otherwise the retention dialog is tried first, and if it
        // opens, closing waits for its buttons. If it does not open, a page that already showed it
        // may close. Otherwise the presenter is asked for its next popup, and only a true answer
        // keeps the page open.
        if (isVip) return true
        if (!showVipRemainDialog()) {
            if (remainDialogShown) return true
            if (mPresenter == null || mPresenter?.showNextPopup() != true) return true
        }
        return false
    }


    /**
     * Returns true only when it shows the dialog. The user must not be a member, an offer must
     * exist, and the saved display day must not be today. That day is saved when the dialog view
     * is bound. Special-buy selects the plan whose id equals goods_id and starts initiatePay.
     * Declining finishes the activity, and outside taps do not close the dialog.
     */
    private fun showVipRemainDialog(): Boolean {
        if (UserInfoExt.isVip()) return false
        if (vipRemain == null) return false
        if (TimeUtils.isToday(AppCommonDataExt.getVipRemainTime())) return false
        remainDialogShown = true
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_show_vip_remain)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                    AppCommonDataExt.saveVipRemainTime()

                    vipRemain?.let { remain ->
                        holder.getView<TextView>(R.id.tvTipTitle).also { it ->
                            it.text = Html.fromHtml(remain.title)
                        }

                        holder.getView<TextView>(R.id.tvDesc).also { it ->
                            it.text = Html.fromHtml(remain.content)
                        }
                    }

                    holder.setOnClickListener(R.id.tvSpecialBuy) {
                        vipRemain?.let {

                            var selectid = 0


                            buyVipAdapter.data.forEach { item ->
                                selectid++
                                if (item.id == it.goods_id) {
                                    item.seclect = true
                                    selectedVip = item
                                } else {
                                    item.seclect = false
                                }
                            }

                            if (buyVipAdapter.data.isNotEmpty() && selectid == 0 && !buyVipAdapter.data[selectid].seclect) {
                                buyVipAdapter.data[selectid].seclect = true
                            }
                        }
                        dialog?.dismissAllowingStateLoss()
                        buyVipAdapter.notifyDataSetChanged()
                        initiatePay()
                    }
                    holder.setOnClickListener(R.id.tvNo) {
                        dialog?.dismissAllowingStateLoss()
                        // 关闭页面
                        finish()
                    }

                }
            })
            .setWidth(-1)
            .setHeight(-2)
            .setMargin(44)
            .setOutCancel(false)
            .show(supportFragmentManager)
        return true
    }


    /**
     * Checks run in this order. A logged-out user goes to the login page. Login type 5 with no
     * phone gets the bind-phone dialog. After that, an agreed protocol orders at once. Otherwise a
     * bottom sheet opens, and its confirm button orders, ticks the checkbox and closes the sheet.
     */
    private fun initiatePay() {

        if (!UserInfoExt.isLogin()) {
            // 进入登录页面
            RouterHelper.showLoginPage()
        } else {
            if (UserInfoExt.isLogin()) {
                if (UserInfoExt.getLoginType() == 5 && UserInfoExt.getPhone().isEmpty()) {
                    // 跳转到绑定手机号码
                    bindPhoneStyleDialog(supportFragmentManager,
                        getActivity().resources.getString(R.string.bind_phone_tips),
                        listener = View.OnClickListener {
                            RouterHelper.showBindingPhonePage()
                        })
                    return
                }
            }

            // 判断是否勾选用户协议再支付
            if (agreedProtocol) {
                requestPay()
            } else {

                NiceDialog.init()
                    .setLayoutId(R.layout.dialog_agree_buy_vip_protocol)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {

                            val tvProtocol = holder.getView<TextView>(R.id.tvProtocol)
                            tvProtocol.setOnClickListener {
                                // 支付协议
                                RouterHelper.showWebViewActivity("https://hd.vip-app.example/secrets/vip.html")
                            }
                            holder.getView<TextView>(R.id.tvOk).setOnClickListener {
                                // 去支付
                                requestPay()
                                // Ticking the box fires the checkbox listener, so agreedProtocol
                                // becomes true for later purchases on this page.
                                mBinding.cbAgreePink.isChecked = true
                                dialog.dismissAllowingStateLoss()
                            }

                            holder.getView<TextView>(R.id.tvCancel).setOnClickListener {
                                // 取消支付
                                dialog.dismissAllowingStateLoss()
                            }
                        }

                    })
                    .setShowBottom(true)
                    .show(supportFragmentManager)
            }


        }


    }

    /**
     * Creates the order for the selected plan and platform, adding age, sex and middleFrom. The
     * result comes back through showOrderResult.
     */
    private fun requestPay() {
        if (selectedVip != null && selectedPayMent != null) {
            selectedVip?.let {
                var payType = selectedPayMent!!.payment_platform
                mPresenter?.createOrder(selectedVip!!.id, payType, getAge(), getSex(), middleFrom)
            }
        }

        showLoading(getActivity(), "支付中...", true)
    }


    /**
     * Sends the page-enter event with middleFrom as from_path and adds the user id only for
     * logged-in users. A successful response is only logged, and errors are ignored.
     */
    private fun reportEnterEvent() {
        val customMap = HashMap<String, Any>()
        customMap["from_path"] = middleFrom

        val analytics = NTAnalytics()
        analytics.setEventId("100001")
        if (UserInfoExt.isLogin()) {
            analytics.setUID("${UserInfoExt.getUserId()}")
        }

        analytics.reportSls(applicationContext, customMap, object : ResponseCallBack {
            override fun onSucess(s: String) {

                loggerE("middle upload: $s", TAG)
            }

            override fun onError(p0: String?) {

            }

        })
    }

    /**
     * Uses the Android QQ group key from the about-us config. If the config or any nested part is
     * missing, an empty string is passed instead.
     */
    private fun joinQqGroup() {
        val info = ConfigUtils.aboutUsInfo
        val adrchatid = info?.qq?.android ?: ""
        val qqUtil = QQUtils(this)
        qqUtil.joinHbQQGroup(adrchatid)
    }
}
