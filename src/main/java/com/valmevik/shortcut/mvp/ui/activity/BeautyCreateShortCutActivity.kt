/*
 * Shows the icons passed in through the "LauncherBeautyBean" extra as a list, lets the user pair
 * each icon row with an app, and then asks the presenter to create a shortcut for that pair.
 * initDataContinue fills iconList, hands it to the presenter and attaches the adapter.
 * showChooseAppList and showAppInfo are the view callbacks that fill and update the rows. The
 * chosen app comes back through onActivityResult for the row in selectedPosition. The create
 * button needs an entry in appInfoMap for its row first.
 */
package com.valmevik.shortcut.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.valmevik.shortcut.R
import com.valmevik.shortcut.di.component.BeautyCreateShortCutComponentImpl
import com.valmevik.shortcut.ui.dialog.PermissionDialog
import com.valmevik.shortcut.databinding.ActivityBeautyCreateShortCutBinding
import com.valmevik.shortcut.module.BeautyCreateShortCutModule
import com.valmevik.shortcut.mvp.contract.ChooseAppListView
import com.valmevik.shortcut.mvp.presenter.BeautyCreateShortCutPresenter
import com.valmevik.shortcut.mvp.ui.adapter.ChooseAppListAdapter
import com.valmevik.shortcut.net.AppInfo
import com.valmevik.shortcut.net.ChooseAppBean
import com.valmevik.shortcut.net.IconBean
import com.valmevik.shortcut.net.LauncherBeautyBean
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.layoutmanager.MyLinearLayoutManager

class BeautyCreateShortCutActivity : BaseMvpActivity<BeautyCreateShortCutPresenter, ActivityBeautyCreateShortCutBinding>(), ChooseAppListView {

    /**
     * Row index saved when the old-icon view is tapped and read later in onActivityResult; it
     * stays 0 until a tap, so a result that arrives first goes to row 0.
     */
    private var selectedPosition: Int = 0
    /**
     * Keyed by the row position as a string, for example "3" for row 3, not by Int; showAppInfo
     * replaces the whole reference with the presenter's map.
     */
    private var appInfoMap = HashMap<String, AppInfo>()
    /**
     * Indexes line up with adapter rows: row n uses iconList[n] both when caching the chosen app
     * and when creating the shortcut.
     */
    private val iconList = ArrayList<IconBean>()

    private val adapterDelegate: ChooseAppListAdapter by lazy {
        ChooseAppListAdapter()
    }

    companion object

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = MyLinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        mBinding.recyclerView.adapter = adapterDelegate
        adapterDelegate.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tv_create_icon->{
                    // A row with no chosen app shows a toast and returns, so the permission dialog
                    // never opens.
                    if (appInfoMap[position.toString()] == null) {
                        showToastShort("请先选择应用")
                        return@setOnItemChildClickListener
                    }
                    // The map lookup runs inside the dialog callback, so it reads whatever
                    // appInfoMap holds when the dialog confirms.
                    PermissionDialog.show(supportFragmentManager) {
                        mPresenter?.createShortCut(appInfoMap[position.toString()],iconList[position])
                    }
                }
                R.id.iv_old_icon->{
                    selectedPosition = position
                    val list = ArrayList<String>()
                    val list1 = ArrayList<String>()
                }
            }
        }
    }

    override fun initTitle() {
        headerBuild.setTitle("创建快捷方式")
                .setBgColorId(R.color.color_white)
                .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_beauty_create_short_cut
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        try {
            // Clearing first keeps a second run from adding the icons twice; a missing or
            // differently typed extra makes the cast throw, and the catch leaves iconList empty.
            iconList.clear()
            (intent.getParcelableExtra<Parcelable>("LauncherBeautyBean") as LauncherBeautyBean).icons?.let { iconList.addAll(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The adapter is lazy, so a call that sets data on it before initRecyclerView still
        // creates and fills the same instance that is attached later.
        mPresenter?.loadIconList(iconList)
        initRecyclerView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 6417, RESULT_OK and non-null extras are handled;
        // everything else is ignored after the base call.
        if (requestCode == 6417 && resultCode == Activity.RESULT_OK && data?.extras != null) {
            var appInfo: AppInfo? = null
            try {
                // If the cast fails, appInfo stays null and is still passed on to cacheAppIcon.
                appInfo = data.getSerializableExtra("APP_INFO") as AppInfo
            } catch (e: Exception) {
            }
            // Guards against a stale selectedPosition: with 3 icons and selectedPosition 5, the
            // toast is shown and nothing is cached.
            if (iconList.isNotEmpty() && selectedPosition < iconList.size && selectedPosition < adapterDelegate.data.size) {
                mPresenter?.cacheAppIcon(appInfo, iconList[selectedPosition], adapterDelegate.data[selectedPosition], selectedPosition, appInfoMap)
            } else {
                showToastShort("操作时间过长，请重新选择应用")
            }
        }
    }

    override fun showMessage(t: String) {
        showToastShort(t)
    }

    /**
     * Only oldAppIcon is copied into the existing row item, and only that row is redrawn.
     */
    override fun showAppInfo(chooseAppBean: ChooseAppBean, mAppInfoList: HashMap<String, AppInfo>, currentPosition: Int) {
        (adapterDelegate.data[currentPosition] as ChooseAppBean).oldAppIcon = chooseAppBean.oldAppIcon
        appInfoMap = mAppInfoList
        adapterDelegate.notifyItemChanged(currentPosition)
    }

    override fun showChooseAppList(chooseAppBeans: MutableList<ChooseAppBean>) {
        adapterDelegate.setNewInstance(chooseAppBeans)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        BeautyCreateShortCutComponentImpl
                .builder()
                .appComponent(appComponent)
                .beautyCreateShortCutModule(BeautyCreateShortCutModule(this))
                .build()
                .inject(this)
    }
}
