/*
 * Shows image messages of a JMessage conversation in a full-screen pager with a current/total
 * counter. The launcher helpers put the target id and conversation type into the intent, and for
 * single chats also the starting message id and a list of message ids. initDataContinue reads
 * these: a single chat loads the listed messages and keeps only the images, while chatroom and
 * group previews show one message rebuilt from stored JSON. initContent then shows either an error
 * layout for an empty list or the pager at the computed position.
 */
package im.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ContentType
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message

import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.getEntity
import com.pelletia.library.custom.TypeConversionUtil

import im.main.R
import cn.valmevik.im.adapter.ImPreviewAdapter
import im.main.di.component.DaggerImPreviewComponent
import im.main.di.module.ImPreviewModule
import im.main.contract.view.ImPreviewView
import im.main.databinding.ActivityImPreviewBinding
import im.main.mvp.presenter.ImPreviewPresenter

class ImPreviewActivity : BaseMvpActivity<ImPreviewPresenter, ActivityImPreviewBinding>(), ImPreviewView {

    /**
     * Stays null when the type is not matched or a single chat has no target id; loadImageMessages
     * and findMessageIndex are only called once it is set.
     */
    private var conversation: Conversation? = null

    private var conversationType: ConversationType? = null

    /**
     * Pages of the pager, in the same order as the ids left in msgIdList.
     */
    private val messages = ArrayList<Message>()

    /**
     * Assigned only in loadImageMessages. After that it keeps just the ids whose message exists
     * and is an image, so its indexes match those of messages.
     */
    private lateinit var msgIdList: ArrayList<Int>

    /**
     * Id of the message to open first; it is 0 when the extra is missing.
     */
    private var msgId = 0

    //当前消息
    private var currentMessage: Message? = null

    /**
     * Index of the page to show, updated on every page selection.
     */
    private var position = 0

    companion object{
        /**
         * Passes no message ids, so a chatroom preview takes its single message from the stored
         * "msg_json" entity instead of the intent.
         */
        fun startChatRoom(context: Context, targetId: String?) {
            val intent = Intent(context, ImPreviewActivity::class.java)
            intent.putExtra("targetId", targetId)
            intent.putExtra("conversationType", ConversationType.chatroom)
            context.startActivity(intent)
        }
        /**
         * messageIds may be null; loadImageMessages then uses an empty list, so nothing is loaded
         * and the error layout shows.
         */
        fun startSingleChat(context: Context, targetId: String?, currentMessageId: Int, messageIds: ArrayList<Int>?) {
            val intent = Intent(context, ImPreviewActivity::class.java)
            intent.putExtra("targetId", targetId)
            intent.putExtra("msgId", currentMessageId)
            intent.putIntegerArrayListExtra("msgIDs", messageIds)
            intent.putExtra("conversationType", ConversationType.single)
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_im_preview

    /**
     * With no messages, the error text is shown and the download button hidden; otherwise the
     * pager, counter and download click are set up.
     */
    private fun initContent() {
        mBinding.ivBack.setOnClickListener(this)
        if (messages.size == 0) {
            mBinding.errorLayout.vCLEmpty.visibility = View.VISIBLE
            mBinding.errorLayout.tvEmptyText.text = "额呵，数据出错了"
            mBinding.tvDown.visibility = View.GONE
        } else {
            mBinding.errorLayout.vCLEmpty.visibility = View.GONE
            val pagerAdapter = ImPreviewAdapter(this, messages)
            mBinding.viewPager.adapter = pagerAdapter
            mBinding.viewPager.offscreenPageLimit = 2
            // Jumps without animation before the listener is added, so the first counter text
            // comes from the explicit format below rather than from onPageSelected.
            mBinding.viewPager.setCurrentItem(position, false)
            mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    this@ImPreviewActivity.position = position
                    // The counter is one-based: selecting index 2 of 5 pages shows 3/5.
                    mBinding.tvCurrentPosition.text = String.format(java.util.Locale.CHINA, "%d/%d",
                            this@ImPreviewActivity.position + 1,
                            messages.size)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            mBinding.tvCurrentPosition.text = String.format(java.util.Locale.CHINA, "%d/%d",
                    position + 1,
                    messages.size)
            mBinding.tvDown.setOnClickListener(this)
        }
    }

    /**
     * Looks up the start message by msgId and returns its index in the filtered id list. A missing
     * message, or one dropped as a non-image (indexOf gives -1), falls back to 0. Example: ids [7,
     * 9, 12] with 9 a text message become [7, 12], so msgId 12 gives index 1.
     */
    private fun findMessageIndex(): Int {
        currentMessage = conversation!!.getMessage(msgId)
        return if (currentMessage != null) {
            msgIdList.indexOf(currentMessage!!.id).coerceAtLeast(0)
        } else {
            0
        }
    }

    /**
     * Walks the intent's id list and removes through the iterator every id that has no message or
     * a non-image message. Each image message is appended in order, so messages and msgIdList stay
     * aligned.
     */
    private fun loadImageMessages() {
        val messageIds = intent.getIntegerArrayListExtra("msgIDs")
        msgIdList = if (null != messageIds) {
            messageIds
        } else {
            ArrayList()
        }
        val iterator = msgIdList.iterator()
        while (iterator.hasNext()) {
            val id = iterator.next()
            val message = conversation!!.getMessage(id)
            if (null != message) {
                if (message.contentType === ContentType.image) {
                    messages.add(message)
                } else {
                    iterator.remove()
                }
            } else {
                iterator.remove()
            }
        }


    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        val intent = intent
        msgId = intent.getIntExtra("msgId", 0)
        val targetId = intent.getStringExtra("targetId")
        conversationType = intent.getSerializableExtra("conversationType") as ConversationType
        if (conversationType != null) {
            try {
                when (conversationType) {
                    ConversationType.single -> {
                        if (targetId != null) {
                            conversation = JMessageClient.getSingleConversation(targetId)
                        }
                        if (conversation != null) {
                            loadImageMessages()
                            // Must follow loadImageMessages, because the index is taken in the
                            // already filtered list.
                            position = findMessageIndex()
                        }
                    }
                    ConversationType.chatroom -> {
                        // Chatroom and group previews ignore the id list and show one page built
                        // from the "msg_json" entity; a null result leaves messages empty and the
                        // error layout shows.
                        conversation = Conversation.createChatRoomConversation(TypeConversionUtil.stringToLong(targetId))
                        position = 0
                        currentMessage = Message.fromJson(getEntity("msg_json", String::class.java) as String?)
                        if (currentMessage != null) {
                            messages.add(currentMessage!!)
                        }
                    }
                    ConversationType.group -> {
                        conversation = Conversation.createGroupConversation(TypeConversionUtil.stringToLong(targetId))
                        position = 0
                        currentMessage = Message.fromJson(getEntity("msg_json", String::class.java) as String?)
                        if (currentMessage != null) {
                            messages.add(currentMessage!!)
                        }
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                // Any failure while loading prints the trace and leaves the screen, yet
                // initContent still runs afterward with whatever messages were collected.
                e.printStackTrace()
                onBackPressed()
            }
        }
        initContent()
    }

    override fun onViewClick(view: View?) {
        super.onViewClick(view)
        // Compares the view instance itself rather than its id; only the back icon is matched
        // here.
        when(view){
            mBinding.ivBack -> onBackPressed()
        }
    }

    override fun initTitle() {}
    /**
     * Builds the Dagger component from the app component and a module holding this activity, then
     * injects this activity's fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerImPreviewComponent//如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(ImPreviewModule(this))
            .build()
            .inject(this)
    }
}
