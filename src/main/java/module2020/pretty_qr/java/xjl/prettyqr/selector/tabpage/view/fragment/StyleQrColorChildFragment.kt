/*
 * Shows a list of solid or gradient QR color styles loaded by the presenter and turns a tap on one
 * into a selection sent to the host selector. The "type" argument picks the kind. Type 2, which is
 * also the default, puts the tapped style's materials in the third QrStyleParams slot; any other
 * type uses the second. Each tap first goes through FunctionUseClickInterceptor, and only an
 * enabled result stores the style in the shared currentColor, clears StyleQrFragment.currentStyle
 * and posts code 2 on the event bus. Bus events also mark bought styles usable and reload the list
 * after a successful QQ login.
 */
package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import bean.SolidQrStyle2

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.ImageLoadUtil
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent

import kotlinx.android.synthetic.main.fragment_style_qr_color_child.*

import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrColorChildContract
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.presenter.StyleQrColorChildPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xjl.prettyqr.adapter.UpdateQrModuleBean
import app.prettyqr.selector.BaseSelectorFragment
import app.prettyqr.selector.QrStyleParams
import app.prettyqr.selector.StyleSelector
import xjl.prettyqr.utils.FunctionUseClickInterceptor
import xjl.prettyqr.utils.OnInterceptorResultListener

class StyleQrColorChildFragment : BaseSelectorFragment<StyleQrColorChildContract.IPresenter, StyleSelector>(),
    StyleQrColorChildContract.IView {

    companion object {
        /**
         * Lives in the companion, so all instances share it. Rows compare themselves to it by
         * equality to set their selected state, and onDestroyView sets it back to null.
         */
        var currentColor: SolidQrStyle2? = null
        /**
         * Stores type in the arguments bundle under "type", which Android keeps when it recreates
         * the fragment, so getType reads it from there.
         */
        fun getInstance(type: Int): StyleQrColorChildFragment {
            val fragment= StyleQrColorChildFragment()
            val bundle= Bundle()
            bundle.putInt("type",type)
            fragment.arguments=bundle
            return fragment
        }
    }


    override fun registerPresenter(): Class<StyleQrColorChildPresenter> {
        return StyleQrColorChildPresenter::class.java
    }

    /**
     * Built on first use in initView, once context exists. It starts with an empty list that
     * onStyles replaces.
     */
    val adapter by lazy {
        object :
            CommonAdapter<SolidQrStyle2>(
                context,
                R.layout.recycler_item_style_color,
                arrayListOf()
            ) {

            override fun convert(holder: ViewHolder?, t: SolidQrStyle2?, position: Int) {
                bindStyle(holder, t, position)
            }

            protected fun bindStyle(holder: ViewHolder?, style: SolidQrStyle2?, i: Int) {
                // 设置样式预览
                holder?.getView<ImageView>(R.id.ivQrStyle)?.also { imageView ->
                    ImageLoadUtil.load(imageView, style!!.preview)
                }
                //付费标识与选中状态
                holder?.setVisible(R.id.ivState, style!!.pay_mode != 1)
                    ?.setSelected(R.id.consP, currentColor==style)
                // The badge is hidden only when pay_mode is 1. Otherwise can_use 1 shows the
                // bought badge; if can_use is not 1, pay_mode 2 shows the VIP badge and any other
                // mode, such as 3, shows the coin badge.
                if (style!!.pay_mode != 1 && style.can_use == 1) {
                    holder?.setImageResource(R.id.ivState, R.mipmap.qr_mode_bought)
                } else {
                    holder?.setImageResource(
                        R.id.ivState,
                        if (style.pay_mode == 2) R.mipmap.qr_fun_needs_vip else R.mipmap.qr_mode_need_coin
                    )
                }
                holder?.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // The interceptor is given the style's can_use flag, pay_mode, goods_id
                        // and integral. The listener does nothing when isEnable is false, so a
                        // blocked tap leaves the selection as it was.
                        FunctionUseClickInterceptor.onFuncClick(
                            mContext,
                            style.can_use == 1,
                            style.pay_mode,
                            object : OnInterceptorResultListener {
                                override fun onResult(isEnable: Boolean) {
                                    if (isEnable) {
                                        currentColor=style
                                        // Example: a fragment made with getInstance(2) sends
                                        // QrStyleParams(null, null, materials, null, null). A
                                        // fragment made with getInstance(1) sends
                                        // QrStyleParams(null, materials, null, null, null).
                                        if (getType()==2){
                                            mSelector?.onEvent(
                                                EventMessage<QrStyleParams>(
                                                    0,
                                                    QrStyleParams(null, null, style!!.materials, null, null))
                                            )
                                        }else{
                                            mSelector?.onEvent(
                                                EventMessage<QrStyleParams>(
                                                    0,
                                                    QrStyleParams(null, style!!.materials, null, null, null))
                                            )
                                        }
                                        // Posting code 2 reaches this fragment's onEvent, which
                                        // redraws the rows so the new currentColor shows as
                                        // selected.
                                        StyleQrFragment.currentStyle=null
                                        EventBusHelper.post(EventMessage<String>(2))
                                    }
                                }
                            },
                            style.name,
                            1,
                            style.goods_id,
                            style.integral,
                            if (getType()==2)"二维码样式_纯色" else "二维码样式_渐变",
                            true)
                    }
                })

            }
        }
    }

    private fun getType(): Int {
        // Falls back to 2 when arguments are null.
        return arguments?.getInt("type")?:2
    }

    override fun initView() {
        super.initView()
        rv.adapter = adapter
        presenter.getStyle(getType())
        // Registered here and unregistered in onDestroyView, so the bus handlers below run only
        // while the view exists.
        EventBusHelper.register(this)
        // Cancel sends all-null params and clears StyleQrFragment.currentStyle. currentColor is
        // left as it is.
        tvCancel.setOnClickListener {
            StyleQrFragment.currentStyle=null
            mSelector?.onEvent(
                EventMessage<QrStyleParams>(
                    0,
                    QrStyleParams(null, null, null, null, null)
                )
            )
            EventBusHelper.post(EventMessage<String>(2))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_style_qr_color_child
    }

    override fun onStyles(styles: MutableList<SolidQrStyle2>) {
        adapter.setmDatas(styles)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared selection, so a new view starts with no row selected.
        currentColor=null
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Int>) {
        // Other codes are ignored.
        if (event.code == 2) {
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCanUse(event: EventMessage<UpdateQrModuleBean>) {
        // Rows match on goods_id. Setting can_use to 1 changes the row's badge and the flag given
        // to the interceptor on the next tap.
        event.data?.also { updateQrModuleBean->
            adapter.datas.forEach { style->
                if(style.goods_id==updateQrModuleBean.goodsId){
                    style.can_use=1
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openQQLoginEvent(event: OpenQQLoginEvent?){
        // A null event or a failed login leaves the list unchanged.
        if (event?.isLoginSuccess==true){
            presenter.getStyle(getType())
        }
    }
}
