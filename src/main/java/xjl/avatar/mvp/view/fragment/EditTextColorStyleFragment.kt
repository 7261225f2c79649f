/*
 * Shows a list of text color choices for one color type and writes the chosen one into the shared
 * BubbleTemplateInfo. The presenter loads the list for the type given to newInstance, and onColors
 * puts it into the adapter. A click first passes FunctionUseClickInterceptor, and only a true
 * result applies the choice. setColor stores the color, shadow or parsed style on the template
 * info and posts event 1085, 1086 or 1087, depending on which fields it changed.
 */
package xjl.avatar.mvp.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import bean.ToolColorBean

import sticker.main.net.BubbleTemplateInfo
import cn.valmevik.bubble.ui.v2.entity.TextShadowStyleInfo
import cn.valmevik.bubble.weight.freetext.data.DrawData

import com.velmetia.EventMessage
import com.google.gson.Gson
import com.valmevik.box.corelibrary.base.adapter.BaseRecyclerAdapter
import com.valmevik.box.corelibrary.base.adapter.holder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.velmetia.EventBusHelper

import mvp.ljb.kt.fragment.BaseMvpFragment

import xjl.avatar.mvp.contract.EditTextColorStyleContract
import xjl.avatar.mvp.presenter.EditTextColorStylePresenter
import xjl.prettyqr.utils.FunInterceptor
import xjl.prettyqr.utils.FunctionUseClickInterceptor
import xjl.prettyqr.utils.OnInterceptorResultListener

import com.android.valmevik.lordador.R

class EditTextColorStyleFragment : BaseMvpFragment<EditTextColorStyleContract.IPresenter>(), EditTextColorStyleContract.IView {

    companion object {
        /**
         * type is read back by getType and picks which color list the presenter loads.
         */
        fun newInstance(type : Int , mInfo: BubbleTemplateInfo): EditTextColorStyleFragment {
            val fragment = EditTextColorStyleFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            bundle.putSerializable("info", mInfo)
            fragment.setBubbleTemplateInfo(mInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun registerPresenter(): Class<EditTextColorStylePresenter> {
        return EditTextColorStylePresenter::class.java
    }

    /**
     * Gives 1 only when there are no arguments at all; if arguments exist without "type", getInt
     * returns 0.
     */
    private fun getType(): Int {
        return arguments?.getInt("type") ?: 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_text_color_style
    }

    /**
     * Created on first use, which happens when a choice carries drawdata to parse.
     */
    private val mGson: Gson by lazy {
        Gson()
    }
    private var mInfo: BubbleTemplateInfo? = null

    fun setBubbleTemplateInfo(info: BubbleTemplateInfo) {
        mInfo = info
    }

    /**
     * Built on its first access in initView; context!! requires the fragment to be attached by
     * then. It starts empty until onColors supplies the items.
     */
    private val mAdapter by lazy {
        object : BaseRecyclerAdapter<ToolColorBean>(context!!, R.layout.recycler_font_color_style_item, arrayListOf()) {

            override fun convert(holder: BaseViewHolder?, bean: ToolColorBean?, position: Int) {
                val img = holder?.getView<ImageView>(R.id.ivColor)
                if(img!=null)DensityUtil.loadImage(img, bean!!.img)
                // The lock shows when isvip is 1. A row is selected only when both its position
                // and its type match the stored choice. For example, with textColorPosition 2 and
                // colorType 1, a type 3 item at position 2 is not selected.
                holder?.setVisible(R.id.ivLock,bean!!.isvip  == 1)?.setSelected(R.id.cl,mInfo?.textColorPosition == position&&mInfo?.colorType == bean.type)?.setOnClickListener(View.OnClickListener {
                    // The cast throws if the bean is not a FunInterceptor; the string is the label
                    // passed to the interceptor.
                    FunctionUseClickInterceptor.onFuncClick(this@EditTextColorStyleFragment.context!!, bean!! as FunInterceptor,"头像制作_文字_贴纸",object :
                        OnInterceptorResultListener {

                        override fun onResult(status: Boolean) {
                            if (status) {
                                mInfo?.textColorPosition = position
                                mInfo?.colorType = bean!!.type
                                setColor(bean, position)
                            }
                        }
                    })
                })
            }
        }
    }

    override fun initView() {
        super.initView()
        // A fragment the system re-created reads the template info back from its arguments.
        if (mInfo == null) mInfo = arguments?.getSerializable("info") as BubbleTemplateInfo?
        getPresenter().getColor(getType())
        val rv = requireView().findViewById<RecyclerView>(R.id.rv)
        // Touching mAdapter here builds it, after the view exists.
        rv.adapter = mAdapter
    }

    override fun onColors(colors: MutableList<ToolColorBean>) {
        // Replaces the whole list shown by the adapter.
        mAdapter.setmDatas(colors)
    }

    private fun setColor(bean1: ToolColorBean, position: Int) {
        // mInfo is set through newInstance or setBubbleTemplateInfo, or read back from the
        // arguments in initView, before any click reaches here.
        mInfo!!.colorType = bean1.type
        mInfo!!.textColorPosition = position
        // Redraws every row, so the old selection is cleared and the new one is marked.
        mAdapter.notifyDataSetChanged()
        // Type 1 is a plain color and shadow; types 2 and 3 may carry drawdata JSON. Any other
        // type only records the position and type and posts nothing.
        when(bean1.type) {
            1 -> {
                mInfo!!.textColor = bean1.color
                mInfo!!.shadowLayerColor = bean1.shadow
                //设置阴影
                EventBusHelper.post(EventMessage(1085, "-"))
            }
            2,3 -> {
                if (!TextUtils.isEmpty(bean1.drawdata)) {
                    // With a drawdata style, the text is forced to white with a fully transparent
                    // ARGB shadow.
                    mInfo!!.textColor = "#FFFFFF"
                    mInfo!!.shadowLayerColor = "#00000000"
                    // Any occurrence of "layers" in the JSON, even inside a value, selects
                    // DrawData and event 1086; otherwise it is parsed as TextShadowStyleInfo and
                    // event 1087 is posted. Each branch nulls the other field, so only one style
                    // object is set at a time.
                    if (!bean1.drawdata!!.contains("layers")) {
                        mInfo!!.drawData = null
                        mInfo!!.textShadowStyleInfo = mGson.fromJson(
                            bean1.drawdata,
                            TextShadowStyleInfo::class.java
                        )
                        EventBusHelper.post(EventMessage(1087, "-"))
                    } else {
                        mInfo!!.textShadowStyleInfo = null
                        mInfo!!.drawData = mGson.fromJson(
                            bean1.drawdata,
                            DrawData::class.java
                        )
                        EventBusHelper.post(EventMessage(1086, "-"))
                    }
                } else {
                    // Null or empty drawdata falls back to a plain color and shadow, handled the
                    // same way as type 1.
                    mInfo!!.textColor = bean1.color
                    mInfo!!.shadowLayerColor = bean1.shadow
                    // 设置纯色
                    EventBusHelper.post(EventMessage(1085, "-"))
                }
            }else -> {

            }
        }
    }
}
