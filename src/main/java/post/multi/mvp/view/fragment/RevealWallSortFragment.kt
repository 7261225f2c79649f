/*
 * Shows a two-column grid of material categories for one material type, loaded through the
 * presenter on pull-to-refresh. newInstance stores the type and source in arguments, and initView
 * wires the grid and refresh listener, then starts a refresh. The presenter answers through
 * showParentTag, which hands the list to the adapter, and finisRefresh, which stops the spinner.
 */
package post.multi.mvp.view.fragment

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import bean.MaterialTypeBean

import com.android.valmevik.lordador.R

import kotlinx.android.synthetic.main.fragment_reveal_wall_sort.*

import mvp.ljb.kt.fragment.BaseMvpFragment

import post.multi.adapter.SortAdapter
import post.multi.mvp.contract.RevealWallSortContract
import post.multi.mvp.presenter.RevealWallSortPresenter

class RevealWallSortFragment : BaseMvpFragment<RevealWallSortContract.IPresenter>(),
    RevealWallSortContract.IView {

    val type: Int
        get() {
            // The 1 applies only when arguments is null; a bundle without the key yields 0, which
            // getChildFromName maps to its fallback label.
            return arguments?.getInt("type") ?: 1
        }

    val from: String
        get() {
            return arguments?.getString("from") ?: ""
        }

    private val realFrom: String
        get() {
            // The type's label plus a fixed suffix, passed to the adapter as its source tag.
            return "${getChildFromName(type)}列表-分类"
        }

    /**
     * Built on first use and needs an attached context, since context!! throws otherwise.
     */
    val adapter by lazy {
        SortAdapter(context!!, type, realFrom)
    }

    var lastPosition = -1
    var indexPosition = -1

    companion object {

        fun newInstance(type: Int, from: String): RevealWallSortFragment {
            val fragment = RevealWallSortFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reveal_wall_sort
    }

    override fun registerPresenter(): Class<RevealWallSortPresenter> {
        return RevealWallSortPresenter::class.java
    }

    override fun initView() {
        super.initView()
        val manager = GridLayoutManager(activity, 2)
        // Beans of type 2 or 3 fill both columns; every other bean takes one cell.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Indexes the adapter's current data, so it must match what the grid is laying
                // out.
                val bean = adapter.datas[position]
                return when (bean.type) {
                    2, 3 -> 2
                    else -> 1
                }
            }
        }
        rvTypes.layoutManager = manager
        rvTypes.adapter = adapter
        srf.setOnRefreshListener {
            presenter.getFeatureCategories(type)
        }
        srf.autoRefresh()
    }

    override fun errorClick() {
        super.errorClick()
        hideErrorPage()
        srf.autoRefresh()
    }

    override fun showParentTag(tags: List<MaterialTypeBean>) {
        // Both markers go back to -1 whenever a new list arrives.
        lastPosition = -1
        indexPosition = -1
        // The list is posted to the view's queue rather than set at once.
        rvTypes.post {
            adapter.setmDatas(tags)
        }
    }

    override fun finisRefresh() {
        // The safe call skips stopping the spinner when the view is gone.
        srf?.finishRefresh()
    }

    override fun onDestroyView() {
        srf.setOnRefreshListener(null)
        srf.setOnLoadMoreListener(null)
        super.onDestroyView()
    }

    private fun getChildFromName(type: Int): String {
        val name = when (type) {
            1 -> "头像素材"
            2 -> "壁纸素材"
            3 -> "表情素材"
            4 -> "网名素材"
            5 -> "签名素材"
            6 -> "动态壁纸素材"
            7 -> "情侣动态壁纸素材"
            else -> "素材"
        }
        return name
    }

}
