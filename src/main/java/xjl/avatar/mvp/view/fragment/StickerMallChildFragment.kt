package xjl.avatar.mvp.view.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.AvatarStickerBean
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.adapter.BaseRecyclerAdapter
import com.valmevik.box.corelibrary.base.adapter.holder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import mvp.ljb.kt.fragment.BaseMvpFragment
import module2020.custom_avatar.java.xjl.avatar.contract.StickerMallChildContract
import xjl.avatar.mvp.presenter.StickerMallChildPresenter
import xjl.prettyqr.utils.FunctionUseClickInterceptor

/**
 * One page of the avatar sticker mall: the sticker groups of a category (tabType), or with -1 the ones the user
 * bought. Each shows its picture and whether it is for members, bought or paid with coins; a tap goes through
 * [FunctionUseClickInterceptor] (membership or coin prompt when locked).
 */
class StickerMallChildFragment : BaseMvpFragment<StickerMallChildContract.IPresenter>(), StickerMallChildContract.IView {

    companion object {
        private const val TYPE_ID = "type_id"

        fun newInstance(tabType: Int): StickerMallChildFragment = StickerMallChildFragment().apply {
            arguments = Bundle().apply { putInt(TYPE_ID, tabType) }
        }
    }

    private val typeId: Int get() = arguments?.getInt(TYPE_ID) ?: -1

    override fun registerPresenter(): Class<StickerMallChildPresenter> = StickerMallChildPresenter::class.java

    override fun getLayoutId(): Int = R.layout.fragment_avatar_sticker_child

    private val adapter by lazy {
        object : BaseRecyclerAdapter<AvatarStickerBean>(context, R.layout.recycler_item_avatar_sticker_tab, mutableListOf()) {
            override fun convert(holder: BaseViewHolder?, bean: AvatarStickerBean?, position: Int) {
                bean ?: return
                holder?.getView<ImageView>(R.id.ivTab)?.let { DensityUtil.loadImage(it, bean.preview) }
                val state = when {
                    bean.pay_mode == 2 -> R.mipmap.qr_fun_needs_vip
                    bean.pay_mode == 3 && bean.can_use == 1 -> R.mipmap.qr_mode_bought
                    bean.pay_mode == 3 -> R.mipmap.avatar_needs_coin
                    else -> 0
                }
                holder?.setVisible(R.id.ivState, state != 0)
                    ?.setImageResource(R.id.ivState, state)
                    ?.setOnClickListener {
                        FunctionUseClickInterceptor.onFuncClick(requireContext(), bean, FunctionUseClickInterceptor.FROM_AVATAR_STICKER, null)
                    }
            }
        }
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@StickerMallChildFragment.adapter
        }
        load()
    }

    override fun errorClick() {
        super.errorClick()
        load()
    }

    private fun load() {
        if (typeId == -1) presenter.getOwnStickers() else presenter.getStickers(typeId)
    }

    override fun onStickers(stickers: MutableList<AvatarStickerBean>) {
        hideErrorPage()
        adapter.setmDatas(stickers)
    }

    override fun onEmpty() {
        showErrorPage(0, "暂无贴纸")
    }

    override fun onError() {
        showErrorPage(0, "加载失败，点击重试")
    }
}
