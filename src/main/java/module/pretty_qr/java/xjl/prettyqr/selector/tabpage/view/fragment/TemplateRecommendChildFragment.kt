/*
 * Shows the QR code templates of one category tab and lets the user pick one, after a usage or
 * payment check. The category arrives as a serialized argument, and the presenter loads its styles
 * by id and hands them back through onQrList to the adapter. A confirmed pick is stored in the
 * companion-wide currentStyle and forwarded to the selector as a SelectorEvent. An event with code
 * 1 is then posted so registered tabs redraw their selection marks. Bus registration spans
 * initView to onDestroyView, during which the tab reloads after a successful QQ login and turns
 * usable when a matching purchase event arrives.
 */
package module.pretty_qr.java.xjl.prettyqr.selector.tabpage.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import bean.QrCates

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.ImageLoadUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent

import kotlinx.android.synthetic.main.fragment_template_recommend_child.*

import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.TemplateRecommendChildContract
import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.presenter.TemplateRecommendChildPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.prettyqr.selector.BaseSelectorFragment
import app.prettyqr.selector.SelectorEvent
import app.prettyqr.selector.TemplateSelector

import xjl.prettyqr.adapter.UpdateQrModuleBean
import xjl.prettyqr.bean.QrCodeStyle
import xjl.prettyqr.utils.FunctionUseClickInterceptor
import xjl.prettyqr.utils.OnInterceptorResultListener

class TemplateRecommendChildFragment : BaseSelectorFragment<TemplateRecommendChildContract.IPresenter, TemplateSelector>(),
    TemplateRecommendChildContract.IView {

    /**
     * Cached copy of the category argument, filled on the first getTab call.
     */
    private var tab: QrCates? = null

    companion object {

        /**
         * Held in the companion, so one selection is shared by every instance of this fragment and
         * at most one style across tabs shows as selected.
         */
        var currentStyle: QrCodeStyle? = null

        /**
         * Stores the category under the "cates" key that getTab reads back.
         */
        fun getInstance(cates: QrCates): TemplateRecommendChildFragment {
            val fragment = TemplateRecommendChildFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("cates", cates)
            }
            return fragment
        }
    }

    override fun registerPresenter(): Class<TemplateRecommendChildPresenter> {
        return TemplateRecommendChildPresenter::class.java
    }

    /**
     * Requires the fragment to have been built by getInstance; without a QrCates under "cates" the
     * cast fails.
     */
    private fun getTab(): QrCates {
        if (tab == null) {
            tab = arguments?.getSerializable("cates") as QrCates
        }
        return tab!!
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_template_recommend_child
    }

    override fun initView() {
        super.initView()
        // Paired with the unregister in onDestroyView, so events reach this tab only while its
        // view exists.
        EventBusHelper.register(this)

        // The adapter is attached before the request so onQrList has a list to fill.
        rv.adapter = adapter
        presenter.getQrcodeList(getTab().id)
    }

    override fun onQrList(styles: MutableList<QrCodeStyle>) {
        adapter.mDatas = styles
    }

    val adapter: CommonAdapter<QrCodeStyle> by lazy {
        object : CommonAdapter<QrCodeStyle>(context, R.layout.recycler_item_qr_recommend_style, ArrayList()) {

            override fun convert(holder: ViewHolder?, t: QrCodeStyle?, position: Int) {
                val view = holder?.getView<ImageView>(com.android.valmevik.lordador.R.id.iv)
                if (view != null) {
                    ImageLoadUtils.loadImage(view, t!!.preview)
                }
                // The state badge is hidden when pay_mode is 1, and consP is marked selected when
                // this item equals the shared currentStyle.
                holder?.setVisible(R.id.ivState, getTab().pay_mode != 1)?.setSelected(R.id.consP, currentStyle == t)//  选中状态
                // With pay_mode 2 and can_use 0 the VIP icon shows; with pay_mode 3 and can_use 0
                // the coin icon shows; any pay_mode other than 1 with can_use 1 shows the bought
                // icon.
                if (getTab().pay_mode != 1 && getTab().can_use == 1) {
                    holder?.setImageResource(R.id.ivState, R.mipmap.qr_mode_bought)
                } else {
                    holder?.setImageResource(R.id.ivState, if (getTab().pay_mode == 2) R.mipmap.qr_fun_needs_vip else R.mipmap.qr_mode_need_coin)
                }
                holder?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The interceptor decides from can_use, pay_mode and the goods data
                        // whether the style may be used, and reports back through onResult.
                        FunctionUseClickInterceptor.onFuncClick(
                            mContext,
                            getTab().can_use == 1,
                            getTab().pay_mode,
                            object : OnInterceptorResultListener {
                                override fun onResult(isEnable: Boolean) {
                                    if (isEnable) {
                                        // Set before the code 1 event is posted, so the redraw it
                                        // triggers already marks the new choice.
                                        currentStyle = t
                                        mSelector?.let {
                                            it.onEvent(EventMessage(0, SelectorEvent(t, null)))
                                        }
                                        EventBusHelper.post(EventMessage(1))
                                    }
                                }
                            },
                            getTab().name,
                            itemCount,
                            getTab().goods_id,
                            getTab().integral,
                            "二维码模板"
                        )
                    }
                })
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
        // Clears the selection shared by all tabs only when the whole screen is finishing.
        if (activity?.isFinishing == true) {
            currentStyle = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Int>) {
        // Only code 1 triggers a redraw; other codes are ignored here.
        if (1 == event.code) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 更新使用状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCanUse(event: EventMessage<UpdateQrModuleBean>) {
        if (event.data == null) {
            return
        }
        // Changes can_use on the cached category itself, so the redraw switches every item of this
        // tab to the bought icon.
        if (getTab().goods_id == event.data!!.goodsId) {
            getTab().can_use = 1
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openQQLoginEvent(event: OpenQQLoginEvent?) {
        // Reloads the same category after login, since the list was fetched before the login.
        if (event != null && event.isLoginSuccess) {
            presenter.getQrcodeList(getTab().id)
        }
    }
}
