/*
 * Records microphone audio into an AMR file in the app's private storage, lets the user play it
 * back, then either sends it as a voice message into a chat conversation or passes its path to a
 * listener. The inner RecordVoiceBtn drives the flow by reporting its state to switchRecordState,
 * which starts or stops the recorder and player and toggles the labels and icons. The recorder,
 * the player and the current file are shared between recording, playback and sending. In IM mode,
 * initConv must be called before the first send. setComeFrom picks which send route a tap on send
 * takes.
 */
package im.main.mvp.ui.widget.recordVoice

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity

import cn.jpush.im.android.api.content.VoiceContent
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.UserInfo
import cn.jpush.im.android.api.options.MessageSendingOptions

import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.bindPhoneStyleDialog
import com.pelletia.library.custom.showToastShort

import im.main.R
import cn.valmevik.im.utils.HandleResponseCode
import im.main.Utils.GroupMessageHelper
import im.main.Utils.MessageSender
import im.main.adapter.ChatItemAdapter
import im.main.mvp.ui.view.ChatView

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Calendar
import java.util.Locale

/**
 * 录制语音消息 布局
 */
class RecordVoiceLayout @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(mContext, attrs, defStyle), View.OnClickListener {

    private    var mTvDelete: TextView? = null
    private    var mIvDelete: ImageView? = null
    private    var mTvSend: TextView? = null
    private    var mIvSend: ImageView? = null
    private    var mTvTime: TextView? = null
    private    var mTvTitle: TextView? = null
    private    var mRecordCompleteListener: RecordLayoutListener? = null
    private    var recordVoiceBtn: RecordVoiceBtn? = null
    /**
     * Replaced by initRecord at each recording start, then read by playback, sendRecord,
     * deleteRecord and recordComplete.
     */
    private    var mRecAudioFile: File? = null   //录音文件
    private    var mConv: Conversation? = null
    private    var mMsgListAdapter: ChatItemAdapter? = null
    private    var mChatView: ChatView? = null
    /**
     * Read only in onClick to choose between sending into the conversation and reporting to the
     * listener.
     */
    private    var mComeFrom = COME_FROM_IM
    /**
     * Passed only to GroupMessageHelper.sendGroupMessage, for conversations that are not single
     * chats.
     */
    private    var mCircleAdminType = 0
    /**
     * Non-null only between a successful start and releaseRecorder, so the RECORD_RECORDING branch
     * uses null to mean the start failed.
     */
    private    var recorder: MediaRecorder? = null
    /**
     * Created afresh by each playVoice call and released by stopPlayVoice.
     */
    private    var mp:MediaPlayer? = null

    /**
     * initView must run before setRecordBtnListener, which dereferences recordVoiceBtn.
     */
    init {
        val inflate = LayoutInflater.from(mContext)
            .inflate(R.layout.record_voice_layout, null, false)
        initView(inflate)
        setRecordBtnListener()
        // The layout was inflated without a parent, so its root gets no layout params from the XML
        // and they are set here instead.
        addView(inflate, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ))
    }

    /**
     * The casts throw if the layout lacks any of these ids. The text and the icon of delete and of
     * send share onClick, so either one is a valid tap target.
     */
    private fun initView(inflate: View?) {
        mIvDelete = inflate!!.findViewById<View>(R.id.iv_delete) as ImageView
        mIvSend = inflate.findViewById<View>(R.id.iv_send) as ImageView
        mTvDelete = inflate.findViewById<View>(R.id.tv_delete) as TextView
        mTvSend = inflate.findViewById<View>(R.id.tv_send) as TextView
        recordVoiceBtn = inflate.findViewById<View>(R.id.record_voice) as RecordVoiceBtn
        mTvTime = inflate.findViewById<View>(R.id.tv_time) as TextView
        mTvTitle = inflate.findViewById<View>(R.id.tv_title) as TextView
        mTvDelete!!.setOnClickListener(this)
        mTvSend!!.setOnClickListener(this)
        mIvDelete!!.setOnClickListener(this)
        mIvSend!!.setOnClickListener(this)
    }

    /**
     * 开始录制语音
     */
    private fun startRecording() {
        // Called only from the RECORD_RECORDING state. Every failure path ends with recorder null
        // and the panel reset through setFirstState.
        try {
            initRecord() //初始化录音文件

            if (mRecAudioFile == null) {
                stopRecording()
                showToastShort(mContext.getString(R.string.jmui_create_file_failed))
            }

            // MediaRecorder needs the source, then the output format, then the encoder set before
            // prepare. Reordering these calls throws IllegalStateException.
            recorder = MediaRecorder()
            recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)       // 音频源：麦克风
            recorder!!.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)  // 输出格式
            recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)  //编码格式
            recorder!!.setAudioSamplingRate(8000)                          // 取样频率
            recorder!!.setAudioEncodingBitRate(64)                         // 编码比特率
            recorder!!.setAudioChannels(1)                                 //单声道
            recorder!!.setOutputFile(mRecAudioFile!!.absolutePath)         // 录音文件保存的路径名
            // If a file from the same second already exists, createNewFile returns false rather
            // than throwing, and the recorder overwrites that file.
            mRecAudioFile!!.createNewFile()                                //创建录音文件
            recorder!!.prepare()
            recorder!!.setOnErrorListener { mr, what, extra ->
                Log.i("RecordVoiceController", "recorder prepare failed!")
            }
            recorder!!.start()
        } catch (e: IOException) {
            e.printStackTrace()
            HandleResponseCode.onHandle(mContext, 1003, false)
            if (mRecAudioFile != null) {
                mRecAudioFile!!.delete()
            }
            recorder!!.release()
            recorder = null
            setFirstState()
        } catch (e: RuntimeException) {   //没有权限的catch
            setFirstState()
            HandleResponseCode.onHandle(mContext, RECORD_DENIED_STATUS, false)
            if (recorder != null) {
                recorder!!.release()
                recorder = null
            }
        }

    }


    // 停止录制音频
    private fun stopRecording() {
        releaseRecorder()
    }

    // 释放资源
    fun releaseRecorder() {
        // stop throws when the recorder never captured data, for example after a very short tap.
        // The finally block still releases it, so repeated calls are harmless.
        if (recorder != null) {
            try {
                recorder!!.stop()
            } catch (e: Exception) {
                Log.d("RecordVoice", "Catch exception: stop recorder failed!")
            } finally {
                recorder!!.release()
                recorder = null
            }
        }
    }


    /**
     * 初始化 录音对象 audioFile
     */
    private fun initRecord() {
        // The directory lives in internal storage. A failed mkdirs is not detected here and
        // surfaces later as an IOException in startRecording.
        val recordDir = mContext.filesDir.absolutePath + "/voice"
        val file = File(recordDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        // The name is unique only to the second ("HH" is a 24-hour hour). Two recordings made
        // within the same second share one path.
        mRecAudioFile = File(
            recordDir,
            DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)).toString() + ".amr"
        )
    }

    /**
     * 设置点击监听
     */
    private fun setRecordBtnListener() {
        // Translates button callbacks into recorder, player and view changes. This is the only
        // place that starts recording or playback in response to the button.
        recordVoiceBtn!!.setListener(object : RecordVoiceBtn.RecordVoiceListener {

            // Forwards the request to the layout listener. It is silently dropped when no listener
            // is set.
            override fun applyPermission() {
                if (mRecordCompleteListener != null) {
                    mRecordCompleteListener!!.applyPermission()
                }
            }

            // The state codes are RecordVoiceBtn's: idle, recording, stopped and preview.
            override fun switchRecordState(state: Int) {
                when (state) {
                    RecordVoiceBtn.RECORD_RECORDING -> { // 开始录制
                        startRecording()
                        // The recorder is null when startRecording failed, and the panel then
                        // keeps the idle look that setFirstState gave it.
                        if (recorder == null) return
                        mTvTime!!.visibility = View.VISIBLE
                        mTvTitle!!.visibility = View.VISIBLE
                        mTvDelete!!.visibility = View.GONE
                        mIvDelete!!.visibility = View.GONE
                        mTvSend!!.visibility = View.GONE
                        mIvSend!!.visibility = View.GONE
                        mTvTitle!!.text = "录制中"
                    }
                    RecordVoiceBtn.RECORD_END -> { // 停止录制
                        // Stopping finalizes the AMR file, and any running preview is stopped
                        // before the new recording can be previewed.
                        stopRecording()
                        stopPlayVoice()
                        mTvTime!!.visibility = View.VISIBLE
                        mTvTitle!!.visibility = View.VISIBLE
                        mTvDelete!!.visibility = View.VISIBLE
                        mIvDelete!!.visibility = View.VISIBLE
                        mTvSend!!.visibility = View.VISIBLE
                        mIvSend!!.visibility = View.VISIBLE
                        mTvTitle!!.text = "试听"

                        // recordTime is fractional seconds. For example, 0.4 becomes 1 and shows
                        // "1s", 12.7 is truncated to "12s", and 0 leaves the old text in place.
                        var time = recordVoiceBtn!!.recordTime
                        if (time > 0) {
                            if (time < 1) {
                                time = 1f //不足一秒，方便起见算作是一秒
                            }
                            mTvTime!!.text = String.format(Locale.CHINA, "%ds", time.toInt())
                        }
                    }
                    RecordVoiceBtn.RECORD_IDLE -> { // 初始状态
                        mTvTime!!.visibility = View.GONE
                        mTvTitle!!.visibility = View.VISIBLE
                        mTvDelete!!.visibility = View.GONE
                        mIvDelete!!.visibility = View.GONE
                        mTvSend!!.visibility = View.GONE
                        mIvSend!!.visibility = View.GONE
                        mTvTitle!!.text = "点击录制"
                    }
                    // Shows the same controls as RECORD_END, then plays the current file from the
                    // start.
                    RecordVoiceBtn.RECORD_PLAY -> { // 试听
                        mTvTime!!.visibility = View.VISIBLE
                        mTvTitle!!.visibility = View.VISIBLE
                        mTvDelete!!.visibility = View.VISIBLE
                        mIvDelete!!.visibility = View.VISIBLE
                        mTvSend!!.visibility = View.VISIBLE
                        mIvSend!!.visibility = View.VISIBLE
                        mTvTitle!!.text = "试听"
                        playVoice()
                    }

                }
            }

            // Only positive counts are written, so a zero tick does not overwrite the displayed
            // time.
            override fun playTimeUpdate(time: Int) {
                if (time > 0) {
                    mTvTime!!.text = String.format(Locale.CHINA, "%ds", time)
                }
            }

            // Shows the elapsed recording seconds pushed by the button.
            override fun recordTimeUpdate(time: Int) {
                if (time > 0) {
                    mTvTime!!.text = String.format(Locale.CHINA, "%ds", time)
                }
            }
        })
    }


    /**
     * 试听语音
     */
    fun playVoice() {
        // Puts audio in normal mode before preview, so playback is not routed as a call.
        val s = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        s.mode = AudioManager.MODE_NORMAL
        if (s.isSpeakerphoneOn) {
            s.isSpeakerphoneOn = true
        } else {
            s.isSpeakerphoneOn = false
        }
        // With no recording yet, no player is created.
        if (mRecAudioFile == null) {
            return
        }
        try {
            mp = MediaPlayer()
            mp!!.setOnErrorListener { mp, what, extra -> false }
            mp!!.setDataSource(mRecAudioFile!!.absolutePath)
            mp!!.prepare()
            mp!!.setOnCompletionListener { mp ->
            }
            mp!!.setOnPreparedListener { mp -> mp.start() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止播放语音
     */
    private fun stopPlayVoice() {
        // stop is only legal while playing, so it is guarded. reset and release then free the
        // player, and any exception here is logged and ignored.
        try {
            if (null != mp) {
                if (mp!!.isPlaying) {
                    mp!!.stop()
                }
                mp!!.reset()
                mp!!.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 删除录音
     */
    private fun deleteRecord() {
        // The field keeps the deleted path, so recordComplete returns "" and sendRecord does
        // nothing until a new recording replaces it.
        if (mRecAudioFile != null) {
            mRecAudioFile!!.delete()
        }
    }


    /**
     * 重新录制
     */
    fun resetRecord() {
        // Playback and recording are released before the file is deleted, so neither holds it
        // open.
        setFirstState()
        deleteRecord()
    }

    /**
     * 发送录制的音频
     */
    private fun sendRecord() {
        // Sends nothing if the file is missing. Duration comes from preparing a throwaway
        // MediaPlayer on the file's descriptor, and use closes the stream once prepare returns.
        if (mRecAudioFile != null) {
            if (mRecAudioFile!!.exists()) {  //如果文件存在
                val mediaPlayer = MediaPlayer()
                try {
                    FileInputStream(mRecAudioFile!!).use {
                        mediaPlayer.setDataSource(it.fd)
                        mediaPlayer.prepare()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    mediaPlayer.release()
                    return
                }

                // Milliseconds are truncated to whole seconds and clamped to the range 1 to 60.
                // For example, 450 ms gives 0, which becomes 1, and 75,300 ms gives 75, which
                // becomes 60.
                var duration = mediaPlayer.duration / 1000
                mediaPlayer.release()
                if (duration < 1) { //小于1秒
                    duration = 1
                } else if (duration > 60) {
                    duration = 60
                }
                try {
                    val content = VoiceContent(mRecAudioFile!!, duration)
                    // The message is added to the adapter before it is sent, so it appears in the
                    // list at once.
                    val message = mConv!!.createSendMessage(content)
                    mMsgListAdapter!!.addMessage(message)
                    // For single chats, targetInfo is cast to UserInfo, and the cast throws if it
                    // holds anything else. Both branches request a read receipt.
                    if (mConv!!.type === ConversationType.single) {
                        val userInfo = message.targetInfo as UserInfo
                        val options = MessageSendingOptions()
                        options.isNeedReadReceipt = true
                        MessageSender.sendMessage(mConv,message, options)

                    } else {
                        val options = MessageSendingOptions()
                        options.isNeedReadReceipt = true
                        // Non-single conversations go through GroupMessageHelper with the admin
                        // type, and then also through MessageSender with the same message.
                        GroupMessageHelper.sendGroupMessage(mConv, message, mCircleAdminType)
                        MessageSender.sendMessage(mConv, message, options)
                    }

                    mChatView!!.setToBottom()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }

            }
        }
    }


    /**
     * sendRecord dereferences all three with !!, so a send in IM mode before this call throws.
     */
    fun initConv(conv: Conversation, adapter: ChatItemAdapter, chatView: ChatView) {
        mConv = conv
        mMsgListAdapter = adapter
        mChatView = chatView
    }


    /**
     * Delete discards the recording. Send follows mComeFrom, and afterwards the button returns to
     * idle without the file being deleted.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tv_delete || id == R.id.iv_delete) {
            resetRecord()  //重新录制
        } else if (id == R.id.tv_send || id == R.id.iv_send) { //点击发送
            when (mComeFrom) {
                COME_FROM_IM -> {
                    // When checkSendLimit returns true, sending is blocked. The bind-phone dialog
                    // appears only for an Activity context, and the cast throws if it is not a
                    // FragmentActivity.
                    if (GroupMessageHelper.checkSendLimit("")) {
                        if (mContext is Activity) {
                            bindPhoneStyleDialog((mContext as FragmentActivity).supportFragmentManager, "",
                                listener = View.OnClickListener {
                                    RouterHelper.showBindingPhonePage()
                                }, cancelListener = View.OnClickListener {

                                })
                        }
                        // Returning here skips the idle reset below, so the recording stays
                        // available.
                        return
                    }
                    sendRecord()
                }
                COME_FROM_RECORD -> {  //来自语音记录
                    if (mRecordCompleteListener != null) {
                        // The listener gets the path, or "" if the file is gone, plus the button's
                        // time truncated to whole seconds.
                        mRecordCompleteListener!!.recordComplete(
                            recordComplete(), recordVoiceBtn!!.recordTime.toInt()
                        )
                    }
                }
            }
            // Runs for both send routes, and for any other mComeFrom value, which sends nothing.
            recordVoiceBtn!!.setIdleState()//这里要重新设置状态
            mTvTime!!.text = ""
        }
    }

    // 录音文件的路径，文件不存在时为空串
    private fun recordComplete() = if (mRecAudioFile == null || !mRecAudioFile!!.exists()) {
        ""
    } else mRecAudioFile!!.absolutePath


    /**
     * 开始录制
     */
    fun startRecord() {
        // Lets the host start recording without a tap by asking the button to enter its recording
        // state.
        if (recordVoiceBtn != null) {
            recordVoiceBtn!!.switchToRecordingState()
        }
    }

    /**
     * 初始状态
     */
    fun setFirstState() {
        // Stops playback, releases the recorder and clears the time, but keeps the file. Both
        // error paths in startRecording and resetRecord rely on this.
        if (recordVoiceBtn != null) {
            recordVoiceBtn!!.setIdleState()
        }
        stopPlayVoice()
        releaseRecorder()
        mTvTime!!.text = ""
    }

    /**
     * 设置左侧文字的颜色
     */
    fun setLeftTextColor(@ColorRes color: Int) {
        // color is a resource id, resolved through the context's resources when the method is
        // called.
        mTvDelete!!.setTextColor(mContext.resources.getColor(color))
    }

    /**
     * 设置顶部文字的颜色
     */
    fun setMiddleTitleColor(@ColorRes color: Int) {
        mTvTitle!!.setTextColor(mContext.resources.getColor(color))
    }

    /**
     * 设置右侧文字
     */
    fun setRightText(rightText: String) {
        mTvSend!!.text = rightText
    }

    /**
     * 设置右侧文字的颜色
     */
    fun setRightTextColor(@ColorRes color: Int) {
        mTvSend!!.setTextColor(mContext.resources.getColor(color))
    }

    /**
     * 设置录制控件最长录音时长
     */
    fun setMaxRecordTime(second: Int) {
        // The limit is in seconds and is enforced by the button.
        if (recordVoiceBtn != null) {
            recordVoiceBtn!!.setMaxRecordTime(second)
        }
    }



    /**
     * Expects COME_FROM_IM or COME_FROM_RECORD.
     */
    fun setComeFrom(comeFrom: Int) {
        mComeFrom = comeFrom
    }

    fun setRecordLayoutListener(recordLayoutListener: RecordLayoutListener?) {
        mRecordCompleteListener = recordLayoutListener
    }

    /**
     * Only matters for non-single conversations in IM mode.
     */
    fun setCircleAdminType(groupAdminType: Int) {
        mCircleAdminType = groupAdminType
    }

    /**
     * Kept only in source, and not applied to setComeFrom here.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ComeFrom

    /**
     * applyPermission is relayed from the button. recordComplete is called only in
     * COME_FROM_RECORD mode.
     */
    interface RecordLayoutListener {
        fun applyPermission()

        fun recordComplete(path: String?, duration: Int)
    }

    /**
     * Exposes the inner button so the host can drive or query it directly.
     */
    fun getRecordVoiceBtn():RecordVoiceBtn? = recordVoiceBtn

    companion object {
        private const val TAG = "RecordVoiceLayout"
        const val COME_FROM_IM = 1  //来自聊天
        const val COME_FROM_RECORD = 2  //来自个人记录
        /**
         * Reported through HandleResponseCode when recording fails with a RuntimeException.
         */
        private const val RECORD_DENIED_STATUS = 1000
    }
}
