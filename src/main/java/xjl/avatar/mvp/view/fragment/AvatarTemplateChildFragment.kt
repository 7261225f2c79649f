package xjl.avatar.mvp.view.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.AvatarTemplateChildBean
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.adapter.BaseRecyclerAdapter
import com.valmevik.box.corelibrary.base.adapter.holder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import mvp.ljb.kt.fragment.BaseMvpFragment
import xjl.avatar.mvp.contract.AvatarTemplateChildContract
import xjl.avatar.mvp.presenter.AvatarTemplateChildPresenter
import xjl.prettyqr.utils.FunctionUseClickInterceptor
import xjl.prettyqr.utils.OnInterceptorResultListener

/**
 * One template category of the avatar editor (type): its templates, a page more each time the list reaches its
 * end. A template that may be used (free, bought, or for a member) is sent to the editor
 * (event 3196, the editor's SELECT_MODULE); a locked one gets the membership or coin prompt.
 */
class AvatarTemplateChildFragment : BaseMvpFragment<AvatarTemplateChildContract.TemplateChildPresenter>(),
    AvatarTemplateChildContract.TemplateChildView {

    companion object {
        private const val TYPE = "type"

        fun newInstance(type: Int): AvatarTemplateChildFragment = AvatarTemplateChildFragment().apply {
            arguments = Bundle().apply { putInt(TYPE, type) }
        }
    }

    private var noMore = false
    private var loading = false

    override fun registerPresenter(): Class<AvatarTemplateChildPresenter> = AvatarTemplateChildPresenter::class.java

    override fun getLayoutId(): Int = R.layout.fragment_avatar_sticker_child

    private val adapter by lazy {
        object : BaseRecyclerAdapter<AvatarTemplateChildBean>(context, R.layout.recycler_item_avatar_sticker, mutableListOf()) {
            override fun convert(holder: BaseViewHolder?, bean: AvatarTemplateChildBean?, position: Int) {
                bean ?: return
                holder?.getView<ImageView>(R.id.ivLogo)?.let { DensityUtil.loadImage(it, bean.preview ?: bean.bg) }
                holder?.setOnItemClickListener {
                    FunctionUseClickInterceptor.onFuncClick(requireContext(), bean, FunctionUseClickInterceptor.FROM_AVATAR_TEMPLATE,
                        object : OnInterceptorResultListener {
                            override fun onResult(success: Boolean) {
                                if (success) EventBusHelper.post(EventMessage(3196, bean))
                            }
                        })
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        val rv = requireView().findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = GridLayoutManager(context, 4)
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!noMore && !loading && !recyclerView.canScrollVertically(1)) {
                    loading = true
                    presenter.loadMore()
                }
            }
        })
        presenter.setType(arguments?.getInt(TYPE) ?: 0)
        loading = true
        presenter.refresh()
    }

    override fun onRefresh(list: List<AvatarTemplateChildBean>) {
        loading = false
        noMore = false
        adapter.setmDatas(list.toMutableList())
    }

    override fun onLoadMore(list: List<AvatarTemplateChildBean>) {
        loading = false
        adapter.addDatas(list)
    }

    override fun onOnMore() {
        noMore = true
    }
}
