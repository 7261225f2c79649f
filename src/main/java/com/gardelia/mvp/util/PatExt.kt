/*
 * Keeps the latest photo record and the home-screen widgets in step, and also provides cached file
 * checks, a match dialog gate and show-once course prompts. loadLatestPhoto fetches the latest
 * photo and passes it to detailPatPhotoDataExt. That function replaces the stored PatPhotoBean
 * records on an IO coroutine, or removePatData clears them when the photo is null, and then calls
 * refreshDeskWidgets. refreshDeskWidgets calls updateDeskImg for every large and small widget id.
 * updateDeskImg reads the first stored record, sets the text and click intents through
 * bindWidgetClick, and pushes the views to the widget only after its rounded image loads.
 */
package com.gardelia.mvp.util

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.R
import com.gardelia.ShowFlagStore
import com.gardelia.diaog.MatchObjectDialog
import com.gardelia.entity.HomeDataShare
import com.gardelia.entity.PatDeskResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.mvp.ui.activity.PastInTuneActivity
import com.gardelia.mvp.ui.activity.PatPatCastActivity
import com.gardelia.mvp.ui.activity.PatWhatDoingActivity
import com.gardelia.mvp.ui.fragment.PatCourseFragment
import com.gardelia.net.PatApiDao
import com.gardelia.receiver.PatReceiver
import com.gardelia.widget.PatWidgetProviderLarge
import com.gardelia.widget.PatWidgetProviderSmall
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.api.PatPhotoBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.ObjectBox
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.WidgetSizeProvider
import com.pelletia.library.custom.checkWidthAndHeightMore0
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.getFileNameAndExtension
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.glide.GlideImageLoader
import com.pelletia.library.image.loadRoundCornerImage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 把链接转为文件作为缓存使用
 */
fun downLoadApng(
    url: String,
    fail: (error: String) -> Unit,
    suc: (file: File) -> Unit,
) = GlobalScope.launch(Dispatchers.Main) {
    // The download runs on IO and the result comes back on Main, so suc and fail are both called
    // on the main thread; a null exception message reaches fail as the text "null".
    try {
        val file = withContext(Dispatchers.IO) {
            // Uses the same app path and URL-derived file name that isApngCached checks, so
            // isApngCached(url) can then find the file.
            GlideImageLoader.downloadImageToFileDir(
                AppLifecyclesImpl.appContext,
                FileDownUtils.getAppPath(true),
                getFileNameAndExtension(url),
                url
            )
        }
        suc(file)
    } catch (e: Exception) {
        fail(e.message.toString())
    }
}

fun isApngCached(url: String): Boolean {
    // An empty url returns false without touching the file system; otherwise only the file's
    // existence is checked.
    return if (!TextUtils.isEmpty(url)) {
        val fileName = getFileNameAndExtension(url)
        val filePath = FileDownUtils.getAppPath(true) + File.separator + fileName
        //判断文件是否存在
        FileUtils.isFileExists(filePath)
    } else {
        false
    }
}


/** 检查是否显示匹配对象弹窗 */
fun checkMatchDialog(
    fragmentManager: FragmentManager,
    list: PatPatCastHomeData?,
    isIntercept: Boolean,
    intercept: Boolean
): Boolean {
    // Returns true only when the user is logged in and the match check does not stop it; an
    // anonymous user gets false, and the login page opens only when isIntercept is set.
    if (!UserInfoExt.isLogin()) {
        if (isIntercept) {
            RouterHelper.showLoginPage()
        }
        return false
    } else if (list?.matches.isNullOrEmpty() && intercept) {
        val share: HomeDataShare = list?.share ?: HomeDataShare()
        MatchObjectDialog.show(fragmentManager, "", share)
        return false
    }
    return true
}

/**
 * 加载最新的图片
 */
fun loadLatestPhoto(isEffect: Boolean = false) {
    // A null result does nothing; a result without a latest photo passes null on, which clears the
    // stored data, and the effect page opens only when isEffect is set and latest is present.
    PatApiDao.getLatestPatPhoto().subscribe(object : CommHandleSubscriber<PatDeskResult>() {
        override fun onResult(result: PatDeskResult?) {
            result?.let {
                val photo = result.latest?.photo
                detailPatPhotoDataExt(photo)
                if (isEffect) {
                    result.latest?.let {
                        RouterHelper.showPatEffectActivity(AppLifecyclesImpl.appContext, it, "拍拍投_桌面")
                    }
                }
            }
        }
    })

}

/**
 * 保存并展示最新图片
 */
fun detailPatPhotoDataExt(data: PatPhotoBean?) {
    //save data
    if (data == null) {
        // Both branches work on an IO coroutine and end in refreshDeskWidgets, so the widgets are
        // redrawn only after the store has changed.
        removePatData()
    } else {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val boxStore = ObjectBox.boxStore
                // If the store is null, nothing is saved and the widgets are not refreshed.
                boxStore?.let {
                    val patPhotoBox = boxStore.boxFor(PatPhotoBean::class.java)
                    val mAll = patPhotoBox.query().build().find()
                    // Both branches put the record and refresh; the only difference is the
                    // removeAll, which keeps at most one stored record.
                    if (mAll.isNullOrEmpty()) {
                        patPhotoBox.put(data)
                        //存储成功后进行刷新
                        refreshDeskWidgets(data.dy != null)
                    } else {
                        patPhotoBox.removeAll()
                        patPhotoBox.put(data)
                        //存储成功后进行刷新
                        refreshDeskWidgets(data.dy != null)
                    }
                }

            } catch (e: Exception) {
                // On failure a toast is shown and the error is logged, and the widgets are left
                // unrefreshed.
                showToastShort("保存数据出错")
                loggerE("${e.message ?: "detailPatPhotoData"}", "PatExt")
            }
        }
    }
}

/**
 * 移除数据并展示最新的图片
 */
fun removePatData() {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val boxStore = ObjectBox.boxStore
            boxStore?.let {
                val patPhotoBox = boxStore.boxFor(PatPhotoBean::class.java)
                patPhotoBox.removeAll()
                //存储成功后进行刷新
                refreshDeskWidgets(false)
            }
        } catch (e: Exception) {
            showToastShort("保存数据出错")
            loggerE("${e.message ?: "detailPatPhotoData"}", "PatExt")
        }
    }
}

/**
 * 桌面组建点击
 */
fun bindWidgetClick(remoteViews: RemoteViews, id: Int, find: MutableList<PatPhotoBean>) {
    val appContext = AppLifecyclesImpl.appContext
    // The first stored record picks the target: an empty list or any type other than 6 or 2 opens
    // PatPatCastActivity, type 6 opens PatWhatDoingActivity and type 2 opens PastInTuneActivity,
    // each with the same mFrom extra.
    val intent = if (find.isEmpty()) {
        //空状态直接跳转
        Intent(appContext, PatPatCastActivity::class.java).apply {
            putExtra("mFrom", "拍拍投_桌面")
        }
    } else {
        val patPhotoBean = find[0]
        when (patPhotoBean.type) {
            6 -> {
                Intent(appContext, PatWhatDoingActivity::class.java).apply {
                    putExtra(
                        "KEY_USER_ID",
                        if (UserInfoExt.getUserId() == patPhotoBean.s_uid) {
                            //对方id
                            patPhotoBean.r_uid
                        } else {
                            patPhotoBean.s_uid
                        }
                    )
                    putExtra("mFrom", "拍拍投_桌面")

                }
            }
            2 -> {
                Intent(appContext, PastInTuneActivity::class.java).apply {
                    putExtra("mFrom", "拍拍投_桌面")

                }
            }
            else -> {
                Intent(appContext, PatPatCastActivity::class.java).apply {
                    putExtra("mFrom", "拍拍投_桌面")
                }
            }
        }
    }
    intent.apply {
        // NEW_TASK is required to start an activity from a widget's PendingIntent, and CLEAR_TASK
        // replaces any existing task.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    // The widget id is the request code, so each widget keeps its own PendingIntent, and
    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching one.
    val pendingIntentIV =
        PendingIntent.getActivity(appContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    remoteViews.setOnClickPendingIntent(R.id.ivBg, pendingIntentIV)
    //刷新点击
    val intentRe = Intent(appContext, PatReceiver::class.java).apply {
        action = "action.refresh.desk"
    }
    val pendingIntentRe =
        PendingIntent.getBroadcast(appContext, id, intentRe, PendingIntent.FLAG_UPDATE_CURRENT)
    remoteViews.setOnClickPendingIntent(R.id.mRefresh, pendingIntentRe)
}

/**
 * Large widgets pass type 2 and small ones type 1, which only picks the text size in
 * updateDeskImg; a null id array is skipped.
 */
fun refreshDeskWidgets(isDY: Boolean = false) {
    val appContext = AppLifecyclesImpl.appContext
    //小部件
    val appWidgetManager =
        AppWidgetManager.getInstance(AppLifecyclesImpl.appContext)

    val largeAllIds = appWidgetManager.getAppWidgetIds(
        ComponentName(
            appContext,
            PatWidgetProviderLarge::class.java
        )
    )
    largeAllIds?.forEach {
        updateDeskImg(it, isDY, 2)
    }

    val smallAllIds = appWidgetManager.getAppWidgetIds(
        ComponentName(
            appContext,
            PatWidgetProviderSmall::class.java
        )
    )
    smallAllIds?.forEach {
        updateDeskImg(it, isDY, 1)
    }
}

/**
 * 更新桌面组件
 */
fun updateDeskImg(id: Int, isDY: Boolean = false, type: Int) {
    val boxStore = ObjectBox.boxStore
    boxStore?.let {
        val patPhotoBox = boxStore.boxFor(PatPhotoBean::class.java)
        val allData = patPhotoBox.query().build().find()
        //app context
        val ctx = AppLifecyclesImpl.appContext
        //get remote view
        val rViews = RemoteViews(ctx.packageName, R.layout.pat_desk_widget)
        // The text is cleared when there is no record or end_time is not positive; otherwise
        // end_time is taken as seconds, e.g. 90 becomes 90000 ms, before it is formatted as HH:mm.
        if (allData.isEmpty() || allData[0].end_time <= 0) {
            rViews.setTextViewText(R.id.mWhatTv, "")
        } else {
            val timeStr = TimeUtils.millis2String(allData[0].end_time * 1000L, "HH:mm")
            val time = String.format("TA想你在" + timeStr + "内拍照回复哦~")

            rViews.setTextViewText(R.id.mWhatTv, time)
            // type 1 is the small widget
            if (type == 1) {
                rViews.setTextViewTextSize(R.id.mWhatTv, TypedValue.COMPLEX_UNIT_DIP, 9f)
            } else {
                rViews.setTextViewTextSize(R.id.mWhatTv, TypedValue.COMPLEX_UNIT_DIP, 16f)
            }

        }
        //bind click

        bindWidgetClick(
            remoteViews = rViews,
            id = id,
            find = allData
        )

        // The image is square: the widget's stored width if it is nonzero, otherwise half the app
        // screen width, e.g. 0 on a 1080-px screen gives 540x540.
        val mSize = WidgetSizeProvider.getWidgetsSize(id)
        val def = ScreenUtils.getAppScreenWidth() / 2
        val temp = mSize.first.toInt()
        val first = if (temp == 0) {
            def
        } else {
            temp
        }

        loggerE("first: ${mSize.first.toInt()} def: $def", "zzs" )
        loadRoundCornerImage(
            url = if (allData.isEmpty()) {
                // With no record, the default drawable is loaded, so an empty widget still gets an
                // image and its click handling.
                R.mipmap.pat_desk_default
            } else {
                allData[0].src

            },
            roundCorner = 12.dp2px().toInt(),
            imageOverrideSize = ImageOptions.OverrideSize(first, first)
        ) {
            onSuccess {
                it?.let {
                    //防止崩溃
                    if (checkWidthAndHeightMore0(it)) {
                        val bitmap: Bitmap = it.toBitmap(config = Bitmap.Config.ARGB_4444)
                        rViews.setImageViewBitmap(R.id.ivBg, bitmap)
                        val instance =
                            AppWidgetManager.getInstance(AppLifecyclesImpl.appContext)
                        // The widget is updated only here, so a failed load leaves it unchanged
                        // and is only logged.
                        instance.updateAppWidget(id, rViews)
                    }

                }
            }
            onFail { message ->
                loggerE("${message ?: "失败了"}", "PatExt")
            }
        }
    }
}


/**
 * 显示 姿势
 */
fun showPoseCourse(fragmentManager: FragmentManager) {
    // The course shows only while its flag is unset, and the flag is set only when the callback
    // gives true, so false lets it appear again on the next call.
    if (!ShowFlagStore.hasShownPose()) {
        PatCourseFragment.show(fragmentManager, 18, "", HomeDataShare()) {
            //flag 做处理
            if (it) {
                ShowFlagStore.markPoseShown()
            }
        }
    }
}

/**
 * 显示 cp
 */
fun showCpCourse(fragmentManager: FragmentManager) {
    // Same show-once pattern as the pose course, with its own flag and id.
    if (!ShowFlagStore.hasShownCp()) {
        PatCourseFragment.show(
            fragmentManager,
            17,
            "",
            HomeDataShare()
        ) {
            //flag 做处理
            if (it) {
                ShowFlagStore.markCpShown()
            }
        }
    }
}

/**
 * 显示 emoji
 */
fun showEmojiCourse(fragmentManager: FragmentManager) {
    // Same show-once pattern, with the emoji flag.
    if (!ShowFlagStore.hasShownEmoji()) {
        PatCourseFragment.show(
            fragmentManager,
            21,
            "",
            HomeDataShare()
        ) {
            //flag 做处理
            if (it) {
                ShowFlagStore.markEmojiShown()
            }
        }
    }
}

/**
 * 显示 在干嘛
 */
fun showWhatDoingCourse(fragmentManager: FragmentManager) {
    // Same show-once pattern, with the what-doing flag.
    if (!ShowFlagStore.hasShownWhatDoing()) {
        PatCourseFragment.show(fragmentManager, 19, "", HomeDataShare()) {
            //flag 做处理
            if (it) {
                ShowFlagStore.markWhatDoingShown()
            }
        }
    }
}

/**
 * 显示 特效
 */
fun showEffectCourse(fragmentManager: FragmentManager) {
    // Same show-once pattern, with the effect flag.
    if (!ShowFlagStore.hasShownEffect()) {
        PatCourseFragment.show(fragmentManager, 20, "", HomeDataShare()) {
            //flag 做处理
            if (it) {
                ShowFlagStore.markEffectShown()
            }
        }
    }
}
