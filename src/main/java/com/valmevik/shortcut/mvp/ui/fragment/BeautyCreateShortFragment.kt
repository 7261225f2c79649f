/*
 * Lets the user turn a list of icon entries into desktop shortcuts, either one row at a time or
 * all of them in sequence. The argument list is filtered and mapped off the main thread into
 * adapter rows. iconList is then replaced by the kept entries, so both lists share the same
 * indices. Each creation starts with the presenter's downloadIconForFragment. The Shortcut
 * callback registered in onCreate then posts the finished index as an event, which setDeskIconSuc
 * uses to mark the row installed; in batch mode the callback also starts the next entry.
 */
package com.valmevik.shortcut.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.dratador.shortcut.core.Shortcut
import com.valmevik.shortcut.R
import com.valmevik.shortcut.mvp.contract.ChooseAppView
import com.valmevik.shortcut.databinding.FragmentBeautyCreateShortBinding
import com.valmevik.shortcut.di.component.BeautyCreateShortComponentImpl
import com.valmevik.shortcut.module.BeautyCreateShortModule
import com.valmevik.shortcut.mvp.presenter.BeautyCreateShortPresenter
import com.valmevik.shortcut.mvp.ui.activity.ChooseStartAppActivity
import com.valmevik.shortcut.mvp.ui.adapter.ChooseAppListAdapter
import com.valmevik.shortcut.net.AppInfo
import com.valmevik.shortcut.net.ChooseAppBean
import com.valmevik.shortcut.net.IconBean
import com.valmevik.shortcut.util.ShortCutUtil
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 美化桌面 - 为所选应用创建替换图标的桌面快捷方式
 */
class BeautyCreateShortFragment : BaseMvpFragment<BeautyCreateShortPresenter, FragmentBeautyCreateShortBinding>(), ChooseAppView {

    /**
     * Entries to be turned into shortcuts. After initData, index i matches adapter row i, which
     * the click handlers and the callback rely on when they index it by position.
     */
    private var iconList = mutableListOf<IconBean>()
    /**
     * Index of the entry whose shortcut is being created; the callback posts it as the row to mark
     * installed.
     */
    private var iconIndex = 0
    /**
     * Recomputed after each creation from the adapter rows; once true, tvComplete closes the
     * screen instead of starting a batch.
     */
    private var allInstalled = false //是否全部创建成功标记
    /**
     * Row whose app is being replaced; it is kept across the chooser activity so onActivityResult
     * knows which row to update.
     */
    private var selectedPosition = 0 //当前选中的position
    /**
     * True while a batch started from tvComplete is running; a single-row create clears it so the
     * callback does not move on to the next entry.
     */
    private var creatingAll = false

    private val adapter: ChooseAppListAdapter by lazy {
        ChooseAppListAdapter()
    }

    /**
     * Created lazily as one instance, so onCreate and onDestroy pass the same object to add and
     * remove.
     */
    private val callback: Shortcut.Callback by lazy {
        object : Shortcut.Callback {
            override fun onAsyncCreate(id: String, label: String) {
                // The index is posted before it is advanced below, so the event names the entry
                // just created.
                com.jess.arms.integration.EventBusManager.getInstance().post(iconIndex, "EVENT_SET_DESK_ICON_SUC")
                if (creatingAll) {
                    // Batch mode moves on and starts the next entry. Past the end, e.g. with size
                    // 3 the index becomes 3, fails the check and is set back to 2.
                    iconIndex++
                    if (iconIndex < iconList.size)
                        mPresenter?.downloadIconForFragment(iconList[iconIndex], childFragmentManager)
                    else //已完成创建
                        iconIndex = iconList.size - 1

                }
                //判断是否全部创建完毕，是则切换按钮文字
                if (adapter.data.isNotEmpty()) {
                    // With no rows the flag is left unchanged.
                    allInstalled = adapter.data.all { it.isInstall }
                }

                if (allInstalled) {
                    mBinding.tvComplete.text = "安装完成"
                }

                // On these manufacturers no toast is shown; the log line says the system shows its
                // own prompt.
                if (Build.MANUFACTURER.equals("huawei", ignoreCase = true) || Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
                    Log.d(TAG, "onAsyncCreate: 系统会提示")
                } else {
                    showToastShort("创建成功")
                }
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        BeautyCreateShortComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(BeautyCreateShortModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_beauty_create_short, container, false)


    companion object {
        // The list is stored as a Serializable under the key that initData reads back.
        fun newInstance(beautyBean: ArrayList<IconBean>): BeautyCreateShortFragment {
            val fragment = BeautyCreateShortFragment()
            val bundle = bundleOf()
            bundle.putSerializable("beautyBean", beautyBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only a present, non-empty list sets up the RecyclerView and loads rows. The tvComplete
     * listener is attached either way, and any exception is printed rather than thrown.
     */
    override fun initData(savedInstanceState: Bundle?) {
        try {
            iconList.clear()
            if (arguments?.containsKey("beautyBean") == true) {
                val data = arguments?.getSerializable("beautyBean") as ArrayList<IconBean>?
                if (!data.isNullOrEmpty()) {
                    iconList.addAll(data)
                    setupRecyclerView()
                    initData()
                }
            }
            mBinding.tvComplete.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setData(data: Any?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 6417 is the request code the row click uses when it opens ChooseStartAppActivity.
        if (requestCode == 6417 && resultCode == Activity.RESULT_OK) {
            var appInfo: AppInfo? = null
            if (data?.extras != null) {
                try {
                    // A failed cast is swallowed, leaving appInfo null so nothing is loaded.
                    appInfo = data.getSerializableExtra("APP_INFO") as AppInfo
                } catch (e: Exception) {
                }
                if (appInfo != null)
                    // If selectedPosition no longer names a row, getItemOrNull gives null and
                    // nothing is loaded.
                    adapter.getItemOrNull(selectedPosition)?.let { mPresenter?.loadAppIcons(appInfo, iconList, it, selectedPosition) }
            }
        }
    }


    override fun showMessage2(t: String) {
        showToastShort(t)
    }

    /**
     * Updates the row at currentPosition in place and takes mAppInfoList as the new iconList, so
     * later creates use the updated entries. The cast assumes the list passed in is mutable.
     */
    override fun showChooseApp(chooseAppBean: ChooseAppBean, mAppInfoList: List<IconBean>, currentPosition: Int) {
        adapter.data[currentPosition].oldAppIcon = chooseAppBean.oldAppIcon
        adapter.data[currentPosition].isInstall = chooseAppBean.isInstall
        adapter.data[currentPosition].packageName = chooseAppBean.packageName
        iconList = mAppInfoList as MutableList<IconBean>
        adapter.notifyItemChanged(currentPosition)
    }

    override fun initView() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered for the fragment's whole life, not just while its view
        // exists.
        Shortcut.getSingleInstance().addShortcutCallback(callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        Shortcut.getSingleInstance().removeShortcutCallback(callback)
        //通知美化步骤完成
        com.jess.arms.integration.EventBusManager.getInstance().post(1, "EVENT_SET_BEAUTY_STEP_COMPLETE")
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.tvComplete -> {
                // Once everything is installed the button closes the screen. Otherwise it runs a
                // batch from the first entry through every later one, including rows already
                // installed.
                if (allInstalled) { //已完成，关闭页面
                    activity?.onBackPressed()
                } else {
                    creatingAll = true //标记全部创建
                    iconIndex = 0
                    iconList.firstOrNull()?.let { mPresenter?.downloadIconForFragment(it, childFragmentManager) }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.run {
            layoutManager = MyLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = this@BeautyCreateShortFragment.adapter
        }

        adapter.run {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_create_icon -> { //创建快捷方式
                        creatingAll = false
                        iconIndex = position
                        // For a single create, iconIndex is set to this row so the callback marks
                        // it, and creatingAll is cleared so no further entries follow.
                        mPresenter?.downloadIconForFragment(iconList[position], childFragmentManager)
                    }
                    R.id.iv_old_icon -> {
                        selectedPosition = position
                        val mAppInfoList = mutableListOf<IconBean>()
                        val mExcludeList = arrayListOf<String>()
                        // Collects every row's package name, with null becoming an empty string,
                        // and hands the list to the chooser as its exclude list.
                        this.data.forEach {
                            var tempPkg = it.packageName
                            if (tempPkg == null) tempPkg = ""
                            mExcludeList.add(tempPkg)
                        }
                        // Without the stored permission the user first confirms a dialog;
                        // accepting saves the flag and then opens the same chooser.
                        if (AppCommonDataExt.hasAppInfoPermission()) {
                            activity?.let { ChooseStartAppActivity.start(it, mExcludeList, requestCode = 6417) }
                        } else {
                            okCancelDialog(childFragmentManager, "我们需要获取您的应用列表，为了实现桌面图标功能", "确定", "取消", okListener = { AppCommonDataExt.saveShortCutAppInfo(true);activity?.let { ChooseStartAppActivity.start(it, mExcludeList, requestCode = 6417) } })
                        }
                    }
                }
            }
        }
    }

    private fun initData() {
       // The non-cancelable loading dialog stays until the main-thread block below hides it.
       context?.showLoading(cancelable = false)
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                val mAppInfoList = mutableListOf<ChooseAppBean>()
                val keptIcons = mutableListOf<IconBean>()
                val systemAppPackageMap = ShortCutUtil.getSystemAppPackageMap()
                iconList.forEach {
                    // Entries missing icon_img or scheme are dropped from both lists. E.g. with
                    // three entries where the second has no icon_img, two rows appear and row 1
                    // refers to the third entry.
                    safeLet(it.icon_img, it.scheme) { newIconImg, packageName ->
                        it.scheme = if (packageName.startsWith("xjl:com.common")) systemAppPackageMap[packageName] ?: "" else packageName
                        val bean = ChooseAppBean(null, it.scheme, it.isSelected, newIconImg, null, localPackageName = packageName)
                        mAppInfoList.add(bean)
                        keptIcons.add(it)
                    }
                }
                withContext(Dispatchers.Main){
                    hideLoading()
                    // iconList and the adapter data are swapped together on the main thread, so
                    // row indices stay aligned.
                    iconList = keptIcons
                    adapter.setList(mAppInfoList)
                }
            }
        }
    }

    /**
     * 收到创建快捷方式成功时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setDeskIconSuc(eventMessage: EventMessage<Int>) {
        when (eventMessage.tag) {
            "EVENT_SET_DESK_ICON_SUC" -> {
                // The posted data is a row index and must lie within the adapter data, or the
                // lookup throws.
                val pos = eventMessage.data
                adapter.data[pos].isInstall = true
                adapter.notifyItemChanged(pos)
                showToastShort("安装成功")
            }
        }
    }
}
