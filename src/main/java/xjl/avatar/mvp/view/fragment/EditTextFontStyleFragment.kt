/*
 * Shows a fixed list of five typefaces and lets the user pick one for the bubble template being
 * edited. Each row shows whether it needs VIP, whether it still needs a download, and a fan
 * progress ring while a download is under way. A tap goes through FunctionUseClickInterceptor
 * first. Only if it approves are the typeface name written into the shared mInfo, event 1084
 * posted and the list redrawn. Download progress comes in through the EventBus subscriber
 * onProgress, which updates the matching row in place.
 */
package xjl.avatar.mvp.view.fragment

import android.os.Bundle
import android.view.View
import bean.TypefaceInfoBean
import sticker.main.net.BubbleTemplateInfo
import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_edit_text_font_style.*
import module2020.custom_avatar.java.xjl.avatar.contract.FontStylePresenterContract
import module2020.custom_avatar.java.xjl.avatar.contract.FontStyleViewContract
import module2020.custom_avatar.java.xjl.avatar.presenter.EditTextFontStylePresenter
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xjl.avatar.utils.FontUtils
import xjl.avatar.utils.ProgressData
import xjl.avatar.widget.FanProgressView
import xjl.prettyqr.utils.FunctionUseClickInterceptor
import xjl.prettyqr.utils.OnInterceptorResultListener

/**
 * 文字编辑-字体-贴纸
 */
class EditTextFontStyleFragment : BaseMvpFragment<FontStylePresenterContract>(), FontStyleViewContract {

    /**
     * Template being edited; clicks change its typeface in place, so whoever holds the same object
     * sees the choice. When null, a tap still posts the event but changes nothing.
     */
    private var mInfo: BubbleTemplateInfo? = null

    override fun registerPresenter(): Class<EditTextFontStylePresenter> {
        return EditTextFontStylePresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_text_font_style
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // A fragment the system re-created reads the template info back from its arguments.
        if (mInfo == null) mInfo = arguments?.getSerializable("info") as BubbleTemplateInfo?
        rv.adapter = adapter
    }

    /**
     * Built on first access from initView, with the list from getFontTypefaces, so every row is a
     * bean created once and later mutated by onProgress.
     */
    private val adapter by lazy {
        object : CommonAdapter<TypefaceInfoBean>(context!!, R.layout.recycler_item_font_typeface_manager, getFontTypefaces()) {
            override fun convert(holder: ViewHolder?, item: TypefaceInfoBean?, position: Int) {
                convertItem(holder, item, position)
            }

            protected fun convertItem(holder: ViewHolder?, b: TypefaceInfoBean?, i: Int) {
                holder?.apply {
                    // The ring's value is set on every bind, even when the visibility rule below
                    // hides it.
                    val fpv = getView(R.id.fpv) as FanProgressView?
                    fpv?.progress = b!!.progress

                    // The download icon is hidden for "default" or an already downloaded name. The
                    // ring shows only between the ends, e.g. progress 40 shows it, while 0 or 100
                    // hide it. A row is selected when its name equals mInfo.typeface.
                    setImageResource(R.id.ivTypeFace, b!!.resId)
                        ?.setVisible(R.id.ivCanUseState, b.isNeedVip)
                        ?.setVisible(R.id.ivDownload, !(b.name == "default" || FontUtils.isDownloaded(b.name)))
                        ?.setVisible(R.id.fpv, !(b.progress == 100 || b.progress == 0))
                        ?.setSelected(R.id.ivTypeFace, mInfo?.typeface == b.name)
                        ?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                // The interceptor decides whether the function may be used for
                                // this item and reports back through onResult; nothing changes
                                // when it reports false.
                                FunctionUseClickInterceptor.onFuncClick(
                                    context!!,
                                    b,
                                    "头像制作_文字_贴纸",
                                    object : OnInterceptorResultListener {
                                        override fun onResult(result: Boolean) {
                                            if (result) {
                                                mInfo?.let {
                                                    it.typeface = b.name
                                                }
                                                // The message carries only the code and a fixed
                                                // string; the chosen typeface travels through the
                                                // shared mInfo.
                                                EventBusHelper.post(
                                                    EventMessage<String>(
                                                        1084,
                                                        "-"
                                                    )
                                                )
                                                // Rebinds every row so the selected state moves from
                                                // the old typeface to the tapped one.
                                                notifyDataSetChanged()
                                            }
                                        }
                                    })
                            }

                        })

                }
            }
        }
    }

    /**
     * These names are the keys matched by FontUtils.isDownloaded, mInfo.typeface and
     * ProgressData.name.
     */
    private fun getFontTypefaces(): MutableList<TypefaceInfoBean> {
        var itfs = ArrayList<TypefaceInfoBean>()

        itfs.add(TypefaceInfoBean("default", false, R.mipmap.ic_font_default, 0))
        itfs.add(TypefaceInfoBean("kaile", false, R.mipmap.ic_font_kaile, 0))
        itfs.add(TypefaceInfoBean("make", false, R.mipmap.ic_font_make, 0))
        itfs.add(TypefaceInfoBean("xianer", true, R.mipmap.ic_font_xianer, 0))
        itfs.add(TypefaceInfoBean("haibao", true, R.mipmap.ic_font_haibao, 0))

        return itfs
    }

    fun setBubbleTemplateInfo(info: BubbleTemplateInfo) {
        this.mInfo = info
    }

    companion object {
        /**
         * Sets the field directly so click handlers mutate the caller's own object, and also
         * stores it in arguments for a re-created fragment.
         */
        fun newInstance(mInfo: BubbleTemplateInfo): EditTextFontStyleFragment {
            var fragment = EditTextFontStyleFragment()
            fragment.setBubbleTemplateInfo(mInfo)
            fragment.arguments = Bundle().apply { putSerializable("info", mInfo) }
            return fragment
        }
    }

    /**
     * Runs on the main thread because it notifies the adapter. It updates only the first row whose
     * name matches and then returns, e.g. name "xianer" with progress 40 redraws row 3 and shows
     * its ring. An unknown name changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgress(event: EventMessage<ProgressData>) {
        event.data?.let {
            // The generic type is erased at runtime, so other EventMessage posts can arrive here
            // too; this check skips any whose data is not ProgressData.
            if (it is ProgressData) {
                val progress = it.progress
                val downlaodName = it.name
                for (item in adapter.getDatas()) {
                    if (item.name == downlaodName) {
                        item.progress = progress
                        adapter.notifyItemChanged(adapter.getDatas().indexOf(item))
                        return
                    }
                }
            }
        }
    }

}
