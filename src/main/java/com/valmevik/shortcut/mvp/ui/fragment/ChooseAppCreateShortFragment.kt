/*
 * Shows a five-column grid of shortcut icons passed in as arguments, lets the user pick which ones
 * to install and which app each one opens, then creates home-screen shortcuts for the selected
 * entries one after another. loadIconList checks on a background thread which entries resolve to
 * installed apps and fills the adapter, installed first. The next button starts a chain in which
 * selectNext hands the item at currentPosition to the presenter, and each Shortcut callback moves
 * currentPosition on to the next selected item. currentPosition is shared by item clicks, the
 * rename dialog's onConfirm and that chain, so each of them reads or moves the same cursor.
 */
package com.valmevik.shortcut.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.dratador.shortcut.core.Shortcut
import com.valmevik.shortcut.R
import com.valmevik.shortcut.di.component.DaggerChooseAppCreateShortFragmentComponent
import com.valmevik.shortcut.databinding.FragmentChooseAppCreateShortBinding
import com.valmevik.shortcut.module.ChooseAppCreateShortModule
import com.valmevik.shortcut.mvp.contract.SearchView
import com.valmevik.shortcut.mvp.presenter.ChooseAppCreateShortPresenter
import com.valmevik.shortcut.mvp.ui.activity.ChooseStartAppActivity
import com.valmevik.shortcut.mvp.ui.adapter.ChooseIconAdapter
import com.valmevik.shortcut.net.AppInfo
import com.valmevik.shortcut.net.IconBean
import com.valmevik.shortcut.ui.dialog.EditAppNameDialog
import com.valmevik.shortcut.util.ShortCutUtil
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseAppCreateShortFragment :
    BaseMvpFragment<ChooseAppCreateShortPresenter, FragmentChooseAppCreateShortBinding>(),
    SearchView, EditAppNameDialog.Listener, OnItemClickListener, OnItemChildClickListener {
    /**
     * Set in the shortcut callback from each item's isInstallIcon flag.
     */
    private var installIconChanged: Boolean = false
    /**
     * Adapter index of the item being renamed or installed; item clicks set it, onConfirm reads it
     * and selectNext advances it.
     */
    private var currentPosition: Int = 0
    private var icons: ArrayList<IconBean>? = null
    /**
     * App picked through the chooser event; null means onConfirm keeps the item's current scheme
     * and install state, so both click handlers clear it before opening the dialog.
     */
    private var selectedAppInfo: AppInfo? = null
    private var needVip: Boolean = false
    /**
     * Both flags are passed to the presenter for each item; they are reset at the start of a run
     * and flipped once the first shortcut is created.
     */
    private var deskIconCreated: Boolean = false
    private var canShowDialog: Boolean = true
    /**
     * The three lazy arguments fall back to Bundle defaults (0 or false) when a key is missing,
     * and are null only when there are no arguments.
     */
    private val vipType: Int? by lazy {
        arguments?.getInt("isVip")
    }
    private val iconId: Int? by lazy {
        arguments?.getInt("id")
    }
    private val lookAdFlag: Boolean? by lazy {
        arguments?.getBoolean("isLookAd")
    }

    /**
     * True while every installed item is selected; the select-all toggle and single toggles keep
     * it in step with selectAllText.
     */
    private var allSelected: Boolean = true
    private val iconAdapter: ChooseIconAdapter by lazy {
        ChooseIconAdapter()
    }

    companion object Factory {
        /**
         * The bundle keys written here are the ones initData and the lazy properties read back.
         */
        fun newInstance(
            icons: ArrayList<IconBean>, isVip: Int, id: Int, isLookAd: Boolean = false
        ) =
            ChooseAppCreateShortFragment().apply {
                arguments = bundleOf().apply {
                    putParcelableArrayList("icons", icons)
                    putInt("isVip", isVip)
                    putInt("id", id)
                    putBoolean("isLookAd", isLookAd)
                }
            }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerChooseAppCreateShortFragmentComponent.builder()
            .appComponent(appComponent)
            .chooseAppCreateShortModule(ChooseAppCreateShortModule(this)).build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_choose_app_create_short, container, false)
    }

    /**
     * With VIP required the button gets the upgrade styling and is enabled; otherwise only its
     * look and install text change and isEnabled stays as set elsewhere.
     */
    private fun updateNextButton(isNeedVip: Boolean) {
        mBinding.nextText.apply {
            if (isNeedVip) {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_solid_ffdd9c_r20)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BE7642))
                text = "立即使用"
                isEnabled = true
            } else {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_solid_ffff8a9b_r20)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                text = resources.getString(R.string.string_install_shortcut)
            }
        }
    }

    /**
     * Registers the shortcut callback that drives the install chain; onDestroy removes the same
     * instance, since the singleton would otherwise keep calling into a dead fragment.
     */
    override fun initData(savedInstanceState: Bundle?) {
        shortcutCallback.let {
            Shortcut.singleInstance.addShortcutCallback(it)
        }
        try {
            arguments?.let {
                if (it.containsKey("icons")) {
                    icons = it.getParcelableArrayList<IconBean>("icons") as ArrayList<IconBean>
                }
            }
            setOperationEnabled(true)
            (mBinding.iconList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            mBinding.iconList.layoutManager = GridLayoutManager(activity, 5)
            mBinding.iconList.adapter = iconAdapter
            loadIconList()
            iconAdapter.setOnItemClickListener(this)
            iconAdapter.setOnItemChildClickListener(this)
            mBinding.nextText.setOnClickListener(this)
            mBinding.selectAllText.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only an isVip argument of exactly 1 marks the icon set as VIP; a user who already has
        // VIP still gets the normal button.
        needVip = vipType != null && vipType == 1
        updateNextButton(needVip && !UserInfoExt.isVip())
    }

    /**
     * Sends the scheme and name of every listed item as two parallel lists, so index i in one
     * matches index i in the other.
     */
    private fun openAppChooser() {
        val packageNameList: ArrayList<String> = arrayListOf()
        val appNameList: ArrayList<String> = arrayListOf()
        iconAdapter.data.forEach {
            packageNameList.add(it.scheme)
            appNameList.add(it.app_name ?: "")
        }
        // The chooser opens right away once consent is stored; otherwise a confirm dialog asks
        // first and saves the consent before opening it.
        if (AppCommonDataExt.hasAppInfoPermission()) {
            activity?.let {
                ChooseStartAppActivity.start(
                    it, packageNameList, appNameList, 6417
                )
            }
        } else {
            okCancelDialog(
                childFragmentManager,
                "我们需要获取您的应用列表，为了实现桌面图标功能",
                "确定",
                "取消"
            ) {
                AppCommonDataExt.saveShortCutAppInfo(true)
                activity?.let { it1 ->
                    ChooseStartAppActivity.start(
                        it1, packageNameList, appNameList, 6417
                    )
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
    }

    override fun onDestroy() {
        super.onDestroy()
        Shortcut.singleInstance.removeShortcutCallback(shortcutCallback)
    }

    private val shortcutCallback by lazy {
        object : Shortcut.Callback {
            /**
             * Runs once per created shortcut: posts the index that was just created before
             * advancing, so setDeskIconSuc marks the right item, then selectNext(-1) starts the
             * next one.
             */
            override fun onAsyncCreate(id: String, label: String) {
                canShowDialog = false
                deskIconCreated = true
                com.jess.arms.integration.EventBusManager.getInstance().post(currentPosition, "EVENT_SET_DESK_ICON_SUC")
                selectNext(-1)
                iconAdapter.data.forEach {
                    installIconChanged = it.isInstallIcon
                }
                // These launchers show their own confirmation, so no toast is needed there
                if (Build.MANUFACTURER.equals("huawei", true) || Build.MANUFACTURER.equals(
                        "samsung", true
                    )
                ) {
                    Log.d(TAG, "onAsyncCreate: 系统会提示")
                } else {
                    showToastShort("创建成功")
                }
            }
        }
    }

    /**
     * Starts a run from the first item; selectNext(0) does not set the index, it uses the
     * currentPosition just zeroed here.
     */
    private fun resetCreateState() {
        deskIconCreated = false
        canShowDialog = true
        currentPosition = 0
        selectNext(0)
    }

    /**
     * launchWhenCreated waits until the lifecycle reaches CREATED, and the package lookups run on
     * the IO dispatcher before the list is handed over on the main thread.
     */
    private fun loadIconList() {
        context?.showLoading()
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                val data: ArrayList<IconBean> = arrayListOf()
                val systemAppInfoMap = ShortCutUtil.getSystemAppPackageMap()
                icons?.forEach {
                    var hasInstalled: Boolean
                    var needAdd: Boolean
                    try {
                        // On tablets these two built-in entries are dropped from the list entirely
                        // instead of being shown as not installed.
                        if (com.blankj.utilcode.util.DeviceUtils.isTablet() && (it.scheme == "xjl:com.common.phone" || it.scheme == "xjl:com.common.message")) {
                            hasInstalled = false
                            needAdd = false
                        } else {
                            // Built-in entries are mapped to the system app's package; others must be installed
                            if (it.scheme.startsWith("xjl:com.common.")) {
                                // The scheme is rewritten in place from the system app map, and an
                                // unknown key becomes an empty string while still counting as
                                // installed.
                                it.scheme = if (it.scheme.startsWith("xjl:com.common")) {
                                    systemAppInfoMap[it.scheme] ?: ""
                                } else {
                                    it.scheme
                                }
                            } else {
                                // Used only for its exception: an uninstalled package throws,
                                // which the catch turns into an entry that is still listed but not
                                // installed or selected.
                                AppLifecyclesImpl.appContext.packageManager.getPackageInfo(it.scheme, 0)
                            }
                            hasInstalled = true
                            needAdd = true
                        }
                    } catch (e: Exception) {
                        hasInstalled = false
                        needAdd = true
                    }
                    it.isInstalled = hasInstalled
                    // Each item starts selected exactly when it is installed.
                    it.isSelected = it.isInstalled
                    if (needAdd) {
                        data.add(it)
                    }
                }
                // Sorts installed items first and keeps the original order inside each group,
                // since the list sort is stable; for example A(no), B(yes), C(no), D(yes) becomes
                // B, D, A, C.
                data.sortWith(Comparator { a, b -> b.isInstalled.compareTo(a.isInstalled) })
                withContext(Dispatchers.Main) {
                    hideLoading()
                    mBinding.selectAllText.isSelected = true
                    iconAdapter.setNewInstance(data)
                }
            }
        }
    }

    /**
     * Passing -1 advances the cursor first; any other value re-checks the current index.
     * Unselected items are skipped by recursion. For example, with three items selected as no,
     * yes, no, a reset sends item 1 to the presenter; its callback moves to 2, skips it, reaches 3
     * and clamps the cursor to 2. On an empty list the cursor becomes -1.
     */
    private fun selectNext(position: Int) {
        if (position == -1) {
            currentPosition++
        }
        if (currentPosition < iconAdapter.itemCount) {
            iconAdapter.getItemOrNull(currentPosition)?.also {
                if (it.isSelected) {
                    mPresenter?.prepareShortIcon(it, childFragmentManager, deskIconCreated, canShowDialog)
                } else {
                    selectNext(-1)
                }
            }
        } else {
            currentPosition = iconAdapter.itemCount - 1
        }
    }

    /**
     * The masking view blocks the grid while no item is selected, and the next button is disabled
     * with it.
     */
    private fun setOperationEnabled(isEnable: Boolean) {
        mBinding.maskedView.visibility = if (isEnable) View.GONE else View.VISIBLE
        mBinding.nextText.isEnabled = isEnable
    }

    /**
     * A tap on an installed item offers its current name for editing, and one that is not
     * installed opens the dialog empty.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        iconAdapter.getItemOrNull(position)?.apply {
            selectedAppInfo = null
            currentPosition = position
            EditAppNameDialog.show(
                childFragmentManager, if (isInstalled) app_name else null, this@ChooseAppCreateShortFragment
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.mSelectedView -> {
                iconAdapter.getItemOrNull(position)?.also {
                    selectedAppInfo = null
                    currentPosition = position
                    if (it.isInstalled) {
                        it.isSelected = !it.isSelected
                        // Next stays usable only while at least one item is selected.
                        setOperationEnabled(iconAdapter.data.firstOrNull { i -> i.isSelected } != null)
                        // Select-all shows as on only when no installed item is left unselected;
                        // items that are not installed cannot be selected and so do not count.
                        iconAdapter.data.firstOrNull { i -> i.isInstalled && !i.isSelected }
                            .also { c ->
                                mBinding.selectAllText.isSelected = null == c
                                allSelected = null == c
                            }
                        iconAdapter.notifyItemChanged(position, "update_check")
                    } else {
                        // Items that are not installed cannot be toggled; the user names them and,
                        // by cancelling, goes on to the app chooser.
                        EditAppNameDialog.show(childFragmentManager, null, this)
                    }
                }
            }
        }
    }

    /**
     * Cancelling the name dialog is the way into the app chooser.
     */
    override fun onCancel() {
        openAppChooser()
    }

    /**
     * Applies to the item at currentPosition; with a chosen app its package becomes the scheme and
     * install state is re-checked, otherwise only the name changes.
     */
    override fun onConfirm(name: String) {
        iconAdapter.getItemOrNull(currentPosition)?.apply {
            this.app_name = name
            this.isInstalled = if (selectedAppInfo == null) {
                this.isInstalled
            } else {
                com.blankj.utilcode.util.AppUtils.isAppInstalled(selectedAppInfo?.packageName)
            }
            this.scheme = if (selectedAppInfo != null) selectedAppInfo?.packageName ?: "" else this.scheme
            iconAdapter.notifyItemChanged(currentPosition)
        }
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.mSelectedAllTv -> {
                allSelected = !allSelected
                mBinding.selectAllText.isSelected = allSelected
                // Select-all never selects items that are not installed, even when turning on.
                iconAdapter.data.forEachIndexed { i, it ->
                    it.isSelected = it.isInstalled && allSelected
                    setOperationEnabled(allSelected)
                    iconAdapter.notifyItemChanged(i, "update_check")
                }
            }

            // In the promote channel a VIP-only set can still start if the ad flag was passed in;
            // otherwise non-VIP users go to the purchase screen, which carries the icon id for
            // tracking.
            R.id.tvNext -> {
                  if (ConfigUtils.isPromoteChannel) {
                      if (needVip && !UserInfoExt.isVip()) {
                          if (lookAdFlag == true) {
                              resetCreateState()
                          } else {
                              RouterHelper.showBuyVipActivity("桌面图标", "功能_桌面图标_桌面图标${iconId}")
                          }
                      } else {
                          resetCreateState()
                      }
                  } else {
                      if (needVip && !UserInfoExt.isVip()) {
                          RouterHelper.showBuyVipActivity("桌面图标", "功能_桌面图标_桌面图标${iconId}")
                          return
                      } else {
                          resetCreateState()
                      }
                  }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectedApp(msg: EventMessage<AppInfo>) {
        when (msg.tag) {
            "EVENT_SETTING_ICON_SELECTED_APPLY" -> {
                selectedAppInfo = msg.data
                EditAppNameDialog.show(
                    childFragmentManager, selectedAppInfo?.name ?: "", this
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setDeskIconSuc(msg: EventMessage<Int>) {
        when (msg.tag) {
            "EVENT_SET_DESK_ICON_SUC" -> {
                iconAdapter.data[msg.data].isInstallIcon = true
                showToastShort("安装成功")
            }
        }
    }
}
