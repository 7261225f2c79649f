/*
 * Binds each QR module to a row with its name, description and a state icon, and fills a nested
 * RecyclerView with that module's style previews. Tapping a preview sends the module's can_use and
 * pay_mode through FunctionUseClickInterceptor. Only when the result is true is the module stored
 * in the shared companion field, the detail screen opened for that style, and an event tracked.
 */
package xjl.prettyqr.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import module.pretty_qr.java.xjl.prettyqr.view.act.QrModeDetailActivity
import xjl.prettyqr.bean.QrCodeStyle
import xjl.prettyqr.bean.QrModuleBean
import xjl.prettyqr.utils.FunctionUseClickInterceptor
import xjl.prettyqr.utils.OnInterceptorResultListener

class QrModeAdapter(context: Context) :
    CommonAdapter<QrModuleBean>(
        context,
        R.layout.recycler_item_qr_main_mode,
        ArrayList()
    ) {
    public companion object {
        /**
         * Holds the last module whose style was opened; it is written just before
         * QrModeDetailActivity starts and keeps that value until the next such tap.
         */
        public var qbBean: QrModuleBean? = null
    }

    override fun convert(holder: ViewHolder?, bean: QrModuleBean?, i: Int) {
        holder!!.setText(R.id.tvTitle, bean?.name)
            .setText(R.id.tvDesc, bean?.desc)
        // The icon is hidden when pay_mode is 1. Otherwise it shows bought if can_use is 1, else
        // the coin icon, or the VIP icon when pay_mode is 2. For example, pay_mode 2 with can_use
        // 0 gives VIP.
        holder.setVisible(R.id.ivState, bean!!.pay_mode != 1)
        if (bean.pay_mode != 1 && bean.can_use == 1) {
            holder.setImageResource(R.id.ivState, R.mipmap.qr_mode_bought)
        } else {
            var img = R.mipmap.qr_mode_need_coin
            if (bean.pay_mode == 2) {
                img = R.mipmap.qr_fun_needs_vip
            }
            holder.setImageResource(R.id.ivState, img)
        }

        val childsRecy = holder.getView<RecyclerView>(R.id.child)

        // A null child list becomes empty so the inner adapter always gets a list.
        val child = if (bean.child == null) ArrayList<QrCodeStyle>() else bean.child

        // A fresh inner adapter is built on every bind, so a recycled row never keeps the previous
        // module's styles.
        childsRecy.adapter = object :
            CommonAdapter<QrCodeStyle>(
                mContext,
                R.layout.recycler_qr_type_child,
                child
            ) {
            override fun convert(holder: ViewHolder?, style: QrCodeStyle?, i: Int) {
                val imageView = holder!!.getView<ImageView>(R.id.iv)
                DensityUtil.loadImage(imageView, style!!.preview)
                holder.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Here itemCount resolves to the inner adapter's count, which is the
                        // number of styles in this module.
                        FunctionUseClickInterceptor.onFuncClick(
                            mContext, bean.can_use == 1, bean.pay_mode, object : OnInterceptorResultListener {
                                override fun onResult(z: Boolean) {
                                    if (z) {
                                        qbBean = bean
                                        QrModeDetailActivity.openMe(mContext, style)
                                        val params = EventParams.create("")
                                        params["choose_type"] = "模板二维码"
                                        EventTracker.track("QR_edit_next", params)
                                    }
                                }
                            }, bean.name, itemCount, bean.goods_id, bean.integral, "二维码模板"
                        )
                    }
                })
            }
        }
    }
}
