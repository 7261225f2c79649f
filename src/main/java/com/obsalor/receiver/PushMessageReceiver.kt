package com.obsalor.receiver

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.jess.arms.integration.EventBusManager
import com.obsalor.helper.MessageCountManager
import com.obsalor.helper.MessageRouter
import com.obsalor.helper.PushCallbackManager
import com.obsalor.entity.CircleAllMessageBean
import com.obsalor.entity.WidgetImageBean
import com.jpushmode.R
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.PatDeskBean
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetBean_
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.ObjectBox
import com.pelletia.library.custom.checkNeedUpgrade
import com.pelletia.library.custom.getTopActivity
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.loggerJson
import com.pelletia.library.custom.safeLet

import org.json.JSONObject

/**
 * Routes JPush callbacks: custom messages are dispatched by contentType while the app is running,
 * and notification taps are dispatched by the "page" or "content_type" field of the extras JSON.
 */
class PushMessageReceiver : JPushMessageReceiver() {

    /**
     * Bound to the main looper, so the widget effect posted from handleLoveMessage always starts
     * on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {}

    override fun onRegister(context: Context, registrationId: String) {
        "[onRegister] $registrationId".loggerE("PushMessageReceiver")
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        "[onConnected] $isConnected".loggerE("PushMessageReceiver")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        "[onCommandResult] $cmdMessage".loggerE("PushMessageReceiver")
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        "[onTagOperatorResult] $jPushMessage".loggerE("PushMessageReceiver")
        // getInstance() is nullable; when it returns null the result is only logged and passed to
        // super.
        val callbackManager = PushCallbackManager.getInstance()
        callbackManager?.onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        "[onCheckTagOperatorResult] $jPushMessage".loggerE("PushMessageReceiver")
        val callbackManager = PushCallbackManager.getInstance()
        callbackManager?.onCheckTagOperatorResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        "[onAliasOperatorResult] $jPushMessage".loggerE(
            "PushMessageReceiver"
        )
        val callbackManager = PushCallbackManager.getInstance()
        callbackManager?.onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        val callbackManager = PushCallbackManager.getInstance()
        callbackManager?.onMobileNumberOperatorResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    /**
     * 应用进程存活时，接收到自定义消息处理
     *
     * @param context       Context
     * @param customMessage 自定义消息
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        "[onMessage] $customMessage".loggerE("PushMessageReceiver")
        handleCustomMessage(context, customMessage)
    }

    /**
     * 用户点击了通知栏推送消息
     *
     * @param context Context
     * @param message 推送消息
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        handleNotificationOpened(context, message)
        //将数据转为 json 字符串
        val json = Gson().toJson(message)
        json.loggerE("PushMessageReceiver")
    }

    /**
     * 用户点击了通知栏按钮
     *
     * @param context Context
     * @param intent  点击事件的Intent
     */
    override fun onMultiActionClicked(context: Context, intent: Intent) {
        "[onMultiActionClicked] 用户点击了通知栏按钮".loggerE("PushMessageReceiver")
    }

    /**
     * 接收到通知消息
     *
     * @param context Context
     * @param message 带通知的消息内容
     */
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        "[onNotifyMessageArrived] $message".loggerE("PushMessageReceiver")
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        "[onNotifyMessageDismiss] $message".loggerE("PushMessageReceiver")
    }

    /**
     * 接收到推送消息后，根据推送消息数据进行处理
     *
     * @param context           Context
     * @param notificationMessage 点击的推送消息数据
     */
    private fun handleNotificationOpened(
        context: Context,
        notificationMessage: NotificationMessage
    ) {
        val extras = notificationMessage.notificationExtras
        extras.loggerE("PushMessageReceiver")
        // The open is reported before routing, so it is counted even when the extras are empty or
        // fail to parse.
        JPushInterface.reportNotificationOpened(
            AppLifecyclesImpl.appContext, notificationMessage.msgId
        )
        // TextUtils.isEmpty treats null as empty, so null and "" extras both open the entry page
        // with no bundle.
        if (!TextUtils.isEmpty(extras)) {
            processMessage(context, extras)
        } else {
            MessageRouter.openEntryPage(context, null)
        }

        //角标数量清零
        try {
            // Failures are logged and swallowed; routing has already happened by this point.
            JPushInterface.setBadgeNumber(context, 0)
        } catch (e: Exception) {
            (e.localizedMessage ?: e.message ?: "").loggerE()
        }
    }

    /**
     * 应用进程存活时，接收到自定义消息处理
     */
    private fun handleCustomMessage(
        context: Context,
        customMessage: CustomMessage?
    ) {
        customMessage ?: return
        try {
            val customContentType = customMessage.contentType
            val customExtra = customMessage.extra
            // The null check adds no runtime condition beyond isEmpty; it smart-casts the type to
            // String for the when below.
            if (!TextUtils.isEmpty(customContentType) &&
                customContentType != null
            ) {
                // Unknown content types are ignored, with no counter update and no broadcast.
                when (customContentType) {
                    "ppt" -> {
                        try {
                            loggerJson(customExtra, "PushMessageReceiver")
                            //首页数据更新
                            EventBusManager.getInstance().post(0, "EVENT_PAT_REFRESH_HOME_DATA")
                            // A parse failure here is caught by the inner catch and only logged;
                            // it never reaches the outer handler.
                            val patDeskBean = GsonUtils.fromJson(customExtra, PatDeskBean::class.java)
                            //判断是否领取CP，领了就弹
                            if (patDeskBean?.photo?.type == 2 && patDeskBean.photo?.cp?.status == 1) {
                                ActivityUtils.getTopActivity()?.let {
                                    val top = it as AppCompatActivity
                                    RouterHelper.showGoCpDialog(top.supportFragmentManager)
                                }
                            }
                            if (patDeskBean.notice_type != 3) {
                                RouterHelper.detailPatPhotoData(patDeskBean.photo)
                            }

                            //当前版本低于特效要求的最低版本时提示升级
                            if (checkNeedUpgrade(
                                    AppUtils.getAppVersionName(),
                                    patDeskBean.photo?.dy?.least_ver
                                )) {

                                //如果当前版本低于最低版本，则直接提示去下载，不能播放特效
                                showUpgradeNotification(context)

                            } else {
                                RouterHelper.showPatEffectActivity(context, patDeskBean, "拍拍投-推送")
                            }
                        } catch (e: Exception) {
                            (e.message ?: "推送拍拍头出错").loggerE("PushMessageReceiver")
                        }
                    }
                    "通知" -> {
                        // Each counting branch bumps its counter before broadcasting the raw
                        // extra; "通知" and "系统消息" share onNoticeMessage.
                        MessageCountManager.getInstance()!!.onNoticeMessage()
                        sendCircleMessageBroadcast(context, customExtra)
                    }

                    "评论" -> {
                        MessageCountManager.getInstance()!!.onCommentMessage()
                        sendCircleMessageBroadcast(context, customExtra)
                    }
                    "关注" -> {
                        MessageCountManager.getInstance()!!.onFollowMessage()
                        sendCircleMessageBroadcast(context, customExtra)
                    }

                    "互动消息" -> {
                        MessageCountManager.getInstance()!!.onInteractionMessage()
                        sendCircleMessageBroadcast(context, customExtra)
                    }
                    "系统消息" -> {
                        MessageCountManager.getInstance()!!.onNoticeMessage()
                        sendCircleMessageBroadcast(context, customExtra)
                    }

                    "at" -> {
                        MessageCountManager.getInstance()!!.onAtMessage()
                        //处理消息
                        sendCircleMessageBroadcast(context, customExtra)
                    }/**
                     * 处理心动特效
                     */
                    "love" -> {
                        // The love branch touches no counter and sends no broadcast.
                        handleLoveMessage(context, customExtra)
                    }
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure ends handling of this message; nothing is retried.
            e.printStackTrace()
        }
    }

    private fun showUpgradeNotification(context: Context) {
        try {
            // The fixed id 11 makes repeated upgrade prompts replace one notification instead of
            // stacking.
            NotificationUtils.notify(11, UpdateNotificationBuilder(context))
        } catch (e: Exception) {
        }
    }

    private class UpdateNotificationBuilder(val context: Context) :
        Utils.Consumer<NotificationCompat.Builder> {
        override fun accept(builder: NotificationCompat.Builder) {
            builder.apply {
                setContentTitle("Biu~你的好友给你发送了炫酷特效")
                setSmallIcon(R.mipmap.ic_launcher)
                setContentText("戳 >> 立即升级最新版本查看  >>")
                val updateIntent = Intent(context, UpdateReceiver::class.java)
                // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent for every
                // prompt; a tap sends the broadcast to UpdateReceiver.
                val updatePendingIntent =
                    PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                setContentIntent(updatePendingIntent)
            }
        }
    }

    /**
     * Captures the arguments so the start call can be posted to the main-thread handler.
     */
    private class StartWidget23Runnable(
        private val context: Context,
        private val matchHead: String,
        private val matchUserNickName: String,
        private val myUserCompId: Int,
        private val from: Int
    ):Runnable{
        override fun run() {
            RouterHelper.startWidget23Effect(context,matchHead,matchUserNickName,myUserCompId,from)
        }
    }

    /**
     * Shows the widget-23 effect only when a stored widget exists for the sender, its content
     * parses, isShowAnimation is true, and both head and nickname are non-null.
     */
    private fun handleLoveMessage(context: Context, customExtra: String) {
        "拍一拍".loggerE("GLJ")

        val messageBean = Gson().fromJson(customExtra, CircleAllMessageBean::class.java)
        val myUserComId = messageBean.match_user_comp_id
        val matchUserCompId = messageBean.user_comp_id
        val matchUserNickName = messageBean.match_user_nickname

        ("接收者的comid:" + matchUserCompId).loggerE("GLJ")
        //1.查询数据库里面有没有widget23小组件,有头像并且存在才能弹出
        val widgetBoxBox = ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
        // The query matches userWidgetId == user_comp_id and unit_id == 23; an empty result ends
        // the method with no effect.
        val userWidgetBeanList = widgetBoxBox
                .query()
                .equal(WidgetBean_.userWidgetId, matchUserCompId.toLong()).and()
                .equal(WidgetBean_.unit_id, 23).build().find()
        getTopActivity().toString().loggerE("GLJ")
        if (!userWidgetBeanList.isEmpty()) {
            var matchHead: String? = null
            var isShowAnimation = false//初始化不显示
            // Only the first match is used when several widgets qualify.
            val userWidgetBean = userWidgetBeanList[0]
            if (userWidgetBean != null) {
                if (!userWidgetBean.content.isNullOrEmpty()) {
                    // If the content does not parse, matchHead stays null, so no effect is shown.
                    try {
                        val imageBean =
                            GsonUtils.fromJson(userWidgetBean.content, WidgetImageBean::class.java)
                        imageBean.isShowAnimation
                        matchHead = imageBean.imgRight
                    } catch (ex: Exception) {
                    }
                }
                if (!userWidgetBean.content.isNullOrEmpty()) {
                    try {
                        // If the content does not parse, isShowAnimation stays false, so no effect
                        // is shown.
                        isShowAnimation =
                            GsonUtils.fromJson(userWidgetBean.content, WidgetImageBean::class.java).isShowAnimation
                    } catch (ex: Exception) {
                    }
                }
            }
            val matchUserNickname = matchUserNickName
            if(isShowAnimation)
            // The block's parameters are passed where non-null Strings are required, so the effect
            // starts only with both values present.
            safeLet(matchHead, matchUserNickname){
                header, name ->
                postWidgetEffect(context,header,name,matchUserCompId)
            }
        }
    }

    /**
     * 在主线程打开挂件特效
     */
    private fun postWidgetEffect(context: Context, matchHead: String, matchUserNickName: String, myUserCompId: Int,from:Int = 3) {
        // from defaults to 3; the love path never overrides it.
        handler.post(StartWidget23Runnable(context, matchHead, matchUserNickName, myUserCompId,from))
    }

    /**
     * 发送广播
     *
     * @param context
     * @param extras
     */
    private fun sendCircleMessageBroadcast(context: Context, extras: String) {
        try {
            // Gson returns null for empty input, so an empty or invalid extra sends no broadcast.
            val allMessageBean = Gson().fromJson(extras, CircleAllMessageBean::class.java)
            if (allMessageBean != null) {
                val intent = Intent().apply {
                    this.putExtra("data", allMessageBean)
                }
                // Addressed to the app's own package, so only its receivers registered for
                // "message_count_receiver" get it.
                intent.action = "message_count_receiver"
                intent.setPackage(context.packageName)
                context.sendBroadcast(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 接收到推送消息后，根据推送消息数据进行处理
     *
     * @param context Context
     * @param data    携带的数据Json字符串
     */
    private fun processMessage(context: Context, data: String) {
        try {
            val json = JSONObject(data)

            var pageName: String
            //读取page字段
            try {
                // A missing "page" makes getString throw; that is caught and treated as "".
                pageName = json.getString("page")
            } catch (e: Exception) {
                e.printStackTrace()
                pageName = ""
            }

            // "page" takes priority; content_type is consulted only when page is empty.
            if (TextUtils.isEmpty(pageName)) {
                //没有page时按content_type跳转
                val typeName = try {
                    json.optString("content_type")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                // With neither field present, MSGFromInfo is required; if it is missing, getString
                // throws to the outer catch and no page opens.
                if (TextUtils.isEmpty(typeName)) {
                    val bundle = bundleOf().apply {
                        putString("notificationExtras", json.getString("MSGFromInfo"))
                    }
                    MessageRouter.openEntryPage(context, bundle)
                } else {
                    when (typeName) {
                        "ppt_apply" -> {
                            RouterHelper.showPatApplyListActivity(context)
                        }
                        "通知" -> {
                            // pageName is always "" in this branch.
                            MessageRouter.openNoticeMessages(context, pageName, typeName)
                        }
                        "关注" -> {
                            MessageRouter.openFollowMessages(context, pageName, typeName)
                        }
                        "评论" -> {
                            MessageRouter.openCommentMessages(context, pageName, typeName)
                        }
                        "at" -> {
                            MessageRouter.openAtMessages(context, pageName, typeName)
                        }
                        "互动消息" -> {
                            MessageRouter.openInteractionMessages(context, pageName, typeName)
                        }
                        "系统消息" -> {
                            MessageRouter.openSystemMessages(context, pageName, typeName)
                        }
                        "ppt_circle" -> {
                            //拍拍频道
                            RouterHelper.showPatCircleActivity(context)
                        }
                        else -> {
                            MessageRouter.openDefaultPage(context)
                        }
                    }
                }
            } else {
                //按page跳转
                val id = json.optString("id")
                // Stays 0 when id is not an integer: "12" gives 12, while "abc" gives 0 and the
                // post opens with 0.
                var intId = 0
                //话题不解析id，使用tag_id
                if (pageName != "话题")
                    // Topics are keyed by tag_id, so their id is never parsed.
                    try {
                        intId = Integer.parseInt(id)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                when (pageName) {
                    "帖子" -> {
                        try {
                            //帖子
                            MessageRouter.openPostDetail(context, intId)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    "圈子详情" -> {
                        try {
                            MessageRouter.openCircleDetail(context, intId)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    "圈子" -> {
                        MessageRouter.openCircleList(context)
                    }
                    "话题" -> {
                        // tag_id is passed through as a string, without conversion.
                        val topicId = json.getString("tag_id")
                        MessageRouter.openTopic(context, topicId)
                    }

                    else -> {
                        MessageRouter.openDefaultPage(context)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



}
