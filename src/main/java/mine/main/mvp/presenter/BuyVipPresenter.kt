/*
 * Drives a VIP purchase screen: it fetches the VIP package list, keeps only the entries meant for
 * display, picks which promotional popup to open, and forwards order creation, payment checks and
 * contract signing to the model, handing each result to the view. filterPopupBeans sorts the
 * fetched list into fields that showFirstPopup and showNextPopup read later, so those two find
 * nothing until loadVipList has delivered a result.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.get
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.image.glide.GlideImageLoader
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.R
import mine.main.contract.OrderModel
import mine.main.contract.VipView
import mine.main.net.OrderResult
import mine.main.net.PayResult
import mine.main.net.VipList
import mine.main.net.VipListBean
import mine.main.net.VipOptionBean
import mine.main.net.VipOptionVp2Bean

class BuyVipPresenter(model: OrderModel, rootView: VipView) :
    BasePresenter<OrderModel, VipView>(model, rootView) {

    var rxErrorHandler: RxErrorHandler? = null
    var application: Application? = null
    var imageLoader: ImageLoader? = null
    var appManager: AppManager? = null

    /**
     * Set by the first successful showNextPopup call and never reset in this class, so that method
     * opens at most one list-page popup per presenter.
     */
    private var popupShown: Boolean = false

    //第一次需要弹窗的一类数据
    private var popupOneBeans: MutableList<VipListBean> = arrayListOf()
    //第一次需要弹窗的二类数据
    private var popupTwoBeans: MutableList<VipListBean> = arrayListOf()
    //已经弹过一次窗的一类数据
    private var shownBeans: MutableList<VipListBean> = arrayListOf()

    /**
     * Not bound to the view lifecycle. The inner list is replaced by its filtered form before the
     * view sees it; a null VipList shows nothing, and a null inner list reaches the view
     * unchanged.
     */
    fun loadVipList() {
        mModel?.loadVipList()?.applyIoSchedulers()?.subscribe(object :
            CommHandleSubscriber<VipList>() {
            override fun onResult(list: VipList?) {
                list?.let {
                    it.list?.let { list ->
                        it.list = filterPopupBeans(list)
                    }
                    mRootView.showVipList(it)
                }
            }

        })

    }

    /**
     * Returns the type-1 beans already flagged as shown, then all type-2 beans; unflagged type-1
     * beans and any other is_popup value are dropped. For example, a (is_popup 1, flagged), b (1,
     * unflagged), c (2) and d (0) give [a, c]. The flag for bean id 7 is stored under the key
     * "BUYVIP7". Popup images are preloaded for every type-1 bean.
     */
    fun filterPopupBeans(list: List<VipListBean>): MutableList<VipListBean> {
        popupTwoBeans = list.filter { it.is_popup == 2 } as MutableList<VipListBean>//2-v2

        popupOneBeans = list.filter { it.is_popup == 1 } as MutableList<VipListBean>//v1
        shownBeans = popupOneBeans.filter {
            get(Companion.TAG + it.id, false)//筛选出已经弹过一次的v1
        } as MutableList<VipListBean>
        // 预加载图片
        for (bean in popupOneBeans) {
            GlideImageLoader.preloadImage(AppLifecyclesImpl.appContext, bean.popup_img)
        }
        return if (shownBeans.isNotEmpty()) {
            (if (shownBeans.size > 1)
                shownBeans.toMutableList()
            else
                shownBeans).also {
                it.addAll(popupTwoBeans)
            }
        } else popupTwoBeans
    }

    /**
     * 只有第一次才需要弹出
     */
    fun showFirstPopup() {
        // Opens the detail view for the first type-1 bean, in list order, whose stored flag is
        // false. This method only reads the flag, so repeated calls pick the same bean.
        for (bean in popupOneBeans) {
            if (!get(Companion.TAG + bean.id, false)) {
                mRootView.showVipDetail(bean)
                break
            }
        }
    }

    /**
     * 若只需弹出一次，可在此方法中获取
     */
    fun showNextPopup(): Boolean {
        // Returns true only on the first call that finds an unflagged type-1 bean. Any call before
        // popupOneBeans is filled returns false.
        for (bean in popupOneBeans) {
            if (!get(Companion.TAG + bean.id, false) && !popupShown) {
                mRootView.showVipListPage(bean)
                popupShown = true
                return true
            }
        }
        return false
    }

    fun createOrder(goods_id: Int, paytype: Int, ext_age_period: String, ext_sex: String, middleFrom: String) {
        // Bound to the view's destruction. On a response error, the base handling runs and then
        // the loading indicator is hidden.
        mModel.createOrder(goods_id, paytype, ext_age_period, ext_sex, middleFrom).bindLifecycleToDestory(mRootView).subscribe(object :
            CommHandleSubscriber<OrderResult>() {
            override fun onResult(result: OrderResult?) {
                mRootView.showOrderResult(result)
            }

            override fun onRspError(code: Int, msg: String, isProcessing: Boolean) {
                super.onRspError(code, msg, isProcessing)
                hideLoading()
            }
        })
    }

    fun checkPayResult(orderNum: String) {
        // This request is neither bound to the view lifecycle nor given applyIoSchedulers here. On
        // a response error, it hides loading without running the base onRspError.
        mModel.payOrder(orderNum).subscribe(object :
            CommHandleSubscriber<PayResult>() {
            override fun onResult(result: PayResult?) {
                mRootView.showPayResult(result)
                hideLoading()
            }

            override fun onRspError(code: Int, msg: String, isProcessing: Boolean) {
                hideLoading()
            }
        })
    }

    fun signContract(contract_str: String) {
        // On success, the view only shows a pay loading state, and the empty response body is
        // unused.
        mModel.redeemCode(contract_str).bindLifecycleToDestory(mRootView).subscribe(object :
            CommHandleSubscriber<EmptyBean>() {
            override fun onResult(bean: EmptyBean?) {
                mRootView.showPayLoading()
            }
        })
    }

    fun getVipOptions(): MutableList<VipOptionBean> {
        val list: MutableList<VipOptionBean> = mutableListOf()
        list.add(VipOptionBean("免广告", R.mipmap.ic_buy_vip_clearad, true))
        list.add(VipOptionBean("无限下图", R.mipmap.ic_buy_vip_no_limit, false))
        list.add(VipOptionBean("解锁主题", R.mipmap.ic_buy_vip_theme, false))
        list.add(VipOptionBean("解锁组件", R.mipmap.ic_buy_vip_all, false))
        list.add(VipOptionBean("会员标识", R.mipmap.ic_buy_vip_icon, false))
        return list
    }

    //vip权益详情数据
    fun getVipOptionPages(): MutableList<VipOptionVp2Bean> {
        val list: MutableList<VipOptionVp2Bean> = mutableListOf()
        // The first page passes 0 for its text and icon, while each of the eight following pages
        // pairs a background with a string and an art icon.
        list.add(VipOptionVp2Bean(R.mipmap.bg_vip_option_inall, 0, 0))
        list.add(VipOptionVp2Bean(R.mipmap.bg_vip_option_closead, R.string.buy_vip_option_vp2_tv1, R.mipmap.ic_vip_option_art_text_close))
        list.add(VipOptionVp2Bean(R.mipmap.bg_vip_option_nolimit, R.string.buy_vip_option_vp2_tv2, R.mipmap.ic_vip_option_art_text_nolimit))
        list.add(VipOptionVp2Bean(R.mipmap.bg_vip_option_theme, R.string.buy_vip_option_vp2_tv3, R.mipmap.ic_vip_option_art_text_theme))
        list.add(VipOptionVp2Bean(R.mipmap.bg_vip_option_all, R.string.buy_vip_option_vp2_tv4, R.mipmap.ic_vip_option_art_text_all))
        list.add(VipOptionVp2Bean(R.mipmap.bg_vip_option_customqqwx, R.string.buy_vip_option_vp2_tv5, R.mipmap.ic_vip_option_art_text_custom))
        list.add(VipOptionVp2Bean(R.mipmap.bg_vip_option_customapp, R.string.buy_vip_option_vp2_tv6, R.mipmap.ic_vip_option_art_text_customapp))
        list.add(VipOptionVp2Bean(R.mipmap.bg_vip_option_customwidget, R.string.buy_vip_option_vp2_tv7, R.mipmap.ic_vip_option_art_text_customwidget))
        list.add(VipOptionVp2Bean(R.mipmap.bg_vip_option_vip_icon, R.string.buy_vip_option_vp2_tv8, R.mipmap.ic_vip_option_art_text_vip_icon))
        return list
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        // 弹窗是否已展示的存储 key 前缀
        val TAG = "BUYVIP"
    }
}
