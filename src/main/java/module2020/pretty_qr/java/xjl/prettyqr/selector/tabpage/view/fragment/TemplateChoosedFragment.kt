/*
 * Shows the QR template styles from the child list of QrModeAdapter.qbBean in a list. Each item
 * gets a badge from pay_mode and can_use, and the item equal to the shared currentStyle is
 * highlighted. Tapping an item goes through FunctionUseClickInterceptor first. If it approves, the
 * style becomes currentStyle, is sent to mSelector, and an EventBus message with code 1 is posted.
 * That message, handled in onEvent while the view exists, redraws the list. Cancel clears both
 * this fragment's and TemplateRecommendChildFragment's current style and posts the same refresh.
 */
package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil

import kotlinx.android.synthetic.main.fragment_template_choosed.*

import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.view.fragment.TemplateRecommendChildFragment
import module.pretty_qr.java.xjl.prettyqr.view.act.QrModeDetailActivity

import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.TemplateChoosedIPresenter
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.TemplateChoosedIView
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.presenter.TemplateChoosedPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xjl.prettyqr.adapter.QrModeAdapter
import xjl.prettyqr.bean.QrCodeStyle
import xjl.prettyqr.utils.FunctionUseClickInterceptor
import xjl.prettyqr.utils.OnInterceptorResultListener

import app.prettyqr.selector.BaseSelectorFragment
import app.prettyqr.selector.SelectorEvent
import app.prettyqr.selector.TemplateSelector

class TemplateChoosedFragment : BaseSelectorFragment<TemplateChoosedIPresenter, TemplateSelector>(), TemplateChoosedIView {
    override fun registerPresenter(): Class<TemplateChoosedPresenter> {
        return TemplateChoosedPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_template_choosed
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares it; initView seeds it from
         * QrModeDetailActivity.sStyle, while cancel and onDestroyView reset it to null.
         */
        var currentStyle: QrCodeStyle? = null

        /**
         * Attaches an empty Bundle, so the fragment carries no arguments.
         */
        fun getInstance(): TemplateChoosedFragment {
            val fragment = TemplateChoosedFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built on first access in initView with an empty list; the items are filled in afterwards by
     * setmDatas.
     */
    val adapter: CommonAdapter<QrCodeStyle> by lazy {


        object : CommonAdapter<QrCodeStyle>(
                context,
                R.layout.recycler_item_qr_recommend_style,
                ArrayList()
        ) {
            override fun convert(holder: ViewHolder?, style: QrCodeStyle?, position: Int) {
                holder?.getView<ImageView>(R.id.ivIc)?.let {
                    DensityUtil.loadImage(it, style!!.preview)
                }

                // The badge is hidden when pay_mode is 1; selection is decided by == against the
                // shared currentStyle.
                holder?.setVisible(R.id.ivState, QrModeAdapter.qbBean?.pay_mode != 1)
                        ?.setSelected(R.id.consP, currentStyle == style)

                // Picks the badge: pay_mode 2 with can_use 0 shows the VIP icon; pay_mode 1 sets
                // the coin icon, which the previous line has hidden; pay_mode 2 with can_use 1
                // shows the bought icon.
                if (QrModeAdapter.qbBean?.pay_mode == 1 || QrModeAdapter.qbBean?.can_use != 1) {
                    holder?.setImageResource(R.id.ivState,
                            if (QrModeAdapter.qbBean?.pay_mode == 2)
                                R.mipmap.qr_fun_needs_vip
                            else R.mipmap.qr_mode_need_coin)
                } else {
                    holder?.setImageResource(R.id.ivState, R.mipmap.qr_mode_bought)
                }
                // The click handler reads qbBean with !!, so qbBean must be non-null when an item
                // is tapped; itemCount and the label are passed through to the interceptor.
                holder?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The interceptor checks whether the template may be used before it is applied
                        FunctionUseClickInterceptor.onFuncClick(mContext,
                                QrModeAdapter.qbBean?.can_use == 1,
                                QrModeAdapter.qbBean!!.pay_mode,
                                object : OnInterceptorResultListener {
                                    override fun onResult(enable: Boolean) {
                                        if (enable) {
                                            currentStyle = style
                                            // Code 0 carries the chosen style to the selector; the
                                            // code 1 broadcast reaches onEvent below and refreshes
                                            // the highlight.
                                            mSelector?.onEvent(EventMessage(0, SelectorEvent(style, null)))
                                            EventBusHelper.post(EventMessage<Int>(1))
                                        }
                                    }
                                }, QrModeAdapter.qbBean!!.name, itemCount, QrModeAdapter.qbBean!!.goods_id, QrModeAdapter.qbBean!!.integral, "二维码模板")

                    }
                })
            }
        }
    }

    override fun initView() {
        super.initView()
        // If qbBean is null, the list stays empty.
        QrModeAdapter.qbBean?.let { adapter.setmDatas(it.child) }
        currentStyle = QrModeDetailActivity.sStyle
        rv.adapter = adapter

        // Paired with the unregister in onDestroyView, so the subscription only lasts while the
        // view exists.
        EventBusHelper.register(this)

        tvCancel.setOnClickListener {
            // A SelectorEvent with a null style tells the selector that no template is applied.
            mSelector?.onEvent(EventMessage(0, SelectorEvent(null, null)));
            currentStyle = null
            TemplateRecommendChildFragment.currentStyle = null
            EventBusHelper.post(EventMessage<Int>(1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
        // Resetting here means the next view starts again from QrModeDetailActivity.sStyle.
        currentStyle = null

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Int>) {
        // Only code 1 is acted on; any other code is ignored.
        when (event.code) {
            1 -> {
                adapter.notifyDataSetChanged()
            }
        }
    }

}
