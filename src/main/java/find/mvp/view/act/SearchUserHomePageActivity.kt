/*
 * Lets the user search the posts of one user, given by the tUid extra, and in report mode pick one
 * of those posts to report. The keyboard search action or the search button calls begSearch, which
 * stores the trimmed query in lastQuery and asks the presenter for a refreshing first page. The
 * presenter answers through loadDataSuccess, which replaces the list, appends a page or shows the
 * empty view. Load-more and the error retry send t_uid with a query again. The comeFrom extra
 * switches tips, hint, submit button, row taps and the search-all button between report mode and
 * ordinary search.
 */
package find.mvp.view.act

import com.pelletia.library.utils.PermissionUtil

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.common.ToastUtils
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.valmevik.box.corelibrary.utils.PermissionHelper
import com.valmevik.ntadsdk.itr.BannerAdCallBack
import com.valmevik.ntadsdk.manager.BannerAdManager
import com.valmevik.ntadsdk.utils.LogUtil
import com.xiaomi.applibrary.data.UserInfoSPUtils

import talvilia.lib.layoutmanager.MyLinearLayoutManager
import talvilia.lib.utils.ChatRoomIdUtil
import talvilia.lib.utils.DeviceUtil2
import talvilia.lib.utils.KeyboardUtil

import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.logcollection.LogDataUtil
import lordador.logcollection.LogUploadUtil
import lordador.ui.widget.ShapeDividerDecoration
import lordador.utils.ClickUtils
import lordador.utils.NTAdShowUtil
import com.belviria.widget.ClearEditText

import find.adapter.CircleDynamicAdapter
import find.bean.DynamicInfo
import find.mvp.contract.SearchUserHomePageContract
import find.mvp.presenter.SearchUserHomePagePresenter
import find.ui.activity.DynamicDetailActivity
import find.ui.activity.MyCqyHomePageActivity
import find.ui.activity.SlidePreviewActivity
import find.widget.CustomLoadMoreView

import home508.util.CircleAdapterChildClick

import com.pelletia.library.arouter.RouterHelper

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import search.bean.SearchPostResult

class SearchUserHomePageActivity : BaseMvpFragmentActivity<SearchUserHomePageContract.IPresenter>(),
        SearchUserHomePageContract.IView {

    companion object {
        /**
         * 举报帖子id的key
         */
        private const val KEY_REPORT_POST_ID = "KEY_REPORT_POST_ID"

        /**
         * 标识是来自哪个位置
         */
        private const val KEY_COME_FROM = "KEY_COME_FROM"

        /**
         * Puts the target user id under the literal key tUid, which initView reads back. It also
         * passes the comeFrom marker and the post being reported; reportPostId only reaches the
         * presenter from the submit button, which is shown only in report mode.
         */
        @JvmStatic
        fun openActivity(context: Context, tUid: Int,comeFrom: String, reportPostId: Int) {
            val intent = Intent(context, SearchUserHomePageActivity::class.java)
            intent.putExtra("tUid",tUid)
            intent.putExtra(KEY_COME_FROM, comeFrom)
            intent.putExtra(KEY_REPORT_POST_ID, reportPostId)
            context.startActivity(intent)
        }
    }

    /**
     * 适配器
     */
    private lateinit var dynamicAdapter: CircleDynamicAdapter

    /**
     * 选中的位置
     */
    private var mSelectPosition = 0


    /**
     * Parsed once, on first use, from the stored user id. It is compared with t_uid to choose the
     * tips text and with a post's owner to decide whether a type 2 tap navigates.
     */
    private val myUserId:Int by lazy {
        ChatRoomIdUtil.parseId(UserInfoSPUtils.getInstance().userId);
    }
      public override fun registerPresenter(): Class<SearchUserHomePagePresenter> {
        return SearchUserHomePagePresenter::class.java
    }

    /**
     * Read from the intent on every access rather than cached, so each comparison against the
     * report-page value re-reads the extra.
     */
    private val comeFrom: String
        get() = intent.getStringExtra(KEY_COME_FROM)


    /**
     * Defaults to 0 when the extra is absent.
     */
    private val reportPostId: Int
        get() = intent.getIntExtra(KEY_REPORT_POST_ID, 0)

    /**
     * 要搜索帖子的用户id
     */
    private var t_uid:Int = 0
    /**
     * Trimmed query of the last started search. Load-more pages continue it even if the user edits
     * the field afterwards; it stays empty until the first search.
     */
    private var lastQuery: String = ""


    override fun getLayoutId(): Int {
        return R.layout.act_search_user_home_page
    }

    override fun initView() {
        super.initView()
        EventTracker.track("homepage_serach", EventParams.create(""))
        // Without the extra, t_uid stays 0 and that value is sent with every search.
        if(intent.hasExtra("tUid")){
            t_uid = intent.getIntExtra("tUid",0)
        }
        // Report mode places the tips 35dp from the top and focuses the field; the other branch
        // uses 167dp and picks its text by whether the target is the signed-in user.
        if ("举报页面" == comeFrom) {
            findViewById<TextView>(R.id.tv_search_tips).text = resources.getString(R.string.report_page_tips)
            findViewById<TextView>(R.id.tv_search_tips).setPadding(0, DensityUtil.dp2px(35).toInt(), 0, 0)
            findViewById<ClearEditText>(R.id.et_search).hint = "搜索被盗图的帖子"
            findViewById<ClearEditText>(R.id.et_search).requestFocus()
        } else {

            findViewById<TextView>(R.id.tv_search_tips).setPadding(0, DensityUtil.dp2px(167).toInt(), 0, 0)
            findViewById<TextView>(R.id.tv_search_tips).text = if (t_uid==myUserId) "搜索我的帖子" else  "搜索Ta的帖子"
            findViewById<ClearEditText>(R.id.et_search).hint = "搜索帖子"
        }
        // setEvent registers a watcher that touches dynamicAdapter, a lateinit field first set in
        // initRecyclerView, so no text change may fire between these two calls.
        setEvent()
        initRecyclerView()

        findViewById<TextView>(R.id.iv_submit).setOnClickListener {
            val adapterData = dynamicAdapter.data
            // Guards against a stale selection. Example: row 4 was selected, then clearing the
            // text emptied the list; size 0 is not greater than 4, so the tap does nothing.
            if (adapterData.size > mSelectPosition) {
                val dynamicInfo = adapterData[mSelectPosition] as DynamicInfo
                if (dynamicInfo.isHasSelect) {
                    // Only the row at mSelectPosition is checked. Tapping the same row twice
                    // toggles it off, so submit then shows the toast instead of reporting.
                    presenter?.reportPost(reportPostId, 10, dynamicInfo.id, "")
                } else {
                    ToastUtils.show("请选择帖子");
                }
            }
        }

        KeyboardUtil.openKeyboard(findViewById<ClearEditText>(R.id.et_search), activity)
        // Blank or whitespace-only text shows a toast and consumes the action. Other IME actions
        // return false so the default handling still runs.
        findViewById<ClearEditText>(R.id.et_search).setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchWord = findViewById<ClearEditText>(R.id.et_search).text.toString()
                if (TextUtils.isEmpty(searchWord.trim())) {
                    ToastUtils.show("请输入想要搜索的内容")
                    return@OnEditorActionListener true
                }
                begSearch()
                true
            } else {
                false
            }
        })
    }

    /**
     * 设置事件
     */
    private fun setEvent() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_search).setOnClickListener(this)
        findViewById<View>(R.id.search_empty_view).setOnClickListener(this)
        findViewById<ClearEditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Emptying the field, for example with the clear button, drops all rows and brings
            // back the tips. lastQuery keeps its old value.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().length == 0) {
                    dynamicAdapter.setNewInstance( ArrayList<DynamicInfo>())
                    findViewById<TextView>(R.id.tv_search_tips).visibility = View.VISIBLE
                    findViewById<View>(R.id.search_empty_view).visibility = View.GONE
                }
            }
        })

        findViewById<TextView>(R.id.tv_search_all).setOnClickListener(this)
    }

    /**
     * 初始化recyclerview
     */
    private fun initRecyclerView() {
        dynamicAdapter = CircleDynamicAdapter(false, comeFrom)
        (findViewById<RecyclerView>(R.id.recycler_view).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val layoutManager = MyLinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(layoutManager)
        val dividerItemDecoration = ShapeDividerDecoration(activity, 1, R.drawable.shape_wide_divider_f6f6f6)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(dividerItemDecoration)
        dynamicAdapter!!.setHasAd(false)
        findViewById<RecyclerView>(R.id.recycler_view).setAdapter(dynamicAdapter)
        setItemClick()
        setChildClick()
        initLoadMore()
    }

    private fun setItemClick() {
        dynamicAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position is recorded in both modes, but only report mode later reads it
                // through the submit button.
                mSelectPosition = position
                if ("举报页面" == comeFrom) {
                    //--设置选中 单选
                    val data = dynamicAdapter!!.data
                    // Keeps single choice. Example: rows 0 to 2 with row 1 selected; tapping row 2
                    // clears row 1 and selects row 2; tapping row 2 again leaves nothing selected.
                    for ((index, dynamicInfo) in data.withIndex()) {
                        if (index == position) {
                            dynamicInfo.isHasSelect = !dynamicInfo.isHasSelect
                        } else {
                            dynamicInfo.isHasSelect = false
                        }
                    }
                    // A full refresh is used because up to two rows change state at once.
                    dynamicAdapter!!.notifyDataSetChanged()
                } else {
                    // Dispatches by item type. Type 2 opens the home page only for a logged-in
                    // user who owns the post; otherwise the tap does nothing.
                    val contentType = dynamicAdapter!!.data[position].type
                    if (contentType == 2) {
                        if (UserInfoSPUtils.getInstance().isLogin) {
                            if (myUserId == (dynamicAdapter!!.data[position] as DynamicInfo).user_id
                            ) {
                                MyCqyHomePageActivity.open(activity, (dynamicAdapter!!.data[position] as DynamicInfo).id)
                            }
                        }
                    } else if (contentType == 3) { //--套图模式
                        EventTracker.track("home_recommend_EnterDetail", EventParams.create(""))
                        DynamicDetailActivity.startWithInfo(activity, dynamicAdapter!!.data[position] as DynamicInfo, 1, position,"用户主页搜索_套图")
                    } else if (contentType == 7 || contentType == 5) {
                        // The 1000 ms fast-click check stops a double tap from opening the preview
                        // twice.
                        if (!ClickUtils.isFastClick(1000)) {
                            SlidePreviewActivity.start(activity, dynamicAdapter!!.data[position] as DynamicInfo, 2, 0, false,"用户主页搜索")
                        }
                    } else { //其他
                        EventTracker.track("home_recommend_EnterDetail", EventParams.create(""))
                        DynamicDetailActivity.startWithInfo(activity, dynamicAdapter!!.data[position] as DynamicInfo, 1, position,"用户主页搜索")
                    }
                }
            }
        })
    }

    private fun setChildClick() {
        dynamicAdapter!!.setOnItemChildClickListener(CircleAdapterChildClick(activity, getSupportFragmentManager(), dynamicAdapter, "用户主页搜索"))
    }


    private fun initLoadMore() {
        dynamicAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
            // The next page continues the last search's query. false marks it as an append rather
            // than a refresh.
            presenter?.getSearchResult(t_uid, lastQuery, false)
        })
        // Pages are requested automatically when the end is reached, even if the first page does
        // not fill the screen.
        dynamicAdapter.loadMoreModule.isAutoLoadMore = true
        dynamicAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }


    private val bannerAdManager by lazy { BannerAdManager() }


    /**
     * Returns early when ads are disabled. On show, it recolors whichever of the description,
     * title, tag and close views exist.
     */
    private fun loadNTAd(bannerContainer: ViewGroup) {
        if (NTAdShowUtil.notShowAd()) {
            return
        }
        bannerAdManager.showBannerAd(activity, "402", bannerContainer, object : BannerAdCallBack {
            override fun onBannerAdShow(adRootView: View) { //修改文字颜色
                try {
                    //修改广告描述文字颜色
                    val tv_banner_desc = adRootView.findViewById<TextView>(R.id.tv_banner_desc)
                    tv_banner_desc?.setTextColor(resources.getColor(R.color.font_color_2B262F))
                    //修改广告标题文字颜色
                    val tv_banner_title = adRootView.findViewById<TextView>(R.id.tv_banner_title)
                    tv_banner_title?.setTextColor(resources.getColor(R.color.font_color_2B262F))
                    //修改广告标签文字颜色
                    val adIcon = adRootView.findViewById<TextView>(R.id.adIcon)
                    adIcon?.let {
                        it.setTextColor(resources.getColor(R.color.font_color_2B262F))
                        it.setBackgroundResource(R.drawable.gray_radius_r2)
                    }
                    //修改广告关闭按钮图标颜色
                    val iv_banner_close = adRootView.findViewById<ImageView>(R.id.iv_banner_close)
                    iv_banner_close?.let {
                        it.setColorFilter(resources.getColor(R.color.black_2B262F))
                    }
                } catch (e: Resources.NotFoundException) {
                    // A missing color resource is only logged, so the banner is still added below.
                    e.printStackTrace()
                }
                // Any previous banner is removed so the container holds only this ad view.
                bannerContainer.visibility = View.VISIBLE
                bannerContainer.removeAllViews()
                bannerContainer.addView(adRootView)
            }

            override fun onBannerAdError(s: String) { // 广告调用失败回调
                LogUtil.e("banner错误：$s")
            }

            override fun onBannerAdClose() { // 广告关闭回调
                bannerContainer.removeAllViews()
            }

            override fun onBannerAdClicked(url: String, packageName: String, isDeeplink: Boolean, isAppInstalled: Boolean): Boolean {
                // A click reloads a banner into the same container through showNTAd, then records
                // the tracking event and a log point.
                showNTAd(bannerContainer)
                EventTracker.track("AD_Search", EventParams.create("首页-搜索"))
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(31, 31003, "", 0))
                return false
            }
        })
    }

    /**
     * When storage permission is needed, it is requested first. The ad is loaded on grant, denial
     * and permanent denial alike, so the permission result never blocks the banner.
     */
    private fun showNTAd(bannerContainer: ViewGroup) {
        if (NTAdShowUtil.notShowAd()) {
            return
        }
        if (DeviceUtil2.needStoragePermission()) {
            PermissionHelper.requestStoragePermission(activity, object : PermissionUtil.RequestPermissionListener {
                override fun onRequestPermissionSuccess() {
                    loadNTAd(bannerContainer)
                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                    loadNTAd(bannerContainer)
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                    loadNTAd(bannerContainer)
                }
            })
        } else {
            loadNTAd(bannerContainer)
        }
    }


    /**
     * There are four cases: refresh with no rows, refresh with rows, append with no rows and
     * append with rows. The tips view is hidden in all of them.
     */
    override fun loadDataSuccess(dataList: SearchPostResult?,isRefreshData:Boolean) {
        //隐藏提示
        findViewById<TextView>(R.id.tv_search_tips).visibility = View.GONE
        // A refresh with a null or empty list shows the empty view and returns without touching
        // the adapter. The search-all button appears only outside report mode.
        if (isRefreshData && (null == dataList?.list || dataList.list.isNullOrEmpty())) {
            findViewById<View>(R.id.search_empty_view).visibility = View.VISIBLE
            if ("举报页面" == comeFrom) {
                findViewById<TextView>(R.id.tv_search_all).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_search_all).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.iv_submit).visibility = View.GONE
            return
        }
        if (isRefreshData) {
            findViewById<View>(R.id.search_empty_view).visibility = View.GONE
            // Replaces all rows with the first page; the submit button is only shown in report
            // mode.
            dynamicAdapter?.setNewInstance(dataList?.list)
            if ("举报页面" == comeFrom) {
                //提交
                findViewById<TextView>(R.id.iv_submit).visibility = View.VISIBLE

            } else {
                findViewById<TextView>(R.id.iv_submit).visibility = View.GONE
            }
        } else {
            // An empty appended page ends pagination instead of adding rows.
            if (null == dataList?.list || dataList.list.isNullOrEmpty()) {
                loadMoreEnd()
                return
            }
            // Appends the page after the existing rows.
            dataList?.list?.let { dynamicAdapter.addData(it) }
        }
    }

    override fun reportSuccess() {
        ToastUtils.show("举报成功")
        // Closes the screen once the report is accepted.
        onBackPressed()
    }


    override fun loadMoreEnd() {
        // With false, the load-more footer stays visible in its end state rather than being
        // hidden.
        dynamicAdapter.loadMoreModule.loadMoreEnd(false)
    }

    override fun loadMoreComplete() {
        dynamicAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun showErrorPage(resId: Int, msg: String) {
        super<BaseMvpFragmentActivity>.showErrorPage(resId, msg)
        findViewById<TextView>(R.id.tv_search_tips).visibility = View.GONE
    }

    override fun errorClick() {
        super.errorClick()
        // The retry re-reads the field instead of reusing lastQuery, so edits made since the
        // failure are searched and then become the new lastQuery.
        lastQuery = findViewById<ClearEditText>(R.id.et_search).text.toString().trim()
        presenter?.getSearchResult(t_uid, lastQuery, true)
    }


    /**
     * 开始搜索
     */
    private fun begSearch() {
        // The keyboard is closed even when the search is rejected as blank.
        KeyboardUtil.closeKeyboard(findViewById<ClearEditText>(R.id.et_search))
        val searchWord = findViewById<ClearEditText>(R.id.et_search).text.toString()
        if (searchWord.trim().length == 0) {
            ToastUtils.show("请输入你要搜索的内容")
            return;
        }
        //删除广告
        findViewById<FrameLayout>(R.id.bannerContainer).removeAllViews()
        lastQuery = searchWord.trim()
        // true marks a refresh, so loadDataSuccess replaces the list rather than appending.
        presenter?.getSearchResult(t_uid, lastQuery, true)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        // The fast-click check runs after super, so super.onClick always runs. The empty view is
        // registered with this listener but has no branch here.
        if (ClickUtils.isFastClick()) {
            return;
        }
        when (v?.id) {
            R.id.tv_search -> {
                begSearch()
            }
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.tv_search_all -> {
                RouterHelper.showSearchNewIndexActivity("用户主页搜索")
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Closes the keyboard whenever the screen loses focus, so it does not stay open over the
        // next screen.
        findViewById<ClearEditText>(R.id.et_search)?.let {
            //关闭键盘
            KeyboardUtil.closeKeyboard(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // bannerAdManager is lazy, so if no banner was ever shown this access creates it just to
        // destroy it.
        bannerAdManager.destory()
    }


}
