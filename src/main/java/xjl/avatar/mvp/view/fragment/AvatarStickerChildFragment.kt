/*
 * Shows the sticker image URLs of one AvatarStickerBean in a RecyclerView and turns taps into
 * avatar-making actions. newInstance hands the bean to setList, which keeps it in fields rather
 * than in the arguments Bundle. initView then binds that list to the adapter, and appends default
 * items for the group whose id is -1. Tapping an ordinary sticker passes the bean through
 * FunctionUseClickInterceptor and, on success, posts an AvatarCropConfig over the event bus. The
 * custom entry opens a picture chooser whose result is routed in onActivityResult, and two
 * event-bus subscribers update the shown data afterwards.
 */
package xjl.avatar.mvp.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bean.AvatarStickerBean
import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.adapter.BaseRecyclerAdapter
import com.valmevik.box.corelibrary.base.adapter.holder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.yalantis.ucrop.UCrop
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import module2020.custom_avatar.java.xjl.avatar.contract.AvatarStickerChildPresenterApi
import module2020.custom_avatar.java.xjl.avatar.contract.AvatarStickerChildViewApi
import module2020.custom_avatar.java.xjl.avatar.mvp.view.act.CustomCropActivity
import module2020.custom_avatar.java.xjl.avatar.presenter.AvatarStickerChildPresenter
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xjl.avatar.mvp.view.act.AvatarCropConfig
import xjl.avatar.utils.AvatarStickerDefaults
import xjl.prettyqr.adapter.UpdateQrModuleBean
import xjl.prettyqr.utils.FunctionUseClickInterceptor
import xjl.prettyqr.utils.MediaSelectorUtils
import xjl.prettyqr.utils.OnInterceptorResultListener

class AvatarStickerChildFragment : BaseMvpFragment<AvatarStickerChildPresenterApi>(),
    AvatarStickerChildViewApi {
    companion object {
        /**
         * Event code that onAddHeaderSticker reacts to; messages with any other code are ignored
         * there.
         */
        const val ADD_LOCAL_STICKER = 0x179
        /**
         * The bean and its URL list are stored through setList before the fragment is attached,
         * while the Bundle set as arguments stays empty.
         */
        fun newInstance(stickers: AvatarStickerBean): AvatarStickerChildFragment {
            val fragment = AvatarStickerChildFragment()
            val args = Bundle()
            fragment.arguments = args
            fragment.setList(stickers)
            return fragment
        }
    }

    override fun registerPresenter(): Class<AvatarStickerChildPresenter> {
        return AvatarStickerChildPresenter::class.java
    }

    private var list: MutableList<String> = mutableListOf()
    private var sticker: AvatarStickerBean? = null
    /**
     * Lazy, so the adapter reads context only when initView first touches it. It starts with an
     * empty list that initView replaces.
     */
    private val contentAdapter by lazy {
        object : BaseRecyclerAdapter<String>(
            context,
            R.layout.recycler_item_avatar_sticker,
            mutableListOf<String>()
        ) {
            override fun convert(holder: BaseViewHolder?, item: String?, position: Int) {
                // An item equal to this marker string is drawn as the custom entry, with tvCustom
                // shown and a bundled image. Every other item is treated as an image URL.
                if (item == "自定义") {
                    (holder?.getView(R.id.tvCustom) as TextView?)?.visibility = View.VISIBLE
                    (holder?.getView(R.id.ivLogo) as ImageView?)?.apply {
                        DensityUtil.showImage(this, R.mipmap.avatar_sticker_custom)
                    }
                    // The picture chooser is started from this fragment, so its result comes back
                    // through this fragment's onActivityResult.
                    holder?.itemView?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            MediaSelectorUtils.startChosePicture(this@AvatarStickerChildFragment)
                            EventTracker.track("make_head_over", EventParams.create("自定义"))
                        }
                    })
                } else {
                    (holder?.getView(R.id.tvCustom) as TextView?)?.visibility = View.GONE
                    (holder?.getView(R.id.ivLogo) as ImageView?)?.apply {
                        // Non-marker items are assumed non-null here.
                        DensityUtil.showImage(this, item!!)
                    }
                    holder?.setOnItemClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            EventTracker.track("make_head_over", EventParams.create("贴纸"))
                            // Both context and sticker are force-unwrapped, so this needs an
                            // attached fragment and a bean set through newInstance.
                            FunctionUseClickInterceptor.onFuncClick(
                                this@AvatarStickerChildFragment.context!!,
                                sticker!!,
                                "头像制作_贴纸",
                                object : OnInterceptorResultListener {

                                    // Only a successful result posts the crop config carrying the
                                    // tapped URL, under code 3187. A failed result does nothing.
                                    override fun onResult(success: Boolean) {
                                        if (success) {
                                            AvatarCropConfig(
                                                stickerUrl = item!!
                                            ).also {
                                                EventBusHelper.post(
                                                    EventMessage(
                                                        3187,
                                                        it
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * The list is cleared first, so a second call replaces the items instead of appending. A null
     * bean leaves an empty list and a null sticker.
     */
    private fun setList(stickers: AvatarStickerBean?) {
        list.clear()
        sticker = stickers
        stickers?.let {
            list.addAll(it.sticker)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_avatar_sticker_child
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Needs the inflated layout, because view is force-unwrapped. For a bean with id -1 the
     * defaults follow the bean's own URLs; for example, two URLs plus the defaults give the two
     * first.
     */
    override fun initView() {
        super.initView()
        val rv: RecyclerView = view!!.findViewById(R.id.rv)
        rv.adapter = contentAdapter
        contentAdapter.setmDatas(list)
        if (sticker?.id == -1) contentAdapter.addDatas(AvatarStickerDefaults.defaultItems())

    }

    /**
     * A cancelled result returns before the request code is checked, and crop results are ignored.
     * For request code 200, a returned URI opens CustomCropActivity; missing data or a null URI
     * does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_CANCELED -> return
        }
        when (requestCode) {
            UCrop.REQUEST_CROP -> return
            200 -> {
                val uri = data?.data
                if (uri != null) {
                    CustomCropActivity.openMe(context!!, uri)
                }
            }
        }
    }

    /**
     * Only the group with id -1 accepts new items. An empty string, or a path the adapter already
     * holds, is skipped, so posting the same path twice shows it once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddHeaderSticker(event: EventMessage<String>) {
        when (event.code) {
            ADD_LOCAL_STICKER -> {
                if (sticker?.id == -1 && event.data.isNotEmpty() && !contentAdapter.datas.contains(
                        event.data
                    )
                ) contentAdapter.addData(event.data)
            }
        }
    }

    /**
     * When the goods id matches, can_use is set to 1 on the same bean object that later taps pass
     * to the interceptor. The list is then redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCanUse(event: EventMessage<UpdateQrModuleBean>) {
        if (event.data == null) return
        if (sticker?.goods_id == event.data.goodsId) {
            sticker?.can_use = 1
            contentAdapter.notifyDataSetChanged()
        }
    }
}
