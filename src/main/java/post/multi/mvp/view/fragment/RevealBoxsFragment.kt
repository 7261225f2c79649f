/*
 * Shows a two-column grid of collection boxes that a presenter pages in through pull-to-refresh
 * and load-more, and refreshes once as soon as the view is set up. The presenter answers through
 * onRefresh, onLoadMore, onNoMore and onEmpty, and each of these ends the matching loading state
 * of the refresh layout. Tapping a card stores its row index in position and opens the detail
 * screen. EventBus messages then update that stored row's count and collect flag. The type has to
 * be in the arguments before initView runs, because the presenter receives it there ahead of the
 * first refresh.
 */
package post.multi.mvp.view.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.utils.DensityUtil
import history.activity.CollectionDetailActivity
import com.pelletia.library.api.CollectionBoxBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.fragment_reveal_boxs.*
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import post.multi.mvp.contract.RevealBoxsContract
import post.multi.mvp.presenter.RevealBoxsPresenter
import post.multi.mvp.view.act.RevealMaterialActivity

class RevealBoxsFragment : BaseMvpFragment<RevealBoxsContract.IPresenter>(), RevealBoxsContract.IView {

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Puts type and from into the arguments Bundle, which the type and from getters read back
         * later.
         */
        fun newInstance(type: Int,from:String): RevealBoxsFragment {

            val fragment = RevealBoxsFragment()

            val args = Bundle()
            args.putInt("type", type)
            args.putString("from", from)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Index of the last tapped card in adapter.data; -1 means no card is tracked.
     */
    var position = -1

    val adapter by lazy {

        object : BaseQuickAdapter<CollectionBoxBean, BaseViewHolder>(R.layout.recycler_item_album) {
            override fun convert(holder: BaseViewHolder, item: CollectionBoxBean) {
                DensityUtil.loadRoundedImage(
                    holder.getView<ImageView>(R.id.imgAlbumBox),
                    item.cover,
                    DensityUtil.dp2px(5).toInt(),
                    RoundedCornersTransformation.CornerType.TOP,
                    R.mipmap.album_list_default_img
                )

                holder.setText(R.id.tvAlbumNickname, item.author.nickname)

                DensityUtil.loadImage(holder.getView<ImageView>(R.id.imgAlbumAvatar), item.author.avatar)

                holder.setText(R.id.tvAlbumName, "${item.title}")

                // The suffix means "people following".
                holder.setText(R.id.tvAlbumFollow, "${item.followers}人关注")

                holder.itemView.setOnClickListener {
                    // Saved before the detail screen opens so that a later event updates this same
                    // row.
                    this@RevealBoxsFragment.position = holder.adapterPosition

                    CollectionDetailActivity.start(activity, item)
                }

            }

        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_reveal_boxs

    override fun registerPresenter(): Class<RevealBoxsPresenter> = RevealBoxsPresenter::class.java

    val from: String
        get() {
            return arguments?.getString("from") ?: ""
        }

    /**
     * Falls back to 1 only when there are no arguments; a Bundle without the key gives 0 from
     * getInt.
     */
    val type : Int
        get() = arguments?.getInt("type") ?: 1

    override fun initView() {
        super.initView()

        // The type is set before any refresh starts, so the first request already uses it.
        presenter.setType(type)

        refresh.setOnRefreshListener {
            presenter.refresh()
        }

        refresh.setOnLoadMoreListener {
            presenter.loadMore()
        }

        rvBox.layoutManager = GridLayoutManager(activity, 2)
        rvBox.adapter = adapter

        refresh.setEnableRefresh(true)
        refresh.setEnableLoadMore(true)
        // Starts the refresh animation and fires the refresh listener, which calls
        // presenter.refresh().
        refresh.autoRefresh()

    }

    private fun getRealFrom(): String {
        return RevealMaterialActivity.getTypeName(type) + "列表-热门"
    }

    override fun onRefresh(boxs: MutableList<CollectionBoxBean>) {
        hideErrorPage()
        refresh.finishRefresh()
        // The list is being replaced, so the old index would point at a different box.
        position = -1
        adapter.setNewInstance(boxs)
    }

    override fun onDestroyView() {
        // The listeners are removed before the view is torn down so no presenter call starts from
        // a dead view.
        refresh.setOnRefreshListener(null)
        refresh.setOnLoadMoreListener(null)
        super.onDestroyView()
    }

    override fun onLoadMore(boxs: MutableList<CollectionBoxBean>) {
        refresh.finishLoadMore()
        // Appends the new page after the existing rows, which keeps the stored position valid.
        adapter.addData(boxs)
    }

    override fun onNoMore() {
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }

    override fun onEmpty(msg: String) {
        refresh.finishRefresh()
        refresh.finishLoadMore()
        showToast(msg = msg)
    }

    override fun errorClick() {
        super.errorClick()
        hideErrorPage()
        refresh.autoRefresh()
    }

    // Syncs the collect state of the last opened box with the updated count
    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    fun receiveEventMessage(data: EventMessage<Int>){

        // position is -1 until a row is tapped and again after a refresh, so events with no
        // opened box in the current list are ignored.
        // Only code 27 events are applied.
        if( position != -1 && data.code == 27 ){
            adapter.data[position]?.let {

                // Example: with care_num 10, an event of 11 sets is_collect to 1 and an event of 9
                // sets it to 0. An event of 10 leaves the flag unchanged. In every case care_num
                // then takes the event value.
                if (data.data > it.care_num){
                    it.is_collect = 1
                }else if(data.data < it.care_num){
                    it.is_collect = 0
                }

                it.care_num = data.data
            }

            // Redraws only the affected card.
            adapter.notifyItemChanged(position)
        }

    }

}
