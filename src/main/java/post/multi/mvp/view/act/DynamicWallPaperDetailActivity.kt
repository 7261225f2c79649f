package post.multi.mvp.view.act

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import bean.JxMaterialListBean
import com.android.valmevik.lordador.R
import find.bean.AttentionBean
import find.bean.DynamicInfo
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import post.multi.adapter.VideoWallpaperAdapter
import post.multi.mvp.contract.DynamicWallPaperDetailContract
import post.multi.mvp.presenter.DynamicWallPaperDetailPresenter
import java.io.Serializable

/**
 * The dynamic wallpaper detail: the tapped wallpaper and its neighbours of the same list page, one a screen,
 * paged vertically from the tapped one; more come from the same list (type: 1 latest, 2 hot, 3 favourite,
 * 4 a category's) when the last is reached. Praise and follow go through the presenter.
 */
class DynamicWallPaperDetailActivity : BaseMvpFragmentActivity<DynamicWallPaperDetailContract.IPresenter>(),
    DynamicWallPaperDetailContract.IView, VideoWallpaperAdapter.OnWallpaperActionListener {

    private val datas: MutableList<DynamicInfo> = ArrayList()
    private val adapter: VideoWallpaperAdapter by lazy { VideoWallpaperAdapter(this, datas) }
    private var loading = false

    private val listType get() = intent.getIntExtra(KEY_TYPE, 0)
    private val fType get() = intent.getIntExtra(KEY_F_TYPE, 6)
    private val classifyType get() = intent.getIntExtra(KEY_CLASSIFY_TYPE, 0)
    private val tagId get() = intent.getIntExtra(KEY_TAG_ID, 0)

    override fun registerPresenter(): Class<DynamicWallPaperDetailPresenter> =
        DynamicWallPaperDetailPresenter::class.java

    override fun getLayoutId(): Int = R.layout.activity_dynamic_wallpaper_detail

    override fun initView() {
        super.initView()
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra(KEY_LIST) as? List<DynamicInfo>)?.let { datas.addAll(it) }
        val recyclerView = findViewById<RecyclerView>(R.id.rvWallpapers)
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = manager
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        adapter.listener = this
        recyclerView.adapter = adapter
        recyclerView.scrollToPosition(intent.getIntExtra(KEY_INDEX, 0).coerceIn(0, maxOf(datas.size - 1, 0)))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!loading && datas.isNotEmpty() && manager.findLastVisibleItemPosition() >= datas.size - 1) {
                    loading = true
                    presenter?.onLoadMoreData(listType, fType, datas.last().time, classifyType, tagId)
                }
            }
        })
        findViewById<android.view.View>(R.id.ivWallpaperBack).setOnClickListener { finish() }
    }

    override fun onRefreshDataSuccess(data: JxMaterialListBean) {
        loading = false
        datas.clear()
        datas.addAll(data.feature_list)
        adapter.notifyDataSetChanged()
    }

    override fun onLoadMoreDataSuccess(data: JxMaterialListBean) {
        loading = false
        val start = datas.size
        datas.addAll(data.feature_list)
        adapter.notifyItemRangeInserted(start, data.feature_list.size)
    }

    override fun upDatePraisePosition(position: Int, dynamicInfo: DynamicInfo) {
        if (position in datas.indices) adapter.notifyItemChanged(position)
    }

    override fun updateAttention(bean: AttentionBean, position: Int) {
        // every page of the followed user shows the new state
        datas.forEachIndexed { index, info ->
            if (info.user_id == bean.attentionUserID) {
                info.care_status = bean.status
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun showNetErrorPage() {
        loading = false
        showErrorPage(R.drawable.ic_circle_empty_message, "网络异常")
    }

    override fun onPraise(info: DynamicInfo, position: Int) {
        presenter?.praisePost(info, position)
    }

    override fun onAttention(info: DynamicInfo, position: Int) {
        presenter?.attention(info.user_id, info.id, position)
    }

    companion object {
        private const val KEY_LIST = "list"
        private const val KEY_TIME = "time"
        private const val KEY_INDEX = "index"
        private const val KEY_PAGE = "page"
        private const val KEY_F_TYPE = "f_type"
        private const val KEY_TYPE = "type"
        private const val KEY_CLASSIFY_TYPE = "classifyType"
        private const val KEY_TAG_ID = "tag_id"
        private const val KEY_FROM = "from"

        /**
         * Opens the wallpapers of list (the tapped one at index), from a material list of the given type
         * (1 latest, 2 hot, 3 favourite, 4 a category's: classifyType and tagId), kind fType.
         */
        @JvmStatic
        fun start(context: Context, list: ArrayList<DynamicInfo>, time: Int, index: Int, page: Int, fType: Int,
                  type: Int, classifyType: Int, tagId: Int, from: String) {
            val intent = Intent(context, DynamicWallPaperDetailActivity::class.java)
            intent.putExtra(KEY_LIST, list as Serializable)
            intent.putExtra(KEY_TIME, time)
            intent.putExtra(KEY_INDEX, index)
            intent.putExtra(KEY_PAGE, page)
            intent.putExtra(KEY_F_TYPE, fType)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_CLASSIFY_TYPE, classifyType)
            intent.putExtra(KEY_TAG_ID, tagId)
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }
    }
}
