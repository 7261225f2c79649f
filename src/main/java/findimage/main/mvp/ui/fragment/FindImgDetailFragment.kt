/*
 * Shows the detail page for one category: a refreshable list whose header describes the linked
 * circle. The key id and category name travel in the fragment arguments, are read back in
 * onCreate, and are used for every request and click report. initView wires the list and then
 * starts an automatic refresh that asks the presenter for the detail. The presenter answers
 * through showDetail or onFail, and both end the refresh indicator. Joining a circle or reloading
 * from the error page repeats the same request.
 */
package findimage.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import findimage.main.R
import findimage.main.databinding.FragmentFindImgDetailBinding
import findimage.main.databinding.HeaderFindDetailBinding
import findimage.main.di.DaggerFindImgDetailComponent
import findimage.main.di2.FindImgDetailMvpModule
import findimage.main.contract.FindImgDetailView
import findimage.main.adapter.FindCateAdapter
import findimage.main.mvp.presenter.FindImgDetailPresenter
import findimage.main.net.FindDetailBean

class FindImgDetailFragment : BaseMvpFragment<FindImgDetailPresenter, FragmentFindImgDetailBinding>(),
    FindImgDetailView {
    private var keyId = 0
    private var cateName: String? = null

    companion object {
        /**
         * Stores both values in the arguments Bundle so they outlive fragment recreation; onCreate
         * reads them back with the same keys.
         */
        fun newInstance(keyId: Int, cateName: String): FindImgDetailFragment {
            val fragment = FindImgDetailFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_ID", keyId)
            bundle.putString("CATE_NAME", cateName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFindImgDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .findImgDetailModule(FindImgDetailMvpModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_find_img_detail, container, false)
    }

    override fun initView() {
        setupRecyclerView()
        setupRefresh()
    }

    override fun setData(data: Any?) {}
    override fun initData(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the id falls back to 0 and the name stays null.
        keyId = arguments?.getInt("KEY_ID") ?: 0
        cateName = arguments?.getString("CATE_NAME")
    }

    lateinit var postMainPresenter: PostMainPresenter

    /**
     * Built once on first use and then reused, so each refresh rewrites the same header views
     * instead of inflating new ones.
     */
    private val hearderView by lazy { HeaderFindDetailBinding.inflate(layoutInflater) }

    private val adapter by lazy { FindCateAdapter() }

    private fun setupRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * The listener is registered before autoRefresh so that the automatic first refresh also
     * reaches loadData(false).
     */
    private fun setupRefresh() {
        mBinding.refreshLayout.setOnRefreshListener {
            loadData(false)
        }
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * The loading page is shown only when asked, as on reload from the error page. Pull-to-refresh
     * and joining a circle rely on the refresh indicator instead. With no presenter injected, no
     * request is made.
     */
    private fun loadData(showLoading: Boolean = false) {
        if (showLoading) showLoadingPage()
        mPresenter?.requestDetail(keyId)
    }

    override fun onReload() {
        loadData(true)
    }

    override fun joinCircleSuc() {
        super.joinCircleSuc()
        loadData()
    }

    override fun showDetail(data: FindDetailBean) {
        // Stops the pull indicator first so that it ends even when the header data is incomplete.
        mBinding.refreshLayout.finishRefresh()
        // The header is filled only when both circle parts are present; otherwise only the list
        // rows below are replaced.
        if (data.circle_info != null && data.circle_ext != null) {
            val details = data.circle_info
            val extBean = data.circle_ext
            adapter.setCateInfo(details.id, cateName ?: "")
            hearderView.ivCircle.loadRoundCornerImage(details.circle_logo, dp2px(6).toInt())
            hearderView.tvCircleName.text = details.circle_name
            // The description and join views swap with INVISIBLE rather than GONE, so the header
            // keeps its layout in both states. For example, update_num 3 shows "更新了3帖子", and 0
            // shows empty text.
            if (extBean.join_sta == 1) { //已加入
                hearderView.tvDesc.visibility = View.VISIBLE
                hearderView.tvDesc.text =
                    if (extBean.update_num > 0) String.format("更新了%d帖子", extBean.update_num) else ""
                hearderView.tvJoin.visibility = View.INVISIBLE // 占位置显示
            } else {
                hearderView.tvDesc.visibility = View.INVISIBLE // 占位置显示
                hearderView.tvJoin.visibility = View.VISIBLE
            }
            hearderView.bgView.setOnClickListener {
                RouterHelper.showCircleHomepageActivity(data.circle_info.id)
                reportClick("进入圈子")
            }
            // The hot and selected icons open the same circle homepage as the background, passing
            // -2 and -1 as the extra argument.
            hearderView.ivCircleHot.setOnClickListener {
                RouterHelper.showCircleHomepageActivity(data.circle_info.id, -2)
                reportClick("热门")
            }
            hearderView.ivSelected.setOnClickListener {
                RouterHelper.showCircleHomepageActivity(data.circle_info.id, -1)
                reportClick("精选")
            }
            adapter.setHeaderView(hearderView.root)
        }
        adapter.setNewInstance(data.list)
    }

    override fun onFail(errorMsg: String?) {
        showErrorPage(errorMsg)
        mBinding.refreshLayout.finishRefresh()
    }

    private fun reportClick(desc: String) {
        // The name parameter joins category and action, such as "风景_热门". When cateName is null,
        // Kotlin interpolation writes "null" in its place.
        UmStatistic.eventLog(
            "zhaotu-fenlei-youcaidan", EventMap.getOneParamMap(
                "name", "${cateName}_${desc}"
            )
        )
    }
}
