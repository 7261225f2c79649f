/*
 * Shows a pull-to-refresh list of chat rooms fetched through the presenter, and opens a room when
 * a logged-in user taps it. initData shows the loading page and requests the list. The presenter
 * answers through getChatRoomSuccess or getChatRoomFail, which end the refresh and either fill the
 * adapter or swap in the empty or error view. The top bean saved from each successful response
 * must be present before a tap can open a room. An EventBus message with code 27 sets can_join to
 * 2 on the matching room in the cached response.
 */
package cn.valmevik.im.mvp.view.act

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.valmevik.im.adapter.ChatRoomAdapter
import cn.valmevik.im.bean.ChatRoomBean
import im.main.net.ChatRoomTopBean
import cn.valmevik.im.mvp.contract.ChatRoomListContract
import cn.valmevik.im.mvp.presenter.ChatRoomListPresenter
import cn.valmevik.im.ui.activity.ChatActivity

import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.common.ToastUtils
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent

import talvilia.lib.layoutmanager.MyLinearLayoutManager
import talvilia.lib.utils.ChatRoomIdUtil

import lordador.analytics.EventParams
import lordador.analytics.EventTracker

import kotlinx.android.synthetic.main.act_chat_room_list.*

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatRoomListActivity : BaseMvpFragmentActivity<ChatRoomListContract.IPresenter>(),
    ChatRoomListContract.IView {
    companion object {

        /**
         * Starts the list only for a logged-in user; otherwise it posts a login event on the
         * default EventBus and starts nothing.
         */
        @JvmStatic
        fun openActivity(context: Context) {
            val userInfoSPUtils = UserInfoSPUtils.getInstance()
            if (userInfoSPUtils.isLogin) {
                context.startActivity(
                    Intent(
                        context,
                        ChatRoomListActivity::class.java
                    )
                )
            } else {
                EventBus.getDefault().post(OpenQQLoginEvent())
            }

        }
    }
    /**
     * Holds the last successful response; because it is lateinit, the event handler checks
     * isInitialized before reading it.
     */
    private lateinit var chatRoomBean: ChatRoomBean
    /**
     * Both views are built on first use, and tapping either one requests the list again.
     */
    private val emptyView: View by lazy { initEmptyView() }
    private val errorView: View by lazy { initErrorView() }
    private val chatRoomAdapter: ChatRoomAdapter by lazy { ChatRoomAdapter() }
    override fun registerPresenter(): Class<ChatRoomListPresenter> {
        return ChatRoomListPresenter::class.java
    }

    /**
     * Top data from the latest response; taps do nothing while it is still null.
     */
    private var mChatTopBean: ChatRoomTopBean? = null
    override fun getLayoutId(): Int {
        return R.layout.act_chat_room_list
    }

    override fun initView() {
        super.initView()
        initTitle()
        initRecyclerView()
        EventTracker.onEvent("chatroom_01", EventParams.of(""))
    }

    private fun initRecyclerView() {
        // Pull-to-refresh requests the whole list again, and with load-more turned off a full
        // reload is the only way to update it.
        smart_refresh_layout.setOnRefreshListener {
            presenter?.getChatRoomList()
        }
        smart_refresh_layout.setEnableLoadMore(false)
        recycler_view.layoutManager = MyLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycler_view.adapter = chatRoomAdapter
        chatRoomAdapter.setOnItemClickListener { adapter, view, position ->
            val instance = UserInfoSPUtils.getInstance()
            if (instance.isLogin) {
                // Ignores positions outside the adapter's current data.
                if (chatRoomAdapter.data.size > position) {
                    val chatRoomInfo = chatRoomAdapter.data[position]
                    if (mChatTopBean != null) {
                        // Only a can_join of 1 enters the room; any other value, including the 2
                        // set by the event handler, shows the refusal toast instead.
                        if (chatRoomInfo.can_join == 1) {
                            // 开始进入聊天室
                            ChatActivity.startChatRoom(getActivity(), chatRoomInfo, mChatTopBean!!, "聊天室列表")
                        } else {
                            ToastUtils.show("你已经被禁止进入该聊天室")
                        }
                    }
                }

            } else {
                EventBus.getDefault().post(OpenQQLoginEvent())
            }

        }
    }

    private fun initErrorView(): View {
        val view = layoutInflater.inflate(R.layout.base_error_view, null)
        view.setOnClickListener {
            presenter?.getChatRoomList()
        }
        return view
    }

    private fun initEmptyView(): View {
        val view = layoutInflater.inflate(R.layout.base_empty_view, null)
        view.setOnClickListener {
            presenter?.getChatRoomList()
        }
        return view
    }


    private fun initTitle() {
        val layoutTitle = findViewById<View>(R.id.layout_title)
        val ivBack = layoutTitle.findViewById<ImageView>(R.id.btnTopBack)
        ivBack.visibility = View.VISIBLE
        ivBack.setImageResource(R.drawable.ic_black_back)
        layoutTitle.findViewById<TextView>(R.id.tvTitle).text =
            resources.getString(R.string.chart_room)
        ivBack.setOnClickListener(this)

    }

    override fun initData() {
        super.initData()
        // The loading page stays up until either presenter callback hides it.
        showLoadingPage()
        presenter?.getChatRoomList()

    }

    /**
     * Counts the extra requests made after empty responses.
     */
    var index = 0
    override fun getChatRoomSuccess(chatRoomBean: ChatRoomBean) {
        this.chatRoomBean = chatRoomBean
        hideLoadingPage()
        smart_refresh_layout.finishRefresh()
        mChatTopBean = chatRoomBean.top
        // A null or empty list triggers another request while index is 0, 1 or 2, leaving index at
        // 3; the fourth empty response shows the empty view. A non-empty list replaces the adapter
        // data and leaves index unchanged.
        if (chatRoomBean.list == null || chatRoomBean.list.isEmpty()) {
            // retry a few times before showing the empty view
            if (index < 3) {
                presenter?.getChatRoomList()
                index += 1
            } else {
                chatRoomAdapter.setEmptyView(emptyView)
            }
        } else {
            chatRoomAdapter.setNewInstance(chatRoomBean.list)
        }

    }

    override fun getChatRoomFail(s: String?) {
        smart_refresh_layout.finishRefresh()
        hideLoadingPage()
        // The failure message becomes the error view's tip text, and a null message leaves that
        // text empty.
        val tvTips = errorView.findViewById<TextView>(R.id.tv_tips)
        tvTips.text = s
        chatRoomAdapter.setEmptyView(errorView)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnEventBloke(eventMessage: EventMessage<String>) {
        if (eventMessage.code == 27) {
            // Only items in the cached response are changed, matched on the id parsed from the
            // message data; no adapter refresh is requested here.
            if (::chatRoomBean.isInitialized && chatRoomBean.list != null && chatRoomBean.list.isNotEmpty() && eventMessage.data != null) {
                chatRoomBean.list?.let {
                    it.forEach { list ->
                        if (list.id == ChatRoomIdUtil.parseId(eventMessage.data)) {
                            list.can_join = 2
                        }
                    }
                }
            }
        }
    }
}
