/*
 * Shows the user's saved widgets in a pull-to-refresh list and lets them open one, pick one, or
 * delete one. newInstance stores the size, from, save type and origin in the arguments, and
 * onCreate reads them back. initView sets up the list and asks the presenter to load. The
 * presenter then answers through showWidgetList, onDeleted or onFail. The from value decides
 * whether a tapped widget opens WidgetEditActivity or is posted on the event bus. Whether the list
 * is empty also decides if a hosting SmallWidgetActivity shows or hides its create views.
 */
package widget.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.showLoading
import com.pelletia.library.image.glide.GlideImageLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import widget.main.R
import widget.main.adapter.ChooseTemplateAdapter
import widget.main.contract.SmallWidgetChooseViewContract
import widget.main.databinding.FragmentSmallWidgetChooseBinding
import widget.main.databinding.LayoutEmptyMyWidgetBinding
import widget.main.di.SmallWidgetChooseComponent
import widget.main.di.factory.SmallWidgetChoosePresenter2
import widget.main.mvp.presenter.SmallWidgetChoosePresenter
import widget.main.mvp.ui.activity.SmallWidgetActivity
import widget.main.mvp.ui.activity.WidgetEditActivity
import widget.main.net.WidgetListBean

/**
 * 小组件选择列表
 */
class SmallWidgetChooseFragment :
    BaseMvpFragment<SmallWidgetChoosePresenter, FragmentSmallWidgetChooseBinding>(),
    SmallWidgetChooseViewContract, OnItemChildClickListener {

    /**
     * The argument keys written here must match the keys onCreate reads, or the fields silently
     * keep their defaults.
     */
    companion object {
        fun newInstance(size: Int, from: Int, saveType: Int, comeFrom: String): SmallWidgetChooseFragment {
            val fragment = SmallWidgetChooseFragment()
            val args = Bundle()
            args.putInt("KEY_SIZE", size) //尺寸参数
            args.putInt("KEY_FROM", from)
            args.putInt("ARG_TOOL_SAVE_TYPE", saveType)
            args.putString("KEY_COME_FROM", comeFrom)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This value is handed on unchanged to WidgetEditActivity and to the recommend page, and it is
     * 0 when the argument is missing.
     */
    private var saveType = 0

    //标记工具页默认进入时，推荐页面是否弹出,避免重复弹出
    private var recommendShown = false;

    //适配器
    private val mAdapter: ChooseTemplateAdapter by lazy {
        // The adapter is created lazily on first use in initRecyclerView, and the same instance is
        // kept across every refresh.
        ChooseTemplateAdapter()
    }

    private var mSize = 1
    /**
     * A value of 1 opens the editor when a widget is tapped, while any other value posts the
     * widget as a choice event; a value of 2 also picks the first empty-list tip.
     */
    private var from: Int = 1
    private var comeFrom = ""

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_small_widget_choose, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument falls back to the same default when the Bundle is null, so a fragment
        // built without newInstance still works with size 1, from 1, save type 0 and an empty
        // origin.
        mSize = arguments?.getInt("KEY_SIZE", 1) ?: 1
        from = arguments?.getInt("KEY_FROM", 1) ?: 1
        saveType = arguments?.getInt("ARG_TOOL_SAVE_TYPE", 0) ?: 0
        comeFrom = arguments?.getString("KEY_COME_FROM", "") ?: ""
    }

    override fun initView() {
        // The adapter is attached before the load is requested, so the presenter's result always
        // has a list to fill.
        initRecyclerView()
        refreshData()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setData(data: Any?) {

    }


    private fun initRecyclerView() {
        mAdapter.setOnItemChildClickListener(this)
        mBinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(AppLifecyclesImpl.appContext)
        }
        // Pull-to-refresh reloads through the presenter, and the spinner is stopped later in
        // showWidgetList or onFail.
        mBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        mAdapter.setOnItemClickListener { baseAdapter, view, position ->
            if (from == 1) {
                activity?.let {
                    WidgetEditActivity.start(
                        it, mAdapter.data[position] as WidgetBean, 2, saveType = saveType
                    )
                }
            } else {
                EventBusManager.getInstance()
                    .post(mAdapter.data[position], "EVENT_CHOICE_WIDGET_STYLE")
            }
        }
    }

    private fun loadEmptyGif(ivEmpty: GifImageView) {
        // launchWhenStarted holds the download until the fragment is at least started, and any
        // exception is only printed, so a failed download leaves the image view blank.
        lifecycleScope.launchWhenStarted {
            try {
                val file = GlideImageLoader.downloadImageToFileDir(
                    mContext, "https://obs.assets.example/tmp/1638870482916539.gif"
                )
                file?.let {
                    val drawable = GifDrawable(it)
                    ivEmpty.setImageDrawable(drawable)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun showWidgetList(it: WidgetListBean) {
        // The refresh spinner is stopped first, whether the result turns out empty or not.
        mBinding.refreshLayout.finishRefresh()
        it.list.apply {
            if (this == null || this.isEmpty()) {
                if ("工具页" == comeFrom) {
                    //工具页面主动弹出下小部件推荐页
                    if (!recommendShown) {
                        recommendShown = true;
                        RouterHelper.showWidgetRecommendActivity(saveType)
                    }

                }
                // Setting an empty list clears the old rows, so a refresh that returns nothing
                // also removes stale widgets.
                mAdapter.setNewInstance(mutableListOf())
                if (activity is SmallWidgetActivity) {
                    (activity as SmallWidgetActivity).hideCreateViews()
                }
            } else {
                //更新list
                forEach {
                    // Every item's size is forced to 2 before it is shown, whatever the loaded
                    // value was.
                    it.size = 2
                }
                mAdapter.setNewInstance(this.toMutableList())
                mBinding.recyclerView.scrollToPosition(0)
                if (activity is SmallWidgetActivity) {
                    (activity as SmallWidgetActivity).showCreateViews()
                }
            }

            // The empty view is built only once, and the hasEmptyView guard stops a new one from
            // being inflated on each later refresh.
            if (!mAdapter.hasEmptyView()) {
                val emptyTips = if (from == 2) {
                    "你还没有添加组件,赶快去创建吧~"
                } else {
                    "快去创建你的 第一个组件吧"
                }
                val emptyBinding = LayoutEmptyMyWidgetBinding.inflate(
                    layoutInflater, mBinding.recyclerView, false
                ).apply {
                    tvTips.text = emptyTips
                    loadEmptyGif(ivEmpty)
                }
                val emptyView = emptyBinding.root
                mAdapter.setEmptyView(emptyView)
                // The create button switches the main screen to tab index 1 and closes the hosting
                // activity.
                emptyBinding.viewCreate.setOnClickListener {
                    RouterHelper.showSwitchMainActivityTab(1)
                    activity?.finish();
                }
            }
        }

    }

    private fun refreshData() {
        // This call does nothing while mPresenter is still null, for example before injection.
        mPresenter?.loadWidgetList()
    }

    /**
     * This runs after a delete succeeds and removes only that row instead of reloading, using the
     * position captured when the delete button was tapped.
     */
    override fun onDeleted(position: Int) {
        hideLoading()
        mAdapter.removeAt(position)
        if (mAdapter.data.isEmpty() || mAdapter.data.size == 0) {
            if (activity is SmallWidgetActivity) {
                (activity as SmallWidgetActivity).hideCreateViews()
            }
        }
    }

    override fun onFail(errorMsg: String?) {
        // On failure only the spinner is stopped, so the rows already shown stay as they were.
        mBinding.refreshLayout.finishRefresh()
    }

    override fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.mDelTv) {
            // getItemOrNull returns null for a position that no longer exists, and in that case no
            // dialog appears.
            val bean = mAdapter.getItemOrNull(position)
            if (bean != null) {
                okCancelDialog(
                    childFragmentManager, "真的要删除吗？", "确定", "再想想"
                ) {
                    showLoading(requireContext())
                    // The delete request runs only after the user confirms, and it passes the row
                    // position so onDeleted can remove the same row.
                    mPresenter?.deleteWidget2(position, bean.userWidgetId)
                }
            }
        }else if (view.id == R.id.viewTouch) {
            // A tap on viewTouch takes the same path as a whole-item tap, opening the editor or
            // posting the choice depending on from.
            if (from == 1) {
                activity?.let {
                    WidgetEditActivity.start(
                        it, mAdapter.data[position] as WidgetBean, 2, saveType = saveType
                    )
                }
            } else {
                EventBusManager.getInstance()
                    .post(mAdapter.data[position], "EVENT_CHOICE_WIDGET_STYLE")
            }
        }
    }

    //保存成功后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWidgetUpdate(eventMessage: EventMessage<Int>) {
        // Only the save-or-update tag triggers a reload, and events with any other tag are
        // ignored.
        when (eventMessage.tag) {
            "EVENT_WIDGET_SAVE_OR_UPDATE_SUC" -> {
                refreshData()
            }
        }
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        // This builds the DI component with this fragment as the view and injects it, which is
        // what sets mPresenter.
        SmallWidgetChooseComponent.builder().appComponent(appComponent)
            .module(SmallWidgetChoosePresenter2(this)).build().inject(this)
    }


}
