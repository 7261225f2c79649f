/*
 * Shows a vertical list of recommended widgets passed in as route arguments, downloads each
 * widget's animation assets in the background, and lets the user add a widget to the home screen.
 * initData marks every item as pending and starts the background check; a tap then goes through
 * saveWidgetBatch, which waits on a loading dialog while that item's download is still pending, or
 * otherwise asks the presenter to save it. The presenter answers through showWidgets, which pins
 * the widget, or showMessage5, which opens the VIP page. Event-bus handlers and currentPosition
 * mark the tapped item complete after the user has added it.
 */
package widget.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.liulishuo.filedownloader.BaseDownloadTask
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetRecommendInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.arouter.provider.IPatProvider
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.LoadingDialog
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.FragmentDismissListener
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.widget.customMedia.JzvdStdTikTok
import com.pelletia.library.widget.isSupportedWidgetAddToDesk
import com.pelletia.library.widget.isXiaoMi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import widget.main.R
import widget.main.addMissingWidgets
import widget.main.addWidgetToDesk
import widget.main.convertRecommendToBean
import widget.main.contract.BeautifulWidgetViewContract
import widget.main.databinding.FragmentBeautifulWidgetBinding
import widget.main.adapter.BeautifulWidgetAdapter
import widget.main.di.DaggerBeautifulWidgetComponent
import widget.main.di.factory.BeautifulWidgetPresenter2
import widget.main.dialog.WidgetHintDialog
import widget.main.download.BatchDownloadListener
import widget.main.download.WidgetAnimCacheManager
import widget.main.mvp.presenter.BeautifulWidgetPresenter
import widget.main.net.WidgetBatchSave

@Route(path = "/widget/beautiful")
class BeautifulWidgetFragment : BaseMvpFragment<BeautifulWidgetPresenter, FragmentBeautifulWidgetBinding>(), BeautifulWidgetViewContract {

    @Autowired
    @JvmField
    var mWidgetDataList: ArrayList<WidgetRecommendInfo>? = null

    /**
     * Only ever set to true in showWidgets; nothing in this class reads it.
     */
    private var needShowSaveDialog: Boolean = false

    @Autowired
    @JvmField
    var mVideoHelp: String? = null
    private var savedWidgetBean: WidgetBean? = null
    private var currentPosition = 0
    private var isHideLoading: Boolean = false
    private var loadingDialog: LoadingDialog? = null
    /**
     * Id of the item whose tap opened the "downloading" dialog, so a finished download only
     * resumes the save for that same item.
     */
    private var loadingWidgetId: Int? = null
    private val widgetAdapter by lazy { BeautifulWidgetAdapter() }
    /**
     * Maps item id to whether its animations still need downloading; true routes a tap to the
     * loading-dialog path instead of saving.
     */
    private var downloadStatusMap: HashMap<Int, Boolean> = hashMapOf()
    /**
     * Set to true when a download finishes on a device that cannot pin widgets; nothing in this
     * class reads it.
     */
    private var hasPendingDownloadToast = true
    private var helpUrl: String = ""


    /**
     * Runs only once the fragment is resumed, and checks the cache on the IO dispatcher. Items
     * that still need assets stay flagged true and start a silent download; items that are already
     * cached are cleared to false.
     */
    private fun queryAppWidgetIsNeedDownloadAnim() {

        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                mWidgetDataList?.forEach { info ->
                    val bean = info.convertRecommendToBean()
                    if (WidgetAnimCacheManager.getInstance().needsDownload(bean)) {
                        downloadStatusMap[info.id] = true
                        downloadWidgetAnimations(info, bean, false)
                    } else {
                        downloadStatusMap[info.id] = false
                    }
                }
            }

        }
    }

    /**
     * If the item's assets are still pending, this only shows the waiting dialog and returns; the
     * download's completion listener calls back in here once the flag is false. Otherwise it sends
     * a single WidgetBatchSave to the presenter, whose reply arrives in showWidgets or
     * showMessage5.
     */
    private fun saveWidgetBatch(info: WidgetRecommendInfo, widgetBean: WidgetBean?, isHideLoading: Boolean = true) {

        if (downloadStatusMap[info.id] == true) {
            downloadWidgetAnimations(info, info.convertRecommendToBean(), isHideLoading)
            return
        }

        val widgetBatchSaveList = arrayListOf<WidgetBatchSave>().apply {
            add(
                WidgetBatchSave(
                    info.size,
                    info.id,
                    info.desc,
                    info.content,
                    info.color,
                    1,
                    "0"
                )
            )
        }

        if (widgetBatchSaveList.isNotEmpty()) {
            showLoading(mContext, "加载中...", true)
            mPresenter?.saveBatch(widgetBatchSaveList, widgetBean, 1)
        } else {
            showToastShort("当前组件为空，不能保存")
        }

    }



    /**
     * Builds the saved-successfully dialog. It cannot be dismissed by an outside tap and uses full
     * width, wrap height and a margin of 50. Its buttons either open the usage course or go to the
     * home screen, posting the go-desk event first.
     */
    private fun showSaveSucDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_create_widget_beauty)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tvSee).setOnClickListener { v ->
                        RouterHelper.showUseCourseDialog(
                            childFragmentManager,
                            8
                        )
                        dialog.dismissAllowingStateLoss()
                    }
                    holder.getView<TextView>(R.id.tvGoDesk).setOnClickListener { v ->
                        com.blankj.utilcode.util.ActivityUtils.startHomeActivity()
                        com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_SET_WIDGET_GO_DESK")
                        dialog.dismissAllowingStateLoss()
                    }

                    // Plays the help video from helpUrl in a loop, with the same URL loaded as the
                    // poster image.
                    holder.getView<JzvdStdTikTok>(R.id.player)?.let {

                        val dataSource = JZDataSource(helpUrl)
                        dataSource.looping = true
                        it.setUp(dataSource, 0)
                        it.posterImageView.loadImage(helpUrl)
                        it.startVideoAfterPreloading()
                    }
                }
            })
            .setFragmentDismissListener(object : FragmentDismissListener() {
                override fun onDismiss(mDialog: BaseNiceDialog?) {
                    // Stops the looping help video once the dialog closes.
                    Jzvd.releaseAllVideos()
                }
            })
            .setOutCancel(false)
            .setWidth(-1)
            .setHeight(-2)
            .setMargin(50)
            .show(childFragmentManager)
    }

    /**
     * 下载小组件的动画资源，isHideLoading 为 true 时只显示下载中的加载框
     */
    private fun downloadWidgetAnimations(info: WidgetRecommendInfo, bean: WidgetBean, isHideLoading: Boolean) {

        // Kept in a field because the completion listener reads the latest value, not the one
        // passed when the download began. For example, a background download starts with false,
        // the user then taps the item and this becomes true, so when the download finishes the
        // "download complete" toast is shown.
        this.isHideLoading = isHideLoading
        // The tap path starts no download of its own. It shows the dialog and relies on the
        // listener of the background download already running for this item.
        if (isHideLoading) {
            context?.let {
                loadingWidgetId = info.id
                loadingDialog = showLoading(it, "下载ing...")
            }
            return
        }
        // Creates one task for each URL in every group of every animation group, passing the group
        // index and the element index (as a string). Tasks whose status is -4 are left out of the
        // batch.
        val urlList = arrayListOf<BaseDownloadTask>().apply {
            bean.animation_group?.forEach {
                it.groups?.forEachIndexed { index, killscreenGroups ->
                    for ((num1, url) in killscreenGroups.list.withIndex()) {
                        try {
                            if (url.isEmpty()) {
                                throw Exception("小组件${bean.unit_id}的第${index}组动画的第${num1}个元素url异常")
                            }
                        } catch (e: Exception) {
                            loggerE(e.message ?: "")
                        }
                        val task = WidgetAnimCacheManager.getInstance().createDownloadTask(
                            url,
                            bean.unit_id,
                            bean.comp_id,
                            it.size,
                            index,
                            num1.toString()
                        )
                        if (task.status.toInt() != -4) {
                            this.add(task)
                        }
                    }
                }
            }
        }

        // The listener is sized to the number of tasks in this batch.
        if (urlList.isNotEmpty()) {
            WidgetAnimCacheManager.getInstance().startDownload(
                urlList,
                0,
                false,
                false,
                object : BatchDownloadListener(urlList.size) {
                    // Clears the pending flag first, so the next saveWidgetBatch call for this
                    // item goes to the presenter. Nothing else runs if the fragment has lost its
                    // context.
                    override fun allTaskCompleted() {
                        downloadStatusMap[info.id] = false
                        context?.let {
                            if (isSupportedWidgetAddToDesk(it)) {
                                val dialog = loadingDialog
                                // Resumes the save only for the item the user is waiting on. A
                                // download for item A that finishes while the dialog waits on item
                                // B falls through to the toast branch.
                                if (dialog != null && dialog.isShowing && loadingWidgetId == info.id) {
                                    com.pelletia.library.custom.hideLoading()

                                    saveWidgetBatch(info, bean, false)
                                } else if (this@BeautifulWidgetFragment.isHideLoading) {

                                    showToastShort("下载完成")
                                }
                            } else if (this@BeautifulWidgetFragment.isHideLoading) {

                                hasPendingDownloadToast = true
                                loadingDialog?.takeIf { it.isShowing }?.let {
                                    com.pelletia.library.custom.hideLoading()
                                }
                                showToastShort("下载完成")
                            }
                        }
                    }

                }
            )
        } else {
            // No tasks were needed, so the item counts as downloaded.
            downloadStatusMap[info.id] = false
        }
    }

    /**
     * 保存推荐组件，已保存过时直接弹出保存成功弹窗
     * @param bean WidgetRecommendInfo
     */
    private fun saveRecommendWidget(bean: WidgetRecommendInfo) {
        // If the item is already saved, only the success dialog is shown again.
        if (bean.mHasSave) {
            showSaveSucDialog()
            return
        }

        // An id of -1 yields an empty list, which is treated as already saved without calling the
        // presenter.
        val widgetBatchSaveList = arrayListOf<WidgetBatchSave>().apply {
            if (bean.id != -1)
                add(
                    WidgetBatchSave(
                        bean.size,
                        bean.id,
                        bean.desc,
                        bean.content,
                        bean.color,
                        1,
                        "0"
                    )
                )
        }

        if (widgetBatchSaveList.isNotEmpty()) {
            showLoading(mContext, "加载中...", true)
            mPresenter?.saveBatch(widgetBatchSaveList, null, 1)
        } else {
            bean.mHasSave = true
            showSaveSucDialog()
            return
        }
    }

    /**
     * Presenter callback that ignores msg, hides the loading dialog and opens the VIP purchase
     * page with the two tracking labels for this screen.
     */
    override fun showMessage5(msg: String) {
        com.pelletia.library.custom.hideLoading()
        RouterHelper.showBuyVipActivity("主题美化-小组件-保存", "功能_小组件_小组件保存多个")
    }

    /**
     * Marks the last tapped item complete after the pat widget was added. The size check guards
     * against a position recorded before the list changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addPPTWidgetSuccess(eventMessage: EventMessage<Int>) {
        when (eventMessage.tag) {
            "EVENT_ADD_PAT_PAT_CAST_WIDGET_SUCCESS" -> {
                if (widgetAdapter.data.size > currentPosition) {
                    (widgetAdapter.data[currentPosition] as WidgetRecommendInfo).hasComplete = true
                    widgetAdapter.notifyItemChanged(currentPosition)
                }
            }


            else -> {}
        }
    }


    /**
     * Retries adding the widget saved by showWidgets, then clears it so a repeated event does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindWidget(eventMessage: EventMessage<Int>) {
        when (eventMessage.tag) {
            "event_xiao_mi_bind_widget" -> {
                savedWidgetBean?.let {
                    addMissingWidgets(requireContext(), it)
                }
                savedWidgetBean = null
            }

            else -> {}
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_beautiful_widget, container, false)

    override fun initView() {
    }

    /**
     * helpUrl is read here, before any success dialog can need it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        helpUrl = ConfigUtils.getTutorials().widget_help_url

        mBinding.widgetList.run {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = widgetAdapter
        }

        mWidgetDataList?.let { dataList ->

            dataList.forEach {
                // saveAnswer2Database runs once for each item whose unit_id is 30.
                if (it.unit_id == 30) {
                    RouterHelper.saveAnswer2Database(this)
                }
            }
            // Every item starts flagged as pending, so a tap made before the background check
            // finishes waits for the download instead of saving early.
            dataList.forEach { info ->
                downloadStatusMap[info.id] = true
            }
            widgetAdapter.setNewInstance(dataList)
        }

        queryAppWidgetIsNeedDownloadAnim()


        // currentPosition is stored before any branch runs, because showWidgets and the event
        // handlers later use it to mark the item complete.
        widgetAdapter.setOnItemChildClickListener { adapter, view, position ->
            currentPosition = position
            widgetAdapter.getItemOrNull(position)?.let { item ->

                when (view.id) {
                    R.id.mAddWidgetToDeskTv -> {
                        // Items with id -1 are handed to the pat provider, which ARouter looks up
                        // by path; all other items follow the save flow.
                        if (item.id != -1) {

                            val context = requireContext()
                            // Devices that cannot pin widgets save the item and show the success
                            // dialog instead.
                            if (!isSupportedWidgetAddToDesk(context)) {
                                saveRecommendWidget(item)
                                // Leaves only the let block, so the listener simply ends.
                                return@let
                            }

                            saveWidgetBatch(item, item.convertRecommendToBean())

                        } else {

                            val iPatProvider =
                                ARouter.getInstance().build("/pat/provider").navigation() as IPatProvider
                            context?.let {
                                iPatProvider.addWidget(it, item.size, childFragmentManager)
                            } ?: showToastShort("未知错误")
                        }
                    }

                    else -> {}
                }
            }

        }
    }

    override fun setData(data: Any?) {

    }

    override fun showMessage(message: String) {
    }

    /**
     * Presenter success callback for saveBatch. It hides the loading dialog, and on devices that
     * cannot pin widgets it shows the success dialog instead.
     */
    override fun showWidgets(widgetBeanList: List<WidgetBean>?, widgetBean: WidgetBean?) {
        com.pelletia.library.custom.hideLoading()
        if (isSupportedWidgetAddToDesk(AppLifecyclesImpl.appContext).not()) {
            needShowSaveDialog = true
            showSaveSucDialog()
            return
        }

        widgetBeanList?.let { _ ->
            when {
                // An empty list does nothing.
                widgetBeanList.isNullOrEmpty() -> {}

                else -> {

                    // The hint dialog is shown on every device that is not Xiaomi; Xiaomi devices
                    // go through the shortcut-permission check instead.
                    if (isXiaoMi().not()) {
                        WidgetHintDialog.show(childFragmentManager)
                    }
                    // Runs only when both the activity and widgetBean are non-null. The first
                    // returned bean is kept so the Xiaomi bind event can add it again later.
                    activity.safeLet(widgetBean) { act, _ ->
                        savedWidgetBean = widgetBeanList[0]
                        if (isXiaoMi()) {
                            // Without shortcut permission, the permission dialog's callback checks
                            // again and pins or shows a toast. This path returns before the item
                            // is marked complete.
                            if (!RouterHelper.getIsHasShortCutPermission(act)) {
                                RouterHelper.showShortCutPermissionDialog(childFragmentManager) {
                                    if (RouterHelper.getIsHasShortCutPermission(act)) {
                                        addWidgetToDesk(act, savedWidgetBean!!, "主题美化小组件")
                                    } else {
                                        showToastShort("请确认已开启权限")
                                    }
                                }
                                return@safeLet
                            }
                        }
                        addWidgetToDesk(act, savedWidgetBean!!, "主题美化小组件")
                        if (widgetAdapter.data.size > currentPosition) {
                            (widgetAdapter.data[currentPosition] as WidgetRecommendInfo).hasComplete = true
                            widgetAdapter.notifyItemChanged(currentPosition)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also releases video playback in case the fragment is destroyed while the dialog is still
        // open.
        Jzvd.releaseAllVideos()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injects the presenter through Dagger, with this fragment supplied to the module as the
        // view.
        DaggerBeautifulWidgetComponent
            .builder()
            .appComponent(appComponent)
            .module(BeautifulWidgetPresenter2(this))
            .build()
            .inject(this)
    }

    companion object
}
