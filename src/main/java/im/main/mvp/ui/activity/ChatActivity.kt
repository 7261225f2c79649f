/*
 * Opens one messaging conversation picked from the intent extras, lists its messages through
 * ChatItemAdapter and sends typed text or a shared post's card. The companion's start functions
 * build the intent; initDataContinue reads the extras once, chooses a group chat when the group id
 * is nonzero and a single chat otherwise, wires the list and keyboard, asks the presenter for
 * group info or emoticon sets, and finally sends a passed post. Every outgoing message goes
 * through send, which adds it to the adapter before handing it to MessageSender and refreshes it
 * when the send callback arrives. The conversation and adapter are lateinit and set in
 * initDataContinue, so the event handler and onDestroy check the adapter first.
 */
package im.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import cn.jpush.im.android.api.options.MessageSendingOptions
import cn.jpush.im.api.BasicCallback
import com.google.gson.Gson
import com.jess.arms.base.BaseActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.ChatPostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.bindPhoneStyleDialog
import im.main.Utils.GroupMessageHelper
import im.main.Utils.MessageSender
import im.main.adapter.ChatItemAdapter
import im.main.bean.GroupChatBean
import im.main.bean.UserEmotionResult
import im.main.contract.view.ChatContractView
import im.main.databinding.ActivityChatBinding
import im.main.mvp.model.ChatModel
import im.main.mvp.presenter.ChatPresenter
import im.main.mvp.ui.view.listview.DropDownListView
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The chat page: a single chat with a user (by user id) or a group chat (by group id). It lists the
 * conversation's messages (older ones when the list is pulled down at its top) and sends what is typed; a chat
 * opened to share a post sends the post's card, one opened with a message puts it in the text box.
 */
class ChatActivity : BaseMvpActivity<ChatPresenter, ActivityChatBinding>(), ChatContractView {
    /**
     * These keys are shared by the start functions and initDataContinue; a chat is a group chat
     * exactly when KEY_GROUP_ID holds a nonzero value.
     */
    companion object {
        private const val KEY_USER_ID = "chatUid"
        private const val KEY_GROUP_ID = "groupId"
        private const val KEY_MESSAGE = "chatMsg"
        private const val KEY_POST = "chatPostInfo"
        private const val KEY_COME_FROM = "comeFrom"

        /**
         * The user id is turned into a conversation user name later, in initDataContinue.
         */
        fun startChat(context: Context, chatUid: String, comeFrom: String) {
            context.startActivity(intent(context, comeFrom).putExtra(KEY_USER_ID, chatUid))
        }

        /**
         * The message only fills the text box; the user still has to press send.
         */
        fun startChatWithMessage(context: Context, chatUid: String, chatMsg: String, comeFrom: String) {
            context.startActivity(intent(context, comeFrom).putExtra(KEY_USER_ID, chatUid).putExtra(KEY_MESSAGE, chatMsg))
        }

        /**
         * The post is sent as soon as the page is set up, unless the send limit check stops it.
         */
        fun startChatWithPost(context: Context, chatUid: String, chatPostInfo: ChatPostInfo, comeFrom: String) {
            context.startActivity(intent(context, comeFrom).putExtra(KEY_USER_ID, chatUid).putExtra(KEY_POST, chatPostInfo))
        }

        /**
         * A groupId of 0 cannot open a group, because initDataContinue reads 0 as no group and
         * falls back to a single chat built from an empty user id.
         */
        fun startGroupChat(context: Context, groupId: Long, comeFrom: String) {
            context.startActivity(intent(context, comeFrom).putExtra(KEY_GROUP_ID, groupId))
        }

        fun startGroupChatWithPost(context: Context, groupId: Long, chatPostInfo: ChatPostInfo, comeFrom: String) {
            context.startActivity(intent(context, comeFrom).putExtra(KEY_GROUP_ID, groupId).putExtra(KEY_POST, chatPostInfo))
        }

        /**
         * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
         * is not an Activity, such as the application context.
         */
        private fun intent(context: Context, comeFrom: String): Intent {
            val intent = Intent(context, ChatActivity::class.java).putExtra(KEY_COME_FROM, comeFrom)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        /**
         * Used by sendText's bind-phone dialog; BindPhoneOtherClickListener does the same job for
         * sendPost's dialog.
         */
        object BindPhoneClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                RouterHelper.showBindingPhonePage()
            }
        }

        /**
         * Click listener that does nothing when clicked.
         */
        object EmptyClickListener : View.OnClickListener {
            override fun onClick(v: View) {

            }
        }

        object BindPhoneOtherClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                RouterHelper.showBindingPhonePage()
            }
        }

        object EmptyOtherClickListener : View.OnClickListener {
            override fun onClick(v: View) {

            }
        }
    }

    /**
     * Both are set in initDataContinue; code that may run before it has to check
     * chatAdapter.isInitialized.
     */
    private lateinit var conversation: Conversation
    private lateinit var chatAdapter: ChatItemAdapter
    private var groupId = 0L

    /**
     * The model and presenter are built and filled in by hand from the app component, then the
     * presenter is put into the activity through BaseActivity_MembersInjector.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val model = ChatModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = ChatPresenter(model, this)
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(this, presenter)
    }

    override fun isUseLoadingPage(): Boolean = false

    override fun initTitle() {}

    override fun initDataContinue(savedInstanceState: Bundle?) {
        groupId = intent.getLongExtra(KEY_GROUP_ID, 0L)
        // An existing conversation is reused, and a new one is created only when the client
        // returns null for this id.
        conversation = if (groupId != 0L) {
            JMessageClient.enterGroupConversation(groupId)
            JMessageClient.getGroupConversation(groupId) ?: Conversation.createGroupConversation(groupId)
        } else {
            val userName = GroupMessageHelper.toUserName(intent.getStringExtra(KEY_USER_ID) ?: "")
            JMessageClient.getSingleConversation(userName) ?: Conversation.createSingleConversation(userName)
        }
        // Opening the chat counts its messages as read.
        conversation.resetUnreadCount()
        mBinding.chatRoot.setChatTitle(conversation.title)
        mBinding.jmuiReturnBtn.setOnClickListener { finish() }
        mBinding.ivChatToBottom.setOnClickListener { mBinding.chatRoot.setToBottom() }

        // Returning false leaves long clicks unconsumed, so nothing extra happens on them.
        chatAdapter = ChatItemAdapter(this, conversation, object : ChatItemAdapter.MessageLongClickListener {
            override fun onLongClick(v: View): Boolean = false
        }, supportFragmentManager)
        if (groupId != 0L) chatAdapter.setChatId(groupId)
        mBinding.chatRoot.setChatListAdapter(chatAdapter)
        mBinding.lvChat.setOnDropDownListener(object : DropDownListView.OnDropDownListener {
            // loadOlder's result is used as the position to select; for example, 20 selects row
            // 20, while 0 leaves the list where it is. onDropDownComplete runs in both cases to
            // end the drop-down state.
            override fun onDropDown() {
                val added = chatAdapter.loadOlder()
                if (added > 0) mBinding.lvChat.setSelection(added)
                mBinding.lvChat.onDropDownComplete()
            }
        })
        mBinding.chatRoot.setToBottom()

        val keyboard = mBinding.ekBar
        intent.getStringExtra(KEY_MESSAGE)?.let { keyboard.etChat.setText(it) }
        // The box is cleared only when sendText returns true, so the text stays after an empty or
        // blocked send.
        keyboard.btnSend.setOnClickListener {
            val text = keyboard.etChat.text?.toString() ?: ""
            if (sendText(text)) keyboard.etChat.setText("")
        }

        // A group chat loads group info for the title; a single chat loads the user's emoticon
        // sets instead.
        if (groupId != 0L) mPresenter?.loadGroupChat(groupId) else mPresenter?.loadUserEmotions()

        // Done last, because send adds the message to chatAdapter, which has to exist by then.
        val post: ChatPostInfo? = intent.getParcelableExtra(KEY_POST)
        if (post != null) sendPost(post)
    }

    /** Sends the text (nothing when it is empty); a user with no bound phone is asked to bind one first. */
    private fun sendText(text: String): Boolean {
        // The limit check runs before the empty check, so the bind-phone dialog can appear even
        // when the box is empty.
        if (GroupMessageHelper.checkSendLimit(conversation.targetId)) {
            bindPhoneStyleDialog(supportFragmentManager, "", null, null, BindPhoneClickListener, EmptyClickListener)
            return false
        }
        if (TextUtils.isEmpty(text)) return false
        send(conversation.createSendMessage(TextContent(text)))
        return true
    }

    /** Sends the post's card (custom message type "6" with the post as its info). */
    private fun sendPost(post: ChatPostInfo) {
        if (GroupMessageHelper.checkSendLimit(conversation.targetId)) {
            bindPhoneStyleDialog(supportFragmentManager, "", null, null, BindPhoneOtherClickListener, EmptyOtherClickListener)
            return
        }
        val values = HashMap<String, String>()
        values["type"] = "6"
        values["info"] = Gson().toJson(post)
        send(conversation.createSendCustomMessage(values))
    }

    private fun send(message: Message) {
        // The callback may arrive off the main thread, hence runOnUiThread; the response code is
        // not inspected, so onSendResult is called whether the send succeeded or failed.
        message.setOnSendCompleteCallback(object : BasicCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String?) {
                runOnUiThread { chatAdapter.onSendResult(message) }
            }
        })
        // Added before sending so the message shows at once, and the callback can later update
        // that same object.
        chatAdapter.addMessage(message)
        val options = MessageSendingOptions()
        // Asks for read receipts on each message sent from this page.
        options.isNeedReadReceipt = true
        MessageSender.send(conversation, message, options)
        mBinding.chatRoot.setToBottom()
    }

    /** The group's name and its number of members in the title. */
    fun callUpdateGroupTitle(userNumber: Int, groupName: String) {
        mBinding.chatRoot.setChatTitle(groupName)
        // For example, 12 members show as "(12)" next to the title.
        mBinding.jmuiGroupNumTv.text = "($userNumber)"
    }

    override fun showGroupChat(groupChatBean: GroupChatBean) {
        val info = groupChatBean.chatGroupInfo
        // The title changes only when status is 1 and info is present, and the name used is the
        // conversation's own title, not a name taken from info.
        if (groupChatBean.status == 1 && info != null) {
            GroupNameHandler(this).invoke(conversation.title, info.member_count)
        }
    }

    /** The user's emoticon sets, by name, in the emoticon panel's bar. */
    override fun showUserEmotions(result: UserEmotionResult) {
        val bar = mBinding.ekBar.emoticonSetBar
        bar.removeAllViews()
        result.list?.forEach { set ->
            bar.addView(TextView(this).apply { text = set.title })
        }
    }

    /** A message sent from elsewhere on this page (the gift dialog) joins the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatSendMsg(event: EventMessage<Message>) {
        // The tag filters out other events on the bus, and the adapter check drops events that
        // arrive before initDataContinue has run.
        if (event.tag == "EVENT_CHAT_SEND_MSG" && ::chatAdapter.isInitialized) {
            chatAdapter.addMessage(event.data)
            mBinding.chatRoot.setToBottom()
        }
    }

    override fun onDestroy() {
        // Media is released before leaving the conversation, and super.onDestroy runs last.
        if (::chatAdapter.isInitialized) chatAdapter.releaseMediaPlayer()
        JMessageClient.exitConversation()
        // the chat list shows this chat's newest message
        EventBusManager.getInstance().post(0, "EVENT_REFRESH_CON_LIST")
        super.onDestroy()
    }

    /**
     * Emits the first message whose serverMessageId equals targetId, then completes. Both source
     * values use the same match.
     */
    class RevokeMessageSource<T>(private val list: List<Message>, private val source: String, private val targetId: Long) : ObservableOnSubscribe<Message> {
        /**
         * The match test is the same for "server" and for every other source value.
         */
        override fun subscribe(emitter: ObservableEmitter<Message>) {
            list.forEach { message ->
                when (source) {
                    "server" -> if (message.serverMessageId != null && message.serverMessageId == targetId) {
                        emitter.onNext(message)
                        emitter.onComplete()
                        // Stops the scan so only one message is emitted and onError never follows
                        // onComplete.
                        return@subscribe
                    }
                    else -> if (message.serverMessageId != null && message.serverMessageId == targetId) {
                        emitter.onNext(message)
                        emitter.onComplete()
                        return@subscribe
                    }
                }
            }
            // Reached only when nothing matched, including when the list is empty.
            emitter.onError(Throwable("没有这条撤销消息"))
        }
    }

    /**
     * Adapts a (name, count) callback to callUpdateGroupTitle, which takes the count first.
     */
    class GroupNameHandler(private val activity: ChatActivity) :
        Function2<String, Int, Unit> {
        /**
         * Swaps the argument order: the name comes first here but second in callUpdateGroupTitle.
         */
        override fun invoke(groupName: String, userNumber: Int) {
            activity.callUpdateGroupTitle(userNumber, groupName)
        }

    }
}
