/*
 * Shows the IM conversation list, with a header list of official-message counts above it, and
 * keeps both current. A pull or automatic refresh calls refreshData. refreshData asks the
 * presenter for message counts when the user is logged in, and it rebuilds the list from the IM
 * client's conversations, dropping duplicates and groups the user was removed from.
 * showMessageCount is the presenter's callback that fills the header. IM client events and app bus
 * events then redraw or insert single rows or reload everything, and an empty or failed load shows
 * one of three empty views chosen by login and network state.
 */
package im.main.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback
import cn.jpush.im.android.api.content.EventNotificationContent
import cn.jpush.im.android.api.enums.ContentType
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.event.ConversationRefreshEvent
import cn.jpush.im.android.api.event.MessageEvent
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent
import cn.jpush.im.android.api.event.MessageRetractEvent
import cn.jpush.im.android.api.event.OfflineMessageEvent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.GroupInfo
import cn.jpush.im.android.api.model.UserInfo

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pelletia.library.api.MessageCountBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort

import im.main.R
import im.main.adapter.ConversationAdapter
import im.main.adapter.ConversationAdapter.ConversationItemClickListener
import im.main.adapter.ConversationHeadAdapter
import im.main.Utils.ImLoginHelper
import im.main.bean.ImLoginEvent
import im.main.contract.view.ConversationContractView
import im.main.di.component.DaggerConversationComponent
import im.main.di.module.ConversationFragmentModule
import im.main.databinding.FragmentConversationBinding
import im.main.databinding.HeaderConversationBinding
import im.main.mvp.presenter.ConversationPresenter

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under the router path shown so it can be opened through the router; its dependencies
 * are injected in setupFragmentComponent.
 */
@Route(path = "/Message/conversation")
class ConversationFragment :
    BaseMvpFragment<ConversationPresenter, FragmentConversationBinding>(), ConversationContractView {
    /**
     * Set by imLoginEvent from each IM login result, and read only when building the logged-in
     * empty view's tip.
     */
    private var loginErrorCode = 0
    /**
     * Finds the conversation's index in the adapter data on the main thread, then updates the
     * list there. A conversation not yet listed is inserted at the top; a listed one
     * is redrawn in place.
     */
    private fun updateConversation(conversation: Conversation) {
        // Because subscribeOn is the main thread, both the index search and the adapter update run
        // on the thread the RecyclerView uses, whichever IM callback thread called this method.
        Observable.create(ObservableOnSubscribe<Int> { e: ObservableEmitter<Int> ->
            var index = -1
            // Scans every item and keeps the last matching index, so if an id appeared twice the
            // later row would be chosen; -1 remains when nothing matches.
            for (i in conversationAdapter.data.indices) {
                if (conversationAdapter.data[i].id == conversation.id) {
                    index = i
                }
            }
            e.onNext(index)
            e.onComplete()
        }).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Int) {
                    updateItem(t)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                private fun updateItem(index: Int) {
                    conversationAdapter.notifyDataSetChanged()
                    if (index == -1) {
                        // A new conversation goes to data index 0, which sits just below any
                        // header rows.
                        conversationAdapter.addData(
                            0, conversation
                        )
                    } else {
                        // Adapter positions count header rows, so data index 2 with one header
                        // view attached becomes position 3.
                        conversationAdapter.notifyItemChanged(index + conversationAdapter.headerLayoutCount)
                    }
                }
            })
    }

    /**
     * Adapter for the header's official-message entries; its data is replaced in showMessageCount.
     */
    private val conversationHeadAdapter by lazy { ConversationHeadAdapter() }
    /**
     * Header layout holding that list, inflated lazily from the fragment's layoutInflater and
     * attached to conversationAdapter in showMessageCount.
     */
    private val headerConversationBinding by lazy {
        HeaderConversationBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Adapter for the conversation rows; its data indices exclude the header, which is why row
     * redraws add headerLayoutCount.
     */
    private val conversationAdapter: ConversationAdapter by lazy { ConversationAdapter() }
    /**
     * Attaches the conversation adapter to the main RecyclerView with a vertical linear layout.
     */
    private fun initRecyclerView() {
        val alWaysRecyclerView = mBinding.rv
        alWaysRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = conversationAdapter
        }

    }

    /**
     * 当前用户已被移出群聊后，移除群聊会话。
     */
    private fun removeKickedGroupConversation(
        iterator: MutableIterator<Conversation>,
        conversation: Conversation?
    ) {
        // Precondition: conversation must be the element the iterator last returned, because a
        // match is dropped through iterator.remove().
        if (conversation == null) {
            return
        }
        // Only group conversations whose latest message is a member-removed notification are
        // candidates; any other message type leaves the conversation in place.
        if (conversation.type == ConversationType.group) {
            val message = conversation.latestMessage
            if (message != null && message.contentType == ContentType.eventNotification) {
                val eventNotification = message.content as EventNotificationContent
                if (eventNotification
                        .eventNotificationType == EventNotificationContent.EventNotificationType.group_member_removed
                ) {
                    // 当前用户（被移出者）的UserName
                    val userNames = eventNotification.userNames
                    var groupInfo: GroupInfo? = null
                    // 会话对应Title
                    try {
                        // A targetInfo that is not a GroupInfo throws here; the exception is
                        // caught, groupInfo stays null, and title becomes an empty string.
                        groupInfo = conversation.targetInfo as GroupInfo
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val title = groupInfo?.let { TypeConversionUtil.longToString(it.groupID) } ?: ""
                    // Removal happens when the notification's user names contain the logged-in
                    // user's id as text, or when the conversation title equals the group id as
                    // text (groupID 1001 and title "1001" match). The conversation is then deleted
                    // from the IM client store and also from the list being built.
                    if (userNames.contains(UserInfoExt.userId.toString()) || title == conversation.title) {
                        JMessageClient.deleteGroupConversation(
                            TypeConversionUtil.stringToLong(
                                conversation.targetId
                            )
                        )
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Sets up the header's vertical list and sends its item taps to OfficialMsgItemClickListener.
     */
    private fun initHeaderList() {
        val headerConversationBindingRecyclerView = headerConversationBinding.recyclerView
        headerConversationBindingRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            conversationHeadAdapter.setOnItemClickListener(OfficialMsgItemClickListener)
            adapter = conversationHeadAdapter
        }
    }

    /**
     * Starts a refresh as soon as the view is set up, and makes each pull-to-refresh run
     * refreshData.
     */
    private fun setupRefreshLayout() {
        mBinding.refreshLayout.run {
            autoRefresh()
            setOnRefreshListener { refreshLayout: RefreshLayout ->
                refreshData()
            }
        }
    }

    /**
     * Either way the refresh spinner is stopped. An empty result shows the no-conversation view, a
     * non-empty one replaces the adapter data with a mutable copy, and an error shows the login or
     * network empty view.
     */
    private fun loadConversations() {
        loadConversationList().bindLifecycleToDestory(this).subscribe(object : Observer<List<Conversation>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: List<Conversation>) {
                mBinding.refreshLayout.finishRefresh()
                if (t.isEmpty()) {
                    showNoConversationView()
                } else {
                    conversationAdapter.setNewInstance(t.toMutableList())
                }
            }

            override fun onError(e: Throwable) {
                showLoginOrNetworkEmptyView()
                mBinding.refreshLayout.finishRefresh()
            }

            override fun onComplete() {}
        })
    }

    /**
     * The message-count request to the presenter depends on login, but the conversation list
     * reload runs in both cases.
     */
    private fun refreshData() {
        if (UserInfoExt.isLogin()) {
            mPresenter?.loadMessageCount()
        }
        loadConversations()
    }

    private fun showNoConversationView() {
        //当前无会话
        val noConversationView =
            layoutInflater.inflate(R.layout.im_conversation_empty_view, null)
        // Adapter data is cleared before the empty view is set, since the adapter shows its empty
        // view only with no data.
        conversationAdapter.setNewInstance(ArrayList())
        conversationAdapter.setEmptyView(noConversationView)
    }

    /**
     * Picks one of three empty views. Logged in and online gives a tap-to-retry tip, or a
     * different tip when loginErrorCode is 801006. Logged in and offline gives a network tip, and
     * a tap on either retries IM login. Logged out gives the login view, which opens the login
     * page. Unlike showNoConversationView, the adapter data is left as it is.
     */
    private fun showLoginOrNetworkEmptyView() {
        if (UserInfoExt.isLogin()) {
            val noLoginView =
                layoutInflater.inflate(R.layout.im_conversation_empty_view, null)
            val tips = noLoginView.findViewById<TextView>(R.id.tv_tips)
            tips.text = if (NetworkUtils.isConnected()) {
                if (loginErrorCode == 801006) {
                    "聊天被禁用,请联系官方大大解封"
                } else {
                    "点击重新获取"
                }
            } else {
                "断网了，请检查网络"
            }
            conversationAdapter.setEmptyView(noLoginView)
            noLoginView.setOnClickListener(EmptyViewClickListener)
        } else {
            //当前未登录
            val noLoginView =
                layoutInflater.inflate(R.layout.im_layout_no_login, null)
            noLoginView.setOnClickListener(LoginClickListener)
            conversationAdapter.setEmptyView(noLoginView)
        }
    }

    /**
     * Runs on whatever thread subscribes, as no scheduler is set here; a null list from the client
     * becomes an error rather than an empty list.
     */
    private fun loadConversationList(): Observable<List<Conversation>> {
        return Observable.create<List<Conversation>>(ObservableOnSubscribe<List<Conversation>> { e ->
            val conversationMap: MutableMap<String, Conversation> = HashMap()
            val conversations = JMessageClient.getConversationList()
            if (conversations == null) {
                e.onError(Exception("账号被登出"))
            } else {
                val conversationIterator = conversations.iterator()
                while (conversationIterator.hasNext()) {
                    //过滤会话
                    val conversation = conversationIterator.next()
                    //过滤被踢出群的会话
                    removeKickedGroupConversation(conversationIterator, conversation)
                    // Only the first conversation per id is kept. For the list A, B, A2, where A2
                    // shares A's id, the emitted list is A, B.
                    if (!conversationMap.containsKey(conversation.id)) {
                        conversationMap[conversation.id] = conversation
                    } else {
                        conversationIterator.remove()
                    }
                }
                // The emitted list is the client's own list after the removals made through its
                // iterator.
                e.onNext(conversations)
                e.onComplete()
            }
        })
    }

    /**
     * Wires the row delete and click callbacks; the positions passed in are data indices, without
     * header rows.
     */
    private fun setItemListeners() {
        conversationAdapter.setItemClickListener(object : ConversationItemClickListener {
            override fun onItemDelete(position: Int) {
                val conversations = conversationAdapter.data
                // An out-of-range position skips deletion, but the empty check below still runs.
                if (conversations.size > position && position >= 0) {
                    val delConversation = conversations[position]
                    //删除单聊会话
                    if (delConversation.type == ConversationType.single) {
                        // Single chats are deleted by the target user's name, and group chats by
                        // the target id converted to a long, before the row leaves the adapter.
                        JMessageClient.deleteSingleConversation((delConversation.targetInfo as UserInfo).userName)
                    } else if (delConversation.type == ConversationType.group) {
                        //删除群聊会话
                        JMessageClient.deleteGroupConversation(
                            TypeConversionUtil.stringToLong(
                                delConversation.targetId
                            )
                        )
                    }
                    conversationAdapter.removeAt(position)
                }
                if (conversationAdapter.data.isEmpty()) {
                    showNoConversationView()
                }
            }

            override fun onItemClick(position: Int) {
                val conversations = conversationAdapter.data
                // Any exception while opening a chat, such as a group target id that does not
                // parse as a Long, ends in a toast instead of a crash.
                try {
                    if (conversations.size > position) {
                        val conversation = conversations[position]
                        if (conversation != null) {
                            //清空消息未读数
                            conversation.resetUnreadCount()
                            conversationAdapter.notifyItemChanged(position + conversationAdapter.headerLayoutCount)
                            //判断是否群聊的会话
                            if (conversation.type == ConversationType.group) {
                                activity?.let {
                                    RouterHelper.showGroupChat(
                                        it,
                                        conversation.targetId.toLong()
                                    )
                                }
                            } else if (conversation.type == ConversationType.single) {
                                activity?.let {
                                    RouterHelper.showSingleChat(
                                        it,
                                        conversation.targetId
                                    )
                                }
                            }
                        }

                    }

                } catch (e: Exception) {
                    showToastShort("请刷新页面")
                }
            }
        })
    }

    /**
     * Presenter callback: the first header entry gets message_count and the second gets
     * official_msg_count, then the header data is replaced and the main list scrolls to the top.
     */
    override fun showMessageCount(messageCountBean: MessageCountBean?) {
        safeLet(conversationHeadAdapter, messageCountBean) { conversationHeadAdapter, messageCountBean ->
            messageCountBean.last_msg?.get(0)?.no_read_count = messageCountBean.message_count
            messageCountBean.last_msg?.get(1)?.no_read_count =
                messageCountBean.official_msg_count
            conversationHeadAdapter.setNewInstance(messageCountBean.last_msg)
            mBinding.rv.smoothScrollToPosition(0)
        }
        // The header view is set after the block, whatever the bean holds.
        conversationAdapter.setHeaderView(headerConversationBinding.root)
    }

    /**
     * Handles the IM login result: success clears loginErrorCode, and failure stores its code for
     * the empty-view tip. Both then reload data so the list or its empty view matches the new
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imLoginEvent(imLoginEvent: EventMessage<ImLoginEvent>) {
        when (imLoginEvent.tag) {
            "EVENT_IM_LOGIN_SUC" -> {
                val event = imLoginEvent.data
                if (event.isLoginSuc) {
                    loginErrorCode = 0
                    refreshData()
                } else {
                    loginErrorCode = event.errorCode
                    refreshData()
                }
            }
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_conversation, container, false)

    /**
     * When the app's own login succeeds, this starts the IM login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: EventMessage<Int?>) {
        when (event.tag) {
            "EVENT_LOGIN_SUCCESS" -> {
                ImLoginHelper.login()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with JMessageClient lets the SDK deliver its events to the onEvent methods
        // below; onDestroy unregisters so they stop reaching this fragment.
        JMessageClient.registerEventReceiver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        JMessageClient.unRegisterEventReceiver(this)
    }

    /**
     * Online message: the local conversation is looked up by group id, or by user name and app key
     * for single chats. If none exists, the message changes nothing here.
     */
    fun onEvent(event: MessageEvent) {
        loggerE("线上消息", TAG)
        val message = event.message
        var conversation: Conversation? = null
        if (message.targetType == ConversationType.group) {
            val groupInfo = message.targetInfo as GroupInfo
            conversation = JMessageClient.getGroupConversation(groupInfo.groupID)
            if (conversation != null) {
                updateConversation(conversation)
            }
        } else if (message.targetType == ConversationType.single) {
            val userInfo = message.targetInfo as UserInfo
            conversation =
                JMessageClient.getSingleConversation(userInfo.userName, userInfo.appKey)
            if (conversation != null) {
                activity?.runOnUiThread(Runnable {
                    // When the sender has an avatar value, an avatar fetch is started; a status of
                    // 0 redraws the whole list.
                    if (!TextUtils.isEmpty(userInfo.avatar)) {
                        userInfo.getAvatarBitmap(object : GetAvatarBitmapCallback() {
                            override fun gotResult(
                                status: Int,
                                responseMessage: String,
                                avatarBitmap: Bitmap?
                            ) {
                                if (status == 0) {
                                    conversationAdapter.notifyDataSetChanged()
                                }
                            }
                        })
                    }
                })
                updateConversation(conversation)
            }
        }
    }

    /**
     * Offline messages: single and group conversations get their row redrawn or inserted; other
     * types are only logged.
     */
    fun onEvent(event: OfflineMessageEvent) {
        val conversation = event.conversation
        if (conversation.type == ConversationType.single) {
            updateConversation(conversation)
        } else if (conversation.type == ConversationType.group) {
            updateConversation(conversation)
        }
        loggerE("离线消息： ${conversation.id}", "dev")
    }

    /**
     * Retracted message: outside chatrooms, the conversation's row is redrawn, or inserted if it
     * is missing.
     */
    fun onEvent(event: MessageRetractEvent) {
        val conversation = event.conversation
        if (conversation.type == ConversationType.chatroom) {
            return
        }
        if (conversationAdapter != null) {
            updateConversation(conversation)
        }
    }

    /**
     * Conversation refresh: chatroom conversations and the one whose target id is feedback_Android
     * are skipped, so this event never adds the feedback conversation to the list.
     */
    fun onEvent(event: ConversationRefreshEvent) {
        val conversation = event.conversation
        if (conversation.type == ConversationType.chatroom) {
            return
        }
        if (conversation.targetId == "feedback_Android") {
            return
        }
        if (conversationAdapter != null) {
            updateConversation(conversation)
        }
        if (event.reason == ConversationRefreshEvent.Reason.UNREAD_CNT_UPDATED) {
            updateConversation(conversation)
        }
    }

    /**
     * Receipt status change: for any non-chatroom conversation, the whole list is redrawn without
     * looking up its row.
     */
    fun onEventMainThread(event: MessageReceiptStatusChangeEvent) {
        val conversation = event.conversation
        if (conversation.type == ConversationType.chatroom) {
            return
        }
        conversationAdapter.notifyDataSetChanged()
    }

    /**
     * A message-count change reloads both the header counts and the conversation list through
     * refreshData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCountChange(message: EventMessage<Int>) {
        when (message.tag) {
            "EVENT_MESSAGE_COUNT_CHANGE" -> {
                refreshData()
            }
        }
    }

    /**
     * Same full reload when the list-refresh tag arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateConversationList(message: EventMessage<Int>) {
        when (message.tag) {
            "EVENT_REFRESH_CON_LIST" -> {
                refreshData()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Builds the Dagger component from the app component and a module holding this fragment, then
     * injects this fragment's dependencies.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerConversationComponent
            .builder()
            .appComponent(appComponent)
            .fragmentModule(ConversationFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun setData(data: Any?) {

    }

    /**
     * The header list is set up first, then refresh, RecyclerView and listeners;
     * headerWithEmptyEnable lets the header show together with an empty view.
     */
    override fun initView() {
        /**官方消息 start*/
        initHeaderList() //初始化官方消息
        /**官方消息 end*/
        setupRefreshLayout() //初始化下拉刷新控件
        initRecyclerView() //初始化RecyclerView
        setItemListeners() //设置RecyclerView单击和删除
        conversationAdapter.headerWithEmptyEnable = true
    }


}
