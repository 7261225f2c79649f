/*
 * Runs the flow for adding a home-screen widget. addWidgetWithChoice asks for a size when none is
 * given, and addWidgetAndCheckKeepLive may show a keep-live dialog first. addWidget then logs an
 * event and either requests the desk add or, where that path isn't available, shows a tutorial
 * dialog with a looping video. The hint and keep-live dialogs come from an ISmallWidgetProvider
 * looked up through ARouter at /widget/provider on each call.
 */
package com.gardelia.ext

import android.content.Context
import android.os.Build
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.launcher.ARouter
import com.gardelia.R
import com.gardelia.diaog.WidgetSizeDialog
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.arouter.provider.ISmallWidgetProvider
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.FragmentDismissListener
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.widget.customMedia.JzvdStdTikTok
import com.pelletia.library.widget.isSupportedWidgetAddToDesk
import com.pelletia.library.widget.isXiaoMi

fun addWidget(context: Context, id: Int, fragmentManager: FragmentManager) {
    // The event is logged on every call, before any check, so it is recorded even when the flow
    // ends in the tutorial dialog or a permission toast.
    UmStatistic.eventLog(
        "ADD_WIDGET",
        EventMap.getTwoParamMap("from", "拍拍投", "title", "拍拍投")
    )
    // The desk path needs API 26 or higher and isSupportedWidgetAddToDesk to agree; if either
    // fails, the user gets showSaveSucDialog instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && isSupportedWidgetAddToDesk(context)
    ) {
        if (isXiaoMi()) {
            // On Xiaomi devices without shortcut permission, the permission is checked again
            // inside the dialog callback, so the widget is requested only once the user has
            // actually granted it; otherwise a toast asks them to confirm.
            if (!RouterHelper.getIsHasShortCutPermission(context)) {
                RouterHelper.showShortCutPermissionDialog(fragmentManager) {
                    if (!RouterHelper.getIsHasShortCutPermission(context)) {
                        showToastShort("请确认已开启权限")
                    } else {
                        showAddWidgetHint(fragmentManager)
                        addWidgetToDesk(context, id, fragmentManager)
                    }
                }
                // Returning here keeps the hint and add request below from running while the
                // permission dialog is still open.
                return
            }
        }
        showAddWidgetHint(fragmentManager)
        addWidgetToDesk(context, id,fragmentManager)
    } else {
        showSaveSucDialog(fragmentManager)
    }
}

fun addWidgetAndCheckKeepLive(context: Context, id: Int, fragmentManager: FragmentManager) {
    // When showAppWallpaperLive returns false, addWidget is handed to the keep-live dialog as its
    // callback and runs only when the provider invokes it.
    if (!RouterHelper.showAppWallpaperLive()) {
        showKeepLiveDialog2(fragmentManager) {
            addWidget(context, id, fragmentManager)
        }
    } else {
        addWidget(context, id, fragmentManager)
    }
}

fun showAddWidgetHint(fragmentManager: FragmentManager) {
    val provider = ARouter.getInstance().build("/widget/provider").navigation() as ISmallWidgetProvider
    provider.showAddWidgetHintDialog(fragmentManager)
}

fun showKeepLiveDialog2(fragmentManager: FragmentManager, dismissFunc: () -> Unit) {
    val provider = ARouter.getInstance().build("/widget/provider").navigation() as ISmallWidgetProvider
    provider.showKeepLiveDialog(fragmentManager, "为了拍拍投小组件能及时在桌面更新，需要您开启实时更新功能", dismissFunc)
}

fun showSaveSucDialog(fragmentManager: FragmentManager) {
    // The dialog cannot be closed by tapping outside. BaseNiceDialog takes a width of -1 as
    // WRAP_CONTENT; other sizes are in dp.
    NiceDialog.init()
        .setLayoutId(R.layout.dialog_pat_create_widget_tip)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                // The same URL feeds both the looping video source and the poster image.
                val url = ConfigUtils.getTutorials().widget_help_url
                holder.getView<TextView>(R.id.tvSee).setOnClickListener {
                    RouterHelper.showUseCourseDialog(fragmentManager, 9)
                    dialog.dismissAllowingStateLoss()
                }
                holder.getView<TextView>(R.id.tvGoDesk).setOnClickListener(GoDeskClickListener(dialog))
                // The safe call skips the video setup when getView returns null.
                holder.getView<JzvdStdTikTok>(R.id.player)?.let {
                    val sVideo = JZDataSource(url)
                    sVideo.looping = true
                    it.setUp(sVideo, 0)
                    loadImage(it.posterImageView, url)
                    it.startVideoAfterPreloading()
                }
            }
        })
        .setFragmentDismissListener(object : FragmentDismissListener() {
            override fun onDismiss(dialog: BaseNiceDialog) {
                // Releasing all players on dismiss stops the looping tutorial video once the
                // dialog closes.
                Jzvd.releaseAllVideos()
            }
        })
        .setOutCancel(false)
        .setWidth(-1)
        .setHeight(-2)
        .setMargin(50)
        .show(fragmentManager)
}

/**
 * 添加小组件带选择
 */
fun addWidgetWithChoice(context: Context,id:Int = -1, fragmentManager: FragmentManager) {
    // An id of -1, the default, means no size was chosen, so the size dialog is shown and the
    // picked size becomes the id.
    if (id == -1) {
        WidgetSizeDialog.show(fragmentManager, object : WidgetSizeDialog.OnSizeSelectedListener {
            override fun onSizeSelected(size:Int) {
                addWidgetAndCheckKeepLive(context, size, fragmentManager)
            }
        })
    } else {
        addWidgetAndCheckKeepLive(context, id, fragmentManager)
    }
}
