/*
 * Shows a full-screen bottom sheet with a grid of gifts for one target user, loads the gift list
 * from ImApiDao, and sends the chosen gift through a two-stage flow. Each tap on the send button
 * raises pendingCount and shows or updates a GiftPopup. When the popup closes, giveGift submits
 * the accumulated count. On success it refreshes the coin balance, can write an IM text message
 * into the single conversation with the target, and posts EventBus events. The sending flag and
 * pendingCount are shared across these callbacks and gate closing the dialog and further taps.
 */
package im.main.mvp.ui.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import cn.jpush.im.android.api.options.MessageSendingOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.ClientSendMsgInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleDialog
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import im.main.R
import im.main.Utils.GroupMessageHelper
import im.main.Utils.MessageSender
import find.adapter.GiftAdapter
import im.main.net.GiftInfoBean
import im.main.net.ImApiDao
import im.main.net.LeftGoldCoinBean
import java.util.Locale

/**
 * Gift selection dialog; launch it through show2 so that onCreate finds the user id and message
 * flag in its arguments.
 */
class GiftDialogFragment : BaseNiceDialog() {
    /**
     * Read from KEY_SEND_MSG; when true, the chat message built after a successful gift is also
     * posted on the EVENT_CHAT_SEND_MSG tag.
     */
    private var sendMsg: Boolean = false
    /**
     * Recipient id, used for the gift list request, the gift request and the IM conversation; 0
     * when no arguments were supplied.
     */
    private var targetUserId = 0
    /**
     * Null until a fetch succeeds; once set, refreshGifts reuses it instead of requesting again.
     */
    private var giftList: MutableList<GiftInfoBean>? = null
    /**
     * Set to this in onCreate, so a failed gift fetch closes this same dialog.
     */
    private var parentDialog: BaseNiceDialog? = null
    private var sendMsgCheckBox: CheckBox? = null
    /**
     * Captured when send is tapped and read again in the success callback for the name and icon,
     * and to mark a targets == 1 gift as given.
     */
    private var selectedGift: GiftInfoBean? = null
    private var sendButton: TextView? = null
    private var coinsText: TextView? = null
    /**
     * Created in onCreate on the main looper; dismissPopupDelayed dereferences it with !!, so it
     * must not run before onCreate.
     */
    private var handler: Handler? = null
    /**
     * True from showing the popup until the gift request returns; while true, the close icon and
     * outside tap do nothing.
     */
    private var sending = false
    /**
     * Number of taps queued for the current popup; the popup's dismiss listener sends this count
     * and then resets it to 0.
     */
    private var pendingCount = 0
    /**
     * Holds the last popup shown; it is not cleared on dismiss, so later taps with pendingCount
     * above 1 update this same instance.
     */
    private var giftPopup: GiftPopup? = null

    /**
     * Each call queues another dismissal one second out and none are removed, so the popup closes
     * one second after the first queued call.
     */
    private fun dismissPopupDelayed() {
        handler!!.postDelayed({
            if (giftPopup != null) {
                giftPopup?.dismiss()
            }
        }, 1000)
    }

    /**
     * Called from convertView; if the onCreate fetch has not returned yet, this starts a second
     * request.
     */
    private fun refreshGifts() {
        if (giftList != null)
            adapter.setNewInstance(giftList)
        else
            fetchGifts()
    }

    /**
     * Created empty; its contents come only from setNewInstance with the fetched list.
     */
    private val adapter: GiftAdapter by lazy {
        GiftAdapter(mutableListOf())
    }


    /**
     * Wires the views each time the dialog view is bound; button text and coins start from cached
     * user data until the server replies.
     */
    public override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val ivClose = holder.getView<ImageView>(R.id.iv_close)
        coinsText = holder.getView(R.id.tv_left_coins)
        sendButton = holder.getView(R.id.tv_send)
        // Shows the locally cached balance; sendGift replaces it with left_coins after a
        // successful send.
        coinsText?.text = String.format(Locale.CHINA, "%d", UserInfoExt.integral)
        val tvBuyIntegral = holder.getView<TextView>(R.id.tv_buy_integral)
        sendMsgCheckBox = holder.getView(R.id.cb_send_msg)
        // Sending to yourself hides the option, but the checkbox keeps its checked state, which
        // sendGiftMessage still reads.
        if (targetUserId == UserInfoExt.userId)
            sendMsgCheckBox?.visibility = View.GONE
        ivClose.setOnClickListener {
            if (!sending) {
                dialog.dismissAllowingStateLoss()
            }
        }
        val rvGifts = holder.getView<RecyclerView>(R.id.rv_gift)
        rvGifts.layoutManager = GridLayoutManager(context, 4)
        rvGifts.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The selection is stored before the bounds check, so the send button reads this
                // same position later and checks it against data again.
                this@GiftDialogFragment.adapter.selectedPosition = position
                val lists = this@GiftDialogFragment.adapter.data
                if (lists.size > position) {
                    val info = lists[position]
                    updateSendButton(info, sendButton)
                }
            }
        })
        // Same view as coinsText, so tapping the balance behaves like the buy label below.
        val tvLeftCoins = holder.getView<TextView>(R.id.tv_left_coins)
        val rootOut = holder.getView<View>(R.id.rootOut)
        rootOut?.setOnClickListener {
            // Outside taps close the dialog only when outside cancel is enabled and no gift is in
            // flight.
            if (outSideCancelEnable && !sending) {
                this.dismiss()
            }
        }
        val rootView = holder.getView<ConstraintLayout>(R.id.root_view)
        // Logged-in users see a toast and the dialog closes; others are sent to the login page.
        tvLeftCoins.setOnClickListener {
            if (UserInfoExt.isLogin) {
                showToastShort("跳转购买金币页面")
                dialog.dismiss()
            } else {
                RouterHelper.showLoginPage()
            }
        }

        tvBuyIntegral.setOnClickListener {
            if (UserInfoExt.isLogin) {
                showToastShort("跳转购买金币页面")
                dialog.dismiss()
            } else {
                RouterHelper.showLoginPage()
            }
        }

        sendButton?.setOnClickListener {
            if (UserInfoExt.isLogin) {
                // Incremented before any check; every rejecting branch below decrements it or
                // resets it, so only accepted taps stay counted.
                pendingCount++
                val lists = adapter.data
                if (!lists.isEmpty() && lists.size > adapter.selectedPosition) {
                    selectedGift = lists[adapter.selectedPosition]
                    // A targets == 1 gift is sent once: already given shows a toast, otherwise the
                    // count is forced to 1 and taps during a send are dropped.
                    if (selectedGift!!.targets == 1) {
                        if (selectedGift!!.give_star == 1) {
                            showToastShort("明日再来")
                            pendingCount = 0
                        } else if (!sending) {
                            pendingCount = 1
                            showGiftPopup(selectedGift!!, rootView)
                        } else {
                            pendingCount--
                        }
                    } else {
                        // A cost of 0 is treated as 1 so the division cannot fail; the balance
                        // then caps the tap count directly.
                        val integra = if (selectedGift!!.integral != 0)
                            selectedGift!!.integral else 1
                        // Example: balance 100 and cost 30 give givenCount 3, so the fourth tap
                        // (pendingCount 4) is undone and the low-balance toast shows.
                        val givenCount = UserInfoExt.integral / integra
                        if (pendingCount <= givenCount) {
                            showGiftPopup(selectedGift!!, rootView)
                        } else {
                            pendingCount--
                            showToastShort("金币余额不足(つ\ufe4f⊂)")
                        }
                    }
                } else {
                    // Empty list or stale selection: the tap is undone and nothing is shown.
                    pendingCount--
                }
            } else {
                RouterHelper.showLoginPage()
            }
        }
        refreshGifts()
    }

    override fun intLayoutId(): Int {
        return R.layout.layut_gift_pannel
    }


    /**
     * Arguments are read before loadGifts so that fetchGifts requests the list for the right user
     * id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments
        if (data != null) {
            sendMsg = data.getBoolean("KEY_SEND_MSG")
            targetUserId = data.getInt("KEY_USER_ID")
        }
        handler = Handler(Looper.getMainLooper())
        parentDialog = this
        loadGifts()
    }

    private fun loadGifts() {
        fetchGifts()
    }


    private fun giveGift(giftId: Int, count: Int) {
        sendGift(targetUserId, giftId, count)
    }


    /**
     * Writes a text message into the single conversation with the target, creating the
     * conversation if it does not exist; the gift details travel as JSON in the message extra
     * under giftInfo.
     */
    private fun sendGiftMessage(giftInfo: ClientSendMsgInfo?, giveDays: Int) {
        // A null checkbox compares as not false, so the message is still sent; only an explicitly
        // unchecked box skips it.
        if (sendMsgCheckBox?.isChecked == false) return
        if (giftInfo == null) return
        try {
            var mSingleConversation = JMessageClient.getSingleConversation(
                GroupMessageHelper.toTargetId(
                    TypeConversionUtil.intToString(
                        targetUserId
                    )
                )
            )
            if (mSingleConversation == null) {
                mSingleConversation = Conversation.createSingleConversation(
                    GroupMessageHelper.toTargetId(
                        TypeConversionUtil.intToString(
                            targetUserId
                        )
                    )
                )
            }
            val messageSendingOptions = MessageSendingOptions()
            messageSendingOptions.isNeedReadReceipt = true
            var content: String
            // Example: giveDays 3 produces the day-count text with the count fixed at 1; giveDays
            // 0 uses giftCount, e.g. 5 of the gift.
            if (giveDays > 0)
                content = String.format(
                    Locale.CHINA,
                    "我送了1个%s给你～爱你的第 %d 天～ ( ˘ ³˘)",
                    giftInfo.giftName,
                    giveDays
                )
            else
                content = String.format(
                    Locale.CHINA,
                    "我送了%d个%s给你，快去你的主页康康吧～",
                    giftInfo.giftCount,
                    giftInfo.giftName
                )
            val giftMessage: Message = mSingleConversation.createSendMessage(TextContent(content))
            MessageSender.sendMessage(mSingleConversation, giftMessage, messageSendingOptions)
            // The extra is attached after sendMessage is called on the same message object.
            mSingleConversation.updateMessageExtra(giftMessage, "giftInfo", Gson().toJson(giftInfo))
            if (sendMsg) {
                com.jess.arms.integration.EventBusManager.getInstance().post(giftMessage, "EVENT_CHAT_SEND_MSG")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Result delivery is bound to this dialog's lifecycle through bindLifecycleDialog.
     */
    private fun sendGift(taUid: Int, giftId: Int, count: Int) {
        ImApiDao.giveGift(taUid, giftId, count)
            .bindLifecycleDialog(this)
            .subscribe(object : CommHandleSubscriber<LeftGoldCoinBean>() {
                // A null body skips the whole success path, including clearing sending.
                override fun onResult(leftGoldCoinBean: LeftGoldCoinBean?) {
                    if (leftGoldCoinBean != null) {
                        showToastShort("礼物赠送成功")
                        sending = false
                        pendingCount = 0
                        if (coinsText != null)
                            coinsText!!.text = String.format(
                                Locale.CHINA,
                                "%d",
                                leftGoldCoinBean.left_coins
                            )
                        // Persists the server balance so the next affordability check in the send
                        // handler uses it.
                        UserInfoExt.saveIntegral(leftGoldCoinBean.left_coins)
                        // Message and give_star marking both need the gift echoed by the server,
                        // since day, coins and bonus come from it.
                        if (selectedGift != null && leftGoldCoinBean.gift != null) {
                            val giveDays = leftGoldCoinBean.gift.day
                            val info = ClientSendMsgInfo(
                                selectedGift!!.name,
                                selectedGift!!.icon,
                                count,
                                leftGoldCoinBean.gift.coins,
                                leftGoldCoinBean.gift.bonus
                            )
                            sendGiftMessage(info, giveDays)
                            // Marks the gift as given locally, so updateSendButton switches the
                            // button text and the next tap hits the given branch.
                            if (selectedGift!!.targets == 1) {
                                selectedGift!!.give_star = 1
                                updateSendButton(selectedGift, sendButton)
                            }
                        }
                        com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_SEND_GIFT_SUC")
                    }
                }

                override fun onRspError(code: Int, msg: String, isNetErr: Boolean) {
                    super.onRspError(code, msg, isNetErr)
                    showToastShort(msg)
                    // Clears sending so the dialog can be closed again; pendingCount was already
                    // reset by the popup's dismiss listener.
                    sending = false
                }
            })
    }

    private fun fetchGifts() {
        ImApiDao.getGifts(targetUserId)
            .bindLifecycleDialog(this@GiftDialogFragment)
            .subscribe(object : CommHandleSubscriber<BaseListBean<GiftInfoBean>>() {
                // Failure closes the whole dialog through parentDialog, since there is nothing to
                // choose from.
                override fun onRspError(code: Int, msg: String, isNetErr: Boolean) {
                    super.onRspError(code, msg, isNetErr)
                    showToastShort("礼物加载失败，请稍后重试")
                    if (parentDialog != null)
                        parentDialog!!.dismissAllowingStateLoss()
                }

                override fun onResult(t: BaseListBean<GiftInfoBean>?) {
                    if (t != null) {
                        giftList = t.list
                        if (giftList!!.size > 0) {
                            // The first gift sets the button text, matching the adapter's starting
                            // selection.
                            updateSendButton(giftList!![0], sendButton)
                            adapter.setNewInstance(giftList)
                        } else {
                            showToastShort("暂时没有礼物可送，请联系客服")
                        }
                    }

                }
            })
    }

    /**
     * Sets the button text from one gift and clears pendingCount when that gift is a targets == 1
     * gift already given; a null gift changes nothing.
     */
    private fun updateSendButton(giftInfoBean: GiftInfoBean?, tvSend: TextView?) {
        if (giftInfoBean == null)
            return
        if (giftInfoBean.targets == 1 && giftInfoBean.give_star == 1) {
            tvSend!!.text = "明日再来"
            pendingCount = 0
        } else
            tvSend!!.text = "赠送"
    }


    // The first tap opens the popup and sends the gift once it closes; further taps only raise the count
    private fun showGiftPopup(gift: GiftInfoBean, parent: View) {
        // Set before any branch; only the final else, where no popup exists, clears it again.
        sending = true
        dismissPopupDelayed()
        // A count of 1 means a new batch, so a fresh popup is created and its dismiss listener
        // sends whatever count has built up by then.
        if (pendingCount == 1) {
            giftPopup = GiftPopup(gift)
            giftPopup!!.show(parent)
            giftPopup?.setOnDismissListener {
               // Reads pendingCount when the popup closes, not when it opened, so taps made within
               // the second are included.
               giveGift(gift.id, pendingCount)
                pendingCount = 0
            }
        } else if (giftPopup != null) {
            giftPopup?.updateCount(pendingCount)
        } else {
            // No popup to update, so nothing will call giveGift and the flag is released.
            sending = false
        }
    }

    override fun onResume() {
        super.onResume()
        // The root view must be focusable and focused to receive key events for the listener
        // below.
        getView()?.isFocusableInTouchMode = true
        getView()?.requestFocus()
        // Consume the back key so it does not close the dialog
        getView()?.setOnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
        }
    }


    companion object GiftDialogLauncher {
        /**
         * Stores both values under the keys that onCreate reads back.
         */
        private fun createFragment(targetUserId: Int, sendMsg: Boolean): GiftDialogFragment {
            val dialog=GiftDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean("KEY_SEND_MSG", sendMsg)
            bundle.putInt("KEY_USER_ID", targetUserId)
            dialog.arguments = bundle
            return dialog
        }

        fun show2(
            fragmentManager: FragmentManager,
            targetUserId: Int,
            sendMsg: Boolean
        ) {
            // Shown as a bottom sheet filling the screen, with outside cancel enabled.
            createFragment(targetUserId, sendMsg)
                .setShowBottom(true)
                .setOutCancel(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .show(fragmentManager)
        }
    }


}
