/*
 * Shows a list of QR styles loaded by the presenter and lets the user pick one after a paid-use
 * check. The chosen style is kept in the companion's currentStyle, and its materials and
 * background colour are sent to the selector as an event with code 0. An event-bus message with
 * code 2 then tells subscribers, this fragment included, to redraw. The fragment registers on the
 * event bus in initView and unregisters in onDestroyView; between those calls, purchase events
 * unlock matching styles and a successful OpenQQLoginEvent reloads the list.
 */
package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.view.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bean.SolidQrStyle1

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent

import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrContract
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.presenter.StyleQrPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xjl.prettyqr.adapter.UpdateQrModuleBean
import app.prettyqr.selector.BaseSelectorFragment
import app.prettyqr.selector.QrStyleParams
import app.prettyqr.selector.StyleSelector
import xjl.prettyqr.utils.FunctionUseClickInterceptor
import xjl.prettyqr.utils.OnInterceptorResultListener

class StyleQrFragment : BaseSelectorFragment<StyleQrContract.IPresenter, StyleSelector>(), StyleQrContract.IView {

    /**
     * The list starts empty and is filled by onStyles. The adapter is created lazily, on first use
     * in initView, so the context it captures is available by then.
     */
    val adapter: CommonAdapter<SolidQrStyle1> by lazy {
        object : CommonAdapter<SolidQrStyle1>(context, R.layout.recycler_item_style, mutableListOf()) {
            override fun convert(holder: ViewHolder?, t: SolidQrStyle1?, position: Int) {
                val style = t!!

                holder?.getView<ImageView>(R.id.ivQrStyle)?.let { iv ->
                    DensityUtil.loadImage(iv, style.preview)
                }
                // The status badge is hidden when pay_mode is 1. The item is highlighted when it
                // equals currentStyle.
                holder?.setVisible(R.id.ivState, style.pay_mode != 1)
                    ?.setSelected(R.id.consP, currentStyle == style)

                // Picks the badge icon. A style whose pay_mode is not 1 and whose can_use is 1
                // shows the bought icon. Otherwise pay_mode 2 shows the VIP icon and any other
                // value shows the coin icon; for example, pay_mode 3 with can_use 0 shows the coin
                // icon.
                if (style.pay_mode != 1 && style.can_use == 1) {
                    holder?.setImageResource(
                        R.id.ivState, R.mipmap.qr_mode_bought
                    )
                } else {
                    holder?.setImageResource(
                        R.id.ivState, if (style.pay_mode == 2)
                            R.mipmap.qr_fun_needs_vip
                        else
                            R.mipmap.qr_mode_need_coin
                    )
                }

                holder?.setOnClickListener(
                    View.OnClickListener { _ ->
                        FunctionUseClickInterceptor.onFuncClick(mContext, style.can_use == 1, style.pay_mode,
                            object : OnInterceptorResultListener {
                                // When isEnable is false, the current selection and the selector
                                // stay unchanged.
                                override fun onResult(isEnable: Boolean) {
                                    if (isEnable) {
                                        currentStyle = style
                                        notifyDataSetChanged()
                                        // Clears the shared colour choice so it does not carry
                                        // over to the newly picked style.
                                        StyleQrColorChildFragment.currentColor = null
                                        mSelector?.run {
                                            onEvent(
                                                EventMessage(
                                                    0, QrStyleParams(
                                                        style.materials,
                                                        null, null, null, style.bg_color
                                                    )
                                                )
                                            )
                                        }
                                        // Code 2 makes this fragment's onEvent, and any other
                                        // code-2 subscriber, redraw so the new highlight appears.
                                        EventBusHelper.post(EventMessage<Int>(2))
                                    }
                                }
                            },
                            style.name, 1, style.goods_id, style.integral, "二维码样式_花样", true
                        )
                    }
                )
            }
        }
    }

    override fun registerPresenter(): Class<StyleQrPresenter> {
        return StyleQrPresenter::class.java
    }

    override fun initView() {
        super.initView()
        view!!.findViewById<RecyclerView>(R.id.rv).adapter = adapter
        EventBusHelper.register(this)

        // The styles arrive through onStyles.
        presenter.getStyles()

        // Cancel sends all-null params so the selector drops the style, then clears both shared
        // selections and broadcasts a redraw.
        view!!.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            mSelector?.onEvent(
                EventMessage(
                    0,
                    QrStyleParams(null, null, null, null, null)
                )
            )

            currentStyle = null
            StyleQrColorChildFragment.currentColor = null
            EventBusHelper.post(EventMessage<Int>(2))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_style_qr
    }

    override fun onStyles(mutableList: MutableList<SolidQrStyle1>) {
        adapter.setmDatas(mutableList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // currentStyle lives in the companion and outlives this view, so it is cleared here to
        // avoid highlighting a stale style next time.
        currentStyle = null
        EventBusHelper.unregister(this)
    }

    /**
     * EventBus matches on the erased class EventMessage, so this method and onUpdateCanUse both
     * receive every EventMessage. The code check keeps only redraw requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Int>) {
        if (event.code == 2) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 可以使用的事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCanUse(event: EventMessage<UpdateQrModuleBean>) {
        if (event.data == null) return
        // Sets can_use to 1 on every style whose goods_id matches, which turns its badge into the
        // bought icon.
        for (solidQrStyle1 in adapter.datas) {
            if (solidQrStyle1.goods_id == event.data?.goodsId) {
                solidQrStyle1.can_use = 1
                adapter.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openQQLoginEvent(event: OpenQQLoginEvent?) {
        // The event may be null. The list is reloaded only after a successful login.
        if (event != null && event.isLoginSuccess) {
            presenter.getStyles()
        }
    }

    companion object {
        var currentStyle: SolidQrStyle1? = null
    }
}
