/*
 * Binds messages of an IM conversation into ChatItemAdapter view holders and reacts to taps on
 * them. Text, image, voice, custom, event and prompt messages each have a bind method that sets
 * the bubble background, the send or receive status widgets, and the click, long-click and retry
 * listeners. All voice rows share one MediaPlayer: ItemClickListener starts, pauses or resumes it,
 * and a sorted list of unread voice positions lets a finished clip hand playback to the next
 * unread row. Outgoing images in sQueue are sent one at a time, each from the send-complete
 * callback of the one before. Gift, post-card, red-packet and clickable-name messages carry JSON
 * extras that Gson turns into beans, which then drive dialogs and RouterHelper navigation.
 */
package im.main.controller

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentManager

import cn.jpush.im.android.api.callback.DownloadCompletionCallback
import cn.jpush.im.android.api.callback.ProgressUpdateCallback
import cn.jpush.im.android.api.content.CustomContent
import cn.jpush.im.android.api.content.EventNotificationContent
import cn.jpush.im.android.api.content.ImageContent
import cn.jpush.im.android.api.content.MessageContent
import cn.jpush.im.android.api.content.PromptContent
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.content.VoiceContent
import cn.jpush.im.android.api.enums.ContentType
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.enums.MessageDirect
import cn.jpush.im.android.api.enums.MessageStatus
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import cn.jpush.im.android.api.model.UserInfo
import cn.jpush.im.android.api.options.MessageSendingOptions
import cn.jpush.im.api.BasicCallback

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SDCardUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.ChatPostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.AppUtil
import com.pelletia.library.custom.CustomToastUtils
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.putEntity
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.viewanimator.ViewAnimator

import im.main.R
import cn.valmevik.im.utils.HandleResponseCode
import im.main.Utils.GroupMessageHelper
import im.main.Utils.MessageSender
import im.main.Utils.TextFormatter
import im.main.adapter.ChatItemAdapter
import im.main.bean.ClientSendMsgInfo
import im.main.bean.CustomerMsgInfo
import im.main.bean.MessageExtra
import im.main.bean.TextClickableSpan
import im.main.mvp.ui.activity.ImPreviewActivity

import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.Queue

/**
 * Constructor arguments are stored only by the init block at the end of the class. The init block
 * dereferences conversation, so conversation must not be null. Positions passed to
 * ItemClickListener, playVoice and the bind methods index straight into messages, so that list
 * must stay in step with the rows.
 */
class ChatItemController(mAdapter: ChatItemAdapter, mContext: Activity,
                         conversation: Conversation?, messages: MutableList<Message>?,
                         widthRatio: Float, longClickListener: ChatItemAdapter.MessageLongClickListener,
                         fragmentManager: FragmentManager) {
    /**
     * Multiplies the fitted voice-bubble width computed in bindVoiceMessage.
     */
    private val mWidthRatio: Float
    /**
     * Frame animation of the voice icon that is playing or paused. The prepared and completion
     * listeners in playVoice start and stop whatever this field holds when they fire, so it must
     * hold the row's AnimationDrawable before playback begins.
     */
    private var currentAnimation: AnimationDrawable? = null
    /**
     * One player serves every voice row, so starting a clip in one row replaces whatever another
     * row was playing. The field is internal, so other classes in the module can reach it.
     */
    internal val mediaPlayer: MediaPlayer
    private val conversation: Conversation?
    private val mMessageLongClickListener: ChatItemAdapter.MessageLongClickListener
    private val mFragmentManager: FragmentManager
    private val adapter: ChatItemAdapter
    private val mActivity: Activity
    private val mMessages: MutableList<Message>?
    private var mediaVoiceStream: FileInputStream? = null
    private var mediaVoiceFileDescriptor: FileDescriptor? = null
    /**
     * Set true by pauseVoicePlayback and set back to false when a clip completes. Together with
     * playingPosition it decides whether a tap resumes the clip or restarts it.
     */
    private var paused = false
    /**
     * Set when the user taps an unread received clip. While it is true, each completed clip moves
     * playPosition to the next unread row, and binding that row starts it.
     */
    private var autoPlaying = false
    /**
     * Row that should start playing when it is next bound during auto-play. -1 means no row is
     * pending.
     */
    private var playPosition = -1
    /**
     * Id of the queued image message whose send is in flight. The send-complete callback advances
     * sQueue only when the queue head has this id.
     */
    private var currentMsgId = 0
    /**
     * Conversation id passed to the chat-room image preview. It stays 0 until setChatId is called.
     */
    private var chatId: Long = 0
    /**
     * Row whose clip playVoice loaded into mediaPlayer most recently. It is -1 before any
     * playback.
     */
    private var playingPosition = -1

    /**
     * 未读消息Position集合
     */
    private val unReadPosition: MutableList<Int>
    /**
     * Loaded once in init and started on each row's loading icon while an upload is pending.
     * clearAnimation on a view stops it for that view only.
     */
    var rotateAnimation: Animation
    /**
     * FIFO of outgoing image messages. Only the head is sent. The next message is sent from the
     * head's send-complete callback, so at most one queued message is in flight.
     */
    private val sQueue: Queue<Message>
    /**
     * One parser shared by all JSON extras: gift info, red-packet info, clickable-name data and
     * post cards.
     */
    private val gson = Gson()
    /**
     * Peer of a single conversation, filled in init. It stays null for group and chat-room
     * conversations, and then the attention-reply card shows an empty avatar.
     */
    private var targetInfo: UserInfo? = null
    /**
     * Bound per row. At click time it reads the message at position from mMessages, so it must be
     * rebound whenever rows shift. Image taps open a preview; voice taps toggle playback of the
     * shared player.
     */
    inner class ItemClickListener(private val position: Int, private val holder: ChatItemAdapter.MessageViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            val msg = mMessages!![position]
            val messageDirect = msg.direct
            when (msg.contentType) {
                ContentType.image -> {
                    if (null == holder.imageView()) return
                    // Only a click on the image view itself opens the preview. Other views
                    // carrying this listener do nothing for image messages.
                    if (v.id == holder.imageView()!!.id) {
                        when (conversation!!.type) {
                            // Single chat passes the peer id, the tapped message id and the ids of
                            // image messages in the next few rows, as gathered by collectImageIds.
                            cn.jpush.im.android.api.enums.ConversationType.single -> ImPreviewActivity.startSingleChat(mActivity, conversation.targetId,
                                msg.id, collectImageIds(position))
                            cn.jpush.im.android.api.enums.ConversationType.group, cn.jpush.im.android.api.enums.ConversationType.chatroom -> {
                                // Group and chat-room previews get the message serialized to JSON
                                // through putEntity under msg_json, plus chatId converted to a
                                // string. Conversation types other than these three open nothing.
                                putEntity("msg_json", msg.toJson(), false)
                                ImPreviewActivity.startChatRoom(mActivity, TypeConversionUtil.longToString(chatId))
                            }
                            else -> {
                            }
                        }
                    }
                }
                ContentType.voice -> {
                    // Voice is played from a local file path, so when external storage is not
                    // available the tap only shows a toast.
                    val hasSDCard = SDCardUtils.isSDCardEnableByEnvironment()
                    if (!hasSDCard) {
                        CustomToastUtils.showShort(R.string.jmui_sdcard_not_exist_toast)
                        return
                    }
                    // The running icon animation is stopped first, whichever row it belongs to,
                    // because the single player can only serve one row at a time.
                    if (currentAnimation != null) currentAnimation!!.stop()
                    // 如果正在播放录音
                    if (mediaPlayer.isPlaying && playingPosition == position) {
                        // 先暂停播放当前录音
                        if (messageDirect == MessageDirect.send) {
                            // Tapping the row that is playing pauses it. The icon is reset so
                            // currentAnimation captures this row's drawable, and then
                            // pauseVoicePlayback swaps in a static image.
                            holder.voiceIcon()?.setImageResource(R.drawable.jmui_voice_send)
                        } else {
                            holder.voiceIcon()?.setImageResource(R.drawable.jmui_voice_receive)
                        }
                        currentAnimation = holder.voiceIcon()?.drawable as AnimationDrawable
                        // Pausing keeps the player's position. paused=true makes the next tap on
                        // this same row resume instead of reloading.
                        if (null != holder.voiceIcon()) pauseVoicePlayback(messageDirect, holder.voiceIcon()!!)
                        return
                    }

                    // 发送语音点击事件处理
                    if (messageDirect == MessageDirect.send) {
                        // For a sent clip the icon is reset to the send animation, so
                        // currentAnimation points at the drawable actually shown before it is
                        // started.
                        holder.voiceIcon()?.setImageResource(R.drawable.jmui_voice_send)
                        // 开始播放录音
                        currentAnimation = holder.voiceIcon()?.drawable as AnimationDrawable
                        // Resume happens only when the paused clip belongs to this row. A paused
                        // clip from another row is thrown away, because playVoice resets the
                        // player.
                        if (paused && playingPosition == position) {
                            // 继续播放已暂停的录音
                            currentAnimation!!.start()
                            mediaPlayer.start()
                            return
                        }
                        // isSend=true makes the completion listener restore the send-side static
                        // icon.
                        playVoice(position, holder, true)
                        return
                    }
                    // 接收语音点击事件处理
                    try {
                        // 继续播放已暂停的录音
                        if (paused && playingPosition == position) {
                            // Received clip paused on this row: the receive animation is restored
                            // and the player continues from where it stopped.
                            holder.voiceIcon()?.setImageResource(R.drawable.jmui_voice_receive)
                            currentAnimation = holder.voiceIcon()?.drawable as AnimationDrawable
                            if (currentAnimation != null) currentAnimation!!.start()
                            mediaPlayer.start()
                            return
                        }
                        // isRead is a boolean extra written by bindVoiceMessage and playVoice. A
                        // missing extra counts as unread.
                        val isReaded = msg.content.getBooleanExtra("isRead")
                        // A clip already heard plays once and does not start the auto-play chain.
                        if (isReaded != null && isReaded) {
                            holder.voiceIcon()?.setImageResource(R.drawable.jmui_voice_receive)
                            currentAnimation = holder.voiceIcon()?.drawable as AnimationDrawable
                            // 播放已读的语音
                            playVoice(position, holder, false)
                        } else {
                            // 开始自动播放未读的录音
                            autoPlaying = true
                            playVoice(position, holder, false)
                        }
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * 返回从当前位置起最多五条消息中图片消息的Id
     * @param position
     * @return
     */
    private fun collectImageIds(position: Int): ArrayList<Int> {
        val result: ArrayList<Int> = ArrayList<Int>()
        var preId: List<Message> = ArrayList<Message>()
        // Example: with 12 messages and position 4 the window is rows 4 to 8; with 6 messages and
        // position 4 it is rows 4 and 5. A position at or past the end, or a null list, yields an
        // empty result.
        if (mMessages != null && mMessages.size > position + 5) {
            preId = mMessages.subList(position, position + 5)
        } else if (mMessages != null && mMessages.size > position) {
            preId = mMessages.subList(position, mMessages.size)
        }
        // Only image messages in the window count, so the result can hold fewer than five ids. It
        // includes the tapped row whenever that row is an image.
        for (preMsg in preId) {
            if (preMsg.contentType == ContentType.image) {
                result.add(preMsg.id)
            }
        }
        return result
    }

    /**
     * 为气泡设置背景
     * @param msg
     * @return
     */
    private fun getBubbleBackground(msg: Message): Drawable {
        var res: Drawable
        val messageDirect = msg.direct
        // Sent messages get the VIP bubble when the current user is VIP. Received messages get it
        // when the userType extra equals "1", ignoring case. A missing or empty userType falls
        // back to the plain receive bubble.
        res = if (MessageDirect.send == messageDirect) {
            if (UserInfoExt.isVip()){
                mActivity.resources.getDrawable(R.mipmap.vip_popo_send)
            }else{
                mActivity.resources.getDrawable(R.drawable.jmui_msg_send_bg)
            }
        } else {
            val userType: String? = msg.content.getStringExtra("userType")
            if (!TextUtils.isEmpty(userType)
                && userType.equals("1", true)) {
                mActivity.resources.getDrawable(R.mipmap.vip_popo_receive)
            } else {
                mActivity.resources.getDrawable(R.drawable.jmui_msg_receive_bg)
            }
        }
        return res
    }

    /**
     * 显示消息赠送弹窗
     * @param msg
     */
    private fun showGiftDialog(msg: Message, clientSendMsgInfo: ClientSendMsgInfo) {
        // One-element holder shared by the two listeners. convertView stores the rotation animator
        // it starts, and the dismiss callback cancels it, so the endless rotation stops when the
        // dialog goes away.
        var animatorTemp = arrayOfNulls<ViewAnimator>(1)
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_show_gift)
            .setFragmentDismissListener(object : BaseNiceDialog.CallBack {
                override fun onFragmentDismiss(dialog: BaseNiceDialog?) {
                    if (animatorTemp[0] != null) {
                        animatorTemp[0]!!.cancel()
                    }
                }
            }).setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // Direction decides the content. The sender sees what was sent. The receiver
                    // sees who sent it, the optional value line and a return-gift button.
                    val isSend = msg.direct === MessageDirect.send
                    val ivGiftEffectBg = holder.getView(R.id.iv_gift_effect_bg) as ImageView
                    val ivGiftEffect = holder.getView(R.id.iv_gift_effect) as ImageView
                    val tvGiftCount = holder.getView(R.id.tv_gift_count) as TextView
                    val tvSuccessTips = holder.getView(R.id.tv_success_tips) as TextView
                    val tvGiftGoldShare = holder.getView(R.id.tv_gift_gold_share) as TextView
                    val tvReturnGift = holder.getView(R.id.tv_return_gift) as TextView
                    // The message's targetInfo is cast to UserInfo. Its nickname names the giver
                    // in the receiver's text, and its user name picks the return-gift recipient.
                    val userInfo = msg.targetInfo as UserInfo
                    var successTips: String
                    if (isSend) {
                        successTips = String.format(Locale.CHINA, "送出%d个 %s", clientSendMsgInfo.getGiftCount(), clientSendMsgInfo.getGiftName())
                        tvGiftGoldShare.visibility = View.GONE
                        tvReturnGift.visibility = View.GONE
                    } else {
                        successTips = String.format(Locale.CHINA, "%s送你%d个%s", userInfo.nickname, clientSendMsgInfo.getGiftCount(), clientSendMsgInfo.getGiftName())
                        val coins: Int = clientSendMsgInfo.getCoins()
                        val bonus: Int = clientSendMsgInfo.getBonus()
                        // The value line appears when either amount is positive. For example,
                        // coins 0 and bonus 5 still shows it; both 0 hides it.
                        if (coins > 0 || bonus > 0) {
                            tvGiftGoldShare.visibility = View.VISIBLE
                            val format = String.format(Locale.CHINA, "总价值%d金币，获得%d金币礼物分成",
                                coins, bonus)
                            tvGiftGoldShare.text = format
                        } else {
                            tvGiftGoldShare.visibility = View.GONE
                        }
                        tvReturnGift.visibility = View.VISIBLE
                    }
                    // Tapping the root, the close icon or the return-gift button all dismiss the
                    // dialog.
                    holder.getView<View>(R.id.dialogRoot).setOnClickListener(View.OnClickListener { dialog.dismiss() })
                    tvSuccessTips.text = successTips
                    tvGiftCount.text = String.format(Locale.CHINA, "x%d", clientSendMsgInfo.getGiftCount())
                    ivGiftEffect.loadImage(clientSendMsgInfo.getGiftImage(), resourceId = R.color.color_gray_fff3f4f8)
                    holder.getView<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener { dialog.dismiss() })
                    tvReturnGift.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // Return gift opens the gift picker aimed at the giver. The user name
                            // is passed through GroupMessageHelper.userIdOf and then parsed to an
                            // int before routing.
                            RouterHelper.showGiftDialog(mFragmentManager, TypeConversionUtil.stringToInt(GroupMessageHelper.userIdOf(userInfo.userName)), true)
                            dialog.dismissAllowingStateLoss()
                        }
                    })
                    // Spins the glow image through full turns without end. The linear interpolator
                    // keeps the speed constant. The animator is kept in animatorTemp so dismissing
                    // the dialog can cancel it.
                    animatorTemp[0] = ViewAnimator.animate(ivGiftEffectBg).repeatMode(ValueAnimator.RESTART).repeatCount(ValueAnimator.INFINITE).interpolator(LinearInterpolator()).rotation(360F).start()
                }
            }).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .show(mFragmentManager)
    }

    /**
     * 礼物消息点击：礼物打开弹窗，帖子跳转详情
     */
    private fun dispatchClientMessage(
        clientSendMsgInfo: ClientSendMsgInfo,
        message: Message,
        holder: ChatItemAdapter.MessageViewHolder
    ) {
        // Type 1 opens the gift dialog and type 2 opens the post detail page by postId. Any other
        // type does nothing.
        if (clientSendMsgInfo.type == 1) {
            showGiftDialog(message, clientSendMsgInfo)
        } else if (clientSendMsgInfo.type == 2) {
            holder.contentLayout()?.drawToBitmap()
            RouterHelper.showPostDetailActivity(mActivity, clientSendMsgInfo.postId)
        }
    }

    /**
     * 暂停播放语音，并恢复默认图标
     */
    private fun pauseVoicePlayback(messageDirect: MessageDirect, voiceIcon: ImageView) {
        // Static icons replace the animation, so the row looks idle while paused. The player keeps
        // its position so a later tap can resume.
        if (messageDirect == MessageDirect.send) {
            voiceIcon.setImageResource(R.mipmap.send_3)
        } else {
            voiceIcon.setImageResource(R.mipmap.jmui_receive_3)
        }
        mediaPlayer.pause()
        paused = true
    }

    /**
     * 播放语音消息
     * @param position
     * @param holder
     * @param isSend  发送方为true ,否则为false
     */
    fun playVoice(position: Int, holder: ChatItemAdapter.MessageViewHolder, isSend: Boolean) {
        // Recorded before loading, so ItemClickListener can tell whether a later tap on this row
        // should pause or resume.
        this.playingPosition = position
        val msg = mMessages!![position]
        // During auto-play the clip is marked read in the conversation extras and its unread dot
        // is hidden before playback. A later rebind therefore no longer counts it as unread.
        if (autoPlaying && holder.unreadDot() != null) {
            conversation!!.updateMessageExtra(msg, "isRead", true)
            holder.unreadDot()!!.visibility = View.GONE
            // The previous animation is stopped and replaced by this row's receive animation,
            // because the prepared listener starts whatever currentAnimation holds.
            if (null != currentAnimation) {
                currentAnimation!!.stop()
                currentAnimation = null
            }
            holder.voiceIcon()?.setImageResource(R.drawable.jmui_voice_receive)
            currentAnimation = holder.voiceIcon()?.drawable as AnimationDrawable
        }
        try {
            // reset returns the shared player to its idle state, so a new data source can be set
            // whatever it was doing before.
            mediaPlayer.reset()
            // The SDK's local path of the voice file. A missing or unreadable file throws here,
            // and the catch below handles it.
            mediaVoiceStream = FileInputStream((msg.content as VoiceContent).localPath)
            mediaVoiceFileDescriptor = mediaVoiceStream!!.getFD()
            mediaPlayer.setDataSource(mediaVoiceFileDescriptor)
            // useEarpiece picks the voice-call stream; otherwise the music stream is used. The
            // stream type is set before preparation starts.
            if (this.useEarpiece) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            }
            // Preparation runs asynchronously. Playback and the icon animation start only in the
            // prepared listener.
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp ->
                currentAnimation!!.start()
                mp.start()
            })
            // On completion the player is reset, paused is cleared and the icon returns to the
            // static image for the clip's direction.
            mediaPlayer.setOnCompletionListener(MediaPlayer.OnCompletionListener { mp ->
                currentAnimation!!.stop()
                mp.reset()
                // 改变为未播放状态
                this@ChatItemController.paused = false
                // 播放完成后切换会默认图片
                if (isSend) {
                    holder.voiceIcon()?.setImageResource(R.mipmap.send_3)
                } else {
                    holder.voiceIcon()?.setImageResource(R.mipmap.jmui_receive_3)
                }
                // 自动播放时，切换到下一条未读语音
                if (autoPlaying) {
                    // Auto-play hand-off. With unReadPosition [2, 5, 9], finishing row 2 sets
                    // playPosition to 5, redraws the list so binding row 5 starts it, and removes
                    // 2, leaving [5, 9]. Finishing the last entry sets playPosition to -1 and ends
                    // auto-play. A position not in the list changes nothing.
                    val index = unReadPosition.indexOf(position)
                    if (index > -1) {
                        if (index + 1 >= unReadPosition.size) {
                            playPosition = -1
                            autoPlaying = false
                        } else {
                            playPosition = unReadPosition[index + 1]
                            adapter.notifyDataSetChanged()
                        }
                        unReadPosition.removeAt(index)
                    }
                }
            })
        } catch (e: Exception) {
            // A failed load shows a not-found toast and asks the SDK to download the voice file.
            // The completion callback is empty, so nothing plays when the download ends.
            CustomToastUtils.showShort(R.string.jmui_file_not_found_toast)
            (msg.content as VoiceContent).downloadVoiceFile(msg, object : DownloadCompletionCallback() {
                override fun onComplete(responseCode: Int, responseMessage: String, file: File) {
                }
            })
        } finally {
            // Runs whether or not loading succeeded. The player's documentation allows the
            // descriptor's stream to be closed once setDataSource has returned.
            try {
                if (mediaVoiceStream != null) {
                    mediaVoiceStream!!.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 绑定自定义消息
     * @param msg
     * @param holder
     */
    fun bindCustomMessage(msg: Message, holder: ChatItemAdapter.MessageViewHolder) {
        var customContent = msg.content as CustomContent
        val type: String? = customContent.getStringValue("type")
        // Dispatches on the custom content's type string. An empty or missing type, type "5" and
        // unknown types leave the row untouched.
        if (!TextUtils.isEmpty(type)&& type != null) {
            when (type) {
                "customer_type_attention_replay" -> {
                    // Attention-reply card. The tips line is hidden, then the avatar and text are
                    // filled from targetInfo, which only a single conversation has.
                    if (holder!!.tipsText() != null) {
                        holder.tipsText()!!.visibility = View.GONE
                    }
                    // Without the conversation, the avatar layout or the text view, the card is
                    // left after hiding the tips line.
                    if (null == conversation || null == holder!!.avatarLayout() || null == holder.messageText()) {
                        return
                    }
                    if (targetInfo != null) {
                        val userId = targetInfo!!.userName
                        AppUtil.setAvatar(false, targetInfo!!.avatar, "", holder.avatarLayout() )
                        // The reply text is shown only when it is present; otherwise the text view
                        // is hidden.
                        val attentionMsgTips = customContent.getStringValue("attention_replay_msg")
                        if (!TextUtils.isEmpty(attentionMsgTips)) {
                            holder.messageText()!!.visibility = View.VISIBLE
                            holder.messageText()!!.text = attentionMsgTips
                        } else {
                            holder.messageText()!!.visibility = View.GONE
                        }
                        // Tapping the avatar opens the peer's home page. The user name is mapped
                        // through GroupMessageHelper.userIdOf and parsed to an int id.
                        holder.avatarLayout()!!.setOnClickListener(View.OnClickListener {
                            RouterHelper.showUserHomePage(TypeConversionUtil.stringToInt(GroupMessageHelper.userIdOf(userId)))
                        })
                    } else {
                        AppUtil.setAvatar(false, "", "", holder.avatarLayout())
                    }
                }
                "1" -> {
                    // Red-packet card. It needs the icon view. The info extra holds the packet
                    // JSON, which is parsed into CustomerMsgInfo; malformed JSON or a null result
                    // abandons the bind.
                    if (holder!!.redPacketIcon() == null) {
                        return
                    }
                    val infoJson: String? = customContent.getStringValue("info")
                    if (!TextUtils.isEmpty(infoJson)) {
                        var customerMsgInfo: CustomerMsgInfo? = null
                        customerMsgInfo = try {
                            gson.fromJson(infoJson, CustomerMsgInfo::class.java)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            return
                        }
                        if (customerMsgInfo == null) {
                            return
                        }
                        val redPocketTitle = customerMsgInfo.redPocketTitle
                        if (null != holder!!.redPacketTitleText()) holder!!.redPacketTitleText()!!.text = redPocketTitle
                        if (null != holder!!.redPacketTitleText()) holder!!.redPacketTitleText()!!.visibility = View.VISIBLE

                        // 维护红包领取状态
                        val tips = customContent.getStringExtra("KEY_RECEIVE_RED_PACKET_TIPS")
                        // A non-empty KEY_RECEIVE_RED_PACKET_TIPS extra dims the icon to half
                        // alpha and shows that text as the tip. An empty or missing extra shows a
                        // full-alpha icon and no tip.
                        if (TextUtils.isEmpty(tips)) {
                            holder.redPacketIcon()!!.alpha = 1f
                            if (null != holder.redPacketTipsText()) holder.redPacketTipsText()!!.visibility = View.GONE
                        } else {
                            holder.redPacketIcon()!!.alpha = 0.5f
                            if (null != holder.redPacketTipsText()) holder.redPacketTipsText()!!.visibility = View.VISIBLE
                            if (null != holder.redPacketTipsText()) holder.redPacketTipsText()!!.text = tips
                        }
                        holder.redPacketIcon()!!.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // The icon is dimmed at tap time, before
                                // GroupMessageHelper.openRedPacket runs with the packet id, so the
                                // card looks taken at once.
                                if (null != holder.redPacketIcon()) holder.redPacketIcon()!!.alpha = 0.5f
                                GroupMessageHelper.openRedPacket(adapter, conversation, msg, mActivity, customerMsgInfo.pocketID)
                            }
                        })
                    }
                }
                "customer_type_tips" -> {
                    // Safety banner. SpanUtils colours the segment appended just before each
                    // setForegroundColor call, so only the second and fourth segments are
                    // highlighted, in two different colours.
                    if (holder!!.tipsText() == null) {
                        return
                    }
                    holder.tipsText()!!.visibility = View.VISIBLE
                    val builder: SpanUtils = SpanUtils()
                        .append("风险提醒：不随意透露")
                        .append("个人信息，要求付钱、见面、提供兼职")
                        .setForegroundColor(mActivity.resources.getColor(R.color.color_ff7a7a))
                        .append("等,请提高警惕！")
                        .append("色情、暴力、反动")
                        .setForegroundColor(mActivity.resources.getColor(R.color.color_ff7685))
                        .append("等请直接右上角举报")
                    if (null != holder!!.tipsText()) holder!!.tipsText()!!.text = builder
                        .create()
                }
                "5" -> {
                }
                "6" -> bindPostCard(msg, holder)
                else -> {
                }
            }
        }
    }

    /**
     * 点击跳转到指定目标
     * @param extra
     * @param holder
     */
    private fun jumpToTarget(extra: MessageExtra, holder: ChatItemAdapter.MessageViewHolder) {
        // jump_type picks the destination: 3 is the user home page, 1 the post detail page and 5
        // the circle homepage. Other values do nothing once the id check passes.
        val jumpType = extra.getJump_type()
        val id: Int = TypeConversionUtil.stringToInt(extra.getJump_target_id())
        // A target id of 0 stops with a toast before any routing.
        if (0 == id) {
            showToastShort("用户id为空")
            return
        }
        when (jumpType) {
            3 -> RouterHelper.showUserHomePage(id)
            1 -> RouterHelper.showPostDetailActivity(mActivity, id)
            5 -> RouterHelper.showCircleHomepageActivity(id)
        }
    }

    /**
     * 绑定事件类型消息
     * @param msg
     * @param holder
     */
    fun bindEventMessage(msg: Message, holder: ChatItemAdapter.MessageViewHolder) {
        val eventNotificationContent = msg.content as EventNotificationContent
        val text = eventNotificationContent.eventText
        val type = eventNotificationContent.eventNotificationType
        // Added and removed events hide both text views. Exit and join events show the event text
        // and hide the secondary text. Other event types leave the views as they were.
        when (type) {
            EventNotificationContent.EventNotificationType.group_member_added, EventNotificationContent.EventNotificationType.group_member_removed -> {
                if (null != holder.eventText()) holder.eventText()!!.visibility = View.GONE
                if (null != holder.secondaryText()) holder.secondaryText()!!.visibility = View.GONE
            }
            EventNotificationContent.EventNotificationType.group_member_exit, EventNotificationContent.EventNotificationType.group_member_join -> {
                if (null != holder.eventText()) holder.eventText()!!.setText(text)
                if (null != holder.eventText()) holder.eventText()!!.setVisibility(View.VISIBLE)
                if (null != holder.secondaryText()) holder.secondaryText()!!.setVisibility(View.GONE)
            }
            else -> {
            }
        }
    }

    /**
     * Binds an image row in stages: revoke state and bubble, then the picture source, then
     * direction-specific status, then click, long-click and retry listeners. The picture comes
     * from imageLinkUrl when that is set. Otherwise it comes from the thumbnail on disk, which is
     * downloaded first when absent.
     */
    fun bindImageMessage(msg: Message, holder: ChatItemAdapter.MessageViewHolder, position: Int) {
        bindRevokeState(holder, msg)
        if (null != holder!!.bubbleLayout()) holder.bubbleLayout()!!.background = getBubbleBackground(msg)
        val imgContent = msg.content as ImageContent
        val picIsJiguang = imgContent.getStringExtra("jiguang")
        val imageLinkUrl = imgContent.getStringExtra("imageLinkUrl")
        val thumbPath = imgContent.localThumbnailPath
        if (!TextUtils.isEmpty(imageLinkUrl)) {
            // A linked image is drawn in a fixed 200 by 200 box. setImageViewSize keeps both sides
            // because neither is under 50.
            if (null != holder!!.imageView()) holder!!.imageView()!!.setImageViewSize(200.0,200.0).loadImage(imageLinkUrl, resourceId = R.mipmap.ic_im_picture_not_found)
        } else {
            // No thumbnail on disk: it is fetched, and the file is loaded only when the download
            // succeeds with code 0.
            if (null == thumbPath) {
                // 从服务器下载缩略图
                val callback: DownloadCompletionCallback = object : DownloadCompletionCallback() {
                    override fun onComplete(responseCode: Int, responseMessage: String, file: File) {
                        if (null == holder!!.imageView()) return
                        // The view tag holds the path loaded last, so a completion for the same
                        // file does not reload it. The new path is stored after loading.
                        if (responseCode == 0 && file.path != holder!!.imageView()!!.tag) {
                            val filePath = file.path
                            holder!!.imageView()!!.sizeImageFromFile(
                                picIsJiguang,
                                msg,
                                filePath
                            ).loadImage(file, resourceId = R.mipmap.ic_im_picture_not_found)
                            holder!!.imageView()!!.tag = file.path
                        }
                    }
                }
                imgContent.downloadThumbnailImage(msg, callback)
            } else {
                // 有缩略图，使用android提供的BitmapFactory.Options来获取图片尺寸
                if (msg.direct === MessageDirect.send) {
                    val localPath = imgContent.localPath
                    if (!TextUtils.isEmpty(localPath)
                            && localPath.endsWith(".gif")  ) {
                        if (null != holder!!.imageView()) holder!!.imageView()!!.sizeImageFromFile(picIsJiguang, msg, localPath).loadImage(File(localPath),
                            resourceId = R.mipmap.ic_im_picture_not_found)
                    } else {
                        if (null != holder!!.imageView()) holder!!.imageView()!!.sizeImageFromFile(picIsJiguang, msg, thumbPath).loadImage(thumbPath,
                            resourceId = R.mipmap.ic_im_picture_not_found)
                    }
                    if (UserInfoExt.isVip()){
                        if (null != holder!!.bubbleLayout())
                            holder!!.bubbleLayout()!!
                                .setBackground(
                                    mActivity.resources.getDrawable(R.mipmap.vip_popo_send)
                                )
                    }else{
                        if (null != holder!!.bubbleLayout())
                            holder!!.bubbleLayout()!!
                                .setBackground(
                                    mActivity.resources.getDrawable(R.drawable.jmui_msg_send_bg)
                                )
                    }
                } else {
                    // 接收方下载缩略图，下载成功后更新UI
                    if (!msg.isContentDownloadProgressCallbackExists()) {
                        val callback: DownloadCompletionCallback = object : DownloadCompletionCallback() {
                            override fun onComplete(responseCode: Int, responseMessage: String, file: File) {
                                if (null != holder!!.imageView()) holder!!.imageView()!!.sizeImageFromFile(picIsJiguang, msg, thumbPath).loadImage(file, resourceId = R.mipmap.ic_im_picture_not_found)
                            }

                        }
                        imgContent.downloadThumbnailImage(msg, callback)
                    } else {
                        if (null != holder!!.imageView()) holder!!.imageView()!!.sizeImageFromFile(picIsJiguang, msg, thumbPath).loadImage(thumbPath, resourceId = R.mipmap.ic_im_picture_not_found)
                    }
                    // 按用户类型切换气泡背景
                    val userType: String? = msg.content.getStringExtra("userType")
                    if (!TextUtils.isEmpty(userType)
                                && userType.equals("1", true)) {
                        if (null != holder!!.bubbleLayout())
                            holder!!.bubbleLayout()!!
                                .setBackground(
                                    mActivity.resources.getDrawable(R.mipmap.vip_popo_receive)
                                )
                    } else {
                        if (null != holder!!.bubbleLayout())
                            holder!!.bubbleLayout()!!
                                .setBackground(
                                    mActivity.resources.getDrawable(R.drawable.jmui_msg_receive_bg)
                                )
                    }
                }
            }
        }
        // Received images in groups show the sender's nickname, falling back to the user name when
        // the nickname is empty.
        if (msg.direct === MessageDirect.receive) { // 接收
            if (conversation!!.type === cn.jpush.im.android.api.enums.ConversationType.group) {
                if (null != holder!!.nicknameText()) holder!!.nicknameText()!!.visibility = View.VISIBLE
                val fromUser = msg.fromUser
                if (TextUtils.isEmpty(fromUser.nickname)) {
                    if (null != holder!!.nicknameText()) holder!!.nicknameText()!!.setText(msg.fromUser.userName)
                } else {
                    if (null != holder!!.nicknameText()) holder!!.nicknameText()!!.setText(msg.fromUser.nickname)
                }
            }
            when (msg.status) {
                // On receive failure the picture is replaced by a failed icon, and the retry
                // button downloads the original image. Success hides the loading icon and redraws
                // all rows; failure shows the SDK's message in a toast.
                MessageStatus.receive_fail -> {     //接收失败
                    if (null != holder!!.imageView()) holder!!.imageView()!!.setImageResource(
                        R.mipmap.ic_im_fetch_failed
                    )
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.VISIBLE
                    if (null != holder!!.retryButton())
                        holder!!.retryButton()!!.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                imgContent.downloadOriginImage(msg,
                                    object : DownloadCompletionCallback() {
                                        override fun onComplete(
                                            responseCode: Int,
                                            responseMessage: String,
                                            file: File
                                        ) {
                                            if (responseCode == 0) {
                                                showToastShort("下载成功")
                                                if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.GONE
                                                adapter.notifyDataSetChanged()
                                            } else {
                                                showToastShort("下载失败$responseMessage")
                                            }
                                        }
                                    })
                            }
                        })
                }
                else -> {
                }
            }
        } else {  // 发送
            when (msg.status) {
                // created: the image and retry button are disabled and the spinner is shown with
                // progress reset to 0%. No rotation is started in this state.
                MessageStatus.created -> {
                    if (null != holder!!.imageView()) holder!!.imageView()!!.isEnabled = false
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.isEnabled = false
                    if (null != holder!!.statusText()) holder!!.statusText()!!.visibility = View.GONE
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.VISIBLE
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.GONE
                    if (null != holder!!.progressText()) holder!!.progressText()!!.text = "0%"
                }
                // send_success re-enables the image, stops and hides the spinner, restores full
                // opacity and shows the status text.
                MessageStatus.send_success -> {
                    if (null != holder!!.imageView()) holder!!.imageView()!!.isEnabled = true
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.clearAnimation()
                    if (null != holder!!.statusText()) holder!!.statusText()!!.visibility = View.VISIBLE
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.GONE
                    if (null != holder!!.imageView()) holder!!.imageView()!!.setAlpha(1f)
                    if (null != holder!!.progressText()) holder!!.progressText()!!.visibility = View.GONE
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.GONE
                }
                // send_fail stops and hides the spinner like success does, but shows the retry
                // button and hides the status text.
                MessageStatus.send_fail -> {
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.isEnabled = true
                    if (null != holder!!.imageView()) holder!!.imageView()!!.isEnabled = true
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.clearAnimation()
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.GONE
                    if (null != holder!!.statusText()) holder!!.statusText()!!.visibility = View.GONE
                    if (null != holder!!.imageView()) holder!!.imageView()!!.setAlpha(1f)
                    if (null != holder!!.progressText()) holder!!.progressText()!!.visibility = View.GONE
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.VISIBLE
                }
                // send_draft hides status and retry, then hands the row to showUploadProgress,
                // which draws the uploading look and attaches the SDK callbacks.
                MessageStatus.send_draft -> {
                    if (null != holder!!.imageView()) holder!!.imageView()!!.isEnabled = false
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.isEnabled = false
                    if (null != holder!!.statusText()) holder!!.statusText()!!.visibility = View.GONE
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.GONE
                    showUploadProgress(msg, holder)
                }
                else -> {
                    // Any other status, such as send_going, shows the dimmed uploading look. If
                    // this message is the head of sQueue, it is sent now with a read receipt
                    // requested.
                    if (null != holder!!.imageView()) holder!!.imageView()!!.setAlpha(0.75f)
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.VISIBLE
                    if (null != holder!!.loadingIcon())
                        holder!!.loadingIcon()!!.startAnimation(rotateAnimation)
                    if (null != holder!!.progressText()) holder!!.progressText()!!.visibility = View.VISIBLE
                    if (null != holder!!.progressText()) holder!!.progressText()!!.text = "0%"
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.GONE
                    // A bind sends only the head, so binding a queued message behind the head only
                    // draws its progress look. currentMsgId records which head is in flight for
                    // the completion callback.
                    if (!sQueue.isEmpty()) {
                        val peek = sQueue.element() // 队首消息发送
                        if (peek.id == msg.id) {  // 该条消息是队首消息
                            val options = MessageSendingOptions()
                            options.setNeedReadReceipt(true)
                            MessageSender.send(conversation, peek, options)
                            currentMsgId = peek.id
                            showUploadProgress(peek, holder)
                        }
                    }
                }
            }
        }
        if (null != holder!!.imageView()) {
            // Tapping the image goes through ItemClickListener to the preview. The position tag
            // lets the shared long-click listener find the message.
            if (null != holder!!.imageView()) holder!!.imageView()!!.setOnClickListener(ItemClickListener(position, holder))
            if (null != holder!!.imageView()) holder!!.imageView()!!.setTag(R.id.long_click_position, position)
            if (null != holder!!.imageView()) holder!!.imageView()!!.setOnLongClickListener(mMessageLongClickListener)
        }
        // Only sent images get a retry action, which resends through the adapter.
        if (msg.direct === MessageDirect.send) {
            if (null != holder!!.retryButton())
                holder!!.retryButton()!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        adapter.onResend(holder, msg)
                    }
                })
        }
    }

    /**
     * 显示进度条
     * @param msg
     * @param holder
     */
    private fun showUploadProgress(msg: Message, holder: ChatItemAdapter.MessageViewHolder) {
        // Draws the uploading look: 75% alpha, a spinning loader and 0%. The SDK callbacks are
        // attached at most once per message because of the exists checks, so rebinding the row
        // does not stack them.
        if (null != holder!!.imageView()) holder!!.imageView()!!.setAlpha(0.75f)
        if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.VISIBLE
        if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.startAnimation(rotateAnimation)
        if (null != holder!!.progressText()) holder!!.progressText()!!.visibility = View.VISIBLE
        if (null != holder!!.progressText()) holder!!.progressText()!!.text = "0%"
        if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.GONE

        // 收到内容上传进度回调
        if (!msg.isContentUploadProgressCallbackExists()) {
            msg.setOnContentUploadProgressCallback(object : ProgressUpdateCallback() {
                override fun onProgressUpdate(progress: Double) {
                    // Progress arrives as a fraction. For example, 0.374 becomes 37%, because
                    // toInt truncates.
                    val progressStr = (progress * 100).toInt().toString() + "%"
                    if (null != holder.progressText()) holder.progressText()!!.text = progressStr
                }
            })
        }
        if (!msg.isSendCompleteCallbackExists()) {
            msg.setOnSendCompleteCallback(object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String) {
                    // Queue hand-off. When the head is the message in flight, it is polled, and
                    // the new head, if any, is sent with a read receipt and becomes currentMsgId.
                    if (!sQueue.isEmpty()) {
                        val peek = sQueue.element()
                        if (peek.id == currentMsgId) {
                            sQueue.poll()
                            if (!sQueue.isEmpty()) {
                                val newPeek = sQueue.element()
                                val options = MessageSendingOptions()
                                options.setNeedReadReceipt(true)
                                MessageSender.send(conversation, newPeek, options)
                                currentMsgId = newPeek.id
                            }
                        }
                    }
                    // Whatever the result, the dimming, spinner and progress text are cleared
                    // before the response code is examined.
                    if (null != holder!!.imageView()) holder!!.imageView()!!.setAlpha(1f)
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.clearAnimation()
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.GONE
                    if (null != holder!!.progressText()) holder!!.progressText()!!.visibility = View.GONE
                    // On 803008 a local custom message carrying blackList=true is created and
                    // appended to the adapter. Any other non-zero code shows the retry button.
                    if (responseCode == 803008) {
                        // 被拉黑了
                        val customContent = CustomContent()
                        customContent.setBooleanValue("blackList", true)
                        val textMessage: Message = conversation!!.createSendMessage(customContent)
                        adapter.addMessage(textMessage)
                    } else if (responseCode != 0) {
                        if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.VISIBLE
                    }
                    // The message is reloaded from the conversation by id and written over the
                    // same entry of mMessages, so later binds see its updated status.
                    val message = conversation!!.getMessage(msg.id)
                    mMessages!!.set(mMessages.indexOf(msg), message)
                }
            })
        }
    }

    /**
     * 绑定发送状态，将Message的状态显示在消息上
     * @param holder
     * @param msg
     */
    private fun bindImageSendCallback(holder: ChatItemAdapter.MessageViewHolder, msg: Message) {
        // Draft text and voice rows come here. The spinner starts, and a one-time send-complete
        // callback stops it and handles errors.
        if (null != holder!!.statusText()) holder!!.statusText()!!.visibility = View.GONE
        if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.GONE
        if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.VISIBLE
        if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.startAnimation(rotateAnimation)
        if (!msg.isSendCompleteCallbackExists()) {
            msg.setOnSendCompleteCallback(object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String) {
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.GONE
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.clearAnimation()
                    // 803008 appends a blackList custom message. 803005 shows retry and a
                    // not-in-group toast. Other non-zero codes show retry and pass the code to
                    // HandleResponseCode.
                    if (responseCode == 803008) {
                        // 被拉黑了
                        val customContent = CustomContent()
                        customContent.setBooleanValue("blackList", true)
                        val textMessage: Message = conversation!!.createSendMessage(customContent)
                        adapter.addMessage(textMessage)
                    } else if (responseCode == 803005) { //不在群组中，不能发消息。
                        if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.VISIBLE
                        showToastShort("发送失败, 你不在该群组中")
                    } else if (responseCode != 0) {
                        if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.VISIBLE
                        HandleResponseCode.onHandle(mActivity, responseCode, false)
                    }
                }
            })
        }
    }

    /**
     * 绑定文字消息
     * @param message 消息
     * @param holder 消息持有者
     * @param position 消息位置
     */
    fun bindTextMessage(message: Message, holder: ChatItemAdapter.MessageViewHolder, position: Int) {
        // A revoked message hides the content layout first. The rest of the method still binds
        // into the hidden views.
        bindRevokeState(holder, message)

        val textContent = message.content as TextContent
        // 获取消息文字正文
        val text = textContent.text
        //获取消息的自定义字段
        val extras = textContent.getStringExtras()
        // A non-empty giftInfo extra makes this a gift or post card. Otherwise the version and
        // data extras may turn part of the text into a link.
        val tmpGiftInfo = extras["giftInfo"]

        if (!TextUtils.isEmpty(tmpGiftInfo)) { // 礼物
            bindGiftMessage(message, holder, tmpGiftInfo!!, text!!)
        } else {
            val version = extras["version"]
            val dataJson = extras["data"]

            // TextFormatter fills the view first. Then bindClickableText sets the text again,
            // either as a spanned link or through bindPlainText with the bubble and colour.
            TextFormatter.applyText(holder!!.messageText(), text)
            bindClickableText(message, version, dataJson, holder, text!!)
        }

        // The position tag lets the shared long-click listener find which message was pressed.
        if (null != holder!!.messageText()) holder!!.messageText()!!.setTag(R.id.long_click_position, position)
        if (null != holder!!.messageText()) holder!!.messageText()!!.setOnLongClickListener(mMessageLongClickListener)

        if (message.direct === MessageDirect.send) { // 发送消息
            when (message.status) {
                // send_success shows the status text and removes the spinner and retry button.
                MessageStatus.send_success -> {
                    if (null != holder!!.statusText()) holder!!.statusText()!!.visibility = View.VISIBLE
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.clearAnimation()
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.GONE
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.GONE
                }
                MessageStatus.send_fail -> {
                    // The failure state is drawn for every conversation type.
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.GONE
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.VISIBLE
                    if (null != holder!!.statusText()) holder!!.statusText()!!.visibility = View.GONE
                }
                // created: rows the adapter judges retryable show the status text; the others show
                // the retry button.
                MessageStatus.created -> if (adapter.isRetryable(message)) {
                    if (null != holder!!.statusText()) holder!!.statusText()!!.visibility = View.VISIBLE
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.clearAnimation()
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.GONE
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.GONE
                } else {
                    if (null != holder!!.statusText()) holder!!.statusText()!!.visibility = View.GONE
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.clearAnimation()
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.GONE
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.VISIBLE
                }
                // Drafts get the spinner and the send-complete callback from
                // bindImageSendCallback.
                MessageStatus.send_draft -> bindImageSendCallback(holder, message)
                else -> {
                }
            }
        } else { // 接收消息
            // In groups, drawing a message that mentions the user marks isRead true, and one that
            // mentions everyone marks isReadAtAll true. The nickname falls back to the user name
            // when empty.
            if (conversation!!.type === cn.jpush.im.android.api.enums.ConversationType.group) {
                if (message.isAtMe) conversation.updateMessageExtra(message, "isRead", true)
                if (message.isAtAll) conversation.updateMessageExtra(
                    message,
                    "isReadAtAll",
                    true
                )
                if (null != holder!!.nicknameText()) holder!!.nicknameText()!!.visibility = View.VISIBLE
                val fromUser = message.fromUser
                if (TextUtils.isEmpty(fromUser.nickname)) {
                    if (null != holder!!.nicknameText()) holder!!.nicknameText()!!.setText(message.fromUser.userName)
                } else {
                    if (null != holder!!.nicknameText()) holder!!.nicknameText()!!.setText(message.fromUser.nickname)
                }
            }
        }

        // message resend
        if (null != holder!!.retryButton())
            // Retry resends through the adapter. The listener is attached for received rows as
            // well.
            holder!!.retryButton()!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    adapter.onResend(holder, message)
                }
            })
    }

    /**
     * 消息是否撤回状态
     * @param holder
     * @param message
     */
    private fun bindRevokeState(
        holder: ChatItemAdapter.MessageViewHolder,
        message: Message
    ) {
        //判断是否已经是撤回消息
        val content: MessageContent = message.content
        var revoke_sign: String? = null
        revoke_sign = content.getStringExtra("MSG_REVOKE_SIGN")
        // MSG_REVOKE_SIGN equal to "1", in any case, means revoked: the revoke text is shown and
        // the content is hidden. Any other value, including none, restores the content.
        if (!TextUtils.isEmpty(revoke_sign) && "1".equals(
                revoke_sign,
                true
            ) ) {
            if (null != holder!!.revokeText()) holder!!.revokeText()!!.visibility = View.VISIBLE
            if (null != holder!!.contentLayout()) holder!!.contentLayout()!!.visibility = View.GONE
        } else {
            if (null != holder!!.revokeText()) holder!!.revokeText()!!.visibility = View.GONE
            if (null != holder!!.contentLayout()) holder!!.contentLayout()!!.visibility = View.VISIBLE
        }
    }

    /**
     * 绑定礼物
     * @param message
     * @param holder
     * @param tmpGiftInfo  礼物详情json
     */
    private fun bindGiftMessage(
        message: Message, holder: ChatItemAdapter.MessageViewHolder,
        tmpGiftInfo: String, text: String
    ) {
        // Malformed giftInfo JSON aborts the bind after logging. A null result, as from the JSON
        // literal null, also skips everything, leaving the text view as it was.
        val clientSendMsgInfo: ClientSendMsgInfo? = try {
            gson.fromJson(tmpGiftInfo, ClientSendMsgInfo::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return
        }
        if (clientSendMsgInfo != null) {
            if (null != holder!!.messageText()) holder!!.messageText()!!.setText(text)
            // 页面弹窗
            if (holder!!.jumpText() != null) {
                if (null != holder!!.jumpText()) holder!!.jumpText()!!.setVisibility(View.VISIBLE)
                if (clientSendMsgInfo.type == 1) { // 礼物
                    if (null != holder!!.jumpText()) holder!!.jumpText()!!.setText("点击拆开礼物")
                } else if (clientSendMsgInfo.type == 2) { // 帖子
                    if (null != holder!!.jumpText()) holder!!.jumpText()!!.setText("点击查看帖子")
                }
                if (message.direct === MessageDirect.send) {
                    if (null != holder!!.messageText()) holder!!.messageText()!!.setBackground(
                        mActivity.resources.getDrawable(R.mipmap.ic_buddle_system_message_right)
                    )
                } else {
                    if (null != holder!!.messageText()) holder!!.messageText()!!.setBackground(
                        mActivity.resources.getDrawable(R.mipmap.ic_buddle_system_message_left)
                    )
                }
                if (null != holder!!.messageText()) holder!!.messageText()!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        dispatchClientMessage(clientSendMsgInfo, message, holder)
                    }
                })
                if (null != holder!!.jumpText())
                    holder!!.jumpText()!!.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            dispatchClientMessage(clientSendMsgInfo, message, holder)
                        }
                    })
            } else {
                // Holders without a jump view draw a normal bubble using the VIP rules of
                // getBubbleBackground, with matching text colour: dark on VIP bubbles, white
                // otherwise.
                if (message.direct === MessageDirect.send) {  // 发送
                    if (UserInfoExt.isVip()){
                        if (null != holder!!.messageText()) holder!!.messageText()!!.setTextColor(
                            mActivity.resources.getColor(R.color.color_292A2D)
                        )
                        if (null != holder!!.messageText()) holder!!.messageText()!!.background = mActivity.resources.getDrawable(R.mipmap.vip_popo_send)
                    }else{
                        if (null != holder!!.messageText()) holder!!.messageText()!!.setTextColor(
                            mActivity.resources.getColor(R.color.white)
                        )
                        if (null != holder!!.messageText()) holder!!.messageText()!!.background = mActivity.resources.getDrawable(R.drawable.jmui_msg_send_bg)
                    }

                } else {  // 接收
                    val userType: String? = message.content.getStringExtra("userType")
                    if (!TextUtils.isEmpty(userType)
                                && userType.equals("1", true)) {
                        if (null != holder!!.messageText()) holder!!.messageText()!!.setTextColor(
                            mActivity.resources.getColor(R.color.color_292A2D)
                        )
                        if (null != holder!!.messageText()) holder!!.messageText()!!.background = mActivity.resources.getDrawable(R.mipmap.vip_popo_receive)
                    } else {
                        if (null != holder!!.messageText()) holder!!.messageText()!!.setTextColor(
                            mActivity.resources.getColor(R.color.white)
                        )
                        if (null != holder!!.messageText()) holder!!.messageText()!!.background = mActivity.resources.getDrawable(R.drawable.jmui_msg_receive_bg)
                    }
                }
            }
        }
    }

    /**
     * 绑定语音消息
     * @param msg
     * @param holder
     * @param position
     */
    fun bindVoiceMessage(msg: Message, holder: ChatItemAdapter.MessageViewHolder, position: Int) {
        bindRevokeState(holder, msg)
        // 气泡背景
        if (null != holder!!.messageText())  holder!!.messageText()!!.background = getBubbleBackground(msg)
        val voiceContent = msg.content as VoiceContent
        val messageDirect = msg.direct
        val length = voiceContent.duration
        // Label such as 12 followed by the localized seconds symbol.
        val voiceLength = length.toString() + mActivity.getString(R.string.jmui_symbol_second)  // (单位s)
        if (null != holder!!.voiceDurationText()) holder!!.voiceDurationText()!!.text = voiceLength
        // 自适应语音条Layout
        val dura = length.toDouble()
        // Width curve before mWidthRatio: 0 s gives 75, 10 s gives 116 and 60 s gives 202. It
        // peaks near 57 s (4.526 / 0.08) and shrinks after that.
        val fitLayoutWidth = (-0.04 * dura * dura + 4.526 * dura + 75.214).toInt()
        if (null != holder!!.messageText()) holder!!.messageText()!!.width = (fitLayoutWidth * mWidthRatio).toInt()
        if (null != holder!!.messageText()) holder!!.messageText()!!.setTag(R.id.long_click_position, position)
        if (null != holder!!.messageText()) holder!!.messageText()!!.setOnLongClickListener(mMessageLongClickListener)
        if (messageDirect == MessageDirect.send) { // 发送消息
            // Sent rows start with the static send icon. The animation appears only once a tap
            // plays the clip.
            if (null != holder!!.voiceIcon()) holder!!.voiceIcon()!!.setImageResource(R.mipmap.send_3)
            when (msg.status) {
                // send_going shows the loading icon without starting its rotation, and hides retry
                // and status.
                MessageStatus.send_going -> {
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.VISIBLE
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.GONE
                    if (null != holder!!.statusText()) holder!!.statusText()!!.visibility = View.GONE
                }
                MessageStatus.send_success -> {
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.clearAnimation()
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.GONE
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.GONE
                    if (null != holder!!.statusText()) holder!!.statusText()!!.visibility = View.VISIBLE
                }
                // send_fail stops and hides the loader and shows the retry button.
                MessageStatus.send_fail -> {
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.clearAnimation()
                    if (null != holder!!.loadingIcon()) holder!!.loadingIcon()!!.visibility = View.GONE
                    if (null != holder!!.statusText()) holder!!.statusText()!!.visibility = View.GONE
                    if (null != holder!!.retryButton()) holder!!.retryButton()!!.visibility = View.VISIBLE
                }
                MessageStatus.send_draft -> bindImageSendCallback(holder, msg)
                else -> {
                }
            }
        } else { // 接收消息
            when (msg.status) {
                // Received and still-receiving clips in groups show the sender's nickname, falling
                // back to the user name.
                MessageStatus.receive_going, MessageStatus.receive_success -> {
                    // 群聊时显示接收到的消息的发送者的昵称,单聊不显示
                    if (conversation!!.type === cn.jpush.im.android.api.enums.ConversationType.group) {
                        if (null != holder!!.nicknameText()) holder!!.nicknameText()!!.visibility = View.VISIBLE
                        // 显示文字 不用显示图片
                        val fromUser = msg.fromUser
                        if (TextUtils.isEmpty(fromUser.nickname)) {
                            if (null !=  holder!!.nicknameText()) holder!!.nicknameText()!!.setText(msg.fromUser.userName)
                        } else {
                            if (null != holder!!.nicknameText()) holder!!.nicknameText()!!.setText(msg.fromUser.nickname)
                        }
                    }
                    if (null != holder!!.voiceIcon())   holder!!.voiceIcon()!!.setImageResource(R.mipmap.ic_im_receive_3)
                    // An unread received clip has isRead=false written explicitly, shows the dot
                    // and is added once to unReadPosition. If it is the pending playPosition
                    // during auto-play, binding it starts playback; this is how the chain advances
                    // after notifyDataSetChanged.
                    val isReaded: Boolean? = msg.content.getBooleanExtra("isRead")
                    if (isReaded != null && isReaded) {
                        if (null != holder!!.unreadDot()) holder!!.unreadDot()!!.visibility = View.GONE
                    } else {
                        conversation!!.updateMessageExtra(msg, "isRead", false)
                        if (null != holder!!.unreadDot()) holder!!.unreadDot()!!.visibility = View.VISIBLE
                        // Duplicate positions are skipped, so rebinding the same row never adds it
                        // twice.
                        if (unReadPosition.size > 0) {
                            if (!unReadPosition.contains(position)) {
                                addUnReadPos(position)
                            }
                        } else {
                            addUnReadPos(position)
                        }
                        if (playPosition == position) {
                            if (autoPlaying) {
                                playVoice(position, holder, false)
                            }
                        }
                    }
                }  // 接收失败
                // A failed receive re-requests the voice file on every bind. Its callback is
                // empty, so the row is not redrawn here when the download finishes.
                MessageStatus.receive_fail -> {
                    if (null != holder!!.voiceIcon()) holder!!.voiceIcon()!!.setImageResource(R.mipmap.ic_im_receive_3)
                    voiceContent.downloadVoiceFile(msg, object : DownloadCompletionCallback() {
                        override fun onComplete(responseCode: Int, responseMessage: String, file: File) {
                        }
                    })
                }
                else -> {
                }
            }
        }
        // Retry resends when the message has content; otherwise it shows the storage toast.
        if (null != holder!!.retryButton()) holder!!.retryButton()!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (null != msg.content) {
                    adapter.onResend(holder, msg)
                } else {
                    CustomToastUtils.showShort(R.string.jmui_sdcard_not_exist_toast)
                }
            }
        })
        // Tapping the bubble goes through ItemClickListener to play, pause or resume.
        if (null != holder!!.messageText())  holder!!.messageText()!!.setOnClickListener(ItemClickListener(position, holder))
    }

    /**
     * 绑定系统推送消息
     * @param msg
     * @param holder
     */
    fun bindPromptMessage(msg: Message, holder: ChatItemAdapter.MessageViewHolder) {
        // Only prompt content with non-empty text changes the row. Any exception from the cast or
        // the views is logged and swallowed.
        try {
            if (msg.contentType == ContentType.prompt) {
                val promptText = (msg.content as PromptContent).promptText
                if (!TextUtils.isEmpty(promptText)) {
                    if (null != holder!!.eventText()) holder!!.eventText()!!.setText(promptText)
                    if (null != holder!!.eventText()) holder!!.eventText()!!.visibility = View.VISIBLE
                    if (null != holder!!.secondaryText())  holder!!.secondaryText()!!.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 绑定点击消息事件
     * @param msg
     * @param message
     * @param holder
     * @param text
     */
    private fun bindClickableText(
        msg: Message,
        version: String?,
        message: String?,
        holder: ChatItemAdapter.MessageViewHolder,
        text: String
    ) {
        // Only version "1" with non-empty data is parsed into MessageExtra. Everything else,
        // including malformed JSON and ranges that fail the check below, falls through to
        // bindPlainText.
        if ("1" == version && !TextUtils.isEmpty(message)) {
            try {
                val messageExtra: MessageExtra? = gson.fromJson(message, MessageExtra::class.java)
                if (messageExtra != null) {
                    if (null != holder!!.messageText())
                        holder!!.messageText()!!.background = mActivity.resources.getDrawable(
                                R.mipmap.ic_buddle_system_message_left
                        )
                    val user_name_s = messageExtra.getUser_name_s()
                    val user_name_e = messageExtra.getUser_name_e()
                    val jumpMsg = messageExtra.getJump_msg()
                    // The name range must lie inside the text. With a 10-character text, s=2 and
                    // e=5 make characters 2 to 4 clickable, while e=11 or s equal to e fails the
                    // check and the plain bubble is used.
                    if (user_name_s >= 0 && user_name_e >= 0 && user_name_e > user_name_s && user_name_e <= text.length) {
                        if (null != holder!!.jumpText()) holder!!.jumpText()!!.visibility = View.VISIBLE
                        if (null != holder!!.jumpText()) holder!!.jumpText()!!.text = jumpMsg
                        if (null != holder!!.jumpText())
                            holder!!.jumpText()!!.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    jumpToTarget(messageExtra, holder)
                                }
                            })
                        // TextClickableSpan over [s, e) gives the name its own tap target.
                        // LinkMovementMethod is what lets the TextView pass taps to spans.
                        val style = SpannableStringBuilder()
                        style.append(text)
                        val clickableSpan = TextClickableSpan(mActivity, messageExtra)
                        style.setSpan(clickableSpan, user_name_s, user_name_e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        if (null != holder!!.messageText()) holder!!.messageText()!!.text = style
                        if (null != holder!!.messageText())
                            holder!!.messageText()!!.movementMethod = LinkMovementMethod.getInstance()
                        if (null != holder!!.messageText())
                            // Taps on the bubble outside the span, and taps on the jump text, both
                            // go to jumpToTarget.
                            holder!!.messageText()!!.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    jumpToTarget(messageExtra, holder)
                                }
                            })
                        // Sent links get white text and received links dark text, drawn on the
                        // system-message background set above.
                        if (msg.direct === MessageDirect.send) {
                            if (null != holder!!.messageText())
                                holder!!.messageText()!!.setTextColor(
                                    mActivity.resources.getColor(R.color.white)
                                )
                        } else {
                            if (null != holder!!.messageText())
                                holder!!.messageText()!!.setTextColor(
                                    mActivity.resources.getColor(R.color.color_292A2D)
                                )
                        }
                        // Returning here keeps bindPlainText from overwriting the spanned text.
                        return
                    }
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        bindPlainText(msg, holder, text)
    }

    /**
     * 绑定正常 消息格式
     * @param msg
     * @param holder
     * @param text
     */
    private fun bindPlainText(
        msg: Message,
        holder: ChatItemAdapter.MessageViewHolder,
        text: String
    ) {
        // Clears any jump text left from a clickable or gift bind and applies the usual bubble.
        // Sent text is dark for VIP users and white otherwise; received text is always dark.
        if (null != holder!!.messageText()) holder!!.messageText()!!.text = text
        if (null != holder!!.jumpText()) holder!!.jumpText()!!.visibility = View.GONE
        if (null != holder!!.messageText())
            holder!!.messageText()!!.background = getBubbleBackground(msg)
        if (MessageDirect.send == msg.direct) {
            if (UserInfoExt.isVip()){
                if (null != holder!!.messageText())  holder!!.messageText()!!.setTextColor(
                    mActivity.resources.getColor(R.color.color_292A2D)
                )
            }else{
                if (null != holder!!.messageText())   holder!!.messageText()!!.setTextColor(
                    mActivity.resources.getColor(R.color.white)
                )
            }

        } else {
            if (null != holder!!.messageText()) holder!!.messageText()!!.setTextColor(
                mActivity.resources.getColor(R.color.color_292A2D)
            )
        }
    }

    private fun addUnReadPos(position: Int) {
        // Sorting after each insert keeps the list ascending. For example, adding 7 to [2, 9]
        // gives [2, 7, 9].
        unReadPosition.add(position)
        Collections.sort(unReadPosition)
    }

    /**
     * 根据大小 设置ImageView大小
     * @param width 宽
     * @param height 高
     * @return ImageView
     */
    private fun ImageView.setImageViewSize(
        width: Double,
        height: Double
    ): ImageView {
        var width = width
        var height = height
        val maxSize = 50
        // Sides under 50 are raised to 200, and the others are used as given. For example, (30,
        // 120) becomes 200 by 120. The method writes into the view's existing layoutParams, so the
        // view must already have them.
        if (width < maxSize) {
            width = 200.0
        }
        if (height < maxSize) {
            height = 200.0
        }
        val params: ViewGroup.LayoutParams = layoutParams
        params.width = width.toInt()
        params.height = height.toInt()
        this.layoutParams = params
        return this
    }

    /**
     * 根据本地图片大小 设置ImageView大小
     * @param picIsJiguang
     * @param msg
     * @param path
     * @return
     */
    private fun ImageView.sizeImageFromFile(
        picIsJiguang: String?, msg: Message,
        path: String
    ): ImageView {
        val dimensionOption = BitmapFactory.Options()
        // inJustDecodeBounds reads only the header into outWidth and outHeight, without allocating
        // pixels. An unreadable file leaves them at -1, which falls through to the default box.
        dimensionOption.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, dimensionOption)
        return sizeImageByBounds(picIsJiguang, msg, dimensionOption.outWidth.toDouble(), dimensionOption.outHeight.toDouble())
    }

    /**
     * 根据宽高设置大小
     * @param picIsJiguang
     * @param msg
     * @param w
     * @param h
     * @return
     */
    private fun ImageView.sizeImageByBounds(
        picIsJiguang: String?,
        msg: Message,
        w: Double,
        h: Double
    ): ImageView {

        // 按照一定比例显示，默认宽300高450
        var OriginalIimg_Height = 450.0
        var OriginalIimg_Width = 300.0
        // Any non-null picIsJiguang, even an empty one, forces 200 by 200 whatever the image size.
        if (picIsJiguang != null) {
            OriginalIimg_Height = 200.0
            OriginalIimg_Width = 200.0
        } else {
            // Otherwise the first match wins. Width over 350 gives 550 by 250 (e.g. 800x600). Else
            // height over 450 gives 300 by 450. Else a width or height strictly between 20 and 50
            // gives 200 by 300 (e.g. 40x300). Else the default 300 by 450 stays.
            if (w > 350) { // 横图
                OriginalIimg_Width = 550.0
                OriginalIimg_Height = 250.0
            } else if (h > 450) { // 竖图
                OriginalIimg_Width = 300.0
                OriginalIimg_Height = 450.0
            } else if (w < 50 && w > 20 || h < 50 && h > 20) {
                OriginalIimg_Width = 200.0
                OriginalIimg_Height = 300.0
            }
        }
        val params: ViewGroup.LayoutParams = layoutParams
        params.width = OriginalIimg_Width.toInt()
        params.height = OriginalIimg_Height.toInt()
        layoutParams = params
        return this
    }

    private fun bindPostCard(msg: Message, holder: ChatItemAdapter.MessageViewHolder) {
        val customContent = msg.content as CustomContent
        val infoJson: String? = customContent.getStringValue("info")
        // The info extra becomes ChatPostInfo. Empty info, malformed JSON or a null result leave
        // the card as it was.
        if (!TextUtils.isEmpty(infoJson)) {       // 如果有具体帖子数据进行设置
            // 转换为带有type的值
            val postInfo: ChatPostInfo? = try {
                gson.fromJson<ChatPostInfo>(infoJson, ChatPostInfo::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                return
            }
            if (null != postInfo) {
                var postTypeTv: String
                // type picks the label. Only types 5 and 7 show the type icon. Unknown types fall
                // back to the same label as type 1.
                when (postInfo.type) {
                    1 -> {
                        if (null != holder.postTypeIcon()) holder.postTypeIcon()!!.visibility = View.INVISIBLE
                        postTypeTv = "帖子"
                    }
                    3 -> {
                        if (null != holder.postTypeIcon()) holder.postTypeIcon()!!.visibility = View.INVISIBLE
                        postTypeTv = "套图"
                    }
                    4 -> {
                        if (null != holder.postTypeIcon()) holder.postTypeIcon()!!.visibility = View.INVISIBLE
                        postTypeTv = "签名网名"
                    }
                    5 -> {
                        if (null != holder.postTypeIcon()) holder.postTypeIcon()!!.visibility = View.VISIBLE
                        postTypeTv = "情侣视频"
                    }
                    6 -> {
                        if (null != holder.postTypeIcon()) holder.postTypeIcon()!!.visibility = View.INVISIBLE
                        postTypeTv = "链接"
                    }
                    7 -> {
                        if (null != holder.postTypeIcon()) holder.postTypeIcon()!!.visibility = View.VISIBLE
                        postTypeTv = "视频"
                    }
                    8 -> {
                        if (null != holder.postTypeIcon()) holder.postTypeIcon()!!.visibility = View.INVISIBLE
                        postTypeTv = "长文章"
                    }
                    else -> {
                        if (null != holder.postTypeIcon()) holder.postTypeIcon()!!.visibility = View.INVISIBLE
                        postTypeTv = "帖子"
                    }
                }

                // The title reads as the coloured nickname followed by the connector and the type
                // label. A null nickname becomes empty, and the colour is read through the
                // application context.
                val span: Spanned = SpanUtils()
                    .append(postInfo.nickName ?: "")
                    .setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ff7685))
                    .append("的")
                    .append(postTypeTv)
                    .create()

                if (null != holder.postTitleText()) holder.postTitleText()!!.text = span
                if (null != holder.postContentText()) holder.postContentText()!!.text = postInfo.postContent
                val url: String? = postInfo.postImg
                val avatarIv: ImageView? = holder.postImage()
                if (null != avatarIv)
                    avatarIv.loadImage(url)
                // One listener opens the post detail page by id from the image, the title and the
                // content.
                val onClickListener = View.OnClickListener {
                    RouterHelper.showPostDetailActivity(mActivity, postInfo.id)
                }
                if (null != holder.postImage()) holder.postImage()!!.setOnClickListener(onClickListener)
                if (null != holder.postTitleText()) holder.postTitleText()!!.setOnClickListener(onClickListener)
                if (null != holder.postContentText()) holder.postContentText()!!.setOnClickListener(onClickListener)
            }
        }
    }

    /**
     * Needs to be called before a group or chat-room image is tapped; otherwise the preview
     * receives the default 0.
     */
    fun setChatId(chatId: Long) {
        this.chatId = chatId
    }

    /**
     * Read by playVoice to choose the voice-call stream over the music stream. It is declared
     * above init, so it is initialised before init runs.
     */
    private var useEarpiece = false

    fun releasePlayer() {
        // A released MediaPlayer cannot be used again, so any later playback through this
        // controller would fail. Call this only once the rows no longer need voice.
        mediaPlayer.release()
    }

    init {
        this.adapter = mAdapter
        this.mActivity = mContext
        mediaPlayer = MediaPlayer()
        // A null conversation throws here. Only single chats get targetInfo, taken from the
        // conversation's target.
        if (conversation!!.type === ConversationType.single) {
            targetInfo = conversation.targetInfo as UserInfo
        }

        this.conversation = conversation
        mWidthRatio = widthRatio
        mMessages = messages
        mMessageLongClickListener = longClickListener
        mFragmentManager = fragmentManager
        unReadPosition = ArrayList()
        // rotateAnimation为一个图转旋转动画
        rotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.jmui_rotate)
        val lin = LinearInterpolator()
        rotateAnimation.interpolator = lin
        val am = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Audio is put in normal mode. The speakerphone flag is written back with its current
        // value, leaving it unchanged.
        am.mode = AudioManager.MODE_NORMAL
        am.isSpeakerphoneOn = am.isSpeakerphoneOn
        // Initial stream type. playVoice overrides it before each preparation.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING)
        // Returning true marks every error as handled, so the player does not call the completion
        // listener after an error and the icon keeps whatever state it had.
        mediaPlayer.setOnErrorListener { mp, what, extra -> true }
        // 监听发送状态，按顺序执行
        sQueue = LinkedList()
    }
}
