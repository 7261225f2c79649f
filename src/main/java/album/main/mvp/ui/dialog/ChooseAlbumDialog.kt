/*
 * Shows a bottom-sheet list of the current user's albums for one post, loaded page by page from
 * AlbumApiDao, with a header row that opens CreateAlbumDialog and reloads from page 1 once an
 * album is created. With type 1, tapping a row toggles whether the post is collected in that
 * album, and the row's favorite flag and num counter are patched locally when the call succeeds.
 * Any other type posts the tapped item on the event bus and closes the dialog. The fields page and
 * position are shared by the list request and the collection callbacks, so each response reads
 * whatever values are current when it arrives.
 */
package album.main.mvp.ui.dialog

import album.main.R
import album.main.adapter.AlbumChooseAdapter
import album.main.databinding.DialogAddCollectionBinding
import album.main.net.AlbumApiDao
import album.main.net.CollectionResultBean
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleDialog
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.logcollection.LogDataUtil
import com.pelletia.library.logcollection.LogUploadUtil
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

class ChooseAlbumDialog : BaseNiceDialog() {
    companion object {

        /**
         * The post id and mode go into a Bundle, so they survive fragment recreation; onCreate
         * reads them back under the same keys.
         */
        private fun createInstance(postId: Int, type: Int): ChooseAlbumDialog {
            val dialog = ChooseAlbumDialog()
            val args = Bundle()
            args.putInt("KEY_POST_ID", postId)
            args.putInt("type", type)
            dialog.setArguments(args)
            return dialog
        }

        fun show(fragmentManager: FragmentManager, postId: Int, type: Int) {
            createInstance(postId, type).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(365).setShowBottom(true).show(fragmentManager)
        }
    }

    /**
     * Inflated lazily, so onCreateView, convertView and every later use share one instance.
     */
    private val binding: DialogAddCollectionBinding by lazy {
        DialogAddCollectionBinding.inflate(layoutInflater)
    }

    private val adapter: AlbumChooseAdapter by lazy {AlbumChooseAdapter()}

    private var postId: Int = 0
    private var position: Int = 0
    private var page: Int = 1
    /**
     * Stays 1 when the argument is missing, which selects the collect-toggle mode.
     */
    private var type: Int = 1//1 收藏到收藏夹 其他 发布时选择收藏夹

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give post id 0, which is then sent to the API as is.
        postId = arguments?.getInt("KEY_POST_ID", 0) ?: 0
        type = arguments?.getInt("type", 1) ?: 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // convertView is called by hand with the binding root, so the layout manager, adapter and
        // close button are set before onViewCreated adds the header and loads data.
        convertView(ViewHolder.create(binding.root), this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header goes on first, then page 1 is requested, and only then are the load-more and
        // click listeners attached.
        addCreateAlbumHeader()
        initData()
        setLoadMoreListener()
        setItemClickListener()
    }

    override fun intLayoutId() = R.layout.dialog_add_collection

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.ivClose.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
    }

    private fun addCreateAlbumHeader() {
        val view = layoutInflater.inflate(R.layout.header_albume_create_album, null)
        view.setOnClickListener {
            // The created bean is ignored; the whole list is reloaded from page 1 instead.
            CreateAlbumDialog.show(childFragmentManager, object : CreateAlbumDialog.OnAlbumCreateListener {
                override fun onCreated(bean: CollectionBoxBean?) {
                    refreshData()
                }
            })
        }
        adapter.setHeaderView(view)
    }

    private fun refreshData() {
        // Resetting page sends the response down the replace branch in loadAlbumList.
        page = 1
        loadAlbumList()
    }

    private fun setLoadMoreListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            // page is raised before the request, and onRspError lowers it again on failure so the
            // next load-more retries the same page: for example, 2 goes to 3, the request fails,
            // and page is back at 2.
            page++
            loadAlbumList()
        }
    }

    /**
     * 点击收藏夹
     */
    private fun setItemClickListener() {
        // The code treats position as an index into adapter.data and adds headerLayoutCount only
        // when notifying the recycler.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (type == 1) {
                // Kept so the async add and cancel callbacks know which row to patch; a second tap
                // before a response arrives overwrites it.
                this.position = position
                val b = adapter.data[position] as CollectionBoxBean
                // Only favorite == 1 counts as collected; any other value takes the add branch.
                if (b.favorite == 1) {
                    //已收藏弹出删除收藏提示框
                    okCancelDialog(childFragmentManager, "确定删除收藏？", "确定", "手滑而已", null, View.OnClickListener {
                        cancelCollection(b.id)
                    });
                } else {
                    //没收藏 请求接口收藏
                    addCollection(b.id)
                }
            } else {
                // The raw data item is sent under this tag, and the dialog closes without calling
                // any API.
                EventBusManager.getInstance().post(adapter.data[position], "EVENT_PUBLISH_SELECT_ALBUM")
                dismissAllowingStateLoss()
            }
        }
    }

    private fun initData() {
        refreshData()
    }

    /**
     * 刷新数据
     */
    private fun loadAlbumList() {
        // The request uses page as it is now; the callbacks read page again when they run.
        AlbumApiDao.getUserAlbumList(UserInfoExt.userId, postId, page)
                .bindLifecycleDialog(this)
                .subscribe(object : CommHandleSubscriber<BaseListBean<CollectionBoxBean>>() {
                    override fun onResult(bean: BaseListBean<CollectionBoxBean>?) {
                        bean?.let {
                            // The first page replaces the data and never touches loadMoreModule;
                            // later pages append, and an empty later page takes the loadMoreEnd(true) branch
                            // instead of loadMoreComplete().
                            if (page == 1) {
                                adapter.setNewInstance(it.list)
                            } else {
                                adapter.addData(it.list)
                                if (it.list.isNullOrEmpty()) {
                                    adapter.loadMoreModule.loadMoreEnd(true)
                                } else {
                                    adapter.loadMoreModule.loadMoreComplete()
                                }
                            }
                        }
                    }

                    override fun onRspError(code: Int, msg: String, isNetError: Boolean) {
                        super.onRspError(code, msg, isNetError)
                        // Only later pages roll back; a failed first page leaves the adapter's
                        // data unchanged.
                        if (page > 1) {
                            page--
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }
                })
    }

    /**
     * 添加收藏
     */
    private fun addCollection(albumId: Int) {
        // The loading indicator is shown only while attached to an activity; both onResult and
        // onRspError hide it.
        activity?.let { showLoading(it) }
        AlbumApiDao.collectionAdd(postId, albumId)
                .bindLifecycleDialog(this)
                .subscribe(object : CommHandleSubscriber<CollectionResultBean>() {
                    override fun onResult(bean: CollectionResultBean?) {
                        hideLoading()
                        if (bean != null) {
                            // The log point is recorded only for a non-null result.
                            LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(34, 34001, "", postId))
                            val points: Int = bean.points
                            val experience: Long = bean.experience
                            val sb = StringBuilder("已经收藏好了")
                            // For example, points 5 and experience 0 give "已经收藏好了，金币+5"; a part
                            // with a value of 0 or less is left out.
                            if (points > 0) {
                                sb.append("，金币+").append(points)
                            }
                            if (experience > 0) {
                                sb.append("，经验+").append(experience)
                            }
                            showToastShort(sb.toString())
                            // The bounds check covers a list that was replaced by a refresh
                            // between the tap and the response.
                            if (adapter.data.size > position) {
                                adapter.data[position].favorite = 1
                                // The count is raised locally to match the server without
                                // reloading the list.
                                adapter.data[position].num++
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                            }
                        }

                    }

                    override fun onRspError(code: Int, msg: String, isNetError: Boolean) {
                        super.onRspError(code, msg, isNetError)
                        hideLoading()
                    }
                })
    }

    /**
     * 取消收藏
     */
    private fun cancelCollection(albumId: Int) {
        activity?.let { showLoading(it) }
        AlbumApiDao.collectionCancel(postId, albumId)
                .bindLifecycleDialog(this)
                .subscribe(object : CommHandleSubscriber<String>() {
                    // bean is not checked, so any successful response shows the toast and patches
                    // the row.
                    override fun onResult(bean: String?) {
                        hideLoading()
                        showToastShort("收藏取消了 ( ´•︵•` )")
                        if (adapter.data.size > position) {
                            // 2 marks the row as not collected, so the next tap takes the add
                            // branch.
                            adapter.data[position].favorite = 2
                            var num = adapter.data[position].num - 1
                            // Clamped so the count never goes below zero: num 0 becomes -1 and is
                            // reset to 0.
                            if (num < 0) {
                                num = 0
                            }
                            adapter.data[position].num = num
                            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                        }
                    }

                    override fun onRspError(code: Int, msg: String, isNetError: Boolean) {
                        // Only the loading indicator is cleared; the row keeps its collected
                        // state.
                        super.onRspError(code, msg, isNetError)
                        hideLoading()
                    }
                })
    }
}
