package xjl.avatar.mvp.view.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.AvatarBgBean
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.adapter.BaseRecyclerAdapter
import com.valmevik.box.corelibrary.base.adapter.holder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import mvp.ljb.kt.fragment.BaseMvpFragment
import xjl.avatar.mvp.contract.AvatarBgImgContract
import xjl.avatar.mvp.presenter.AvatarBgImgPresenter
import xjl.avatar.mvp.view.act.AvatarCropConfig
import xjl.prettyqr.utils.FunctionUseClickInterceptor
import xjl.prettyqr.utils.OnInterceptorResultListener

/**
 * The avatar editor's recommended backgrounds: a tap on one that may be used (free, bought, or for a member) sends
 * its picture to the editor (event 3186, the editor's UPDATE_BG_URL); a locked one gets the membership or coin prompt.
 */
class AvatarBgImgFragment : BaseMvpFragment<AvatarBgImgContract.IPresenter>(), AvatarBgImgContract.IView {

    companion object {
        fun newInstance() = AvatarBgImgFragment()
    }

    override fun registerPresenter(): Class<AvatarBgImgPresenter> = AvatarBgImgPresenter::class.java

    override fun getLayoutId(): Int = R.layout.fragment_avatar_sticker_child

    private val adapter by lazy {
        object : BaseRecyclerAdapter<AvatarBgBean>(context, R.layout.recycler_item_avatar_sticker, mutableListOf()) {
            override fun convert(holder: BaseViewHolder?, bean: AvatarBgBean?, position: Int) {
                bean ?: return
                holder?.getView<ImageView>(R.id.ivLogo)?.let { DensityUtil.loadImage(it, bean.img) }
                holder?.setOnItemClickListener {
                    FunctionUseClickInterceptor.onFuncClick(requireContext(), bean, FunctionUseClickInterceptor.FROM_AVATAR_BG,
                        object : OnInterceptorResultListener {
                            override fun onResult(success: Boolean) {
                                if (success) EventBusHelper.post(EventMessage(3186, AvatarCropConfig(bgUrl = bean.img)))
                            }
                        })
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@AvatarBgImgFragment.adapter
        }
        presenter.avatarBgs()
    }

    override fun onBgImg(list: List<AvatarBgBean>) {
        adapter.setmDatas(list.toMutableList())
    }
}
