package com.obsalor.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.UserInfoExt

/**
 * Push set-up (JPush start, the user's alias) and the pages a tapped push opens.
 */
object MessageRouter {

    /** One sequence number for every alias call, so the callback can tell our calls apart. */
    const val ALIAS_SEQUENCE = 1

    private const val KEY_NOTIFICATION_EXTRAS = "notificationExtras"

    private val handler = Handler(Looper.getMainLooper())

    fun initJPush() {
        JPushInterface.init(AppLifecyclesImpl.appContext)
        initAlias()
    }

    /** The alias is the logged-in user's id; nothing is set without a login. */
    fun initAlias() {
        if (UserInfoExt.isLogin()) {
            JPushInterface.setAlias(AppLifecyclesImpl.appContext, ALIAS_SEQUENCE, UserInfoExt.getUserId().toString())
        }
    }

    fun clearAlias() {
        JPushInterface.deleteAlias(AppLifecyclesImpl.appContext, ALIAS_SEQUENCE)
    }

    fun initOpenAppAlias(delayTime: Long) {
        handler.postDelayed({ initAlias() }, delayTime)
    }

    /** The message centre (chats and notices), with the push's extras. */
    fun goToChatListActivity(context: Context, extras: Bundle?) {
        ARouter.getInstance().build("/Message/activity")
            .with(extras)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(context)
    }

    /**
     * The main screen was opened from a push that carried chat extras: go on to the message
     * centre. changeTable is not needed for that.
     */
    fun detailJPushJump(context: Context, intent: Intent, changeTable: (tableIndex: Int) -> Unit) {
        if (!TextUtils.isEmpty(intent.getStringExtra(KEY_NOTIFICATION_EXTRAS))) {
            goToChatListActivity(context, intent.extras)
        }
    }

    /** The app's entry (main screen), carrying the push's extras when there are any. */
    fun openEntryPage(context: Context, bundle: Bundle?) {
        ARouter.getInstance().build("/Splash/main")
            .with(bundle)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(context)
    }

    fun openDefaultPage(context: Context) {
        openEntryPage(context, null)
    }

    fun openNoticeMessages(context: Context, pageName: String, typeName: String) {
        openMessagePage(context, "/Message/actnotification")
    }

    fun openFollowMessages(context: Context, pageName: String, typeName: String) {
        openMessagePage(context, "/Message/fans")
    }

    fun openCommentMessages(context: Context, pageName: String, typeName: String) {
        openMessagePage(context, "/Message/replyme")
    }

    fun openAtMessages(context: Context, pageName: String, typeName: String) {
        openMessagePage(context, "/Message/atme")
    }

    fun openInteractionMessages(context: Context, pageName: String, typeName: String) {
        openMessagePage(context, "/Message/likeme")
    }

    fun openSystemMessages(context: Context, pageName: String, typeName: String) {
        openMessagePage(context, "/Message/officalbb")
    }

    fun openPostDetail(context: Context, postId: Int) {
        RouterHelper.showPostDetailActivity(context, postId)
    }

    fun openCircleDetail(context: Context, circleId: Int) {
        RouterHelper.showCircleHomepageActivity(circleId)
    }

    /** The circles are reached from the main screen. */
    fun openCircleList(context: Context) {
        openEntryPage(context, null)
    }

    fun openTopic(context: Context, topicId: String) {
        RouterHelper.showTopicDetailActivity(topicId)
    }

    private fun openMessagePage(context: Context, path: String) {
        ARouter.getInstance().build(path)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(context)
    }
}
